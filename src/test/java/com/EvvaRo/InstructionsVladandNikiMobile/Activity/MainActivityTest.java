/*
 * Robolectric tests that drive MainActivity and Settings through their real lifecycle. Each test
 * builds the activity with setup(), which takes it through create, start and resume, then checks
 * the stored "index" preference, the list rows, menu intents, theme and fonts. Wherever the app
 * restarts itself, the test takes the intent that was started and builds a new activity from it.
 * The private helpers read row titles, open Settings and apply it, find the toolbar title and read
 * a typeface's asset path.
 */
package com.EvvaRo.InstructionsVladandNikiMobile.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.core.list.ItemAdapter;

import com.EvvaRo.InstructionsVladandNikiMobile.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchShowsSixSectionsAndTheAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A first launch with nothing stored ends with index 6, matching the six rows below.
        assertEquals(6, activity.preferences.sharedPreferences.getInt("index", -1));
        String[] titles = activity.getResources().getStringArray(R.array.Name_item);
        // rowTitles binds into fresh holders, so it counts every adapter position and not only the
        // rows on screen.
        String[] rows = rowTitles(activity);
        assertEquals(6, rows.length);
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], rows[i]);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.layout_ad)).getChildCount());
        // The snackbar appears only after a show-more restart, never on a first launch.
        assertNull(activity.snackbar);
    }

    @Test
    public void showMoreUnlocksTwoAStepUpToTwelveThenToasts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three clicks move the index 6 → 8 → 10 → 12.
        for (int index = 8; index <= 12; index += 2) {
            activity.findViewById(R.id.btnShowMore).performClick();
            assertEquals(index, activity.preferences.sharedPreferences.getInt("index", -1));
            // Each click finishes this instance; the next one is built from the intent it started,
            // so whatever that intent carries reaches the new onCreate.
            assertTrue(activity.isFinishing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            String[] rows = rowTitles(activity);
            assertEquals(index, rows.length);
            // titles[index - 1] is the last row unlocked by this step.
            assertEquals(activity.titles[index - 1], rows[index - 1]);
            TextView text = activity.snackbar.getView()
                    .findViewById(com.google.android.material.R.id.snackbar_text);
            // The exact shown text is compared, so editing that string breaks this check.
            assertEquals("Swip up to show More", text.getText().toString());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());

        // No step applies at the top: the index stays and nothing restarts.
        MainActivity.loadMore(activity);
        // Called directly because the show-more bar is already gone at 12.
        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertEquals(12, activity.preferences.sharedPreferences.getInt("index", -1));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A plain relaunch does not show the snackbar again.
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().snackbar);
    }

    @Test
    public void rateAndShareOpenTheStorePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String pkg = activity.getPackageName();

        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // its own click started.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + pkg, rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + pkg));
    }

    @Test
    public void settingsApplyThemeAndFontToMainActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Integer.valueOf(R.style.AppTheme), shadowOf(activity).callGetThemeResId());

        Settings settings = openSettings(activity);
        assertFalse(settings.darkTheme.isChecked());
        // With no stored font, Settings reads -1 and falls back to child 0, the default button.
        assertEquals(R.id.fontDefault, settings.fonts.getCheckedRadioButtonId());
        settings.findViewById(R.id.darkTheme).performClick();
        settings.findViewById(R.id.fontSecond).performClick();
        activity = applySettings(settings);
        assertEquals(Integer.valueOf(R.style.darktheme), shadowOf(activity).callGetThemeResId());
        // The toolbar title and the rows are laid out after onCreate, so they only get the font
        // through a layout listener.
        assertEquals("fonts/secondfont.ttf", fontOf(toolbarTitle(activity)));
        assertEquals("fonts/secondfont.ttf", fontOf(firstRowTitle(activity)));

        // Settings shows what is stored, and the default font and light theme undo the choice.
        settings = openSettings(activity);
        assertTrue(settings.darkTheme.isChecked());
        assertEquals(R.id.fontSecond, settings.fonts.getCheckedRadioButtonId());
        settings.findViewById(R.id.darkTheme).performClick();
        settings.findViewById(R.id.fontDefault).performClick();
        activity = applySettings(settings);
        assertEquals(Integer.valueOf(R.style.AppTheme), shadowOf(activity).callGetThemeResId());
        // String.valueOf turns a null family name into "null", which also passes.
        assertFalse(String.valueOf(fontOf(toolbarTitle(activity))).startsWith("fonts/"));
    }

    @Test
    public void noNetworkNoticeShowsOnceAndRetryChecksAgain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and wifi are disconnected, so the activity finds no network.
        setNetwork(cm, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        setNetwork(cm, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Moving the main looper clock by 300 ms runs posted tasks, including any that are delayed
        // up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertFalse(activity.online);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("Cancel", notice.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Cancel only closes the notice.
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        assertFalse(activity.isFinishing());
        // Cancel leaves the same instance running with its six rows.
        assertEquals(6, rowTitles(activity).length);

        // Retry gives a new instance, which checks the networks again.
        activity.guideTask.run();
        notice = activity.dialogHelper.dialog;
        // Wifi is connected before Retry, so the recreated instance's check finds a network.
        setNetwork(cm, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After recreate the controller holds the new instance.
        MainActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertTrue(recreated.online);
        // The new instance has its own DialogHelper, which has never shown a notice.
        assertNull(recreated.dialogHelper.dialog);
    }

    private static void setNetwork(ConnectivityManager cm, int type, NetworkInfo.State state) {
        // The detailed state follows the plain state, so the shadow reports one consistent
        // connection state.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
    }

    private static String[] rowTitles(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ItemAdapter adapter = (ItemAdapter) list.getAdapter();
        String[] titles = new String[adapter.getItemCount()];
        for (int i = 0; i < titles.length; i++) {
            // createViewHolder and bindViewHolder are the adapter's public entry points, and they
            // call onCreateViewHolder and onBindViewHolder.
            ItemAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            titles[i] = holder.title.getText().toString();
        }
        return titles;
    }

    private static Settings openSettings(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.settings);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Settings.class, intent).setup().get();
    }

    private static MainActivity applySettings(Settings settings) {
        // Apply commits both choices, starts MainActivity with CLEAR_TOP and finishes Settings.
        settings.findViewById(R.id.apply).performClick();
        assertTrue(settings.isFinishing());
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs the pending layout passes, so global layout listeners fire before the test
        // reads fonts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static TextView toolbarTitle(MainActivity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar title is taken to be the first TextView child; when there is none, the
            // test fails with a clear message.
            if (toolbar.getChildAt(i) instanceof TextView) {
                return (TextView) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no toolbar title");
    }

    private static TextView firstRowTitle(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The row must already be laid out, which the idle in applySettings provides.
        assertNotNull(list.getChildAt(0));
        return list.getChildAt(0).findViewById(R.id.title);
    }

    private static String fontOf(TextView view) {
        Typeface typeface = view.getTypeface();
        // For a typeface made with createFromAsset, the shadow's family name is the asset path,
        // such as "fonts/secondfont.ttf".
        return typeface == null ? null : shadowOf(typeface).getFontDescription().getFamilyName();
    }
}
