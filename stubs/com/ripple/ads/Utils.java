// Stand-in for the ad library's Utils, which no registry serves: it shares and rates this app.
package com.ripple.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class Utils {
    static final String WEB = "https://play.google.com/store/apps/details?id=";

    public static void share(Activity activity, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text + " " + WEB + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, text));
    }

    public static void rateThisApp(Activity activity) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(view);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(view.setData(Uri.parse(WEB + activity.getPackageName())));
        }
    }
}
