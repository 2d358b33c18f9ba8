// Stand-in for Minecraft's HolderGetter.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public interface HolderGetter<T> {
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return get(key).orElseThrow(() -> new IllegalStateException("Missing " + key.location()));
    }
}
