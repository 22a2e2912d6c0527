// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;

/**
 * A plain insertion-ordered map here, while Minecraft's Registry is an interface.
 */
public class Registry<T> extends LinkedHashMap<ResourceKey<T>, T> {
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        return entrySet();
    }

    public Holder<T> m_246971_(ResourceKey<T> key) {
        if (!containsKey(key)) {
            throw new IllegalStateException("Missing key: " + key.id());
        }
        return new Holder<>(key, get(key));
    }
}
