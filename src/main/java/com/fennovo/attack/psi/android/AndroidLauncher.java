/*
 * Runs App inside a libGDX Android activity after loadSP copies the "SharkLWP" preferences into
 * static RequestCodes fields. The Wallpaper service calls the same loadSP before building its own
 * App, so both entry points start from the same stored settings.
 */
package com.fennovo.attack.psi.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.fennovo.attack.psi.App;
import com.fennovo.attack.psi.RequestCodes;

public class AndroidLauncher extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // This runs before initialize so the static fields already hold the stored values when App
        // is created.
        loadSP(this);

        initialize(new App(), config);
    }

    static void loadSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SharkLWP", MODE_WORLD_READABLE);
        // These preferences are stored as strings and parsed here, so a non-numeric stored value
        // throws NumberFormatException.
        RequestCodes.backgroundId = Integer.parseInt(sharedPreferences.getString("bg", "0"));
        RequestCodes.particleId = Integer.parseInt(sharedPreferences.getString("particles", "0"));
        RequestCodes.radii = Integer.parseInt(sharedPreferences.getString("radii", "2"));
        // The stored step is scaled by -10; for example, the default "4" gives -40.
        RequestCodes.displacement = Integer.parseInt(sharedPreferences.getString("disp", "4")) * -10;
        RequestCodes.particles_on_off = sharedPreferences.getBoolean("particlesonoff", true);
        RequestCodes.waterTailSettings = sharedPreferences.getBoolean("tail", false);
        RequestCodes.sound = sharedPreferences.getBoolean("sound", true);
    }
}
