/*
 * Shows a points table screen. onCreate sets a title-less layout, looks up the list view, starts a
 * PointTableTask with this activity and requests a native banner ad whose events go to a
 * PointListAdListener. PointAdapter binds one PointEntry per row through a PointRowHolder stored
 * in the row's tag, so a recycled row skips its six view lookups. The ad object created in
 * onCreate is released in onDestroy.
 */
package com.pelnevik.livescore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.livescore.feed.PointEntry;
import app.livescore.feed.PointListAdListener;
import app.livescore.feed.PointTableTask;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public class PointListActivity extends Activity {

    public ListView pointList;

    public Dialog dialog;

    public NativeBannerAd bannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;
    public NativeAdLayout bannerContainer;
    public LinearLayout bannerLayout;
    public ArrayList<PointEntry> points = new ArrayList<>();

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Window features must be requested before any content is set, so this has to run ahead of
        // setContentView or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pointtablescreen);

        pointList = findViewById(R.id.listplayer);

        // The task is handed this activity, so it works against the list view found just above and
        // the public fields of this class.
        new PointTableTask(this).execute();
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PointListActivity.this.onBackPressed();
            }
        });

        // The ad placement id is read from the fb_banner string resource.
        bannerAd = new NativeBannerAd(PointListActivity.this, getString(R.string.fb_banner));
        NativeAdListener adListener = new PointListAdListener(PointListActivity.this);
        // The listener is attached before loadAd so that the callbacks of this load reach it.
        bannerAd.setAdListener(adListener);
        bannerAd.loadAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerAd is assigned in onCreate, so this call depends on onCreate having got past that
        // point.
        bannerAd.destroy();
    }

    /**
     * Holds the six text views of one table row so they are looked up only when the row is first
     * inflated.
     */
    public static class PointRowHolder {
        public TextView loss;
        public TextView match;
        public TextView netRate;
        public TextView points;
        public TextView team;
        public TextView won;
    }

    /**
     * The adapter keeps its own reference to the list it is given, and the row count comes from
     * that list's size.
     */
    public class PointAdapter extends ArrayAdapter {

        public Context context;
        public int layoutResId;
        public ArrayList<PointEntry> items;

        public PointAdapter(Context context, int layoutResourceId, ArrayList<PointEntry> data) {
            super(context, layoutResourceId, data);
            layoutResId = layoutResourceId;
            this.context = context;
            items = data;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            PointRowHolder holder;
            PointEntry pointEntry = items.get(i);
            if (view == null) {
                // The context must be an Activity or this cast fails; the row is inflated against
                // the parent for layout params but not attached, since the ListView adds it
                // itself.
                view = ((Activity) context).getLayoutInflater().inflate(layoutResId, viewGroup, false);
                holder = new PointRowHolder();
                holder.team = view.findViewById(R.id.tvteamname);
                holder.won = view.findViewById(R.id.tvwon);
                holder.loss = view.findViewById(R.id.tvloss);
                holder.match = view.findViewById(R.id.tvmatch);
                holder.points = view.findViewById(R.id.tvpoints);
                holder.netRate = view.findViewById(R.id.tvrate);
                view.setTag(holder);
            } else {
                holder = (PointRowHolder) view.getTag();
            }
            holder.team.setText(pointEntry.team);
            holder.won.setText(pointEntry.won);
            holder.loss.setText(pointEntry.loss);
            holder.match.setText(pointEntry.match);
            holder.points.setText(pointEntry.points);
            holder.netRate.setText(pointEntry.netRate);
            return view;
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }
}
