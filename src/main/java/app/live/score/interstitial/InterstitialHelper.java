/*
 * Callers go through getInstance(), which creates one shared instance on first use. MainActivity
 * calls load() to request an ad. Callers of show() continue inside onComplete(). The instance
 * holds the current ad and the pending callback between show() and the dismiss event. When the ad
 * is dismissed, the listener clears the callback, requests a fresh ad on the same object, and only
 * then resumes the caller.
 */
package app.live.score.interstitial;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelnevik.livescore.R;

/**
 * Keeps one interstitial, loaded by the start. show() shows it when it is loaded and reports
 * completion once it is dismissed, loading the next one; with none loaded it reports at once.
 */
public class InterstitialHelper implements InterstitialAdListener {

    public interface InterstitialCallback {
        void onComplete();
    }

    /**
     * getInstance() checks and sets this without any locking.
     */
    public static InterstitialHelper instance;

    public InterstitialAd interstitialAd;
    public InterstitialCallback callback;

    public static InterstitialHelper getInstance() {
        if (instance == null) {
            instance = new InterstitialHelper();
        }
        return instance;
    }

    public void load(Context context) {
        // Each call replaces the held ad with a new one. The ad unit id comes from a string
        // resource.
        interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    public void show(InterstitialCallback callback) {
        // With no ad yet, or one still loading, the caller continues at once and no callback is
        // stored.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            callback.onComplete();
            return;
        }
        // Stored so that onInterstitialDismissed can resume this caller.
        this.callback = callback;
        interstitialAd.show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Copied and cleared before loadAd() and onComplete(). A show() started inside
        // onComplete() can then store its own callback without it being wiped afterwards.
        InterstitialCallback done = callback;
        callback = null;
        // Reloads the same InterstitialAd object, so the next show() can find a fresh ad.
        interstitialAd.loadAd();
        done.onComplete();
    }
}
