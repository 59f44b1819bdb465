/*
 * Global settings that App reads when creating, touching and drawing.
 */
package com.fennovo.attack.psi;

public class RequestCodes {
    public static int backgroundId, particleId, radii, displacement;
    public static boolean particles_on_off, waterTailSettings, sound;
}
