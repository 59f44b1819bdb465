package com.fennovo.attack.psi.android;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.fennovo.attack.psi.App;

public class Wallpaper extends AndroidLiveWallpaperService {
    App app;
    @Override
    public void onCreateApplication() {
        AndroidLauncher.loadSP(this);
        // The App is kept in a field so onDestroy can dispose of it.
        app = new App();
        initialize(app);
        super.onCreateApplication();

    }

    @Override
    public void onDestroy() {
        // app is only set in onCreateApplication, so it is null if the service is destroyed
        // before that runs.
        app.dispose();
        super.onDestroy();
    }
}
