// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable list here, while Minecraft's HolderSet is an interface.
 */
public class HolderSet<T> extends ArrayList<Holder<T>> {
    public static <T> HolderSet<T> m_205800_(List<Holder<T>> holders) {
        HolderSet<T> set = new HolderSet<>();
        set.addAll(holders);
        return set;
    }
}
