/*
 * Shows a menu screen whose buttons share one click handler that opens settings, sends the user to
 * the live wallpaper picker, opens a store page, shares the app or rates it. An Admanager created
 * in onCreate loads a banner, shows an interstitial after the settings and wallpaper actions, and
 * handles back presses.
 */
package com.fennovo.attack.psi.android;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.common.Settings;
import com.ripple.ads.Admanager;
import com.ripple.ads.Utils;

public class Launcher extends Activity implements View.OnClickListener {

    ImageButton setWallpaper;
    ImageButton rate;
    ImageButton more;
    ImageButton share;
    ImageButton settings;
    RelativeLayout ads_layout;

    final String appPackageName = "com.psi.spot.difference";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_launcher);
        setWallpaper = (ImageButton) initButton(R.id.setwallpaper);
        rate = (ImageButton) initButton(R.id.rate);
        more = (ImageButton) initButton(R.id.more);
        share = (ImageButton) initButton(R.id.share);
        settings = (ImageButton) initButton(R.id.settings);
        // The ads layout is registered through initButton too, so tapping it opens the store page
        // for appPackageName.
        ads_layout = (RelativeLayout) initButton(R.id.ads_leyout);
        // This must be set before any click or back press, because onClick and onBackPressed call
        // admanager without a null check.
        admanager = new Admanager(this);
        admanager.loadBannerOnActivity(this, getString(R.string.banner_id), getString(R.string.fullpage_id));

        super.onCreate(savedInstanceState);
    }

    /**
     * findViewById returns null for an id missing from the layout, and setOnClickListener would
     * then throw, so each id passed here must exist in activity_launcher.
     */
    private View initButton(int id) {
        View v = findViewById(id);
        v.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.settings:
                startActivity(new Intent(this, Settings.class));
                admanager.showInterstitialAds();
                break;
            case R.id.setwallpaper:
                setWallpaper(this);
                admanager.showInterstitialAds();
                break;
            case R.id.ads_leyout:
                // The market: scheme is tried first; if no app handles it,
                // ActivityNotFoundException falls back to the https store page in a browser.
                try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
                break;
            case R.id.share:
                Utils.share(this, getResources().getString(R.string.app_name));
                break;
            case R.id.rate:
                Utils.rateThisApp(this);
                break;
            case R.id.more:
                Utils.rateThisApp(this);
                break;

        }
    }

    public void setWallpaper(Activity activity) {


        Intent myIntent = new Intent();
        // On API 16 and later, the intent names this app's Wallpaper service directly so the
        // system preview opens for it. Older versions only get the generic chooser, with a toast
        // telling the user which wallpaper to pick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            myIntent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            String packageName = Wallpaper.class.getPackage().getName();
            String className = Wallpaper.class.getCanonicalName();
            myIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
        } else {

            myIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            Toast.makeText(activity, "Set " + activity.getResources().getString(R.string.app_name) + " Wallpaper", Toast.LENGTH_LONG).show();
        }

        activity.startActivityForResult(myIntent, 0);
    }

    Admanager admanager;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the activity closes is up to Admanager.
        admanager.onBackPressed(this);
    }
}
