// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** The server's world; it keeps the entity events that it would send to the clients. */
public class ServerLevel extends Level implements ServerLevelAccessor {
  private final List<EntityEvent> entityEvents = new ArrayList<>();

  public ServerLevel() {
    super(false);
  }

  @Override
  public void broadcastEntityEvent(Entity entity, byte id) {
    entityEvents.add(new EntityEvent(entity, id));
  }

  public List<EntityEvent> entityEvents() {
    return entityEvents;
  }

  public record EntityEvent(Entity entity, byte id) {
  }
}
