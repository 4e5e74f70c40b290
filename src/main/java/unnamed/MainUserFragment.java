/*
 * Builds the current user's profile tab and keeps it in sync. A worker-thread task binds data
 * records into a KvoBinder, and each annotated handler redraws one view when its bound field
 * changes. The layout is inflated once into mainView and re-attached to the fresh FrameLayout that
 * each onCreateView returns, so the ViewFinder fields stay usable across view recreation. Clicks
 * go through one onClick switch. The show entry first runs a newbie-task check through
 * CreateShowCallback before createShow. Event registration and the first data load happen at most
 * once, and onDestroy unregisters and then posts a clear of the binder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.discovery.MallActivity;
import com.duowan.more.ui.discovery.RewardTaskActivity;
import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.message.PublicUserMessageFolderActivity;
import com.duowan.more.ui.setting.AboutActivity;
import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;
import com.duowan.more.ui.user.UserGiftListActivity;
import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.UserRechargeActivity;
import com.duowan.more.ui.user.UserSettingActivity;
import com.duowan.more.ui.user.view.UserInfoFamilyNameView;

import java.util.List;

import unnamed.EventBus;
import unnamed.KvoEvent;

/**
 * The "me" tab. Views are kept in KVO handlers by binding data objects under keys in binder.
 * Loading is deferred until the tab first gains focus, unless the arguments mark this as the first
 * tab shown.
 */
public class MainUserFragment extends PagerFragment implements View.OnClickListener {

    /**
     * Stays true until the deferred first load runs in onGetFocus. It starts as the inverse of
     * firstInit, so only one of the two load paths ever fires.
     */
    private boolean needsLoad;
    /**
     * When true, loading starts as soon as the view is first inflated instead of waiting for
     * focus.
     */
    private boolean firstInit;
    private FrameLayout contentLayout;
    /**
     * Kept across view destruction; onDestroyView only detaches it, and the next inflateMainView
     * re-adds this same view without finding views or setting listeners again.
     */
    private View mainView;

    private ViewFinder<TextView> nickText;
    private ViewFinder<TextView> idText;
    private ViewFinder<TextView> onlineCountText;
    private ViewFinder<TextView> soundListCountText;
    private ViewFinder<TextView> giftCountText;
    private ViewFinder<TextView> coinNumText;
    private ViewFinder<TextView> visitorCountText;
    private ViewFinder<TextView> visitorUnreadText;
    private ViewFinder<TextView> voucherDescText;
    private ViewFinder<AsyncImageView> portraitView;
    private ViewFinder<RelativeLayout> soundListLayout;
    private ViewFinder<RelativeLayout> giftLayout;
    private ViewFinder<RelativeLayout> visitorLayout;
    private ViewFinder<RelativeLayout> myShowLayout;
    private ViewFinder<RelativeLayout> myAccountLayout;
    private ViewFinder<RelativeLayout> settingLayout;
    private ViewFinder<RelativeLayout> rewardTaskLayout;
    private ViewFinder<RelativeLayout> voucherMallLayout;
    private ViewFinder<RelativeLayout> aboutLayout;
    private ViewFinder<RelativeLayout> familyLayout;
    private ViewFinder<LinearLayout> userInfoLayout;
    private ViewFinder<ImageView> rewardUnreadView;
    private ViewFinder<ImageView> voucherUnreadView;
    private ViewFinder<UserInfoFamilyNameView> familyNameView;

    /**
     * Last values from the members and maxmembers handlers; both start at 0 and are combined in
     * updateOnlineCountText, whichever arrives first.
     */
    private int onlineMembers;
    private int maxMembers;

    /**
     * Package-visible so the worker-thread tasks can bind records into it and clear it; each bound
     * key feeds the KVO handlers below.
     */
    KvoBinder binder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must return a bundle here or this line throws; a bundle without the key
        // gives false, so the tab waits for focus before loading.
        firstInit = getArguments().getBoolean("is_fragment_first_init");
        needsLoad = !firstInit;
        binder = new KvoBinder(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns an empty container; the real layout is attached in onViewCreated, which lets an
        // already inflated mainView be reused.
        contentLayout = new FrameLayout(getActivity());
        return contentLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflateMainView();
    }

