// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
  private final Random random = new Random();

  public static RandomSource create() {
    return new RandomSource();
  }

  public int nextInt(int bound) {
    return random.nextInt(bound);
  }

  public float nextFloat() {
    return random.nextFloat();
  }
}
