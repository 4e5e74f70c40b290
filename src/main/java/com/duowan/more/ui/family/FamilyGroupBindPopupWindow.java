/*
 * A popup that looks up a group by the numeric id typed into a bind slot and shows a searching
 * state, the found group's logo and name, or a no-result state. updateKeyWords picks one of the
 * three states and, for an id not yet seen, asks GroupService with GroupBindQueryCallback as the
 * response handler. The static accessors let that callback and ContentClickListener read the
 * current id, switch the layouts, store the found JGroupInfo and notify the OnSelectGroupListener.
 * The two static sets are shared by every popup instance and outlive any single one.
 */
package com.duowan.more.ui.family;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import java.util.HashSet;
import java.util.Set;

import unnamed.GroupBindQueryCallback;
import unnamed.ContentClickListener;
import unnamed.ModuleScopes;
import unnamed.GroupService;
import unnamed.Request;

public class FamilyGroupBindPopupWindow extends PopupWindow {

    /**
     * Ids known to have no group; an id found here gets the no-result state without a request.
     */
    public static Set<Long> sNotExsitGroups = new HashSet<Long>();
    /**
     * Ids already looked up, whose info is then read locally from JGroupInfo;
     * FamilyGroupBindActivity empties this set in its onDestroy.
     */
    public static Set<Long> sHaveSearchedGroups = new HashSet<Long>();

    private Context mContext;
    /**
     * The id being searched, or -1 when there is none.
     */
    private long mKeyWords;
    private View mContentLayout;
    private View mSearchingLayout;
    private View mNoResultLayout;
    private AsyncImageView mLogo;
    private TextView mName;
    private OnSelectGroupListener mListener;
    private JGroupInfo mInfo;
    /**
     * One handler serves every query this popup starts.
     */
    private Request.ResponseCallback mHandler = new GroupBindQueryCallback(this);

    public static long getKeyWords(FamilyGroupBindPopupWindow window) {
        return window.mKeyWords;
    }

    public static View getSearchingLayout(FamilyGroupBindPopupWindow window) {
        return window.mSearchingLayout;
    }

    public static View getContentLayout(FamilyGroupBindPopupWindow window) {
        return window.mContentLayout;
    }

    public static View getNoResultLayout(FamilyGroupBindPopupWindow window) {
        return window.mNoResultLayout;
    }

    public static AsyncImageView getLogo(FamilyGroupBindPopupWindow window) {
        return window.mLogo;
    }

    public static TextView getName(FamilyGroupBindPopupWindow window) {
        return window.mName;
    }

    public static JGroupInfo getInfo(FamilyGroupBindPopupWindow window) {
        return window.mInfo;
    }

    public static void setInfo(FamilyGroupBindPopupWindow window, JGroupInfo info) {
        window.mInfo = info;
    }

    public static OnSelectGroupListener getListener(FamilyGroupBindPopupWindow window) {
        return window.mListener;
    }

    public FamilyGroupBindPopupWindow(Context context) {
        super(context);
        mContext = context;
        resetState();
    }

    /**
     * Starts with no id, a freshly inflated content view, a transparent background and
     * wrap-content size.
     */
    private void resetState() {
        mKeyWords = -1;
        setContentView(inflateContentView());
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("InflateParams")
    private View inflateContentView() {
        // Inflated with a null parent, so the sizes set on the popup itself decide its size.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_familygroup_bind_pop, null);
        mLogo = (AsyncImageView) contentView.findViewById(R.id.vfgbp_logo);
        mContentLayout = contentView.findViewById(R.id.vfgbp_content_layout);
        mName = (TextView) contentView.findViewById(R.id.vfgbp_name);
        mNoResultLayout = contentView.findViewById(R.id.vfgbp_no_result);
        mSearchingLayout = contentView.findViewById(R.id.vfgbp_searching);
        // A tap on the found-group row goes to ContentClickListener.
        mContentLayout.setOnClickListener(new ContentClickListener(this));
        return contentView;
    }

    public interface OnSelectGroupListener {
        void onSelectGroup(JGroupInfo group);
    }

    public void setSelectGroupListener(OnSelectGroupListener listener) {
        mListener = listener;
    }

    public void updateKeyWords(String keyWords) {
        // Null or empty input clears the id and shows the no-result state.
        if (TextUtils.isEmpty(keyWords)) {
            mKeyWords = -1;
            mSearchingLayout.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.GONE);
            mNoResultLayout.setVisibility(View.VISIBLE);

        } else if (keyWords.equals(mKeyWords)) {
            mSearchingLayout.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
            mNoResultLayout.setVisibility(View.GONE);
        } else {
            // Long.valueOf throws for text that is not a whole number in the long range, such as
            // "12a" or "9223372036854775808"; the catch below turns that into -1 and the no-result
            // state.
            try {
                mKeyWords = Long.valueOf(keyWords);
                if (sNotExsitGroups.contains(mKeyWords)) {
                    mSearchingLayout.setVisibility(View.GONE);
                    mContentLayout.setVisibility(View.GONE);
                    mNoResultLayout.setVisibility(View.VISIBLE);
                    return;
                } else if (sHaveSearchedGroups.contains(mKeyWords)) {
                    mSearchingLayout.setVisibility(View.GONE);
                    mContentLayout.setVisibility(View.VISIBLE);
                    mNoResultLayout.setVisibility(View.GONE);

                    // Reads the group from JGroupInfo because the id is in the searched set.
                    mInfo = JGroupInfo.info(mKeyWords);
                    mLogo.setImageURI(mInfo.logourl);
                    mName.setText(mInfo.name);
                } else {
                    // Unknown id: shows the searching state and starts a request keyed by the
                    // parsed id; the result arrives later through mHandler.
                    mSearchingLayout.setVisibility(View.VISIBLE);
                    mContentLayout.setVisibility(View.GONE);
                    mNoResultLayout.setVisibility(View.GONE);
                    ModuleScopes.groupScope.get(GroupService.class).fetchGroupMembers(mKeyWords, mHandler);
                }
            } catch (Exception e) {
                mKeyWords = -1;
                mSearchingLayout.setVisibility(View.GONE);
                mContentLayout.setVisibility(View.GONE);
                mNoResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
