// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: a registry, told apart by identity.
package net.minecraftforge.registries;

/**
 * No methods, unlike Forge's.
 */
public interface IForgeRegistry<T> {
}
