/*
 * A baby kiwi wanders, follows adults, is tempted by chicken-feed items and flees cats, while
 * counting down its own timer on the server. When the timer runs out, it replaces itself with a
 * grown kiwi at its position. The egg calls setFat before adding the baby to the level, and that
 * flag picks which grown type appears. kiwiAge starts at 1000 and drops by one per server-side
 * aiStep call. Both aiStep and customServerAiStep can do the swap, and the isHatched flag stops a
 * second adult once either has spawned one.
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

public class KiwiBabyEntity extends Animal {

    /**
     * Set just before discard, so another pass through either hatch path in the same or a later
     * tick finds it true and spawns nothing.
     */
    private boolean isHatched = false;
    /**
     * Private countdown in aiStep calls, separate from the vanilla age set with setAge; hatching
     * fires at zero or below.
     */
    private int kiwiAge = 1000;
    private boolean isFat;

    public KiwiBabyEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void registerGoals() {
        // When goals need the same control flags, the lower number wins, so this priority-1 stroll
        // outranks tempting (3) and following a parent (5).
        goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        goalSelector.addGoal(2, new RandomLookAroundGoal(this));
        goalSelector.addGoal(3, new TemptGoal(this, 1.0D, i -> i.is(ItemTags.CHICKEN_FOOD),false));
        goalSelector.addGoal(5, new FollowParentGoal(this, 1.1D));
        // Cats within 8 blocks make the baby flee, at speed 1.0 for both the walk and the sprint
        // factor.
        goalSelector.addGoal(6, new AvoidEntityGoal<>(this, Cat.class, 8.0F, 1.0D, 1.0D));
        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        goalSelector.addGoal(3, new MoveBackToVillageGoal(this, 0.6D, false));
        // The 40 is the goal's interval, which sets how often it tries to pick a new swim target.
        goalSelector.addGoal(7, new RandomSwimmingGoal(this, 1.0D, 40));
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        if (this.kiwiAge <= 0 && !this.isHatched) {
            KiwiEntity kiwi;
            // The grown type depends only on the flag copied from the egg: true gives
            // FAT_KIWI_ENTITY, and the default false gives FATTER_KIWI_ENTITY.
            if (isFat) {
                kiwi = ModEntityTypes.FAT_KIWI_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
            } else {
                kiwi = ModEntityTypes.FATTER_KIWI_ENTITY.get().create(level, EntitySpawnReason.TRIGGERED);
            }
            // If create returns null, the flag is still set and the baby is still removed, so the
            // hatch ends with no adult.
            if (kiwi != null) {
                kiwi.setPos(this.getX(), this.getY(), this.getZ());
                // snapTo also sets yaw and pitch to 0, so the adult always starts facing the same
                // way, whatever way the baby faced.
                kiwi.snapTo(this.getX(), this.getY(), this.getZ(), 0.0F, 0.0F);
                level.addFreshEntity(kiwi);
            }
            this.isHatched = true;
            this.discard();
        }
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Only the server copy counts down and spawns; on a client the timer never moves.
        if (this.level() instanceof ServerLevel serverLevel) {
            this.kiwiAge--;
            if (this.kiwiAge <= 0 && !this.isHatched) {
                KiwiEntity kiwi;
                if (isFat) {
                    kiwi = ModEntityTypes.FAT_KIWI_ENTITY.get().create(serverLevel, EntitySpawnReason.TRIGGERED);
                } else {
                    kiwi = ModEntityTypes.FATTER_KIWI_ENTITY.get().create(serverLevel, EntitySpawnReason.TRIGGERED);
                }
                if (kiwi != null) {
                    kiwi.setPos(this.getX(), this.getY(), this.getZ());
                    kiwi.snapTo(this.getX(), this.getY(), this.getZ(), 0.0F, 0.0F);
                    serverLevel.addFreshEntity(kiwi);
                }
                this.isHatched = true;
                this.discard();
            }
        }
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        // No item counts as food, so babies can't be bred or fed by players.
        return false;
    }

    @Override
    public void handleEntityEvent(byte id) {
        super.handleEntityEvent(id);
    }

    @Override
    public KiwiEggEntity getBreedOffspring(ServerLevel world, AgeableMob kiwi) {
        // Vanilla breeding would yield an egg here, not a baby.
        return ModEntityTypes.KIWI_EGG_ENTITY.get().create(world, EntitySpawnReason.BREEDING);
    }

    /**
     * Path search reaches no farther than the follow range, so the game's 16 lets the baby walk.
     */
    @SuppressWarnings("deprecation")
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.ATTACK_DAMAGE, 0.0D)
                .add(Attributes.MAX_HEALTH, 2.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.30D)
                .add(Attributes.FOLLOW_RANGE, 16.0D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor levelAccessor, DifficultyInstance difficulty,
                                        EntitySpawnReason spawnReason, SpawnGroupData spawnGroupData) {
        return super.finalizeSpawn(levelAccessor, difficulty, spawnReason, spawnGroupData);
    }

    /**
     * Read only at the moment of hatching, so it has to be set before kiwiAge reaches zero to
     * matter.
     */
    public void setFat(boolean isFat) {
        this.isFat = isFat;
    }
}
