// Stand-in for the ad service's SDK (not the real one): only what this app calls. See README.
package com.facebook.ads;

/** Callbacks of a native banner load. */
public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
