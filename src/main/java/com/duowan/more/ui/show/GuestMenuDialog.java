/*
 * Bottom dialog that shows a member's profile card and a set of action buttons chosen by role.
 * show stores the uid and callback, rebuilds the action area for the owner, the current user or
 * another guest, rebinds KVO sources for that uid, and then displays the dialog. The bound sources
 * drive the name, logo, levels, follow state, fan count and, in the owner layout, the group-effect
 * pager through the annotated setters. Listener classes read the uid and callback through the
 * static accessors. hide clears the bindings but keeps the binder for reuse, while release also
 * drops the binder and dismisses the dialog.
 */
package com.duowan.more.ui.show;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.ui.base.dialog.GBottomDialog;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.show.view.GiftDialogCirclePagerIndicator;
import com.duowan.more.ui.show.view.ShowGroupEffectView;

import java.util.ArrayList;

import unnamed.AccountApi;
import unnamed.ContactApi;
import unnamed.ContactStore;
import unnamed.DataModules;
import unnamed.EventBus;
import unnamed.FollowClickListener;
import unnamed.GuestMenuClickListener;
import unnamed.GuestMenuRefreshTask;
import unnamed.GuestUserInfoClickListener;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.ShopRequests;
import unnamed.ShopService;
import unnamed.StatTracker;
import unnamed.Tracer;
import unnamed.UserService;
import unnamed.UserWalletData;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class GuestMenuDialog extends GBottomDialog {

    /**
     * Action codes that are passed to ItemClickListener.onItemClick together with the uid.
     */
    public static final int ACTION_GIFT         = 1;
    public static final int ACTION_CHAT         = 2;
    public static final int ACTION_USER_INFO    = 3;
    public static final int ACTION_AT           = 4;
    public static final int ACTION_KICK         = 5;
    public static final int ACTION_CANCEL_GUEST = 6;

    private ThumbnailView mLogo;
    private ViewFinder<TextView> mName;
    private ViewFinder<ViewGroup> mExpendLayout;
    private ViewFinder<TextView> mActiveValue;
    private ViewFinder<TextView> mCharmValue;
    private ViewFinder<TextView> mRichValue;
    private ViewFinder<ImageView> mFollowBtn;
    private ViewFinder<TextView> mCountFollowed;
    private GiftDialogCirclePagerIndicator mIndicator;
    private ShowGroupEffectView mGroupEffectView;

    private KvoBinder mBinder;
    private long mUid;
    private ItemClickListener mListener;

    public GuestMenuDialog(Context context) {
        super(context);
        // The context must be an Activity; any other Context fails this cast.
        setOwnerActivity((Activity) context);
        initViews();
    }

    private void initViews() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_guest_menu, null);
        setContentView(root);

        mLogo = (ThumbnailView) root.findViewById(R.id.dgm_owner_logo);
        mName = new ViewFinder<TextView>(root, R.id.dgm_owner_name);
        mActiveValue = new ViewFinder<TextView>(root, R.id.dgm_active_level);
        mCharmValue = new ViewFinder<TextView>(root, R.id.dgm_charm_level);
        mRichValue = new ViewFinder<TextView>(root, R.id.dgm_fortune_level);
        mFollowBtn = new ViewFinder<ImageView>(root, R.id.dgm_follow_btn);
        mCountFollowed = new ViewFinder<TextView>(root, R.id.dgm_follow_count);
        mExpendLayout = new ViewFinder<ViewGroup>(root, R.id.dgm_expend_ly);

        // Setting the window width after setContentView makes the bottom dialog span the full
        // screen width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // Paired with Tracer.release in release, so each constructed dialog should eventually be
        // released.
        Tracer.acquire(this);
    }

    @FwEventAnnotation(event = "E_GuestMenuDialog_Send_Effect", thread = 1)
    public void onHide(EventBus.Event2 e) {
        // The first event argument is sent as an int effect value for the shown uid. The dialog is
        // then hidden, which also clears its bindings, and the event is marked handled before the
        // usage report.
        ModuleScopes.payScope.get(ShopService.class).sendGroupEffect(mUid, e.getFirstArg(Integer.class).intValue());
        hide();
        e.markHandled();
        StatTracker.reportEvent(getOwnerActivity(), AccountApi.getCurrentUid(), "opt_sound_in_show");
    }

    private void bindClickListeners() {
        // A single listener instance is shared by every action button found below.
        GuestMenuClickListener clickListener = new GuestMenuClickListener(this);
        int[] btns = new int[] {
                R.id.dgm_gift,
                R.id.dgm_chat,
                R.id.dgm_user_info,
                R.id.dgm_at,
                R.id.dgm_kick,
                R.id.dgm_cancel_guest,
                R.id.dgm_give_up_mic,
        };

        // Lookups happen only inside the currently inflated expend layout; an id it does not
        // contain returns null and is skipped.
        for (int id : btns) {
            View view = mExpendLayout.getView().findViewById(id);
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }

        mLogo.setOnClickListener(new GuestUserInfoClickListener(this));
        mFollowBtn.setOnClickListener(new FollowClickListener(this));
    }

    public void show(long uid, boolean isOwner, ItemClickListener l) {
        mListener = l;
        // mUid must be set before inflateExpendLayout and loadData, because both compare it with
        // the current account and loadData binds data for it.
        mUid = uid;
        inflateExpendLayout(isOwner);
        loadData();
        super.show();
    }

    /**
     * 显示扩展布局，不同的条件显示不同的布局内容
     * @param isOwner 为true时显示主播的扩展布局
     */
    private void inflateExpendLayout(boolean isOwner ) {
        // Clearing first stops repeated show calls from stacking layouts left by earlier calls.
        mExpendLayout.getView().removeAllViews();

        if (isOwner) {
            // 显示主播的扩展布局
            LayoutInflater.from(getContext()).inflate(R.layout.guest_menu_owner_expend, mExpendLayout.getView(), true);
            // Found through the dialog's content after inflating into the expend layout. On this
            // path mGroupEffectView becomes non-null, which is the condition setEffects checks.
            mGroupEffectView = (ShowGroupEffectView) findViewById(R.id.gmoe_effect);
            mIndicator = (GiftDialogCirclePagerIndicator) findViewById(R.id.gmoe_indicator);
            mIndicator.setViewPager(mGroupEffectView);
            ShopRequests.loadGroupEffects(true);
        } else {
            if (mUid == AccountApi.getCurrentUid()) {
                // 显示自己的扩展布局
                LayoutInflater.from(getContext()).inflate(R.layout.guest_menu_self_expend, mExpendLayout.getView(), true);
            } else {
                // 显示嘉宾的扩展布局
                LayoutInflater.from(getContext()).inflate(R.layout.guest_menu_guest_expend, mExpendLayout.getView(), true);
            }
        }
        DThread.post(DThread.RunnableThread.MainThread, new GuestMenuRefreshTask(this));
    }

    private void loadData() {
        // Created lazily because release sets the binder to null. clearAll then drops the bindings
        // from a previous uid, so old data stops updating the views.
        if (mBinder == null) {
            mBinder = new KvoBinder(this);
        }
        mBinder.clearAll();
        mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(mUid));
        mBinder.bind(JUserActiveData.class.getName(), JUserActiveData.info(mUid));
        mBinder.bind(UserWalletData.class.getName(), DataModules.payData.get());
        mBinder.bind(JContactInfo.class.getName(), JContactInfo.info(mUid));
        mBinder.bind(JUserStatData.class.getName(), JUserStatData.info(mUid));
        // For the current user, the fan count comes from the bound contact store and a fans load
        // is requested. For anyone else, the user's tasks are fetched and the count comes from
        // JUserStatData.
        if (mUid == AccountApi.getCurrentUid()) {
            mBinder.bind(ContactStore.class.getName(), DataModules.contactData.get());
            ModuleScopes.contactScope.get(ContactApi.class).loadFans(null);
        } else {
            ModuleScopes.userScope.get(UserService.class).fetchUserTasks(mUid, null);
        }
    }

    public long getUid() {
        return mUid;
    }

    public ItemClickListener getListener() {
        return mListener;
    }

    public void setupClickListeners() {
        bindClickListeners();
    }

    @Override
    public void hide() {
        // The binder is null after release, hence the check. Otherwise it is kept so a later show
        // can rebind it.
        if (mBinder != null) {
            mBinder.clearAll();
        }
        super.hide();
    }

    public void release() {
        if (mBinder != null) {
            mBinder.clearAll();
        }
        mBinder = null;
        Tracer.release(this);
        super.dismiss();
    }

    @KvoAnnotation(name = "effects", targetClass = UserWalletData.class, thread = 1)
    public void setEffects(KvoEvent e) {
        // Effects reach the pager only once the owner layout has been inflated; until then the
        // event is ignored.
        if (mGroupEffectView != null) {
            ArrayList list = (ArrayList) e.value;
            mGroupEffectView.setData(list);
            mIndicator.notifyDataSetChanged();
        }
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, thread = 1)
    public void setLogo(KvoEvent e) {
        mLogo.setImageURI(e.getValue(String.class));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void setName(KvoEvent e) {
        mName.getView().setText(e.getValue(String.class));
    }

    @KvoAnnotation(name = "showlevel", targetClass = JUserActiveData.class, thread = 1)
    public void setActiveLevel(KvoEvent e) {
        Integer als = e.getValue(Integer.class, 0);
        mActiveValue.getView().setText(als + "");
    }

    @KvoAnnotation(name = "charmlevel", targetClass = JUserActiveData.class, thread = 1)
    public void setCharmLevel(KvoEvent e) {
        Integer cls = e.getValue(Integer.class, 0);
        mCharmValue.getView().setText(cls + "");
    }

    @KvoAnnotation(name = "worthlevel", targetClass = JUserActiveData.class, thread = 1)
    public void setRichLevel(KvoEvent e) {
        Integer rls = e.getValue(Integer.class, 0);
        mRichValue.getView().setText(rls + "");
    }

    @KvoAnnotation(name = "state", targetClass = JContactInfo.class, thread = 1)
    public void onFollowedStateChanged(KvoEvent e) {
        // When viewing yourself, the follow button is always shown selected, whatever state
        // arrives.
        if (mUid == AccountApi.getCurrentUid()) {
            mFollowBtn.getView().setSelected(true);
        } else {
            int state = e.getValue(Integer.class, 0);
            // Only bit 0 of state is tested, so state 3 selects the button and state 2 leaves it
            // unselected.
            if ((state & 1) != 0) {
                mFollowBtn.getView().setSelected(true);
            } else {
                mFollowBtn.getView().setSelected(false);
            }
        }
    }

    @KvoAnnotation(name = "fans", targetClass = JUserStatData.class, thread = 1)
    public void onFansCountChanged(KvoEvent e) {
        // Skipped for the current user, whose count comes from onFansChanged, so the two sources
        // do not overwrite each other.
        if (mUid != AccountApi.getCurrentUid()) {
            Integer countFans = e.getValue(Integer.class, 0);
            mCountFollowed.getView().setText(String.valueOf(countFans));
        }
    }

    @KvoAnnotation(name = "fansNum", targetClass = ContactStore.class, thread = 1)
    public void onFansChanged(KvoEvent e) {
        if (mUid == AccountApi.getCurrentUid()) {
            mCountFollowed.getView().setText(String.valueOf(e.getValue(Integer.class, 0)));
        }
    }

    public static interface ItemClickListener {

        public void onItemClick(int action, long uid);
    }

    // static accessors used by the listener classes of this class
    public static ItemClickListener getListener(GuestMenuDialog v) {
        return v.mListener;
    }

    public static long getUid(GuestMenuDialog v) {
        return v.mUid;
    }

    /**
     * inflateExpendLayout replaces every action button, and the new ones have no listeners until
     * this rebinds them, as setupClickListeners also does.
     */
    public static void rebindClickListeners(GuestMenuDialog v) {
        v.bindClickListeners();
    }
}
