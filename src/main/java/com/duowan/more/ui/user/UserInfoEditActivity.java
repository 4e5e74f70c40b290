/*
 * Edits the signed-in user's profile: portrait, sex, nickname, games, signature, birthday, family
 * and hometown. onCreate starts a UserInfo builder carrying the current uid, fills the views from
 * the cached current user, and binds that user object through a KvoBinder so the annotated setters
 * refresh nickname, signature, hometown and games. Each onResume asks the user service for fresh
 * data. Separate listener classes open dialogs and reach private state through the static
 * accessors. Saving shows a progress dialog, uploads a newly chosen portrait first when
 * mPortraitUri is set, and then submits the text fields.
 */
package com.duowan.more.ui.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import protocol.UserInfo;
import protocol.UserInfoProp;

import unnamed.UserLocationHelper;
import unnamed.UserService;
import unnamed.PictureSelectorFragment;
import unnamed.UserInfoEditClickListener;
import unnamed.BirthdayPickListener;
import unnamed.AvatarUploadCallback;
import unnamed.UserInfoUpdateCallback;
import unnamed.SexClickListener;
import unnamed.UserInfoEditOpenClickListener;
import unnamed.SignatureEditClickListener;
import unnamed.NickEditClickListener;
import unnamed.GamesEditClickListener;
import unnamed.HometownEditClickListener;
import unnamed.TagSelectListener;
import unnamed.SexSelectListener;
import unnamed.KvoBinder;
import unnamed.CollectionUtils;
import unnamed.ModuleScopes;
import unnamed.StatTracker;
import unnamed.MediaUrls;
import unnamed.AccountApi;
import unnamed.KvoEvent;

public class UserInfoEditActivity extends GFragmentActivity {
    private ViewGroup mRootView;

    /**
     * 头像，性别，昵称，游戏，个性签名，生日，所在家族，家乡
     */
    private AsyncImageView mPortrait;
    private TextView mSex;
    private TextView mNick;
    private TextView mGames;
    private TextView mSignature;
    private TextView mBirthday;
    private TextView mFamily;
    private TextView mHometown;

    private ViewGroup mGamesLatyout;
    private ViewGroup mSignatureLayout;
    private ViewGroup mHometownLayout;
    private ViewGroup mNickLayout;

    /**
     * Holds the displayed birthday. setBirthday also uses it as the picker's initial date.
     */
    private GregorianCalendar mCurrentBirthday;
    /**
     * Starts with only the uid set. Listener classes reach it through getUserInfoBuilder, and
     * submitUserInfo builds it.
     */
    private UserInfo.Builder mUserInfoBuilder;
    /**
     * Local uri of a newly picked portrait. Null means none was picked, and saveUserInfo then
     * skips the upload.
     */
    private String mPortraitUri;

    /**
     * Created with the activity, then cleared and set to null in onDestroy.
     */
    private KvoBinder mBinder = new KvoBinder(this);

    // 供外部监听器类访问的方法
    public static String setPortraitUri(UserInfoEditActivity activity, String portraitUri) {
        activity.mPortraitUri = portraitUri;
        return portraitUri;
    }

    public static void accessSelectPortrait(UserInfoEditActivity activity) {
        activity.selectPortrait();
    }

    public static void accessShowSexDialog(UserInfoEditActivity activity) {
        activity.showSexDialog();
    }

    public static void accessSetBirthday(UserInfoEditActivity activity) {
        activity.setBirthday();
    }

    public static TextView getHometownView(UserInfoEditActivity activity) {
        return activity.mHometown;
    }

    public static void accessUploadPortrait(UserInfoEditActivity activity) {
        activity.uploadPortrait();
    }

    public static TextView getSexView(UserInfoEditActivity activity) {
        return activity.mSex;
    }

    public static UserInfo.Builder getUserInfoBuilder(UserInfoEditActivity activity) {
        return activity.mUserInfoBuilder;
    }

    public static GregorianCalendar getCurrentBirthday(UserInfoEditActivity activity) {
        return activity.mCurrentBirthday;
    }

    public static TextView getBirthdayView(UserInfoEditActivity activity) {
        return activity.mBirthday;
    }

    public static void accessSaveUserInfo(UserInfoEditActivity activity) {
        activity.saveUserInfo();
    }

    public static void accessSubmitUserInfo(UserInfoEditActivity activity) {
        activity.submitUserInfo();
    }

    public static String getPortraitUri(UserInfoEditActivity activity) {
        return activity.mPortraitUri;
    }

    public static AsyncImageView getPortraitView(UserInfoEditActivity activity) {
        return activity.mPortrait;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserInfoBuilder = UserInfo.newBuilder().uid(AccountApi.getCurrentUid());
        initViews();
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_userinfo_edit, null);
        setContentView(mRootView);

        mPortrait = (AsyncImageView) findViewById(R.id.aue_portrait);
        mSex = (TextView) findViewById(R.id.aue_sex);
        mNickLayout = (ViewGroup) findViewById(R.id.aue_nick_ly);
        // Nickname, signature and hometown text views are looked up inside their own row layouts.
        mNick = (TextView) mNickLayout.findViewById(R.id.aue_nick);
        mGamesLatyout = (ViewGroup) findViewById(R.id.aue_games_ly);
        mGames = (TextView) findViewById(R.id.aue_games);
        mSignatureLayout = (ViewGroup) findViewById(R.id.aue_signature_ly);
        mSignature = (TextView) mSignatureLayout.findViewById(R.id.aue_signature);
        mBirthday = (TextView) findViewById(R.id.aue_birthday);
        mFamily = (TextView) findViewById(R.id.aue_family);
        mHometownLayout = (ViewGroup) findViewById(R.id.aue_hometown_ly);
        mHometown = (TextView) mHometownLayout.findViewById(R.id.aue_hometwon);

