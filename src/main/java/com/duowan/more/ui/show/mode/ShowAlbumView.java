/*
 * Shows a show's hot album as a pull-to-refresh list whose rows hold up to four messages each.
 * Construction builds the list and calls loadAlbum, which on first use sets up the adapter and
 * empty view and posts a refresh task; later calls only end the refresh animation. Data arrives
 * through a KVO binding on the show data's albumHot list, bound through the static
 * bindAlbumWatcher and dropped in release, and the first focus asks the remote service for the
 * album when nothing is cached.
 */
package com.duowan.more.ui.show.mode;

import android.content.Context;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.base.listview.PullToRefreshListView;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.show.view.AlbumItem;
import com.duowan.more.ui.show.view.AlbumListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountApi;
import unnamed.BaseRecyclerAdapter;
import unnamed.ChatMessage;
import unnamed.CollectionUtils;
import unnamed.DensityUtil;
import unnamed.MainHandler;
import unnamed.ModuleScopes;
import unnamed.Request;
import unnamed.ShowAlbumViewAdapter;
import unnamed.ShowAlbumViewItemClickListener;
import unnamed.ShowAlbumViewRefreshListener;
import unnamed.ShowAlbumViewRefreshTask;
import unnamed.ShowAlbumViewRequestCallback;
import unnamed.ShowRemoteService;
import unnamed.StatTracker;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class ShowAlbumView extends ShowPublicViewItem {
    private PullToRefreshListView mListView;
    private BaseRecyclerAdapter<List<ChatMessage>> mAdapter;
    /**
     * Latches on the first onGetFocus, so the remote request is attempted at most once per view.
     */
    private boolean mSyncData;
    private boolean mInitialized;
    private AlbumItem.ItemClickListener mListener = new ShowAlbumViewItemClickListener(this);

    public ShowAlbumView(Context context, long gid) {
        super(context, gid);

        mListView = new PullToRefreshListView(context);
        addView(mListView, new RelativeLayout.LayoutParams(-1, -1));
        loadAlbum();
    }

    @Override
    public void release() {
        unbindAlbumWatcher();
        if (mListView != null) {
            mListView.release();
            mAdapter = null;
            mListView = null;
        }
        // Clearing the flag lets a later loadAlbum run the first-time setup again.
        mInitialized = false;
    }

    /**
     * refreshAlbum also lands here, so after the first call a pull-to-refresh only stops the
     * refresh indicator.
     */
    private void loadAlbum() {
        if (!mInitialized) {
            setupListView();
            MainHandler.getInstance().post(1, new ShowAlbumViewRefreshTask(this));
            mInitialized = true;
        } else {
            mListView.onRefreshComplete();
        }
    }

    private void setupListView() {
        mListView.setRefreshListener(new ShowAlbumViewRefreshListener(this));
        mAdapter = new ShowAlbumViewAdapter(this, AlbumListItem.class);
        mListView.setAdapter(mAdapter);
        // Padding of 18, 7, 18 and 0 dp is converted to pixels for the current screen density.
        mListView.setPadding(DensityUtil.dip2px(getContext(), 18), DensityUtil.dip2px(getContext(), 7), DensityUtil.dip2px(getContext(), 18), 0);

        GeneraListEmptyView emptyView = new GeneraListEmptyView(getContext());
        emptyView.setEmptyText(getResources().getString(R.string.empty_str));
        emptyView.setEmptyImage(R.drawable.icon_show_album_none);
        mListView.setEmptyView(emptyView);
    }

    /**
     * Passed with each hot album request made by registerProtoHandler.
     */
    private Request.ResponseCallback mProtoHandler = new ShowAlbumViewRequestCallback(this);

    private void registerProtoHandler() {
        ModuleScopes.showScope.get(ShowRemoteService.class).requestHotAlbum(mGid, mProtoHandler);
    }

    // only refresh list view when albumlist change
    private void bindAlbumWatcher() {
        Kvo.bind(JShowData.info(mGid), "albumHot", this, "onAlbumChanged");
    }

    private void unbindAlbumWatcher() {
        Kvo.unbind(JShowData.info(mGid), "albumHot", this, "onAlbumChanged");
    }

    @KvoAnnotation(name = "albumHot", targetClass = JShowData.class, flag = 1)
    public void onAlbumChanged(KvoEvent e) {
        List<ChatMessage> msgList = JShowData.class.cast(e.source).albumHot;
        List<List<ChatMessage>> msgCache = new ArrayList<List<ChatMessage>>(3);
        if (!CollectionUtils.isEmpty(msgList)) {
            List<ChatMessage> cache = new ArrayList<ChatMessage>(4);
            msgCache.add(cache);
            ChatMessage temp;
            // 最多取前11条,跳过被标记为隐藏的消息,每行4个
            for (int i = 0; (i < msgList.size()) && (i < 11); i++) {
                temp = msgList.get(i);
                // Null entries are kept and are tested first so that cachedApp is never read on a
                // null message.
                if ((temp == null) || (!temp.cachedApp.deleted)) {
                    if (cache.size() == 4) {
                        cache = new ArrayList<ChatMessage>(4);
                        msgCache.add(cache);
                    }
                    cache.add(temp);
                }
            }
            // 末尾追加一个占位项,当前行已满时另起一行
            if (cache.size() == 4) {
                cache = new ArrayList<ChatMessage>(4);
                msgCache.add(cache);
            }

            temp = new ChatMessage();
            cache.add(temp);
        }
        mAdapter.setDatas(msgCache);
    }

    @Override
    public void onGetFocus() {
        // The album is requested only when the cached list is empty, while the stat is reported on
        // every focus.
        if (!mSyncData) {
            // 还没有相册数据时主动请求
            if (JShowData.info(mGid).albumHot.isEmpty()) {
                registerProtoHandler();
            }
            mSyncData = true;
        }
        StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "ShowSpaceAlbum");
    }

    @Override
    public void onLoseFocus() {

    }

    // static accessors used by the listener classes of this class
    public static AlbumItem.ItemClickListener getListener(ShowAlbumView v) {
        return v.mListener;
    }

    public static void bindAlbumWatcher(ShowAlbumView v) {
        v.bindAlbumWatcher();
    }

    public static PullToRefreshListView getListView(ShowAlbumView v) {
        return v.mListView;
    }

    public static void refreshAlbum(ShowAlbumView v) {
        v.loadAlbum();
    }
}
