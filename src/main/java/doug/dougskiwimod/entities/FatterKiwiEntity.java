/*
 * Defines a kiwi mob that eats chicken food tag items and breeds by producing a regular kiwi egg
 * entity flagged not fat. The server AI step copies the dig goal's animation counter and, with a
 * 0.001 chance, drops one item at the mob's position, picked so rarer items come up less often. On
 * the client, entity event 10 starts a 40-tick counter, decremented in aiStep. Two methods map
 * that counter to head lowering and head angle values. After dark, ambient sounds are attempted
 * more often and pass their roll more often.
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

public class FatterKiwiEntity extends KiwiEntity {
    /**
     * customServerAiStep reads this each tick. It cannot take an initializer, since registerGoals
     * fills it during the superclass constructor and an initializer would run later and reset it.
     */
    private KiwiDigGoal digGoal;
    /**
     * Dig animation ticks left, from 40 to 0. The server syncs it from the goal; the client starts
     * it via event 10 and counts it down in aiStep.
     */
    private int digAnimationTick;
    private static final boolean isFat = false;


    public FatterKiwiEntity(EntityType<? extends FatterKiwiEntity> entityType, Level level) {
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
     * Breeding returns a kiwi egg entity with fat false and age -100 rather than a kiwi. The
     * result is never null here.
     */
    public @Nullable KiwiEggEntity getBreedOffspring(ServerLevel level, AgeableMob mate) {
        KiwiEggEntity kiwiEggEntity = new KiwiEggEntity(ModEntityTypes.KIWI_EGG_ENTITY.get(), level);
        kiwiEggEntity.setFat(false);
        kiwiEggEntity.setAge(-100);
        return kiwiEggEntity;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.FATTER_KIWI_AMBIENT.get();
    }

    public void playAmbientSound() {
        // Roll 0..9. Night passes on 0..4 (5 in 10), day only on 1 (1 in 10); the extra roll of 1
        // changes nothing at night.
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
        // 80 ticks when dark, otherwise 180; every attempt is still subject to the roll in
        // playAmbientSound.
        if (this.level().isDarkOutside()){
            return 80;
        }
        return 180;
    }

    @Override
    protected void registerGoals() {
        // Stored for customServerAiStep. Priority is set by the number, with lower meaning more
        // important, not by the order of addGoal calls.
        digGoal = new KiwiDigGoal(this);
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new RandomLookAroundGoal(this));
        goalSelector.addGoal(2, new BreedGoal(this, 1.0d));
        goalSelector.addGoal(3, new TemptGoal(this, 1.0, stack -> stack.is(ItemTags.CHICKEN_FOOD), false));
        goalSelector.addGoal(5, new FollowParentGoal(this, 1.1D));
        goalSelector.addGoal(6, new AvoidEntityGoal<>(this, Cat.class, 8.0F, 1.0D, 1.0D));
        // Same priority 6 as cat avoidance, so neither displaces the other while running.
        goalSelector.addGoal(6, digGoal);
        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        goalSelector.addGoal(3,new MoveBackToVillageGoal(this, 0.6D, false));
        goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        goalSelector.addGoal(7, new RandomSwimmingGoal(this, 1.0D, 40));
    }

    protected void customServerAiStep(ServerLevel level) {
        // Synced before the drop roll and the inherited step on every server step.
        this.digAnimationTick = digGoal.getDigAnimationTick();
        if (random.nextFloat() < 0.001F) {
            // square root makes low results (rarer items) less likely
            int num = random.nextInt(400);
            // The floor of sqrt(0..399) lies in 0..19, and each k gets 2k+1 raw values. Diamond is
            // 1 in 400, emerald 3, amethyst 5, lapis 16, gold 11, iron 28, copper 36, flint 44,
            // and the seeds 52, 60, 68, 76.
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
                    // Unreachable because num is at most 19; Java still needs toSpawn assigned
                    // here.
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
            // Client-only countdown, floored at 0; the server overwrites the field from the goal
            // each step.
            this.digAnimationTick = Math.max(0, this.digAnimationTick - 1);
        }

        super.aiStep();
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Id 10 sets the counter to 40 without calling the superclass; every other id falls
        // through to it.
        if (id == 10) {
            this.digAnimationTick = 40;
        } else {
            super.handleEntityEvent(id);
        }

    }

    /**
     * Falling counter: 40..37 ramp toward 1, 36..4 stay at 1, 3..1 ramp to 0, and 0 gives 0.
     * Example: tick 3 with partialTicks 0.25 gives 2.75/4 = 0.6875.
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
     * Ticks 5..36 bob the angle around 0.628 by up to 0.220 radians; ticks 1..4 give 0.628, and
     * tick 0 gives the pitch in radians. Example: tick 4 with partialTicks 0 is outside the bob
     * range, so the result is 0.628.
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
