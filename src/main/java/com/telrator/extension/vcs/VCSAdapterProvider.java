/*
 * Runtime-retained type annotation describing a version control adapter. The adapter and
 * branchingSupported elements have no defaults and must be given; type defaults to SVN and the
 * other strings to empty.
 */
package com.telrator.extension.vcs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface VCSAdapterProvider {
	VCSType type() default VCSType.SVN;

	String adapter();

	String ManagerClassName() default "";

	String productName() default "";

	String fullProductName() default "";

	String manufacturer() default "";

	String description() default "";

	boolean branchingSupported();
}
