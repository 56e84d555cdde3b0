/*
 * Dagger scope kept at runtime, for one-instance-per-component bindings at fragment level.
 */
package com.fs.qplteacher.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
