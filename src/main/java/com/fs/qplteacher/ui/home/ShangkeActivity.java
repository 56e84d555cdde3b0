/*
 * Runs a teacher's live lesson screen: it joins a Tencent TRTC video room as the publishing party,
 * shows the student's remote stream, and pages through the order's sheet-music images, which the
 * teacher can draw on and upload. A WebSocket keyed by the user id carries a heartbeat every 10
 * seconds and "finish"/"updateYuepu" commands to the student, addressed as "u:" plus the order's
 * uid. The sheet edit runs as a chain: save() uploads a PNG, uploadFile() forwards the returned
 * URL to editYuepu on the presenter, and editYuepu() notifies the peer and reloads the order
 * details. Views and the room start only after the runtime permissions are granted, while the
 * socket starts at once.
 */
package com.fs.qplteacher.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.VideoYuepuAdapter;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.CourseOrderYuepuEntity;
import com.fs.qplteacher.bean.PingTagsResponse;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.bean.VideoYuepuDotEntity;
import com.fs.qplteacher.bean.WebsocketMsgEntity;
import com.fs.qplteacher.contract.ShangkeContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.event.CourseOrderEvent;
import com.fs.qplteacher.event.ShangkeListEvent;
import com.fs.qplteacher.net.JWebSocketClient;
import com.fs.qplteacher.presenter.ShangkePresenter;
import com.fs.qplteacher.rtc.GenerateTestUserSig;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.widget.TuyaView;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.MessageDialog;
import com.kongzue.dialog.v2.SelectDialog;
import com.kongzue.dialog.v2.WaitDialog;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;

public class ShangkeActivity extends BaseMvpActivity<ShangkePresenter> implements ShangkeContract.View, View.OnClickListener {
    private static final String TAG = "RTCActivity";
    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to
     * checkPermission's request.
     */
    private static final int REQ_PERMISSION_CODE = 0x1000;
    public static final int REQ_SELECT_PHOTO = 3850;
    public static final int REQ_Edit_OK = 5;
    // 腾讯云 TRTC 控制台中的 SDKAppID
    private static final int SDK_APP_ID = 0;

    private TextView mTitleText;
    private TXCloudVideoView mLocalPreviewView;
    private Button mMuteAudio;
    private Button mLogInfo;
    /**
     * Remote user ids whose video is currently available; only the first entry is ever rendered.
     */
    private List<String> mRemoteUidList;
    /**
     * Two render targets filled in initViews: index 0 is the small remote view and index 1 is the
     * full-size one.
     */
    private List<TXCloudVideoView> mRemoteViewList;
    private TRTCCloud mTRTCCloud;
    TRTCCloudImplListener trtcCloudImplListener;
    private Long mRoomId;
    private String mUserId;
    private Bitmap avatarBitMap = null;

    /**
     * False while the local camera preview runs; muteVideo flips it each time it stops or restarts
     * the preview.
     */
    Boolean teacherVideoSelect = false;
    private boolean mIsFrontCamera = true;
    /**
     * Counts granted results for one permission answer and is reset to 0 after each answer so that
     * a second request starts from zero.
     */
    private int mGrantedCount = 0;
    private int mUserCount = 0;
    /**
     * Cycles 0, 1, 2 through showDebugView and is passed to the SDK as the debug view mode.
     */
    private int mLogLevel = 0;
    Context ctx;

    CourseOrderEntity order;

    @BindView(R.id.ll_trtc_teacher_video_show)
    LinearLayout ll_trtc_teacher_video_show;
    @BindView(R.id.ll_trtc_mute_video_default)
    LinearLayout ll_trtc_mute_video_default;
    @BindView(R.id.iv_video_ctrl)
    ImageView iv_video_ctrl;

