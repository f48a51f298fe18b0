// Stand-in for Material R.styleable.MaterialAlertDialog (insets bottom, end, start, top; backgroundTint).
package attrs;

public final class AlertDialogAttrs {
    public static final int[] materialAlertDialog = com.ralriren.findmyphone.R.styleable.MaterialAlertDialog;
}
