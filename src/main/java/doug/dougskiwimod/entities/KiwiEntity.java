/*
 * The grown kiwi is a breedable animal fed with chicken-feed items, and its offspring is always a
 * plain KIWI_ENTITY. It has its own ambient, hurt and death sounds at reduced volume.
 * getAmbientSoundInterval gives a shorter base interval in the dark, and playAmbientSound filters
 * each attempt with a random roll. Together these make ambient calls both more frequent and more
 * likely to sound at night.
 */
package doug.dougskiwimod.entities;

import doug.dougskiwimod.services.init.ModEntityTypes;
import doug.dougskiwimod.services.init.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class KiwiEntity extends Animal {
    public KiwiEntity(EntityType<? extends KiwiEntity> type, Level level) {
        super(type, level);
    }

    private static final boolean isAlbino = false;

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 10)
                .add(Attributes.MOVEMENT_SPEED, 0.25f);
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        return itemStack.is(ItemTags.CHICKEN_FOOD);
    }

    @Override
    @Nullable
    public Animal getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Built directly with the KIWI_ENTITY type, so offspring of any kiwi subtype come out as
        // that type.
        return new KiwiEntity(ModEntityTypes.KIWI_ENTITY.get(), serverLevel);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.KIWI_AMBIENT.get();
    }

    @Override
    public void playAmbientSound() {
        // nextInt(10) gives 0 to 9. In the dark, 0 to 4 pass (5 in 10), and since 1 is among them
        // the extra check adds nothing. Otherwise only 1 passes, 1 in 10.
        int random = this.getRandom().nextInt(10);
        if ((this.level().isDarkOutside() && random < 5) || random == 1)
            super.playAmbientSound();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.KIWI_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.KIWI_DEATH.get();
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState blockState) {
        super.playStepSound(pos, blockState);
    }

    @Override
    protected float getSoundVolume() {
        // A fixed 0.4 scales every sound that asks for this volume, so kiwi sounds play quieter
        // than full volume.
        return 0.4f;
    }

    public int getAmbientSoundInterval() {
        // Dark gives a 40-tick base interval, otherwise 180. Combined with the roll in
        // playAmbientSound, night calls are both more frequent and five times as likely to sound.
        if (this.level().isDarkOutside()) {
            return 40;
        } else {
            return 180;
        }
    }
}
