/*
 * Creates a chicken at the block face the player used this item on, but only on the branch where
 * the level is treated as a ServerLevel. Tag data stored on the stack under "Owner",
 * "ChickenState" and "IsBaby" is copied onto the chicken. The held stack is then swapped for an
 * Items.f_42446_ stack unless the player's f_35937_ ability flag is set.
 */
package com.torvono.buckets_and_chickens.items;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ChickenBucketItem extends Item {

    public ChickenBucketItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // Everything below casts level to ServerLevel, so this branch is only entered when
        // f_46443_ is false.
        if (!level.f_46443_) {
            // The chicken goes into the block next to the clicked one, on the side that was
            // clicked.
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            ItemStack bucket = context.m_43722_();
            
            // The result is null-checked below; on null the method skips the tag copy and the
            // stack swap.
            Chicken chicken = EntityType.f_20555_.m_20592_((ServerLevel) level, bucket, context.m_43723_(), pos, MobSpawnType.BUCKET, true, false);
            
            if (chicken != null) {
                if (bucket.m_41782_()) {
                    if (bucket.m_41783_().m_128403_("Owner")) {
                        chicken.getPersistentData().m_128362_("Owner", bucket.m_41783_().m_128342_("Owner"));
                        int state = bucket.m_41783_().m_128451_("ChickenState");
                        chicken.getPersistentData().m_128405_("ChickenState", state);
                        // Only states 0 and 1 get a HomePos, set to the spawn position; any other
                        // stored state leaves HomePos unset.
                        if (state == 0 || state == 1) {
                            chicken.getPersistentData().m_128356_("HomePos", pos.m_121878_());
                        }
                    }
                    if (bucket.m_41783_().m_128471_("IsBaby")) {
                        // Negative age keeps the chicken a baby
                        chicken.m_146762_(-24000);
                    }
                }
                
                // When f_35937_ is set, the original stack stays in the hand.
                if (!context.m_43723_().m_150110_().f_35937_) {
                    context.m_43723_().m_21008_(context.m_43724_(), new ItemStack(Items.f_42446_));
                }
                // CONSUME is returned only when a chicken was created.
                return InteractionResult.CONSUME;
            }
        }
        // This is also reached when the chicken is null.
        return InteractionResult.SUCCESS;
    }
}
