// Stand-in, also for its abilities and random source.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final ItemStack[] hands = {new ItemStack(null), new ItemStack(null)};
    public final List<ItemStack> inventory = new ArrayList<>();
    public final Random random = new Random();
    public boolean f_35937_, sneaking;
    public Component actionBar;
    public Player(Level level) { super(level); }
    public Player m_150110_() { return this; }
    public Player m_217043_() { return this; }
    public int m_188503_(int bound) { return random.nextInt(bound); }
    public boolean m_6144_() { return sneaking; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Keeps only the last message, whether or not it was meant for the action bar.
     */
    public void m_5661_(Component message, boolean onActionBar) { actionBar = message; }
}
