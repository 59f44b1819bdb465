/*
 * Renders the background as a 32 by 32 grid of tiles whose texture coordinates bend with a height
 * field, and advances a damped wave over that field each frame. Touches write heights into water;
 * render draws from it, computes the next step into before, then swaps the two arrays.
 */
package com.fennovo.attack.psi;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// Water over the background, rippling where it is touched.
public class App extends ApplicationAdapter {
    static final int N = 32;
    /**
     * One extra row and column let render read index i + 1; the edges 0 and N are never written
     * and stay 0.
     */
    float[][] water = new float[N + 1][N + 1], before = new float[N + 1][N + 1];
    Texture background, particle;
    Sound drop;
    SpriteBatch batch;

    @Override
    public void create() {
        background = new Texture("bg" + RequestCodes.backgroundId + ".png");
        particle = new Texture("particle" + RequestCodes.particleId + ".png");
        drop = Gdx.audio.newSound(Gdx.files.internal("drop.wav"));
        batch = new SpriteBatch();
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean touchDown(int x, int y, int pointer, int button) {
                if (RequestCodes.sound) drop.play();
                return disturb(x, y);
            }

            @Override
            public boolean touchDragged(int x, int y, int pointer) {
                return RequestCodes.waterTailSettings && disturb(x, y);
            }
        });
    }

    boolean disturb(int x, int y) {
        // Grid j grows upward while screen y grows downward, hence N minus; x = 165 on a 320 wide
        // screen gives cx = 16.
        int cx = x * N / Gdx.graphics.getWidth(), cy = N - y * N / Gdx.graphics.getHeight();
        // Fills a square of interior cells, measured by the larger axis distance, with
        // displacement.
        for (int i = 1; i < N; i++)
            for (int j = 1; j < N; j++)
                if (Math.max(Math.abs(i - cx), Math.abs(j - cy)) <= RequestCodes.radii) water[i][j] = RequestCodes.displacement;
        return true;
    }

    @Override
    public void render() {
        float w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
        batch.begin();
        for (int i = 0; i < N; i++)
            for (int j = 0; j < N; j++) {
                float u = (i + (water[i][j] - water[i + 1][j]) / 16) / N, v = (N - j + (water[i][j] - water[i][j + 1]) / 16) / N;
                batch.draw(background, i * w / N, j * h / N, w / N, h / N, u, v, u + 1f / N, v - 1f / N);
                // New height is half the neighbour sum minus the height two steps back, damped:
                // neighbours summing to -80 over an old 0 give -38.4.
                if (i > 0 && j > 0)
                    before[i][j] = ((water[i - 1][j] + water[i + 1][j] + water[i][j - 1] + water[i][j + 1]) / 2 - before[i][j]) * 0.96f;
            }
        float[][] next = before;
        before = water;
        water = next;
        // Particles are staggered by 0.618 of the height and each climbs the screen once per 480
        // frames.
        for (int p = 0; RequestCodes.particles_on_off && p < 20; p++)
            batch.draw(particle, w * p / 20, h * ((Gdx.graphics.getFrameId() / 480f + p * 0.618f) % 1));
        batch.end();
    }

    @Override
    public void dispose() {
        background.dispose();
        particle.dispose();
        drop.dispose();
        batch.dispose();
    }
}
