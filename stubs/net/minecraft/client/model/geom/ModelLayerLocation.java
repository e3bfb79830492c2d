// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelLayerLocation(Identifier model, String layer) {
}
