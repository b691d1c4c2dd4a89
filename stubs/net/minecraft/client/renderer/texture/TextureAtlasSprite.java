// Stand-in for the host's net.minecraft.client.renderer.texture.TextureAtlasSprite: the texture it shows.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
