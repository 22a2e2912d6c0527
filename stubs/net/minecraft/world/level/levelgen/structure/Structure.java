// Stand-in for Minecraft's Structure.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;

/**
 * Holds biomes in a public field, while Minecraft's abstract Structure keeps them in its settings.
 */
public class Structure {
    public HolderSet<Biome> biomes;

    public Structure(HolderSet<Biome> biomes) {
        this.biomes = biomes;
    }
}
