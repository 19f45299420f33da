// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EntityType {
    public static final EntityType f_20555_ = new EntityType();

    /**
     * Always makes a Chicken at the block centre; the stack, player, type and flags are ignored.
     */
    public Chicken m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType type, boolean align, boolean invertY) {
        Chicken chicken = new Chicken(level);
        chicken.m_6027_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        return level.addFreshEntity(chicken);
    }
}
