// Stand-in for the game's TintedParticleLeavesBlock (leaves).
package net.minecraft;

public class class_10716 extends class_2248 {
    public class_10716(float leafParticleChance, class_4970.class_2251 settings) {
        // The chance is ignored here, while the game uses it for leaf particles.
        super(settings);
    }
}
