/*
 * setAttributes must be called with the inflation attributes; the constructor does not call it. It
 * resolves android:background by trying a resource reference first and then a literal colour.
 * backgroundColor serves only as the fallback when the literal is parsed.
 */
package app.livescore.feed.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the custom drawn views: keeps the colour they paint with, read from android:background.
 */
public class BaseCustomView extends View {

    /**
     * Namespace URI the attribute lookups use to find android: attributes.
     */
    public static final String ANDROIDXML = "http://schemas.android.com/apk/res/android";

    public int backgroundColor;

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads android:background, a colour resource or a colour value, and applies it through
     * setBackgroundColor. Without the attribute nothing changes.
     */
    public void setAttributes(AttributeSet attrs) {
        // -1 means "not a resource reference". A literal such as #FF0000 has no resource id, so it
        // takes the second branch.
        int resId = attrs.getAttributeResourceValue(ANDROIDXML, "background", -1);
        if (resId != -1) {
            setBackgroundColor(getResources().getColor(resId));
        } else if (attrs.getAttributeValue(ANDROIDXML, "background") != null) {
            // backgroundColor is the fallback when the value is not an int. This method never
            // assigns that field, so it holds whatever a subclass set, or 0.
            setBackgroundColor(attrs.getAttributeIntValue(ANDROIDXML, "background", backgroundColor));
        }
    }
}
