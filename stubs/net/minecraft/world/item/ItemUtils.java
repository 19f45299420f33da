// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /**
     * Creative always adds the filled stack; Minecraft skips one already held.
     */
    public static ItemStack m_41813_(ItemStack empty, Player player, ItemStack filled) {
        if (!player.m_150110_().f_35937_) empty.m_41774_(1);
        if (empty.m_41619_()) return filled;
        player.inventory.add(filled);
        return empty;
    }
}
