/*
 * Models an adult albino kiwi that breeds eggs marked fat, runs a KiwiDigGoal, and now and then
 * drops a random item. On the server, customServerAiStep copies the dig goal's animation counter
 * into digAnimationTick and rolls for the item drop. On the client, entity event 10 resets that
 * counter to 40 and aiStep counts it down. The two head-eat methods turn the counter and the
 * partial tick into a position scale and an angle. The goal list must be built before
 * customServerAiStep runs, because that method reads digGoal directly.
 */
package doug.dougskiwimod.entities;

import doug.dougskiwimod.services.init.ModEntityTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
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
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FatAlbinoKiwiEntity extends KiwiEntity {

    private KiwiDigGoal digGoal;
    /**
     * Ticks left in the dig animation, where 0 means idle. It is copied from digGoal on the
     * server, and on the client it is set to 40 by event 10 and lowered by one per aiStep.
     */
    private int digAnimationTick;
    /**
     * Always true, so every egg this kiwi breeds is marked fat.
     */
    private static final boolean isFat = true;

    public FatAlbinoKiwiEntity(EntityType<? extends FatAlbinoKiwiEntity> entityType, Level world) {
        super(entityType, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createAnimalAttributes().add(Attributes.MAX_HEALTH, 10.0F).add(Attributes.MOVEMENT_SPEED, 0.25F);
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        // Accepts items in the chicken-food tag as food, the same tag its tempt goal follows.
        return itemStack.is(ItemTags.CHICKEN_FOOD);
    }

    @Nullable
    @Override
    public AlbinoKiwiEggEntity getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Built with the constructor, then marked fat and given age -100 so it starts young. The
        // partner mob is not used.
        final AlbinoKiwiEggEntity egg = new AlbinoKiwiEggEntity(ModEntityTypes.ALBINO_KIWI_EGG_ENTITY.get(), serverLevel);
        egg.setFat(isFat);
        egg.setAge(-100);
        return egg;

    }

    @Override
    protected void registerGoals() {
        // Must be assigned here, because customServerAiStep reads it without a null check.
        digGoal = new KiwiDigGoal(this);

        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0));
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.0, (itemStack) -> itemStack.is(ItemTags.CHICKEN_FOOD), false));
        this.goalSelector.addGoal(5, new FollowParentGoal(this, 1.1));
        this.goalSelector.addGoal(6, new AvoidEntityGoal<>(this, Cat.class, 8.0F, 1.0, 1.0));
        this.goalSelector.addGoal(6, digGoal);
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0F));
        this.goalSelector.addGoal(3, new MoveBackToVillageGoal(this, 0.6, false));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(7, new RandomSwimmingGoal(this, 1.0F, 40));

    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        digAnimationTick = digGoal.getDigAnimationTick();

        // Gives about one chance in a thousand per server AI step of dropping one item at the
        // kiwi's position.
        if (random.nextFloat() < 0.001f) {
            // The square root makes the low rolls, which give the rarer items, less likely
            int rv = random.nextInt(400);
            // Flooring the square root of 0..399 gives 0..19, and each value k covers 2k+1 of the
            // 400 rolls. For example, 0 alone gives a diamond (1/400), while 19 covers rolls
            // 361..399 and gives wheat seeds (39/400).
            rv = (int) Math.sqrt(rv);
            Item item;
            switch (rv) {
                case 0 -> item = Items.DIAMOND;
                case 1 -> item = Items.EMERALD;
                case 2 -> item = Items.AMETHYST_SHARD;
                case 3, 4 -> item = Items.LAPIS_LAZULI;
                case 5 -> item = Items.GOLD_NUGGET;
                case 6, 7 -> item = Items.IRON_NUGGET;
                case 8, 9 -> item = Items.COPPER_NUGGET;
                case 10, 11 -> item = Items.FLINT;
                case 12, 13 -> item = Items.BEETROOT_SEEDS;
                case 14, 15 -> item = Items.PUMPKIN_SEEDS;
                case 16, 17 -> item = Items.MELON_SEEDS;
                case 18, 19 -> item = Items.WHEAT_SEEDS;
                default -> item = Items.DIAMOND;
            }
            ItemStack stack = new ItemStack(item, 1);
            ItemEntity itemEntity = new ItemEntity(level, this.getX(), this.getY(), this.getZ(), stack);
            level.addFreshEntity(itemEntity);
        }
        super.customServerAiStep(level);
    }

    @Override
    public void aiStep() {
        // Only the client counts down here; on the server the value is replaced from digGoal on
        // every customServerAiStep.
        if (this.level().isClientSide()) {
            digAnimationTick = Math.max(0, digAnimationTick - 1);
        }
        super.aiStep();
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Event 10 starts a 40-tick dig animation on the client; every other event goes to the
        // parent.
        if (id == 10) {
            digAnimationTick = 40;
        } else {
            super.handleEntityEvent(id);
        }
    }

    public float getHeadEatPositionScale(float tickDelta) {
        // Returns 0 when idle, 1 for ticks 4..36, and a linear ramp in between. For example, tick
        // 2 with tickDelta 0.5 gives 0.375, and tick 38 with tickDelta 0 gives 0.5.
        if (digAnimationTick <= 0) {
            return 0.0F;
        } else if (digAnimationTick >= 4 && digAnimationTick <= 36) {
            return 1.0F;
        } else {
            return digAnimationTick < 4 ? (this.digAnimationTick - tickDelta) / 4.0F : -(this.digAnimationTick - 40 - tickDelta) / 4.0F;
        }
    }

    public float getHeadEatAngleScale(float tickDelta) {
        // While the tick is above 4 and at most 36, f runs from 0 toward 1, and the angle swings
        // around 0.62831855 by up to 0.21991149 through the sine. For example, tick 20 with
        // tickDelta 0 gives f 0.5 and a sine argument of 14.35.
        if (digAnimationTick > 4 && digAnimationTick <= 36) {
            float f = (digAnimationTick - 4 - tickDelta) / 32.0F;
            return 0.62831855F + 0.21991149F * Mth.sin(f * 28.7F);
        } else {
            // Ticks 1..4 and any tick above 36 hold the base angle. When idle, the mob's own pitch
            // is converted from degrees to radians.
            return digAnimationTick > 0 ? 0.62831855F : this.getXRot() * Mth.DEG_TO_RAD;
        }
    }
}
