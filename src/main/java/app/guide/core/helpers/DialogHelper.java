package app.guide.core.helpers;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.EvvaRo.InstructionsVladandNikiMobile.R;

/**
 * The notice shown when no network is connected. Its buttons' clicks go to the listener.
 */
public class DialogHelper {

    public Activity activity;
    /**
     * Both buttons get this listener, so it must tell them apart by which button was pressed. Set
     * it before showNoNetwork, because the builder takes its value at that moment.
     */
    public DialogInterface.OnClickListener listener;
    public AlertDialog dialog;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the notice, unless it shows already: the task that calls this runs more than once.
     */
    public void showNoNetwork() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The shown dialog is kept so the check above can see it. A dismissed one fails isShowing,
        // and a new dialog is built.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.no_network_title)
                .setMessage(R.string.no_network_message)
                .setPositiveButton(R.string.retry, listener)
                .setNegativeButton(R.string.cancel, listener)
                .show();
    }
}
