/*
 * Empty Dagger module that declares no bindings.
 */
package com.fs.qplteacher.di.module;

import dagger.Module;

@Module
public class AppModule {
}
