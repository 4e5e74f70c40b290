/*
 * Shows a master message switch with gift and new-fan sub-switches. The reject list is requested
 * from UserService on create, and a save is posted to a worker thread on destroy. The sub-setting
 * panel's height is set at once from the master switch's state at startup, and later changes go
 * through a 750 ms HeightAnimation. The static accessors expose the builder, the views and the
 * animation flag to any caller that holds an instance. mIsAnimEnd is cleared whenever a panel
 * animation starts.
 */
package com.duowan.more.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.setting.view.SettingItemSwitchView;

import protocol.UserMsgRejectList;

import unnamed.AppContext;
import unnamed.DensityUtil;
import unnamed.HeightAnimation;
import unnamed.MessageRejectListLoadListener;
import unnamed.MessageSettingAllCheckListener;
import unnamed.MessageSettingSaveRunnable;
import unnamed.ModuleScopes;
import unnamed.NewFanCheckListener;
import unnamed.NewGiftCheckListener;
import unnamed.SubSettingAnimationListener;
import unnamed.TouchConsumeListener;
import unnamed.UserService;

public class MessageSettingActivity extends GActivity {
    /**
     * Full height of the expanded sub-setting panel: 186 dp passed through DensityUtil.dip2px
     * once, when the class loads, using the application context rather than an activity.
     */
    private static final int SubSettingLayout_Height = DensityUtil.dip2px(AppContext.context, 186.0F);
    
    private View mSubSettingLayout;
    private SettingItemSwitchView mMessageSetting;
    private SettingItemSwitchView mNewGiftSetting;
    private SettingItemSwitchView mNewFanSetting;
    private View mMessageSettingBlank;
    /**
     * A fresh empty builder is created in each onCreate, before the reject list is requested, so
     * the load listener always finds a non-null builder.
     */
    private UserMsgRejectList.Builder mBuilder;
    /**
     * Starts true in onCreate and is set false when animateSubSettingLayout starts an animation;
     * setAnimEnd is the only other writer in this class.
     */
    private boolean mIsAnimEnd;

    static public int getSubSettingLayoutHeight() {
        return SubSettingLayout_Height;
    }
    
    static public UserMsgRejectList.Builder getBuilder(MessageSettingActivity messageSettingActivity) {
        return messageSettingActivity.mBuilder;
    }

    static public void setSubSettingExpanded(MessageSettingActivity messageSettingActivity, boolean isExanded) {
        messageSettingActivity.animateSubSettingLayout(isExanded);
    }

    static public View getSubSettingLayout(MessageSettingActivity messageSettingActivity) {
        return messageSettingActivity.mSubSettingLayout;
    }

    /**
     * Returns the value just assigned, so a caller can set the flag and test it in one expression.
     */
    static public boolean setAnimEnd(MessageSettingActivity messageSettingActivity, boolean isAnimEnd) {
        return messageSettingActivity.mIsAnimEnd = isAnimEnd;
    }
    
    static public boolean isAnimEnd(MessageSettingActivity messageSettingActivity) {
        return messageSettingActivity.mIsAnimEnd;
    }
    
    static public View getMessageSettingBlank(MessageSettingActivity messageSettingActivity) {
        return messageSettingActivity.mMessageSettingBlank;
    }
    
    static public SettingItemSwitchView getMessageSetting(MessageSettingActivity messageSettingActivity) {
        return messageSettingActivity.mMessageSetting;
    }
    
    static public SettingItemSwitchView getNewFanSetting(MessageSettingActivity messageSettingActivity) {
        return messageSettingActivity.mNewFanSetting;
    }
    
    static public SettingItemSwitchView getNewGiftSetting(MessageSettingActivity messageSettingActivity) {
        return messageSettingActivity.mNewGiftSetting;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsAnimEnd = true;
        mBuilder = UserMsgRejectList.newBuilder();
        setContentView(R.layout.activity_message_setting);

        mSubSettingLayout = findViewById(R.id.ams_sub_setting_layout);
        mMessageSetting = (SettingItemSwitchView) findViewById(R.id.ams_message_setting);
        mNewGiftSetting = (SettingItemSwitchView) findViewById(R.id.ams_new_gift_setting);
        mNewFanSetting = (SettingItemSwitchView) findViewById(R.id.ams_new_follow_setting);
        mMessageSettingBlank = findViewById(R.id.ams_message_setting_blank);
        // The initial height is applied directly, with no animation, to match the master switch as
        // inflated. The check-change listeners are added only afterwards, so this step triggers
        // none of them.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSubSettingLayout.getLayoutParams();
        params.height = mMessageSetting.isChecked() ? SubSettingLayout_Height : 0;
        mSubSettingLayout.setLayoutParams(params);


        mMessageSetting.addOnCheckChangeListener(new MessageSettingAllCheckListener(this));
        mNewGiftSetting.addOnCheckChangeListener(new NewGiftCheckListener(this));
        mNewFanSetting.addOnCheckChangeListener(new NewFanCheckListener(this));
        // The blank view gets a touch listener here; animateSubSettingLayout makes it visible at
        // the start of each animation.
        mMessageSettingBlank.setOnTouchListener(new TouchConsumeListener(this));

        // Requested last, after the views and listeners exist, so the response can update switches
        // that already carry their listeners.
        loadRejectList();
        
    }

    private void animateSubSettingLayout(boolean isExpanded) {
        // The same LayoutParams instance the panel uses is handed to HeightAnimation, so changes
        // the animation makes to it apply to this panel.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSubSettingLayout.getLayoutParams();
        mIsAnimEnd = false;
        // The blank overlay is shown before the animation starts.
        mMessageSettingBlank.setVisibility(View.VISIBLE);
        Animation anim = new HeightAnimation(this, layoutParams, isExpanded);
        anim.setAnimationListener(new SubSettingAnimationListener(this));
        anim.setDuration(750);
        mSubSettingLayout.startAnimation(anim);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The save runs after super.onDestroy and on the WorkingThread, so it reads state from an
        // activity that has already been destroyed.
        saveRejectList();
    }

    private void loadRejectList() {
        ModuleScopes.userScope.get(UserService.class).requestMessageSettings(new MessageRejectListLoadListener(this));
    }

    //放到 activity 的destroy中,,,
    private void saveRejectList() {
        DThread.post(DThread.RunnableThread.WorkingThread, new MessageSettingSaveRunnable(this));
    }
}
