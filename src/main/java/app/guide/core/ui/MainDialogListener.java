package app.guide.core.ui;

import android.content.DialogInterface;

import com.EvvaRo.InstructionsVladandNikiMobile.Activity.MainActivity;

/**
 * The no-network notice's buttons: "Retry" recreates the activity, so a new onCreate checks the
 * networks again; "Cancel" only closes the notice.
 */
public class MainDialogListener implements DialogInterface.OnClickListener {

    public MainActivity activity;

    public MainDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismiss comes first, so the dialog does not outlive the activity that recreate tears
        // down.
        dialog.dismiss();
        // Any other button, here Cancel, ends after the dismiss.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.recreate();
        }
    }
}
