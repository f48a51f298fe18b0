// Stand-in for Material's DropdownMenuEndIconDelegate: its edit text and end icon.
package textfield;

import android.view.View;
import android.widget.TextView;

public class DropdownEndIconDelegate {
    public final TextView editText;
    public final View endIconView;

    public DropdownEndIconDelegate(TextView editText, View endIconView) {
        this.editText = editText;
        this.endIconView = endIconView;
    }
}
