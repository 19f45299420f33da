// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new TreeMap<>();
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public UUID m_128342_(String key) { return (UUID) values.get(key); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return (int) values.getOrDefault(key, 0); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public boolean m_128471_(String key) { return (boolean) values.getOrDefault(key, false); }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public long m_128454_(String key) { return (long) values.getOrDefault(key, 0L); }
    /**
     * This prints Java map text, key=value in key order, not Minecraft's SNBT.
     */
    public String toString() { return values.toString(); }
}
