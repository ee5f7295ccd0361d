/*
 * Converts density-independent pixels to pixels for the screen that the given resources describe.
 */
package lib.support.ui.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class DisplayUtils {

    /** Converts dp to pixels with the display density of the given resources. */
    public static float dpToPx(float dp, Resources resources) {
        // At a density of 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
