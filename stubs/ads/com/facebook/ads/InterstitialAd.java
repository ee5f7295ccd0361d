// Stand-in for the ad service's SDK (not the real one): only what this app calls. See README.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. loadAd answers on the main looper; show() reports the ad displayed and then
 * dismissed, and the ad must be loaded again before it can show once more.
 */
public class InterstitialAd implements Ad {
    public final String placementId;
    public InterstitialAdListener listener;
    public boolean loaded;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        handler.post(() -> listener.onInterstitialDisplayed(this));
        // One idle runs both callbacks. The Audience Network SDK reports dismissal only when the
        // user closes the ad's screen.
        handler.post(() -> listener.onInterstitialDismissed(this));
    }
}
