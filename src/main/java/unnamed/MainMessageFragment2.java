/*
 * Message tab page that lists message-center notices and keeps them in step with the
 * message-center data. Loading and releasing run as tasks on the working thread: LoadMessagesTask
 * binds the data to notifier, ReleaseMessagesTask clears it, and setDatas pushes each
 * allRootNotices change into the adapter. The first page to initialise loads as soon as its view
 * is created; any other page waits until it first gains focus. The list view and adapter outlive
 * view recreation and are dropped only in onDestroy.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.message.view.MainMessageGroupChatListItem;
import com.duowan.more.ui.message.view.MainMessageGroupManagerListItem;
import com.duowan.more.ui.message.view.MainMessageHeaderView;
import com.duowan.more.ui.message.view.MainMessagePublicFolderNoticeListItem;
import com.duowan.more.ui.message.view.MainMessageUnknonwListItem;
import com.duowan.more.ui.message.view.MainMessageUserChatListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class MainMessageFragment2 extends PagerFragment {

    private boolean isFirstInit;
    /**
     * Package-visible so the load and release tasks can reach it; ReleaseMessagesTask sets it to
     * null.
     */
    KvoBinder notifier;
    private GeneralListView listView;
    private BaseItemAdapter<JMessageCenterNotice> adapter;
    /**
     * True only for a page that is not the first; cleared the first time onGetFocus runs the
     * deferred load.
     */
    private boolean loadPending;
    private MainMessageHeaderView headerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifier = new KvoBinder(this);
        // Arguments must be present; a missing key reads as false, which makes the page defer its
        // load.
        isFirstInit = getArguments().getBoolean("is_fragment_first_init");
        loadPending = !isFirstInit;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same list view is returned after view recreation; onDestroyView removes it from its
        // old parent so it can be attached again.
        if (listView == null) {
            listView = new GeneralListView(getActivity());
            listView.setBackgroundColor(Color.WHITE);
        }
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshList();
    }

    private void refreshList() {
        boolean reInitList = false;
        // The first call builds the header, adapter and list; later calls only finish the refresh
        // and redraw.
        if (adapter == null) {
            reInitList = true;

            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            headerView = new MainMessageHeaderView(getActivity());
            ((ListView) listView.getRefreshableView()).addHeaderView(headerView);
            // The order of the item classes fixes the view type numbers: 0 user chat, 1 public
            // folder notice, 2 group manager, 3 group chat, 4 unknown.
            adapter = new MainMessageAdapter(this,
                    getActivity(),
                    MainMessageUserChatListItem.class, MainMessagePublicFolderNoticeListItem.class,
                    MainMessageGroupManagerListItem.class, MainMessageGroupChatListItem.class,
                    MainMessageUnknonwListItem.class);

            listView.setAdapter(adapter);
        }
        // On a first build only the first page loads data and requests notices here; other pages
        // do both in onGetFocus.
        if (!reInitList) {
            listView.onRefreshComplete();
            adapter.notifyDataSetChanged();
        } else if (isFirstInit) {
            loadData();
            requestNotices();
        }
    }

    private void loadData() {
        // Runs 100 ms later on the working thread, not on the calling thread.
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new LoadMessagesTask(this), 100);
    }

    private void releaseData() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new ReleaseMessagesTask(this), 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listView != null)
            ((ViewGroup) listView.getParent()).removeView(listView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release is queued before the adapter is dropped, so the notifier is cleared about 100 ms
        // after destroy.
        releaseData();
        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }
        if (adapter != null) {
            adapter.release2();
            adapter = null;
        }
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        // The deferred load runs once; later focus events only report the stat and request notices
        // again.
        if (loadPending) {
            loadPending = false;
            loadData();
        }

        StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_tab_chat");
        requestNotices();
    }

    private void requestNotices() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RequestNoticesTask(this));
    }

    @Override
    public void onReFocus() {
        super.onReFocus();
        if (listView != null)
            ((ListView) listView.getRefreshableView()).smoothScrollToPosition(0);
    }

    @FwEventAnnotation(a = "E_MessageCenter_NewRoot", c = 1)
    public void onMsgCenterRootChange(EventBus.Event2 event) {
        // Rebinds the current message-center data whenever a new root arrives.
        notifier.bind("allMsgs", DataModules.messageCenterData.get());
    }

    @KvoAnnotation(a = "allRootNotices", c = MessageCenterModuleData.class, e = 1)
    public void setDatas(KvoEvent kvoEvent) {
        // Updates that arrive after onDestroy are ignored because the adapter is null by then.
        if (adapter != null) {
            adapter.setDatas((List<JMessageCenterNotice>) kvoEvent.value);
        }
    }

}
