// Stand-in for the ad service's SDK (not the real one): only what this app calls. See README.
package com.facebook.ads;

/** Callbacks of a full-screen ad. */
public interface InterstitialAdListener {
    /**
     * The Audience Network SDK's listener also has onError, onAdClicked and onLoggingImpression.
     */
    void onAdLoaded(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