    @SuppressLint("InflateParams")
    private void inflateMainView() {
        boolean newlyInflated = false;
        if (mainView == null) {
            newlyInflated = true;
            // Inflated with no parent so it can be added to, and later detached from, whichever
            // container onCreateView returned.
            mainView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_user, null);
            bindViews();
            bindClickListeners();
        }
        contentLayout.addView(mainView, new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the first inflation of a first-shown tab registers and loads. A later recreation
        // finds mainView already set and skips this, so registration is never repeated from here.
        if (firstInit && newlyInflated) {
            registerEventBus();
            loadUserData();
        }
    }

    private void bindViews() {

        userInfoLayout = new ViewFinder<LinearLayout>(mainView, R.id.fmu_user_main_info_layout);

        nickText = new ViewFinder<TextView>(mainView, R.id.fmu_nick);
        idText = new ViewFinder<TextView>(mainView, R.id.fmu_id);
        onlineCountText = new ViewFinder<TextView>(mainView, R.id.fmu_myshow_online_count);
        soundListCountText = new ViewFinder<TextView>(mainView, R.id.fmu_soundlist_count);
        giftCountText = new ViewFinder<TextView>(mainView, R.id.fmu_gift_count);
        coinNumText = new ViewFinder<TextView>(mainView, R.id.fmu_my_account_coin_num);
        visitorCountText = new ViewFinder<TextView>(mainView, R.id.fmu_visitor_count);
        visitorUnreadText = new ViewFinder<TextView>(mainView, R.id.fmu_visitor_unread_count);
        portraitView = new ViewFinder<AsyncImageView>(mainView, R.id.fmu_portrait);

        soundListLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_soundlist_layout);
        giftLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_gift_layout);
        visitorLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_visitor_layout);
        myShowLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_myshow_layout);
        myAccountLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_my_account_layout);
        settingLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_setting_layout);
        rewardTaskLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_reward_task_layout);
        voucherMallLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_voucher_mall_layout);
        voucherUnreadView = new ViewFinder<ImageView>(mainView, R.id.fmu_voucher_mall_unread);
        voucherDescText = new ViewFinder<TextView>(mainView, R.id.fmu_voucher_mall_description);
        rewardUnreadView = new ViewFinder<ImageView>(mainView, R.id.fmu_reward_task_unread);
        aboutLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_about_layout);
        familyLayout = new ViewFinder<RelativeLayout>(mainView, R.id.fmu_family_layout);
        familyNameView = new ViewFinder<UserInfoFamilyNameView>(mainView, R.id.fmu_family_name);
    }

    private void bindClickListeners() {
        // Each of these layouts sends clicks to onClick, which picks the action by view id.
        rewardTaskLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        myAccountLayout.setOnClickListener(this);
        myShowLayout.setOnClickListener(this);
        soundListLayout.setOnClickListener(this);
        giftLayout.setOnClickListener(this);
        visitorLayout.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        familyLayout.setOnClickListener(this);
        voucherMallLayout.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the container is dropped; mainView is kept for the next onCreateView, which builds
        // a new container for it.
        if (contentLayout != null) {
            contentLayout.removeAllViews();
            contentLayout = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering comes first. The binder clear is posted to the worker thread, so it runs
        // after this method returns.
        unregisterEventBus();
        releaseDataCache();
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        // needsLoad is cleared before loading, so only the first focus loads; every focus still
        // reports the tab-click event.
        if (needsLoad) {
            needsLoad = false;
            registerEventBus();
            loadUserData();
        }
        StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_tab_me");
    }

    @FwEventAnnotation(event = "E_DataCenter_UserDBChanged_After", flag = 1)
    public void onUserDBChanged_After(EventBus.Event2 event) {
        // Rebinds every record on each user database change, and through UserDataLoadTask this
        // also repeats every remote request in refreshRemoteState.
        loadUserData();
    }

    private void loadUserData() {
        // UserDataLoadTask binds every record the handlers watch and then calls
        // refreshRemoteState.
        DThread.post(DThread.RunnableThread.WorkingThread, new UserDataLoadTask(this));
    }

    private void registerEventBus() {
        Tracer.acquire(this);
    }

    /**
     * Called from UserDataLoadTask after all records are bound. It loads and requests messages for
     * id 10003, the same id the visitor entry opens. It also asks the user, contact and audio
     * services to refresh the current user's info, fans, follows, tasks and sound albums.
     */
    final void refreshRemoteState() {
        ModuleScopes.userMessageScope.get(MessageRepository.class).loadMessagesFromDb(10003L, null);
        ModuleScopes.userMessageScope.get(MessageRepository.class).requestMessages(10003L, -1);
        ModuleScopes.userScope.get(UserService.class).fetchUserInfo(AccountApi.getCurrentUid(), null);
        ModuleScopes.contactScope.get(ContactApi.class).loadFans(null);
        ModuleScopes.contactScope.get(ContactApi.class).loadFollows(null);
        ModuleScopes.userScope.get(UserService.class).fetchUserTasks(AccountApi.getCurrentUid(), null);
        ModuleScopes.audioScope.get(GroupOperations.class).loadSoundAlbumList(AccountApi.getCurrentUid(), null);
    }

    private void releaseDataCache() {
        // The binder is cleared on the worker thread, the same thread on which UserDataLoadTask
        // binds into it.
        DThread.post(DThread.RunnableThread.WorkingThread, new ReleaseCacheTask(this));
    }

    private void unregisterEventBus() {
        Tracer.release(this);
    }

    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, flag = 1)
    public void setDatas(KvoEvent event) {
        // Handler for the visitor session's message list; for example, a newest version of 12
        // shows the my_visitor_num string followed by 12.
        ChatMessageList list = (ChatMessageList) event.source;
        // A null list or a newest version of 0 shows a count of 0. Otherwise the newest version
        // is shown as the visitor count.
        if (list == null || list.getNewestVersion() == 0) {
            visitorCountText.getView().setText(getString(R.string.my_visitor_num) + 0);
            visitorCountText.getView().setVisibility(View.VISIBLE);
        } else {
            visitorCountText.getView().setText(getString(R.string.my_visitor_num) + list.getNewestVersion());
            visitorCountText.getView().setVisibility(View.VISIBLE);
        }
    }

    @FwEventAnnotation(event = "E_MessageCenter_NewRoot")
    @SuppressLint("DefaultLocale")
    public void onNewRootChange(EventBus.Event2 event) {
        // Rebinds the unread notice for id 10003 under the same unread key that UserDataLoadTask
        // uses, so onRootNoticeUnRead follows the new record.
        JMessageCenterNotice data = JMessageCenterNotice.info(MessageCenterModuleData.MessageNoticeKeyFormat.user.format(new long[]{10003L}));
        binder.bind("unread", data);
    }

    @KvoAnnotation(name = "unread", targetClass = JMessageCenterNotice.class, flag = 1)
    public void onRootNoticeUnRead(KvoEvent event) {
        long count = event.getValue(Long.class, 0L);
        // Zero hides the badge but keeps its space (INVISIBLE). Counts above 99 are capped, so 7
        // shows "+7" while 150 shows "+99+".
        if (count == 0) {
            visitorUnreadText.setVisibility(View.INVISIBLE);
        } else {
            visitorUnreadText.setVisibility(View.VISIBLE);
            visitorUnreadText.getView().setText("+" + (count > 99 ? "99+" : "" + count));
        }
    }

    @KvoAnnotation(name = "coins", targetClass = JUserActiveData.class, flag = 1)
    public void setCoinNum(KvoEvent event) {
        coinNumText.getView().setText(event.getValue(Long.class, 0L).toString());
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void setNick(KvoEvent event) {
        nickText.getView().setText((String) event.value);
    }

    @KvoAnnotation(name = "uid", targetClass = JUserInfo.class, flag = 1)
    public void setUid(KvoEvent event) {
        // String.valueOf accepts whatever object the event carries, so no cast is needed for the
        // uid value.
        idText.getView().setText(String.valueOf(event.value));
    }

    @KvoAnnotation(name = "unread", targetClass = AppStateInfo.class, flag = 1)
    public void setAppStateUnread(KvoEvent event) {
        // Any positive count shows the mall badge; zero or less removes it from the layout.
        voucherUnreadView.setVisibility(event.getValue(Integer.class, 0) > 0 ? View.VISIBLE : View.GONE);
    }

    @KvoAnnotation(name = "text", targetClass = AppStateInfo.class, flag = 1)
    public void setAppStateText(KvoEvent event) {
        voucherDescText.getView().setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void setPortrait(KvoEvent event) {
        updatePortrait((JUserInfo) event.source);
    }

    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, flag = 1)
    public void setSex(KvoEvent event) {
        // updatePortrait reads only logourl, so a sex change redraws the portrait from the same
        // URL.
        updatePortrait((JUserInfo) event.source);
    }

    private void updatePortrait(JUserInfo info) {
        portraitView.getView().setImageURI(info.logourl);
    }

    @SuppressWarnings("unchecked")
    @KvoAnnotation(name = "userSoundLists", targetClass = SoundDataStore.class, flag = 1)
    public void setSoundListCount(KvoEvent event) {
        // event.value must be a non-null LongSparseArray keyed by user id, since it is cast and
        // read without checks.
        LongSparseArray<KvoList> array = (LongSparseArray<KvoList>) event.value;
        // Only the current user's entry is shown; a missing entry shows 0 through the same format
        // string.
        if (array.get(AccountApi.getCurrentUid()) == null) {
            soundListCountText.getView().setText(String.format(getString(R.string.sound_list_count_format), 0));
        } else {
            soundListCountText.getView().setText(String.format(getString(R.string.sound_list_count_format), array.get(AccountApi.getCurrentUid()).getTotalCount()));
        }
    }

    @SuppressWarnings("unchecked")
    @KvoAnnotation(name = "familyList", targetClass = JUserInfo.class, flag = 1)
    public void setFamilies(KvoEvent event) {
        List<String> list = (List<String>) event.value;
        // An empty list passes -1 with the no-family text. Otherwise only the first family is
        // shown, its id parsed from the string, for example "42" becomes 42L. A non-numeric entry
        // makes Long.valueOf throw.
        if (CollectionUtils.isEmpty(list)) {
            familyNameView.getView().update(-1L, R.string.no_family_name2);
        } else {
            familyNameView.getView().update(Long.valueOf(list.get(0)), R.string.no_family_name2);
        }

    }

    @KvoAnnotation(name = "showid", targetClass = JUserInfo.class, flag = 1)
    public void setShowId(KvoEvent event) {
        Long groupId = event.getValue(Long.class, 0L);
        // A show id of 0 shows the not_have_show text. Any other id binds that group's data on the
        // worker thread through LoadGroupInfoTask2, which feeds the two member-count handlers
        // below.
        if (groupId == 0) {
            onlineCountText.getView().setText(R.string.not_have_show);
        } else {
            DThread.post(DThread.RunnableThread.WorkingThread, new LoadGroupInfoTask2(this, groupId));
        }
    }

    @KvoAnnotation(name = "mMemberList", targetClass = GroupMemberModel.class, flag = 0)
    public void setOnLineUserCount(KvoEvent event) {
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, flag = 1)
    public void setShowOnLineUserCount(KvoEvent event) {
        onlineMembers = event.getValue(Integer.class, 1);
        updateOnlineCountText();
    }

    @KvoAnnotation(name = "maxmembers", targetClass = JGroupInfo.class, flag = 1)
    public void setMaxMembers(KvoEvent event) {
        maxMembers = event.getValue(Integer.class, 15);
        updateOnlineCountText();
    }

    private void updateOnlineCountText() {
        // The shown maximum is never below the online count: with 20 online and a max of 15 the
        // text reads 20/20.
        final int maxCount = Math.max(maxMembers, onlineMembers);
        String source = String.format(getString(R.string.show_online_user_count_format), onlineMembers + "/" + maxCount);
        SpannableString string = new SpannableString(source);
        // The first two characters of the formatted text get one colour and the rest get the
        // other; setSpan throws if the formatted text is shorter than two characters.
        string.setSpan(new ForegroundColorSpan(0xff787676), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(0xfffa5999), 2, source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        onlineCountText.getView().setText(string);
    }

    @KvoAnnotation(name = "gifttotal", targetClass = JUserStatData.class, flag = 1)
    public void setGiftCount(KvoEvent event) {
        int count = event.getValue(Integer.class, 0);
        giftCountText.getView().setText(String.format(getString(R.string.main_user_gift_count_format), count));
    }

    @KvoAnnotation(name = "haveNewTaskNotice", targetClass = UserState2.class, flag = 1)
    public void setRewardUnread(KvoEvent event) {
        Boolean unread = event.getValue(Boolean.class, false);
        // true shows the reward-task badge; false removes it from the layout.
        rewardUnreadView.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Every case gets a bundle with the current uid, but only the user info, sound album and
        // visitor targets are passed it.
        Bundle args = new Bundle();
        args.putLong("user_id", AccountApi.getCurrentUid());
        switch (v.getId()) {
        case R.id.fmu_user_main_info_layout:
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, UserInfoActivity.class, args));
            break;
        case R.id.fmu_soundlist_layout:
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, UserSoundAlbumActivity.class, args));
            break;
        case R.id.fmu_gift_layout:
            UserGiftListActivity.gotoUserGiftListActivity(getActivity(), AccountApi.getCurrentUid());
            break;
        case R.id.fmu_visitor_layout:
            // Marks id 10003 read and enters its chat session before opening the folder; user_id
            // is then overwritten with 10003 for that screen.
            ModuleScopes.messageCenterScope.get(MessageCenterController.class).onRead(10003L);
            ChatSessionUtil.enterUserChat(10003L);
            args.putLong("user_id", 10003L);
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(getHostActivity(), PublicUserMessageFolderActivity.class, args));
            break;
        case R.id.fmu_myshow_layout:
            onMyShowClicked();
            break;
        case R.id.fmu_family_layout:
            // Reads the current user's family list at click time rather than the bound value. The
            // first family id is opened, or, with no family, a dialog offers the family square.
            JUserInfo info = UserLocationHelper.getCurrentUser();
            if (CollectionUtils.isEmpty(info.familyList)) {
                showNoFamilyDialog();
            } else {
                FamilyDetailActivity.goFamilyDetail(this, Long.valueOf(info.familyList.get(0)), 0);
                StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_my_family");
            }
            // return and break have the same effect here, since nothing follows the switch.
            return;
        case R.id.fmu_my_account_layout:
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, UserRechargeActivity.class));
            break;
        case R.id.fmu_reward_task_layout:
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(getHostActivity(), RewardTaskActivity.class));
            StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_task_center");
            break;
        case R.id.fmu_voucher_mall_layout:
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, MallActivity.class));
            StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_mall");
            // Clears unread type 2, the type UserDataLoadTask binds as productshop and whose count
            // drives the mall badge.
            AppStateInfo.clearUnread(2);
            break;
        case R.id.fmu_setting_layout:
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, UserSettingActivity.class));
            break;
        case R.id.fmu_about_layout:
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, AboutActivity.class));
            break;
        }
    }

    private void onMyShowClicked() {
        JUserInfo info = UserLocationHelper.getCurrentUser();
        // A positive showid opens the existing show. Otherwise a progress dialog is shown and the
        // newbie-task check decides whether to create one. CreateShowCallback closes that dialog
        // on timeout or when tasks remain.
        if (info.showid > 0) {
            ShowActions.show(this, info.showid);
            StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_my_show");
        } else {
            getHostActivity().getDialogManager().showProgressDialog(getString(R.string.show_creating), false);
            ModuleScopes.userScope.get(UserService.class).requestNewbieTaskCheck(new CreateShowCallback(this, info));
        }
    }

    final void showNewbieTaskDialog() {
        // The ok button closes every dialog through DismissDialogListener; the other button is
        // handled by MainUserRewardTaskClickListener.
        getHostActivity().getDialogManager().showSelectDialog(getString(R.string.please_finish_newbie_task),
                getString(R.string.ok),
                getString(R.string.go_finish_newbie_task),
                new DismissDialogListener(this),
                new MainUserRewardTaskClickListener(this),
                true);
    }

    final void createShow(JUserInfo info) {
        // The show name is the nickname followed by the show_name string, and the user's logo URL
        // is passed along with it.
        String name = info.nickname + getString(R.string.show_name);
        ModuleScopes.showScope.get(ShowRemoteService.class).create(name, info.logourl, new CreateGroupResponseListener(this));
    }

    final void loadInBackground() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RefreshTaskRunnable(this));
    }

    private void showNoFamilyDialog() {
        // The right button opens the family square through GoToFamilySquareListener, which also
        // closes every dialog.
        getHostActivity().getDialogManager().showSelectDialog(getString(R.string.mainuser_no_family_dialog_tips), getString(R.string.mainuser_no_family_dialog_left),
                getString(R.string.mainuser_no_family_dialog_right), new MainUserDismissDialogClickListener(this), new GoToFamilySquareListener(this), true);
    }
}
