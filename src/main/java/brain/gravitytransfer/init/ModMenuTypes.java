/*
 * Registers the one menu type that WireMenu uses, under the name bag although the field is
 * ENERGY_CABLE. IForgeMenuType.create makes the client build each menu through WireMenu's
 * FriendlyByteBuf constructor.
 */
package brain.gravitytransfer.init;

import brain.gravitytransfer.menu.WireMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "gravitytransfer");

    public static final RegistryObject<MenuType<WireMenu>> ENERGY_CABLE = REGISTRY.register("bag", () -> IForgeMenuType.create(WireMenu::new));

}
