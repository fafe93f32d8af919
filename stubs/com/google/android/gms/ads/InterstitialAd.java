// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a load makes the ad
// ready at once, and a shown ad counts as closed by the user straight away.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean ready;

    /**
     * Ignores the context, unlike the SDK, which uses it.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        ready = true;
        Log.i("Ads", "interstitial " + adUnitId + " loaded, test devices " + request.testDevices);
    }

    public void show() {
        if (!ready) {
            Log.i("Ads", "interstitial not ready, nothing shown");
            return;
        }
        ready = false;
        Log.i("Ads", "interstitial shown");
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
