/*
 * Robolectric tests for the launcher buttons, the settings-driven renderer under AndroidLauncher,
 * and the live wallpaper's lifecycle, with no real GPU. A dynamic proxy answers every GL call, and
 * frame() dispatches a touch, installs the proxy and plays one surface change and draw. Tests set
 * list preferences through Settings before starting what reads them.
 */
package com.fennovo.attack.psi;

import static org.junit.Assert.*;

import android.app.WallpaperManager;
import android.content.*;
import android.preference.ListPreference;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.common.Settings;
import com.fennovo.attack.psi.android.*;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    // Stand-ins for the device's GPU and GL.
    @Implements(AndroidGraphics.class)
    public static class ShadowAndroidGraphics {
        /**
         * Answers that GL 2.0 is available instead of probing the device.
         */
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    /**
     * Returns an empty string for String results and 1 otherwise; calls ending in iv also write 1
     * into slot 0 of their trailing IntBuffer.
     */
    static final GL10 GL = (GL10) Proxy.newProxyInstance(AppTest.class.getClassLoader(), new Class<?>[]{GL20.class, GL10.class}, (proxy, method, args) -> {
        if (method.getName().endsWith("iv")) ((IntBuffer) args[args.length - 1]).put(0, 1);
        return method.getReturnType() == String.class ? "" : 1;
    });

    Launcher launcher;

    /**
     * Clicks the view and returns the next activity intent Robolectric recorded.
     */
    Intent tap(int id) {
        launcher.findViewById(id).performClick();
        return Shadows.shadowOf(launcher).getNextStartedActivity();
    }

    /**
     * Goes through a freshly started Settings activity so the value lands in the SharkLWP
     * preferences.
     */
    static void choose(String key, String value) {
        ((ListPreference) Robolectric.setupActivity(Settings.class).findPreference(key)).setValue(value);
    }

    // Plays the GL thread after a touch; App.before then holds it.
    static App frame(int action, int x) {
        AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 165, 0));
        Gdx.gl = Gdx.gl20 = (GL20) GL;
        // The draw pass runs after this 320 by 320 size is set, so a touch at (165, 165) maps to
        // cell (16, 16).
        graphics.onSurfaceChanged(GL, 320, 320);
        graphics.onDrawFrame(GL);
        return (App) Gdx.app.getApplicationListener();
    }

    @Test
    public void launcherButtonsOpenTheirScreensAndBackCloses() {
        launcher = Robolectric.setupActivity(Launcher.class);
        assertEquals(new ComponentName(launcher, Wallpaper.class), tap(R.id.setwallpaper).getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(Settings.class.getName(), tap(R.id.settings).getComponent().getClassName());
        assertTrue(tap(R.id.share).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).startsWith("Shark Ripples"));
        assertEquals("market://details?id=com.fennovo.attack.psi.android", tap(R.id.rate).getDataString());
        assertEquals("market://details?id=com.psi.spot.difference", tap(R.id.ads_leyout).getDataString());
        launcher.onBackPressed();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void androidLauncherDrawsTheSettingsChosen() {
        choose("bg", "2");
        Robolectric.setupActivity(AndroidLauncher.class);
        App app = frame(MotionEvent.ACTION_DOWN, 165);
        assertEquals(2, RequestCodes.backgroundId);
        // Cell (18, 14) lies inside the touched square and holds -40 after the swap; (19, 16) lies
        // outside it.
        assertEquals(-40, app.before[18][14], 0);
        assertEquals(0, app.before[19][16], 0);
        // With drag trails off, a drag at x = 85, so cx = 8, leaves cell (8, 16) at 0; turning
        // them on makes it -40.
        assertEquals(0, frame(MotionEvent.ACTION_MOVE, 85).before[8][16], 0);
        RequestCodes.waterTailSettings = true;
        assertEquals(-40, frame(MotionEvent.ACTION_MOVE, 85).before[8][16], 0);
    }

    @Test
    public void wallpaperRunsTheSettingsChosenAndDisposes() {
        choose("particles", "1");
        Wallpaper wallpaper = Robolectric.setupService(Wallpaper.class);
        Wallpaper.Engine engine = wallpaper.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        App app = frame(MotionEvent.ACTION_UP, 0);
        assertEquals(1, RequestCodes.particleId);
        wallpaper.onDestroy();
        // Destroying the wallpaper has run App.dispose, so the particle texture's handle reads 0.
        assertEquals(0, app.particle.getTextureObjectHandle());
    }
}
