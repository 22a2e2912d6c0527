/*
 * Before the server starts, adds every registered biome whose id part from m_135827_ is
 * "biomeswevegone" to the biome HolderSet of each structure whose id part is not "minecraft". It
 * first collects those biome holders, then finds Structure's HolderSet field by reflection, then
 * for each structure writes back a new HolderSet holding the old entries plus any collected biomes
 * not already present. A failure on one structure is logged and skipped, while any other failure
 * ends the whole pass with one error log.
 */
package com.bravenor.core;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod("bravenor_core")
public class BravenorCore {
    private static final Logger LOGGER = LogUtils.getLogger();

    public BravenorCore() {
        // Registering this instance is what lets the Forge event bus call onServerAboutToStart
        // below.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerAboutToStart(ServerAboutToStartEvent event) {
        LOGGER.info("[BravenorCore] Server is starting! Injecting BYG biomes into all structures...");

        try {
            // Any exception from here on that is not caught per structure, including a failed
            // registry lookup, reaches the outer handler at the end, which logs once and stops.
            Registry<Structure> structureRegistry = event.getServer().m_206579_().m_175515_(Registries.f_256944_);
            Registry<Biome> biomeRegistry = event.getServer().m_206579_().m_175515_(Registries.f_256952_);

            // 1. Получаем все биомы "biomeswevegone"
            List<Holder<Biome>> bygBiomes = new ArrayList<>();

            for (Map.Entry<ResourceKey<Biome>, Biome> entry : biomeRegistry.m_6579_()) {
                if (entry.getKey().m_135782_().m_135827_().equals("biomeswevegone")) {
                    bygBiomes.add(biomeRegistry.m_246971_(entry.getKey()));
                }
            }

            LOGGER.info("[BravenorCore] Found " + bygBiomes.size() + " BYG biomes.");

            // With nothing to add, returning here leaves every structure untouched.
            if (bygBiomes.isEmpty()) {
                LOGGER.warn("[BravenorCore] No BYG biomes found! Skipping injection.");
                return;
            }

            // 2. Получаем поле через рефлексию
            Field biomesField = null;
            // Takes the first field whose declared type is exactly HolderSet; if Structure
            // declared more than one, the pick would follow getDeclaredFields order, which Java
            // leaves unspecified.
            for (Field f : Structure.class.getDeclaredFields()) {
                if (f.getType() == HolderSet.class) {
                    biomesField = f;
                    break;
                }
            }

            if (biomesField == null) {
                LOGGER.error("[BravenorCore] FAILED to find HolderSet field in Structure class!");
                return;
            }

            // Without this, get and set below would throw IllegalAccessException on a non-public
            // field, and every structure would fail on its own.
            biomesField.setAccessible(true);

            int count = 0;

            // 3. Проходимся по структурам
            for (Map.Entry<ResourceKey<Structure>, Structure> entry : structureRegistry.m_6579_()) {
                ResourceLocation id = entry.getKey().m_135782_();

                // Пропускаем ванилу
                if (id.m_135827_().equals("minecraft")) continue;

                Structure structure = entry.getValue();

                try {
                    // Получаем оригинальный список биомов
                    HolderSet<Biome> originalBiomes = (HolderSet<Biome>) biomesField.get(structure);

                    // Список для нового содержимого
                    List<Holder<Biome>> mergedBiomes = new ArrayList<>();

                    // Добавляем старые биомы (если список есть)
                    if (originalBiomes != null) {
                        for (Holder<Biome> h : originalBiomes) {
                            mergedBiomes.add(h);
                        }
                    }

                    // Добавляем BYG
                    for (Holder<Biome> byg : bygBiomes) {
                        // Order is kept and duplicates are skipped, so original [A, B] plus
                        // collected [B, C] gives [A, B, C]. Because contains is a linear scan,
                        // this step costs about old size times collected size for each structure.
                        if (!mergedBiomes.contains(byg)) {
                            mergedBiomes.add(byg);
                        }
                    }

                    // Создаем новый HolderSet и запихиваем обратно в структуру
                    biomesField.set(structure, HolderSet.m_205800_(mergedBiomes));
                    // count only rises after a successful set, so structures that threw are not
                    // counted in the final log.
                    count++;

                } catch (Exception e) {
                    // Catching here keeps one bad structure from stopping the rest of the loop.
                    LOGGER.error("[BravenorCore] Failed to inject for structure: " + id, e);
                }
            }

            LOGGER.info("[BravenorCore] SUCCESSFULLY injected BYG biomes into " + count + " mod structures!");

        } catch (Exception e) {
            LOGGER.error("[BravenorCore] Fatal error during structure injection!", e);
        }
    }
}
