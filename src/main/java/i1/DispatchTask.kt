/*
 * Dispatches one of many unrelated callbacks through a single Runnable. run() switches on kind,
 * casts target and arg to the types that branch expects, and does the work inline on whichever
 * thread runs it. The branches cover analytics event logging and UI-tree upload, a repeating
 * indexing timer, route drawing and camera fitting on a map, partner-location updates and zone
 * notifications, job completion, provider and lazy-set wiring, executor and completion-source
 * plumbing, and metric recording. Nothing is kept beyond the three constructor values; branches
 * read and write fields of the objects passed in. Callers must pair each kind with a target and
 * arg of the matching types, or the casts throw ClassCastException.
 */
package i1

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import ads.BackgroundTask
import com.facebook.LoggingBehavior
import com.facebook.w_2
import com.ralriren.findmyphone.R
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity
import com.ralriren.findmyphone.locationTracking.service.TrackingService
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import m7.n0_2
import m7.q0_2
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.views.MapView
import model.ZoneItem
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Runs one of several small tasks; [kind] selects the task, [target] and [arg] are its inputs.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {

    /**
     * Shortcut for kind 15. The argument order is swapped relative to the primary constructor: the
     * z5.l_2 value goes into arg and the string into target, which is how branch 15 reads them.
     */
    constructor(arg: z5.l_2, target: String) : this(15, target, arg)

    /**
     * Each branch returns right after its work, so one branch runs per call. Kinds without their
     * own branch, such as 12 or anything above 28, reach the else branch and are cast there as an
     * event broker and an event.
     */
    override fun run() {
        val self = this
        when (self.kind) {
            // target is the event name and arg its parameter bundle; both are handed to a logger
            // built on the Context returned by w_2.a().
            0 -> {
                val eventName: String = self.target as String
                val parameters: Bundle = self.arg as Bundle
                val ctx: Context = w_2.a()
                val logger = com.facebook.appevents.k_2(ctx, null)
                logger.a(parameters, eventName)
                return
            }
            // Replaces the repeating indexing timer. Any Timer held in c is cancelled before a new
            // one is created, so two timers never drive the same indexer. Clearing d means the
            // next tree upload in branch 2 is not skipped as a duplicate of the last one sent.
            1 -> {
                val indexer: k_2 = self.target as k_2
                val indexingTask: TimerTask = self.arg as TimerTask
                try {
                    val oldTimer: Timer? = indexer.c
                    if (oldTimer != null) {
                        oldTimer.cancel()
                    }
                    indexer.d = null
                    val timer = Timer()
                    // Runs the task at once (0 ms delay) and then every 1000 ms at a fixed rate.
                    // If the task was already scheduled or cancelled, Timer throws
                    // IllegalStateException, which the catch below logs.
                    timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                    indexer.c = timer
                } catch (e: Exception) {
                    Log.e(k_2.e, "Error scheduling indexing job", e)
                }
                return
            }
            // Uploads a serialized UI tree unless it matches the last one sent successfully. The
            // tree's UTF-8 bytes are hashed with MD5 and compared with d; only a null digest or a
            // different digest leads to a request.
            2 -> {
                val tree: String = self.target as String
                val viewIndexer: k_2 = self.arg as k_2
                val bytes: ByteArray = tree.toByteArray(Charsets.UTF_8)
                val digest: String? = com.facebook.internal.j_2.w("MD5", bytes)
                val accessToken = com.facebook.AccessToken.getCurrentAccessToken()
                if (digest == null || digest != viewIndexer.d) {
                    // The Graph path is the value of w_2.b() followed by /app_indexing. It is
                    // formatted with Locale.US so the text never follows the device locale.
                    val path = String.format(Locale.US, "%s/app_indexing", w_2.b())
                    val graphRequest: com.facebook.GraphRequest = com.facebook.GraphRequest.newPostRequest(accessToken, path, null, null)
                    val bundle: Bundle = graphRequest.parameters ?: Bundle()
                    bundle.putString("tree", tree)
                    val applicationContext: Context = w_2.a()
                    var version: String
                    // If the package name is unknown, a blank app_version is sent rather than the
                    // upload failing.
                    try {
                        version = applicationContext.packageManager
                            .getPackageInfo(applicationContext.packageName, 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        version = ""
                    }
                    bundle.putString("app_version", version)
                    bundle.putString("platform", "android")
                    val requestField = "request_type"
                    val requestValue = "app_indexing"
                    bundle.putString(requestField, requestValue)
                    // The session id is created once and stored in i1.e.d, so later uploads reuse
                    // it for as long as that field holds it.
                    if (requestValue == "app_indexing") {
                        if (i1.e.d == null) {
                            i1.e.d = UUID.randomUUID().toString()
                        }
                        val sessionId = i1.e.d as String
                        bundle.putString("device_session_id", sessionId)
                    }
                    graphRequest.parameters = bundle
                    graphRequest.setCallback(h1.c_2(1))
                    val tag: String = k_2.e
                    // executeAndWait sends the request synchronously, so this branch blocks its
                    // thread until a response or error response arrives.
                    val response: com.facebook.GraphResponse = graphRequest.executeAndWait()
                    try {
                        val json: JSONObject? = response.jsonObject
                        if (json != null) {
                            // Only a success field equal to the string true stores the digest in
                            // d. After a failed upload d is unchanged, so the same tree is sent
                            // again on the next run.
                            if ("true" == json.optString("success")) {
                                a5.e.m(LoggingBehavior.APP_EVENTS, tag, "Successfully send UI component tree to server")
                                viewIndexer.d = digest
                            }
                            // When present, the server's is_app_indexing_enabled flag is stored in
                            // i1.e.f whether or not success was true. A non-boolean value makes
                            // getBoolean throw JSONException, which the catch below logs.
                            if (json.has("is_app_indexing_enabled")) {
                                val enabled: Boolean = json.getBoolean("is_app_indexing_enabled")
                                i1.e.f.set(enabled)
                            }
                        } else {
                            Log.e(tag, "Error sending UI component tree to Facebook: " + response.error)
                        }
                    } catch (e: JSONException) {
                        Log.e(tag, "Error decoding server response.", e)
                    }
                }
                return
            }
            // Hands a new ArrayList copy of manager.r to manager.a together with the follow-up
            // runnable, so later changes to r do not alter the list passed on.
            3 -> {
                val manager: l1.f = self.target as l1.f
                val queryPurchaseHistoryRunnable: Runnable = self.arg as Runnable
                val pending = manager.r
                manager.a(ArrayList(pending), queryPurchaseHistoryRunnable)
                return
            }
            // Sends the single event for the application id as a one-element list under the
            // CUSTOM_APP_EVENTS category.
            4 -> {
                val applicationId: String = self.target as String
                val event: com.facebook.appevents.e = self.arg as com.facebook.appevents.e
                val events = listOf(event)
                p1.f.b(p1.c_2.CUSTOM_APP_EVENTS, applicationId, events)
                return
            }
            // Makes eight calls to u_2.c in a fixed order. Each call pairs an a_2 built from one
            // of the numbers 19 to 26 with one feature constant of r.
            5 -> {
                val appEventsLogger: com.facebook.appevents.l_2 = self.target as com.facebook.appevents.l_2
                com.facebook.internal.u_2.c(
                    com.facebook.internal.s_2(androidx.work.impl.model.a_2(19), com.facebook.internal.r.AAM)
                )
                com.facebook.internal.u_2.c(
                    com.facebook.internal.s_2(
                        androidx.work.impl.model.a_2(20),
                        com.facebook.internal.r.RestrictiveDataFiltering
                    )
                )
                com.facebook.internal.u_2.c(
                    com.facebook.internal.s_2(androidx.work.impl.model.a_2(21), com.facebook.internal.r.PrivacyProtection)
                )
                com.facebook.internal.u_2.c(
                    com.facebook.internal.s_2(androidx.work.impl.model.a_2(22), com.facebook.internal.r.EventDeactivation)
                )
                com.facebook.internal.u_2.c(
                    com.facebook.internal.s_2(androidx.work.impl.model.a_2(23), com.facebook.internal.r.IapLogging)
                )
                com.facebook.internal.u_2.c(
                    com.facebook.internal.s_2(androidx.work.impl.model.a_2(24), com.facebook.internal.r.ProtectedMode)
                )
                com.facebook.internal.u_2.c(
                    com.facebook.internal.s_2(androidx.work.impl.model.a_2(25), com.facebook.internal.r.MACARuleMatching)
                )
                com.facebook.internal.u_2.c(
                    com.facebook.internal.s_2(androidx.work.impl.model.a_2(26), com.facebook.internal.r.CloudBridge)
                )
                return
            }
            // Draws the fetched route and fits the camera around both endpoints. A null road
            // leaves the map as it is.
            6 -> {
                val activity: MapTrackingActivity = self.target as MapTrackingActivity
                val road: org.osmdroid.bonuspack.routing.Road? = self.arg as org.osmdroid.bonuspack.routing.Road?
                if (road != null) {
                    val color: Int = activity.getColor(R.color.primary)
                    // The route is a 12-pixel polyline in the primary colour, added on top of the
                    // existing overlays; invalidate makes the map redraw with it.
                    val overlay: org.osmdroid.views.overlay.PolyOverlayWithIW = org.osmdroid.views.overlay.Polyline(1)
                    val paint: Paint = overlay.outlinePaint
                    paint.setColor(color)
                    paint.setStrokeWidth(12.0f)
                    overlay.setPoints(road.route)
                    activity.binding.mapView.overlays.add(overlay)
                    activity.binding.mapView.invalidate()
                    activity.binding.progressCircular.setVisibility(View.GONE)
                    val locationList = ArrayList<org.osmdroid.util.GeoPoint?>()
                    locationList.add(activity.currentLocation)
                    locationList.add(activity.partnerLocation)
                    // The box covers only the two endpoints, currentLocation and partnerLocation,
                    // not the points along the route.
                    val box: org.osmdroid.util.BoundingBox = org.osmdroid.util.BoundingBox.fromGeoPoints(locationList)

                    // Zoom and centre the map so that both locations fit in the view.
                    val mapView: MapView = activity.binding.mapView
                    val maxZoom: Double = mapView.maxZoomLevel
                    val width: Int = mapView.width
                    val height: Int = mapView.height
                    val east: Double = box.lonEast
                    // Longitudes are projected to the 0..1 Mercator range. A negative span means
                    // the box crosses the antimeridian, and adding 1 wraps it: west 0.9 and east
                    // 0.1 give -0.8 + 1 = 0.2.
                    val westX: Double = org.osmdroid.util.TileSystem.getX01FromLongitude(box.lonWest, true)
                    var spanX: Double = org.osmdroid.util.TileSystem.getX01FromLongitude(east, true) - westX
                    if (spanX < 0.0) {
                        spanX += 1.0
                    }
                    var zoom: Double
                    if (spanX == 0.0) {
                        // Double.MIN_VALUE marks an axis with no usable zoom. Dividing by a zero
                        // span would otherwise produce an infinite zoom.
                        zoom = Double.MIN_VALUE
                    } else {
                        // The zoom is log2 of how many times the projected span must be scaled
                        // (relative to the tile size) to fill the view width. If width / spanX / tile size
                        // is 1024, the zoom is 10.
                        zoom = Math.log(width / spanX / org.osmdroid.util.TileSystem.getTileSize()) / Math.log(2.0)
                    }
                    val north: Double = box.latNorth
                    val south: Double = box.latSouth
                    val northY: Double = org.osmdroid.util.TileSystem.getY01FromLatitude(north, true)
                    val spanY: Double = org.osmdroid.util.TileSystem.getY01FromLatitude(south, true) - northY
                    val zoomY: Double
                    if (spanY <= 0.0) {
                        zoomY = Double.MIN_VALUE
                    } else {
                        // Same formula on the vertical span. Projected Y grows southward, so south
                        // minus north is positive for a box with height, and zero or less marks
                        // the axis as unusable.
                        zoomY = Math.log(height / spanY / org.osmdroid.util.TileSystem.getTileSize()) / Math.log(2.0)
                    }
                    // If only one axis has a zoom, that zoom is used. If both do, the smaller one
                    // wins so both spans fit: 12.0 horizontally and 10.5 vertically give 10.5.
                    if (zoom == Double.MIN_VALUE) {
                        zoom = zoomY
                    } else if (zoomY != Double.MIN_VALUE) {
                        zoom = Math.min(zoomY, zoom)
                    }
                    // A missing or too-large zoom becomes maxZoom, and the result is then clamped
                    // to minZoomLevel..maxZoomLevel. Two identical points have no span on either
                    // axis, so they zoom fully in.
                    val fitZoom: Double = if (zoom != Double.MIN_VALUE && !(zoom > maxZoom)) zoom else maxZoom
                    val targetZoom: Double = Math.min(mapView.maxZoomLevel, Math.max(fitZoom, mapView.minZoomLevel))
                    val latitude: Double = box.centerLatitude
                    val longitude: Double = box.centerLongitude
                    val center = org.osmdroid.util.GeoPoint(latitude, longitude)
                    val mapWidth: Int = mapView.width
                    val mapHeight: Int = mapView.height
                    val orientation: Float = mapView.mapOrientation
                    val horizontalWrap: Boolean = mapView.isHorizontalMapRepetitionEnabled
                    val verticalWrap: Boolean = mapView.isVerticalMapRepetitionEnabled
                    val offsetX: Int = mapView.mapCenterOffsetX
                    val offsetY: Int = mapView.mapCenterOffsetY
                    val rect = Rect(0, 0, mapWidth, mapHeight)
                    val tileSystem: org.osmdroid.util.TileSystem = MapView.getTileSystem()
                    // Builds a temporary projection at the target zoom and the box centre,
                    // matching the view's size, orientation, wrapping and centre offsets. It is
                    // used to find where the box's top and bottom edges would land in pixels
                    // before animating.
                    val projection = org.osmdroid.views.Projection(
                        targetZoom,
                        rect,
                        center,
                        0L,
                        0L,
                        orientation,
                        horizontalWrap,
                        verticalWrap,
                        tileSystem,
                        offsetX,
                        offsetY
                    )
                    val point = Point()
                    val centerLon: Double = box.centerLongitude
                    // The top edge uses the larger latitude and the bottom edge the smaller, both
                    // at the centre longitude. Only point.y is read after each projection.
                    val topLat: Double = Math.max(box.latNorth, box.latSouth)
                    point.x = org.osmdroid.util.TileSystem.truncateToInt(
                        projection.getLongPixelXFromMercator(org.osmdroid.util.TileSystem.getMercatorXFromLongitude(centerLon, projection.mMercatorMapSize, projection.horizontalWrapEnabled), projection.horizontalWrapEnabled)
                    )
                    point.y = org.osmdroid.util.TileSystem.truncateToInt(
                        projection.getLongPixelYFromMercator(org.osmdroid.util.TileSystem.getMercatorYFromLatitude(topLat, projection.mMercatorMapSize, projection.verticalWrapEnabled), projection.verticalWrapEnabled)
                    )
                    val topY: Int = point.y
                    val bottomLat: Double = Math.min(box.latNorth, box.latSouth)
                    point.x = org.osmdroid.util.TileSystem.truncateToInt(
                        projection.getLongPixelXFromMercator(org.osmdroid.util.TileSystem.getMercatorXFromLongitude(centerLon, projection.mMercatorMapSize, projection.horizontalWrapEnabled), projection.horizontalWrapEnabled)
                    )
                    point.y = org.osmdroid.util.TileSystem.truncateToInt(
                        projection.getLongPixelYFromMercator(org.osmdroid.util.TileSystem.getMercatorYFromLatitude(bottomLat, projection.mMercatorMapSize, projection.verticalWrapEnabled), projection.verticalWrapEnabled)
                    )
                    val bottomY: Int = point.y
                    // Half of the view height minus both projected edges gives a vertical shift.
                    // For example, height 1000, bottom 800 and top 100 give (1000 - 800 - 100) / 2
                    // = 50. When the shift is non-zero, the projection is moved and fromPixels
                    // writes the point under the view centre back into center, which becomes the
                    // animation target.
                    val dY: Int = (mapView.height - bottomY - topY) / 2
                    if (dY != 0) {
                        projection.adjustOffsets(0L, dY.toLong())
                        projection.fromPixels(mapView.width / 2, mapView.height / 2, center, false)
                    }
                    val controller = mapView.controller as org.osmdroid.views.MapController
                    // Moves and zooms in one animation. The controller is cast to MapController,
                    // so any other controller type would throw here.
                    controller.animateTo(center, targetZoom)
                }
                return
            }
            // Applies a partner-location response. Non-null data rebuilds the overlays with a
            // fresh partner marker and status text. Null data is treated as a wrong id and stops
            // tracking.
            7 -> {
                val activity: MapTrackingActivity = self.target as MapTrackingActivity
                val responseData: JSONObject? = self.arg as JSONObject?
                try {
                    if (responseData != null) {
                        // Clearing the overlays also removes any route polyline added by branch 6,
                        // so a route shows again only after that branch runs again.
                        activity.binding.mapView.overlays.clear()
                        activity.hasPartnerLocation = true
                        // All three keys are required. A missing key throws JSONException, handled
                        // below, and anything assigned before it, such as hasPartnerLocation,
                        // stays applied.
                        val locationData: String = responseData.getString("latitude")
                        val lonData: String = responseData.getString("longitude")
                        val statusData: String = responseData.getString("status")
                        activity.partnerLatitude = locationData.toDouble()
                        activity.partnerLongitude = lonData.toDouble()
                        activity.fetchLastLocation()
                        activity.updateLocationMarker(activity.currentLocation)
                        val latitude: Double = activity.partnerLatitude
                        val longitude: Double = activity.partnerLongitude
                        val partnerPoint = org.osmdroid.util.GeoPoint(latitude, longitude)
                        // partnerLocation becomes the partner's point, which case 6 later uses
                        // together with currentLocation to fit the map.
                        activity.partnerLocation = partnerPoint
                        activity.partnerMarker.setPosition(partnerPoint)
                        val marker: org.osmdroid.views.overlay.Marker = activity.partnerMarker
                        // Anchors the icon at its horizontal centre and bottom edge, so the bottom
                        // of the pin sits on the coordinate. If the drawable cannot be loaded, the
                        // default icon is used.
                        marker.mAnchorU = 0.5f
                        marker.mAnchorV = 1.0f
                        val icon: Drawable? = activity.getDrawable(R.drawable.icon_location)
                        if (icon != null) {
                            marker.icon = icon
                        } else {
                            marker.setDefaultIcon()
                        }
                        activity.binding.mapView.overlays.add(activity.partnerMarker)
                        // A new single-thread executor runs one BackgroundTask for this point and
                        // gets a Handler on the main looper. Calling shutdown right after
                        // submitting lets that task finish and then lets the thread end, so the
                        // executor takes no further work.
                        val executor = Executors.newSingleThreadExecutor()
                        val looper: Looper = Looper.getMainLooper()
                        val handler = Handler(looper)
                        val emptyAddr: Array<String> = arrayOf("")
                        executor.execute(BackgroundTask(activity, partnerPoint, emptyAddr, handler, 9))
                        executor.shutdown()
                        // Only the first successful response centres the map on the partner; later
                        // responses leave the centre as it is.
                        if (activity.isFirstLoad) {
                            activity.centerMap(activity.partnerLocation)
                            activity.isFirstLoad = false
                        }
                        // A status of off shows the stopped-sharing message with the partner's
                        // name; any other status clears the text.
                        if (statusData == "off") {
                            val msg: String = activity.getString(R.string.your_partner) + activity.partnerName +
                                activity.getString(R.string.has_stopped_sharing_their_location) +
                                activity.getString(R.string.this_is_their_last_location)
                            activity.binding.tvStatusPartner.setText(msg)
                        } else {
                            activity.binding.tvStatusPartner.setText("")
                        }
                    } else {
                        // Null data shows the wrong-id message, stops the request timer, redraws
                        // the user's own marker and, if TrackingService reports it is running,
                        // stops that service.
                        Log.d("Acme", "onPostExecute: No data")
                        activity.hasPartnerLocation = false
                        activity.binding.tvStatusPartner.setText(activity.getString(R.string.wrong_id))
                        activity.stopRequestTimer()
                        activity.updateLocationMarker(activity.currentLocation)
                        if (TrackingService.isRunning) {
                            activity.stopService(Intent(activity, TrackingService::class.java))
                        }
                    }
                } catch (e: JSONException) {
                    Log.d("JDoe", "MapTrackingActivity: ResponseOneSignal fail e:" + e.message)
                }
                // The loading view is hidden whether the data was present, absent
                // or failed to parse as JSON.
                activity.binding.progressCircular.setVisibility(View.GONE)
                return
            }
            // Evaluates a partner-location response inside the service. While sharing is on, it
            // checks the zones and notifies only when the inside or outside state changes. When
            // status is off, it sends the stopped-sharing notice once.
            8 -> {
                val service: TrackingService = self.target as TrackingService
                val responseData: JSONObject? = self.arg as JSONObject?
                if (responseData != null) {
                    try {
                        val locationData: String = responseData.getString("latitude")
                        val lonData: String = responseData.getString("longitude")
                        val statusData: String = responseData.getString("status")
                        service.partnerLatitude = locationData.toDouble()
                        service.partnerLongitude = lonData.toDouble()
                        if (statusData != "off") {
                            // A status other than off resets stopNotified, so a later off status
                            // notifies again. inZone starts false each time and only a zone match
                            // sets it.
                            service.stopNotified = false
                            service.inZone = false
                            var zoneIndex = 0
                            // Zones are checked in list order, and the first one whose radius
                            // contains the partner ends the loop. With no zones, inZone stays
                            // false.
                            while (zoneIndex < service.zones.size) {
                                val zoneItem = service.zones[zoneIndex] as ZoneItem
                                val lat1: Double = zoneItem.latitude.toDouble()
                                val lon1: Double = zoneItem.longitude.toDouble()
                                val lat2: Double = service.partnerLatitude
                                val lon2: Double = service.partnerLongitude
                                // Haversine distance in metres between the zone centre and the partner.
                                val rLat1: Double = Math.toRadians(lat1)
                                val rLon1: Double = Math.toRadians(lon1)
                                val rLat2: Double = Math.toRadians(lat2)
                                val rLon2: Double = Math.toRadians(lon2)
                                val dLat: Double = (rLat2 - rLat1) / 2.0
                                val dLatSin: Double = Math.sin(dLat) * Math.sin(dLat)
                                val cosProduct: Double = Math.cos(rLat2) * Math.cos(rLat1)
                                val dLon: Double = (rLon2 - rLon1) / 2.0
                                val dLonSin: Double = Math.sin(dLon) * cosProduct
                                val a: Double = Math.sin(dLon) * dLonSin + dLatSin
                                // 6.371E06 is the Earth radius in metres. Two points 0.01 degrees
                                // of latitude apart on the same meridian come out at about 1112 m.
                                val distance: Double = Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a)) * 2.0 * 6.371E06
                                Log.d("Acme", "TrackingService: distance " + distance)
                                // The boundary counts as inside: a distance exactly equal to the
                                // radius is a match.
                                if (distance <= zoneItem.radius) {
                                    service.inZone = true
                                    break
                                }
                                zoneIndex++
                            }
                            val inZone: Boolean = service.inZone
                            // Notifications fire only on a change of state. wasInZone holds the
                            // last reported state, so staying inside or staying outside sends
                            // nothing. For example, wasInZone false plus a match now sends the
                            // in-zone message and sets it to true.
                            if (inZone != service.wasInZone) {
                                if (!inZone) {
                                    service.notifyUser("(" + service.partnerName + service.getString(R.string.message_out_zone))
                                    service.wasInZone = false
                                    return
                                }
                                service.notifyUser("(" + service.partnerName + service.getString(R.string.message_in_zone))
                                service.wasInZone = true
                            }
                            return
                        }
                        val statusMsg: String = service.getString(R.string.your_partner) + service.partnerName +
                            service.getString(R.string.has_stopped_sharing_their_location)
                        // stopNotified limits the stopped-sharing notice to one per off period.
                        if (!service.stopNotified) {
                            service.notifyUser(statusMsg)
                            service.stopNotified = true
                        }
                    } catch (e: Exception) {
                        Log.d("JDoe", "TrackingService: ResponseOneSignal fail: " + e)
                    }
                }
                return
            }
            // Reports the job as finished with wantsReschedule set to false, so the system does
            // not retry it.
            9 -> {
                val jobService: JobService = self.target as JobInfoSchedulerService
                val jobParams: JobParameters = self.arg as JobParameters
                jobService.jobFinished(jobParams, false)
                return
            }
            // Sets the provider's instance once. b must still equal the shared value r.d,
            // otherwise IllegalStateException is thrown. The swap of a and b happens under the
            // provider's lock; the earlier a is then called with the instance outside the lock.
            10 -> {
                val provider: t5.r = self.target as t5.r
                val instance: s6.c_2 = self.arg as s6.c_2
                if (provider.b !== t5.r.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler = synchronized(provider) {
                    val pending = provider.a
                    provider.a = null
                    provider.b = instance
                    pending
                }
                handler.d(instance)
                return
            }
            // While b is null, the provider is queued in a. Once b exists, the result of get()
            // goes straight into b. The lock keeps the null check and the add together.
            11 -> {
                val lazySet: t5.p_2 = self.target as t5.p_2
                val provider: s6.c_2 = self.arg as s6.c_2
                synchronized(lazySet) {
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        lazySet.b.add(provider.get())
                    }
                }
                return
            }
            // Gives the current thread the factory's priority c and, when present, its StrictMode
            // policy d before running the wrapped runnable. Both settings apply to the calling
            // thread, so this must run on the thread meant to execute the runnable.
            13 -> {
                val threadFactory: u5.a_2 = self.target as u5.a_2
                val runnable: Runnable = self.arg as Runnable
                android.os.Process.setThreadPriority(threadFactory.c)
                val threadPolicy: StrictMode.ThreadPolicy? = threadFactory.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
                return
            }
            // Runs the callable and routes its outcome to completer.c: the result through j, or
            // any Exception through k.
            14 -> {
                val callable: Callable<*> = self.target as Callable<*>
                val completer: n7.c_2 = self.arg as n7.c_2
                try {
                    val result = callable.call()
                    (completer.c as u5.g_2).j(result)
                } catch (e: Exception) {
                    (completer.c as u5.g_2).k(e)
                }
                return
            }
            // Calls c on the z5.l_2 with false and the stored string.
            15 -> {
                val remote: z5.l_2 = self.arg as z5.l_2
                val str: String = self.target as String
                remote.c(false, str)
                return
            }
            // Passes holder.b, cast to String, and the list to the h method of holder.c.
            16 -> {
                val holder: e6.c_2 = self.target as e6.c_2
                val list: List<*> = self.arg as List<*>
                (holder.c as b6.g_2).h(holder.b as String, list)
                return
            }
            // When the transport is a v3.t_2, it requests sending for the transport's context at
            // HIGHEST priority; any other transport type only logs a warning. The latch counts
            // down after the try block, so a thread waiting on it is released even if the request
            // throws.
            17 -> {
                val sender: f6.c_2 = self.target as f6.c_2
                val countDownLatch: CountDownLatch = self.arg as CountDownLatch
                try {
                    val transport = sender.h
                    val priority: s3.d = s3.d.HIGHEST
                    if (transport is v3.t_2) {
                        val transportContext: v3.j_2 = transport.a.b(priority)
                        v3.v_2.a().d.a(transportContext, 1)
                    } else {
                        val tag: String = v3.n_2.n("ForcedSender")
                        // The message is built only when warnings are loggable for this tag.
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                }
                countDownLatch.countDown()
                return
            }
            18 -> {
                val messagingService: com.google.firebase.messaging.k_2 = self.target as com.google.firebase.messaging.k_2
                val intent: Intent = self.arg as Intent
                messagingService.a(intent)
                return
            }
            // Completes the source with the value of firebaseMessaging.a() or, if that throws an
            // Exception, with the exception instead.
            19 -> {
                val firebaseMessaging: FirebaseMessaging = self.target as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource: TaskCompletionSource<Any?> = self.arg as TaskCompletionSource<Any?>
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
                return
            }
            // Same pattern as branch 19: the source gets the value of messagingTask.a() or the
            // Exception it throws.
            20 -> {
                val messagingTask: com.google.firebase.messaging.p_2 = self.target as com.google.firebase.messaging.p_2
                @Suppress("UNCHECKED_CAST")
                val source: TaskCompletionSource<Any?> = self.arg as TaskCompletionSource<Any?>
                try {
                    source.setResult(messagingTask.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
                return
            }
            // Opens the SharedPreferences only when none is cached and a context was supplied. A
            // null context leaves a null, so a later call can still fill it.
            21 -> {
                val cache: b7.w_2 = self.target as b7.w_2
                val ctx: Context? = self.arg as Context?
                if (cache.a == null && ctx != null) {
                    cache.a = ctx.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
                return
            }
            // Builds the metric from the builder and passes it to appStartTrace.c together with
            // FOREGROUND_BACKGROUND.
            22 -> {
                val appStartTrace: AppStartTrace = self.target as AppStartTrace
                val builder: n0_2 = self.arg as n0_2
                val metric: q0_2 = builder.build() as q0_2
                appStartTrace.c.c(metric, m7.l_2.FOREGROUND_BACKGROUND)
                return
            }
            // Passes the step's a and b values to metricBuilder.d.
            23 -> {
                val metricBuilder: k7.f = self.target as k7.f
                val step: k7.b_2 = self.arg as k7.b_2
                metricBuilder.d(step.a, step.b)
                return
            }
            24 -> {
                val iterator = (self.target as List<*>).iterator()
                while (iterator.hasNext()) {
                    synchronized((iterator.next() as a9.c_2) as la.b_2) {}
                }
                return
            }
            // Under the lock of controller.e, the pending item is passed to c. If f is false, the
            // branch returns inside the lock and skips p, k and j. Otherwise p receives
            // controller.a, and k then j run after the lock is released.
            25 -> {
                val controller: c9.e = self.target as c9.e
                val pending: d9.d = self.arg as d9.d
                synchronized(controller.e) {
                    controller.c(pending)
                    if (!controller.f) {
                        return
                    }
                    val holder: g.m_2 = controller.a
                    (pending as d9.b_2).p(holder)
                }
                controller.k()
                controller.j()
                return
            }
            // Same pattern as branch 25, but the job's a goes to f and the job is appended to d_3
            // before f is checked, so the job is recorded even when the branch stops early.
            26 -> {
                val controller: c9.e = self.target as c9.e
                val job: b9.b_2 = self.arg as b9.b_2
                synchronized(controller.e) {
                    controller.f((job as b9.a_2).a)
                    controller.d_3.add(job)
                    if (!controller.f) {
                        return
                    }
                    val holder: g.m_2 = controller.a
                    (job as b9.a_2).h(holder)
                }
                controller.k()
                controller.j()
                return
            }
            // Runs only when r() returns true. The start time and the Running state are set
            // together under the shared lock p. The start message is then logged and j is called
            // with holder.d_3. Finally the result of d(holder, Start) is stored in l under the
            // same lock.
            27 -> {
                val tracker: d9.b_2 = self.target as d9.b_2
                val holder: g.m_2 = self.arg as g.m_2
                if (tracker.r()) {
                    tracker.n()
                    val lock = d9.b_2.p
                    synchronized(lock) {
                        tracker.j = System.currentTimeMillis()
                        tracker.k = d9.g_2.Running
                    }
                    tracker.f_3.b(
                        "Started at " + tracker.l() + " seconds since SDK start and " + h0.l_2.b(tracker.g) +
                            " seconds since created"
                    )
                    tracker.j(holder.d_3 as c9.a_2)
                    synchronized(lock) {
                        tracker.l = tracker.d(holder, d9.c_2.Start)
                    }
                }
                return
            }
            // Runs the runnable and passes any Throwable, Errors included, to executor.m with the
            // current thread instead of letting it propagate.
            28 -> {
                val executor: com.google.firebase.messaging.u_2 = self.target as com.google.firebase.messaging.u_2
                val runnable: Runnable = self.arg as Runnable
                try {
                    runnable.run()
                } catch (t: Throwable) {
                    executor.m(Thread.currentThread(), t)
                }
                return
            }
            else -> {
                // Fallback for unmatched kinds. When client.p() is false, the event is cast to
                // ga.d and its e is called with the context from eventBroker.b.b and with
                // eventBroker.d_3. p() is checked again after e runs, so a change made during e
                // stops the hand-off to v().a.
                val eventBroker: la.b_2 = self.target as la.b_2
                val event: ga.e = self.arg as ga.e
                val client: ka.a_2 = eventBroker.a as ka.a_2
                if (!client.p()) {
                    val env: Context = eventBroker.b.b
                    val trackedEvent: ga.d = event as ga.d
                    trackedEvent.e(env, eventBroker.d_3)
                    if (!client.p()) {
                        client.v().a(trackedEvent)
                    }
                }
                return
            }
        }
    }
}
