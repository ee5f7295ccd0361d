/*
 * Static helpers, most of them small. Three of them bind native banner ad fields, and the ad
 * listeners chain them so that each call's return value feeds the next. The others build strings
 * by concatenation or append to a caller's StringBuilder, and two add ListRow objects to a
 * caller's list.
 */
package app.util;

import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.livescore.core.feed.ListRow;

import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class AdViewHelper {


    /**
     * Sets the sponsored label as a side effect and returns a new list holding just the title and
     * the button, in that order.
     */
    public static ArrayList buildViewList(TextView nativeAdSponsoredLabel, String sponsored, TextView nativeAdTitle, Button nativeAdCallToAction) {
        nativeAdSponsoredLabel.setText(sponsored);

        ArrayList clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        return clickableViews;
    }

    /**
     * The button text is set even when the ad has no call to action; only the returned flag tells
     * the caller whether to show it.
     */
    public static boolean setCallToAction(NativeBannerAd nativeBannerAd, Button nativeAdCallToAction) {
        String callToAction = nativeBannerAd.getAdCallToAction();
        nativeAdCallToAction.setText(callToAction);
        return nativeBannerAd.hasCallToAction();
    }

    /**
     * Returns the ad's sponsored translation so the caller can pass it straight to buildViewList.
     */
    public static String bindNativeAd(Button nativeAdCallToAction, int visibility, NativeBannerAd nativeBannerAd, TextView nativeAdTitle, TextView nativeAdSocialContext) {
        nativeAdCallToAction.setVisibility(visibility);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        return nativeBannerAd.getSponsoredTranslation();
    }


    /**
     * Appends to the caller's builder, so the returned string includes whatever the builder
     * already held, not just this label.
     */
    public static String appendLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());

        return builder.toString();
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Like appendLabel, this changes the given builder and returns its full content after adding
     * the parser position and the suffix.
     */
    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {

        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Same as addListRow but typed to ArrayList; both append one new ListRow built from name,
     * score and team.
     */
    public static void addRow(String name, String score, String team, ArrayList rows) {
        rows.add(new ListRow(name, score, team));
    }

    public static void addListRow(String name, String score, String team, List rows) {
        rows.add(new ListRow(name, score, team));
    }

}
