package app.guide.core.helpers;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A plain stand-in for an ad network, which is not rebuilt here: load puts a placeholder banner
 * into the given frame.
 */
public class AdLoader {

    public Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(FrameLayout frame) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setPadding(0, 24, 0, 24);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setTextColor(Color.BLACK);
        // Full width, as tall as the text plus 24 px padding above and below. The banner is added
        // to whatever the frame already holds, so each call adds one more view.
        frame.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
