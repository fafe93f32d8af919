/*
 * Main menu screen with thirteen buttons, each opening LoadContent with its own number from 1 to
 * 13 in the "MyPackage" bundle. Seven of the buttons also show a full-screen interstitial ad.
 * onCreate initializes the ads SDK, loads a banner, creates the interstitial and loads its first
 * ad, then wires the buttons. The interstitial's close listener requests a fresh ad, so each shown
 * ad is followed by a reload for the next button press. The options menu carries the same share
 * action as LoadContent.
 */
package com.taldetor.PinterestMarketing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ShareActionProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {
    /**
     * A field because the anonymous click handlers and the close listener must reach it after
     * onCreate returns. It is created before any button is wired, so no handler sees it as null.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Same SDK initialization as in LoadContent; it runs on each creation of this screen.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is bound to this activity and given its ad unit ID before the listener
        // and the first load, because loadAd requires the unit ID to be set first.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Create ad listener
        mInterstitialAd.setAdListener(new AdListener() {
            // A shown interstitial cannot be shown again, so closing it triggers a new request
            // that keeps an ad ready for the next ad-showing button.
            @Override
            public void onAdClosed() { // gọi phương thức requestNewInteristitial() khi tắt quảng cáo
                requestNewInterstitial();
            }
        });
        // The first load; the listener only reloads after an ad closes, so without this call the
        // first ad-showing click would have no loaded ad.
        requestNewInterstitial();

        // Buttons 1, 3, 5, 7, 10 and 12 only open their page; buttons 2, 4, 6, 8, 9, 11 and 13
        // also call show on the interstitial.
        Button btn1 = findViewById(R.id.btn_menu1);
        btn1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu1();
            }
        });

        Button btn2 = findViewById(R.id.btn_menu2);
        btn2.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu2();
                // The ad is shown after the page's activity has been started, in addition to it
                // rather than instead of it.
                mInterstitialAd.show(); // gọi mInterstitialAd.show();

            }
        });

        Button btn3 = findViewById(R.id.btn_menu3);
        btn3.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu3();
            }
        });

        Button btn4 = findViewById(R.id.btn_menu4);
        btn4.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu4();
                mInterstitialAd.show(); // gọi mInterstitialAd.show();

            }
        });

        Button btn5 = findViewById(R.id.btn_menu5);
        btn5.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu5();
            }
        });

        Button btn6 = findViewById(R.id.btn_menu6);
        btn6.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu6();
                mInterstitialAd.show(); // gọi mInterstitialAd.show();

            }
        });

        Button btn7 = findViewById(R.id.btn_menu7);
        btn7.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu7();
            }
        });

        Button btn8 = findViewById(R.id.btn_menu8);
        btn8.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu8();
                mInterstitialAd.show(); // gọi mInterstitialAd.show();

            }
        });

        Button btn9 = findViewById(R.id.btn_menu9);
        btn9.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu9();
                mInterstitialAd.show(); // gọi mInterstitialAd.show();

            }
        });

        Button btn10 = findViewById(R.id.btn_menu10);
        btn10.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu10();
            }
        });

        Button btn11 = findViewById(R.id.btn_menu11);
        btn11.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu11();
                mInterstitialAd.show(); // gọi mInterstitialAd.show();

            }
        });

        Button btn12 = findViewById(R.id.btn_menu12);
        btn12.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu12();
            }
        });

        Button btn13 = findViewById(R.id.btn_menu13);
        btn13.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doOpenMenu13();
                mInterstitialAd.show(); // gọi mInterstitialAd.show();

            }
        });
    }


    /**
     * Each doOpenMenuN builds the same intent to LoadContent and differs only in the int stored
     * under "stt". The keys "MyPackage" and "stt" must match what LoadContent.onCreate reads: a
     * wrong bundle key leads to the error toast, and a wrong int key leads to web32.html.
     */
    void doOpenMenu1() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        // Value 1 selects web1.html in LoadContent's mapping.
        bdl.putInt("stt", 1);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu2() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 2);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu3() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 3);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu4() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 4);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu5() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 5);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu6() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 6);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu7() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 7);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu8() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 8);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu9() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 9);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu10() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 10);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu11() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 11);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu12() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        bdl.putInt("stt", 12);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    void doOpenMenu13() {
        Intent myIntent1 = new Intent(this, LoadContent.class);
        Bundle bdl = new Bundle();
        // 13 is the highest value these buttons send, and it selects web13.html.
        bdl.putInt("stt", 13);
        myIntent1.putExtra("MyPackage", bdl);
        startActivity(myIntent1);
    }

    /**
     * Builds a new request on every call. Each interstitial request carries the test-device entry,
     * while the banner request in onCreate has none.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        // Called from onCreate and from onAdClosed; each call starts a new asynchronous load into
        // the same InterstitialAd object.
        mInterstitialAd.loadAd(adRequest);
    }
    //Share
    private ShareActionProvider mShareActionProvider;
    /**
     * Same menu setup as in LoadContent, so both screens offer an identical share action from the
     * menu_main resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem share = menu.findItem(R.id.share);
        mShareActionProvider = (ShareActionProvider) share
                .getActionProvider();
        mShareActionProvider.setShareIntent(getDefaultShareIntent());
        return super.onCreateOptionsMenu(menu);
    }

    // Builds the share intent
    private Intent getDefaultShareIntent() {
        // Same subject and body as LoadContent's share intent, so a change to the shared text has
        // to be made in both classes.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Pinterest Marketing Tutorial");
        intent.putExtra(Intent.EXTRA_TEXT, " Pinterest Marketing Tutorial: https://play.google.com/store/apps/details?id=com.taldetor.PinterestMarketing " );
        return intent;
    }

}
