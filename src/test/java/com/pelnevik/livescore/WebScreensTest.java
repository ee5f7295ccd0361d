/*
 * Checks the two web screens. LiveScore loads the URL passed in the url extra, as a schedule row
 * sends it, or its own live score page when started without one. Play_Crickert loads the play
 * page. Both show the banner once the main looper idles.
 */
package com.pelnevik.livescore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.pelnevik.livescore.Fragment.LiveScore;
import com.pelnevik.livescore.Fragment.Play_Crickert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    static String bannerTitle(android.app.Activity activity) {
        // Idles first because the banner's load answers on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString();
    }

    @Test
    public void liveScoreLoadsTheRowsUrlOrTheLiveScorePage() {
        Intent fromRow = new Intent(RuntimeEnvironment.getApplication(), LiveScore.class)
                .putExtra("url", "http://appdata.example/res/livescore.html?match=3");
        LiveScore fromSchedule = Robolectric.buildActivity(LiveScore.class, fromRow).setup().get();
        // Robolectric's WebView shadow records the last URL given to loadUrl and fetches no page.
        assertEquals("http://appdata.example/res/livescore.html?match=3", shadowOf(fromSchedule.webView).getLastLoadedUrl());
        assertEquals("Test ad", bannerTitle(fromSchedule));

        LiveScore fromHome = Robolectric.buildActivity(LiveScore.class).setup().get();
        // Without the extra, the screen loads its own live score page.
        assertEquals("http://appdata.example/res/livescore.html", shadowOf(fromHome.webView).getLastLoadedUrl());
    }

    @Test
    public void playCricketLoadsThePlayPage() {
        Play_Crickert play = Robolectric.buildActivity(Play_Crickert.class).setup().get();
        assertEquals("http://appdata.example/res/play.html", shadowOf(play.webView).getLastLoadedUrl());
        assertEquals("Test ad", bannerTitle(play));
    }
}
