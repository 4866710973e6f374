package app.guide.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.EvvaRo.InstructionsVladandNikiMobile.R;

/**
 * Rates and shares the app through its store page.
 */
public class ShareHelper {

    public Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the app's own page in the store app.
     */
    public void rate() {
        // The market: scheme opens the store app directly. The share text uses the https form, so
        // any receiver can open it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /**
     * Sends the app's name and its store link as plain text, through a chooser.
     */
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The app name goes on the first line and the link on the second.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
