// Stand-in, also for its goal selector, navigation and look control.
package net.minecraft.world.entity.animal;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public class Chicken extends LivingEntity {
    public final Chicken f_21345_ = this;
    private final List<Goal> goals = new ArrayList<>();
    public BlockPos target;
    private int age;
    public Chicken(Level level) { super(level); }
    public Chicken m_21573_() { return this; }
    public Chicken m_21563_() { return this; }
    public int m_8132_() { return 40; }
    public boolean m_6162_() { return age < 0; }
    public void m_146762_(int age) { this.age = age; }
    public void m_26573_() { target = null; }
    public void m_5624_(LivingEntity entity, double speed) { target = entity.m_20183_(); }
    /**
     * Only records the target, cut to ints; Minecraft computes a path.
     */
    public void m_26519_(double x, double y, double z, double speed) { target = new BlockPos((int) x, (int) y, (int) z); }
    public void m_24960_(LivingEntity entity, float maxYaw, float maxPitch) {}
    /**
     * Priority is ignored; goals run in the order added, not in Minecraft's priority order.
     */
    public void m_25352_(int priority, Goal goal) { goals.add(goal); }

    // One goal at a time, in priority order: all the mod's goals hold MOVE
    public void tick() {
        boolean moving = false;
        for (Goal goal : goals) {
            goal.running = !moving && (goal.running ? goal.m_8045_() : goal.m_8036_());
            if (goal.running) goal.m_8037_();
            moving |= goal.running;
        }
    }
}
