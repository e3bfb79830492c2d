// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/** A sound by name; sounds.json in the mod's assets says which files play for it. */
public record SoundEvent(Identifier location) {
  public static SoundEvent createVariableRangeEvent(Identifier location) {
    return new SoundEvent(location);
  }
}
