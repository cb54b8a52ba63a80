// Stand-in host: does Forge's and the game's part: loads the mod, plays it on the stand-in server, draws it.
package host;

import com.example.examplemod.VllrMystery;
import com.example.examplemod.client.ClientEvents;
import com.example.examplemod.client.effects.ModEffect;
import com.example.examplemod.client.entities.VllrEntity;
import com.example.examplemod.client.init.ModEntityTypes;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class StandInHost {
    public static Map<EntityType<?>, EntityRendererProvider> renderers;
    private static String lastState = "";

    public static void main(String[] names) {
        loadMod();
        List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS)
                .forEach(registry -> System.out.println("Registered " + registry.getKeys()));
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        for (int i = 0; i < names.length; i++) {
            join(level, names[i], i == 0 ? 2 : 400 * i);
        }
        VllrEntity vllr = spawnVllr(level, 3, 64, 0);
        draw(vllr).forEach(System.out::println);
        run(server, vllr, 3000);
        server.log("a sheep hits the vllr and becomes its target");
        vllr.m_6710_(spawnSheep(level, 6, 0));
        run(server, vllr, 300);
        draw(vllr).forEach(System.out::println);
        hit(server, vllr, level.damageSources().m_269549_());
        hit(server, vllr, level.damageSources().m_269549_());
        do {
            hit(server, vllr, level.damageSources().m_269264_());
            run(server, vllr, 10);
        } while (vllr.m_6084_());
        run(server, vllr, 15);
        VllrEntity second = spawnVllr(level, 0, 64, 0);
        server.log("/kill the second vllr");
        second.m_6074_();
        run(server, second, 2);
    }

    public static void loadMod() {
        if (renderers != null) {
            return;
        }
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        System.out.println("Loading mod " + VllrMystery.class.getAnnotation(Mod.class).value());
        new VllrMystery();
        // Forge registers @EventBusSubscriber classes by scanning; here only ClientEvents is
        // registered, by hand.
        boolean modBus = ClientEvents.class.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
        (modBus ? modEventBus : MinecraftForge.EVENT_BUS).register(ClientEvents.class);
        // Forge fires RegisterEvent once for each registry while loading; a single event is posted
        // here.
        modEventBus.post(new RegisterEvent());
        modEventBus.post(new EntityAttributeCreationEvent());
        // post returns the event here so its providers can be read, whereas Forge's IEventBus.post
        // returns a boolean.
        renderers = modEventBus.post(new EntityRenderersEvent.RegisterRenderers()).providers;
    }

    public static Player join(ServerLevel level, String name, double x) {
        Player player = new Player(level, name);
        player.moveTo(x, 64, 0);
        level.m_7967_(player);
        return player;
    }

    public static VllrEntity spawnVllr(ServerLevel level, double x, double y, double z) {
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("vllr_mystery:vll_r_spawn_egg"));
        return (VllrEntity) egg.getType(null).spawn(level, new BlockPos.MutableBlockPos(x, y, z), MobSpawnType.SPAWN_EGG);
    }

    public static Sheep spawnSheep(ServerLevel level, double x, double z) {
        // Each call builds a fresh sheep EntityType instead of Minecraft's registered one.
        return EntityType.Builder.m_20704_(Sheep::new, MobCategory.CREATURE).m_20699_(0.9F, 1.3F).m_20712_("sheep")
                .spawn(level, new BlockPos.MutableBlockPos(x, 64, z), MobSpawnType.SPAWN_EGG);
    }

    @SuppressWarnings("unchecked")
    public static List<String> draw(VllrEntity vllr) {
        List<String> drawn = new ArrayList<>(List.of(String.format("Frame of the %s vllr, texture switch %d; armor %.1f, knockback resistance %.1f, max health %.1f, follow range %.1f",
                vllr.getIS_AGGRESSIVE() ? "aggressive" : "calm", vllr.getTextureSwitch(), vllr.m_21133_(Attributes.f_22284_),
                vllr.m_21133_(Attributes.f_22278_), vllr.m_21133_(Attributes.f_22276_), vllr.m_21133_(Attributes.f_22277_))));
        MobRenderer<VllrEntity, ?> renderer = (MobRenderer<VllrEntity, ?>) renderers.get(ModEntityTypes.VLLR.get()).create(new EntityRendererProvider.Context());
        // Instead of drawing, each vertex becomes a text line naming the render type, texture,
        // position and light.
        renderer.m_7392_(vllr, 0, new PoseStack(), type -> (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) ->
                drawn.add("  " + type.name() + " of " + type.texture() + ", unit corner at " + x + " " + y + " " + z + ", block light " + light));
        return drawn;
    }

    private static void hit(MinecraftServer server, VllrEntity vllr, DamageSource source) {
        String before = vllr.m_20182_().toString();
        vllr.m_6469_(source, 50);
        server.log("vllr hit by " + source.kind() + " for 50: health " + vllr.m_21223_() + ", at " + vllr.m_20182_() + ", was at " + before);
    }

    private static void run(MinecraftServer server, VllrEntity vllr, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
            LivingEntity target = vllr.m_5448_();
            String state = "aggressive " + vllr.getIS_AGGRESSIVE() + ", casting " + vllr.m_33736_();
            if (target != null) {
                MobEffectInstance freeze = target.getEffect(ModEffect.EFFECTFREEZE.get());
                state += ", target " + target.m_5446_().getString() + (freeze == null ? "" : " frozen for " + freeze.m_19557_() + " ticks")
                        + (vllr.m_33736_() && target.m_20182_().equals(vllr.m_21563_().getWanted()) ? ", looking at it" : "");
            }
            if (!state.equals(lastState) && vllr.getRemovalReason() == null) {
                server.log("vllr " + state + ", texture switch " + vllr.getTextureSwitch());
            }
            lastState = state;
        }
    }
}
