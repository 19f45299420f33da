/*
 * Makes chickens into owned pets, using three keys in each chicken's persistent data: "Owner" (a
 * UUID), "ChickenState" (0, 1 or 2) and "HomePos" (a packed long). onEntityInteract runs on the
 * server for main-hand clicks only: Items.f_42780_ tries to claim an unowned chicken,
 * Items.f_42446_ turns an owned chicken into a CHICKEN_BUCKET stack, and an empty hand with
 * m_6144_ true cycles the state. onEntityJoin gives every chicken three goals, and each goal reads
 * ChickenState itself. Because of that, the state written by the handler decides which goal may
 * start.
 */
package com.torvono.buckets_and_chickens;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModEvents {

    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        
        // Let's not repeatedly fire for main hand and off hand
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        if (event.getTarget() instanceof Chicken chicken) {
            if (event.getLevel().f_46443_) return; // Server side logic

            // Only chickens without an "Owner" key can be claimed, so an owned chicken is never
            // taken over by another player.
            if (stack.m_150930_(Items.f_42780_) && !chicken.getPersistentData().m_128403_("Owner")) {
                // 33% chance to actually catch with the sweet berries
                if (player.m_217043_().m_188503_(3) == 0) {
                    // The owner is stored as the player's UUID, and the later branches compare
                    // against it with equals. A fresh catch starts in state 0, with its home at
                    // the spot where it was caught.
                    chicken.getPersistentData().m_128362_("Owner", player.m_20148_());
                    // States: 0 = Wander, 1 = Sit, 2 = Follow
                    chicken.getPersistentData().m_128405_("ChickenState", 0);
                    chicken.getPersistentData().m_128356_("HomePos", chicken.m_20183_().m_121878_());
                    ((ServerLevel)event.getLevel()).m_8767_(ParticleTypes.f_123750_, chicken.m_20185_(), chicken.m_20186_() + 0.5, chicken.m_20189_(), 5, 0.2, 0.2, 0.2, 0.02);
                } else {
                    // Missed catch
                    ((ServerLevel)event.getLevel()).m_8767_(ParticleTypes.f_123762_, chicken.m_20185_(), chicken.m_20186_() + 0.5, chicken.m_20189_(), 5, 0.1, 0.1, 0.1, 0.02);
                }
                
                // One item is taken on both a hit and a miss, unless player.m_150110_().f_35937_
                // is set.
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
                return;
            }

            // If owned by this player, bucket it
            if (stack.m_150930_(Items.f_42446_) && chicken.getPersistentData().m_128403_("Owner") && 
                    chicken.getPersistentData().m_128342_("Owner").equals(player.m_20148_())) {
                    
                // The stack copies Owner, ChickenState and IsBaby into its tag, but not HomePos.
                ItemStack filledBucket = new ItemStack(BucketsAndChickens.CHICKEN_BUCKET.get());
                filledBucket.m_41784_().m_128362_("Owner", player.m_20148_());
                filledBucket.m_41784_().m_128405_("ChickenState", chicken.getPersistentData().m_128451_("ChickenState"));
                filledBucket.m_41784_().m_128379_("IsBaby", chicken.m_6162_());
                
                // The same hand is set to whatever ItemUtils.m_41813_ returns for the held stack
                // and the filled bucket. Given the check above, that hand is always the main hand.
                player.m_21008_(event.getHand(), ItemUtils.m_41813_(stack, player, filledBucket));
                
                // This runs after the bucket tag has read the chicken's data.
                chicken.m_146870_(); // Remove chicken
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
                return;
            }

            // Toggle state when the owner shift-right-clicks with an empty hand
            if (chicken.getPersistentData().m_128403_("Owner") && 
                    chicken.getPersistentData().m_128342_("Owner").equals(player.m_20148_()) && 
                    stack.m_41619_() && player.m_6144_()) {
                
                int currentState = chicken.getPersistentData().m_128451_("ChickenState");
                // The state cycles 0 → 1 → 2 → 0. For example, a following chicken (2) goes back
                // to wander (0).
                int nextState = (currentState + 1) % 3;
                chicken.getPersistentData().m_128405_("ChickenState", nextState);
                
                // Set home position when setting to Sit or Wander
                if (nextState == 0 || nextState == 1) {
                    // Entering follow (2) keeps the old home. Entering wander or sit re-anchors
                    // home to the current block.
                    chicken.getPersistentData().m_128356_("HomePos", chicken.m_20183_().m_121878_());
                }
                
                // Clear any current navigations
                chicken.m_21573_().m_26573_();

                // The key is built from the new state, for example
                // "message.buckets_and_chickens.state.1", so language entries are needed for 0, 1
                // and 2.
                player.m_5661_(Component.m_237115_("message.buckets_and_chickens.state." + nextState), true);
                ((ServerLevel)event.getLevel()).m_8767_(ParticleTypes.f_123759_, chicken.m_20185_(), chicken.m_20186_() + 0.5, chicken.m_20189_(), 10, 0.1, 0.1, 0.1, 0.05);
                
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Chicken chicken) {
            // The goals are added for every chicken that joins a level, owned or not. The wander
            // goal can only start once a HomePos has been written by a catch or a toggle.
            chicken.f_21345_.m_25352_(0, new ChickenSitGoal(chicken));
            chicken.f_21345_.m_25352_(1, new ChickenFollowOwnerGoal(chicken, 1.3D));
            chicken.f_21345_.m_25352_(2, new ChickenWanderHomeGoal(chicken, 1.0D));
        }
    }

    // State 1: Sit (Stand still)
    public static class ChickenSitGoal extends Goal {
        private final Chicken chicken;

        public ChickenSitGoal(Chicken chicken) {
            this.chicken = chicken;
            // Claims both MOVE and JUMP, unlike the other two goals.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
        }

        @Override
        public boolean m_8036_() {
            // Only the state is checked, not the owner.
            return chicken.getPersistentData().m_128451_("ChickenState") == 1;
        }

        @Override
        public void m_8037_() {
            // This is the same navigation stop the toggle branch uses. It is repeated on every
            // call, so no path survives while the chicken sits.
            chicken.m_21573_().m_26573_();
        }
    }

    // State 2: Follow Owner
    public static class ChickenFollowOwnerGoal extends Goal {
        private final Chicken chicken;
        /**
         * The owner is looked up in m_8036_ and reused by m_8037_ and m_8045_ without another
         * lookup.
         */
        private LivingEntity owner;
        private final double speed;

        public ChickenFollowOwnerGoal(Chicken chicken, double speed) {
            this.chicken = chicken;
            this.speed = speed;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (chicken.getPersistentData().m_128451_("ChickenState") != 2) return false;
            // The owner is found by UUID in the chicken's own level. If there is no match the
            // result is null, and the goal does not start.
            this.owner = chicken.m_9236_().m_46003_(chicken.getPersistentData().m_128342_("Owner"));
            // It starts only above 16.0 but continues while above 4.0. At a value of 10, an idle
            // chicken stays put, while a following one keeps closing in until the value reaches 4
            // or less.
            return owner != null && chicken.m_20280_(owner) > 16.0; // Don't follow if close enough (4 blocks)
        }

        @Override
        public void m_8037_() {
            chicken.m_21563_().m_24960_(owner, 10.0F, chicken.m_8132_());
            // Past this threshold the chicken is placed at the centre of the owner's block (+0.5
            // on x and z). Otherwise it paths toward the owner at the speed given in onEntityJoin
            // (1.3).
            if (chicken.m_20280_(owner) > 225.0D) { // 15 blocks away teleport
                BlockPos pos = owner.m_20183_();
                chicken.m_6027_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
            } else {
                chicken.m_21573_().m_5624_(owner, speed);
            }
        }

        @Override
        public boolean m_8045_() {
            // No lookup happens here; this reuses the owner found when the goal started.
            return owner != null && chicken.getPersistentData().m_128451_("ChickenState") == 2 && chicken.m_20280_(owner) > 4.0;
        }
    }

    // State 0: Wander inside 15 block radius
    public static class ChickenWanderHomeGoal extends Goal {
        private final Chicken chicken;
        private final double speed;

        public ChickenWanderHomeGoal(Chicken chicken, double speed) {
            this.chicken = chicken;
            this.speed = speed;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            if (chicken.getPersistentData().m_128451_("ChickenState") != 0) return false;
            // Without this guard, the decode below would run for chickens that were never caught
            // or toggled.
            if (!chicken.getPersistentData().m_128441_("HomePos")) return false;
            
            // The long written by m_121878_ is unpacked here with BlockPos.m_122022_.
            BlockPos home = BlockPos.m_122022_(chicken.getPersistentData().m_128454_("HomePos"));
            // It starts above 225 but continues while above 25, so the chicken roams freely near
            // home and is only pulled back once it strays far. At 300 it heads home and keeps
            // going until the value is 25 or less; at 100 nothing happens.
            return chicken.m_20275_(home.m_123341_(), home.m_123342_(), home.m_123343_()) > 225.0D; // Max 15 blocks radius
        }

        @Override
        public void m_8037_() {
            BlockPos home = BlockPos.m_122022_(chicken.getPersistentData().m_128454_("HomePos"));
            // The path home is issued again on every call.
            chicken.m_21573_().m_26519_(home.m_123341_(), home.m_123342_(), home.m_123343_(), speed);
        }

        @Override
        public boolean m_8045_() {
            BlockPos home = BlockPos.m_122022_(chicken.getPersistentData().m_128454_("HomePos"));
            // HomePos is not checked here, because m_8036_ already required it before this goal
            // could start.
            return chicken.getPersistentData().m_128451_("ChickenState") == 0 && 
                   chicken.m_20275_(home.m_123341_(), home.m_123342_(), home.m_123343_()) > 25.0D; // Stop at 5 blocks
        }
    }
}
