/*
 * Runs one of many unrelated background jobs from a single Runnable: opCode picks the branch, and
 * four untyped arguments set at construction supply its inputs. run() switches on opCode and casts
 * arg1 to arg4 to the types that branch expects. Each branch then either forwards them to a static
 * helper or does the work inline: showing an interstitial ad, predicting an app event for a
 * clicked view, reverse-geocoding a point, fetching and parsing an OSRM route, scheduling an event
 * through a transport backend, saving crash user metadata, or moving a job into the running state.
 * Branches 9 and 10 make blocking network calls and return their results through the Handler
 * passed as arg4. Branch 10 shares a lazily built OkHttpClient through HttpClientProvider.client,
 * and branch 13 serialises on JobDispatcher.LOCK.
 */
package ads

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import callbacks.AdCallback
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c5_2
import com.applovin.impl.fc_2
import com.applovin.impl.ka_2
import com.applovin.impl.la_2
import com.applovin.impl.sb_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.v_2
import com.applovin.sdk.AppLovinAd
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.downloader.Downloader
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.MraidJsLoader
import com.vungle.ads.internal.util.PathProvider
import crash.UserMetadata
import events.PredictionHistory
import events.ViewClickListener
import features.FeatureExtractor
import jobs.JobDispatcher
import jobs.JobRequest
import jobs.JobState
import logging.EventProcessor
import ml.ModelManager
import ml.ModelTask
import network.HttpClientProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import persistence.MetaDataStore
import persistence.UserDataRecord
import results.ScheduleCallback
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadLeg
import org.osmdroid.bonuspack.routing.RoadNode
import scheduling.EventScheduler
import store.EventStore
import transport.EventRecord
import transport.EventTarget
import transport.EventTargetImpl
import upload.UploadBackend
import util.CommonUtils
import work.WorkContext
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * Each instance carries exactly one job. The caller must pass arguments whose runtime types match
 * the branch chosen by opCode, or run() fails at the cast.
 */
class BackgroundTask : Runnable {
    /**
     * Selects the branch in run(): values 0 to 14 have their own branches, and every other value,
     * negatives included, goes to the else branch.
     */
    val opCode: Int
    /**
     * The meaning of arg1 to arg4 depends entirely on opCode; some branches take nullable
     * arguments (the callback in branch 0, arg3 in branch 3).
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(
        fullscreenAd: sb_2?,
        context: Context?,
        observer: AppLovinFullscreenAdViewObserver?,
        container: ViewGroup?
    ) : this(fullscreenAd, context, container, observer, 4)

    /**
     * Stores the values as given, without checks. The four-argument overload above stores
     * container as arg3 and observer as arg4 with opCode 4, and branch 4 reads them back in that
     * swapped order.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, opCode: Int) {
        this.opCode = opCode
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Branch 0 shows an interstitial. It expects arg1 to be the manager, arg2 a Context that is
     * really an AppCompatActivity, arg3 an optional callback and arg4 the loaded ad.
     */
    private fun showInterstitial() {
        val adManager = this.arg1 as InterstitialAdManager
        val context = this.arg2 as Context
        val callback = this.arg3 as AdCallback?
        val interstitialAd = this.arg4 as InterstitialAd
        val activity: ComponentActivity = context as AppCompatActivity
        // The ad is shown only while the activity's own lifecycle is at least RESUMED. In any
        // other state the show is abandoned and reported as a failure.
        if (activity.mLifecycleRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // onNextAction fires before the ad is shown. The runnable posted 1500 ms later is
            // built from the manager and context, and Handler() binds it to the calling thread's
            // Looper, so this path must run on a thread that has one.
            if (adManager.nextActionOnShow && callback != null) {
                callback.onNextAction()
                Handler().postDelayed(
                    androidx.constraintlayout.motion.widget.LoadingDialogDismisser(11, adManager, context),
                    1500L
                )
            }

            Log.i(
                "AperoAdmob",
                "start show InterstitialAd " + (activity.mLifecycleRegistry.currentState.name + "/" + ProcessLifecycleOwner.get().lifecycle.currentState.name)
            )
            // Showing goes through the same context cast to Activity, so a context that is not an
            // Activity fails here.
            interstitialAd.show(context as Activity)
        } else {
            // On the failure path the loading dialog is dismissed only if it exists, is still
            // showing and its activity is not destroyed.
            val dialog = adManager.loadingDialog
            if (dialog != null && dialog.isShowing && !(context as Activity).isDestroyed) {
                adManager.loadingDialog.dismiss()
            }
            Log.e(
                "AperoAdmob",
                "showInterstitialAd:   show fail in background after show loading ad"
            )
            // The failure is reported with code 0 and domain "AperoAd". With a null callback
            // nothing is reported beyond the log line.
            callback?.onAdFailedToShow(AdError(0, " show fail in background after show loading ad", "AperoAd"))
        }
    }

