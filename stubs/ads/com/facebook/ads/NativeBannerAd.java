// Stand-in for the ad service's SDK (not the real one): only what this app calls. See README.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * A native banner. No service is asked: loadAd answers on the main looper with one plain test ad
 * whose texts say so.
 */
public class NativeBannerAd implements Ad {
    public final String placementId;
    public NativeAdListener listener;
    public View registeredView;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Drops the listener and the registered view; a load still pending then answers no one. */
    public void destroy() {
        listener = null;
        registeredView = null;
    }

    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
        // Only the view is recorded. The Audience Network SDK also wires clicks and logs
        // impressions, so onAdClicked and onLoggingImpression never fire here.
        registeredView = view;
    }

    public void unregisterView() {
        registeredView = null;
    }

    public String getAdvertiserName() {
        return "Test ad";
    }

    public String getAdSocialContext() {
        return "Placement " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
