/*
 * Shows the contact page with fan, follow and group counts, and each row opens its own list screen
 * when clicked. The inflated view is kept across view recreation. The first onViewCreated looks up
 * the children, attaches the click listeners and binds to contact and group-list data, so the
 * annotated KVO handlers update the three counts. A background request for fans and follows runs
 * at that point and again on every user change. onDestroy undoes the data bindings and the Tracer
 * hold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

public class ContactFragment extends PagerFragment {
    private View fansLayout;
    private View followLayout;
    private View groupLayout;
    private TextView groupCountView;
    private TextView fansCountView;
    private TextView followCountView;
    private View contentView;
    /**
     * Created in onCreate so that it exists before bindViews reaches loadData.
     */
    private KvoBinder eventHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventHandler = new KvoBinder(this);
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once with no parent and then reused; onDestroyView detaches it so the same view
        // can be returned again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_mainmessage_contact, null);
        }

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    private void bindViews() {
        // fansLayout is null only before the first binding, so listeners and data bindings are set
        // up once per fragment instance, even when the view is recreated.
        if (fansLayout == null) {
            fansLayout = contentView.findViewById(R.id.fmmc_fans_layout);
            followLayout = contentView.findViewById(R.id.fmmc_follow_layout);
            groupLayout = contentView.findViewById(R.id.fmmc_group_layout);
            fansCountView = (TextView) contentView.findViewById(R.id.fmmc_fans_count);
            followCountView = (TextView) contentView.findViewById(R.id.fmmc_follow_count);
            groupCountView = (TextView) groupLayout.findViewById(R.id.fmmc_group_count);
            bindClickListeners();
            loadData();
        }
    }

    private void bindClickListeners() {
        followLayout.setOnClickListener(new ContactFollowClickListener(this));
        fansLayout.setOnClickListener(new ContactFansClickListener(this));
        groupLayout.setOnClickListener(new ContactGroupClickListener(this));
    }

    private void loadData() {
        eventHandler.bind("contactnum", DataModules.contactData.get());
        eventHandler.bind(GroupListModel.class.getName(), DataModules.groupListData.get());
        // Paired with Tracer.release in unloadData, which runs from onDestroy.
        Tracer.acquire(this);
        refreshGroupList();
    }

    private void unloadData() {
        eventHandler.clearAll();
        Tracer.release(this);
    }

    @KvoAnnotation(name = "fansNum", targetClass = ContactStore.class, thread = 1)
    public void setFansCount(KvoEvent event) {
        // A missing value reads as 0, which is shown as "(0)".
        Integer total = event.getValue(Integer.class, 0);
        fansCountView.setText("(" + total + ")");
    }

    @KvoAnnotation(name = "followsNum", targetClass = ContactStore.class, thread = 1)
    public void setAttentionCount(KvoEvent event) {
        Integer total = event.getValue(Integer.class, 0);
        followCountView.setText("(" + total + ")");
    }

    @KvoAnnotation(name = "GroupList", targetClass = GroupListModel.class, thread = 1)
    public void setGroupCount(KvoEvent event) {
        List<JGroupInfo> infoList = (List<JGroupInfo>) event.value;

        int count = 0;
        // Only groups with gtype 0 are counted; for gtypes [0, 5, 0] the label reads "(2)".
        for (JGroupInfo jGroupInfo : infoList) {
            if (jGroupInfo.gtype == 0) {
                count++;
            }
        }
        groupCountView.setText("(" + count + ")");
    }

    @FwEventAnnotation(name = "E_UserChange", thread = 1)
    public void onUserChange(EventBus.Event2 event) {
        refreshGroupList();
    }

    private void refreshGroupList() {
        // The fans and follows requests run on the working thread rather than on the caller's
        // thread.
        DThread.post(DThread.RunnableThread.WorkingThread, new ContactRefreshRunnable(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the cached view from its old parent lets onCreateView hand it back for a new
        // container.
        if (contentView != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unloadData();
    }
}
