// Stand-in; the key stands for its registry.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final Map<String, CreativeModeTab> f_279569_ = new HashMap<>();
}
