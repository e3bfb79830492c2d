/*
 * Models an egg that stays in place and hatches into an albino kiwi baby. Its only goal, an
 * AlbinoKiwiEggGoal with a 200-tick countdown, does the timing. On the server, both aiStep and
 * customServerAiStep poll that goal's counter. When the counter is below one and the goal is not
 * yet hatched, one baby is spawned at the egg's spot and inherits isFat, and the goal is marked
 * hatched. aiStep then discards the egg once it sees the hatched flag.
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

public class AlbinoKiwiEggEntity extends Animal {
    public AlbinoKiwiEggEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Passed on to the baby at hatch time. It stays false unless setFat is called, as a fat albino
     * parent does when it breeds.
     */
    private boolean isFat = false;
    /**
     * Assigned in registerGoals. Every use checks for null, so hatching and removal are skipped
     * wherever this is not set.
     */
    private AlbinoKiwiEggGoal eggGoal;

    @Override
    protected void registerGoals() {
        // Counts down 200 ticks. The goal's stop() sets the counter to zero, so a goal that stops
        // before being marked hatched makes the egg hatch at the next check.
        eggGoal = new AlbinoKiwiEggGoal(this, 200);
        this.goalSelector.addGoal(1, eggGoal);
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {

        // Uses the same hatch condition as aiStep. The hatched flag set below keeps the other
        // method from spawning a second baby.
        if (eggGoal != null && eggGoal.getEggAnimationTick() < 1 && !eggGoal.isHatched()) {
            AlbinoKiwiBabyEntity kiwi = ModEntityTypes.ALBINO_KIWI_BABY_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
            if (kiwi != null) {
                kiwi.setFat(isFat);
                // A negative age makes the game treat the spawned baby as young.
                kiwi.setAge(-100);
                kiwi.setPos(getX(), getY(), getZ());
                kiwi.snapTo(this.getX(), this.getY(), this.getZ(), 0.0f, 0.0f);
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
                AlbinoKiwiBabyEntity kiwi = ModEntityTypes.ALBINO_KIWI_BABY_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
                if (kiwi != null) {
                    kiwi.setFat(isFat);
                    kiwi.setAge(-100);
                    kiwi.setPos(getX(), getY(), getZ());
                    kiwi.snapTo(this.getX(), this.getY(), this.getZ(), 0.0f, 0.0f);
                    level.addFreshEntity(kiwi);
                }
                eggGoal.setHatched(true);
            }
        }

        // Hatching and removal can happen in the same call, because the flag set just above is
        // seen here at once.
        if (eggGoal != null && eggGoal.isHatched()) {
            // Removes the egg after it has spawned a baby
            this.discard();
        }

        super.aiStep();
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Nothing counts as food, so the egg cannot be fed.
        return false;
    }

    @Override
    public void handleEntityEvent(byte id) {
        super.handleEntityEvent(id);
    }

    @Override
    public AlbinoKiwiEggEntity getBreedOffspring(ServerLevel world, AgeableMob kiwi) {
        // Returns a fresh albino egg with the breeding reason; the partner mob is not used.
        return ModEntityTypes.ALBINO_KIWI_EGG_ENTITY.get().create(world, EntitySpawnReason.BREEDING);
    }


    public static AttributeSupplier.Builder createAttributes() {
        // Zero movement speed and zero follow range keep the egg from walking or pathing. It has a
        // single point of health.
        return createAnimalAttributes().add(Attributes.ATTACK_DAMAGE, 0).add(Attributes.MAX_HEALTH, 1.0F).add(Attributes.MOVEMENT_SPEED, 0.0F).add(Attributes.FOLLOW_RANGE, 0.0);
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
     * Must be called before the countdown ends for the value to reach the baby, since it is read
     * only at hatch time.
     */
    public void setFat(boolean fat) {
        isFat = fat;
    }
}
