/*
 * Drives the gift-sending panel inside a dialog: a pager of gift pages, a page indicator, a
 * recipient row, a count label and a send button. initViews wires the listeners and the adapter;
 * ensureLoaded starts a working-thread load of the wallet gift list, whose changes arrive in
 * setData and feed the adapter in pages of eight. The chosen gift, recipient and count live in
 * selectedGiftId, the user layout's tag and the count label's tag, and sendGift checks all three
 * before issuing the donation request. setGiftParam sets the target group or user, and release3
 * tears down the pages, the popups and the load binding.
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
import com.duowan.more.ui.show.GiftDialogGiftPageView;
import com.duowan.more.ui.show.GiftDialogSelectNumPop;
import com.duowan.more.ui.show.GiftDialogSelectUserPop;
import com.duowan.more.ui.show.NewGiftDialog;
import com.duowan.more.ui.show.view.GiftDialogCirclePagerIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GiftSendPanel {

  /**
   * Pager adapter that splits a flat gift list into pages of eight and caches one page view per
   * position; subclasses supply the selected gift id.
   */
  public abstract static class GiftPagerAdapter extends PagerAdapter {

    /**
     * Read each time a page is instantiated, so the cached views still pick up the current
     * selection.
     */
    public abstract int                              getSelectedGiftId();

    /**
     * Null until setDatas is first called; after that it is never null, because setDatas swaps
     * null for an empty list.
     */
    private List<JGiftInfo>                          gifts;

    /**
     * Page views keyed by page index; entries stay here until clearPages, since destroyItem
     * removes nothing.
     */
    private SparseArray<GiftDialogGiftPageView>      pageViews;

    /**
     * Held weakly so the adapter does not keep the context alive.
     */
    private WeakReference<Context>                   contextRef;

    public GiftPagerAdapter(Context context) {
      contextRef = new WeakReference<Context>(context);
      pageViews = new SparseArray<GiftDialogGiftPageView>();
    }

    /**
     * A null list becomes an empty one, which getCount reports as zero pages.
     */
    public void setDatas(List<JGiftInfo> data) {
      gifts = data == null ? new ArrayList<JGiftInfo>() : data;
      notifyDataSetChanged();
    }

    public List<JGiftInfo> getPageGifts(int pageIndex) {
      if (gifts == null || gifts.isEmpty()) {
        return null;
      }
      // Page p covers indices 8p up to, but not including, min(size, 8p+8); with 19 gifts, page 2
      // covers 16 to 18.
      int start = pageIndex * 8;
      int end = Math.min(gifts.size(), (pageIndex + 1) * 8);
      // Copied, so the page holds its own list rather than a view over the adapter's list.
      return new ArrayList<JGiftInfo>(gifts.subList(start, end));
    }

    @Override
    public int getCount() {
      if (gifts == null || gifts.isEmpty()) {
        return 0;
      }
      // Ceiling of size / 8: 16 gifts give 2 pages, 17 give 3.
      return gifts.size() / 8 + (gifts.size() % 8 == 0 ? 0 : 1);
    }

    @Override
    public Object instantiateItem(View container, int position) {
      // Stays null, and is returned as null, when the page has no gifts.
      GiftDialogGiftPageView pageView = null;
      List<JGiftInfo> pageGifts = getPageGifts(position);
      if (pageGifts != null && !pageGifts.isEmpty()) {
        pageView = pageViews.get(position);
        // A page view is created once per position and cached; it is given the page's current
        // gifts and selection each time it is asked for.
        if (pageView == null) {
          pageView = new GiftDialogGiftPageView(contextRef.get());
          pageViews.put(position, pageView);
        }
        pageView.update(position, getSelectedGiftId(), pageGifts);

        // A cached view that is already attached to the pager is not added a second time.
        if (pageView.getParent() == null) {
          ((ViewPager) container).addView(pageView);
        }
      }
      return pageView;
    }

    public GiftDialogGiftPageView getPageView(int index) {
      // Returns null when the index is not below the number of cached views.
      return index >= pageViews.size() ? null : pageViews.get(index);
    }

    /**
     * Views are left both in the pager and in the cache here; clearPages is where they are
     * released.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object paramObject) {
      return view == paramObject;
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged treat every page as changed, so each is
     * instantiated again with its current gifts.
     */
    @Override
    public int getItemPosition(Object object) {
      return POSITION_NONE;
    }

    @Override
    public void startUpdate(View container) {

    }

    @Override
    public void finishUpdate(View container) {

    }

    /**
     * No state is saved, so pages are rebuilt from the data rather than restored.
     */
    @Override
    public Parcelable saveState() {
      return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Releases each cached page view, empties the cache, then resets the data to an empty list,
     * which notifies the pager.
     */
    public void clearPages() {
      for (int i = 0; i < pageViews.size(); i++) {
        GiftDialogGiftPageView pageView = pageViews.get(pageViews.keyAt(i));
        pageView.release();
      }
      pageViews.clear();
      setDatas(null);
    }
  }

  /**
   * The container must hold the pager, the indicator and the control layout that initViews looks
   * up.
   */
  public GiftSendPanel(View container) {
    rootView = container;
    initViews();
  }

  public void show() {
    viewPager.setVisibility(View.VISIBLE);
    indicator.setVisibility(View.VISIBLE);
    controlLayout.setVisibility(View.VISIBLE);
  }

  public void hide() {
    viewPager.setVisibility(View.GONE);
    indicator.setVisibility(View.GONE);
    controlLayout.setVisibility(View.GONE);
  }

  private View                            rootView;

  private GViewPager                      viewPager;
  /**
   * Reached by the scroll listener to get page views; null after release3.
   */
  GiftPagerAdapter                        pagerAdapter;

  private View                            controlLayout;
  View                                    userLayout;
  AsyncImageView                          logoView;
  TextView                                userNameView;
  TextView                                numView;
  private View                            sendButton;
  private GiftDialogCirclePagerIndicator  indicator;

  private GiftDialogSelectNumPop          numPop;
  private GiftDialogSelectUserPop         userPop;

  /**
   * Created for this panel; the load task binds the wallet data to it and the release task clears
   * it.
   */
  KvoBinder                               presenter;

  /**
   * -1 means no gift chosen; setData fills it with the first gift when a list arrives, and the
   * select event replaces it.
   */
  int                                     selectedGiftId;
  /**
   * -1 means no preset user; otherwise it is the recipient, also stored as the user layout's tag.
   */
  long                                    selectedUserId;
  /**
   * -1 when the panel has no group; the recipient picker opens only when a group is set.
   */
  long                                    groupId;

  /**
   * Makes ensureLoaded start the gift load at most once per panel.
   */
  private boolean                         loaded;

  /**
   * Told about send clicks and request outcomes; release3 clears it.
   */
  NewGiftDialog.SendClickListener         callback;

  private void initViews() {
    selectedGiftId = -1;
    presenter = new KvoBinder(this);

    // 通用参数
    selectedUserId = -1;
    groupId = -1;
    loaded = false;

    viewPager = (GViewPager) rootView.findViewById(R.id.vgdg_pager);
    controlLayout = rootView.findViewById(R.id.vgdg_control_layout);
    sendButton = controlLayout.findViewById(R.id.vgdg_send_gift);
    numView = (TextView) controlLayout.findViewById(R.id.vgdg_num);

    userLayout = controlLayout.findViewById(R.id.vgdg_select_user_layout);
    logoView = (AsyncImageView) userLayout.findViewById(R.id.vgdg_logo);
    userNameView = (TextView) userLayout.findViewById(R.id.vgdg_user_name);

    indicator = (GiftDialogCirclePagerIndicator) rootView.findViewById(R.id.vgdg_indicator);

    // The count starts at 1; sendGift reads the Integer tag, and the text only displays it.
    numView.setText("1");
    numView.setTag(1);
    sendButton.setOnClickListener(new GiftSendClickListener(this));
    numView.setOnClickListener(new GiftNumClickListener(this));
    userLayout.setOnClickListener(new UserPickClickListener(this));
    viewPager.addOnPageChangeListener(new GiftPageScrollListener(this));
    // The adapter reads selectedGiftId from this panel each time a page is built.
    pagerAdapter = new GiftPanelPagerAdapter(this, rootView.getContext());
    viewPager.setAdapter(pagerAdapter);
    indicator.setViewPager(viewPager);
  }

  final void showUserPicker() {
    // Created on first use and then reused, so it keeps the groupId it had when it was created.
    if (userPop == null) {
      userPop = new GiftDialogSelectUserPop(rootView.getContext(), groupId, new UserSelectListener(this));
    }
    userPop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
  }

  final void showNumPicker() {
    // Created on first use and then reused.
    if (numPop == null) {
      numPop = new GiftDialogSelectNumPop(rootView.getContext(), new NumSelectListener(this));
    }
    numPop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
  }

  private void loadGifts() {
    // Runs GiftListLoadTask on the working thread after 150 ms.
    DThread.postDelayed(DThread.RunnableThread.WorkingThread, new GiftListLoadTask(this), 150l);
  }

  private void stopLoading() {
    DThread.post(DThread.RunnableThread.WorkingThread, new GiftListReleaseTask(this));
  }

  final void sendGift() {
    // The recipient comes from the user layout's tag, set by updateTarget or the user picker;
    // anything other than a Long counts as no recipient.
    Object groupUserId = userLayout.getTag();
    if (groupUserId == null || !(groupUserId instanceof Long)) {
      ToastUtils.showToastRes(R.string.show_send_stamp_select_user);
      return;
    }

    // The count is read from the tag, not from the displayed text.
    Object giftNumObj = numView.getTag();
    if (giftNumObj == null || !(giftNumObj instanceof Integer)) {
      ToastUtils.showToastRes(R.string.show_send_gift_num_need);
      return;
    }

    if (selectedGiftId == -1) {
      ToastUtils.showToastRes(R.string.show_send_stamp_select_stamp);
      return;
    }

    // Sends the count, the recipient uid and the gift id; the response goes to GiftSendCallback.
    ShopRequests.donateGift((Integer) giftNumObj, (Long) groupUserId, selectedGiftId, new GiftSendCallback(this));

    // With a group set, the show event is reported; otherwise a preset user reports the user-info
    // event, and with neither nothing is reported.
    if (groupId != -1) {
      StatTracker.reportEvent(rootView.getContext(), AccountApi.getCurrentUid(), "send_gift_in_show");
    } else if (selectedUserId != -1) {
      StatTracker.reportEvent(rootView.getContext(), AccountApi.getCurrentUid(), "send_gift_in_user_info");
    }

    // The listener hears of the click right after the request is issued, before any response.
    if (callback != null) {
      callback.onSendClick();
    }
  }

  public void ensureLoaded() {
    if (!loaded) {
      loaded = true;
      loadGifts();
    }
  }

  public void setGiftParam(long groupId2, long selectedUserId2, NewGiftDialog.SendClickListener sendCallback) {
    callback = sendCallback;
    updateTarget(groupId2, selectedUserId2);
  }

  /**
   * Picks the recipient: a preset user wins; otherwise, in a group, the previous user is kept if
   * it is among the leading members whose roler is 35 or more, else the first member is used when
   * it meets that value, else the row is blanked.
   */
  private void updateTarget(long groupId2, long selectedUserId2) {
    // Kept so that the previous selection can survive a change of group.
    long preDefaultUid = selectedUserId;

    groupId = groupId2;
    selectedUserId = selectedUserId2;
    if (selectedUserId != -1) {
      userLayout.setTag(selectedUserId);
      logoView.setVisibility(View.VISIBLE);
      userNameView.setVisibility(View.VISIBLE);

      JUserInfo userInfo = JUserInfo.info(selectedUserId);
      logoView.setImageURI(userInfo.logourl);
      userNameView.setText(userInfo.nickname);
    } else if (groupId != -1) {
      // With no members, the recipient row is blanked and sending stays blocked until a user is
      // picked.
      List<JGroupMember> gmembers = GroupUtils.getGroupDetail(groupId).mMemberList;
      if (gmembers.isEmpty()) {
        userLayout.setTag(null);
        logoView.setVisibility(View.INVISIBLE);
        userNameView.setVisibility(View.INVISIBLE);
        return;
      }

      boolean setDefault = false;
      // Scans only the leading members whose roler is 35 or more, stopping at the first one below;
      // roles 40, 40, 10, 40 search only the first two.
      for (JGroupMember jm : gmembers) {
        if (jm.roler < 35) {
          break;
        }
        // Only a member matching the previous selection is taken inside the loop.
        if (jm.uid != preDefaultUid) {
          continue;
        } else {
          setDefault = true;
        }
        selectedUserId = jm.uid;
        userLayout.setTag(jm.uid);
        logoView.setVisibility(View.VISIBLE);
        userNameView.setVisibility(View.VISIBLE);

        JUserInfo userInfo = JUserInfo.info(jm.uid);
        logoView.setImageURI(userInfo.logourl);
        userNameView.setText(userInfo.nickname);

        break;
      }

      // Fallback when the previous user was not found: the first member, but only if its roler is
      // at least 35.
      if (!setDefault) {
        JGroupMember jm = gmembers.get(0);
        if (jm.roler < 35) {// 不是管理直接显示空
          userLayout.setTag(null);
          logoView.setVisibility(View.INVISIBLE);
          userNameView.setVisibility(View.INVISIBLE);

        } else {// 默认设置是第一个管理
          selectedUserId = jm.uid;
          userLayout.setTag(jm.uid);
          logoView.setVisibility(View.VISIBLE);
          userNameView.setVisibility(View.VISIBLE);

          JUserInfo userInfo = JUserInfo.info(jm.uid);
          logoView.setImageURI(userInfo.logourl);
          userNameView.setText(userInfo.nickname);
        }
      }
    }
  }

  /**
   * Drops the listener, schedules the release task, then releases the pages and popups; the
   * adapter is null afterwards, so setData does nothing.
   */
  public void release3() {
    callback = null;
    stopLoading();

    if (pagerAdapter != null) {
      pagerAdapter.clearPages();
      pagerAdapter = null;
    }
    if (numPop != null) {
      numPop.release();
      numPop = null;
    }
    if (userPop != null) {
      userPop.release();
      userPop = null;
    }
  }

  @KvoAnnotation(name = "normalGiftList", targetClass = UserWalletData.class, option = 1)
  public void setData(KvoEvent event) {
    // Ignored once release3 has run.
    if (pagerAdapter == null) {
      return;
    }

    List<JGiftInfo> gifts = (List<JGiftInfo>) event.value;
    // An existing choice is kept; only an unset selection takes the first gift.
    if (!gifts.isEmpty() && selectedGiftId == -1) {
      selectedGiftId = gifts.get(0).giftid;
    }

    pagerAdapter.setDatas(gifts);
    // The indicator is told separately so that its page count matches the new data.
    indicator.notifyDataSetChanged();
  }

  @FwEventAnnotation(event = "E_GiftDialogGiftSelectChange", option = 1)
  public void onItemSelectChange(EventBus.Event2 event) {
    // Stores the gift id broadcast when a gift item is clicked.
    selectedGiftId = (Integer) ((EventBus.Event2) null).getArgs(event)[0];
  }
}
