// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public final boolean f_46443_;
    public final List<LivingEntity> entities = new ArrayList<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    /**
     * Returns the entity, not Minecraft's boolean; the join event cannot cancel the add.
     */
    public <T extends LivingEntity> T addFreshEntity(T entity) { entities.add(entity); MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)); return entity; }
    public Player m_46003_(UUID uuid) { return (Player) entities.stream().filter(e -> e.m_20148_().equals(uuid)).findAny().orElse(null); }
}
