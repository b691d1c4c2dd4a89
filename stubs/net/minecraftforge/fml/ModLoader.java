// Stand-in for the host's loader: constructs a mod and fires its events as Forge does, and loads block models from their JSON.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.math.Transformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    public static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
    public static final ResourceLocation MISSING_TEXTURE = new ResourceLocation("minecraft", "missingno");
    private static final Map<ResourceLocation, IGeometryLoader<?>> GEOMETRY_LOADERS = new HashMap<>();

    /** Constructs the mod on a new mod bus, then fires the registry events in the host's order, client setup and the geometry loaders' event. */
    public static IEventBus load(Class<?> modClass) throws ReflectiveOperationException {
        IEventBus bus = new IEventBus.ModBus();
        new FMLJavaModLoadingContext(bus);
        modClass.getConstructor().newInstance();
        // RegisterEvent goes only to these four registries here; Forge posts one for every
        // registry.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)) {
            bus.post(new RegisterEvent(registry));
        }
        // No common setup event is posted before this, unlike Forge.
        bus.post(new FMLClientSetupEvent());
        bus.post(new ModelEvent.RegisterGeometryLoaders(modClass.getAnnotation(Mod.class).value(), GEOMETRY_LOADERS));
        return bus;
    }

    /** Reads assets/<namespace>/models/<path>.json and bakes it through the geometry loader that it names. */
    public static BakedModel bakeModel(ResourceLocation model) throws IOException {
        JsonObject json = read("/assets/" + model.namespace() + "/models/" + model.path() + ".json");
        JsonObject textures = json.getAsJsonObject("textures");
        IGeometryBakingContext context = new IGeometryBakingContext() {
            @Override
            public Material getMaterial(String name) {
                // Parent models are not read and an undefined name fails here, where the game
                // inherits parent textures and falls back to the missing texture.
                String texture = textures.get(name).getAsString();
                while (texture.startsWith("#")) {
                    texture = textures.get(texture.substring(1)).getAsString();
                }
                return new Material(BLOCK_ATLAS, new ResourceLocation(texture));
            }

            @Override
            public Transformation getRootTransform() {
                // Always identity, ignoring any transform in the JSON, unlike Forge.
                return Transformation.m_121093_();
            }
        };
        IGeometryLoader<?> loader = GEOMETRY_LOADERS.get(new ResourceLocation(json.get("loader").getAsString()));
        return loader.read(json, null).bake(context, null, ModLoader::sprite, BlockModelRotation.X0_Y0, ItemOverrides.f_111734_, model);
    }

    private static TextureAtlasSprite sprite(Material material) {
        ResourceLocation texture = material.texture();
        boolean present = ModLoader.class.getResource("/assets/" + texture.namespace() + "/textures/" + texture.path() + ".png") != null;
        return new TextureAtlasSprite(present ? texture : MISSING_TEXTURE);
    }

    private static JsonObject read(String resource) throws IOException {
        try (InputStream in = ModLoader.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("missing " + resource);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
