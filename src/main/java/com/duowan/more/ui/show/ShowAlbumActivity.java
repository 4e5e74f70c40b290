/*
 * Shows a show's album as a pull-to-refresh list whose rows group messages by day. onCreate reads
 * "group_id" and posts AlbumInitTask to the main thread. setupAlbums, reached through
 * accessSetupAlbums, builds the list, binds the show data through a KvoBinder and requests the
 * first album page. When albumAll changes, onAlbumMessageChanged packs the messages into rows and
 * posts AlbumSetDataTask to the main thread. Both finish and onDestroy clear the binder.
 */
package com.duowan.more.ui.show;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.show.view.AlbumItem;
import com.duowan.more.ui.show.view.AlbumListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AlbumInitTask;
import unnamed.AlbumItemClickListener;
import unnamed.AlbumListAdapter;
import unnamed.AlbumPullListener;
import unnamed.AlbumRefreshResponseListener;
import unnamed.AlbumSetDataTask;
import unnamed.ChatMessage;
import unnamed.CollectionUtils;
import unnamed.EndlessItemAdapter;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.ShowRemoteService;
import unnamed.TimeUtil;
import unnamed.KvoEvent;

public class ShowAlbumActivity extends GActivity {
    private long mGid;
    /**
     * The binder is tied to this activity; clearAll in unbindShow drops the "show" binding made in
     * bindShow.
     */
    private KvoBinder mBinder = new KvoBinder(this);
    private JShowData mShow;

    private AlbumItem.ItemClickListener mAllListener = new AlbumItemClickListener(this);

    private GeneralListView mListView;
    /**
     * Each adapter item is one row of up to four messages, built in onAlbumMessageChanged.
     */
    private EndlessItemAdapter<List<ChatMessage>> mAdapter;

    // static accessors used by the listener classes of this activity
    public static void accessSetupAlbums(ShowAlbumActivity activity) {
        activity.setupAlbums();
    }

    public static void accessRequestFirstPage(ShowAlbumActivity activity) {
        activity.requestFirstPage();
    }

    public static long accessGid(ShowAlbumActivity activity) {
        return activity.mGid;
    }

    public static AlbumItem.ItemClickListener accessAllListener(ShowAlbumActivity activity) {
        return activity.mAllListener;
    }

    public static JShowData accessShow(ShowAlbumActivity activity) {
        return activity.mShow;
    }

    public static GeneralListView accessListView(ShowAlbumActivity activity) {
        return activity.mListView;
    }

    public static EndlessItemAdapter accessAdapter(ShowAlbumActivity activity) {
        return activity.mAdapter;
    }

    public static void gotoShowAlbumActivity(Activity context, long gid) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        final ActivityNavigator.NavigationRequest navReq = ActivityNavigator.NavigationRequest.of(context, ShowAlbumActivity.class, bundle);
        ActivityNavigator.navigate(navReq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindShow();
        if (mAdapter != null) {
            // The adapter is released and nulled, so the onResume refresh is skipped after
            // destruction.
            mAdapter.release2();
            mAdapter = null;
        }

        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        unbindShow();
    }

    private void init() {
        setContentView(R.layout.activity_show_album);

        mGid = getIntent().getLongExtra("group_id", 0);
        // Building the list, binding and the first request are deferred to a posted task instead
        // of running inside onCreate.
        DThread.post(DThread.RunnableThread.MainThread, new AlbumInitTask(ShowAlbumActivity.this));
    }

    private void setupAlbums() {
        createListView();

        bindShow();
        requestFirstPage();
    }

    private void createListView() {
        mListView = new GeneralListView(this);
        // Only pulling from the start is allowed; a pull goes to AlbumPullListener.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        int padding = getResources().getDimensionPixelSize(R.dimen.show_album_list_padding);
        mListView.setPadding(padding, 0, padding, 0);
        mListView.setOnRefreshListener(new AlbumPullListener(ShowAlbumActivity.this));
        GeneraListEmptyView emptyView = new GeneraListEmptyView(this);
        emptyView.setEmptyText(getString(R.string.show_album_empty));
        mListView.setEmptyView(emptyView);
        mAdapter = new AlbumListAdapter(this, this, AlbumListItem.class);
        mListView.setAdapter(mAdapter);
        LinearLayout parent = (LinearLayout) findViewById(R.id.show_album_act_container);
        parent.addView(mListView, new ViewGroup.LayoutParams(-1, -1));
    }

    private void bindShow() {
        mShow = JShowData.info(mGid);
        mBinder.bind("show", mShow);
    }

    private void unbindShow() {
        mBinder.clearAll();
    }

    private void requestFirstPage() {
        ModuleScopes.showScope.get(ShowRemoteService.class).requestFirstAlbumPage(mGid, new AlbumRefreshResponseListener(ShowAlbumActivity.this));
    }

    @KvoAnnotation(
        name = "albumAll", targetClass = JShowData.class, thread = 2
    )
    public void onAlbumMessageChanged(KvoEvent event) {
        // Reads the list from the event's source object rather than from mShow.
        List<ChatMessage> albums = JShowData.class.cast(event.source).albumAll;
        if (!CollectionUtils.isEmpty(albums)) {
            List<List<ChatMessage>> data = new ArrayList<List<ChatMessage>>();
            // A row holds at most four messages.
            int groupSize = 4;
            List<ChatMessage> group = new ArrayList<ChatMessage>(groupSize);
            // The first row is added before the loop, so if every message is skipped, the data
            // holds one empty row.
            data.add(group);
            for (int i = 0; i < albums.size(); i++) {
                ChatMessage msg = albums.get(i);
                // Null messages and messages marked deleted are left out and do not affect
                // grouping.
                if (msg == null || msg.cachedApp.deleted) {
                    continue;
                }
                // A new row starts when the current one is full or when this message falls on a
                // different day than the last one in the row. Timestamps are in seconds, scaled by
                // 1000 to milliseconds. Example: A and B on one day, then C to G on the next,
                // gives rows [A,B], [C,D,E,F], [G].
                if (group.size() == groupSize
                        || group.size() > 0 && !TimeUtil.isSameDay(msg.timestamp * 1000L, group.get(group.size() - 1).timestamp * 1000L)) {
                    group = new ArrayList<ChatMessage>(groupSize);
                    data.add(group);
                }

                group.add(msg);
            }

            // The finished rows go to the main thread through AlbumSetDataTask.
            DThread.post(DThread.RunnableThread.MainThread, new AlbumSetDataTask(ShowAlbumActivity.this, data));
        }
    }
}
