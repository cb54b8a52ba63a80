/*
 * Defines an illager-based mob whose health, aggression flag, texture counter and invulnerability
 * timer live in synced entity data. m_21153_ limits each drop in health to 10 and starts a 10-tick
 * window, which m_8119_ counts down each tick. m_8119_ also cycles TEXTURE_SWITCH and sets
 * IS_AGGRESSIVE, and m_21133_ reads that flag to return 0 or 0.7 for f_22278_. The spell goals
 * registered in m_8099_ run server commands through a CommandSourceStack at permission level 4:
 * tellraw announcements, a kick, time changes and a teleport. m_6667_ and m_6074_ announce
 * departure and queue removal for one tick later through VllrMystery.queueServerWork, while
 * m_142687_ ignores DISCARDED.
 */
package com.example.examplemod.client.entities;

import com.example.examplemod.VllrMystery;
import com.example.examplemod.client.effects.ModEffect;
import com.example.examplemod.client.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class VllrEntity extends SpellcasterIllager {
    /**
     * All four accessors are registered against VllrEntity.class and get their starting values in
     * m_8097_. Every read and write goes through f_19804_.
     */
    private static final EntityDataAccessor<Boolean> IS_AGGRESSIVE = SynchedEntityData.m_135353_(VllrEntity.class, EntityDataSerializers.f_135035_);
    /**
     * m_21223_ and m_21153_ read and write health only through this accessor.
     */
    private static final EntityDataAccessor<Float> HEALTH = SynchedEntityData.m_135353_(VllrEntity.class, EntityDataSerializers.f_135029_);
    /**
     * m_8119_ steps this from 0 to 62 and then wraps back to 0, so it cycles through 63 values.
     */
    private static final EntityDataAccessor<Integer> TEXTURE_SWITCH = SynchedEntityData.m_135353_(VllrEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Set to 10 on each accepted decrease and lowered by 1 every m_8119_, with no floor, so it
     * keeps going negative between hits. m_21153_ treats any value of 0 or less as open.
     */
    private static final EntityDataAccessor<Integer> INV_TIMER = SynchedEntityData.m_135353_(VllrEntity.class, EntityDataSerializers.f_135028_);

    @Nullable
    private Sheep wololoTarget;

    public VllrEntity(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);

    }
    @Override
    protected void m_8097_() {
        // HEALTH starts at 300 and INV_TIMER at 0, so the first hit is accepted. m_21153_ clamps
        // stored health to m_21233_().
        this.f_19804_.m_135372_(HEALTH, 300f);
        this.f_19804_.m_135372_(TEXTURE_SWITCH, 0);
        this.f_19804_.m_135372_(IS_AGGRESSIVE, false);
        this.f_19804_.m_135372_(INV_TIMER, 0);
        super.m_8097_();
    }
    /**
     * Returns the synced HEALTH value, which is also the baseline m_21153_ compares against.
     */
    public float m_21223_() {
        return this.f_19804_.m_135370_(HEALTH);
    }
    public int getInv() {
        return this.f_19804_.m_135370_(INV_TIMER);
    }
    public boolean getIS_AGGRESSIVE() {
        return this.f_19804_.m_135370_(IS_AGGRESSIVE);
    }
    public void setIS_AGGRESSIVE(boolean aggressive) {
        this.f_19804_.m_135381_(IS_AGGRESSIVE, aggressive);
    }
    // Damage is capped at 10 per hit and followed by 10 ticks of invulnerability
    @Override
    public void m_21153_(float health) {
        // lowering is true only when the new value is lower than the current one. Raises and equal
        // values always pass and never start the invulnerability window.
        boolean lowering = health<this.m_21223_();
        // Worked example: at 300 with the timer at 0, a call with 250 gives max(250, 290) = 290
        // and sets the timer to 10. A call with 280 during the next 10 ticks is dropped whole,
        // while a call with 295 would still pass.
        if(!lowering || this.getInv()<=0){
          health = Math.max(health, this.m_21223_()-10);
          // The clamp keeps the stored value within 0 and m_21233_(), so a raise can never exceed
          // that maximum.
          this.f_19804_.m_135381_(HEALTH, Mth.m_14036_(health, 0.0F, this.m_21233_()));
          if(lowering){
              this.setInv(10);
          }
        }
    }
    public void setInv(int inv) {
        this.f_19804_.m_135381_(INV_TIMER, inv);
    }
    public int getTextureSwitch() {
        return this.f_19804_.m_135370_(TEXTURE_SWITCH);
    }
    public void setTextureSwitch(int textureSwitch) {
        this.f_19804_.m_135381_(TEXTURE_SWITCH, textureSwitch);
    }
    /**
     * Runs the "left the game" tellraw and plays JOIN_SOUND. It then queues m_142467_ with KILLED
     * for one tick later and calls super.
     */
    public void m_6074_() {
        // The source runs at permission level 4 with this entity as its executor. The level is
        // passed only when it is a ServerLevel, otherwise null. The helpers and goals below build
        // the same stack.
        this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, this.m_20182_(), this.m_20155_(), this.m_9236_() instanceof ServerLevel ? (ServerLevel)this.m_9236_() : null, 4, this.m_7755_().getString(), this.m_5446_(), this.m_9236_().m_7654_(), this), "/tellraw @a {\"text\":\"vllr left the game\",\"color\":\"yellow\"}");
        this.m_5496_(ModSounds.JOIN_SOUND.get(), 1.0F, 1.0F);
        VllrMystery.queueServerWork(1,()->{
            this.m_142467_(Entity.RemovalReason.KILLED);
        });
        super.m_6074_();
    }


    @Override
    public void m_7822_(byte id) {
        // Id 4 clears the flag first, and super.m_7822_ still receives the same id afterwards.
        if (id == 4){
            this.setIS_AGGRESSIVE(false);
        }
        super.m_7822_(id);
    }
    /**
     * Runs only when m_5776_() is false and m_6084_() is true. X and Z move by up to ±32 from a
     * random double in [-0.5, 0.5) times 64. Y moves by an integer from -32 (m_188503_ gives 0) to
     * +31 (it gives 63).
     */
    protected boolean teleport() {
        if (!this.m_9236_().m_5776_() && this.m_6084_()) {
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            double y = this.m_20186_() + (this.f_19796_.m_188503_(64) - 32);
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            return this.teleport(x, y, z);
        } else {
            return false;
        }
    }
    private boolean teleport(double x, double y, double z) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, y, z);

        // Walks down one block at a time until a block passes m_280555_ or m_141937_() is reached.
        // The search column keeps the chosen x and z.
        while(pos.m_123342_() > this.m_9236_().m_141937_() && !this.m_9236_().m_8055_(pos).m_280555_()) {
            pos.m_122173_(Direction.DOWN);
        }

        BlockState blockstate = this.m_9236_().m_8055_(pos);
        // Fails without moving if the block where the walk stopped fails m_280555_ or holds a
        // fluid in FluidTags.f_13131_.
        if (blockstate.m_280555_() && !blockstate.m_60819_().m_205070_(FluidTags.f_13131_)) {
            // The Forge event can cancel the teleport. It also supplies the final target, which
            // can differ from x, y, z.
            EntityTeleportEvent.EnderEntity event = ForgeEventFactory.onEnderTeleport(this, x, y, z);
            if (event.isCanceled()) {
                return false;
            }
            Vec3 vec3 = this.m_20182_();
            // Only a successful m_20984_ emits the game event at the old position vec3 and plays
            // the sounds. The result is returned either way.
            boolean moved = this.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (moved) {
                this.m_9236_().m_214171_(GameEvent.f_238175_, vec3, GameEvent.Context.m_223717_(this));
                if (!this.m_20067_()) {
                    // One sound plays through the level at f_19854_, f_19855_ and f_19856_, and
                    // the other plays through m_5496_ from the entity itself.
                    this.m_9236_().m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, SoundEvents.f_11852_, this.m_5720_(), 1.0F, 1.0F);
                    this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
                }
            }
            return moved;
        } else {
            return false;
        }
    }
    /**
     * Returns false for every distance.
     */
    @Override
    public boolean m_6785_(double distance) {
        return false;
    }
    /**
     * Returns false unconditionally.
     */
    @Override
    protected boolean m_8028_() {
        return false;
    }
    @Override
    public void m_8119_() {
        // For example, a counter at 62 becomes 63 and is reset to 0 on the same tick.
        this.setTextureSwitch(this.getTextureSwitch()+1);
        if(this.getTextureSwitch()>62){this.setTextureSwitch(0);}


        // Either a non-null m_5448_() or a true m_33736_() makes the mob aggressive, and m_21133_
        // then returns 0.7 instead of 0 for f_22278_.
        if(this.m_5448_()!=null){
            this.setIS_AGGRESSIVE(true);

        }else{
            if(this.m_33736_()){
                this.setIS_AGGRESSIVE(true);
            }else{
                // Byte 4 is sent only when there is no m_5448_() and m_33736_() is false. It reaches
                // m_7822_ on clients only, so the server clears IS_AGGRESSIVE here.
                this.setIS_AGGRESSIVE(false);
                // The event is broadcast on every tick this branch runs, not only when the flag
                // changes.
                this.m_9236_().m_7605_(this, (byte)4);
            }
        }
        // The timer drops before super.m_8119_ runs, so a hit taken during super sees a timer
        // already lowered for this tick.
        this.setInv(this.getInv()-1);
        super.m_8119_();
    }
    /**
     * Returns true in every state.
     */
    public boolean m_5825_() {return true;}
    @Override
    public void m_7378_(CompoundTag tag) {
        // Set first, so the capped m_21153_ in super keeps the saved health.
        if (tag.m_128441_("Health")) { this.f_19804_.m_135381_(HEALTH, tag.m_128457_("Health")); }
        // Without a "Health" key, HEALTH keeps whatever value it held before this call.
        super.m_7378_(tag);
    }
    public SoundEvent m_7930_() {
        return SoundEvents.f_11863_;
    }
    @Override
    public void m_7380_(CompoundTag tag) {
        // Adds no keys of its own, so this class writes neither TEXTURE_SWITCH, IS_AGGRESSIVE nor
        // INV_TIMER.
        super.m_7380_(tag);
    }
    @Override
    protected void m_8024_() {
        super.m_8024_();
    }
    @Override
    protected void m_8099_() {
        // FloatGoal has priority 0, and three spell goals share priority 1. f_21346_ receives only
        // the player-targeting goal and HurtByTargetGoal.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(5,new VllrFreezeSpellGoal());
        this.f_21345_.m_25352_(1, new VllrAttackSpellGoal());
        this.f_21345_.m_25352_(1,new VllrTeleportPlayerSpellGoal());
        this.f_21345_.m_25352_(1, new VllrCastingSpellGoal());
        this.f_21345_.m_25352_(4, new VllrTimeSetSpellGoal());
        this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        this.f_21346_.m_25352_(2, (new NearestAttackableTargetGoal(this, Player.class, true)).m_26146_(300));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)));
    }
    public MobType m_6336_() {
        return MobType.f_21640_;
    }
    /**
     * Both sounds are looked up in the Forge registry by id on every call rather than stored.
     */
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient"));
    }
    public SoundEvent m_7975_(DamageSource damageSource) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.hurt"));
    }
    void setWololoTarget(@Nullable Sheep target) {
        this.wololoTarget = target;
    }
    @Nullable
    Sheep getWololoTarget() {
        return this.wololoTarget;
    }
    /**
     * m_21133_ answers f_22284_ and f_22278_ itself, so for those two attributes the values built
     * here are never read through it.
     */
    public static AttributeSupplier setAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 333.0D)
                .m_22268_(Attributes.f_22284_, 100.0D)
                .m_22268_(Attributes.f_22277_, 300D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22278_, 0.7D)
                .m_22265_();
    }
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @org.jetbrains.annotations.Nullable SpawnGroupData spawnData, @org.jetbrains.annotations.Nullable CompoundTag dataTag) {
        // The announcement and sound come before super.m_6518_, whose result is returned
        // unchanged.
        this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, this.m_20182_(), this.m_20155_(), this.m_9236_() instanceof ServerLevel ? (ServerLevel)this.m_9236_() : null, 4, this.m_7755_().getString(), this.m_5446_(), this.m_9236_().m_7654_(), this), "/tellraw @a {\"text\":\"vllr joined the game\",\"color\":\"yellow\"}");
        this.m_5496_(ModSounds.JOIN_SOUND.get(), 1.0F, 1.0F);
        return super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
    }

    /**
     * There is no super.m_6667_ call, so only the announcement, the sound and the queued removal
     * run.
     */
    public void m_6667_(DamageSource damageSource) {
        this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, this.m_20182_(), this.m_20155_(), this.m_9236_() instanceof ServerLevel ? (ServerLevel)this.m_9236_() : null, 4, this.m_7755_().getString(), this.m_5446_(), this.m_9236_().m_7654_(), this), "/tellraw @a {\"text\":\"vllr left the game\",\"color\":\"yellow\"}");
        this.m_5496_(ModSounds.JOIN_SOUND.get(), 1.0F, 1.0F);
        // m_142467_ runs one tick later, not during this call; it skips m_142687_'s discard check.
        VllrMystery.queueServerWork(1,()->{
            this.m_142467_(Entity.RemovalReason.DISCARDED);
        });
    }
    /**
     * For example, m_21133_ returns 0.0 for f_22278_ while IS_AGGRESSIVE is false, whatever
     * setAttributes stored. Other attributes come from m_21204_().m_22181_.
     */
    public double m_21133_(Attribute attribute) {
        if(attribute == Attributes.f_22284_){
            return 100.0D;
        }
        // Stands still unless aggressive
        if(attribute == Attributes.f_22278_){
            if(!this.getIS_AGGRESSIVE()){
                return 0.0D;
            }else{
                return 0.7D;
            }
        }
        return this.m_21204_().m_22181_(attribute);
    }
    @Override
    protected SoundEvent m_7894_() {
        return SoundEvents.f_11862_;
    }
    @Override
    public void m_7895_(int wave , boolean unused) {

    }
    public boolean m_6469_(DamageSource source, float amount) {
        // Each check compares by reference against one source returned by m_269291_(). Matching
        // sources trigger teleport(), whose result is ignored, and super.m_6469_ still gets the
        // full amount.
        if(source == this.m_269291_().m_269549_()){
            teleport();
        }
        if(source == this.m_269291_().m_269387_()){
            teleport();
        }
        if(source == this.m_269291_().m_269318_()){
            teleport();
        }
        if(source == this.m_269291_().m_269047_()){
            teleport();
        }
        if(source == this.m_269291_().m_269325_()){
            teleport();
        }
        return super.m_6469_(source, amount);
    }

    /**
     * Starts only when super.m_8036_ agrees, m_33736_() is false and f_19797_ has reached
     * f_33775_.
     */
    class VllrAttackSpellGoal extends SpellcasterUseSpellGoal {
        public boolean m_8036_() {
            if (!super.m_8036_()) {
                return false;
            } else if (VllrEntity.this.m_33736_()) {
                return false;
            } else {
                if (VllrEntity.this.f_19797_ < this.f_33775_) {
                    return false;
                }
                return true;
            }
        }
        protected int m_8089_() {
            return 40;
        }
        protected int m_8067_() {
            return 150;
        }
        protected void m_8130_() {
            LivingEntity livingentity = VllrEntity.this.m_5448_();
            if(livingentity instanceof Player){
                // Both messages read m_5448_() for the name, so they run before the kick or
                // discard.
                VllrEntity.this.bannedFromTheGameMessage();
                VllrEntity.this.leftFromTheGameMessage();
                livingentity.m_5496_(ModSounds.JOIN_SOUND.get(), 1.0F, 1.0F);
                // The command runs with the target as its own source, so @s selects the target
                // itself.
                livingentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, livingentity.m_20182_(), livingentity.m_20155_(), livingentity.m_9236_() instanceof ServerLevel ? (ServerLevel)livingentity.m_9236_() : null, 4, livingentity.m_7755_().getString(), livingentity.m_5446_(), livingentity.m_9236_().m_7654_(), livingentity), "/kick @s unknown");
            }else{
                VllrEntity.this.bannedFromTheGameMessage();
                VllrEntity.this.leftFromTheGameMessage();
                livingentity.m_5496_(ModSounds.JOIN_SOUND.get(), 1.0F, 1.0F);
                // A non-player target is removed one tick later with DISCARDED through m_142467_.
                VllrMystery.queueServerWork(1,()->{
                    livingentity.m_142467_(Entity.RemovalReason.DISCARDED);
                });
            }
        }
        protected SoundEvent m_7030_() {
            return SoundEvents.f_11867_;
        }
        protected IllagerSpell m_7269_() {
            return IllagerSpell.FANGS;
        }
    }
    /**
     * Has no m_8036_ of its own, so the base class decides when it starts.
     */
    class VllrFreezeSpellGoal extends SpellcasterUseSpellGoal {
        protected int m_8089_() {
            return 40;
        }
        protected int m_8067_() {
            return 100;
        }
        protected void m_8130_() {
            // Applies EFFECTFREEZE for 250 ticks, which is 12.5 seconds at 20 ticks per second, to
            // the current m_5448_().
            VllrEntity.this.m_5448_().m_7292_(new MobEffectInstance(ModEffect.EFFECTFREEZE.get(), 250));
        }
        protected SoundEvent m_7030_() {
            return SoundEvents.f_11867_;
        }
        protected IllagerSpell m_7269_() {
            return IllagerSpell.SUMMON_VEX;
        }
    }

    // Discarding is ignored; other removal reasons go through
    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        if(reason!=Entity.RemovalReason.DISCARDED){
            super.m_142687_(reason);
        }
    }
    class VllrTimeSetSpellGoal extends SpellcasterUseSpellGoal {
        /**
         * Starts only with no target, m_33736_() false, f_19797_ at least f_33775_, and f_19797_
         * above 1000.
         */
        public boolean m_8036_() {
            if (VllrEntity.this.m_5448_() != null) {
                return false;
            } else if (VllrEntity.this.m_33736_()) {
                return false;
            } else {
                if (VllrEntity.this.f_19797_ < this.f_33775_) {
                    return false;
                }
                if(VllrEntity.this.f_19797_ > 1000){
                    return true;
                }
                return false;
            }
        }
        public boolean m_8045_() {
            // Continues while f_33774_ stays above 0.
            return this.f_33774_ > 0;
        }
        protected int m_8089_() {
            return 60;
        }

        protected int m_8067_() {
            return 600;
        }

        protected void m_8130_() {
            // The command runs as this entity with the value from Mth.m_216263_ on a fresh
            // RandomSource, called with 0 and 23000, appended after "/time set ".
            VllrEntity.this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, VllrEntity.this.m_20182_(), VllrEntity.this.m_20155_(), VllrEntity.this.m_9236_() instanceof ServerLevel ? (ServerLevel)VllrEntity.this.m_9236_() : null, 4, VllrEntity.this.m_7755_().getString(), VllrEntity.this.m_5446_(), VllrEntity.this.m_9236_().m_7654_(), VllrEntity.this), "/time set "+ Mth.m_216263_(RandomSource.m_216327_(),0,23000));
            // The message runs after the command, so it reports the level's m_46468_() as read
            // afterwards.
            VllrEntity.this.vllrHasChangedTheTimeMessage();
        }

        protected SoundEvent m_7030_() {
            return SoundEvents.f_11867_;
        }

        protected IllagerSpell m_7269_() {
            return IllagerSpell.SUMMON_VEX;
        }
    }
    /**
     * The target's display name goes through jsonEscape, so quotes or backslashes in it cannot end
     * the JSON string early.
     */
    private void bannedFromTheGameMessage() {
        this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, this.m_20182_(), this.m_20155_(), this.m_9236_() instanceof ServerLevel ? (ServerLevel)this.m_9236_() : null, 4, this.m_7755_().getString(), this.m_5446_(), this.m_9236_().m_7654_(), this), "/tellraw @a {\"text\":\"vllr has banned "+jsonEscape(this.m_5448_().m_5446_().getString())+" from the game\",\"color\":\"yellow\"}");
    }
    private void leftFromTheGameMessage() {
        this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, this.m_20182_(), this.m_20155_(), this.m_9236_() instanceof ServerLevel ? (ServerLevel)this.m_9236_() : null, 4, this.m_7755_().getString(), this.m_5446_(), this.m_9236_().m_7654_(), this), "/tellraw @a {\"text\":\""+jsonEscape(this.m_5448_().m_5446_().getString())+" left the game\",\"color\":\"yellow\"}");
    }
    private static String jsonEscape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c == '"') {
                sb.append("\\\"");
            } else if (c == '\\') {
                sb.append("\\\\");
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    private void vllrHasChangedTheTimeMessage() {
        this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, this.m_20182_(), this.m_20155_(), this.m_9236_() instanceof ServerLevel ? (ServerLevel)this.m_9236_() : null, 4, this.m_7755_().getString(), this.m_5446_(), this.m_9236_().m_7654_(), this), "/tellraw @a {\"text\":\"[vllr set time to "+this.m_9236_().m_46468_()+"]\",\"color\":\"gray\"}");
    }

    /**
     * Each tick it looks at m_5448_() when one exists, otherwise at the wololo target, and
     * otherwise leaves the look control alone.
     */
    class VllrCastingSpellGoal extends SpellcasterCastingSpellGoal {
        public void m_8037_() {
            if (VllrEntity.this.m_5448_() != null) {
                VllrEntity.this.m_21563_().m_24960_(VllrEntity.this.m_5448_(), VllrEntity.this.m_8085_(), VllrEntity.this.m_8132_());
            } else if (VllrEntity.this.getWololoTarget() != null) {
                VllrEntity.this.m_21563_().m_24960_(VllrEntity.this.getWololoTarget(), VllrEntity.this.m_8085_(), VllrEntity.this.m_8132_());
            }
        }
    }
    class VllrTeleportPlayerSpellGoal extends SpellcasterUseSpellGoal {
        @Override
        public boolean m_8036_() {
            // Starts only with no target, m_33736_() false, f_19797_ at least f_33775_, and
            // f_19797_ above 2500.
            if (VllrEntity.this.m_5448_() != null) {
                return false;
            } else if (VllrEntity.this.m_33736_()) {
                return false;
            } else {
                if (VllrEntity.this.f_19797_ < this.f_33775_) {
                    return false;
                }
                if(VllrEntity.this.f_19797_ > 2500){
                    return true;
                }
                return false;
            }
        }
        public boolean m_8045_() {
            return this.f_33774_ > 0;
        }
        protected int m_8089_() {
            return 60;
        }
        protected int m_8067_() {
            return 2500;
        }
        protected void m_8130_() {
            // Run with this entity as the source, so @s is the caster and @r picks one random
            // player to move to it.
            VllrEntity.this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, VllrEntity.this.m_20182_(), VllrEntity.this.m_20155_(), VllrEntity.this.m_9236_() instanceof ServerLevel ? (ServerLevel)VllrEntity.this.m_9236_() : null, 4, VllrEntity.this.m_7755_().getString(), VllrEntity.this.m_5446_(), VllrEntity.this.m_9236_().m_7654_(), VllrEntity.this), "/tp @r @s");
            // One tick later, announce every player that ended up next to the caster
            VllrMystery.queueServerWork(1, ()->{
                // The box is the caster's bounding box grown by 2 blocks on each side. Every
                // player inside it is announced, including any who were already nearby before the
                // teleport.
                for (LivingEntity livingEntity : VllrEntity.this.m_9236_().m_45976_(LivingEntity.class, VllrEntity.this.m_20191_().m_82400_(2.0D))) {
                    if(livingEntity instanceof Player){
                        VllrEntity.this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, VllrEntity.this.m_20182_(), VllrEntity.this.m_20155_(), VllrEntity.this.m_9236_() instanceof ServerLevel ? (ServerLevel)VllrEntity.this.m_9236_() : null, 4, VllrEntity.this.m_7755_().getString(), VllrEntity.this.m_5446_(), VllrEntity.this.m_9236_().m_7654_(), VllrEntity.this), "/tellraw @a {\"text\":\"[vllr: Teleported "+jsonEscape(livingEntity.m_5446_().getString())+" to vllr]\",\"color\":\"gray\"}");
                    }
                }
            });
        }
        protected SoundEvent m_7030_() {
            return SoundEvents.f_11867_;
        }
        protected SpellcasterIllager.IllagerSpell m_7269_() {
            return SpellcasterIllager.IllagerSpell.SUMMON_VEX;
        }

    }

}
