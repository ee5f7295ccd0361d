/*
 * Drives the native banner on the Records_Previews screen from ad SDK callbacks. When a load
 * finishes for the screen's own bannerAd, onAdLoaded finds the container and inflates
 * native_banner_fb into it. It places an AdOptionsView in the ad-choices slot, lets AdViewHelper
 * set the call-to-action and text, and registers the layout with the clickable views it collected.
 * The screen is passed wherever a Context is needed, and its public bannerAd, bannerContainer and
 * bannerLayout fields are shared with this listener. Load errors are only logged.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AdViewHelper;

import com.pelnevik.livescore.Fragment.Records_Previews;
import com.pelnevik.livescore.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class RecordsPreviewsAdListener implements NativeAdListener {
    /**
     * The screen this listener serves; its bannerAd is compared against each loaded ad.
     */
    public final Records_Previews recordsPreviews;

    public RecordsPreviewsAdListener(Records_Previews recordsPreviews) {
        this.recordsPreviews = recordsPreviews;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // No retry or placeholder here; the failure is just logged.
        Log.e("NativeBanner","Failed to load");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("NativeBanner","Load Ads");
        // Only handle the banner this screen is currently showing
        if (recordsPreviews.bannerAd == null || recordsPreviews.bannerAd != ad) {
            // A null bannerAd, or a loaded ad that is not the same object, skips all view work.
            return;
        }

        // Drops views registered earlier for this ad, so registration at the end starts from a
        // clean state.
        recordsPreviews.bannerAd.unregisterView();
        recordsPreviews.bannerContainer = recordsPreviews.findViewById(R.id.native_banner_ad_container);
        // Not attached by the inflater; the explicit addView follows, and each accepted load
        // appends another layout.
        recordsPreviews.bannerLayout = (LinearLayout) LayoutInflater.from(recordsPreviews).inflate(R.layout.native_banner_fb, recordsPreviews.bannerContainer, false);
        recordsPreviews.bannerContainer.addView(recordsPreviews.bannerLayout);
        RelativeLayout adChoicesContainer = recordsPreviews.bannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(recordsPreviews, recordsPreviews.bannerAd, recordsPreviews.bannerContainer);
        adChoicesContainer.removeAllViews();
        // Cleared first, so the options view is the slot's only child.
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = recordsPreviews.bannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = recordsPreviews.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = recordsPreviews.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = recordsPreviews.bannerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = recordsPreviews.bannerLayout.findViewById(R.id.native_ad_call_to_action);
        int visibility = AdViewHelper.setCallToAction(recordsPreviews.bannerAd, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE;
        // The visibility from setCallToAction is passed through here, and the returned text feeds
        // buildViewList.
        String sponsoredText=AdViewHelper.bindNativeAd(nativeAdCallToAction,visibility,recordsPreviews.bannerAd,nativeAdTitle, nativeAdSocialContext);
        ArrayList<View> clickableViews = AdViewHelper.buildViewList(sponsoredLabel,sponsoredText, nativeAdTitle, nativeAdCallToAction);
        // Ties the ad to the layout, the icon view and the clickable list; unregisterView above
        // must run before this on any repeat load.
        recordsPreviews.bannerAd.registerViewForInteraction(recordsPreviews.bannerLayout, nativeAdIconView,clickableViews);


    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
