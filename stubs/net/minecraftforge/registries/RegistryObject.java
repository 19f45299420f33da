// Stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> {
    Supplier<? extends T> supplier;
    T value;
    /**
     * Gives null before registration; Forge's throws instead.
     */
    public T get() { return value; }
}
