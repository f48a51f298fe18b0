/*
 * An uncaught-exception handler whose behaviour is chosen by kind. Kind 0 only logs the thread
 * name and message. Kind 1 walks the throwable's cause chain, reports once when any frame's class
 * name starts with com.tiktok, and then forwards to the wrapped handler. Any other kind hands the
 * throwable to a single reporting call without forwarding.
 */
package app.exec;

import com.tiktok.appevents.m_2;
import com.tiktok.appevents.t_2;

import ads.analytics.ClientInfo;
import logging.LogProvider;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final Object fallbackHandler;
    public final int kind;

    public CrashReporter(Object fallback, int kind) {
        this.kind = kind;
        this.fallbackHandler = fallback;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (this.kind) {
            case 0:
                ((ClientInfo) LogProvider.getLogger()).error("Thread [%s] with error [%s]", new Object[]{thread.getName(), throwable.getMessage()});
                break;
            case 1:
                // A null throwable skips the scan but is still forwarded below.
                if (throwable != null) {
                    Throwable cause = throwable;
                    Throwable previous = null;
                    // Reports the crash once if any frame in the cause chain comes from the TikTok SDK.
                    loop0: while (cause != null && cause != previous) {
                        StackTraceElement[] stackTraces = cause.getStackTrace();
                        if (stackTraces != null) {
                            for (StackTraceElement stackTraceElement : stackTraces) {
                                if (stackTraceElement.getClassName().startsWith("com.tiktok")) {
                                    m_2.a(3, "qe.c", throwable);
                                    break loop0;
                                }
                            }
                        }
                        previous = cause;
                        cause = cause.getCause();
                    }
                }
                // Forwarding happens whether or not a frame matched, so the earlier handler sees
                // every crash. If there is no fallback, the crash is only reported.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) this.fallbackHandler;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                    break;
                }
                break;
            default:
                m_2.a(3, t_2.a, throwable);
                break;
        }
    }
}
