// Stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public final Item item;
    public int count = 1;
    private CompoundTag tag;
    /**
     * A null item marks an empty stack, where Minecraft uses air.
     */
    public ItemStack(Item item) { this.item = item; }
    public boolean m_150930_(Item item) { return !m_41619_() && this.item == item; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
}
