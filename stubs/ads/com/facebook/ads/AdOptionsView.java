// Stand-in for the ad service's SDK (not the real one): only what this app calls. See README.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad's options mark, shown beside a banner. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        // The ad and layout are ignored and only the letter i shows. The Audience Network SDK's
        // view draws the AdChoices icon tied to the ad.
        setText("i");
    }
}
