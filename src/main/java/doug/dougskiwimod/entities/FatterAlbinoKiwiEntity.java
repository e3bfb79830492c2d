/*
 * Defines an albino kiwi mob that eats chicken food tag items and breeds by producing an albino
 * egg entity flagged not fat. Server AI steps mirror the dig goal's animation counter and, with a
 * 0.001 chance per step, drop one random item weighted toward common ones. Client-side, entity
 * event 10 starts a 40-tick dig animation that aiStep counts down. Two scale methods turn that
 * counter into head movement values. Night makes ambient sounds both more frequent and more likely
 * to play.
 */
package doug.dougskiwimod.entities;

import doug.dougskiwimod.services.init.ModEntityTypes;
import doug.dougskiwimod.services.init.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class FatterAlbinoKiwiEntity extends KiwiEntity {
    /**
     * Read by customServerAiStep. It must have no field initializer: registerGoals sets it during
     * the superclass constructor, and an initializer would overwrite that value afterwards.
     */
    private KiwiDigGoal digGoal;
    /**
     * Remaining dig animation ticks, 40 down to 0. The server copies it from the goal; the client
     * gets it from event 10 and decrements it in aiStep.
     */
    private int digAnimationTick;
    private static final boolean isFat = false;


    public FatterAlbinoKiwiEntity(EntityType<? extends FatterAlbinoKiwiEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    @Override
    public boolean isFood(ItemStack stack){
        return stack.is(ItemTags.CHICKEN_FOOD);
    }

    /**
     * Offspring is an albino egg entity, not a kiwi, with fat set to false and age -100. Nothing
     * here returns null.
     */
    public @Nullable AlbinoKiwiEggEntity getBreedOffspring(ServerLevel level, AgeableMob mate) {
        AlbinoKiwiEggEntity kiwiEggEntity = new AlbinoKiwiEggEntity(ModEntityTypes.ALBINO_KIWI_EGG_ENTITY.get(), level);
        kiwiEggEntity.setFat(false);
        kiwiEggEntity.setAge(-100);
        return kiwiEggEntity;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.FATTER_KIWI_AMBIENT.get();
    }

    public void playAmbientSound() {
        // A roll of 0..9 plays the sound on 0..4 after dark (50%) but only on 1 in daylight (10%).
        // Roll 1 is already inside the dark range.
        int random =  this.getRandom().nextInt(10);
        if((this.level().isDarkOutside() && random < 5) || random == 1) {
            super.playAmbientSound();
        }
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.FATTER_KIWI_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.FATTER_KIWI_DEATH.get();
    }

    @Override
    protected void playStepSound(BlockPos blockPos, BlockState pState) {
        super.playStepSound(blockPos, pState);
    }

    @Override
    protected float getSoundVolume() {
        return 0.6f;
    }

    @Override
    public int getAmbientSoundInterval() {
        // Dark hours use an 80-tick interval instead of 180, and the roll in playAmbientSound
        // still filters each attempt.
        if (this.level().isDarkOutside()){
            return 80;
        }
        return 180;
    }

    @Override
    protected void registerGoals() {
        // Must exist before customServerAiStep reads it. Lower numbers win in the goal selector,
        // and the village goal's late add does not change its priority of 3.
        digGoal = new KiwiDigGoal(this);
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new RandomLookAroundGoal(this));
        goalSelector.addGoal(2, new BreedGoal(this, 1.0d));
        goalSelector.addGoal(3, new TemptGoal(this, 1.0, stack -> stack.is(ItemTags.CHICKEN_FOOD), false));
        goalSelector.addGoal(5, new FollowParentGoal(this, 1.1D));
        goalSelector.addGoal(6, new AvoidEntityGoal<>(this, Cat.class, 8.0F, 1.0D, 1.0D));
        // Tied with cat avoidance at 6, so once either is running the other cannot preempt it.
        goalSelector.addGoal(6, digGoal);
        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        goalSelector.addGoal(3,new MoveBackToVillageGoal(this, 0.6D, false));
        goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        goalSelector.addGoal(7, new RandomSwimmingGoal(this, 1.0D, 40));
    }

    protected void customServerAiStep(ServerLevel level) {
        // Refreshed first each server step, keeping the field equal to the goal's counter.
        this.digAnimationTick = digGoal.getDigAnimationTick();
        if (random.nextFloat() < 0.001F) {
            // square root makes low results (rarer items) less likely
            int num = random.nextInt(400);
            // Flooring the root of 0..399 gives 0..19, with 2k+1 raw values per k. Diamond is 1 in
            // 400, emerald 3, amethyst 5, lapis 16, gold 11, iron 28, copper 36, flint 44, and the
            // four seed types 52, 60, 68, 76.
            num = (int) Math.sqrt(num);
            Item toSpawn;
            switch (num){
                case 0: {
                    toSpawn = Items.DIAMOND;
                    break;
                } case 1: {
                    toSpawn = Items.EMERALD;
                    break;
                } case 2: {
                    toSpawn = Items.AMETHYST_SHARD;
                    break;
                }case 3: case 4: {
                    toSpawn = Items.LAPIS_LAZULI;
                    break;
                }case 5: {
                    toSpawn = Items.GOLD_NUGGET;
                    break;
                }case 6: case 7: {
                    toSpawn = Items.IRON_NUGGET;
                    break;
                }case 8: case 9: {
                    toSpawn = Items.COPPER_NUGGET;
                    break;
                }case 10: case 11: {
                    toSpawn = Items.FLINT;
                    break;
                }case 12: case 13: {
                    toSpawn = Items.BEETROOT_SEEDS;
                    break;
                }case 14: case 15: {
                    toSpawn = Items.PUMPKIN_SEEDS;
                    break;
                }case 16: case 17: {
                    toSpawn = Items.MELON_SEEDS;
                    break;
                }case 18: case 19: {
                    toSpawn = Items.WHEAT_SEEDS;
                    break;
                } default: {
                    // Not reached, since the root tops out at 19; it keeps toSpawn definitely
                    // assigned.
                    toSpawn = Items.DIAMOND;
                    break;
                }
            }
            ItemStack drop = new ItemStack(toSpawn, 1);
            ItemEntity itemEntity = new ItemEntity(level, this.getX(), this.getY(), this.getZ(), drop);
            level.addFreshEntity(itemEntity);
        }

        super.customServerAiStep(level);
    }

    @Override
    public void aiStep() {
        if (this.level().isClientSide()) {
            // Decrement is client-only, since the server replaces the value from the goal on every
            // step.
            this.digAnimationTick = Math.max(0, this.digAnimationTick - 1);
        }

        super.aiStep();
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Id 10 restarts the animation at 40 and stops there; the superclass never sees it. Any
        // other id is forwarded.
        if (id == 10) {
            this.digAnimationTick = 40;
        } else {
            super.handleEntityEvent(id);
        }

    }

    /**
     * Counter 40 to 37 ramps up toward 1, 36 to 4 stays at 1, 3 to 1 ramps back to 0, and 0 gives
     * 0. Example: tick 37 with partialTicks 0 gives (40-37)/4 = 0.75.
     */
    public float getHeadEatPositionScale(float partialTicks) {
        if (this.digAnimationTick <= 0) {
            return 0.0F;
        } else if (this.digAnimationTick >= 4 && this.digAnimationTick <= 36) {
            return 1.0F;
        } else {
            return this.digAnimationTick < 4 ? (this.digAnimationTick - partialTicks) / 4.0F : -(this.digAnimationTick - 40 - partialTicks) / 4.0F;
        }
    }

    /**
     * Within ticks 5..36 the angle bobs at 0.628 ± 0.220 radians; ticks 1..4 fix it at 0.628, and
     * tick 0 uses the mob's pitch in radians. Example: tick 36 with partialTicks 0 gives f = 1 and
     * 0.628 + 0.220 * sin(28.7).
     */
    public float getHeadEatAngleScale(float partialTicks) {
        if (this.digAnimationTick > 4 && this.digAnimationTick <= 36) {
            float f = (this.digAnimationTick - 4 - partialTicks) / 32.0F;
            return 0.62831855F + 0.21991149F * Mth.sin(f * 28.7F);
        } else {
            return this.digAnimationTick > 0 ? 0.62831855F : this.getXRot() * Mth.DEG_TO_RAD;
        }
    }

}
