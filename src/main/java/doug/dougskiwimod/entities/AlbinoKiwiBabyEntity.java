/*
 * Models a young albino kiwi that is replaced by an adult once a fixed countdown runs out. Its
 * goals let it stroll, swim, look around, follow a parent, head back to a village, flee cats and
 * follow players holding chicken food. On the server, aiStep lowers kiwiAge by one per call. Once
 * kiwiAge reaches zero, both aiStep and customServerAiStep test the same condition, and the first
 * to see it spawns one adult at the baby's spot and discards the baby. The isFat flag, passed down
 * by the hatching egg, picks which adult type appears.
 */
package doug.dougskiwimod.entities;

import doug.dougskiwimod.services.init.ModEntityTypes;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class AlbinoKiwiBabyEntity extends Animal {
    /**
     * Set once the adult has been spawned. Because both aiStep and customServerAiStep test this
     * flag, whichever of them runs first after the countdown ends spawns the adult, and the other
     * then skips.
     */
    private boolean isHatched = false;
    /**
     * Ticks left before growing up, counted down on the server only. The value is lowered before
     * it is tested, so starting from 1000 the adult appears on the 1000th server aiStep call.
     */
    private int kiwiAge = 1000;

    public AlbinoKiwiBabyEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.0, (itemStack) -> itemStack.is(ItemTags.CHICKEN_FOOD), false));
        this.goalSelector.addGoal(5, new FollowParentGoal(this, 1.1));
        this.goalSelector.addGoal(6, new AvoidEntityGoal<>(this, Cat.class, 8.0F, 1.0, 1.0));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(3, new MoveBackToVillageGoal(this, 0.6, false));
        this.goalSelector.addGoal(7, new RandomSwimmingGoal(this, 1.0, 40));
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);

        // Mirrors the check in aiStep. kiwiAge is only lowered there, so this path can only fire
        // once that countdown has already reached zero.
        if (kiwiAge <= 0 && !isHatched) {
            KiwiEntity kiwi;
            // True gives the fat albino adult and false, the default, gives the fatter one. For
            // example, a fat albino kiwi breeds an egg marked fat, the egg passes true to its
            // baby, and the baby grows into another fat albino kiwi.
            if (isFat) {
                kiwi = ModEntityTypes.FAT_ALBINO_KIWI_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
            } else {
                kiwi = ModEntityTypes.FATTER_ALBINO_KIWI_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
            }
            if (kiwi != null) {
                // setPos places the adult, then snapTo repeats the position and sets yaw and pitch
                // to zero.
                kiwi.setPos(getX(), getY(), getZ());
                kiwi.snapTo(this.getX(), this.getY(), this.getZ(), 0.0f, 0.0f);
                level.addFreshEntity(kiwi);
            }
            // Marked even when create returned null, so a failed spawn is not retried and the baby
            // is still removed.
            isHatched = true;
            this.discard();
        }
    }

    @Override
    public void aiStep() {

        super.aiStep();

        // Only the server counts down and spawns; on the client the baby just runs the base step.
        if (this.level() instanceof ServerLevel level) {
            // Age is tracked with a countdown instead of the default age, which counts up and enables breeding when it reaches 0.
            kiwiAge--;
            if (kiwiAge <= 0 && !isHatched) {
                KiwiEntity kiwi;
                if (isFat) {
                    kiwi = ModEntityTypes.FAT_ALBINO_KIWI_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
                } else {
                    kiwi = ModEntityTypes.FATTER_ALBINO_KIWI_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
                }
                if (kiwi != null) {
                    kiwi.setPos(getX(), getY(), getZ());
                    kiwi.snapTo(this.getX(), this.getY(), this.getZ(), 0.0f, 0.0f);
                    level.addFreshEntity(kiwi);
                }
                isHatched = true;
                this.discard();
            }
        }
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return false;
    }

    @Override
    public void handleEntityEvent(byte id) {
        super.handleEntityEvent(id);
    }

    @Override
    public AlbinoKiwiEggEntity getBreedOffspring(ServerLevel world, AgeableMob kiwi) {
        return ModEntityTypes.ALBINO_KIWI_EGG_ENTITY.get().create(world, EntitySpawnReason.BREEDING);
    }

    /**
     * Path search reaches no farther than the follow range, so the game's 16 lets the baby walk.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createAnimalAttributes().add(Attributes.ATTACK_DAMAGE, 0).add(Attributes.MAX_HEALTH, 2.0F).add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.FOLLOW_RANGE, 16.0);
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
     * Defaults to false and is changed only through setFat. It is read at grow-up time to choose
     * the adult type.
     */
    private boolean isFat;

    public void setFat(boolean fat) {
        isFat = fat;
    }
}
