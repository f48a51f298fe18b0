/*
 * Text watcher whose kind decides the target: kind 0 copies the typed text into the activity's
 * zoneName, and any other kind enables a dialog's positive button only while the text is
 * non-empty.
 */
package app.zone;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity;

// Listener của TextEdit Zone Activity
public final class ZoneTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Cast to CreateZoneActivity for kind 0 and to AlertDialog otherwise, so a mismatched pair
     * throws ClassCastException.
     */
    public final Object target;

    public ZoneTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable text) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                if (text != null && !text.equals("")) {
                    ((CreateZoneActivity) this.target).zoneName = String.valueOf(text);
                    return;
                }
                return;
            default:
                ((AlertDialog) this.target).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(text.length() > 0);
        }
    }
}
