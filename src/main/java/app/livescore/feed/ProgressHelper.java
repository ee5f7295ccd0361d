/*
 * RecordsTask calls showDialog() before fetching and stores the dialog on the activity. It
 * dismisses the dialog when the body arrives and calls show() after the rows are added. Both
 * methods are static and keep no state, so the caller owns the dialog.
 */
package app.livescore.feed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.pelnevik.livescore.R;

/**
 * The loading dialog of the feed screens, and what they call once a feed's rows are parsed.
 */
public class ProgressHelper {

    /**
     * Shows a dialog holding the circular spinner and returns it, so the caller can dismiss it.
     */
    public static Dialog showDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.progress_dialog);
        // Not cancelable, so the back key cannot close it. It leaves only through dismiss() by its
        // owner.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the screen's content, now that its rows are there.
     */
    public static void show(Activity activity) {
        // android.R.id.content is the root that holds the activity's layout. Nothing here hides
        // it, so calling this on a root that is already visible changes nothing.
        activity.findViewById(android.R.id.content).setVisibility(View.VISIBLE);
    }
}
