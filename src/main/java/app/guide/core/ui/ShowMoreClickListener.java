package app.guide.core.ui;

import android.view.View;

import com.EvvaRo.InstructionsVladandNikiMobile.Activity.MainActivity;

/**
 * The show-more button's listener: each click tries the next unlock step.
 */
public class ShowMoreClickListener implements View.OnClickListener {

    public MainActivity activity;

    public ShowMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The step logic is a static method on MainActivity, so it can also run without a click.
        MainActivity.loadMore(activity);
    }
}
