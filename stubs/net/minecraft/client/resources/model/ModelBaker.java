// Stand-in for the host's net.minecraft.client.resources.model.ModelBaker.
package net.minecraft.client.resources.model;

public interface ModelBaker {
}
