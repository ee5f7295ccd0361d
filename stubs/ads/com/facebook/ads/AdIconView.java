// Stand-in for the ad service's SDK (not the real one): only what this app calls. See README.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Where the advertiser's icon goes; the stand-in's ads have none, so it stays an empty view. */
public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
