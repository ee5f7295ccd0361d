/*
 * Populates the native banner on the Play_Crickert screen when the ad SDK reports a load. A loaded
 * ad is used only if it is the screen's own bannerAd. The listener then inflates the banner layout
 * into the screen's container, swaps an AdOptionsView into the ad-choices slot, fills the title,
 * social context and call-to-action through AdViewHelper, and registers the interactive views. The
 * screen, which serves as the Context, owns the bannerAd, bannerContainer and bannerLayout fields
 * that this listener reads and assigns.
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

import com.pelnevik.livescore.Fragment.Play_Crickert;
import com.pelnevik.livescore.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class PlayCricketAdListener implements NativeAdListener {
    /**
     * This is the only state the listener keeps; everything else is looked up again on each
     * onAdLoaded.
     */
    public final Play_Crickert playCricket;

    public PlayCricketAdListener(Play_Crickert playCricket) {
        this.playCricket=playCricket;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failure only writes a log entry; the screen keeps whatever its container already held.
        Log.e("NativeBanner","Failed to load");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("NativeBanner","Load Ads");
        // Only handle the banner this screen is currently showing
        if (playCricket.bannerAd == null || playCricket.bannerAd != ad) {
            // Returns when the screen holds no ad or a different one (checked by reference), so no
            // views are built for it.
            return;
        }

        // Unregisters earlier views first, because the same ad is registered again with the new
        // layout at the end.
        playCricket.bannerAd.unregisterView();
        playCricket.bannerContainer = playCricket.findViewById(R.id.native_banner_ad_container);
        // Inflated against the container without attaching; the explicit addView below attaches
        // it, one layout per accepted load.
        playCricket.bannerLayout = (LinearLayout) LayoutInflater.from(playCricket).inflate(R.layout.native_banner_fb, playCricket.bannerContainer, false);
        playCricket.bannerContainer.addView(playCricket.bannerLayout);
        RelativeLayout adChoicesContainer = playCricket.bannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(playCricket, playCricket.bannerAd, playCricket.bannerContainer);
        adChoicesContainer.removeAllViews();
        // removeAllViews leaves the options view as the slot's only child.
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = playCricket.bannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = playCricket.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = playCricket.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = playCricket.bannerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = playCricket.bannerLayout.findViewById(R.id.native_ad_call_to_action);
        // INVISIBLE rather than GONE when setCallToAction returns false, so the button's space
        // stays in the layout.
        int visibility = AdViewHelper.setCallToAction(playCricket.bannerAd, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE;
        String sponsoredText=AdViewHelper.bindNativeAd(nativeAdCallToAction,visibility,playCricket.bannerAd,nativeAdTitle, nativeAdSocialContext);
        ArrayList<View> clickableViews = AdViewHelper.buildViewList(sponsoredLabel,sponsoredText, nativeAdTitle, nativeAdCallToAction);
        // The icon view and the views that buildViewList collected are handed to the SDK together
        // with the layout.
        playCricket.bannerAd.registerViewForInteraction(playCricket.bannerLayout, nativeAdIconView,clickableViews);


    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
