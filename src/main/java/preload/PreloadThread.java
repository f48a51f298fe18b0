/*
 * A Thread whose target is cast to the type its kind expects; a mismatched target fails with
 * ClassCastException inside run. The torch kinds call AppPermissions.flash and setTorch with the
 * camera manager and id read from the activity. They stop through flags on that activity or
 * through interruption of this thread. The default kind works through CacheCleaner's static total
 * and the CacheSettings singleton.
 */
package preload;

import com.ralriren.findmyphone.main.RingActivity;
import com.ralriren.findmyphone.setting.SettingActivity;

import java.io.File;

import util.AppPermissions;
import kotlin.jvm.functions.Function0;
import storage.CacheCleaner;
import storage.CacheSettings;

/**
 * Thread whose run depends on kind. 0 runs the wrapped Runnable. 1 and 2 flash the torch for a
 * RingActivity or SettingActivity target. 3 invokes a Function0. Any other value measures the cache
 * directory and trims it.
 */
public final class PreloadThread extends Thread {

    /**
     * Depends on kind: the factory for pool threads, a RingActivity, a SettingActivity, a
     * Function0 or a CacheCleaner.
     */
    public final Object target;
    public final int kind;

    /**
     * Creates the Thread with no Runnable, so kind 0 from this constructor would run nothing.
     */
    public PreloadThread(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    // A failure is ignored so the task still runs.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable e) {
                }
                // Thread.run executes the Runnable given to the pool constructor.
                super.run();
                break;
            case 1:
                RingActivity ringActivity = (RingActivity) target;
                // Runs until interrupted or until the activity's flashThreadStopped flag is set
                // (stopAlarm does both), then ends with the torch off. One cycle: three flashes at
                // 200 with 200 ms gaps, a 400 ms pause, three at 600 with 150 ms gaps, a 400 ms
                // pause, three at 200, then 1 s.
                flashLoop:
                while (!this.isInterrupted()) {
                    // A stop seen inside a flash group continues back to this check, which turns
                    // the torch off and exits.
                    if (ringActivity.flashThreadStopped) {
                        AppPermissions.setTorch(false,ringActivity.mCameraManager,ringActivity.cameraId);
                        break;
                    }
                    try {
                        Thread.sleep(200L);
                        int flashMillis = 200;
                        int gapMillis = 200;
                        // Here the sleep follows every flash, including the third; the next two
                        // groups skip it after the last flash.
                        for (int i = 0; i <= 2; i++) {
                            if (ringActivity.flashThreadStopped) {
                                continue flashLoop;
                            }
                            AppPermissions.flash(ringActivity.mCameraManager,ringActivity.cameraId,flashMillis);
                            Thread.sleep(200L);
                        }
                        Thread.sleep(400);

                        flashMillis = 600;
                        for (int i = 0; i <= 2; i++) {
                            if (ringActivity.flashThreadStopped) {
                                continue flashLoop;
                            }
                            AppPermissions.flash(ringActivity.mCameraManager,ringActivity.cameraId,flashMillis);
                            if (i < 2) {
                                Thread.sleep((int) (gapMillis * 0.75));
                            }
                        }

                        Thread.sleep(400);
                        flashMillis = 200;
                        for (int i = 0; i <= 2; i++) {
                            if (ringActivity.flashThreadStopped) {
                                continue flashLoop;
                            }
                            AppPermissions.flash(ringActivity.mCameraManager,ringActivity.cameraId,flashMillis);
                            if (i < 2) {
                                Thread.sleep(200L);
                            }
                        }

                        Thread.sleep(1000);

                    } catch (Exception e) {
                        // The interrupted sleep from stopAlarm clears the interrupt, so it is set
                        // again and the loop ends. Any other exception starts the next pass.
                        if (e instanceof InterruptedException) {
                            interrupt();
                        }
                        continue;
                    }
                }
                break;

            case 2:
                SettingActivity settingActivity = (SettingActivity) target;
                // The count lives on the activity and is not reset here, so passes from earlier
                // runs count toward the three.
                int maxIterations = 3;

                while (!this.isInterrupted() && settingActivity.flashCount < maxIterations) {
                    // While interrupted is set, a pass only turns the torch off, but it still
                    // counts toward the limit.
                    if (settingActivity.interrupted) {
                        AppPermissions.setTorch(false,settingActivity.cameraManager,settingActivity.cameraId);
                    } else {
                        try {
                            Thread.sleep(200L);
                            int flashMillis = 200;
                            int gapMillis = 200;
                            // Breaking out of this labeled block skips the rest of the sequence,
                            // including the final 1 s sleep, and goes straight to counting the
                            // pass.
                            flashSequence:
                            {
                                for (int i = 0; i <= 2; i++) {
                                    if (settingActivity.interrupted) {
                                        break flashSequence;
                                    }
                                    AppPermissions.flash(settingActivity.cameraManager,settingActivity.cameraId,flashMillis);
                                    Thread.sleep(200L);
                                }
                                Thread.sleep(400);

                                flashMillis = 600;
                                for (int i = 0; i <= 2; i++) {
                                    if (settingActivity.interrupted) {
                                        break flashSequence;
                                    }
                                    AppPermissions.flash(settingActivity.cameraManager,settingActivity.cameraId,flashMillis);
                                    if (i < 2) {
                                        Thread.sleep((int) (gapMillis * 0.75));
                                    }
                                }

                                Thread.sleep(400);
                                flashMillis = 200;
                                for (int i = 0; i <= 2; i++) {
                                    if (settingActivity.interrupted) {
                                        break flashSequence;
                                    }
                                    AppPermissions.flash(settingActivity.cameraManager,settingActivity.cameraId,flashMillis);
                                    if (i < 2) {
                                        Thread.sleep(200L);
                                    }
                                }

                                Thread.sleep(1000);
                            }

                        } catch (Exception e) {
                            // An interrupted sleep keeps the interrupt, so no further pass runs.
                            if (e instanceof InterruptedException) {
                                interrupt();
                            }
                        }
                    }
                    // Counted after each pass, whether it finished, was cut short or threw.
                    settingActivity.flashCount++;
                }
                break;
            case 3:
                ((Function0) target).invoke();
                break;
            default:
                // The static total is zeroed, then set by computeSize for the cache directory and
                // compared with maxCacheSize; only a larger total calls trimCache.
                CacheCleaner.totalSize = 0L;
                CacheCleaner cacheCleaner = (CacheCleaner) target;
                File cacheDir = CacheSettings.getInstance().getCacheDir(null);
                CacheCleaner.computeSize(cacheDir);
                if (CacheCleaner.totalSize > CacheSettings.getInstance().maxCacheSize) {
                    cacheCleaner.trimCache();
                }
                CacheSettings.getInstance();
        }
    }

    /**
     * Used by the factory: kind 0 and super(runnable), so case 0's super.run() executes the
     * pooled task.
     */
    public PreloadThread(PreloadThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.kind = 0;
        this.target = factory;
    }
}
