/*
 * Handles native banner ad events for the ScheduleList screen and puts the loaded ad into its
 * banner slot. ScheduleList holds the ad object, and this listener writes the inflated layout into
 * its nativeAdLayout and adView fields. After a load, the listener makes sure the ad is still the
 * screen's current one, inflates the banner layout, inserts the ad-choices view, fills the texts
 * through AdViewHelper, and registers the layout for interaction. Failures are only logged; the
 * other callbacks are empty.
 */
package app.livescore.feed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AdViewHelper;

import com.pelnevik.livescore.R;
import com.pelnevik.livescore.ScheduleList;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public class ScheduleListAdListener implements NativeAdListener {

    public final ScheduleList scheduleList;

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }

    public ScheduleListAdListener(ScheduleList scheduleListActivity) {
        this.scheduleList  = scheduleListActivity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Native ad failed to load
        Log.e("NativeBanner", "Failed to load");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.e("NativeBanner", "Load Ads");
        NativeBannerAd bannerAd = this.scheduleList.bannerAd;
        // Reference comparison: a callback for an ad the screen has replaced, or for any ad once
        // bannerAd is null, returns without touching the views.
        if (bannerAd == null || bannerAd != ad) {
            // Only the ad currently held by the activity is shown
            return;
        }
        // Removes an earlier view registration before the ad is bound again.
        bannerAd.unregisterView();
        // Inflate Native Banner Ad into Container
        scheduleList.nativeAdLayout = scheduleList.findViewById(R.id.native_banner_ad_container);
        // attachToRoot is false, so inflate returns the banner's root LinearLayout, which is then
        // added to the container explicitly.
        scheduleList.adView = (LinearLayout) LayoutInflater.from(scheduleList)
                .inflate(R.layout.native_banner_fb, scheduleList.nativeAdLayout, false);
        scheduleList.nativeAdLayout.addView(scheduleList.adView);
        RelativeLayout adChoicesContainer = scheduleList.adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(scheduleList, bannerAd, scheduleList.nativeAdLayout);
        // Clearing first keeps exactly one options view in the choices container, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = scheduleList.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = scheduleList.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = scheduleList.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = scheduleList.adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = scheduleList.adView.findViewById(R.id.native_ad_call_to_action);
        // The innermost call runs first. setCallToAction writes the button text and tells whether
        // the ad has a call to action. bindNativeAd turns that into the button's visibility and
        // fills the title and social context. buildViewList sets the sponsored label and hands
        // back the title and button as the clickable views.
        ArrayList clickableViews = AdViewHelper.buildViewList(sponsoredLabel,
                AdViewHelper.bindNativeAd(nativeAdCallToAction,
                        AdViewHelper.setCallToAction(bannerAd, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE,
                        bannerAd, nativeAdTitle, nativeAdSocialContext),
                nativeAdTitle, nativeAdCallToAction);
        // The icon is passed on its own; only the listed title and button take clicks.
        bannerAd.registerViewForInteraction(scheduleList.adView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }
}
