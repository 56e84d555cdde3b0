/*
 * Lets a teacher withdraw money from the account balance. initView asks the presenter for the
 * teacher info, and onGetTeachersInfo stores the account and shows the balance, which the
 * all-money link can then copy into the amount field. Submitting parses the amount and shows a pay
 * dialog. Picking a type there shows a wait dialog and sends the withdraw request with the session
 * token. withdraw closes the wait dialog, toasts the server message and reloads the balance on
 * success, while onError closes it when the request fails.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.MyAccountRecordResponse;
import com.fs.qplteacher.bean.MyWithdrawResponse;
import com.fs.qplteacher.bean.TeacherAccountEntity;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MyAccountContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MyAccountPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.PayDialogUtil;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.util.Utils;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.WaitDialog;

public class MyCashActivity extends BaseMvpActivity<MyAccountPresenter> implements MyAccountContract.View {
    Context ctx;
    int type = 1;
    /**
     * Last amount parsed from et_money. The listener created in openSubmit reads this field when
     * the dialog item is clicked, not a copy taken when the button was pressed.
     */
    Double money = 0.0;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.et_money)
    EditText et_money;
    /**
     * Set only when teacher info arrives with a non-null account. It stays null until then and
     * keeps its old value if a later response has no account.
     */
    TeacherAccountEntity accountEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cash;
    }

    @Override
    public void initView() {
        ctx = this;
        tv_title.setText("提现");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        // Asks for the balance as soon as the screen is set up; the result arrives in
        // onGetTeachersInfo.
        mPresenter.getTeachersInfo(CommonUtil.getToken(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        WaitDialog.dismiss();
        ToastUtil.networkError(this);
    }

    @OnClick(R.id.tv_log)
    public void openLog() {
        startActivity(new Intent(this, MyCashLogActivity.class));
    }

    @OnClick(R.id.btn_submit)
    public void openSubmit() {
        if (!Utils.isEmpty(et_money.getText().toString())) {
            try {
                // Example: "12.50" gives 12.5, and the catch turns text such as "1.2.3" into 0.0
                // so the exception does not escape the click handler.
                money = Double.parseDouble(et_money.getText().toString());
            } catch (NumberFormatException e) {
                money = 0.0;
            }
            // Zero, negative and unreadable amounts are rejected here, before any dialog is shown.
            if (money <= 0) {
                ToastUtil.toast(this, "提现金额不正确");
            } else {
                PayDialogUtil.showGoodsDialog(this);
                // The listener lives in a static field on PayDialogUtil, so each submit replaces
                // the one set by the previous submit. It is assigned just after the dialog is
                // shown. The type it receives comes from the dialog, not from this activity's type
                // field.
                PayDialogUtil.listener = new PayDialogUtil.OnItemClickListener() {
                    @Override
                    public void onSubmitClick(int type) {
                        // The wait dialog stays up until withdraw() or onError dismisses it.
                        WaitDialog.show(ctx, "处理中...");
                        mPresenter.withdraw(money, type, CommonUtil.getToken(ctx));
                    }
                };
            }
        } else {
            ToastUtil.toast(this, "请输入提现金额");
        }
    }

    @OnClick(R.id.tv_all)
    public void addAllMoney() {
        // The account is only known once the teacher info has loaded
        if (accountEntity != null) {
            et_money.setText(accountEntity.getMoney().toString());
        }
    }

    @Override
    public void onGetTeachersInfo(TeacherResponse response) {
        if (response.getAccount() != null) {
            accountEntity = response.getAccount();
            // The balance is appended after the ￥ sign; nothing is changed when the account is
            // missing, so the old text stays.
            tv_money.setText("￥" + response.getAccount().getMoney());
        }
    }

    @Override
    public void getAccountRecord(MyAccountRecordResponse response) {

    }

    @Override
    public void getWithdrawRecord(MyWithdrawResponse response) {

    }

    @Override
    public void withdraw(BaseEntity baseEntity) {
        WaitDialog.dismiss();
        // Only code 200 reloads the teacher info, which refreshes the shown balance and the value
        // the all-money link copies. The server message is toasted whatever the code.
        if (baseEntity.getCode() == 200) {
            mPresenter.getTeachersInfo(CommonUtil.getToken(this));
        }
        ToastUtil.toast(this, baseEntity.getMsg());
    }
}
