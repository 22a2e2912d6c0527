// Stand-in for Minecraft's server; its main is the start: it registers the biomes and structures named in its arguments, loads the mod and posts the event.
package net.minecraft.server;

import com.bravenor.core.BravenorCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;

public class MinecraftServer extends HashMap<ResourceKey<?>, Registry<?>> {
    public MinecraftServer m_206579_() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<Registry<T>> key) {
        // Creates an empty registry on first lookup, so any key succeeds, while Minecraft's
        // registry access throws for a registry it lacks.
        return (Registry<T>) computeIfAbsent(key, k -> new Registry<T>());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        MinecraftServer server = new MinecraftServer();
        Registry<Biome> biomes = server.m_175515_(Registries.f_256952_);
        Registry<Structure> structures = server.m_175515_(Registries.f_256944_);
        // A plain name registers a biome, and name=b1,b2 registers a structure over biomes already
        // given, so the arguments a and s=a print s -> [a].
        for (String arg : args) {
            String[] parts = arg.split("=");
            if (parts.length == 1) {
                biomes.put(new ResourceKey<>(arg), new Biome());
            } else {
                List<Holder<Biome>> holders = new ArrayList<>();
                for (String biome : parts[1].split(",")) {
                    holders.add(biomes.m_246971_(new ResourceKey<>(biome)));
                }
                structures.put(new ResourceKey<>(parts[0]), new Structure(HolderSet.m_205800_(holders)));
            }
        }
        new BravenorCore();
        MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        structures.forEach((key, structure) -> System.out.println(key.id() + " -> " + structure.biomes));
    }
}
