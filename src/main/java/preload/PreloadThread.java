package preload;

import com.ralriren.findmyphone.main.RingActivity;
import com.ralriren.findmyphone.setting.SettingActivity;

import java.io.File;

import functions.Action;
import util.AppPermissions;
import storage.CacheSettings;
import storage.ProductHolder;

/**
 * Thread whose run depends on priority. 0 runs the wrapped Runnable. 1 and 2 flash the torch for a
 * RingActivity or SettingActivity target. 3 invokes an Action. Any other value measures the cache
 * directory and trims it.
 */
public final class PreloadThread extends Thread {

    public final Object target;
    public final int priority;

    public PreloadThread(Object target, int priority) {
        this.priority = priority;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (priority) {
            case 0:
                try {
                    // 10 is the background thread priority. A failure is ignored so the task still
                    // runs.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable e) {
                }
                super.run();
                break;
            case 1:
                RingActivity runnable1 = (RingActivity) target;
                // Runs until interrupted or until the activity's flashThreadStopped flag is set
                // (stopAlarm does both), then ends with the torch off. One cycle: three flashes at
                // 200 with 200 ms gaps, a 400 ms pause, three at 600 with 150 ms gaps, a 400 ms
                // pause, three at 200, then 1 s.
                flashLoop:
                while (!this.isInterrupted()) {
                    if (runnable1.flashThreadStopped) {
                        AppPermissions.setTorch(false,runnable1.mCameraManager,runnable1.cameraId);
                        break;
                    }
                    try {
                        Thread.sleep(200L);
                        int newBrightness = 200;
                        int fadeDuration = 200;
                        for (int i = 0; i <= 2; i++) {
                            // Checking the flag before every flash restarts the outer loop
                            // mid-pattern, which turns the torch off on the next pass.
                            if (runnable1.flashThreadStopped) {
                                continue flashLoop;
                            }
                            AppPermissions.flash(runnable1.mCameraManager,runnable1.cameraId,newBrightness);
                            Thread.sleep(200L);
                        }
                        Thread.sleep(400);

                        newBrightness = 600;
                        for (int i = 0; i <= 2; i++) {
                            if (runnable1.flashThreadStopped) {
                                continue flashLoop;
                            }
                            AppPermissions.flash(runnable1.mCameraManager,runnable1.cameraId,newBrightness);
                            if (i < 2) {
                                // 200 * 0.75 = 150 ms. No sleep follows the last flash, so the 400
                                // ms pause comes straight after it.
                                Thread.sleep((int) (fadeDuration * 0.75));
                            }
                        }

                        Thread.sleep(400);
                        newBrightness = 200;
                        for (int i = 0; i <= 2; i++) {
                            if (runnable1.flashThreadStopped) {
                                continue flashLoop;
                            }
                            AppPermissions.flash(runnable1.mCameraManager,runnable1.cameraId,newBrightness);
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
                SettingActivity runnable = (SettingActivity) target;
                int maxIterations = 3;

                // Plays at most three passes, counted in the activity's flashCount. A pass counts
                // even when it was cut short or skipped because of the flag.
                while (!this.isInterrupted() && runnable.flashCount < maxIterations) {
                    if (runnable.interrupted) {
                        AppPermissions.setTorch(false,runnable.cameraManager,runnable.cameraId);
                    } else {
                        try {
                            Thread.sleep(200L);
                            int newBrightness = 200;
                            int fadeDuration = 200;
                            flashSequence:
                            {
                                for (int i = 0; i <= 2; i++) {
                                    if (runnable.interrupted) {
                                        break flashSequence;
                                    }
                                    AppPermissions.flash(runnable.cameraManager,runnable.cameraId,newBrightness);
                                    Thread.sleep(200L);
                                }
                                Thread.sleep(400);

                                newBrightness = 600;
                                for (int i = 0; i <= 2; i++) {
                                    if (runnable.interrupted) {
                                        break flashSequence;
                                    }
                                    AppPermissions.flash(runnable.cameraManager,runnable.cameraId,newBrightness);
                                    if (i < 2) {
                                        Thread.sleep((int) (fadeDuration * 0.75));
                                    }
                                }

                                Thread.sleep(400);
                                newBrightness = 200;
                                for (int i = 0; i <= 2; i++) {
                                    if (runnable.interrupted) {
                                        break flashSequence;
                                    }
                                    AppPermissions.flash(runnable.cameraManager,runnable.cameraId,newBrightness);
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
                    runnable.flashCount++;
                }
                break;
            case 3:
                ((Action) target).invoke();
                break;
            default:
                // The static total is zeroed before computeSize and then compared with
                // maxCacheSize.
                ProductHolder.totalSize = 0L;
                ProductHolder productHolder = (ProductHolder) target;
                File cacheDir = CacheSettings.getInstance().getCacheDir(null);
                ProductHolder.computeSize(cacheDir);
                if (ProductHolder.totalSize > CacheSettings.getInstance().maxCacheSize) {
                    productHolder.trimCache();
                }
                CacheSettings.getInstance();
        }
    }

    /**
     * Used by the factory: priority 0 and super(runnable), so case 0's super.run() executes the
     * pooled task.
     */
    public PreloadThread(PreloadThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.priority = 0;
        this.target = factory;
    }
}
