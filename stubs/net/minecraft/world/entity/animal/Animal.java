// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
  protected Animal(EntityType<? extends Animal> type, Level level) {
    super(type, level);
  }

  public static AttributeSupplier.Builder createAnimalAttributes() {
    return AttributeSupplier.builder()
        .add(Attributes.MAX_HEALTH, 20.0D)
        .add(Attributes.MOVEMENT_SPEED, 0.7D)
        .add(Attributes.FOLLOW_RANGE, 16.0D);
  }

  public abstract boolean isFood(ItemStack stack);

  /** The offspring of this and its partner, a baby at this one's place, added to the level. */
  public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
    AgeableMob child = getBreedOffspring(level, partner);
    if (child != null) {
      child.setBaby(true);
      child.snapTo(getX(), getY(), getZ(), 0.0F, 0.0F);
      // The game also gives both parents a breeding cooldown, ends their love mode and drops
      // experience; this stub does none.
      level.addFreshEntity(child);
    }
  }
}
