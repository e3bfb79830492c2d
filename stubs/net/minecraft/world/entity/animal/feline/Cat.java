// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity.animal.feline;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Unlike the game's Cat, abstract here.
 */
public abstract class Cat extends Animal {
  protected Cat(EntityType<? extends Cat> type, Level level) {
    super(type, level);
  }
}
