/*
 * Hot tab of the sound-list pager: a pull-to-refresh list with a header that shows up to five
 * official groups and up to twenty hot groups under two title rows. RequestHotListTask binds
 * requestManager to the group-list data on the working thread and starts the fetches. The
 * annotated setters then push the hot and official lists into the adapter. Pulling down, and
 * gaining focus at most once per ten seconds, call refreshData, whose callbacks end the refresh
 * state. onDestroy posts ReleaseRequestsTask to clear the bindings, then releases the adapter and
 * the header.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.soundlist.MainSoundListHotHeader;
import com.duowan.more.ui.soundlist.MainSoundListHotListItem;
import com.duowan.more.ui.soundlist.view.MainSoundListTitleItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class MainSoundListHotFragment extends PagerFragment {

    GeneralListView listView;
    private HotRecommendAdapter adapter;

    /**
     * Created in onCreate. RequestHotListTask binds it and ReleaseRequestsTask clears it, both on
     * the working thread.
     */
    KvoBinder requestManager;
    private MainSoundListHotHeader header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager = new KvoBinder(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built once and reused when the view is recreated. 0xFFF6F5F5 is an opaque ARGB
        // background colour.
        if (this.listView == null) {
            this.listView = new GeneralListView(getActivity());
            this.listView.setBackgroundColor(0xFFF6F5F5);
        }
        return this.listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListView();
    }

    /**
     * The first setup builds the header, listener and adapter and starts the KVO request. Later
     * setups, after the view is recreated, only end any pending refresh and redraw the existing
     * data.
     */
    private void setupListView() {
        boolean created = false;
        if (this.adapter == null) {
            created = true;

            header = new MainSoundListHotHeader(getActivity());

            this.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            this.listView.setOnRefreshListener(new HotPullRefreshListener(this));

            ListView listView = this.listView.getRefreshableView();
            listView.addHeaderView(header);

            this.adapter = new HotRecommendAdapter(getActivity());
            this.listView.setAdapter(adapter);
        }
        if (!created) {
            this.listView.onRefreshComplete();
            this.adapter.notifyDataSetChanged();
        } else {
            requestHotList();
        }
    }

    /**
     * Starts the nearby and featured fetches with callbacks that end the pull-refresh state, and
     * requests the topic list with no callback.
     */
    final void refreshData() {
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchNearby(new HotFragmentRequestCallback(this));
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchFeatured(new OfficialFragmentRequestCallback(this));
        ModuleScopes.audioScope.get(GroupOperations.class).requestTopicList(null);
    }

    private void requestHotList() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RequestHotListTask(this));
    }

    private void cancelRequests() {
        DThread.post(DThread.RunnableThread.WorkingThread, new ReleaseRequestsTask(this));
    }

    /**
     * Receives GroupListModel's hotSoundList value. It is ignored before the adapter exists or
     * after onDestroy has nulled it.
     */
    @KvoAnnotation(name = "hotSoundList", targetClass = GroupListModel.class, flag = 1)
    public void setHotList(KvoEvent event) {
        if (this.adapter != null) {
            this.adapter.setHotRecommendList((List<JGroupInfo>) event.value);
        }
    }

    @KvoAnnotation(name = "officialSoundList", targetClass = GroupListModel.class, flag = 1)
    public void setOfficialList(KvoEvent event) {
        if (this.adapter != null) {
            this.adapter.setOfficialRecommendList((List<JGroupInfo>) event.value);
        }
    }

    private long lastRefreshTime;

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        refreshIfStale();
    }

    /**
     * lastRefreshTime starts at 0, so the first focus refreshes. For example, after a refresh,
     * focus 5 s later is skipped, while focus 12 s later refreshes and resets the time.
     */
    private void refreshIfStale() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRefreshTime > 10 * 1000) {
            lastRefreshTime = currentTime;
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.listView != null) {
            ((ViewGroup) this.listView.getParent()).removeView(this.listView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancelRequests only posts the clearing to the working thread, so it may run after this
        // method returns. The setters therefore check adapter for null.
        cancelRequests();
        if (this.listView != null) {
            this.listView.setAdapter(null);
            this.listView = null;
        }
        if (this.adapter != null) {
            this.adapter.release2();
            this.adapter = null;
        }
        if (header != null) {
            header.release();
        }
    }

    /**
     * Adapter with two view types: type 0 title rows at position 0 and at 1+officialCount, and
     * type 1 group rows everywhere else.
     */
    static class HotRecommendAdapter extends BaseItemAdapter {

        private List<JGroupInfo> hotList;
        private List<JGroupInfo> officialList;

        @Override
        public Object getItem(int position) {
            return getRecommendAt(position);
        }

        public HotRecommendAdapter(Context context) {
            super(context, new Class[]{MainSoundListTitleItem.class, MainSoundListHotListItem.class});
        }

        public void setHotRecommendList(List<JGroupInfo> list) {
            if (list != null) {
                // subList is a view of the first twenty entries, or fewer if the list is shorter;
                // it is not a copy. A null list clears the section.
                this.hotList = list.subList(0, Math.min(list.size(), 20));
            } else {
                this.hotList = null;
            }
            notifyDataSetChanged();
        }

        public void setOfficialRecommendList(List<JGroupInfo> list) {
            if (list != null) {
                this.officialList = list.subList(0, Math.min(list.size(), 5));
            } else {
                this.officialList = null;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Both title rows are always counted, so an empty adapter still shows two headings.
            // For example, 5 official and 20 hot groups give 27 rows.
            return getHotCount() + getOfficialCount() + 2;
        }

        private int getHotCount() {
            return this.hotList == null ? 0 : this.hotList.size();
        }

        private int getOfficialCount() {
            return this.officialList == null ? 0 : this.officialList.size();
        }

        /**
         * With 5 official groups, positions 1..5 map to officialList[0..4] and 6 is the hot title.
         * Position 7 becomes 7-7=0, which is hotList[0]. Title rows and positions past the end
         * return null.
         */
        public JGroupInfo getRecommendAt(int position) {
            if (position == 0) {
                return null;
            }
            if (position == (1 + getOfficialCount())) {
                return null;
            }
            if (position < (1 + getOfficialCount())) {
                return this.officialList.get(position - 1);
            }
            position -= (2 + getOfficialCount());
            if (position < getHotCount()) {
                return this.hotList.get(position);
            }
            return null;
        }

        @Override
        public void bindItem(View view, int position) {
            // The title at 0 gets update(1) and the title after the official rows gets update(0).
            // Every other row gets its group from getRecommendAt.
            if (position == 0) {
                ((MainSoundListTitleItem) view).update(1);
            } else if (position == (1 + getOfficialCount())) {
                ((MainSoundListTitleItem) view).update(0);
            } else {
                ((MainSoundListHotListItem) view).update(position, getRecommendAt(position));
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            if (position == (1 + getOfficialCount())) {
                return 0;
            }
            return 1;
        }
    }

}
