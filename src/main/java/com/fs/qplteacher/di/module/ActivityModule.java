/*
 * Supplies the BaseMvpActivity given to its constructor as a scoped binding, so a component
 * returns that one instance.
 */
package com.fs.qplteacher.di.module;

import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    BaseMvpActivity activity;

    public ActivityModule(BaseMvpActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    public BaseMvpActivity provideActivity() {
        return activity;
    }

}
