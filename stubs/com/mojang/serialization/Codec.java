// Stand-in for DataFixerUpper's Codec: decodes from JSON only.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public interface Codec<A> {
    Codec<String> STRING = json -> json.getAsJsonPrimitive().getAsString();
    Codec<Boolean> BOOL = JsonElement::getAsBoolean;
    Codec<Float> FLOAT = JsonElement::getAsFloat;

    /**
     * Decodes JSON only and throws on bad input, whereas DataFixerUpper's Codec works through
     * DynamicOps, returns a DataResult and also encodes.
     */
    A decode(JsonElement json);

    static Codec<Float> floatRange(float min, float max) {
        return json -> {
            float value = FLOAT.decode(json);
            if (value < min || value > max) throw new IllegalArgumentException("Out of range: " + value);
            return value;
        };
    }

    static <A> Codec<A> dispatch(String typeKey, Function<Identifier, ? extends MapCodec<? extends A>> byType) {
        return json -> {
            MapCodec<? extends A> codec = byType.apply(Identifier.parse(STRING.decode(json.getAsJsonObject().get(typeKey))));
            if (codec == null) throw new IllegalArgumentException("Unknown type in " + json);
            return codec.decode(json.getAsJsonObject());
        };
    }

    default Codec<List<A>> listOf() {
        return json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> list.add(decode(element)));
            return list;
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            if (!object.has(name)) throw new IllegalArgumentException("Missing " + name);
            return decode(object.get(name));
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
    }
}
