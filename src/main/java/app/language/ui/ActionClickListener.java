/*
 * Handles taps for two screens, chosen by kind. For 0, a language row, target is the row's holder
 * and argument its view; for any other value, the ring screen, target is a RingActivity and
 * argument an Intent. The language branch logs an analytics event, shows a native ad, moves the
 * selection in the adapter, stores the chosen code on the activity and shakes the row. The ring
 * branch broadcasts the intent with a countdownAgain event, then stops the alarm and finishes the
 * task's activities.
 */
package app.language.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.AdManager;

import com.ralriren.findmyphone.language.LanguageActivity;
import com.ralriren.findmyphone.main.RingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import animation.AnimationHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * onClick casts target and argument according to kind. A mismatched combination fails with
     * ClassCastException when tapped.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                RingActivity ringActivity = (RingActivity) target;
                Intent countdownIntent = (Intent) argument;
                countdownIntent.putExtra("event", "countdownAgain");
                // Sent through LocalBroadcastManager, so only receivers registered in this process
                // get it.
                LocalBroadcastManager.getInstance(ringActivity).sendBroadcast(countdownIntent);
                // Clearing FLAG_KEEP_SCREEN_ON lets the screen turn off once the alarm stops.
                ringActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ringActivity.stopAlarm();
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                ringActivity.finishAffinity();
                break;
            }
            case 0: {
                final LanguageViewHolder languageViewHolder = (LanguageViewHolder) target;
                final View rowView = (View) argument;
                // Firebase param
                final Bundle firebaseParam = new Bundle();
                final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
                        languageViewHolder.adapter.activity);
                // The event name becomes Language_OnClick and carries an empty bundle.
                firebaseAnalytics.logEvent("Language" + "_OnClick", firebaseParam);
                AdManager.showNativeAd(languageViewHolder.adapter.activity);
                final int previousPosition = languageViewHolder.adapter.selectedPosition;
                // -1 means no row was selected, so there is no old row to redraw.
                if (previousPosition != -1) {
                    languageViewHolder.adapter.notifyItemChanged(previousPosition);
                }
                final LanguageAdapter adapter = languageViewHolder.adapter;
                // getLayoutPosition gives the row's place in the latest layout, e.g. tapping the
                // third row makes selectedPosition 2.
                final int newPosition = languageViewHolder.getLayoutPosition();
                adapter.selectedPosition = newPosition;
                languageViewHolder.adapter.notifyItemChanged(newPosition);
                // The code is looked up by the same position in the activity's languages list,
                // which relies on that list having the adapter rows' order.
                final int selectedPosition3 = languageViewHolder.adapter.selectedPosition;
                ((LanguageActivity) languageViewHolder.adapter.owner.target).selectedLanguage =
                        ((LanguageItem) ((LanguageActivity) languageViewHolder.adapter.owner.target).languages.get(
                                selectedPosition3)).code;
                final AnimatorSet animatorSet = new AnimatorSet();
                // translationX is in pixels. The row swings 25 each way twice, then 15 and 6, and
                // ends back at 0.
                animatorSet.playTogether(ObjectAnimator.ofFloat(rowView, "translationX", 0.0f, 25.0f, -25.0f, 25.0f,
                        -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f));
                // The set goes to the holder shared through the adapter and is started through it.
                final AnimationHolder animationController = languageViewHolder.adapter.animationController;
                animationController.animator = animatorSet;
                animationController.start();
            }
        }
    }
}
