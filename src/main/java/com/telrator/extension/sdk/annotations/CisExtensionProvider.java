/*
 * Runtime-retained annotation for types. It carries three optional string elements that each
 * default to an empty string, so code can read them back by reflection.
 */
package com.telrator.extension.sdk.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CisExtensionProvider {

	public String name() default "";
    public String annotation() default "";
    public String configuration() default "";
}
