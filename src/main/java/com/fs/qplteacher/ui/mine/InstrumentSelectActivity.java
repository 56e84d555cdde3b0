/*
 * Shows instruments from the presenter in a four-column grid and lets the user check any number of
 * them before opening TeacherAuditActivity. initView builds the adapter over the list field, then
 * requests the data. onGetInstrument appends the response to that same list and refreshes the
 * adapter. Each item click recounts the checked entries to enable or disable the submit button,
 * and submit forwards those entries as an intent extra.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.InstrumentItemAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.InstrumentEntity;
import com.fs.qplteacher.bean.InstrumentResponse;
import com.fs.qplteacher.contract.InstrumentContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.InstrumentPresenter;
import com.fs.qplteacher.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class InstrumentSelectActivity extends BaseMvpActivity<InstrumentPresenter> implements InstrumentContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Built in initView over the list field, so the adapter shows exactly the entries this
     * activity fills and filters.
     */
    InstrumentItemAdapter adapter;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Holds every instrument received. Each entry's isChecked flag is the selection state read by
     * both the click listener and submit.
     */
    List<InstrumentEntity> list = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_instrument_select;
    }

    @Override
    public void initView() {
        tv_title.setText("选择乐器");
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        adapter = new InstrumentItemAdapter(R.layout.item_instrument, list);
        adapter.setOnItemClickListener(new InstrumentItemAdapter.OnItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onClick(InstrumentEntity item) {
                // Scans the whole list, not just the clicked item, so the button reflects the full
                // selection. For example, with no entry checked the result is empty and the button
                // is disabled.
                List<InstrumentEntity> checks = list.stream().filter(s -> s.isChecked()).collect(Collectors.toList());
                if (checks == null || checks.size() <= 0) {
                    btn_submit.setEnabled(false);
                } else {
                    btn_submit.setEnabled(true);

                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);

        // The request goes out only after the adapter is attached, so a response can be shown
        // directly with notifyDataSetChanged.
        mPresenter.getInstrument();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds rv and btn_submit from the layout through their @BindView annotations.
        ButterKnife.bind(this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onGetInstrument(InstrumentResponse response) {
        // A null instrument list leaves the grid unchanged. Otherwise items are appended after
        // whatever the list already holds.
        if (response.getInstrument() != null) {
            list.addAll(response.getInstrument());

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * API 24 is required because this method uses the Stream API to filter the list.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R.id.btn_submit)
    public void submit() {
        List<InstrumentEntity> checks = list.stream().filter(s -> s.isChecked()).collect(Collectors.toList());
        // Recomputes the selection at click time, so it matches the current checkbox state rather
        // than the last value the button listener saw.
        if (checks.size() > 0) {
            Intent intent = new Intent(this, TeacherAuditActivity.class);
            // The checked entries travel under the extra key checkInstrument, cast to Serializable
            // for putExtra.
            intent.putExtra("checkInstrument", (Serializable) checks);
            startActivity(intent);
        } else {
            // Reached when nothing is checked: a toast is shown and no navigation happens.
            ToastUtil.toast(this, "请选择要认证的乐器");

        }

    }
}
