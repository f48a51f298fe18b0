// Stand-in for a renamed dialog button listener type.
package listeners;

import android.content.DialogInterface;

public interface DialogButtonListener extends DialogInterface.OnClickListener {
}
