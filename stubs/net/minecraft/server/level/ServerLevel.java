// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<String> particles = new ArrayList<>();
    public ServerLevel() { super(false); }
    /**
     * Only the type is recorded; nothing is sent to players.
     */
    public void m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(type); }
}
