/*
 * Base for activities that use a presenter. onCreate sets the layout, binds views, builds a fresh
 * ActivityComponent for the subclass to inject into, attaches the presenter and only then calls
 * initView, so initView can use mPresenter. onDestroy undoes those steps. Subclasses supply the
 * layout id, the view setup and the inject call.
 */
package com.fs.qplteacher.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fs.qplteacher.R;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.di.component.DaggerActivityComponent;
import com.fs.qplteacher.di.module.ActivityModule;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    @Inject
    protected T mPresenter;

    protected TextView tv_title;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Looked up after setContentView; stays null when the layout has no tv_title view.
        tv_title = findViewById(R.id.tv_title);
        // The subclass's initInject must call inject on this component, or mPresenter stays null
        // and the attach below is skipped.
        initInject(DaggerActivityComponent.builder().activityModule(new ActivityModule(this)).build());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Subclasses may register themselves with EventBus; the check unregisters only those that
        // did.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    public abstract int getLayoutId();

    public abstract void initView();

    protected abstract void initInject(ActivityComponent activityComponent);
}
