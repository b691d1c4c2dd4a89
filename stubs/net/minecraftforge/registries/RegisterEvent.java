// Stand-in for Forge's net.minecraftforge.registries.RegisterEvent: fired once per registry.
package net.minecraftforge.registries;

/**
 * Holds only its registry, unlike Forge's.
 */
public class RegisterEvent {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public IForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
