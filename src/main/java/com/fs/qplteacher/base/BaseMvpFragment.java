/*
 * Base for fragments that use a presenter. onViewCreated binds views, injects once, attaches the
 * presenter and calls initView. View bindings and the EventBus registration are released in
 * onDestroyView, but the presenter is detached only in onDestroy, so it outlives a rebuilt view.
 */
package com.fs.qplteacher.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fs.qplteacher.di.component.DaggerFragmentComponent;
import com.fs.qplteacher.di.component.FragmentComponent;
import com.fs.qplteacher.di.module.FragmentModule;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Injection runs only while mPresenter is null. When the view is rebuilt from the back
        // stack, the same presenter is reused and just re-attached.
        if (mPresenter == null) {
            // FragmentModule reads getActivity() during injection; here the fragment is attached,
            // since its view was just created.
            initInject(DaggerFragmentComponent.builder().fragmentModule(new FragmentModule(this)).build());
        }
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later onDestroyView without a new binding does not unbind twice.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initInject(FragmentComponent fragmentComponent);
}