    @BindView(R.id.trtc_tc_cloud_main_max)
    TXCloudVideoView trtc_tc_cloud_main_max;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.iv_teacher_img)
    CircleImageView iv_teacher_img;
    @BindView(R.id.iv_member_img)
    CircleImageView iv_member_img;

    @BindView(R.id.iv_ca)
    ImageView iv_ca;
    @BindView(R.id.iv_hb)
    ImageView iv_hb;

    @BindView(R.id.rl_head)
    RelativeLayout rl_head;

    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.rl_ty)
    RelativeLayout rl_ty;


    /**
     * True shows the remote stream in the small view with the sheet pane visible; false moves it
     * to the full-size view and hides the sheet pane.
     */
    boolean minVideo = true;

    @BindView(R.id.ll_yuepu)
    LinearLayout ll_yuepu;

    @BindView(R.id.ll_video_change)
    LinearLayout ll_video_change;


    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * One inflated page per sheet entry, kept at the same index as yuepus and imgs so that a page
     * position also indexes the sheet and its dot.
     */
    private ArrayList<View> pageview;

    ArrayList<CourseOrderYuepuEntity> yuepus = new ArrayList<>();


    /**
     * isTy is true while the drawing overlay is open; isca tracks the eraser icon state and only
     * changes while the overlay is open.
     */
    boolean isTy = false;
    boolean isca = false;

    int width = 0;
    int height = 0;
    /**
     * Index of the page shown in the ViewPager; it picks the sheet that is drawn on, uploaded and
     * announced to the peer.
     */
    int currentPage = 0;

    Long orderId = 0L;

    JWebSocketClient webSocketClient;

    @BindView(R.id.rc_v)
    RecyclerView rc_v;

    /**
     * Dot indicator entries, one per sheet, with exactly one marked selected after a page change.
     */
    List<VideoYuepuDotEntity> imgs = new ArrayList<>();
    VideoYuepuAdapter videoYuepuAdapter;

    Handler mHandler = new Handler();
    /**
     * Heartbeat loop started by initView: it sends {cmd: heartbeat, userId} when the socket is
     * open, and otherwise tries to reconnect a closed socket.
     */
    Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (webSocketClient != null && webSocketClient.isOpen()) {
                WebsocketMsgEntity msg = new WebsocketMsgEntity();
                msg.setCmd("heartbeat");
                msg.setUserId(mUserId);
                webSocketClient.send(new Gson().toJson(msg));
            } else {
                if (webSocketClient != null && webSocketClient.isOpen()) {
                    webSocketClient.close();
                }
                if (webSocketClient.isClosed()) { // a handshake still under way is left to finish
                    webSocketClient.reconnect();
                }
            }
            // Reschedules itself every 10000 ms whatever the socket state, so only
            // removeCallbacksAndMessages on mHandler stops it.
            mHandler.postDelayed(this, 10000);
        }
    };

    Handler finishHandler = new Handler();
    /**
     * Posted when the peer sends "finish"; it tells the teacher the lesson has ended and closes
     * the screen once the dialog is dismissed.
     */
    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            MessageDialog.show(ctx, "提示", "课程已结束", "关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Sticky events let the order and lesson list screens pick up the change even
                    // if they subscribe after this screen has closed.
                    EventBus.getDefault().postSticky(new CourseOrderEvent());
                    EventBus.getDefault().postSticky(new ShangkeListEvent());
                    // Stops the heartbeat before finishing so that no more sends or reconnects run
                    // against the closing socket.
                    mHandler.removeCallbacksAndMessages(null);
                    finish();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ctx = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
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
    public int getLayoutId() {
        return R.layout.activity_shangke;
    }

    /**
     * Called only after permissions are granted; it reads the room and order ids from the intent,
     * fills the header, binds the video views and sets up the sheet pager and the dot list.
     */
    private void initViews() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .init();

        Intent intent = getIntent();
        mUserId = intent.getStringExtra("user_id");
        // A missing extra gives 0 for the room id and the order id.
        mRoomId = intent.getLongExtra("room_id", 0);
        orderId = intent.getLongExtra("orderId", 0);

        // Its answer arrives in onGetCourseOrderDetails, which builds the sheet pages; until then
        // pageview is empty and the pager shows nothing.
        mPresenter.getCourseOrderDetails(orderId, CommonUtil.getToken(this));

        SharedPreferences sp = getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE);
        String nickName = sp.getString("nickName", "");
        String photo = sp.getString("photo", "");

        tv_teacher_name.setText(nickName+"老师");
        String courseName = intent.getStringExtra("courseName");
        tv_title.setText(courseName+"在线陪练");
        tv_member_name.setText(intent.getStringExtra("memberName") + "学生");
        Glide.with(this).load(intent.getStringExtra("memberHeadImg")).into(iv_member_img);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_teacher_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(photo).apply(options).into(iv_teacher_img);


        mTitleText = findViewById(R.id.trtc_tv_room_number);
        mLocalPreviewView = findViewById(R.id.trtc_tc_cloud_view_1);

        mMuteAudio = findViewById(R.id.trtc_btn_mute_audio);
        mLogInfo = findViewById(R.id.trtc_btn_log_info);

        mMuteAudio.setOnClickListener(this);

        mLogInfo.setOnClickListener(this);
        mRemoteUidList = new ArrayList<>();
        mRemoteViewList = new ArrayList<>();
        // The order of these two adds fixes the index convention that refreshRemoteVideoViews
        // relies on: 0 is the small view, 1 is the max view.
        mRemoteViewList.add(findViewById(R.id.trtc_tc_cloud_view_main));
        mRemoteViewList.add(findViewById(R.id.trtc_tc_cloud_main_max));


        pageview = new ArrayList<>();

        viewPager.setAdapter(mPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every dot and then marks the new position, so that selecting page 2 of 3
                // leaves only imgs[2] selected.
                for (VideoYuepuDotEntity y : imgs) {
                    y.setSelect(false);
                }
                currentPage = position;
                imgs.get(position).setSelect(true);
                videoYuepuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The dot adapter shares the imgs list, so later changes to imgs need only
        // notifyDataSetChanged.
        videoYuepuAdapter = new VideoYuepuAdapter(R.layout.item_yuepu_dot, imgs);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_v.setLayoutManager(mLinearLayoutManager);
        rc_v.setAdapter(videoYuepuAdapter);
    }

    @Override
    public void initView() {
        // If permissions are missing, the views and the room start later from
        // onRequestPermissionsResult; the socket below connects either way.
        if (checkPermission()) {
            initViews();
            enterRoom();
        }

        // The socket URL is the configured base followed by the raw user_id extra, so each user
        // gets its own channel.
        URI uri = URI.create(Constants.WEBSOCKETURL + getIntent().getStringExtra("user_id"));
        webSocketClient = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                WebsocketMsgEntity msg = new Gson().fromJson(message, WebsocketMsgEntity.class);
                // Only "finish" acts here; any other command, including sheet updates, is ignored.
                if (msg.getCmd().equals("upateYuepu")) {
                    // 乐谱更新消息在此不处理
                } else {
                    if (msg.getCmd().equals("finish")) {
                        // finishHandler was created on the main thread, so the dialog shows from
                        // the main looper and not from the socket's callback thread; it appears
                        // after 200 ms.
                        finishHandler.postDelayed(finishRunnable, 200);
                    }
                }


            }

            @Override
            public void onOpen(ServerHandshake message) {
                // Sends one heartbeat right after the handshake, so the server learns this user id
                // without waiting for the first scheduled beat.
                WebsocketMsgEntity msg = new WebsocketMsgEntity();
                msg.setCmd("heartbeat");
                msg.setUserId(mUserId);
                send(new Gson().toJson(msg));
            }
        };

        webSocketClient.connect();
        // The first heartbeat tick runs 1 s after connect and then every 10 s.
        mHandler.postDelayed(heartbeatRunnable, 1000);
    }

    /**
     * Joins the TRTC room as an anchor so local audio and video are published, starts the mic and
     * the front-camera preview, then sets beauty and encoder settings.
     */
    private void enterRoom() {
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcCloudImplListener = new TRTCCloudImplListener(ShangkeActivity.this);
        mTRTCCloud.setListener(trtcCloudImplListener);
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = SDK_APP_ID;
        // The teacher joins with a "t" prefix on the user id, while the peer is addressed on the
        // socket as "u:" plus the order uid.
        trtcParams.userId = "t" + mUserId;
        // The long room id is converted to int; a value outside int range throws
        // NumberFormatException here.
        trtcParams.roomId = Integer.parseInt(mRoomId.toString());


        trtcParams.userSig = GenerateTestUserSig.genTestUserSig(trtcParams.userId);

        trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
        mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.startLocalPreview(mIsFrontCamera, mLocalPreviewView);

        TXBeautyManager beautyManager = mTRTCCloud.getBeautyManager();
        // 美颜、美白效果的调整范围是1 - 9，0表示关闭
        beautyManager.setBeautyStyle(1); // 0 光滑，1自然，2 朦胧
        beautyManager.setBeautyLevel(5);
        beautyManager.setWhitenessLevel(1); // 美白


        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();

        encParam.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_360; //分辨率640*360
        encParam.videoFps = 15;           //帧率15fps
        encParam.videoBitrate = 550;      //码率550kbps
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        mTRTCCloud.setVideoEncoderParam(encParam);

        //本地图像水平方向镜像设置
        mTRTCCloud.setVideoEncoderMirror(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitRoom();
        // Clearing both handlers stops the heartbeat and any pending finish dialog from running
        // after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        finishHandler.removeCallbacksAndMessages(null);
        if (webSocketClient != null) {
            webSocketClient.close();
        }
    }

    /**
     * Stops audio and preview, leaves the room, detaches the listener and releases the shared
     * instance; nulling mTRTCCloud makes a second call do nothing, for example onDestroy after an
     * enter-room error.
     */
    private void exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
            if (mTRTCCloud != null) {
                mTRTCCloud.setListener(null);
            }
            mTRTCCloud = null;
            TRTCCloud.destroySharedInstance();
        }
    }


    /**
     * Below Android M it returns true at once; otherwise it collects whichever of storage write,
     * camera, audio and storage read are missing, requests them together and returns false.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // A non-empty list means the answer arrives asynchronously in
            // onRequestPermissionsResult.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION_CODE) {
            for (int ret : grantResults) {
                if (ret == PackageManager.PERMISSION_GRANTED) mGrantedCount++;
            }
            // Views and the room start only if every requested permission was granted; for
            // example, 3 of 4 granted shows the error toast and starts nothing.
            if (mGrantedCount == permissions.length) {
                initViews();
                enterRoom();
            } else {
                Toast.makeText(this, getString(R.string.rtc_permisson_error_tip), Toast.LENGTH_SHORT).show();
            }
            mGrantedCount = 0;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Toggles the local camera: stopping the preview swaps the control icon and shows the
     * camera-off placeholder, and restarting reverses both.
     */
    private void muteVideo() {
        boolean isSelected = teacherVideoSelect;
        if (!isSelected) {
            mTRTCCloud.stopLocalPreview();
            Glide.with(this).load(R.mipmap.sk5s).into(iv_video_ctrl);
            ll_trtc_teacher_video_show.setVisibility(View.VISIBLE);
        } else {
            mTRTCCloud.startLocalPreview(mIsFrontCamera, mLocalPreviewView);
            Glide.with(this).load(R.mipmap.sk5).into(iv_video_ctrl);


            ll_trtc_teacher_video_show.setVisibility(View.GONE);
        }
        teacherVideoSelect = !isSelected;
    }

    private void muteAudio() {
        // Mic state is kept in the button's selected flag, not in a field; selected means the mic
        // is muted.
        boolean isSelected = mMuteAudio.isSelected();
        if (!isSelected) {
            mTRTCCloud.stopLocalAudio();
            mMuteAudio.setBackground(getResources().getDrawable(R.mipmap.rtc_mic_off));
        } else {
            mTRTCCloud.startLocalAudio();
            mMuteAudio.setBackground(getResources().getDrawable(R.mipmap.rtc_mic_on));
        }
        mMuteAudio.setSelected(!isSelected);
    }

    @OnClick(R.id.iv_video_ctrl)
    public void videoCtrl() {
        muteVideo();
    }

    @OnClick(R.id.iv_close_video)
    public void closeVideo() {
        finishCourse();
    }


    @OnClick(R.id.iv_mirror_ctrl)
    public void change_video() {
        switchCamera();
    }

    @OnClick(R.id.iv_ty)
    public void paint() {
        // Drawing needs at least one sheet, because loadYuepuImage indexes yuepus by currentPage.
        if (yuepus == null || yuepus.size() == 0) return;
        if (isTy) {
            Glide.with(this).load(R.mipmap.sk2s).into(iv_hb);
            rl_ty.setVisibility(View.GONE);
            ll_btn.setVisibility(View.GONE);
            isca = false;
            Glide.with(this).load(R.mipmap.sk1s).into(iv_ca);
        } else {
            Glide.with(this).load(R.mipmap.sk2).into(iv_hb);
            // Any earlier drawing view is removed before a new one is added for the current sheet.
            rl_ty.removeAllViews();
            rl_ty.setVisibility(View.VISIBLE);
            ll_btn.setVisibility(View.VISIBLE);

            // Starts the background fetch of the current sheet image; the drawing view is created
            // only once it arrives, through handler.
            loadYuepuImage();

            Glide.with(this).load(R.mipmap.sk1).into(iv_hb);
        }
        isTy = !isTy;
    }


    private void switchCamera() {
        mTRTCCloud.switchCamera();
        mIsFrontCamera = !mIsFrontCamera;
    }

    private void showDebugView() {
        // Example: from level 2, (2 + 1) % 3 gives 0, so the debug view cycles through three
        // modes.
        mLogLevel = (mLogLevel + 1) % 3;
        mTRTCCloud.showDebugView(mLogLevel);
    }

    @OnClick(R.id.iv_switch_ctrl)
    public void change_video_position() {
        if (mRemoteUidList.size() > 0) {
            mTRTCCloud.stopRemoteView(mRemoteUidList.get(0)); // 以前设为大屏的stream不见了，需要停止

            // The old stream was stopped above, so refreshRemoteVideoViews can restart it in
            // whichever view the new minVideo selects.
            minVideo = !minVideo;
            if (minVideo) {
                trtc_tc_cloud_main_max.setVisibility(View.GONE);
                ll_yuepu.setVisibility(View.VISIBLE);
            } else {
                trtc_tc_cloud_main_max.setVisibility(View.VISIBLE);
                ll_yuepu.setVisibility(View.GONE);
            }

            // Does nothing when no remote user is present, because the whole block is guarded by
            // the list size.
            trtcCloudImplListener.refreshRemoteVideoViews();
        }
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

    @Override
    public void onGetCourseOrderDetails(CourseOrderDetailsResponse response) {
        // On a non-200 code the earlier sheets and pages stay as they were.
        if (response.getCode() == 200) {
            order = response.getOrder();

            yuepus.clear();
            yuepus.addAll(response.getYuepu());

            imgs.clear();
            // A fresh list replaces the one the adapter reads through the field, so the old page
            // views are dropped.
            pageview = new ArrayList<View>();
            for (CourseOrderYuepuEntity y : yuepus) {
                View view = getLayoutInflater().inflate(R.layout.item_video_img, null);
                ImageView imageView = view.findViewById(R.id.iv_img);
                RequestOptions options = new RequestOptions();
                // The photos field holds comma-separated URLs and only the first is shown; for
                // example, "a.png,b.png" loads "a.png".
                Glide.with(this).load(y.getPhotos().split(",")[0]).apply(options).into(imageView);
                pageview.add(view);
                imgs.add(new VideoYuepuDotEntity(y.getOrderYuepuId()));
            }
            // Setting the adapter again makes the ViewPager rebuild its pages;
            // notifyDataSetChanged alone would keep them, because this adapter does not override
            // getItemPosition, whose default is POSITION_UNCHANGED.
            viewPager.setAdapter(mPagerAdapter);
            mPagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(currentPage);

            if (imgs != null && imgs.size() > 0) {
                // Restores the dot for the page kept in currentPage, because the rebuilt entries
                // all start unselected.
                imgs.get(currentPage).setSelect(true);
            }
            videoYuepuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReply(BaseEntity entity) {

    }

    @Override
    public void onGetMemberCourseOrder(CourseOrderResponse response) {

    }

    @Override
    public void onGetMemberCourseOrderPings(CourseConfigPingsResponse response) {

    }

    @Override
    public void doShange(BaseEntity entity) {

    }

    @Override
    public void getPingTags(PingTagsResponse response) {

    }

    @Override
    public void finishShange(BaseEntity entity) {
        EventBus.getDefault().postSticky(new CourseOrderEvent());
        EventBus.getDefault().postSticky(new ShangkeListEvent());
        // 通知给另外一个用户
        WebsocketMsgEntity msg = new WebsocketMsgEntity();
        msg.setCmd("finish");
        msg.setUserId(mUserId);
        // The finish notice goes out only if the socket is open and the order has loaded; the
        // socket is closed and nulled either way once it was open.
        if (webSocketClient != null && webSocketClient.isOpen()) {
            if (order != null) {
                // The peer is addressed by the "u:" prefix plus the order's uid.
                msg.setToUserId("u:"+order.getUid().toString());
                webSocketClient.send(new Gson().toJson(msg)); // 结束课程 消息
            }
            webSocketClient.close();
            webSocketClient = null;
        }
        // Stops the heartbeat, which otherwise reschedules itself every 10 seconds.
        mHandler.removeCallbacksAndMessages(null);

        finish();
    }

    @Override
    public void getShangeTime(BaseEntity entity) {
        ToastUtil.toast(this, "距离结束剩余" + entity.getMsg() + "分");

        try {
            // The message text is read as whole minutes remaining; a non-numeric text throws and
            // is silently ignored.
            Long minutes = Long.parseLong(entity.getMsg());
            // Zero or negative minutes end the lesson the same way as the close button.
            if (minutes <= 0) {
                mPresenter.finishShange(mRoomId, CommonUtil.getToken(ctx));
            } else {
                if (minutes <= 5 && minutes > 0) {
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * 上课老师修改乐谱
     *
     * @param baseEntity
     */
    @Override
    public void editYuepu(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 200) {
            WebsocketMsgEntity msg = new WebsocketMsgEntity();

            msg.setCmd("updateYuepu");
            msg.setUserId(mUserId);
            // Tells the student which page changed; currentPage goes both as text in msg and as
            // the numeric index.
            msg.setToUserId("u:"+order.getUid().toString());
            // For example, editing the second sheet sends msg "1" and index 1.
            msg.setMsg(String.valueOf(currentPage));
            msg.setIndex(currentPage);
            if (webSocketClient.isOpen()) {
                webSocketClient.send(new Gson().toJson(msg));
            }
            Glide.with(this).load(R.mipmap.sk2s).into(iv_hb);
            rl_ty.setVisibility(View.GONE);
            ll_btn.setVisibility(View.GONE);

            Glide.with(this).load(R.mipmap.sk1s).into(iv_ca);
            isca = false;
            isTy = false;

            ToastUtil.toast(this, "操作成功");
        } else {
            ToastUtil.toast(this, baseEntity.getMsg());
        }


        // Reloads the order whatever the result, so the pager shows the saved drawing, and this
        // runs after a failure too.
        mPresenter.getCourseOrderDetails(orderId, CommonUtil.getToken(this));
    }

    @Override
    public void uploadFile(UploadResponseEntity uploadResponseEntity) {
        if (uploadResponseEntity.getCode() == 200) {
            WaitDialog.dismiss();
            // Attaches the uploaded URL to the sheet on the current page, which must not have
            // changed since save().
            mPresenter.editYuepu(yuepus.get(currentPage).getOrderYuepuId(), uploadResponseEntity.getUrl(), CommonUtil.getToken(this));
        } else {
            WaitDialog.dismiss();
            ToastUtil.toast(this, uploadResponseEntity.getMsg());
        }
    }

    private void finishCourse() {
        SelectDialog.show(this, "提示", "确定结束课程吗？", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The server's answer comes back in finishShange, which notifies the peer and
                // closes the screen.
                mPresenter.finishShange(mRoomId, CommonUtil.getToken(ctx));
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

    }

    /**
     * Serves the views in pageview directly; each page object is its view, so isViewFromObject
     * compares identity.
     */
    PagerAdapter mPagerAdapter = new PagerAdapter() {

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return pageview.size();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pageview.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pageview.get(position));
            return pageview.get(position);
        }
    };

    @Override
    protected void onResume() {
        // Forces landscape before super.onResume so the lesson screen always resumes in landscape.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_SELECT_PHOTO: {
                if (resultCode != RESULT_OK) return;
                if (data == null) return;
                try {
                    // Stores the picked image in avatarBitMap; a failed decode is only printed,
                    // and other request codes are ignored.
                    avatarBitMap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick(R.id.iv_huigui)
    public void undo() {
        if (tuyaView != null)
            tuyaView.undo();
    }

    @OnClick(R.id.iv_cx)
    public void redo() {
        if (tuyaView != null)
            tuyaView.redo();
    }

    TuyaView tuyaView;

    /**
     * Receives the "image loaded" message from Task; 0x123 sent there equals the 291 checked here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                // Posting to rl_ty waits until the overlay has been laid out, so its width and
                // height are non-zero when the drawing view is sized from them.
                rl_ty.post(new Runnable() {
                    @Override
                    public void run() {
                        width = rl_ty.getWidth();
                        height = rl_ty.getHeight();
                        tuyaView = new TuyaView(ctx, width, height, bitmap);
                        rl_ty.addView(tuyaView);
                    }
                });
            }
        }
    };

    /**
     * Compresses the drawing to PNG and uploads it as the multipart field "file"; uploadFile()
     * then continues the save chain.
     */
    @OnClick(R.id.iv_save)
    public void save() {
        if (tuyaView != null) {
            Bitmap bitmap = tuyaView.getBitMap();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), bos.toByteArray());
            // The millisecond timestamp gives each upload its own file name, for example
            // file-1700000000000.png.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", "file-" + System.currentTimeMillis() + ".png", body);


            WaitDialog.show(ctx, "处理上传中...");
            mPresenter.uploadFile(part, CommonUtil.getToken(this));
        }
    }


    @OnClick(R.id.iv_ca)
    public void erase() {
        // Works only while the drawing overlay is open; each tap swaps the eraser icon and calls
        // clear on the drawing view.
        if (tuyaView != null && isTy) {
            if (isca) {
                Glide.with(this).load(R.mipmap.sk1s).into(iv_ca);

            } else {
                Glide.with(this).load(R.mipmap.sk1).into(iv_ca);

            }
            tuyaView.clear();
            isca = !isca;
        }
    }

    /**
     * Set by Task off the main thread and read by handler on the main thread once the load message
     * arrives.
     */
    Bitmap bitmap;

    private void loadYuepuImage() {
        // The first comma-separated URL of the current sheet is fetched in the background.
        new Task().execute(yuepus.get(currentPage).getPhotos().split(",")[0]);
    }

    /**
     * Blocking download used from Task's background thread; it returns null on any non-200
     * response or exception, with a 6-second connect timeout.
     */
    public Bitmap getImageBitmap(String imageurl) {
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000);//超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false);//设置不使用缓存
            connection.setRequestMethod("GET");
            int responsecode = connection.getResponseCode();
            if (responsecode == 200) {
                InputStream inputStream = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) connection.disconnect();
        }
        return bitmap;
    }

    /**
     * Fetches the sheet image off the main thread, then signals handler from onPostExecute on the
     * main thread.
     */
    class Task extends AsyncTask<String, Integer, Void> {
        @Override
        protected Void doInBackground(String... params) {
            bitmap = getImageBitmap(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Message message = new Message();
            // The message code must match the one handler checks; otherwise no drawing view is
            // ever created.
            message.what = 0x123;
            handler.sendMessage(message);
        }
    }


    private class TRTCCloudImplListener extends TRTCCloudListener {
        /**
         * Holds the activity weakly so the SDK's listener does not keep a finished activity alive.
         */
        private WeakReference<ShangkeActivity> mContext;

        public TRTCCloudImplListener(ShangkeActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.d(TAG, "onUserVideoAvailable userId " + userId + ", mUserCount " + mUserCount + ",available " + available);
            // A user is added only once, so repeated "available" callbacks do not duplicate
            // entries.
            int index = mRemoteUidList.indexOf(userId);
            if (available) {
                if (index == -1) {
                    mRemoteUidList.add(userId);
                    refreshRemoteVideoViews();
                }

            } else {
                if (index != -1) {
                    // The stream is stopped before the id is removed, so the view no longer
                    // renders it.
                    mTRTCCloud.stopRemoteView(userId);
                    mRemoteUidList.remove(index);
                    refreshRemoteVideoViews();
                }
            }
        }

        /**
         * Renders only the first remote user: minVideo picks the small or the max view and hides
         * the other, and the placeholder shows whenever no user is present.
         */
        private void refreshRemoteVideoViews() {
            for (int i = 0; i < mRemoteViewList.size(); ++i) {
                if (mRemoteUidList.size() > 0) {
                    String remoteUid = mRemoteUidList.get(0);
                    if (minVideo) {
                        mRemoteViewList.get(0).setVisibility(View.VISIBLE);
                        mRemoteViewList.get(1).setVisibility(View.GONE);

                        mTRTCCloud.startRemoteView(remoteUid, mRemoteViewList.get(0));
                        ll_trtc_mute_video_default.setVisibility(View.GONE);
                    } else {
                        mRemoteViewList.get(0).setVisibility(View.GONE);
                        mRemoteViewList.get(1).setVisibility(View.VISIBLE);
                        mTRTCCloud.startRemoteView(remoteUid, mRemoteViewList.get(1));
                        ll_trtc_mute_video_default.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_trtc_mute_video_default.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d(TAG, "sdk callback onError");
            ShangkeActivity activity = mContext.get();
            if (activity != null) {
                Toast.makeText(activity, "onError: " + errMsg + "[" + errCode + "]", Toast.LENGTH_SHORT).show();
                // -3301: 进房失败
                if (errCode == -3301) {
                    // Leaves the room when entering it failed; exitRoom's null check makes the
                    // later call from onDestroy harmless.
                    activity.exitRoom();
                }
            }
        }
    }


}
