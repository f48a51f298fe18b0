package app.zone;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity;

// Listener của TextEdit Zone Activity
public final class ZoneTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    /**
     * kind decides how target is cast: 0 expects a CreateZoneActivity, and anything else an
     * AlertDialog. A mismatched target throws ClassCastException.
     */
    public ZoneTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // Null or empty text leaves zoneName unchanged, so clearing the field keeps the
                // last name typed.
                if (charSequence != null && !charSequence.equals("")) {
                    ((CreateZoneActivity) this.target).zoneName = String.valueOf(charSequence);
                    return;
                }
                return;
            default:
                ((AlertDialog) this.target).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(charSequence.length() > 0);
        }
    }
}
