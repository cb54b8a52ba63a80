/*
 * Tests the mod by loading it through StandInHost, ticking a MinecraftServer, and checking
 * registries, entity state and the text written to System.out. load runs once for the class,
 * loading the mod and putting TeleportCanceller on the game bus. capture and restore swap
 * System.out for a per-test buffer, which printed searches. Each test gets a fresh server and
 * overworld from the instance fields, while the mod, its work queue and cancelTeleports are static
 * and shared.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.client.effects.ModEffect;
import com.example.examplemod.client.entities.VllrEntity;
import com.example.examplemod.client.init.ModEntityTypes;
import com.example.examplemod.client.init.ModSounds;
import com.example.examplemod.client.items.ModItems;
import com.example.examplemod.client.mixin.LivingEntityMixin;
import com.example.examplemod.client.mixin.MobMixin;

import host.StandInHost;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class VllrMysteryTest {
    private static final PrintStream STDOUT = System.out;
    /**
     * Static because the listener is registered once for the whole class; a test that sets it must
     * clear it before teleports are expected again.
     */
    private static boolean cancelTeleports;
    /**
     * A fresh buffer for each test instance, so printed sees only this test's output.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = server.overworld();

    public static class TeleportCanceller {
        @SubscribeEvent
        public void onEnderTeleport(EntityTeleportEvent.EnderEntity event) {
            // While the flag is set every EnderEntity teleport is cancelled, so a hit in that
            // window must leave the vllr where it was.
            event.setCanceled(cancelTeleports);
        }
    }

    @BeforeAll
    static void load() {
        StandInHost.loadMod();
        MinecraftForge.EVENT_BUS.register(new TeleportCanceller());
    }

    @BeforeEach
    void capture() {
        // Autoflush pushes each println into the buffer at once, so printed sees lines written
        // just before it is called.
        System.setOut(new PrintStream(out, true));
    }

    @AfterEach
    void restore() {
        System.setOut(STDOUT);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
        }
    }

    private VllrEntity vllr() {
        return StandInHost.spawnVllr(level, 0, 64, 0);
    }

    /**
     * Requires the text to end a line, so a line that only starts with it does not count; it can
     * still match the tail of a longer line.
     */
    private boolean printed(String line) {
        return out.toString().contains(line + "\n");
    }

    @Test
    void loadingRegistersTheModsEntriesAndTheVllrsAttributes() {
        assertSame(ModItems.SPAWN_VLLR.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("vllr_mystery:vll_r_spawn_egg")));
        assertSame(ModEntityTypes.VLLR.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("vllr_mystery:vllr")));
        assertSame(ModSounds.JOIN_SOUND.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vllr_mystery:joinsound")));
        assertSame(ModEffect.EFFECTFREEZE.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("vllr_mystery:freeze")));
        VllrEntity vllr = vllr();
        // In the order StandInHost.draw labels them: armor 100, knockback resistance 0, max health
        // 333, follow range 300.
        assertEquals(List.of(100.0, 0.0, 333.0, 300.0), List.of(vllr.m_21133_(Attributes.f_22284_), vllr.m_21133_(Attributes.f_22278_),
                vllr.m_21133_(Attributes.f_22276_), vllr.m_21133_(Attributes.f_22277_)));
        // Being aggressive raises knockback resistance from 0 to 0.7.
        vllr.setIS_AGGRESSIVE(true);
        assertEquals(0.7, vllr.m_21133_(Attributes.f_22278_));
    }

    @Test
    void theSpawnEggSpawnsAVllrThatAnnouncesItself() {
        VllrEntity vllr = vllr();
        assertTrue(level.m_45976_(VllrEntity.class, vllr.m_20191_()).contains(vllr));
        // Both lines fall on tick 0, and the sound plays at 0.5 64.0 0.5 for a vllr spawned at
        // block 0 64 0.
        assertTrue(printed("[tick 0] <chat> vllr joined the game") && printed("[tick 0] sound vllr_mystery:joinsound at 0.5 64.0 0.5"));
    }

    @Test
    void aHitTakesAtMostTenThenLowerHealthIsRefusedForTenTicks() {
        VllrEntity vllr = vllr();
        // Asking for 100 yields 290, a drop held to ten per the test name; nine ticks later 285 is
        // still refused, while a rise to 1000 is allowed but capped at max health 333.
        vllr.m_21153_(100);
        assertEquals(290, vllr.m_21223_());
        tick(9);
        vllr.m_21153_(285);
        assertEquals(290, vllr.m_21223_());
        vllr.m_21153_(1000);
        assertEquals(333, vllr.m_21223_());
        // Ten ticks after the first drop the window has closed, so 330 is taken as asked.
        tick(1);
        vllr.m_21153_(330);
        assertEquals(330, vllr.m_21223_());
        // Health read back from a saved tag is not limited, so a fresh vllr loads 100 directly.
        CompoundTag saved = new CompoundTag();
        saved.m_128350_("Health", 100);
        VllrEntity loaded = vllr();
        loaded.m_7378_(saved);
        assertEquals(100, loaded.m_21223_());
    }

    @Test
    void listedSourcesTeleportWithinThirtyTwoBlocksUnlessCancelledAndOthersDoNot() {
        VllrEntity vllr = vllr();
        DamageSources sources = level.damageSources();
        for (DamageSource source : List.of(sources.m_269047_(), sources.m_269318_(), sources.m_269325_(), sources.m_269387_(), sources.m_269549_())) {
            Vec3 before = vllr.m_20182_();
            // Each round lets the unlisted m_269264_ source hit with teleports allowed and the
            // listed source hit with them cancelled, so an unchanged position after twenty rounds
            // shows neither moved it.
            for (int i = 0; i < 20; i++) {
                vllr.m_6469_(sources.m_269264_(), 1);
                cancelTeleports = true;
                vllr.m_6469_(source, 1);
                cancelTeleports = false;
            }
            assertEquals(before, vllr.m_20182_());
            // A listed hit need not teleport every time, so up to forty tries are made, stopping
            // at the first move.
            for (int i = 0; i < 40 && vllr.m_20182_().equals(before); i++) {
                vllr.m_6469_(source, 1);
            }
            // The new spot must differ and lie within 32 blocks on x and z; y is not checked.
            assertTrue(!vllr.m_20182_().equals(before) && Math.abs(vllr.m_20185_() - before.x()) <= 32 && Math.abs(vllr.m_20189_() - before.z()) <= 32);
        }
    }

    @Test
    void deathAndKillSayGoodbyeAndRemoveTheVllr() {
        VllrEntity vllr = vllr();
        // Ten ticks before each 7-point hit keep it out of the previous hit's ten-tick refusal
        // window; the 43rd round's hit kills, at tick 430.
        while (vllr.m_6084_()) {
            tick(10);
            vllr.m_6469_(level.damageSources().m_269264_(), 7);
        }
        assertEquals(0, vllr.m_21223_());
        assertTrue(printed("[tick 430] <chat> vllr left the game") && printed("[tick 430] sound vllr_mystery:joinsound at 0.5 64.0 0.5"));
        // Removal waits one more tick and is a discard, whereas m_6074_ below removes at once with
        // KILLED and still logs the goodbye.
        tick(1);
        assertEquals(Entity.RemovalReason.DISCARDED, vllr.getRemovalReason());
        VllrEntity killed = vllr();
        killed.m_6074_();
        assertTrue(printed("[tick 431] <chat> vllr left the game"));
        assertEquals(Entity.RemovalReason.KILLED, killed.getRemovalReason());
    }

    @Test
    void theTextureSwitchCyclesAndTheVllrIsAggressiveOnlyWithATargetOrWhileCasting() {
        VllrEntity vllr = vllr();
        vllr.setIS_AGGRESSIVE(true);
        tick(62);
        // Without a target the switch grows by one per tick, reaching 62, and the aggressive flag
        // set above does not last.
        assertEquals(62, vllr.getTextureSwitch());
        assertFalse(vllr.getIS_AGGRESSIVE());
        vllr.m_6710_(StandInHost.join(level, "P1", 400));
        // Gaining a target resets the switch to 0 and makes the vllr aggressive within one tick.
        tick(1);
        assertEquals(0, vllr.getTextureSwitch());
        assertTrue(vllr.getIS_AGGRESSIVE());
        vllr.m_6710_(null);
        // With the target gone, 38 ticks later the vllr is casting and so still aggressive; two
        // ticks more and the flag is clear.
        tick(38);
        assertTrue(vllr.m_33736_() && vllr.getIS_AGGRESSIVE());
        tick(2);
        assertFalse(vllr.getIS_AGGRESSIVE());
        // With m_7605_ doing nothing, one direct m_8119_ call must still clear the flag.
        VllrEntity onServer = StandInHost.spawnVllr(new ServerLevel(server) {
            @Override
            public void m_7605_(Entity entity, byte id) {}
        }, 0, 64, 0);
        onServer.setIS_AGGRESSIVE(true);
        onServer.m_8119_();
        assertFalse(onServer.getIS_AGGRESSIVE());
    }

    @Test
    void theAttackSpellBansAndKicksAPlayerWhoseNameStaysValidJson() {
        // The quote and backslash check that the name survives the JSON that Commands parses for
        // /tellraw; both chat lines must show it unchanged.
        Player player = StandInHost.join(level, "Q\"u\\o", 2);
        VllrEntity vllr = vllr();
        tick(1);
        // One tick in, the vllr is casting and m_21563_ wants the player's position.
        assertTrue(vllr.m_33736_());
        assertEquals(player.m_20182_(), vllr.m_21563_().getWanted());
        // The ban lands on tick 60, and /kick gives the player the UNLOADED_WITH_PLAYER removal.
        tick(59);
        assertTrue(printed("<chat> vllr has banned Q\"u\\o from the game") && printed("<chat> Q\"u\\o left the game"));
        assertEquals(Entity.RemovalReason.UNLOADED_WITH_PLAYER, player.getRemovalReason());
    }

    @Test
    void theAttackSpellOnAMobBansItAndRemovesItOneTickLater() {
        Sheep sheep = StandInHost.spawnSheep(level, 3, 0);
        vllr().m_6710_(sheep);
        tick(60);
        // Unlike a player, a banned mob is still present on the tick of the ban and is discarded
        // one tick later.
        assertTrue(printed("[tick 60] <chat> vllr has banned sheep from the game") && printed("[tick 60] <chat> sheep left the game"));
        assertNull(sheep.getRemovalReason());
        tick(1);
        assertEquals(Entity.RemovalReason.DISCARDED, sheep.getRemovalReason());
    }

    @Test
    void theFreezeSpellFreezesTheTargetFor250Ticks() {
        Player player = StandInHost.join(level, "P1", 2);
        vllr();
        // Freeze lands on tick 20 exactly, with a duration of 250.
        tick(19);
        assertNull(player.getEffect(ModEffect.EFFECTFREEZE.get()));
        tick(1);
        assertEquals(250, player.getEffect(ModEffect.EFFECTFREEZE.get()).m_19557_());
    }

    @Test
    void withNoTargetTheTimeSpellSetsARandomTimeAfterTick1000() {
        vllr();
        // Nothing is set through tick 1019; tick 1020 prints the command and its chat line, both
        // with the level's current m_46468_ value.
        tick(1019);
        assertFalse(out.toString().contains("/time set"));
        tick(1);
        assertTrue(printed("[tick 1020] /time set " + level.m_46468_()) && printed("[tick 1020] <chat> [vllr set time to " + level.m_46468_() + "]"));
    }

    @Test
    void withNoTargetTheTeleportSpellBringsAPlayerAfterTick2500AndReportsIt() {
        Player player = StandInHost.join(level, "P1", 400);
        VllrEntity vllr = vllr();
        // By tick 2520 the player, spawned at x 400, stands at the vllr, but the report prints
        // only on tick 2521.
        tick(2520);
        assertEquals(vllr.m_20182_(), player.m_20182_());
        assertFalse(out.toString().contains("Teleported"));
        tick(1);
        assertTrue(printed("[tick 2521] <chat> [vllr: Teleported P1 to vllr]"));
    }

    @Test
    void queuedWorkRunsOnceAfterExactlyItsTicks() {
        List<Integer> runs = new ArrayList<>();
        // An array so the lambda reads the loop's current tick; the single entry shows the action
        // ran once, on tick 3.
        int[] tick = {0};
        VllrMystery.queueServerWork(3, () -> runs.add(tick[0]));
        for (tick[0] = 1; tick[0] <= 6; tick[0]++) {
            server.tickServer();
        }
        assertEquals(List.of(3), runs);
    }

    @Test
    void aCalmVllrIsDrawnPlainAndAnAggressiveOneWithItsTextureAndEyes() {
        VllrEntity vllr = vllr();
        // Element 0 is the header line; the corner 0.9375 on each axis is the pose scale, since
        // EntityModel emits the scale as its vertex.
        assertEquals(List.of("  entity_cutout_no_cull of vllr_mystery:textures/entities/villager_vllr.png, unit corner at 0.9375 0.9375 0.9375, block light 0"),
                StandInHost.draw(vllr).subList(1, 2));
        // Aggression swaps in the numbered texture, adds the eyes layer and lights both at 10
        // instead of 0.
        vllr.setIS_AGGRESSIVE(true);
        vllr.setTextureSwitch(7);
        assertEquals(List.of("  entity_cutout_no_cull of vllr_mystery:textures/entities/vllr_texture7.png, unit corner at 0.9375 0.9375 0.9375, block light 10",
                "  eyes of vllr_mystery:textures/entities/vllr_eye.png, unit corner at 0.9375 0.9375 0.9375, block light 10"), StandInHost.draw(vllr).subList(1, 3));
    }

    /**
     * Runs the mixin's entityCanAttack on a vllr-typed entity whose m_21023_ reports the freeze
     * effect only when frozen, and returns what it put in the callback.
     */
    private boolean canAttack(Level level, boolean frozen, LivingEntity target) {
        CallbackInfoReturnable<Boolean> callbackInfo = new CallbackInfoReturnable<>();
        new LivingEntityMixin(ModEntityTypes.VLLR.get(), level) {
            @Override
            public boolean m_21023_(MobEffect effect) {
                return frozen && effect == ModEffect.EFFECTFREEZE.get();
            }
        }.entityCanAttack(target, callbackInfo);
        return callbackInfo.getReturnValue();
    }

    @Test
    void canAttackIsRefusedForPlayersOnPeacefulAndWhileFrozenElseAsksTheTarget() {
        Level peaceful = new ServerLevel(server) {
            @Override
            public Difficulty m_46791_() {
                return Difficulty.PEACEFUL;
            }
        };
        Player player = new Player(level, "P1");
        // Peaceful refuses players only; a sheep on the same level may still be attacked.
        assertFalse(canAttack(peaceful, false, player));
        assertTrue(canAttack(peaceful, false, StandInHost.spawnSheep(level, 0, 0)));
        assertTrue(canAttack(level, false, player));
        // A normal level allows the player unless the attacker is frozen or the player's health
        // has been set to 0 by m_21153_.
        assertFalse(canAttack(level, true, player));
        player.m_21153_(0);
        assertFalse(canAttack(level, false, player));
    }

    @Test
    void aMobIsAggressiveUnlessFrozen() {
        MobMixin mob = new MobMixin(ModEntityTypes.VLLR.get(), level) {};
        CallbackInfoReturnable<Boolean> callbackInfo = new CallbackInfoReturnable<>();
        // The same callback is reused, so the second call must overwrite true with false.
        mob.entityIsAggressive(callbackInfo);
        assertTrue(callbackInfo.getReturnValue());
        mob.m_7292_(new MobEffectInstance(ModEffect.EFFECTFREEZE.get(), 250));
        mob.entityIsAggressive(callbackInfo);
        assertFalse(callbackInfo.getReturnValue());
    }
}
