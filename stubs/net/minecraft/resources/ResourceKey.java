// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

public record ResourceKey<T>(String id) {
    public ResourceLocation m_135782_() {
        return new ResourceLocation(id);
    }
}
