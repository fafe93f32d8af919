/*
 * Robolectric tests that drive MainActivity and LoadContent and check what the user sees: the
 * thirteen home buttons, the page each "stt" value loads, the error toast, and the share intent.
 * The ad stubs log to the "Ads" tag, and adsLog reads and then clears that log, so each check sees
 * only the lines written since the last call. Each content screen is started with an Intent whose
 * "MyPackage" bundle carries "stt", and the checks read the URL the WebView last loaded through
 * its shadow.
 */
package com.taldetor.PinterestMarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ActivityChooserModel;
import android.widget.Button;
import android.widget.ShareActionProvider;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Buttons whose click must show an interstitial and then log a reload; a click on any other
     * button must log nothing.
     */
    private static final List<Integer> INTERSTITIAL_BUTTONS = Arrays.asList(2, 4, 6, 8, 9, 11, 13);

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Looks up btn_menu1, btn_menu2 and so on by name at run time; getIdentifier gives 0 when no
     * such id exists.
     */
    private static Button button(Activity home, int n) {
        return home.findViewById(home.getResources().getIdentifier("btn_menu" + n, "id", home.getPackageName()));
    }

    private static LoadContent content(Intent intent) {
        return Robolectric.buildActivity(LoadContent.class, intent).setup().get();
    }

    private static Intent contentIntent(Bundle bundle) {
        return new Intent().putExtra("MyPackage", bundle);
    }

    /**
     * ShadowLog.clear empties the log for every tag, not just "Ads", so only lines logged after
     * this call reach the next one.
     */
    private static List<String> adsLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) lines.add(item.msg);
        ShadowLog.clear();
        return lines;
    }

    private static String loadedUrl(LoadContent content) {
        return shadowOf((WebView) content.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    private static void assertAsset(Activity activity, String url) throws Exception {
        activity.getAssets().open(url.substring("file:///android_asset/".length())).close();
    }

    @Test
    public void homeScreenLoadsAdsAndEachButtonOpensItsPage() {
        MainActivity home = home();
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        List<String> log = adsLog();
        assertTrue(log.get(0).startsWith("initialized"));
        assertTrue(log.get(1).startsWith("banner loaded"));
        // Expected order from setup: SDK init, then banner, then interstitial load; the bracketed
        // part is the test device list printed by its toString.
        assertTrue(log.get(2).startsWith("interstitial") && log.get(2).endsWith("loaded, test devices [SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID]"));

        Intent started = null;
        for (int n = 1; n <= 13; n++) {
            Button button = button(home, n);
            assertEquals("Part " + n, button.getText().toString());
            assertTrue(button.performClick());
            started = shadowOf(home).getNextStartedActivity();
            assertEquals(LoadContent.class.getName(), started.getComponent().getClassName());
            // Button n must pass its own number as "stt", for example button 5 gives 5.
            assertEquals(n, started.getBundleExtra("MyPackage").getInt("stt"));
        }
        assertEquals("file:///android_asset/web13.html", loadedUrl(content(started)));
    }

    @Test
    public void interstitialShowsOnlyForItsButtonsAndIsReloadedAfterClosing() {
        MainActivity home = home();
        // Drains the setup lines so the first click is checked on its own.
        adsLog();
        for (int n = 1; n <= 13; n++) {
            button(home, n).performClick();
            List<String> log = adsLog();
            if (INTERSTITIAL_BUTTONS.contains(n)) {
                // The stub's show logs "interstitial shown" and calls onAdClosed at once, so the
                // second line can only come from a reload done in the close handler.
                assertEquals("button " + n, 2, log.size());
                assertEquals("interstitial shown", log.get(0));
                assertTrue(log.get(1).endsWith("loaded, test devices [SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID]"));
            } else {
                assertEquals("button " + n, Arrays.asList(), log);
            }
        }
    }

    @Test
    public void contentLoadsThePageOfEachSttFromItsAssets() throws Exception {
        // Every stt from 1 to 31 maps to web<stt>.html, for example stt 12 gives web12.html, and
        // that asset must exist.
        for (int stt = 1; stt <= 31; stt++) {
            Bundle bundle = new Bundle();
            bundle.putInt("stt", stt);
            LoadContent content = content(contentIntent(bundle));
            assertEquals("file:///android_asset/web" + stt + ".html", loadedUrl(content));
            assertAsset(content, loadedUrl(content));
        }
    }

    @Test
    public void contentWithoutSttLoadsTheLastPageInsideTheWebView() throws Exception {
        LoadContent content = content(contentIntent(new Bundle()));
        // A bundle without "stt" must fall through to web32.html.
        assertEquals("file:///android_asset/web32.html", loadedUrl(content));
        assertAsset(content, loadedUrl(content));

        WebView webView = content.findViewById(R.id.webView1);
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // false means the WebView loads the link itself rather than passing it to another app.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/web1.html"));
        assertTrue(content.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void contentWithoutPackageShowsTheErrorToastAndLoadsNothing() {
        LoadContent content = content(new Intent());
        assertEquals("L\u1ed7i \u0111\u1ecdc d\u1eef li\u1ec7u !", ShadowToast.getTextOfLatestToast());
        // Null, as no URL was ever loaded into the WebView.
        assertNull(loadedUrl(content));
    }

    @Test
    public void bothScreensShareTheTutorialFromTheActionBar() {
        Bundle bundle = new Bundle();
        bundle.putInt("stt", 1);
        for (Class<? extends Activity> type : Arrays.asList(MainActivity.class, LoadContent.class)) {
            // ActivityChooserModel.get returns one shared model per history file name, so the
            // intent is reset first to make sure the value read below was set by this screen.
            ActivityChooserModel model = ActivityChooserModel.get(RuntimeEnvironment.getApplication(),
                    ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
            model.setIntent(null);
            Activity screen = Robolectric.buildActivity(type, contentIntent(bundle)).setup().get();
            MenuItem share = shadowOf(screen).getOptionsMenu().findItem(R.id.share);
            assertTrue(share.getActionProvider() instanceof ShareActionProvider);

            Intent intent = model.getIntent();
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals("text/plain", intent.getType());
            assertEquals("Pinterest Marketing Tutorial", intent.getStringExtra(Intent.EXTRA_SUBJECT));
            // The leading and trailing spaces are part of the expected text.
            assertEquals(" Pinterest Marketing Tutorial: https://play.google.com/store/apps/details?id=com.taldetor.PinterestMarketing ",
                    intent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
