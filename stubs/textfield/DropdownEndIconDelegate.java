// Stand-in for Material's DropdownMenuEndIconDelegate: its edit text and end icon.
package textfield;

import android.view.View;
import android.widget.TextView;

public class DropdownEndIconDelegate {
    public TextView editText;
    public View endIconView;
}
