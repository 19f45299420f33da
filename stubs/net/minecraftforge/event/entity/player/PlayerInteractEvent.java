// Stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public static class EntityInteract {
        private final Player player;
        private final InteractionHand hand;
        private final LivingEntity target;
        public boolean canceled;
        public EntityInteract(Player player, InteractionHand hand, LivingEntity target) {
            this.player = player;
            this.hand = hand;
            this.target = target;
        }
        public Player getEntity() { return player; }
        public ItemStack getItemStack() { return player.hands[hand.ordinal()]; }
        public InteractionHand getHand() { return hand; }
        public LivingEntity getTarget() { return target; }
        public Level getLevel() { return player.m_9236_(); }
        /**
         * Ignored here; Forge keeps the result to return from the interaction.
         */
        public void setCancellationResult(InteractionResult result) {}
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
}
