// Stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * These are plain names here, not Minecraft's particle type objects.
     */
    public static final String f_123750_ = "heart", f_123762_ = "smoke", f_123759_ = "poof";
}
