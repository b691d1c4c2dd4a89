// Stand-in for Forge's net.minecraftforge.client.model.data.ModelProperty: a key of model data.
package net.minecraftforge.client.model.data;

public class ModelProperty<T> {
}
