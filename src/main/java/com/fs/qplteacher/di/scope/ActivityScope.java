/*
 * Dagger scope kept at runtime; marked bindings exist once per component.
 */
package com.fs.qplteacher.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
