// Stand-in for Farmer's Delight, which no registry here serves: only its comfort effect,
// registered as a mod does, through a DeferredRegister on the mod bus.
package vectorwing.farmersdelight;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(FarmersDelight.MODID)
public final class FarmersDelight {
    public static final String MODID = "farmersdelight";
    private static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, MODID);
    public static final DeferredHolder<MobEffect, MobEffect> COMFORT = EFFECTS.register("comfort", MobEffect::new);

    public FarmersDelight(IEventBus modBus) {
        EFFECTS.register(modBus);
    }
}
