/*
 * Base for a cancellable download step. It opens an HTTP request for a byte range with the
 * caller's headers, tracks cancellation in an atomic state, and posts rising percent progress to
 * the main thread. cancel moves state from 0 to 1, and checkCancelled lets subclasses stop by
 * throwing CancelledException. getStatus reads the status held by the response field, and
 * updateProgress uses that status to decide whether to report.
 */
package preload;

import android.text.TextUtils;

import com.bytedance.sdk.component.IVU.AfE.DXD;
import com.bytedance.sdk.component.IVU.AfE.QN;
import com.bytedance.sdk.component.IVU.AfE.hue;
import splashflow.SplashFlowCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import client.HttpClients;
import exceptions.CancelledException;
import filter.TaskFilter;
import ads.analytics.DispatchRunnable;
import ads.analytics.MaxAdHolder;
import request.ClientRequest;
import util.ProxyUtils;

public abstract class PreloadTask implements Runnable {
    /**
     * Counts every PreloadTask constructed, across all instances; nothing here decrements it.
     */
    public static final AtomicLong instanceCount = new AtomicLong();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicLong downloadedBytes = new AtomicLong();
    public final AtomicInteger state;

    /**
     * Last reported percent; -1 means none yet, so the first valid update, even 0, is reported.
     */
    public int progress;

    public volatile SplashFlowCallback context;
    public volatile String url;
    public volatile String cacheKey;
    public volatile List headers;
    public volatile PreloadListener listener;
    public volatile MaxAdHolder response;

    public PreloadTask(SplashFlowCallback context, TaskFilter filter) {
        instanceCount.incrementAndGet();

        state = new AtomicInteger(0);
        progress = -1;
        this.context = context;
    }

    /**
     * Sends one request for request.url and wraps the raw response with the request in a
     * MaxAdHolder. Returns null if building or sending throws.
     */
    public final MaxAdHolder openConnection(PreloadRequest request, int rangeStart, int rangeEnd, String method) {
        DXD okHttpClient = HttpClients.getClient();
        ClientRequest networkRequest = new ClientRequest();
        HashMap headers = new HashMap();
        networkRequest.url = request.url;

        boolean headRequest = "HEAD".equalsIgnoreCase(method);

        if (this.headers != null && !this.headers.isEmpty()) {
            Iterator iterator = this.headers.iterator();
            while (iterator.hasNext()) {
                Header header = (Header) iterator.next();
                // Caller headers are copied except Range, Connection, Proxy-Connection and Host,
                // compared case-insensitively. Range is rebuilt below from the arguments.
                if (!"Range".equalsIgnoreCase(header.name) && !"Connection".equalsIgnoreCase(header.name)
                        && !"Proxy-Connection".equalsIgnoreCase(header.name) && !"Host".equalsIgnoreCase(header.name)) {
                    headers.put(header.name, header.value);
                }
            }
        }

        // Build the HTTP Range header value from the requested byte range
        String rangeValue;
        // Maps the range to HTTP byte-range syntax: (0, 499) gives bytes=0-499, (500, 0) gives
        // bytes=500-, and (-1, 500) gives bytes=-500. (0, 0) sends no Range header at all.
        if (rangeStart >= 0 && rangeEnd > 0) {
            rangeValue = rangeStart + "-" + rangeEnd;
        } else if (rangeStart > 0) {
            rangeValue = rangeStart + "-";
        } else if (rangeStart < 0 && rangeEnd > 0) {
            rangeValue = "-".concat(String.valueOf(rangeEnd));
        } else {
            rangeValue = null;
        }
        String rangeString = rangeValue == null ? null : "bytes=".concat(rangeValue);

        if (rangeString != null) {
            headers.put("Range", rangeString);
        }

        // Makes sure both singletons exist before the request; their return values are not used.
        Preloader.getInstance();
        ProxyServer.getInstance();

        networkRequest.headers = headers;
        hue.AfE requestBuilder = new hue.AfE();
        MaxAdHolder result = null;
        try {
            HashMap requestHeaders = networkRequest.headers;
            if (requestHeaders != null) {
                for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                    String name = (String) entry.getKey();
                    if (!TextUtils.isEmpty(name)) {
                        String value = (String) entry.getValue();
                        // A null header value is sent as an empty string, and entries with an
                        // empty name are skipped.
                        if (value == null) {
                            value = "";
                        }
                        requestBuilder.IVU(name, value);
                    }
                }
            }

            QN rawResponse = okHttpClient.AfE(requestBuilder.IVU(networkRequest.url)
                    .AfE()
                    .AfE("videoPreloadLowVersion")
                    .AfE(6)
                    .IVU()).IVU();
            rawResponse.rTB();
            result = new MaxAdHolder(rawResponse, networkRequest);
        }
        catch (Throwable e){
        }

        return result;
    }

    /**
     * Only moves from 0 to 1; a repeated call, or a task in any other state, is left unchanged.
     */
    public void cancel() {
        state.compareAndSet(0, 1);
    }

    /**
     * Reports current as a percent of total when PreloadSettings.progressMode is 1, or when it is
     * 2 and the status is 1. A percent not above the last reported one is dropped, so reports only
     * rise. For example, 250 of 1000 gives 25, and a later 240 gives 24, which is ignored.
     */
    public final void updateProgress(int total, int current) {
        if (total <= 0 || current < 0) {
            return;
        }
        int progressMode = PreloadSettings.progressMode;
        int status = getStatus();
        if (progressMode == 1 || (progressMode == 2 && status == 1)) {
            // Truncates toward zero, so 999 of 1000 gives 99; the cap below covers current larger
            // than total.
            int intPercent = ((int) ((((float) current) / ((float) total)) * 100f));
            if (intPercent > 100) {
                intPercent = 100;
            }

            // The compare and store happen under the lock so two threads cannot both report the
            // same percent.
            synchronized (this) {
                if (intPercent <= this.progress) {
                    return;
                }
                this.progress = intPercent;
            }

            DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 5);
            // Runs inline when already on the main thread; otherwise it is posted to the main
            // handler.
            boolean onMainThread = ProxyUtils.isMainThread();
            if (onMainThread) {
                dispatchRunnable.run();
            } else {
                ProxyUtils.mainHandler.post(dispatchRunnable);
            }
        }
    }

    /**
     * Returns 0 when no response is set yet; otherwise returns the status of the response's
     * statusHolder, which must be a DownloadStatus.
     */
    public final int getStatus() {
        return this.response != null ? ((DownloadStatus) this.response.statusHolder).status : 0;
    }

    public final boolean isCancelled() {
        return state.get() == 1;
    }

    public final boolean isDownloading() {
        return getStatus() == 1;
    }

    /**
     * Lets a running task abort at a chosen point by throwing once cancel has been called.
     */
    public final void checkCancelled() throws CancelledException {
        if (isCancelled()) {
            throw new CancelledException();
        }
    }
}
