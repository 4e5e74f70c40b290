/*
 * Full-screen popup that lists group members a gift can be sent to. The constructor stores gid,
 * listener and context before init, because init builds the view from mContext and binds the group
 * detail for mGid. That binding delivers member lists to onGroupMemberListChanged, which reuses
 * existing rows, appends new ones and removes the surplus. release dismisses the window, clears
 * the bindings, drops the listener and context, and empties the list.
 */
package com.duowan.more.ui.show;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupMember;

import java.util.List;

import unnamed.GroupMemberModel;
import unnamed.GroupUtils;
import unnamed.KvoBinder;
import unnamed.UserItemClickListener;
import unnamed.UserPopDismissListener;
import unnamed.KvoEvent;

public class GiftDialogSelectUserPop extends PopupWindow {

    private UserSelectListener mListener;
    private LinearLayout mLayout;
    private long mGid;
    private KvoBinder mBinder;
    private Context mContext;

    public GiftDialogSelectUserPop(Context context, long gid, UserSelectListener listener) {
        super(context);
        mGid = gid;
        mListener = listener;
        mBinder = new KvoBinder(this);
        mContext = context;
        init();
    }

    private void init() {
        View root = createView();
        setContentView(root);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        mBinder.bind("members", GroupUtils.getGroupDetail(mGid));
    }

    @SuppressLint("InflateParams")
    private View createView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.view_gift_dialog_select_user_pop, null);
        mLayout = (LinearLayout)root.findViewById(R.id.vgdsup_content_layout);
        root.setOnClickListener(new UserPopDismissListener(this));
        return root;
    }

    /**
     * Walks the members in list order and stops at the first one whose roler is below 35, so no
     * later member is shown. Rows are reused by position k. With three existing rows and members
     * of roler 50, 40, 10, 60, rows 0 and 1 are updated, k ends at 2, and the loop below removes
     * one row.
     */
    @KvoAnnotation(name="mMemberList", targetClass=GroupMemberModel.class, thread=1)
    public void onGroupMemberListChanged(KvoEvent event) {
        List members = (List) event.value;
        // Captured before any rows are appended, so rows added during this call are never counted
        // as surplus.
        int childCount = mLayout.getChildCount();
        int k = 0;
        for (int i = 0; i < members.size(); i++) {
            JGroupMember member = (JGroupMember) members.get(i);
            if (member.roler < 35) {
                break;
            }
            if (k < childCount) {
                GiftDialogSelectUserItem item = (GiftDialogSelectUserItem) mLayout.getChildAt(k);
                item.update(member.uid);
            } else {
                GiftDialogSelectUserItem item = new GiftDialogSelectUserItem(mContext);
                // Only newly created rows get a click listener here; reused rows keep the one
                // attached when they were created.
                item.setOnClickListener(new UserItemClickListener(this, item));
                item.update(member.uid);
                mLayout.addView(item);
            }
            k++;
        }
        // children shift down after each removal, so the surplus is always at index k
        for (int i = k; i < childCount; i++) {
            mLayout.removeViewAt(k);
        }
    }

    public UserSelectListener getListener() {
        return mListener;
    }

    public static interface UserSelectListener {
        public void onUserSelect(long uid);
    }

    public void release() {
        dismiss();
        mContext = null;
        mBinder.clearAll();
        mListener = null;
        mLayout.removeAllViews();
    }

    // static accessors used by the listener classes of this class
    public static UserSelectListener getListener(GiftDialogSelectUserPop v) {
        return v.mListener;
    }
}
