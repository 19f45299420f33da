// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public boolean running;
    public enum Flag { MOVE, LOOK, JUMP }
    /**
     * Flags are dropped here; Minecraft stores them for goal control.
     */
    public void m_7021_(EnumSet<Flag> flags) {}
    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8037_() {}
}
