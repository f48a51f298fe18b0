// Stand-in for Material's BottomSheetDialog state callback: holds the dialog it closes.
package sheet;

public final class SheetDialogCallback {
    public final SheetDialog dialog;

    public SheetDialogCallback(SheetDialog dialog) {
        this.dialog = dialog;
    }
}
