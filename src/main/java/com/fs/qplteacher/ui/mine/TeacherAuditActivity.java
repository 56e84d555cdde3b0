/*
 * Collects a teacher's profile (name, avatar, sex, birthday, area and certificates) and submits it
 * for audit through AuditPresenter, whose replies come back through the AuditContract.View
 * callbacks here. Each photo goes from the camera or gallery to onActivityResult (request 188),
 * then to uploadFile, then to onUploadFile. onUploadFile uses the shared uploadType field to send
 * the returned URL to the avatar or to the certificate dialog that started the upload. Each
 * certificate dialog then calls addCert, and onAddCert stores the returned id by certificateType.
 * submit checks the required fields and joins the stored certificate ids into one comma-separated
 * string for teacherAudit.
 */
package com.fs.qplteacher.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.InstrumentMenuItemAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.AddCertResponse;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.InstrumentEntity;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.contract.AuditContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.AuditPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ContentUtils;
import com.fs.qplteacher.util.EduDialogUtil;
import com.fs.qplteacher.util.IDCardDialogUtil;
import com.fs.qplteacher.util.InstrumentDialogUtil;
import com.fs.qplteacher.util.TeacherDialogUtil;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.util.Utils;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.listener.OnMenuItemClickListener;
import com.kongzue.dialog.v2.BottomMenu;
import com.kongzue.dialog.v2.WaitDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherAuditActivity extends BaseMvpActivity<AuditPresenter> implements AuditContract.View {

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.et_nickName)
    TextView et_nickName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    private OptionsPickerView pvOptions;
    /**
     * The three lists run in parallel: cityList.get(p) holds the city names of province p, and
     * districtList.get(p).get(c) holds the area names of city c in that province. The picker
     * indexes all three by the same selected positions.
     */
    ArrayList<String> provinceBeanList = new ArrayList<String>();
    ArrayList<List<String>> cityList = new ArrayList<List<String>>();
    ArrayList<List<List<String>>> districtList = new ArrayList<List<List<String>>>();
    IDCardDialogUtil idCardDialogUtil = null;
    EduDialogUtil eduDialogUtil = null;
    TeacherDialogUtil teacherDialogUtil = null;
    /**
     * Holds one InstrumentDialogUtil per instrument, keyed by instrumentId.toString(). Each is
     * created on the first click and reused, so a dialog keeps its uploaded image between
     * openings.
     */
    Map<String, InstrumentDialogUtil> instrumentDialogUtil = new HashMap<>();
    String birthday;
    Integer sex;
    /**
     * Ids of the identity, education and teacher certificates. Each stays null until onAddCert
     * stores it, and submit includes only the non-null ones.
     */
    Long iDCardCertId;
    Long eduCardCertId;
    Long teacherCardCertId;
    /**
     * Instrument certificate ids from addCert, keyed by the instrumentId string in the response.
     * submit compares the map's size with checks and looks up each checked instrument by its id
     * string.
     */
    Map<String, Long> instrumentCertIds = new HashMap<>();
    public List<InstrumentEntity> checks;
    /**
     * The instrument whose dialog was opened last. onUploadFile and onAddCert use it to find the
     * instrument dialog, so a reply always goes to whichever instrument was clicked most recently.
     */
    InstrumentEntity currentItem = null;
    /**
     * 1 头像 2 身份证照 3 学历证照 4 教师证照 5 乐器证照
     */
    int uploadType;
    Context ctx;
    String headUrl;

    /**
     * Scratch lists that parseJson reassigns for each province and city. A new list is made each
     * time, so the entries already added to cityList and districtList are never shared.
     */
    ArrayList<String> cities;
    ArrayList<String> district;
    ArrayList<List<String>> districts;
    InstrumentMenuItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_audit;
    }

    @Override
    public void initView() {
        this.ctx = this;
        tv_title.setText("完善资料");
        RxPermissions rxPermission = new RxPermissions(this);
        // Asks for storage write access; a denial only shows a toast and does not block the
        // screen.
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (!permission.granted) {
                    Toast.makeText(TeacherAuditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The instrument list comes from the launching intent. get(size - 1) needs it to be
        // non-empty, and setLast(true) marks its final entry for the adapter.
        checks = (List<InstrumentEntity>) getIntent().getSerializableExtra("checkInstrument");
        this.checks.get(checks.size() - 1).setLast(true);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        adapter = new InstrumentMenuItemAdapter(R.layout.item_instrument_menu, checks);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new InstrumentMenuItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(InstrumentEntity item) {
                currentItem = item;
                // The dialog for an instrument is built only on its first click; later clicks
                // reuse it.
                if (instrumentDialogUtil.get(item.getInstrumentId().toString()) == null) {
                    InstrumentDialogUtil instrumentDialog = new InstrumentDialogUtil(ctx);
                    instrumentDialogUtil.put(item.getInstrumentId().toString(), instrumentDialog);
                    instrumentDialog.listener = new InstrumentDialogUtil.OnItemClickListener() {
                        @Override
                        public void onUploadClick() {
                            showUploadDialog();
                            // onUploadFile reads uploadType to route the uploaded URL, so code 5
                            // sends it to the current instrument's dialog.
                            uploadType = 5;
                        }

                        @Override
                        public void onSubmitClick(String url, String num) {
                            // Type 4 together with the instrument id ties the certificate to
                            // currentItem; onAddCert matches the reply by type 4.
                            mPresenter.addCert(currentItem.getInstrumentId(), 4, num, url, CommonUtil.getToken(ContentUtils.getContext()));
                        }
                    };
                }
                instrumentDialogUtil.get(item.getInstrumentId().toString()).show();
            }
        });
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
        // This is the shared failure path for presenter calls, so the wait dialog opened before an
        // upload or a submit is closed here.
        WaitDialog.dismiss();
        ToastUtil.networkError(this);
    }

    @Override
    public void onUploadFile(UploadResponseEntity entity) {
        WaitDialog.dismiss();
        // uploadType picks the target. Code 1 shows the image in the avatar with no disk cache and
        // keeps its URL for submit. Codes 2 to 4 pass the URL to the identity, education or
        // teacher dialog, and code 5 passes it to currentItem's dialog.
        switch (uploadType) {
            case 1:
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_teacher_head)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(this)
                        .load(entity.getUrl())
                        .apply(options)
                        .into(iv_head);
                // submit refuses to send until headUrl is set, because the avatar is required.
                headUrl = entity.getUrl();
                break;
            case 2:
                idCardDialogUtil.upateImg(entity.getUrl());
                break;
            case 3:
                eduDialogUtil.upateImg(entity.getUrl());
                break;
            case 4:
                teacherDialogUtil.upateImg(entity.getUrl());
                break;
            case 5:
                instrumentDialogUtil.get(currentItem.getInstrumentId().toString()).upateImg(entity.getUrl());
                break;
        }

    }

    @Override
    public void onTeacherAudit(BaseEntity entity) {
        ToastUtil.toast(this, entity.getMsg());
        // Only code 200 closes the screen; with any other code the toast is shown and the form
        // stays open for correction.
        if (entity.getCode() == 200) {
            finish();
        }
        WaitDialog.dismiss();
    }

    @Override
    public void onAddCert(AddCertResponse entity) {
        // certificateType in the reply matches the type passed to addCert: 1 identity, 2
        // education, 3 teacher, 4 instrument. On code 200 the returned id is stored and that
        // dialog is closed. The message is shown as a toast in every case.
        if (entity.getCode() == 200 && entity.getCertificateType() == 1) {
            //身份证
            iDCardCertId = Long.parseLong(entity.getId());
            idCardDialogUtil.hide();
        }
        if (entity.getCode() == 200 && entity.getCertificateType() == 2) {
            //学历证书
            eduCardCertId = Long.parseLong(entity.getId());
            eduDialogUtil.hide();
        }
        if (entity.getCode() == 200 && entity.getCertificateType() == 3) {
            //教师证书
            teacherCardCertId = Long.parseLong(entity.getId());
            teacherDialogUtil.hide();
        }
        if (entity.getCode() == 200 && entity.getCertificateType() == 4) {
            //乐器证书
            instrumentCertIds.put(entity.getInstrumentId(), Long.parseLong(entity.getId()));
            instrumentDialogUtil.get(currentItem.getInstrumentId().toString()).hide();
        }
        ToastUtil.toast(this, entity.getMsg());
    }

    /**
     * 上传头像
     */
    @OnClick(R.id.iv_head)
    public void uploadHead() {
        showUploadDialog();
        // Code 1 makes uploadPhoto set up a square crop and makes onUploadFile load the result
        // into the avatar.
        uploadType = 1;
    }

    /**
     * 提交个人信息
     */
    @OnClick(R.id.btn_submit_done)
    public void submit() {
        String name = et_nickName.getText().toString();
        if (Utils.isEmpty(name)) {
            ToastUtil.toast(this, "请输入姓名");
            return;
        }
        if (Utils.isEmpty(headUrl)) {
            ToastUtil.toast(this, "请上传头像");
            return;
        }
        if (Utils.isEmpty(sex)) {
            ToastUtil.toast(this, "请选择性别");
            return;
        }
        // Every checked instrument needs a stored certificate, while the identity, education and
        // teacher certificates are optional.
        if (instrumentCertIds.size() < checks.size()) {
            ToastUtil.toast(this, "请上传乐器证书");
            return;
        }

        // Example: identity id 11, no education id, teacher id 33 and one instrument id 101 build
        // "11,33,101,". The substring in the call below then drops the trailing comma to give
        // "11,33,101".
        String certs = "";
        if (!Utils.isEmpty(iDCardCertId)) {
            certs += iDCardCertId + ",";
        }
        if (!Utils.isEmpty(eduCardCertId)) {
            certs += eduCardCertId + ",";
        }
        if (!Utils.isEmpty(teacherCardCertId)) {
            certs += teacherCardCertId + ",";
        }

        for (InstrumentEntity i : checks) {
            certs += instrumentCertIds.get(i.getInstrumentId().toString()) + ",";
        }
        WaitDialog.show(this, "处理中...");
        // sex is sent as its menu index in text form. birthday and area are sent as picked, or
        // null if never picked.
        mPresenter.teacherAudit(name, headUrl, sex.toString(), birthday, area, certs.substring(0, certs.length() - 1), CommonUtil.getToken(this));
    }

    /**
     * 选择性别
     */
    @OnClick(R.id.ll_sex)
    public void sex() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        list.add("未知");
        BottomMenu.show(this, list, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Stores the menu index (0 for 男, 1 for 女, 2 for 未知), so picking 女 makes submit
                // send "1".
                sex = index;
                tv_sex.setText(text);
            }
        }, true);
    }

    /**
     * 选择出生日期
     */
    @OnClick(R.id.ll_birthday)
    public void birthday() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked date as yyyy-MM-dd, for example 1990-05-03, for both the
                // label and the submitted birthday.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(date);
                tv_birthday.setText(dateString);
                birthday = dateString;
            }
        }).build();
        pvTime.show();
    }

    String area;

    @OnClick(R.id.ll_area)
    public void area() {
        // 省市区数据只加载一次，避免重复追加
        if (provinceBeanList.isEmpty()) {
            initJsonData();
        }
        showPicker();
    }


    @OnClick(R.id.rl_id_card)
    public void idcard() {
        if (idCardDialogUtil == null) {
            idCardDialogUtil = new IDCardDialogUtil(this);
            idCardDialogUtil.listener = new IDCardDialogUtil.OnItemClickListener() {
                @Override
                public void onUploadClick() {
                    showUploadDialog();
                    uploadType = 2;
                }

                @Override
                public void onSubmitClick(String url, String num) {
                    // Non-instrument certificates pass 0L as the instrument id. Type 1 makes
                    // onAddCert store the reply in iDCardCertId.
                    mPresenter.addCert(0L, 1, num, url, CommonUtil.getToken(ContentUtils.getContext()));
                }
            };
        }
        idCardDialogUtil.show();
    }

    /**
     * 学历证书
     */
    @OnClick(R.id.ll_education)
    public void education() {
        if (eduDialogUtil == null) {
            eduDialogUtil = new EduDialogUtil(this);
            eduDialogUtil.listener = new EduDialogUtil.OnItemClickListener() {
                @Override
                public void onUploadClick() {
                    showUploadDialog();
                    uploadType = 3;
                }

                @Override
                public void onSubmitClick(String url, String num) {
                    // Type 2 makes onAddCert store the reply in eduCardCertId and close this
                    // dialog.
                    mPresenter.addCert(0L, 2, num, url, CommonUtil.getToken(ContentUtils.getContext()));
                }
            };
        }
        eduDialogUtil.show();
    }

    @OnClick(R.id.ll_teacher)
    public void teacher() {
        if (teacherDialogUtil == null) {
            teacherDialogUtil = new TeacherDialogUtil(this);
            teacherDialogUtil.listener = new TeacherDialogUtil.OnItemClickListener() {
                @Override
                public void onUploadClick() {
                    showUploadDialog();
                    uploadType = 4;
                }

                @Override
                public void onSubmitClick(String url, String num) {
                    // Type 3 makes onAddCert store the reply in teacherCardCertId and close this
                    // dialog.
                    mPresenter.addCert(0L, 3, num, url, CommonUtil.getToken(ContentUtils.getContext()));
                }
            };
        }
        teacherDialogUtil.show();
    }


    /**
     * type 1 opens the camera and type 2 opens the gallery limited to one image. Both use request
     * code 188, which onActivityResult handles. When uploadType is 1 the crop is set to 200 by 200
     * with a circular mask; for every other upload it is set to 16:9.
     */
    private void uploadPhoto(int type) {
        if (type == 1) {
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
            pictureSelectionModel.forResult(188);
            if (uploadType == 1) {
                pictureSelectionModel.enableCrop(true);
                pictureSelectionModel.cropWH(200, 200);
                pictureSelectionModel.circleDimmedLayer(true);
            } else {
                pictureSelectionModel.enableCrop(true);
                pictureSelectionModel.withAspectRatio(16, 9);
            }
            pictureSelectionModel.minimumCompressSize(500); // 小于500kB的图片不压缩
            pictureSelectionModel.compress(true);
        } else if (type == 2) {
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            pictureSelectionModel.maxSelectNum(1)
                    .enableCrop(false)
                    .forResult(188);
            if (uploadType == 1) {
                pictureSelectionModel.enableCrop(true);
                pictureSelectionModel.circleDimmedLayer(true);
                pictureSelectionModel.cropWH(200, 200);
            } else {
                pictureSelectionModel.enableCrop(true);
                pictureSelectionModel.withAspectRatio(16, 9);
            }
        }
    }

    private void showUploadDialog() {
        List<String> list = new ArrayList<>();
        list.add("拍摄照片");
        list.add("从手机相册选择");
        BottomMenu.show(this, list, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Index 0 is 拍摄照片 and opens the camera; any other index opens the gallery.
                if (index == 0) {
                    uploadPhoto(1);
                } else {
                    uploadPhoto(2);
                }
            }
        }, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:

                    // Only the first selected item is used, and the compressed file is preferred
                    // whenever the selector produced one.
                    LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    String imgPath = localMedia.getPath();
                    if (localMedia.isCompressed()) {
                        imgPath = localMedia.getCompressPath();
                    }
                    File file = new File(imgPath);
                    // 创建 RequestBody，用于封装 请求RequestBody
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/jpg"), file);
                    // MultipartBody.Part，partName 为 file
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    //上传文件
                    WaitDialog.show(ctx, "处理中...");
                    // The result arrives in onUploadFile, or a failure in onError; both close the
                    // wait dialog shown above.
                    mPresenter.uploadFile(body, CommonUtil.getToken(this));
                    break;
                default:
                    break;
            }
        }
    }

    private void showPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String address;
                String province = provinceBeanList.get(options1); //选中的省份
                // For these six names the address joins the province with the third-level area;
                // for all other provinces it joins the province with the city, and the area is
                // left out. Example: positions (3, 1, 0) for another province give
                // provinceBeanList[3] + "-" + cityList[3][1].
                if ("北京市".equals(province) || "上海市".equals(province) || "天津市".equals(province) || "重庆市".equals(province) || "澳门".equals(province) || "香港".equals(province)) {
                    address = provinceBeanList.get(options1) + "-" + districtList.get(options1).get(option2).get(options3);
                } else {
                    address = provinceBeanList.get(options1) + "-" + cityList.get(options1).get(option2);
                }
                area = address;
                tv_area.setText(address);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // The three parallel lists must be filled before this point, which area() ensures by
        // loading them on first use.
        pvOptions.setPicker(provinceBeanList, cityList, districtList);
        pvOptions.show();
    }

    private void initJsonData() {//解析数据

        String JsonData = getJson("province.json");//获取assets目录下的json文件数据

        parseJson(JsonData);//解析数据

    }

    /**
     * 通过AssetManager获取资源
     */
    private String getJson(String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // Lines are joined with no separator, which JSON parsing accepts because line breaks
            // outside strings are only whitespace.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            // On a read failure, the text read so far is returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 解析数据
     *
     * @param str 省市区json数据
     */
    public void parseJson(String str) {
        try {
            // Expects an array of provinces. Each has a name and a city array, and each city has a
            // name and an area array of strings.
            JSONArray data = new JSONArray(str);
            for (int i = 0; i < data.length(); i++) {
                JSONObject itemObj = data.optJSONObject(i);
                String name = itemObj.getString("name");
                provinceBeanList.add(name);
                JSONArray arrCity = itemObj.optJSONArray("city");
                cities = new ArrayList<String>();
                //该省各城市的区县列表（第三级）
                districts = new ArrayList<>();

                for (int j = 0; j < arrCity.length(); j++) {
                    JSONObject cityObj = arrCity.optJSONObject(j);
                    String cityName = cityObj.optString("name");
                    cities.add(cityName);

                    district = new ArrayList<String>();
                    JSONArray arrarea = cityObj.optJSONArray("area");

                    for (int m = 0; m < arrarea.length(); m++) {
                        String area = arrarea.getString(m);
                        district.add(area);
                    }
                    districts.add(district);
                }
                // districts and cities are added at the same index as the province name added
                // above, which keeps the three lists aligned for the picker.
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