    /**
     * Arguments are cast only when their branch runs, so a mismatched type surfaces here rather
     * than at construction.
     */
    override fun run() {
        when (opCode) {
            0 -> showInterstitial()
            // Branches 1 to 7 forward the arguments to static helpers in the order stored, except
            // branch 4, which swaps arg3 and arg4 back.
            1 -> c5_2.b(
                this.arg1 as c5_2,
                this.arg2 as com.applovin.impl.adview.a_2, this.arg3 as Activity,
                this.arg4 as String
            )

            2 -> fc_2.O(
                this.arg1 as AppLovinAdViewEventListener,
                this.arg2 as AppLovinAd, this.arg3 as AppLovinAdView,
                this.arg4 as AppLovinAdViewDisplayErrorCode
            )

            3 -> la_2.b(
                this.arg1 as la_2,
                this.arg2 as ka_2, this.arg3, this.arg4 as List<*>
            )

            // arg4 is read as the observer and arg3 as the container, matching the swapped storage
            // in the four-argument constructor.
            4 -> sb_2.e(
                this.arg1 as sb_2,
                this.arg2 as Context, this.arg4 as AppLovinFullscreenAdViewObserver, this.arg3 as ViewGroup
            )

            5 -> com.applovin.impl.sdk.c_2.a(
                this.arg1 as com.applovin.impl.sdk.c_2,
                this.arg2 as File,
                this.arg3 as com.applovin.impl.sdk.c_2.c_3,
                this.arg4 as com.applovin.impl.sdk.c_2.a_2
            )

            6 -> ImageViewUtils.h(
                this.arg1 as com.applovin.impl.sdk.j_2,
                this.arg2 as String,
                this.arg3 as ImageView,
                this.arg4 as Uri
            )

            7 -> v_2.a(
                this.arg1 as v_2,
                this.arg2 as v_2.b_2, this.arg3 as String,
                this.arg4 as String
            )

            8 -> {
                // Branch 8 takes the clicked view's JSON description, its button text, the
                // listener that supplies the screen name, and the path id under which the
                // prediction is recorded.
                val viewData = this.arg1 as JSONObject
                val buttonText = this.arg2 as String
                val listener = this.arg3 as ViewClickListener
                val pathId = this.arg4 as String

                // If obtaining the context throws, run() returns at once, so neither a prediction
                // nor a history entry is made.
                val context = try {
                    com.facebook.w_2.a()
                } catch (e: Exception) {
                    return
                }
                // The app name is the configured name if one is set. Otherwise it is the
                // application label: nonLocalizedLabel when labelRes is 0 (no string resource),
                // else the resource string. Any exception yields an empty name rather than
                // aborting.
                val appName: String = try {
                    com.facebook.internal.j_2.N()
                    val configuredName: String? = com.facebook.w_2.d
                    if (configuredName != null) {
                        configuredName
                    } else {
                        val applicationInfo = context.applicationInfo
                        val labelRes = applicationInfo.labelRes
                        if (labelRes == 0) {
                            applicationInfo.nonLocalizedLabel.toString()
                        } else {
                            context.getString(labelRes)
                        }
                    }
                } catch (e: Exception) {
                    ""
                }
                try {
                    // The name is lowercased with the device's default locale before it feeds both
                    // the dense and the text features.
                    val lowerAppName = appName.lowercase(Locale.getDefault())
                    val denseFeatures = FeatureExtractor.getDenseFeatures(lowerAppName, viewData)
                    val textFeature = FeatureExtractor.getTextFeature(buttonText, listener.screenName, lowerAppName)
                    // When the dense features cannot be built, the branch ends without calling the
                    // model.
                    if (denseFeatures != null) {
                        val predictions = ModelManager.predict(
                            ModelTask.MTML_APP_EVENT_PREDICTION,
                            arrayOf(denseFeatures),
                            arrayOf(textFeature)
                        )
                        if (predictions != null) {
                            // Only one input row is passed, so the first prediction is the one for
                            // this click. For example, a result of "other" is still recorded under
                            // pathId but is not passed on for processing.
                            val predictedEvent = predictions[0]
                            PredictionHistory.addPrediction(pathId, predictedEvent)
                            if (predictedEvent != "other") {
                                EventProcessor.processPredictedEvent(predictedEvent, buttonText, denseFeatures)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Event prediction is best effort; failures are ignored.
                }
            }

            9 -> {
                // Branch 9 reverse-geocodes a point. locationName is a one-element array that acts
                // as the output slot read by the runnable posted to mainHandler at the end, which
                // is posted whether or not the lookup succeeded.
                val activity = this.arg1 as MapTrackingActivity
                val gp = this.arg2 as GeoPoint
                val locationName = this.arg3 as Array<String?>
                val mainHandler = this.arg4 as Handler

                // For example, latitude 48.85 and longitude 2.35 append
                // "?format=json&lat=48.85&lon=2.35" to the geocoder base URL.
                val url = HttpClientProvider.geocoderUrl() + "?format=json&lat=" +
                        gp.latitude + "&lon=" + gp.longitude
                try {
                    val address: URL = URL(url)
                    val con: HttpURLConnection = address.openConnection() as HttpURLConnection
                    con.setRequestMethod("GET")
                    con.connect()

                    // Check if the request was successful
                    if (con.getResponseCode() == 200) {
                        val reader =
                            BufferedReader(InputStreamReader(con.getInputStream()))
                        val response = java.lang.StringBuilder()
                        var line: String?
                        reader.use {
                            // Lines are appended without separators, which leaves the JSON text
                            // parseable because line breaks are only whitespace.
                            while ((reader.readLine().also { line = it }) != null) {
                                response.append(line)
                            }
                        }
                        val jsonObject = JSONObject(response.toString())
                        // A successful reply without display_name still yields "Unknown Location".
                        // On a non-200 reply the slot keeps whatever value the caller put in it.
                        locationName[0] = jsonObject.optString("display_name", "Unknown Location")
                    }
                    con.disconnect()
                } catch (e: IOException) {
                    // Network and JSON failures are logged and replaced with the fallback name, so
                    // the UI update below always runs.
                    Log.e("Geocoding", "Error: " + e.message)
                    locationName[0] = "Unknown Location"
                } catch (e: JSONException) {
                    Log.e("Geocoding", "Error: " + e.message)
                    locationName[0] = "Unknown Location"
                }

                // Update the UI on the main thread
                mainHandler.post(
                    androidx.room.DispatchCall(activity, locationName, gp, 7)
                )
            }

            10 -> {
                // Branch 10 asks an OSRM server for a route between two points and posts the first
                // resulting Road, or a default road on failure, to myHandler.
                val activity = this.arg1 as MapTrackingActivity
                val startPoint = this.arg2 as GeoPoint
                val endPoint = this.arg3 as GeoPoint
                val myHandler = this.arg4 as Handler

                // The road manager supplies the server root, the service path, the output options,
                // the user agent and the instruction text, so those settings come from its
                // defaults for this context.
                val roadManager = OSRMRoadManager(activity.applicationContext)
                val points = ArrayList<GeoPoint>()
                points.add(startPoint)
                points.add(endPoint)
                val uri = StringBuilder(
                    roadManager.serverRoot + roadManager.servicePath
                )
                // Each waypoint is written as longitude then latitude with ten decimals. A null
                // Locale skips localisation, so the separator is always a dot. For example,
                // latitude 52.5 and longitude 13.4 give "13.4000000000,52.5000000000".
                for (i in 0..<points.size) {
                    val p: GeoPoint = points[i]
                    if (i > 0) uri.append(';')
                    // Waypoints are written as longitude,latitude
                    uri.append(
                        String.format(
                            null as Locale?,
                            "%.10f,%.10f",
                            p.longitude,
                            p.latitude
                        )
                    )
                }

                // Alternatives are turned off, and full geometry with per-step details is
                // requested so the legs and nodes below can be filled.
                uri.append("?alternatives=false")
                uri.append("&overview=full&steps=true")
                uri.append(roadManager.outputOptions as String)
                val urlString = uri.toString()
                Log.d(
                    "BONUSPACK",
                    "OSRMRoadManager.getRoads:" + urlString
                )
                val userAgent = roadManager.userAgent
                var response: Response? = null
                try {
                    val builder: Request.Builder = Request.Builder().url(urlString)
                    // The User-Agent header is added only when the manager has one.
                    if (userAgent != null) builder.addHeader("User-Agent", userAgent)
                    // The client is created once with a 3 s connect and 10 s read timeout, stored
                    // in HttpClientProvider.client and reused by later calls.
                    if (HttpClientProvider.client == null) {
                        val clientBuilder = OkHttpClient.Builder()
                        clientBuilder.connectTimeout(3000L, TimeUnit.MILLISECONDS)
                        clientBuilder.readTimeout(10000L, TimeUnit.MILLISECONDS)
                        HttpClientProvider.client = clientBuilder.build()
                    }
                    val client =
                        HttpClientProvider.client
                    val call = client!!.newCall(builder.build())
                    response = call.execute()
                    val code = response.code

                    // A non-200 code is only logged, and the body is still read and parsed below;
                    // an IOException leaves response null.
                    if (code != 200) Log.e(
                        "BONUSPACK",
                        "Invalid response from server: " + code.toString()
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // jString is null when no response arrived or its body could not be read, and both
                // cases fall back to default roads.
                val jString = if (response != null) try {
                    response.body!!.string()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } else null
                var roads: Array<Road?>
                if (jString == null) {
                    Log.e("BONUSPACK", "OSRMRoadManager::getRoad: request failed.")
                    roads = OSRMRoadManager.defaultRoads(points)
                } else {
                    try {
                        val jRoot = JSONObject(jString)
                        val statusString = jRoot.getString("code")
                        // Any status other than "Ok" yields default roads built from the two
                        // waypoints.
                        if ("Ok" != statusString) {
                            Log.e(
                                "BONUSPACK",
                                "OSRMRoadManager::getRoad: error code=" + statusString
                            )
                            roads = OSRMRoadManager.defaultRoads(points)
                            // -1 marks a road that could not be routed
                            if ("NoRoute" == statusString) roads[0]!!.status = -1
                        } else {
                            val jRoutes = jRoot.getJSONArray("routes")
                            // One Road is made per returned route, normally one since alternatives
                            // are off.
                            roads = arrayOfNulls(jRoutes.length())
                            for (i in 0..<jRoutes.length()) {
                                val road = Road()
                                // Status 0 marks a successfully parsed road, unlike the -1 set for
                                // "NoRoute".
                                road.reset()
                                roads[i] = road
                                road.status = 0

                                val jRoute = jRoutes.getJSONObject(i)
                                val encodedPlaces = jRoute.getString("geometry")
                                val len = encodedPlaces.length

                                // Decode the encoded polyline geometry
                                var index = 0
                                var lat = 0
                                var lng = 0
                                // The capacity len / 3 is only a size hint; the list grows as
                                // points are decoded.
                                val route = ArrayList<GeoPoint>(len / 3)
                                // The geometry is an encoded polyline. Each iteration reads one
                                // latitude delta and one longitude delta and adds them to running
                                // totals, so every point is relative to the previous one.
                                while (index < len) {
                                    var shift = 0
                                    var result = 0
                                    while (true) {
                                        val b =
                                            encodedPlaces[index++].code - 63
                                        // Each character carries five bits, least significant
                                        // group first. A character whose value minus 63 is 0x20 or
                                        // more means more groups follow, and a smaller value ends
                                        // the number.
                                        result = result or ((b and 0x1F) shl shift)
                                        shift += 5
                                        if (b < 0x20) break
                                    }
                                    // The lowest bit holds the sign. For example, result 4 gives
                                    // +2, and result 3 gives (3 shr 1).inv() = -2.
                                    lat += if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)
                                    shift = 0
                                    result = 0
                                    while (true) {
                                        val b =
                                            encodedPlaces[index++].code - 63
                                        result = result or ((b and 0x1F) shl shift)
                                        shift += 5
                                        if (b < 0x20) break
                                    }
                                    lng += if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)
                                    val p = GeoPoint()
                                    // Totals are in units of 1e-5 degrees. For example, an
                                    // accumulated lat of 5250000 gives 5250000 * 10 / 1E6 = 52.5.
                                    p.latitude = lat * 10 / 1E6
                                    p.longitude = lng * 10 / 1E6
                                    p.altitude = 0.0
                                    route.add(p)
                                }
                                road.route = route
                                // The bounding box is computed from the decoded points, so an
                                // empty geometry gives an empty route.
                                road.boundingBox = org.osmdroid.util.BoundingBox.fromGeoPoints(route)
                                // Distance is divided by 1000 for the road (and for each leg and
                                // node), while durations are used unchanged.
                                road.length = jRoute.getDouble("distance") / 1000.0
                                road.duration = jRoute.getDouble("duration")
                                val jLegs = jRoute.getJSONArray("legs")
                                for (l in 0..<jLegs.length()) {
                                    val jLeg = jLegs.getJSONObject(l)
                                    val leg = RoadLeg()
                                    road.legs.add(leg)
                                    leg.length = jLeg.getDouble("distance") / 1000.0
                                    leg.duration = jLeg.getDouble("duration")
                                    val jSteps = jLeg.getJSONArray("steps")
                                    // Merging state is reset per leg, so steps are never merged
                                    // across legs.
                                    var previousNodeName: String? = ""
                                    var previousNode: RoadNode? = null
                                    for (n in 0..<jSteps.length()) {
                                        val jStep = jSteps.getJSONObject(n)
                                        val node = RoadNode()
                                        node.maneuverType = 0
                                        node.duration = 0.0
                                        node.length = 0.0
                                        node.length =
                                            jStep.getDouble("distance") / 1000.0
                                        node.duration = jStep.getDouble("duration")
                                        val jManeuver = jStep.getJSONObject("maneuver")
                                        val jLocation = jManeuver.getJSONArray("location")
                                        // The maneuver location is given as [longitude, latitude],
                                        // which is why index 1 becomes the GeoPoint's latitude.
                                        node.location =
                                            GeoPoint(
                                                jLocation.getDouble(
                                                    1
                                                ), jLocation.getDouble(0)
                                            )
                                        // Turn, ramp and merge types get their modifier appended,
                                        // roundabout gets its exit number, and rotary is renamed
                                        // roundabout. For example, "turn" with "left" gives
                                        // "turn-left", and "rotary" with exit 2 gives
                                        // "roundabout-2".
                                        var maneuverType = jManeuver.getString("type")
                                        if (("turn" == maneuverType) || ("ramp" == maneuverType || "merge" == maneuverType)) {
                                            maneuverType += "-" + jManeuver.getString("modifier")
                                        } else if (maneuverType == "roundabout") {
                                            maneuverType += "-" + jManeuver.getInt("exit")
                                        } else if (maneuverType == "rotary") {
                                            maneuverType = "roundabout-" + jManeuver.getInt("exit")
                                        }
                                        // Type strings missing from MANEUVERS map to maneuver type
                                        // 0.
                                        node.maneuverType =
                                            (OSRMRoadManager.MANEUVERS.get(maneuverType) as Int?) ?: 0
                                        // Steps without a name use an empty string, and that value
                                        // is both the instruction input and the key for merging.
                                        val instructions =
                                            jStep.optString("name", "")
                                        node.instructions = roadManager.buildInstructions(
                                            node.maneuverType,
                                            instructions
                                        )
                                        // Consecutive steps of maneuver type 2 on the same road are merged
                                        val start =
                                            previousNode != null && node.maneuverType == 2 && (previousNodeName == instructions)
                                        // A step of maneuver type 2 with the same name as the last
                                        // kept node adds its duration and length to that node
                                        // instead of becoming a node. For example, 0.3 km/30 s
                                        // followed by 0.2 km/20 s on the same name gives one node
                                        // of 0.5 km/50 s.
                                        if (start) {
                                            previousNode!!.duration += node.duration
                                            previousNode.length += node.length
                                        } else {
                                            // Only kept nodes become previousNode, so a run of
                                            // matching steps all fold into the first node of the
                                            // run.
                                            road.nodes.add(node)
                                            previousNodeName = instructions
                                            previousNode = node
                                        }
                                    }
                                }
                            }
                            Log.d("BONUSPACK", "OSRMRoadManager.getRoads - finished")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Malformed JSON discards any routes parsed so far and falls back to
                        // default roads.
                        roads = OSRMRoadManager.defaultRoads(points)
                    }
                }

                // Only the first road is handed on, together with the activity, to run on
                // myHandler's thread.
                myHandler.post(i1.DispatchTask(6, activity, roads[0]))
            }

            11 -> {
                // Branch 11 hands an event to the transport backend registered under the target's
                // backendName, then reports the outcome through callback.
                val sender = arg1 as EventScheduler
                val event = arg2 as EventTarget
                val callback = arg3 as ScheduleCallback
                val ctx = arg4 as EventRecord
                val logger = EventScheduler.LOGGER
                try {
                    // Lookup is by backendName alone, so two targets with the same name share one
                    // backend.
                    val transport = sender.backendRegistry.get((event as EventTargetImpl).backendName)
                    if (transport == null) {
                        val msg = String.format(
                            "Transport backend '%s' is not registered", (event as EventTargetImpl).backendName
                        )
                        logger.warning(msg)
                        // An unregistered backend is reported to the callback as an
                        // IllegalArgumentException carrying the same message that was logged.
                        callback.onComplete(IllegalArgumentException(msg))
                    } else {
                        // The payload is built by the backend before the critical section runs,
                        // and the store action receives the sender, the target and that payload.
                        val encodedPayload =
                            (transport as UploadBackend).decorate(ctx)
                        (sender.guard as EventStore).runCriticalSection(
                            androidx.transition.a_2(sender, event, encodedPayload, 1)
                        )
                        // A null argument tells the callback that scheduling succeeded.
                        callback.onComplete(null)
                    }
                } catch (e: Exception) {
                    // Any exception in lookup, encoding or the critical section is logged and
                    // passed to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onComplete(e)
                }
            }

            12 -> {
                // Branch 12 saves user metadata for one session: the user id, custom keys and a
                // list of items, each written only when present.
                val userMetadata = (this.arg1 as UserMetadata)
                val sessionId = this.arg2 as String
                @Suppress("UNCHECKED_CAST")
                val keys = this.arg3 as Map<String, String>
                val items = this.arg4 as List<*>
                // The user-data file is written only when the user id reference is non-null.
                if (((userMetadata.userId as AtomicMarkableReference<*>).reference as String?) != null) {
                    val metaDataStore = userMetadata.metaDataStore as MetaDataStore
                    val userId = (userMetadata.userId as AtomicMarkableReference<*>).reference as String?
                    val file = metaDataStore.fileStore.getSessionFile(sessionId, "user-data")
                    var writer: BufferedWriter? = null
                    try {
                        val json = UserDataRecord(userId).toString()
                        writer = BufferedWriter(OutputStreamWriter(FileOutputStream(file), MetaDataStore.CHARSET))
                        writer.write(json)
                        writer.flush()
                    } catch (e: Exception) {
                        // Write and serialisation failures are logged as warnings and not
                        // rethrown, so the key and item writes below still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e)
                    } finally {
                        // The writer is closed through closeOrLog in every case, including after a
                        // failed write.
                        CommonUtils.closeOrLog(writer, "Failed to close user metadata file.")
                    }
                }
                // An empty map writes no key data; false is passed as the third argument of
                // writeKeyData.
                if (keys.isNotEmpty()) {
                    (userMetadata.metaDataStore as MetaDataStore).writeKeyData(sessionId, keys, false)
                }
                // An empty list writes nothing.
                if (items.isNotEmpty()) {
                    (userMetadata.metaDataStore as MetaDataStore).writeItems(sessionId, items)
                }
            }

            13 -> {
                // Branch 13 moves the dispatcher from fromState to Running and starts the job,
                // unless a task is still running or the state has already changed.
                val dispatcher = arg1 as JobDispatcher
                val request = arg2 as JobRequest
                val fromState = arg3 as JobState
                val workContext = arg4 as WorkContext
                // The check and the state change are made under one lock, so two updates cannot
                // both pass the fromState test.
                synchronized(JobDispatcher.LOCK) {
                    val activeTask = dispatcher.activeTask
                    if (activeTask != null && activeTask.isRunning()) {
                        // Defer the update until the running task finishes
                        dispatcher.pendingUpdate = Pair(request, fromState)
                        return
                    }
                    // The states are compared by identity, and on a mismatch the update is logged
                    // and dropped.
                    if (dispatcher.state !== fromState) {
                        dispatcher.logger.error(
                            "updateJobFromState failed, job not in the matching from state. current state = "
                                    + dispatcher.state + " from state = " + fromState
                        )
                        return
                    }
                    dispatcher.state = JobState.Running
                }
                // The job starts after the lock is released, so LOCK is not held while it runs.
                dispatcher.runJob(workContext, request, true)
            }

            // Branch 14 forwards the downloaded file, the listener, the request and the loader to
            // a static handler.
            14 -> `BaseAdLoader$assetDownloadListener$1`.a(
                arg1 as File,
                arg2 as `BaseAdLoader$assetDownloadListener$1`,
                arg3 as DownloadRequest,
                arg4 as BaseAdLoader
            )

            else -> MraidJsLoader.a(
                arg1 as MraidJsLoader.DownloadResultListener,
                arg2 as PathProvider,
                arg3 as Downloader,
                arg4 as VungleThreadPoolExecutor
            )
        }
    }
}
