// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** The base value of each attribute an entity type has. */
public class AttributeSupplier {
  private final Map<Attribute, Double> values;

  private AttributeSupplier(Map<Attribute, Double> values) {
    this.values = values;
  }

  public static Builder builder() {
    return new Builder();
  }

  public double getValue(Attribute attribute) {
    Double value = values.get(attribute);
    if (value == null) {
      throw new IllegalArgumentException("Can't find attribute " + attribute);
    }
    return value;
  }

  public static class Builder {
    private final Map<Attribute, Double> values = new HashMap<>();

    /** A later value for the same attribute replaces the earlier one. */
    public Builder add(Attribute attribute, double value) {
      values.put(attribute, value);
      return this;
    }

    public AttributeSupplier build() {
      return new AttributeSupplier(new HashMap<>(values));
    }
  }
}
