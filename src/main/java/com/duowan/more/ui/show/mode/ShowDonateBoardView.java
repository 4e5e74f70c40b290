/*
 * Shows a show group's donation leaderboard as a pull-to-refresh list, with a daily section and a
 * total section. The constructor builds the list view, and init sets up the adapter and empty
 * view, then posts a refresh task to the main handler. Static helpers let outside listener and
 * task classes bind KVO on the group's JShowData and request both sorted contact lists. When
 * either coins list changes, updateCoins rebuilds mList from scratch and hands it to
 * DonateAdapter, which maps each row's type to one of three row view classes. release unbinds KVO
 * and drops the list view and adapter.
 */
package com.duowan.more.ui.show.mode;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.base.listview.PullToRefreshListView;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.show.view.ShowDonateListEmptyItem;
import com.duowan.more.ui.show.view.ShowDonateListSeparator;
import com.duowan.more.ui.show.view.ShowFansItem;

import java.util.ArrayList;
import java.util.List;

import protocol.ContactListSortBy;

import unnamed.AccountApi;
import unnamed.BaseRecyclerAdapter;
import unnamed.CollectionUtils;
import unnamed.Request;
import unnamed.ModuleScopes;
import unnamed.ShowDonateBoardViewFanClickListener;
import unnamed.ShowDonateBoardViewRefreshListener;
import unnamed.ShowDonateBoardViewRefreshTask;
import unnamed.ShowDonateBoardViewRequestCallback;
import unnamed.ShowRemoteService;
import unnamed.MainHandler;
import unnamed.StatTracker;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class ShowDonateBoardView extends ShowPublicViewItem {
    /**
     * Created per board instance and handed to every fan row in bindItem.
     */
    private ShowFansItem.FansItemClickListener mItemClickListener = new ShowDonateBoardViewFanClickListener(this);
    private PullToRefreshListView mListView;
    private DonateAdapter mAdapter;
    /**
     * One callback instance answers both sorted-list requests made in subscribeCoins.
     */
    private Request.ResponseCallback mProtoHandler = new ShowDonateBoardViewRequestCallback(this);
    /**
     * Makes init do setup and the first refresh post only once; release clears it.
     */
    private boolean mInitialized;

    /**
     * The rows on screen. Created on the first coins event and then cleared and refilled in place
     * on every later event.
     */
    private List<DonateItem> mList;
    /**
     * One list row: a type code from the constants below, the contact for ranking rows (null for
     * separators and the placeholder), and the zero-based rank within its section.
     */
    static class DonateItem {
        // Row kinds shown in the donate board list
        static final int ITEM_DAILY = 0;
        static final int ITEM_TOTAL = 1;
        static final int SEPARATOR_DAILY = 2;
        static final int SEPARATOR_TOTAL = 3;
        /**
         * Placeholder row, added only under the daily separator when daily is empty but total is
         * not.
         */
        static final int FANS_EMPRY = 4;

        private int type;
        private JContactInfo contact;
        /**
         * The loop index from updateCoins, so the first entry of each section has rank 0.
         */
        private int position;

        private DonateItem(int type, JContactInfo contact, int position) {
            this.type = type;
            this.contact = contact;
            this.position = position;
        }
    }

    /**
     * Shared rows created together with mList and reused on every rebuild instead of being
     * allocated per update.
     */
    private DonateItem mSeparatorDaily;
    private DonateItem mSeparatorTotal;
    private DonateItem mEmpty;

    // Entry points used by the listener and task classes
    public static void callRegisterCoinKvo(ShowDonateBoardView view) {
        view.registerCoinKvo();
    }

    public static void callSubscribeCoins(ShowDonateBoardView view) {
        view.subscribeCoins();
    }

    public static PullToRefreshListView getListView(ShowDonateBoardView view) {
        return view.mListView;
    }

    public ShowDonateBoardView(Context context, long gid) {
        super(context, gid);
        mListView = new PullToRefreshListView(getContext());
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Must run after mListView is created, because setupListView configures it.
        init();
    }

    @Override
    public void release() {
        // Unbinding first stops later show-data changes from calling updateCoins, which uses
        // mAdapter, after mAdapter is set to null below.
        unregisterCoinKvo();
        if (mListView != null) {
            mListView.release();
            mAdapter = null;
            mListView = null;
        }
        if (mList != null) {
            mList.clear();
        }
        mInitialized = false;
    }

    @Override
    public void onLoseFocus() {

    }

    private void init() {
        // The first call does the setup; any later call only ends the pull-to-refresh state.
        if (!mInitialized) {
            setupListView();
            // Defers the first load to a task posted on the main handler instead of running it
            // inside the constructor.
            MainHandler.getInstance().post(1, new ShowDonateBoardViewRefreshTask(this));
            mInitialized = true;
        }else {
            mListView.onRefreshComplete();
        }
    }

    private void setupListView() {
        mListView.setRefreshListener(new ShowDonateBoardViewRefreshListener(this));
        mAdapter = new DonateAdapter();
        mListView.setAdapter(mAdapter);

        GeneraListEmptyView emptyView = new GeneraListEmptyView(getContext());
        emptyView.setEmptyText(getResources().getString(R.string.fans_donate_empty));
        // Reuses the empty image's existing layout params, which the cast requires to be
        // RelativeLayout params, and zeroes their top margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emptyView.getEmptyImage().getLayoutParams();
        params.topMargin = 0;
        mListView.setEmptyView(emptyView);
    }

    private void subscribeCoins() {
        // Two requests for the same group, sorted daily and then total. Both replies go to
        // mProtoHandler.
        ModuleScopes.showScope.get(ShowRemoteService.class).requestShowSortedList(mGid, ContactListSortBy.ContactListSortByDonateCoinDaily, mProtoHandler);
        ModuleScopes.showScope.get(ShowRemoteService.class).requestShowSortedList(mGid, ContactListSortBy.ContactListSortByDonateCoinTotal, mProtoHandler);
    }

    private void registerCoinKvo() {
        JShowData showData = JShowData.info(mGid);
        // The property strings must match the JShowData field names and the @KvoAnnotation names.
        // The handlers are bound by method-name string, so renaming onDailyChanged or
        // onTotalChanged breaks the binding.
        Kvo.bind(showData, "coinsDaiy", this, "onDailyChanged");
        Kvo.bind(showData, "coinsTotal", this, "onTotalChanged");
    }

    private void unregisterCoinKvo() {
        // Looks up JShowData by mGid again, so mGid must be unchanged since registerCoinKvo for
        // the unbind to match.
        JShowData showData = JShowData.info(mGid);
        Kvo.unbind(showData, "coinsDaiy", this, "onDailyChanged");
        Kvo.unbind(showData, "coinsTotal", this, "onTotalChanged");
    }

    /**
     * Row types are indexes into the constructor's class list: 0 is the separator, 1 is the empty
     * placeholder, and 2 is the fan row.
     */
    class DonateAdapter extends BaseRecyclerAdapter<DonateItem>{

        public DonateAdapter() {
            super(ShowDonateListSeparator.class, ShowDonateListEmptyItem.class, ShowFansItem.class);
        }

        // Index into the view classes passed to the constructor
        @Override
        public int getItemTypeOf(int position) {
            DonateItem donateItem = getItem(position);
            // A missing item, and any type code not listed below, falls back to type 0, the
            // separator class.
            if (donateItem == null) return 0;

            int itemType = 0;
            switch (donateItem.type) {
                case DonateItem.FANS_EMPRY:
                    itemType = 1;
                    break;
                case DonateItem.ITEM_DAILY:
                case DonateItem.ITEM_TOTAL:
                    itemType = 2;
                    break;
                case DonateItem.SEPARATOR_DAILY:
                case DonateItem.SEPARATOR_TOTAL:
                    itemType = 0;
                    break;
            }
            return itemType;
        }


        @Override
        public void bindItem(View view, int position) {
            DonateItem item = getItem(position);
            // The empty-placeholder type has no case here, so that row is shown exactly as
            // created, with nothing bound.
            if (item == null) return;

            switch (item.type) {
                case DonateItem.SEPARATOR_DAILY:
                    ((com.duowan.more.ui.show.view.ShowDonateListSeparator) view).update(R.drawable.icon_show_donate_separator_daily);
                    break;
                case DonateItem.SEPARATOR_TOTAL:
                    ((com.duowan.more.ui.show.view.ShowDonateListSeparator) view).update(R.drawable.icon_show_donate_separator_total);
                    break;
                case DonateItem.ITEM_DAILY:
                    ((ShowFansItem) view).update(1, item.position, item.contact, mItemClickListener);
                    break;
                case DonateItem.ITEM_TOTAL:
                    ((ShowFansItem) view).update(3, item.position, item.contact, mItemClickListener);
                    break;
            }
        }
    }

    /**
     * Both handlers call updateCoins, which reads both lists from the event source. A change to
     * either list therefore rebuilds both sections.
     */
    @KvoAnnotation(name = "coinsDaiy", targetClass = JShowData.class, thread = 1)
    public void onDailyChanged(KvoEvent event) {
        updateCoins(event);
    }

    @KvoAnnotation(name = "coinsTotal", targetClass = JShowData.class, thread = 1)
    public void onTotalChanged(KvoEvent event) {
        updateCoins(event);
    }

    private void updateCoins(KvoEvent event) {
        // event.source is the JShowData bound in registerCoinKvo. Any other source type would make
        // this cast throw.
        JShowData data = JShowData.class.cast(event.source);
        // The first event lazily creates the list and the three shared rows.
        if (mList == null) {
            mList = new ArrayList<DonateItem>(12);
            mSeparatorDaily = new DonateItem(DonateItem.SEPARATOR_DAILY, null, 0);
            mSeparatorTotal = new DonateItem(DonateItem.SEPARATOR_TOTAL, null, 0);
            mEmpty = new DonateItem(DonateItem.FANS_EMPRY, null, 0);
        }
        mList.clear();

        // When both lists are empty, mList stays empty and the adapter receives no rows. The empty
        // view set in setupListView is meant for this case.
        if (!CollectionUtils.isEmpty(data.coinsDaiy) || !CollectionUtils.isEmpty(data.coinsTotal)) {
            mList.add(mSeparatorDaily);
            if(!CollectionUtils.isEmpty(data.coinsDaiy)) {
                // Each section is capped at five rows. For example, 8 daily contacts give the
                // daily separator followed by ranks 0 to 4.
                for (int i = 0; i < 5 && i < data.coinsDaiy.size(); i++) {
                    DonateItem donateItem = new DonateItem(DonateItem.ITEM_DAILY, data.coinsDaiy.get(i), i);
                    mList.add(donateItem);
                }
            }else {
                // Only the daily section gets a placeholder. For example, with daily empty and 2
                // total contacts, the rows are: daily separator, placeholder, total separator,
                // total rank 0, total rank 1.
                mList.add(mEmpty);
            }

            mList.add(mSeparatorTotal);
            if(!CollectionUtils.isEmpty(data.coinsTotal)) {
                for (int i = 0; i < 5 && i < data.coinsTotal.size(); i++) {
                    DonateItem donateItem = new DonateItem(DonateItem.ITEM_TOTAL, data.coinsTotal.get(i), i);
                    mList.add(donateItem);
                }
            }
        }

        mAdapter.setDatas(mList);
    }

    @Override
    public void onGetFocus() {
        // Gaining focus only reports a stat event; it does not re-request the lists.
        StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "check_donate_list_in_show");
    }
}
