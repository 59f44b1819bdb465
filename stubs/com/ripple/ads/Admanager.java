// Stand-in for the ad library's Admanager, which no registry serves: no ads.
package com.ripple.ads;

import android.app.Activity;

public class Admanager {
    public Admanager(Activity activity) {
    }

    public void loadBannerOnActivity(Activity activity, String bannerId, String fullpageId) {
    }

    public void showInterstitialAds() {
    }

    public void onBackPressed(Activity activity) {
        activity.finish();
    }
}
