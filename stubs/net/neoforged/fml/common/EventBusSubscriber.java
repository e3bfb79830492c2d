// Stand-in for NeoForge 21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

/** Marks a class whose static listeners the loader registers on the mod bus, on the given sides. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
  String modid() default "";

  Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
