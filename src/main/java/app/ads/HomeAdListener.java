/*
 * Fills HomeFragment's native banner after the ad SDK reports a successful load. onAdLoaded goes
 * on only when the loaded ad is the fragment's current bannerAd. It then inflates the banner
 * layout into the fragment's container, puts an ad-choices view in its slot, binds text and the
 * call-to-action through AdViewHelper, and registers the clickable views. It reads and writes the
 * fragment's public rootView, bannerAd, bannerContainer and bannerLayout fields, so rootView must
 * be set before the ad loads. Errors are only logged, and the other callbacks do nothing.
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

import com.pelnevik.livescore.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class HomeAdListener implements NativeAdListener {
    /**
     * The listener keeps the fragment for its whole life. onAdLoaded reads rootView, bannerAd and
     * the activity from it, and writes bannerContainer and bannerLayout back into it.
     */
    public final HomeFragment home;
    public HomeAdListener(HomeFragment home) {
        this.home=home;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load only logs; the container is left as it was, and nothing in this class
        // retries.
        Log.e("NativeBanner","Failed to load");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("NativeBanner","Load Ads");
        // Only handle the banner this fragment is currently showing
        if (home.bannerAd == null || home.bannerAd != ad) {
            // The comparison is by reference. Once onCreateView has replaced bannerAd with a fresh
            // ad, a callback for the old ad ends here and never touches the new view.
            return;
        }

        // Clears any earlier view registration of this ad before it is registered again at the end
        // of this method.
        home.bannerAd.unregisterView();
        home.bannerContainer = home.rootView.findViewById(R.id.native_banner_ad_container);
        // The container is passed only to supply layout params (attachToRoot false), and the next
        // line adds the layout explicitly. Each load that passes the check adds one more layout to
        // the container.
        home.bannerLayout = (LinearLayout) LayoutInflater.from(home.getActivity()).inflate(R.layout.native_banner_fb, home.bannerContainer, false);
        home.bannerContainer.addView(home.bannerLayout);
        RelativeLayout adChoicesContainer = home.bannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(home.getActivity(), home.bannerAd, home.bannerContainer);
        // Emptied first so the slot holds only the new options view, which goes in at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = home.bannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = home.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = home.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = home.bannerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = home.bannerLayout.findViewById(R.id.native_ad_call_to_action);
        // A true result from setCallToAction gives VISIBLE. False gives INVISIBLE, which hides the
        // button but keeps its space. The value is handed to bindNativeAd rather than applied
        // here.
        int visibility = AdViewHelper.setCallToAction(home.bannerAd, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE;
        String sponsoredText=AdViewHelper.bindNativeAd(nativeAdCallToAction,visibility,home.bannerAd,nativeAdTitle, nativeAdSocialContext);
        ArrayList<View> clickableViews = AdViewHelper.buildViewList(sponsoredLabel,sponsoredText, nativeAdTitle, nativeAdCallToAction);
        // Registers the whole layout with the SDK, uses the icon view for the ad icon, and makes
        // only the views from buildViewList respond to clicks.
        home.bannerAd.registerViewForInteraction(home.bannerLayout, nativeAdIconView,clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
