/*
 * Reacts to native banner callbacks for PointListActivity. When a load completes and the ad is
 * still the activity's bannerAd, onAdLoaded inflates native_banner_fb into the activity's
 * container and installs an AdOptionsView. It then binds the call-to-action, title and social
 * context through AdViewHelper and registers the resulting clickable views with the ad. The banner
 * state lives in the activity's public fields: bannerAd is only read here, while bannerContainer
 * and bannerLayout are assigned here. Failures are logged, and the remaining callbacks are empty.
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

import com.pelnevik.livescore.PointListActivity;
import com.pelnevik.livescore.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Fills the points-table screen's native banner, with the screen serving as Context for inflation
 * and AdOptionsView.
 */
public class PointTableAdListener implements NativeAdListener {
    /**
     * Set once in the constructor; onAdLoaded reads the ad from it and stores the found container
     * and inflated layout back into it.
     */
    public final PointListActivity pointTable;

    public PointTableAdListener(PointListActivity pointTable) {
        this.pointTable=pointTable;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Logging is the whole failure handling, so a failed load leaves the banner area
        // untouched.
        Log.e("NativeBanner","Failed to load");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("NativeBanner","Load Ads");
        // Only handle the banner this screen is currently showing
        if (pointTable.bannerAd == null || pointTable.bannerAd != ad) {
            // An ad that is not the activity's current bannerAd object, or a null bannerAd, ends
            // the callback before any view work.
            return;
        }

        // Clears a previous registration so the ad is bound only to the layout registered at the
        // end.
        pointTable.bannerAd.unregisterView();
        pointTable.bannerContainer = pointTable.findViewById(R.id.native_banner_ad_container);
        // The third argument false keeps the inflater from attaching; the next line adds the
        // layout, so each accepted load adds one more child to the container.
        pointTable.bannerLayout = (LinearLayout) LayoutInflater.from(pointTable).inflate(R.layout.native_banner_fb, pointTable.bannerContainer, false);
        pointTable.bannerContainer.addView(pointTable.bannerLayout);
        RelativeLayout adChoicesContainer = pointTable.bannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(pointTable, pointTable.bannerAd, pointTable.bannerContainer);
        adChoicesContainer.removeAllViews();
        // Index 0 places the options view first, after removeAllViews has emptied the slot.
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = pointTable.bannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = pointTable.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = pointTable.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = pointTable.bannerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = pointTable.bannerLayout.findViewById(R.id.native_ad_call_to_action);
        int visibility = AdViewHelper.setCallToAction(pointTable.bannerAd, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE;
        // bindNativeAd receives the visibility computed above and returns the text that
        // buildViewList takes together with the sponsored label.
        String sponsoredText=AdViewHelper.bindNativeAd(nativeAdCallToAction,visibility,pointTable.bannerAd,nativeAdTitle, nativeAdSocialContext);
        ArrayList<View> clickableViews = AdViewHelper.buildViewList(sponsoredLabel,sponsoredText, nativeAdTitle, nativeAdCallToAction);
        // Only the listed views become clickable for the ad; the layout and icon view are given to
        // the SDK separately.
        pointTable.bannerAd.registerViewForInteraction(pointTable.bannerLayout, nativeAdIconView,clickableViews);


    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
