/*
 * A countdown whose behaviour depends on its owner, chosen by type. With type 0 it logs each tick.
 * When it finishes, it stores STATE true in the service's preferences, cancels notification 2 and
 * calls the service's startListening. With any other type, finishing simulates a tap on the ring
 * activity's thirdView.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.CountDownTimer;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.ralriren.findmyphone.main.ListenerClapService;
import com.ralriren.findmyphone.main.RingActivity;

public final class ServiceCountdownTimer extends CountDownTimer {
    // 0: context is a ListenerClapService, otherwise a RingActivity
    public final ContextWrapper context;
    public final int type;

    public ServiceCountdownTimer(ContextWrapper context, long millisInFuture, int type) {
        // The 1000 ms interval makes onTick fire about once a second. For example, a 3000 ms timer
        // reports roughly 3000, 2000 and 1000 ms remaining.
        super(millisInFuture, 1000);
        this.type = type;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (type == 0) {
            Log.d("FindPhone", "countDownRunAgain: " + millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        switch (type) {
            case 0:
                // This cast holds only when type 0 was paired with a ListenerClapService; any
                // other context throws ClassCastException here.
                ListenerClapService service = (ListenerClapService) context;
                service.editor.putBoolean("STATE", true);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                service.editor.apply();
                NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(2);
                service.startListening();
                break;
            // callOnClick runs thirdView's click listener as if the user had tapped it.
            default:
                ((LottieAnimationView) ((RingActivity) context).binding.thirdView).callOnClick();
                break;
        }
    }
}
