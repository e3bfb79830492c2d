/*
 * A motionless egg mob that hatches into a baby kiwi when its goal's counter runs out.
 * registerGoals makes a KiwiEggGoal with 200 ticks, and the goal counts down while it runs. When
 * the count is below 1 and the goal isn't hatched, the egg spawns a baby at its spot and passes on
 * its isFat flag. It then marks the goal hatched, and aiStep discards the egg. The hatch check
 * sits in both aiStep and customServerAiStep, and the goal's flag stops a second baby.
 */
package doug.dougskiwimod.entities;

import doug.dougskiwimod.services.init.ModEntityTypes;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class KiwiEggEntity extends Animal {

    /**
     * Null until registerGoals runs, which is why every use checks for null first.
     */
    private KiwiEggGoal eggGoal;
    /**
     * Copied into the baby, where it decides which grown kiwi type the baby later becomes.
     */
    private boolean isFat = false;

    public KiwiEggEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void registerGoals() {
        this.eggGoal = new KiwiEggGoal(this, 200);
        goalSelector.addGoal(1, eggGoal);
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        if (eggGoal != null && eggGoal.getEggAnimationTick() < 1 && !eggGoal.isHatched()) {
            KiwiBabyEntity kiwi = ModEntityTypes.KIWI_BABY_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
            if (kiwi != null) {
                kiwi.setFat(this.isFat);
                // A negative vanilla age marks the mob as young and climbs back to zero over 100
                // ticks. This is separate from the baby's own kiwiAge countdown of 1000.
                kiwi.setAge(-100);
                kiwi.setPos(this.getX(), this.getY(), this.getZ());
                kiwi.snapTo(this.getX(), this.getY(), this.getZ(), 0.0F, 0.0F);
                level.addFreshEntity(kiwi);
            }
            eggGoal.setHatched(true);
        }
        super.customServerAiStep(level);
    }

    @Override
    public void aiStep() {
        if (this.level() instanceof ServerLevel level) {
            if (eggGoal != null && eggGoal.getEggAnimationTick() < 1 && !eggGoal.isHatched()) {
                KiwiBabyEntity kiwi = ModEntityTypes.KIWI_BABY_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
                if (kiwi != null) {
                    kiwi.setFat(this.isFat);
                    kiwi.setAge(-100);
                    kiwi.setPos(this.getX(), this.getY(), this.getZ());
                    kiwi.snapTo(this.getX(), this.getY(), this.getZ(), 0.0F, 0.0F);
                    level.addFreshEntity(kiwi);
                }
                eggGoal.setHatched(true);
            }
        }
        // Checked before super.aiStep and on every call, so the egg is removed in the same call
        // that hatched it, or in the first call after customServerAiStep did.
        if (eggGoal != null && eggGoal.isHatched()) {
            discard();
        }
        super.aiStep();
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        // No item can breed or feed an egg.
        return false;
    }

    @Override
    public void handleEntityEvent(byte id) {
        super.handleEntityEvent(id);
    }

    @Override
    public KiwiEggEntity getBreedOffspring(ServerLevel world, AgeableMob kiwi) {
        return ModEntityTypes.KIWI_EGG_ENTITY.get().create(world, EntitySpawnReason.BREEDING);
    }

    @SuppressWarnings("deprecation")
    public static AttributeSupplier.Builder createAttributes() {
        // Zero movement speed and follow range keep the egg in place; with 1 health, any hit of 1
        // damage or more kills it.
        return Animal.createAnimalAttributes()
                .add(Attributes.ATTACK_DAMAGE, 0.0D)
                .add(Attributes.MAX_HEALTH, 1.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.0D)
                .add(Attributes.FOLLOW_RANGE, 0.0D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor levelAccessor, DifficultyInstance difficulty, EntitySpawnReason spawnReason, SpawnGroupData spawnGroupData) {
        return super.finalizeSpawn(levelAccessor, difficulty, spawnReason, spawnGroupData);
    }

    /**
     * The value is read only when the baby is created, so it must be set before the goal's counter
     * reaches zero.
     */
    public void setFat(boolean isFat) {
        this.isFat = isFat;
    }
}
