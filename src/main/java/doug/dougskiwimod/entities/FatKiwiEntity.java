/*
 * Defines a kiwi mob that is put into the baby state when built, eats items in the chicken food
 * tag, and breeds by producing an egg entity flagged fat. On the server, each AI step copies the
 * dig goal's animation counter and, with a 0.001 chance, drops one random item at the mob's feet,
 * weighted so rare items are unlikely. On the client, entity event 10 starts a 40-tick counter
 * that aiStep counts down. The two head-scale methods turn that counter and a partial tick into a
 * head offset and a bobbing angle. Ambient sounds come sooner, and pass their roll more often,
 * after dark.
 */
package doug.dougskiwimod.entities;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.services.init.ModEntityTypes;
import doug.dougskiwimod.services.init.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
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
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

public class FatKiwiEntity extends KiwiEntity {
    /**
     * Kept so customServerAiStep can read the goal's animation counter each tick. It must stay
     * without an initializer, because registerGoals assigns it while the superclass constructor
     * runs, and a field initializer would run afterwards and replace it.
     */
    private KiwiDigGoal digGoal;
    /**
     * Ticks left in the dig head animation, counting down from 40 to 0. On the server it mirrors
     * the goal; on the client it is set by event 10 and lowered in aiStep.
     */
    private int digAnimationTick;

    /**
     * Registry key of the loot table at the mod's entities/kiwi_diggables path; being public and
     * static, it can be used without an instance.
     */
    public static final ResourceKey<LootTable> DIGGING_LOOT = ResourceKey.create(
            Registries.LOOT_TABLE, Constants.id("entities/kiwi_diggables"));
    private static final boolean isFat = true;


    private final AnimationState idleAnimation = new AnimationState();
    private final AnimationState walkAnimation = new AnimationState();

    public FatKiwiEntity(EntityType<? extends FatKiwiEntity> entityType, Level level) {
        super(entityType, level);
        this.setBaby(true);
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
     * Breeding yields an egg entity rather than a grown kiwi, flagged fat and given age -100. This
     * body never returns null.
     */
    public @Nullable KiwiEggEntity getBreedOffspring(ServerLevel level, AgeableMob mate) {
        KiwiEggEntity kiwiEggEntity = new KiwiEggEntity(ModEntityTypes.KIWI_EGG_ENTITY.get(), level);
        kiwiEggEntity.setFat(true);
        kiwiEggEntity.setAge(-100);
        return kiwiEggEntity;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.FAT_KIWI_AMBIENT.get();
    }

    public void playAmbientSound() {
        // Rolls 0..9. After dark any roll below 5 plays the sound (5 in 10); in daylight only a
        // roll of 1 does (1 in 10). A roll of 1 also passes the dark test, so it adds nothing at
        // night.
        int random =  this.getRandom().nextInt(10);
        if((this.level().isDarkOutside() && random < 5) || random == 1) {
            super.playAmbientSound();
        }
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.FAT_KIWI_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.FAT_KIWI_DEATH.get();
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
        // 80 ticks after dark versus 180 by day, so attempts come sooner at night; each attempt
        // still has to pass the roll in playAmbientSound.
        if (this.level().isDarkOutside()){
            return 80;
        }
        return 180;
    }

    @Override
    protected void registerGoals() {
        // Built first and kept in the field for customServerAiStep. In the selector a lower number
        // means higher priority: floating outranks everything and breeding outranks tempting.
        // Insertion order does not set priority, so the village goal added late still sits at 3.
        digGoal = new KiwiDigGoal(this);
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new RandomLookAroundGoal(this));
        goalSelector.addGoal(2, new BreedGoal(this, 1.0d));
        goalSelector.addGoal(3, new TemptGoal(this, 1.0, stack -> stack.is(ItemTags.CHICKEN_FOOD), false));
        goalSelector.addGoal(5, new FollowParentGoal(this, 1.1D));
        goalSelector.addGoal(6, new AvoidEntityGoal<>(this, Cat.class, 8.0F, 1.0D, 1.0D));
        // Shares priority 6 with cat avoidance, so neither of the two can interrupt the other once
        // running.
        goalSelector.addGoal(6, digGoal);
        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        goalSelector.addGoal(3,new MoveBackToVillageGoal(this, 0.6D, false));
        goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        goalSelector.addGoal(7, new RandomSwimmingGoal(this, 1.0D, 40));
    }

    protected void customServerAiStep(ServerLevel level) {
        // Copied before the drop roll and the inherited step, so the server-side counter tracks
        // the goal tick by tick.
        this.digAnimationTick = digGoal.getDigAnimationTick();
        if (random.nextFloat() < 0.001F) {
            // square root makes low results (rarer items) less likely
            int num = random.nextInt(400);
            // The floored root of 0..399 gives 0..19, and bucket k covers k*k to (k+1)*(k+1)-1,
            // which is 2k+1 values. Out of 400: diamond 1, emerald 3, amethyst 5, lapis 16, gold
            // 11, iron 28, copper 36, flint 44, then the seeds 52, 60, 68 and 76.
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
                    // Not reached, because num never exceeds 19; it leaves toSpawn assigned on
                    // every path, as Java requires.
                    toSpawn = Items.DIAMOND;
                    break;
                }
            }
            ItemStack drop = new ItemStack(toSpawn, 1);
            // One item is dropped exactly at the kiwi's coordinates.
            ItemEntity itemEntity = new ItemEntity(level, this.getX(), this.getY(), this.getZ(), drop);
            level.addFreshEntity(itemEntity);
        }

        super.customServerAiStep(level);
    }

    @Override
    public void aiStep() {
        // Only the client counts down here. On the server the field is overwritten from the goal
        // every step, so a decrement there would be lost.
        if (this.level().isClientSide()) {
            this.digAnimationTick = Math.max(0, this.digAnimationTick - 1);
        }

        super.aiStep();
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Event 10 restarts the dig animation at 40 ticks and is not passed on, so the inherited
        // handling of that id does not run. Other ids go to the superclass.
        if (id == 10) {
            this.digAnimationTick = 40;
        } else {
            super.handleEntityEvent(id);
        }

    }

    /**
     * Head lowering factor from 0 to 1, read while the counter falls from 40. At 37..40 it rises
     * toward 1, at 4..36 it holds at 1, and at 1..3 it falls back toward 0. Example: tick 38 with
     * partialTicks 0.5 gives (40-38+0.5)/4 = 0.625; tick 2 with 0.5 gives 0.375.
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
     * Head angle in radians. For ticks 5..36, f runs from about 1 down to 0 and the result swings
     * 0.628 ± 0.220, between about 0.408 and 0.848. Ticks 1..4 hold 0.628, and tick 0 returns the
     * entity's own pitch converted from degrees. Example: tick 20 with partialTicks 0 gives f =
     * 0.5 and sin(14.35) ≈ 0.977, so about 0.843.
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
