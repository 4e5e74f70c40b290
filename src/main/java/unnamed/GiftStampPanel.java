/*
 * Drives the stamp tab of the gift dialog: a pager of stamp pages, a recipient picker and a send
 * button. The constructor finds the views and wires the helper listeners; setGiftParam picks the
 * recipient, ensureLoaded loads the stamp list once on a worker thread, and the annotated setData
 * fills the adapter from UserWalletData and picks a default stamp. Stamp picks arrive as an
 * EventBus event, and sendStamp posts the donation and notifies the send listener. release4 drops
 * the listener, unbinds on a worker thread and releases cached pages; selectedGiftId, selectedUid
 * and showId use -1 for none and are shared with the helpers.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.base.view.GViewPager;
import com.duowan.more.ui.show.GiftDialogSelectUserPop;
import com.duowan.more.ui.show.GiftDialogStampPageView;
import com.duowan.more.ui.show.NewGiftDialog;
import com.duowan.more.ui.show.view.GiftDialogCirclePagerIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GiftStampPanel {
    
    private View rootView;
    
    private View controlLayout;
    
    /**
     * Its tag holds the recipient uid as a Long, or null when there is none; sendStamp reads it.
     */
    View selectUserLayout;
    
    AsyncImageView logoView;
    
    TextView userNameView;
    
    private View sendStampButton;
    
    /**
     * -1 until a stamp is picked by the user or setData picks the first loaded one.
     */
    int selectedGiftId;
    
    /**
     * Set to null by release4, which setData and the page listener check for.
     */
    StampPagerAdapter stampAdapter;
    
    /**
     * 之前选择的主播
     */
    long selectedUid;
    
    private GiftDialogSelectUserPop selectUserPop;
    
    private GViewPager viewPager;
    
    private GiftDialogCirclePagerIndicator pagerIndicator;
    
    /**
     * Bound to wallet data by LoadGiftListTask and cleared by ReleaseStampTask.
     */
    KvoBinder presenter;
    
    /**
     * Optional; null until setGiftParam and again after release4.
     */
    NewGiftDialog.SendClickListener callback;
    
    /**
     * -1 when no show is set, in which case the user picker will not open.
     */
    long showId;
    
    /**
     * Guards ensureLoaded so the list loads once; release4 does not reset it.
     */
    private boolean loaded;
    
    public GiftStampPanel(View rootView) {
        this.rootView = rootView;
        initViews();
    }
    
    public void show() {
        this.viewPager.setVisibility(View.VISIBLE);
        this.pagerIndicator.setVisibility(View.VISIBLE);
        this.controlLayout.setVisibility(View.VISIBLE);
    }
    
    public void hide() {
        this.viewPager.setVisibility(View.GONE);
        this.pagerIndicator.setVisibility(View.GONE);
        this.controlLayout.setVisibility(View.GONE);
    }
    
    /**
     * The adapter reads selectedGiftId through this panel, so it sees every later change to it.
     */
    private void initViews() {
        this.selectedGiftId = -1;
        this.presenter = new KvoBinder(this);
        selectedUid = -1;
        showId = -1;
        loaded = false;
        
        viewPager = (GViewPager) rootView.findViewById(R.id.vgds_pager);
        pagerIndicator = (GiftDialogCirclePagerIndicator) rootView.findViewById(R.id.vgds_indicator);
        controlLayout = rootView.findViewById(R.id.vgds_control_layout);
        sendStampButton = controlLayout.findViewById(R.id.vgds_send_stamp);
        selectUserLayout = controlLayout.findViewById(R.id.vgds_select_user_layout);
        logoView = (AsyncImageView) selectUserLayout.findViewById(R.id.vgds_logo);
        userNameView = (TextView) selectUserLayout.findViewById(R.id.vgds_user_name);
        
        sendStampButton.setOnClickListener(new SendStampClickListener(this));
        selectUserLayout.setOnClickListener(new SelectUserClickListener(this));
        
        viewPager.addOnPageChangeListener(new StampPageChangeListener(this));
        stampAdapter = new ShowStampPagerAdapter(this, rootView.getContext());
        viewPager.setAdapter(stampAdapter);
        pagerIndicator.setViewPager(viewPager);
    }
    
    /**
     * Runs on the working thread; see LoadGiftListTask.
     */
    private void loadGiftList() {
        DThread.post(DThread.RunnableThread.WorkingThread, new LoadGiftListTask(this));
    }
    
    /**
     * The popup is built once with the showId current at that time; later setGiftParam calls do
     * not rebuild it.
     */
    final void showUserSelectPop() {
        if (selectUserPop == null) {
            selectUserPop = new GiftDialogSelectUserPop(rootView.getContext(), showId, new UserSelectListener2(this));
        }
        selectUserPop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }
    
    /**
     * Unbinding runs later on the working thread, after release4 has returned.
     */
    private void clearStampData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new ReleaseStampTask(this));
    }
    
    /**
     * Checks a Long tag for the recipient first, then a chosen stamp; each missing piece shows its
     * own toast and nothing is sent.
     */
    final void sendStamp() {
        Object tag = selectUserLayout.getTag();
        if (tag != null && tag instanceof Long) {
            if (selectedGiftId == -1) {
                ToastUtils.showToastRes(R.string.show_send_stamp_select_stamp);
            } else {
                long uid = (Long) tag;
                ShopRequests.donateGift(1, uid, selectedGiftId, new SendStampCallback(this));

                // At most one stat event: the show one when a show is set, otherwise the user one
                // when a user was set.
                if (showId != -1) {
                    StatTracker.reportEvent(rootView.getContext(), AccountApi.getCurrentUid(), "send_stamp_in_show");
                } else if (selectedUid != -1) {
                    StatTracker.reportEvent(rootView.getContext(), AccountApi.getCurrentUid(), "send_stamp_in_user");
                }

                // Called right after the request is posted, so a listener that dismisses the
                // dialog does so before the response arrives.
                if (callback != null) {
                    callback.onSendClick();
                }
            }
        } else {
            ToastUtils.showToastRes(R.string.show_send_stamp_select_user);
        }
    }
    
    public void ensureLoaded() {
        if (!loaded) {
            loaded = true;
            loadGiftList();
        }
    }
    
    public void setGiftParam(long showId, long defaultUid, NewGiftDialog.SendClickListener callback) {
        this.callback = callback;
        applyTarget(showId, defaultUid);
    }
    
    /**
     * Picks the recipient: an explicit uid wins; otherwise, with a show, the earlier choice is
     * kept if it is still a qualifying member, else the first member is used, else the picker is
     * cleared. With uid and showId both -1 the picker is left as it was while selectedUid becomes
     * -1.
     */
    private void applyTarget(long showId, long uid) {
        // Saves the previous choice before it is overwritten, so the member search below can look
        // for it.
        long selectedUid = this.selectedUid;
        this.showId = showId;
        this.selectedUid = uid;
        if (uid != -1) {
            selectUserLayout.setTag(uid);
            logoView.setVisibility(View.VISIBLE);
            userNameView.setVisibility(View.VISIBLE);
            JUserInfo info = JUserInfo.info(uid);
            logoView.setImageURI(info.logourl);
            userNameView.setText(info.nickname);
        } else if (showId != -1) {
            List<JGroupMember> members = GroupUtils.getGroupDetail(showId).mMemberList;
            if (!members.isEmpty()) {
                boolean isFind = false;
                for (JGroupMember m : members) {
                    // The loop stops at the first member whose roler is below 35, so only the
                    // leading run of such members is searched.
                    if (m.roler >= 35) {
                        if (m.uid == selectedUid) {
                            this.selectedUid = m.uid;
                            selectUserLayout.setTag(m.uid);
                            logoView.setVisibility(View.VISIBLE);
                            userNameView.setVisibility(View.VISIBLE);
                            JUserInfo info = JUserInfo.info(m.uid);
                            logoView.setImageURI(info.logourl);
                            userNameView.setText(info.nickname);
                            isFind = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!isFind) {
                    // Fallback to the first member, used only if its roler is at least 35; e.g. a
                    // previous uid missing from the leading run and a first member with roler 40
                    // makes that member the target.
                    JGroupMember owner = members.get(0);
                    if (owner.roler >= 35) {
                        this.selectedUid = owner.uid;
                        selectUserLayout.setTag(owner.uid);
                        logoView.setVisibility(View.VISIBLE);
                        userNameView.setVisibility(View.VISIBLE);
                        JUserInfo info = JUserInfo.info(owner.uid);
                        logoView.setImageURI(info.logourl);
                        userNameView.setText(info.nickname);
                    } else {
                        selectUserLayout.setTag(null);
                        logoView.setVisibility(View.INVISIBLE);
                        userNameView.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                selectUserLayout.setTag(null);
                logoView.setVisibility(View.INVISIBLE);
                userNameView.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    /**
     * Clears the listener first so late SendStampCallback responses are not forwarded; page views
     * are released on the caller's thread while unbinding is posted to the worker.
     */
    public void release4() {
        callback = null;
        clearStampData();
        if (stampAdapter != null) {
            stampAdapter.clearPages();
            // With the adapter null, later setData and page-scroll callbacks skip it.
            stampAdapter = null;
        }
        if (selectUserPop != null) {
            selectUserPop.release();
            selectUserPop = null;
        }
    }
    
    /**
     * Runs when the wallet's stampGiftList changes; the first stamp becomes the default only while
     * none is chosen, and an empty list leaves the choice as is.
     */
    @KvoAnnotation(name = "stampGiftList", targetClass = UserWalletData.class, thread = 1)
    public void setData(KvoEvent event) {
        if (stampAdapter != null) {
            List<JGiftInfo> data = (List<JGiftInfo>) event.value;
            if (!data.isEmpty() && selectedGiftId == -1) {
                selectedGiftId = data.get(0).giftid;
            }
            stampAdapter.setDatas(data);
            pagerIndicator.notifyDataSetChanged();
        }
    }
    
    /**
     * The first event argument is the newly picked gift id as an Integer.
     */
    @FwEventAnnotation(event = "E_GiftDialogStampSelectChange", thread = 1)
    public void onItemSelectChange(EventBus.Event2 event) {
        selectedGiftId = (Integer) EventBus.Event2.getArgs(event)[0];
    }
    
    /**
     * Splits the stamp list into pages of 8 and caches one page view per position, reusing it
     * instead of destroying it; subclasses supply the selected gift id.
     */
    public static abstract class StampPagerAdapter extends PagerAdapter {

        private List<JGiftInfo> gifts;
        
        private SparseArray<GiftDialogStampPageView> pageViews;
        
        /**
         * Held weakly so the adapter does not keep the Context alive.
         */
        private WeakReference<Context> contextRef;
        
        public StampPagerAdapter(Context ctx) {
            this.contextRef = new WeakReference<Context>(ctx);
            this.pageViews = new SparseArray<GiftDialogStampPageView>();
        }

        public abstract int getSelectedGiftId();
        
        public void setDatas(List<JGiftInfo> data) {
            // null becomes an empty list, so getCount returns 0 after clearPages.
            gifts = ((data == null) ? new ArrayList<JGiftInfo>() : data);
            notifyDataSetChanged();
        }
        
        /**
         * Returns null when there is no data. page must be below getCount or subList throws.
         * Example: 19 stamps on page 2 gives a copy of subList(16, 19).
         */
        public List<JGiftInfo> getPageGifts(int page) {
            List<JGiftInfo> ret = null;
            if (gifts != null && !gifts.isEmpty()) {
                ret = new ArrayList<JGiftInfo>(gifts.subList(page * 8,  Math.min(gifts.size(), (page + 1) * 8)));
            }
            return ret;
        }
        
        @Override
        public int getCount() {
            // Rounds up: 16 stamps make 2 pages, 17 make 3.
            return (gifts == null || gifts.isEmpty()) ? 0 : (gifts.size() / 8 + (gifts.size() % 8 == 0 ? 0 : 1));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // With no data no view is built and null is returned as the item.
            List<JGiftInfo> gifts = getPageGifts(position);
            GiftDialogStampPageView pageView = null;
            if (gifts != null && !gifts.isEmpty()) {
                pageView = pageViews.get(position);
                if (pageView == null) {
                    pageView = new GiftDialogStampPageView(contextRef.get());
                    pageViews.put(position, pageView);
                }
                // A cached view is given the page's current stamps and selection too.
                pageView.update(position, getSelectedGiftId(), gifts);
                // A cached view may still sit in the pager because destroyItem never removes it,
                // and adding a child that already has a parent throws.
                if (pageView.getParent() == null) {
                    ((ViewPager)container).addView(pageView);
                }
            }
            return pageView;
        }

        public GiftDialogStampPageView getPageView(int position) {
            // Positions at or past the number of cached pages give null; pages are cached as they
            // are first instantiated.
            return position >= pageViews.size() ? null : pageViews.get(position);
        }
        
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
        
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every item, which is how cached
            // views get new data.
            return POSITION_NONE;
        }
        
        @Override
        public void startUpdate(View container) {
            // No impl
        }

        @Override
        public void finishUpdate(View container) {
            // No impl
        }
        
        @Override
        public Parcelable saveState() {
            // No impl
            return null;
        }
        
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // No impl
        }

        /**
         * Releases every cached page view, empties the cache, then resets the data so the pager
         * reports 0 pages.
         */
        public void clearPages() {
            for(int i = 0; i< pageViews.size(); ++i) {
                GiftDialogStampPageView v = pageViews.get(pageViews.keyAt(i));
                v.release();
            }
            pageViews.clear();
            
            setDatas(null);
        }
    }
}