        fillData();
        bindClickListeners();
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void setNick(final KvoEvent event) {
        // A missing value shows as empty text. The other bound setters do the same.
        mNick.setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "signature", targetClass = JUserInfo.class, flag = 1)
    public void setSignature(final KvoEvent event) {
        mSignature.setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "hometown", targetClass = JUserInfo.class, flag = 1)
    public void setHometown(final KvoEvent event) {
        mHometown.setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "games", targetClass = JUserInfo.class, flag = 1)
    public void setGames(final KvoEvent event) {
        mGames.setText(event.getValue(String.class, ""));
    }

    private void fillData() {
        final JUserInfo user = UserLocationHelper.getCurrentUser();
        mPortrait.setImageURI(user.logourl);
        // Sex value 2 shows as man. Every other value, including 0, shows as woman.
        if (user.sex == 2) {
            mSex.setText(R.string.man);
        } else {
            mSex.setText(R.string.woman);
        }

        mCurrentBirthday = new GregorianCalendar();
        // The stored birthday is in seconds, so it is multiplied by 1000 for milliseconds.
        mCurrentBirthday.setTimeInMillis(user.birthday * 1000L);
        // Calendar months start at 0, hence the +1. March 7, 1990 prints as "1990-03-07".
        mBirthday.setText(String.format("%1$d-%2$02d-%3$02d", mCurrentBirthday.get(Calendar.YEAR),
                mCurrentBirthday.get(Calendar.MONTH) + 1, mCurrentBirthday.get(Calendar.DATE)));

        if (!CollectionUtils.isEmpty(user.familyList)) {
            // Only the first family id is shown. Long.valueOf throws NumberFormatException if that
            // entry is not numeric.
            long familyId = Long.valueOf(user.familyList.get(0));
            mFamily.setText(JGroupInfo.info(familyId).name);
        }

        // Binds after the initial fill, so the setters overwrite the filled text whenever the
        // bound properties change.
        bindUserInfo();
    }

    private void bindUserInfo() {
        final JUserInfo psuedoUserInfo = UserLocationHelper.getCurrentUser();
        // The binding is registered under the JUserInfo class name, and mBinder.clearAll later
        // removes it.
        mBinder.bind(JUserInfo.class.getName(), psuedoUserInfo);
    }

    private void bindClickListeners() {
        mPortrait.setOnClickListener(new UserInfoEditClickListener(this));
        mSex.setOnClickListener(new SexClickListener(this));
        mBirthday.setOnClickListener(new UserInfoEditOpenClickListener(this));
        mSignatureLayout.setOnClickListener(new SignatureEditClickListener(this));
        mNickLayout.setOnClickListener(new NickEditClickListener(this));
        mGamesLatyout.setOnClickListener(new GamesEditClickListener(this));
        mHometownLayout.setOnClickListener(new HometownEditClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, to ask for the current user's info again.
        ModuleScopes.userScope.get(UserService.class).getUserInfo(AccountApi.getCurrentUid(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mBinder != null) {
            // Clearing the bindings stops the annotated setters from receiving events for this
            // destroyed activity.
            mBinder.clearAll();
            mBinder = null;
        }
    }

    private void selectPortrait() {
        final PictureSelectorFragment frag = PictureSelectorFragment.newInstance(new TagSelectListener(this));
        frag.showDialog(this);
    }

    private void showSexDialog() {
        final SexSettingBottomDialog d = new SexSettingBottomDialog(UserInfoEditActivity.this, new SexSelectListener(this));
        d.show();
    }

    private void setBirthday() {
        final GregorianCalendar currentCal = new GregorianCalendar();
        final TimePopupWindow pickerPopup = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        // The picker allows years from 1930 through the current year.
        pickerPopup.setRange(1930, currentCal.get(Calendar.YEAR));
        // 时间选择后回调
        pickerPopup.setOnTimeSelectListener(new BirthdayPickListener(this, currentCal));

        Date current = new Date();
        // Opens the picker on the stored birthday rather than on today.
        current.setTime(mCurrentBirthday.getTimeInMillis());
        pickerPopup.showAtLocation(mBirthday, Gravity.BOTTOM, 0, 0, current);
    }

    private void saveUserInfo() {
        getDialogManager().showProgressDialog(getString(R.string.modifying_userinfo_please_wait), false);
        // A newly picked portrait is uploaded first, through AvatarUploadCallback. Without one
        // the profile is submitted directly.
        if (mPortraitUri == null) {
            submitUserInfo();
        } else {
            uploadPortrait();
        }
        // Reported as soon as either path starts, not after the update succeeds.
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "edit_user_info");
    }

    private void uploadPortrait() {
        // The dialog is shown here as well, because accessUploadPortrait can reach this method
        // without going through saveUserInfo.
        getDialogManager().showProgressDialog(getString(R.string.modifying_userinfo_please_wait), false);
        MediaUrls.uploadImage(mPortraitUri, new AvatarUploadCallback(this));
    }

    private void submitUserInfo() {
        // Nick, signature and hometown are read from the views at submit time. Hometown is wrapped
        // in a UserInfoProp, and any other fields come from earlier calls on the shared builder.
        UserInfo userInfo = mUserInfoBuilder.nick(mNick.getText().toString())
                .signature(mSignature.getText().toString()).prop(UserInfoProp.newBuilder().hometown(mHometown.getText().toString()).build())
                .build();
        ModuleScopes.userScope.get(UserService.class).modifyUserInfo(userInfo, new UserInfoUpdateCallback(this));
    }
}
