/*
 * Handles native banner callbacks for the Records screen, which HomeFragment launches as an
 * activity. onAdLoaded works only on the screen's current bannerAd. It builds the banner from
 * native_banner_fb inside the screen's container, installs the ad-choices view, binds content
 * through AdViewHelper and registers the clickable views. The screen serves as the Context, and
 * its public banner fields carry the state between the screen and this listener.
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

import com.pelnevik.livescore.Fragment.Records;
import com.pelnevik.livescore.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class RecordsAdListener implements NativeAdListener {
    /**
     * Holds the screen whose banner fields onAdLoaded reads and fills.
     */
    public final Records records;

    public RecordsAdListener(Records records) {
        this.records = records;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only logged; the screen's container is not changed on error.
        Log.e("NativeBanner","Failed to load");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("NativeBanner","Load Ads");
        // Only handle the banner this screen is currently showing
        if (records.bannerAd == null || records.bannerAd != ad) {
            // Reference equality with the screen's bannerAd filters out callbacks for any other ad
            // object.
            return;
        }

        // Undoes an earlier registerViewForInteraction for this ad before it is registered with
        // the new views.
        records.bannerAd.unregisterView();
        records.bannerContainer = records.findViewById(R.id.native_banner_ad_container);
        // The parent is used for layout params only, and addView on the next line does the
        // attaching.
        records.bannerLayout = (LinearLayout) LayoutInflater.from(records).inflate(R.layout.native_banner_fb, records.bannerContainer, false);
        records.bannerContainer.addView(records.bannerLayout);
        RelativeLayout adChoicesContainer = records.bannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(records, records.bannerAd, records.bannerContainer);
        adChoicesContainer.removeAllViews();
        // The slot is cleared and then gets the single options view at position 0.
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = records.bannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = records.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = records.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = records.bannerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = records.bannerLayout.findViewById(R.id.native_ad_call_to_action);
        int visibility = AdViewHelper.setCallToAction(records.bannerAd, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE;
        String sponsoredText=AdViewHelper.bindNativeAd(nativeAdCallToAction,visibility,records.bannerAd,nativeAdTitle, nativeAdSocialContext);
        // Gathers the views that will respond to ad clicks from the label, sponsored text, title
        // and call-to-action.
        ArrayList<View> clickableViews = AdViewHelper.buildViewList(sponsoredLabel,sponsoredText, nativeAdTitle, nativeAdCallToAction);
        records.bannerAd.registerViewForInteraction(records.bannerLayout, nativeAdIconView,clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
