/*
 * The header for the family detail screen. It shows logo, background, name, owner name, level
 * icon, reputation bar and member count, each written by a KVO-annotated setter when its
 * JGroupInfo field, or the owner's nickname, changes. setFamilyId stores the id and posts
 * LoadGroupInfoCallback to the working thread. An ownerid change rebinds the owner's JUserInfo
 * under the "owner" key; that record is the only JUserInfo bound here and is what setOwnerName
 * formats. The more button opens an owner, member or guest dialog, and detaching posts
 * UnregisterGroupCallback.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.family.FamilyDetailGuestBottomDialog;
import com.duowan.more.ui.family.FamilyDetailMemberBottomDialog;
import com.duowan.more.ui.family.FamilyDetailOwnerBottomDialog;

import unnamed.AccountApi;
import unnamed.AppContext;
import unnamed.FamilyTitleBackClickListener;
import unnamed.CollectionUtils;
import unnamed.DensityUtil;
import unnamed.FamilyLevelIconLoader;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.LoadGroupInfoCallback;
import unnamed.LogoClickListener;
import unnamed.ModuleScopes;
import unnamed.FamilyTitleMoreClickListener;
import unnamed.UnregisterGroupCallback;
import unnamed.UserService;

public class FamilyDetailTitleView extends RelativeLayout {

    /**
     * Pixel bounds for the reputation bar width, 10dp and 72dp, computed once when the class
     * loads.
     */
    private static final int REPU_IMAGE_MIN_WIDTH = DensityUtil.dip2px(AppContext.context, 10.0F);
    private static final int REPU_IMAGE_MAX_WIDTH = DensityUtil.dip2px(AppContext.context, 72.0F);

    private ImageView mBack;
    private ImageView mMore;
    private ImageView mLevelValueImage;
    private ImageView mLevel;
    private ThumbnailView mLogo;
    private AsyncImageView mBg;
    private TextView mName;
    private TextView mManagerName;
    private TextView mLevelValue;
    private TextView mMemberCount;
    private long mGid;
    private KvoBinder mBinder;

    public FamilyDetailTitleView(Context context) {
        super(context);
        initViews();
    }

    public FamilyDetailTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public FamilyDetailTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // The binder is built before inflation and listener setup, so it exists before any
        // listener that holds this view is created.
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_familydetail_title, this);
        mBack = (ImageView) findViewById(R.id.vft_back);
        mMore = (ImageView) findViewById(R.id.vft_more);
        mLevelValueImage = (ImageView) findViewById(R.id.vft_family_level_value_image);
        mLogo = (ThumbnailView) findViewById(R.id.vft_logo);
        mName = (TextView) findViewById(R.id.vft_family_name);
        mManagerName = (TextView) findViewById(R.id.vft_family_manager);
        mLevel = (ImageView) findViewById(R.id.vft_family_level);
        mLevelValue = (TextView) findViewById(R.id.vft_family_level_value_text);
        mMemberCount = (TextView) findViewById(R.id.vft_family_member_count);
        mBg = (AsyncImageView) findViewById(R.id.vft_bg);

        bindClickListeners();
    }

    private void bindClickListeners() {
        mLogo.setOnClickListener(new LogoClickListener(this));
        mBack.setOnClickListener(new FamilyTitleBackClickListener(this));
        mMore.setOnClickListener(new FamilyTitleMoreClickListener(this));
    }

    private void showRoleDialog() {
        // The owner check comes first and matches on ownerid alone. Only non-owners go on to the
        // membership check.
        JGroupInfo info = JGroupInfo.info(mGid);
        if (info.ownerid == AccountApi.getCurrentUid()) {
            // Each dialog is built on the context cast to GFragmentActivity, so this view must be
            // hosted in one.
            new FamilyDetailOwnerBottomDialog((GFragmentActivity) getContext(), mGid).show();
        } else {
            JUserInfo userInfo = JUserInfo.info(AccountApi.getCurrentUid());
            // Only the first entry of the current user's family list is checked, converted with
            // Long.valueOf. An empty list falls through to the guest dialog.
            if (!CollectionUtils.isEmpty(userInfo.familyList) && Long.valueOf(userInfo.familyList.get(0)) == mGid) {
                new FamilyDetailMemberBottomDialog((GFragmentActivity) getContext(), mGid).show();
            } else {
                new FamilyDetailGuestBottomDialog((GFragmentActivity) getContext(), mGid).show();
            }
        }
    }

    public void setFamilyId(final long id) {
        // The id is stored before the load is posted, so the callback can read it through getGid.
        mGid = id;
        loadGroupInfo();
    }

    private void loadGroupInfo() {
      DThread.post(DThread.RunnableThread.WorkingThread, new LoadGroupInfoCallback(this));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, flag = 1)
    public void setMemberCount(final KvoEvent e) {
        mMemberCount.setText(String.format(getContext().getString(R.string.family_member_count_format), e.getValue(Integer.class, 0)));
    }

    @KvoAnnotation(name = "ownerid", targetClass = JGroupInfo.class, flag = 1)
    public void setOwnerId(final KvoEvent e) {
        long uid = e.getValue(Long.class, 0L);
        // Zero means there is no owner: the name is cleared and the previous owner's binding is
        // dropped.
        if (uid == 0) {
            mManagerName.setText("");
            mBinder.unbind("owner");
        } else {
            JUserInfo info = JUserInfo.info(uid);
            // The same "owner" key is used for bind and unbind, so switching owners and clearing
            // both go through one slot.
            mBinder.bind("owner", info);
          ModuleScopes.userScope.get(UserService.class).getUserInfo(uid, true);
        }
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void setOwnerName(final KvoEvent e) {
        // Formats the bound owner's nickname through family_owner_format, with an empty string as
        // the fallback.
        mManagerName.setText(String.format(getResources().getString(R.string.family_owner_format), e.getValue(String.class, "")));
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, flag = 1)
    public void setLogo(final KvoEvent e) {
        // The same logo URL feeds both the small logo and the full background image.
        mLogo.setImageURI(e.getValue(String.class, ""));
        mBg.setImageURI(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
    public void setFamilyName(final KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "repulevel", targetClass = JGroupInfo.class, flag = 1)
    public void setFamilyLevel(final KvoEvent e) {
      int i = e.getValue(Integer.class, 0);
      mLevel.setImageBitmap(FamilyLevelIconLoader.getFamilyLevelIcon(i));
    }

    @KvoAnnotation(name = "repu", targetClass = JGroupInfo.class, flag = 1)
    public void setRepuValue(final KvoEvent e) {
        // Both reputation setters read the whole record from the event source instead of the event
        // value. The bar therefore always uses the current repu and nextrepu together, whichever
        // of the two changed.
        JGroupInfo info = (JGroupInfo) e.source;
        updateRepuLevel(info);
    }

    @KvoAnnotation(name = "nextrepu", targetClass = JGroupInfo.class, flag = 1)
    public void setRepuNextValue(final KvoEvent e) {
        JGroupInfo info = (JGroupInfo) e.source;
        updateRepuLevel(info);
    }

    private void updateRepuLevel(JGroupInfo info) {
        // Rounds repu up for positive fractions: 3.2 becomes 4, 3.0 stays 3 and 0.0 stays 0.
        int level = (int) info.repu;
        if (info.repu - level > 0) {
            level += 1;
        }
        // Shows the level over the truncated nextrepu, so repu 3.2 and nextrepu 10.0 give "4/10".
        mLevelValue.setText(level + "/" + (int) info.nextrepu);

        LayoutParams para = (LayoutParams) mLevelValueImage.getLayoutParams();
        // With nextrepu at zero the ratio is never computed, and the bar gets the minimum width.
        if (info.nextrepu == 0) {
            para.width = REPU_IMAGE_MIN_WIDTH;
        } else {
            if (level == 0) {
                // A level of zero hides the bar with width 0.
                para.width = 0;
            } else {
                // Scales the maximum width by the ratio and clamps the result. If the bounds are
                // 30px and 216px, then 3.2/10 gives 69px, 0.05/10 gives 1px raised to 30px, and
                // 12/10 gives 259px cut to 216px.
                float width = info.repu / info.nextrepu * REPU_IMAGE_MAX_WIDTH;
                para.width = Math.min(REPU_IMAGE_MAX_WIDTH, Math.max(REPU_IMAGE_MIN_WIDTH, (int) width));
            }
        }
        mLevelValueImage.setLayoutParams(para);
        mLevelValueImage.requestLayout();
    }

    private void unregisterListener() {
        DThread.post(DThread.RunnableThread.WorkingThread, new UnregisterGroupCallback(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the superclass detach. Unregistering is posted to the working thread, like
        // the initial load.
        unregisterListener();
    }

    /**
     * Static accessors give code outside the class access to private state and to showRoleDialog
     * without instance methods.
     */
    public static ImageView getBackButton(FamilyDetailTitleView view) {
        return view.mBack;
    }
    
    public static void showBottomDialog(FamilyDetailTitleView view) {
        view.showRoleDialog();
    }
    
    public static long getGid(FamilyDetailTitleView view) {
        return view.mGid;
    }
    
    public static KvoBinder getBinder(FamilyDetailTitleView view) {
        return view.mBinder;
    }

}
