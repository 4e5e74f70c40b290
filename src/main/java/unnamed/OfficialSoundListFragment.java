/*
 * Newest-sounds tab of the sound-list pager: a pull-to-refresh list with an empty-view hint, fed
 * through the KVO setter setData from GroupChatState's newSoundList. When the fragment is the
 * first page built, it binds the data and loads history at once. Otherwise it waits until its
 * first focus to bind. Each focus also reloads history at most once per ten seconds, and pulling
 * down calls refreshList. onDestroy posts ReleaseSoundListTask to clear bindings and then releases
 * the adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.soundlist.view.SoundListItemView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class OfficialSoundListFragment extends PagerFragment {

    private EndlessItemAdapter<ChatMessage> adapter;
    KvoBinder requestManager;
    GeneralListView listView;

    /**
     * isFirstInit and needsLoad are always opposite at creation. Exactly one of setupListView and
     * the first onGetFocus starts the sound-list binding.
     */
    private boolean isFirstInit;
    private boolean needsLoad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager = new KvoBinder(this);
        // Arguments must be set; a missing flag reads as false, which defers loading to
        // onGetFocus.
        isFirstInit = getArguments().getBoolean("is_fragment_first_init");
        needsLoad = !isFirstInit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.listView == null) {
            this.listView = new GeneralListView(getActivity());
        }
        return this.listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupListView();
    }

    private void setupListView() {
        boolean created = false;
        if (this.adapter == null) {
            created = true;

            GeneraListEmptyView emptyView = new GeneraListEmptyView(getActivity());
            this.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            emptyView.setEmptyText(getString(R.string.pull_to_refresh));

            this.listView.setEmptyView(emptyView);
            this.listView.setOnRefreshListener(new OfficialPullRefreshListener(this));

            this.adapter = new OfficialSoundListAdapter(this, getActivity(), SoundListItemView.class);
            this.listView.setAdapter(adapter);
        }

        // A recreated view reuses the existing adapter, so only the pending refresh is ended and
        // the rows redrawn.
        if (!created) {
            this.listView.onRefreshComplete();
            this.adapter.notifyDataSetChanged();
        } else if (isFirstInit) {
            requestSoundList();
            fetchOfficialList();
        }
    }

    private void requestSoundList() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RequestSoundListTask(this));
    }

    private void cancelRequests() {
        DThread.post(DThread.RunnableThread.WorkingThread, new ReleaseSoundListTask(this));
    }

    /**
     * Reloads history with a callback that ends the pull-refresh state, unlike fetchOfficialList,
     * which passes none.
     */
    final void refreshList() {
        ModuleScopes.groupMessageScope.get(MessageStore.class).loadHistory(new OfficialListRequestCallback(this));
    }

    @KvoAnnotation(name = "newSoundList", targetClass = GroupChatState.class, flag = 1)
    public void setData(KvoEvent event) {
        if (this.adapter != null) {
            this.adapter.setDatas((List<ChatMessage>) event.value);
        }
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        // Clearing the flag first makes the deferred binding happen on the first focus only.
        if (needsLoad) {
            needsLoad = false;
            requestSoundList();
        }
        refreshIfStale();
    }

    private long lastRefreshTime;

    /**
     * lastRefreshTime starts at 0, so the first focus fetches. A later focus within 10,000 ms of
     * the last fetch, e.g. at 7 s, is skipped.
     */
    private void refreshIfStale() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRefreshTime > 10 * 1000) {
            lastRefreshTime = currentTime;
            fetchOfficialList();
        }
    }

    private void fetchOfficialList() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RequestOfficialListTask(this));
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
        // The clearing runs later on the working thread, so setData keeps its null check on
        // adapter.
        cancelRequests();
        if (this.listView != null) {
            this.listView.setAdapter(null);
            this.listView = null;
        }
        if (this.adapter != null) {
            this.adapter.release2();
            this.adapter = null;
        }
    }

}
