/*
 * Runs the app without a device by showing its screens as text: it opens the package's launch
 * intent, walks each screen's view tree and prints buttons and page URLs, the latest toast, the
 * share intent and any ad log lines. Each value in -Dpress then clicks that button on the home
 * screen, prints the ad lines it caused, and opens the screen that the click started.
 */
package com.taldetor.PinterestMarketing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActivityChooserModel;
import android.widget.Button;
import android.widget.ShareActionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: Robolectric is the Android host here. Opens the launcher activity, prints
 * what each screen shows, and presses the buttons named in -Dpress (e.g. -Dpress=2,13).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // With no property the split gives one empty string, which the isEmpty check skips; values
        // are trimmed, so "2, 13" also works.
        for (String press : System.getProperty("press", "").split(",")) {
            if (press.isEmpty()) continue;
            System.out.println("press " + press);
            home.findViewById(app.getResources().getIdentifier("btn_menu" + press.trim(), "id", app.getPackageName())).performClick();
            printAds();
            // Clicks always happen on the home screen, and each takes only the next started
            // intent, so each press opens at most one screen.
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null) open(next);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        // The target class is loaded from the intent's component name; asSubclass throws if it is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("screen " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        // The latest toast of the whole run is printed, so a toast from an earlier screen shows up
        // again under a later one.
        if (ShadowToast.getLatestToast() != null) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        // The model is shared across screens, so this can show a share intent that an earlier
        // screen set.
        Intent share = ActivityChooserModel.get(activity, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME).getIntent();
        if (share != null) {
            System.out.println("  share: " + share.getAction() + " " + share.getType() + " | "
                    + share.getStringExtra(Intent.EXTRA_SUBJECT) + " |" + share.getStringExtra(Intent.EXTRA_TEXT) + "|");
        }
        printAds();
        return activity;
    }

    private static void printAds() {
        // Cleared after printing so the same lines are not printed twice.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) System.out.println("  Ads: " + item.msg);
        ShadowLog.clear();
    }

    /**
     * Depth-first walk; a WebView is itself a ViewGroup, so its children are visited too.
     */
    private static void print(View view) {
        if (view instanceof Button) System.out.println("  button: " + ((Button) view).getText());
        if (view instanceof WebView) System.out.println("  page: " + shadowOf((WebView) view).getLastLoadedUrl());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
