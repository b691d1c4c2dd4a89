// Stand-in for Forge's net.minecraftforge.client.event.ModelEvent: the geometry loaders' registration.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryLoader;

public class ModelEvent {
    public static class RegisterGeometryLoaders extends ModelEvent {
        private final String modid;
        private final Map<ResourceLocation, IGeometryLoader<?>> loaders;

        public RegisterGeometryLoaders(String modid, Map<ResourceLocation, IGeometryLoader<?>> loaders) {
            this.modid = modid;
            this.loaders = loaders;
        }

        public void register(String name, IGeometryLoader<?> loader) {
            // A repeated name replaces the earlier loader here, where Forge rejects it.
            loaders.put(new ResourceLocation(modid, name), loader);
        }
    }
}
