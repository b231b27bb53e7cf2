/*
 * Runtime-visible annotation for classes that ties adapter names to a data source type, a factory
 * class name and enabled and validate flags.
 */
package com.telrator.extension.ds;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DSAdapterProvider {
    DataSourceType type() default DataSourceType.RELATIONAL;
    /**
     * adapters has no default, so every use must supply it; the rest default to RELATIONAL, an
     * empty class name and false.
     */
    String[] adapters();
    String factoryClassName() default "";
    boolean enabled() default false;
    boolean validate() default false;
}
