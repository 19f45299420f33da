// Stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.LivingEntity;

public record EntityJoinLevelEvent(LivingEntity getEntity) {}
