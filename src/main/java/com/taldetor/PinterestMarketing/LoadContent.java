/*
 * Shows one of a fixed set of bundled HTML pages in a WebView, chosen by an integer that the
 * launching intent carries, alongside a banner ad and a share action in the menu. onCreate
 * initializes the ads SDK, starts the banner load and configures the WebView. It then reads "stt"
 * from the "MyPackage" bundle extra and loads the matching asset page. onCreateOptionsMenu
 * separately wires the share action to a fixed plain-text intent.
 */
package com.taldetor.PinterestMarketing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class LoadContent extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadcontent);

        // Runs each time this activity is created, before the banner below requests an ad;
        // MainActivity makes the same call.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Load Web from asset
        webView = findViewById(R.id.webView1);
        WebSettings webSetting = webView.getSettings();
        // Zoom and JavaScript are set once, before any page loads, so they hold for whichever
        // asset page is chosen.
        webSetting.setBuiltInZoomControls(true);
        webSetting.setJavaScriptEnabled(true);
        // Installs the private inner WebViewClient below, which shadows the platform class. Having
        // any client installed keeps clicked links inside this WebView rather than handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        try {
            // Without a "MyPackage" extra, bdl is null and the next line throws a
            // NullPointerException, which the catch turns into a toast with no page loaded.
            Bundle bdl = getIntent().getBundleExtra("MyPackage");
            // getInt yields 0 when the bundle has no "stt" key, and 0 lands in the final else.
            int stt = bdl.getInt("stt");
            // Each value from 1 to 31 loads webN.html with N equal to stt, so stt 13 loads
            // web13.html.
            if (stt == 1) {
                webView.loadUrl("file:///android_asset/web1.html");

            } else if (stt == 2) {
                webView.loadUrl("file:///android_asset/web2.html");

            } else if (stt == 3) {
                webView.loadUrl("file:///android_asset/web3.html");

            } else if (stt == 4) {
                webView.loadUrl("file:///android_asset/web4.html");

            } else if (stt == 5) {
                webView.loadUrl("file:///android_asset/web5.html");

            } else if (stt == 6) {
                webView.loadUrl("file:///android_asset/web6.html");

            } else if (stt == 7) {
                webView.loadUrl("file:///android_asset/web7.html");

            } else if (stt == 8) {
                webView.loadUrl("file:///android_asset/web8.html");

            } else if (stt == 9) {
                webView.loadUrl("file:///android_asset/web9.html");

            } else if (stt == 10) {
                webView.loadUrl("file:///android_asset/web10.html");

            } else if (stt == 11) {
                webView.loadUrl("file:///android_asset/web11.html");

            } else if (stt == 12) {
                webView.loadUrl("file:///android_asset/web12.html");

            } else if (stt == 13) {
                webView.loadUrl("file:///android_asset/web13.html");

            } else if (stt == 14) {
                webView.loadUrl("file:///android_asset/web14.html");

            } else if (stt == 15) {
                webView.loadUrl("file:///android_asset/web15.html");

            } else if (stt == 16) {
                webView.loadUrl("file:///android_asset/web16.html");

            } else if (stt == 17) {
                webView.loadUrl("file:///android_asset/web17.html");

            } else if (stt == 18) {
                webView.loadUrl("file:///android_asset/web18.html");

            } else if (stt == 19) {
                webView.loadUrl("file:///android_asset/web19.html");

            } else if (stt == 20) {
                webView.loadUrl("file:///android_asset/web20.html");

            } else if (stt == 21) {
                webView.loadUrl("file:///android_asset/web21.html");

            } else if (stt == 22) {
                webView.loadUrl("file:///android_asset/web22.html");

            } else if (stt == 23) {
                webView.loadUrl("file:///android_asset/web23.html");

            } else if (stt == 24) {
                webView.loadUrl("file:///android_asset/web24.html");

            } else if (stt == 25) {
                webView.loadUrl("file:///android_asset/web25.html");

            } else if (stt == 26) {
                webView.loadUrl("file:///android_asset/web26.html");

            } else if (stt == 27) {
                webView.loadUrl("file:///android_asset/web27.html");

            } else if (stt == 28) {
                webView.loadUrl("file:///android_asset/web28.html");

            } else if (stt == 29) {
                webView.loadUrl("file:///android_asset/web29.html");

            } else if (stt == 30) {
                webView.loadUrl("file:///android_asset/web30.html");

            } else if (stt == 31) {
                webView.loadUrl("file:///android_asset/web31.html");

            } else {
                // Every value outside 1..31, such as 0, a negative number or 32 and above, loads
                // web32.html.
                webView.loadUrl("file:///android_asset/web32.html");
            }

        } catch (Exception e) {
            // Any exception in the try block ends here; the WebView stays without a page and the
            // activity stays open.
            Toast.makeText(this, "L\u1ed7i \u0111\u1ecdc d\u1eef li\u1ec7u !", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Named like the platform class, so the unqualified name in onCreate resolves to this one.
     */
    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Passing the superclass result through, which is false by default, lets the WebView
            // load the link itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    //Share
    /** This is a target for the ShareActionProvider */
    private ShareActionProvider mShareActionProvider;

    /**
     * Inflates menu_main and gives the share item's ShareActionProvider a ready intent; the cast
     * assumes the menu declares that provider class for the item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem share = menu.findItem(R.id.share);

        mShareActionProvider = (ShareActionProvider) share.getActionProvider();
        mShareActionProvider.setShareIntent(getDefaultShareIntent());
        return super.onCreateOptionsMenu(menu);
    }

    // Builds the share intent
    private Intent getDefaultShareIntent() {
        // ACTION_SEND with text/plain lets any app that accepts plain text receive the share; the
        // subject and body are fixed strings, not tied to the page being shown.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Pinterest Marketing Tutorial");
        intent.putExtra(Intent.EXTRA_TEXT, " Pinterest Marketing Tutorial: https://play.google.com/store/apps/details?id=com.taldetor.PinterestMarketing " );

        return intent;
    }

}
