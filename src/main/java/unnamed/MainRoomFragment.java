/*
 * Fragment page that lists hot groups in a pull-to-refresh list with a header view and a
 * login-state banner. Its view tree is inflated once and kept when the view is recreated. The
 * first initViews call wires the views and posts MainRoomLoadTask to the working thread, which
 * binds the KvoBinder and starts the fetches. Data then arrives through annotated callbacks:
 * setData fills the adapter, onNetStateChanged switches the banner, and a user database change
 * calls refreshData. A pull-down also calls refreshData, whose callback ends the refresh on the
 * main thread. onDestroy posts MainRoomStopTask and releases the list, adapter and header.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.login.LoginModuleData;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.room.MainRoomExtraPop;
import com.duowan.more.ui.square.view.MainSquareHotHeaderView;
import com.duowan.more.ui.square.view.MainSquareHotListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

/**
 * Shows the hot group (room) list.
 */
public class MainRoomFragment extends PagerFragment {

    /**
     * Package-private so the refresh response tasks can end the refresh. onDestroy sets it to
     * null, which is why those tasks check it first.
     */
    GeneralListView listView;
    private EndlessItemAdapter<JGroupInfo> adapter;
    MainSquareHotHeaderView headerView;

    private View rootView;
    /**
     * Created in onCreate. MainRoomLoadTask binds it and MainRoomStopTask clears it, both on the
     * working thread.
     */
    KvoBinder presenter;
    private ViewAnimator stateView;
    private MainRoomExtraPop extraPop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new KvoBinder(this);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated once and then reused, so a recreated view keeps its widgets and adapter.
        // onDestroyView detaches it so it can be attached again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_room, null);
        }
        return rootView;
    }

	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // True only on the first call, before an adapter exists. Later calls with the kept view
        // only end any refresh and redraw the data.
        boolean mar = adapter == null;

        if (mar) {
            listView = (GeneralListView) rootView.findViewById(R.id.fmr_list);
            stateView = (ViewAnimator) rootView.findViewById(R.id.msf_net_state);
            GeneraListEmptyView emptyView = new GeneraListEmptyView(getActivity());
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            emptyView.setEmptyText(getString(R.string.pull_to_refresh));
            listView.setEmptyView(emptyView);
            listView.setOnRefreshListener(new MainRoomRefreshListener(this));
            headerView = new MainSquareHotHeaderView(getHostActivity());
            ((ListView) listView.getRefreshableView()).addHeaderView(headerView);
            MainSquareHotAdapter adapter = new MainSquareHotAdapter(this, getActivity(), MainSquareHotListItem.class);
            this.adapter = adapter;
            listView.setAdapter(this.adapter);

            bindClickListeners();
        }

        if (!mar) {
            listView.onRefreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            loadData();
        }
    }

    final void refreshData() {
        // The callback ends the refresh on both a response and a timeout. The header refreshes on
        // its own.
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchAll(new MainRoomRefreshCallback(this));
        headerView.refresh();
    }

    private void bindClickListeners() {
        stateView.setOnClickListener(new MainRoomLoginClickListener(this));
        ((TitleBar) rootView.findViewById(R.id.title_bar)).getRightImageBtn().setOnClickListener(new MainRoomExtraClickListener(this));
    }

    final void showExtraPop() {
        // Created on first use and reused afterwards.
        if (extraPop == null) {
            extraPop = new MainRoomExtraPop(getActivity());
        }

        extraPop.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    //================================================ 数据处理 ================================================//

    @SuppressWarnings("unused")
    @KvoAnnotation(name = "hotList", targetClass = GroupListModel.class, thread = 1)
    public void setData(KvoEvent event) {
        // The adapter is null after onDestroy, so late events are ignored.
        if (adapter != null) {
            adapter.setDatas((List<JGroupInfo>) event.value);
        }
    }

    @SuppressWarnings("unused")
    @FwEventAnnotation(event = "E_DataCenter_UserDBChanged_After", thread = 1)
    public void onUserDBChanged_After(EventBus.Event2 e) {
        refreshData();
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(name = "loginState", targetClass = LoginModuleData.class, thread = 1)
    public void onNetStateChanged(KvoEvent e) {
        LoginModuleData.LoginState state = (LoginModuleData.LoginState) e.value;
        // The banner's children must be in the same order as the LoginState constants, because the
        // ordinal is used as the child index. The banner is hidden only for Login_Online.
        // Visibility is recomputed only when the displayed child changes.
        if (state.ordinal() != stateView.getDisplayedChild()) {
            stateView.setDisplayedChild(state.ordinal());
            stateView.setVisibility(state != LoginModuleData.LoginState.Login_Online ? View.VISIBLE : View.GONE);
        }
    }

    private void loadData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new MainRoomLoadTask(this));
    }

    private void stopLoad() {
        DThread.post(DThread.RunnableThread.WorkingThread, new MainRoomStopTask(this));
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        // Tells the header it is visible and reports a page-view event for the current user.
        headerView.onFocus(true);
        StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_page_recommend");
    }

    @Override
    public void onLoseFocus() {
        super.onLoseFocus();
        headerView.onFocus(false);
    }

    //=============================== 销毁逻辑 ========================================

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching lets onCreateView return the kept rootView again, since an Android view that
        // has a parent cannot be added to another one.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLoad();
        // Detach the adapter before releasing it, and null both so that late responses and events
        // skip them.
        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }
        if (adapter != null) {
            adapter.release2();
            adapter = null;
        }
        if (headerView != null) {
            headerView.release();
        }
    }
}
