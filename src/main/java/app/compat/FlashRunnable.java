package app.compat;

import com.ralriren.findmyphone.main.RingActivity;

import util.AppPermissions;

/** Ring flash mode 2 (blink): kind 1 turns the torch on, kind 0 off, each then posts the other. */
public final class FlashRunnable implements Runnable {
    public final RingActivity activity;
    public final int kind;

    public FlashRunnable(RingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean on = kind == 1;
        AppPermissions.setTorch(on, activity.mCameraManager, activity.cameraId);
        activity.flashOn = !on;
        activity.flashHandler.postDelayed(on ? activity.flashOffTask : activity.flashOnTask, 500L);
    }
}
