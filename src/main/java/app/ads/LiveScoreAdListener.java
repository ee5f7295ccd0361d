/*
 * Fills the banner on the LiveScore screen, which HomeFragment starts as an activity, once the ad
 * SDK reports a load. onAdLoaded accepts only the screen's current bannerAd. It inflates
 * native_banner_fb into the screen's banner container, puts an ad-choices view in its slot, binds
 * the text and call-to-action through AdViewHelper, and registers the clickable views. The screen
 * itself is the Context for inflation and for AdOptionsView, and this listener both reads and
 * writes its public banner fields.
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

import com.pelnevik.livescore.Fragment.LiveScore;
import com.pelnevik.livescore.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class LiveScoreAdListener implements NativeAdListener {
    /**
     * The screen whose bannerAd this listener checks and whose bannerContainer and bannerLayout
     * fields it sets.
     */
    public final LiveScore liveScore;
    public LiveScoreAdListener(LiveScore liveScore) {
        this.liveScore=liveScore;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors are logged under the same tag as loads, and nothing is shown in place of the
        // banner.
        Log.e("NativeBanner","Failed to load");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("NativeBanner","Load Ads");
        // Only handle the banner this screen is currently showing
        if (liveScore.bannerAd == null || liveScore.bannerAd != ad) {
            // Compared by reference, so a callback for an ad the screen no longer holds stops
            // here.
            return;
        }

        // Drops any previous view registration of this ad before the new layout is registered at
        // the end.
        liveScore.bannerAd.unregisterView();
        liveScore.bannerContainer = liveScore.findViewById(R.id.native_banner_ad_container);
        // With attachToRoot false, the container only supplies layout params. The add happens on
        // the next line, so each accepted load adds one layout.
        liveScore.bannerLayout = (LinearLayout) LayoutInflater.from(liveScore).inflate(R.layout.native_banner_fb, liveScore.bannerContainer, false);
        liveScore.bannerContainer.addView(liveScore.bannerLayout);
        RelativeLayout adChoicesContainer = liveScore.bannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(liveScore, liveScore.bannerAd, liveScore.bannerContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = liveScore.bannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = liveScore.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = liveScore.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = liveScore.bannerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = liveScore.bannerLayout.findViewById(R.id.native_ad_call_to_action);
        // The boolean from setCallToAction decides the visibility passed to bindNativeAd: VISIBLE
        // for true, INVISIBLE for false.
        int visibility = AdViewHelper.setCallToAction(liveScore.bannerAd, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE;
        String sponsoredText=AdViewHelper.bindNativeAd(nativeAdCallToAction,visibility,liveScore.bannerAd,nativeAdTitle, nativeAdSocialContext);
        ArrayList<View> clickableViews = AdViewHelper.buildViewList(sponsoredLabel,sponsoredText, nativeAdTitle, nativeAdCallToAction);
        // After this call the SDK tracks clicks on the views that buildViewList returned, and the
        // icon view shows the ad icon.
        liveScore.bannerAd.registerViewForInteraction(liveScore.bannerLayout, nativeAdIconView,clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
