// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.*;

/**
 * get throws IllegalStateException here, while Forge's throws NullPointerException.
 */
public final class RegistryObject<T> {
    private final Identifier id;
    T value;

    RegistryObject(Identifier id) { this.id = id; }
    public Identifier getId() { return id; }

    public T get() {
        if (value == null) throw new IllegalStateException("Not registered: " + id);
        return value;
    }
}
