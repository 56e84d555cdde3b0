/*
 * Shows one teacher certificate per row. The row holds a label, the certificate's value, the
 * certificate's title and its photo, and the two label texts are chosen by certificate type. Every
 * type shows its value and photo the same way, so only the two labels differ.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.TeacherCertsEntity;
import com.fs.qplteacher.util.ContentUtils;

import java.util.List;

public class MyCertsAdapter extends BaseQuickAdapter<TeacherCertsEntity, BaseViewHolder> {
    public MyCertsAdapter(int layoutResId, @Nullable List<TeacherCertsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherCertsEntity item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_val=helper.getView(R.id.tv_val);
        TextView tv_cert_name=helper.getView(R.id.tv_cert_name);
        ImageView iv_cert=helper.getView(R.id.iv_cert);

        // Types 1 to 4 map to ID card, diploma, teacher certificate and instrument certificate. A
        // type outside that range sets nothing, so a recycled row keeps the previous item's texts
        // and image. A null type throws when unboxed.
        if(item.getCertificateType()==1){
            tv_name.setText("身份证号");
            tv_cert_name.setText("身份证");
            tv_val.setText(item.getCertificateName());
            Glide.with(ContentUtils.getContext()).load(item.getPhoto()).into(iv_cert);
        }else if(item.getCertificateType()==2){
            tv_name.setText("最高学历");
            tv_cert_name.setText("毕业证");
            tv_val.setText(item.getCertificateName());
            Glide.with(ContentUtils.getContext()).load(item.getPhoto()).into(iv_cert);
        }else if(item.getCertificateType()==3){
            tv_name.setText("教师级别");
            tv_cert_name.setText("教师证书");
            tv_val.setText(item.getCertificateName());
            Glide.with(ContentUtils.getContext()).load(item.getPhoto()).into(iv_cert);
        }else if(item.getCertificateType()==4){
            tv_name.setText("乐器");
            tv_cert_name.setText("证书");
            tv_val.setText(item.getCertificateName());
            Glide.with(ContentUtils.getContext()).load(item.getPhoto()).into(iv_cert);
        }
    }
}
