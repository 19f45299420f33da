// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(Map<String, T> registry, String modid, Map<String, RegistryObject<T>> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> entry = new RegistryObject<>();
        entry.supplier = supplier;
        // A duplicate name overwrites here; Forge throws.
        entries.put(name, entry);
        return entry;
    }

    public void register(IEventBus modEventBus) { modEventBus.register(this); }

    /**
     * Runs on every RegisterEvent, not only the one for its own registry.
     */
    @SubscribeEvent
    public void onRegister(RegisterEvent event) { entries.forEach((name, entry) -> registry.put(modid + ":" + name, entry.value = entry.supplier.get())); }
}
