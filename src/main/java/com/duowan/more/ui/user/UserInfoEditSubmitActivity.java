package com.duowan.more.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.square.view.SelectAddressView;

import protocol.UserInfo;

import unnamed.ActivityHelper;
import unnamed.ActivityLauncher;
import unnamed.HometownSelectListener;
import unnamed.KvoBinder;
import unnamed.AccountApi;
import unnamed.StringUtils;
import unnamed.SubmitActivityRunnable;
import unnamed.SubmitClickListener;
import unnamed.TextLengthWatcher;
import unnamed.ToastUtils;
import unnamed.UserLocationHelper;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class UserInfoEditSubmitActivity extends GActivity {

    private KvoBinder mBinder = new KvoBinder(this);
    private TextWatcher mTextWatcher = new TextLengthWatcher(this);
    private ViewGroup mRootView;

    // 布局组件
    // 编辑框
    private ViewFinder<EditText> mEdit;
    // 顶布局
    private TitleBar mTitleBar;

    /**
     * 标记此次编辑的类型
     */
    private int mEditType;
    // 修改类型
    public final static int EDIT_TYPE_NAME = 0;
    public final static int EDIT_TYPE_SIGNATURE = 1;
    public final static int EDIT_TYPE_GAMES = 2;
    public final static int EDIT_TYPE_HOMETOWN = 3;

    private UserInfo.Builder mUserInfoBuilder;
    private SelectAddressView mSelectAddrView;

    public static void gotoUserInfoEditSubmitActivity(Activity activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("user_edit_type", type);
        ActivityLauncher.launch(ActivityLauncher.IntentBuilder.of(activity, UserInfoEditSubmitActivity.class, bundle));
    }

    /*** 跳转到个人信息修改 */
    public static void gotoUserInfoEditSubmitActivity(Activity activity, int type, String hometwon) {
        Bundle bundle = new Bundle();
        // Both keys must match what initViews and setupHometownView read back. Hometown edits read
        // this string and split it on a space.
        bundle.putString("hometwon_key", hometwon);
        bundle.putInt("user_edit_type", type);
        ActivityLauncher.launch(ActivityLauncher.IntentBuilder.of(activity, UserInfoEditSubmitActivity.class, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The null check and reset keep a second call from releasing the binder again.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityHelper.onFinish(this);
    }

    /**
     * 1.初始化数据 2.初始化布局组件
     */
    private void initViews() {
        // 导入布局文件
        mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_user_info_edit_submit, null);
        setContentView(mRootView);
        // 顶布局
        mTitleBar = getTitleBar();

        // 获取意图
        mEditType = getIntent().getIntExtra("user_edit_type", EDIT_TYPE_NAME);
        mUserInfoBuilder = UserInfo.newBuilder().uid(AccountApi.getCurrentUid());

        DThread.post(DThread.RunnableThread.MainThread, new SubmitActivityRunnable(this));
    }

    /**
     * 设置个人信息布局
     */
    private void setupEditViews() {
        mEdit = new ViewFinder<EditText>(this, R.id.auies_edit);

        // 设置默认的显示
        String title = "";
        // An unknown type leaves the title part empty. Only the hometown type hides the editor and
        // shows the address picker.
        switch (mEditType) {
        case EDIT_TYPE_NAME:
            title = getString(R.string.nick);
            break;

        case EDIT_TYPE_GAMES:
            title = getString(R.string.games);
            break;
        case EDIT_TYPE_HOMETOWN:
            title = getString(R.string.hometown);
            setupHometownView();
            break;
        case EDIT_TYPE_SIGNATURE:
            title = getString(R.string.signature);
            break;
        }

        title = StringUtils.format(getString(R.string.edit), title);
        mTitleBar.setTitle(title);

        // 到数据中拿名字到editText里面
        JUserInfo userInfo = JUserInfo.info(AccountApi.getCurrentUid());
        // The nickname, games and signature handlers below get their values through this binding
        // of the current user's record.
        mBinder.bind(JUserInfo.class.getName(), userInfo);

        // 绑定监听事件
        bindListeners();
    }

    /**
     * 设置故乡View
     */
    private void setupHometownView() {
        mEdit.getView().setVisibility(View.GONE);

        String province;
        String city;

        // Expects "province city" split by one space. Parts beyond the second are ignored. With
        // fewer than two parts, both fall back to empty and then to the default province and city.
        String hometwon[] = getIntent().getStringExtra("hometwon_key").split(" ");

        if (hometwon.length >= 2) {
            province = hometwon[0];
            city = hometwon[1];
        } else {
            province = "";
            city = "";
        }
        // 如果为空 则显示 默认的
        if (TextUtils.isEmpty(province)) {
            province = getString(R.string.square_default_province);
            city = getString(R.string.square_default_city);
        }

        // The address view is created and added to the root only once. Later calls just move its
        // current province and city.
        if (mSelectAddrView == null) {
            mSelectAddrView = new SelectAddressView(this, new HometownSelectListener(this));
            mSelectAddrView.setAutoDismiss(false);
        }

        // 设置 当前的省份 和城市
        mSelectAddrView.setCurrentAddr(province, city);

        if (mRootView.indexOfChild(mSelectAddrView) == -1) {

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            mRootView.addView(mSelectAddrView, params);
        }
    }

    @KvoAnnotation(value = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void onNick(KvoEvent event) {
        // All three handlers share one editor, so each writes only when its field matches the edit
        // type. In hometown mode none of them touch the hidden editor.
        if (mEditType == EDIT_TYPE_NAME) {
            mEdit.getView().setText(event.getValue(String.class));
        }
    }

    @KvoAnnotation(value = "games", targetClass = JUserInfo.class, flag = 1)
    public void onGames(KvoEvent event) {
        if (mEditType == EDIT_TYPE_GAMES) {
            mEdit.getView().setText(event.getValue(String.class));
        }
    }

    @KvoAnnotation(value = "signature", targetClass = JUserInfo.class, flag = 1)
    public void onSignature(KvoEvent event) {
        if (mEditType == EDIT_TYPE_SIGNATURE) {
            mEdit.getView().setText(event.getValue(String.class));
        }
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        mEdit.getView().addTextChangedListener(mTextWatcher);
        // 保存按钮的事件
        getTitleBar().getRightImageBtn().setOnClickListener(new SubmitClickListener(this));
    }

    private boolean isValidInput(String value) {
        // Only nicknames are checked, and a rejected nickname also shows a toast. Every other
        // type, including unknown ones, passes.
        switch (mEditType) {
        case EDIT_TYPE_NAME:
            return isValidNick(value);
        case EDIT_TYPE_GAMES:
        case EDIT_TYPE_HOMETOWN:
        case EDIT_TYPE_SIGNATURE:
        default:
            return true;
        }
    }

    private boolean isValidNick(String value) {
        if (!UserLocationHelper.isValidNickname(value)) {
            ToastUtils.showToastRes(R.string.usernick_invalid_tips);
            return false;
        }
        return true;
    }

    // ASCII 字符计 1，其余字符计 2
    private int countBytes(String content) {
        int count = 0;
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);

            // Only chars 1 through 126 count as 1; NUL, DEL and every non-ASCII char count as 2.
            // Example: "ab" plus one CJK char gives 1 + 1 + 2 = 4.
            if (c > 0 && c < 127) {
                count++;
            } else {
                count += 2;
            }
        }

        return count;
    }

    private int getMaxLength() {
        // Nickname 20, games and signature 60, hometown and any other type 100.
        switch (mEditType) {
        case EDIT_TYPE_NAME:
            return 20;

        case EDIT_TYPE_GAMES:
            return 60;

        case EDIT_TYPE_SIGNATURE:
            return 60;

        default:
            return 100;
        }
    }
}
