/*
 * Root singleton component built from AppModule, which ActivityComponent depends on.
 */
package com.fs.qplteacher.di.component;

import com.fs.qplteacher.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

}
