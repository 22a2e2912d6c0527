// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;

public class Registries {
    public static final ResourceKey<Registry<Structure>> f_256944_ = new ResourceKey<>("minecraft:worldgen/structure");
    public static final ResourceKey<Registry<Biome>> f_256952_ = new ResourceKey<>("minecraft:worldgen/biome");
}
