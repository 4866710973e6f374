package app.guide.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Puts a font from the assets on the TextViews of an activity's window.
 */
public class FontHelper {

    public Context context;

    public FontHelper(Context context) {
        this.context = context;
    }

    /**
     * Sets the font at assetPath on every TextView of the activity's window. With later true, the
     * views laid out after this call get it too, such as the toolbar's title and the list rows.
     */
    public void setFont(Activity activity, String assetPath, boolean later) {
        // The typeface is loaded once and shared by every view. A missing asset throws here,
        // before any view changes.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        final View root = activity.getWindow().getDecorView();
        apply(root, typeface);
        if (later) {
            // This fires after every layout pass for the life of the window and walks the whole
            // tree each time. It is never removed.
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    apply(root, typeface);
                }
            });
        }
    }

    private static void apply(View view, Typeface typeface) {
        // Buttons and other TextView subclasses match here too. A TextView has no children, so the
        // walk stops at it.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
