package app.guide.core.ui;

import com.EvvaRo.InstructionsVladandNikiMobile.Activity.MainActivity;

/**
 * Shows the no-network notice when the activity found no connected network at start.
 */
public class GuideTask implements Runnable {

    public MainActivity activity;

    public GuideTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // online is read when the task runs, so the activity's latest network check is the one
        // that counts.
        if (!activity.online) {
            activity.dialogHelper.showNoNetwork();
        }
    }
}
