/*
 * Shows a bottom sheet of share targets laid out in centered rows of icon-over-label buttons and
 * reports the chosen target, or a cancel, to a ShareListener. The constructor inflates the root
 * layout, stretches the window to full width and posts a ShareDialogInit runnable to the main
 * thread; bindTitle sets the title and then buildItems starts a new row after every mColumn items.
 * Each button's id encodes its position in the item list, and onItemClicked maps an index back to
 * its ShareItem. dismiss() reports a cancel unless an item was clicked since the previous dismiss.
 */
package com.duowan.more.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.share.ShareModuleData;
import com.duowan.more.ui.base.dialog.GBottomDialog;

import java.util.List;

import unnamed.ScreenUtil;
import unnamed.ShareDialogInit;
import unnamed.ShareItemClickListener;
import unnamed.StringUtils;

public class ShareDialog extends GBottomDialog {
    /**
     * Overwritten by buildItems with the number of columns that fit the screen, so DEFAULT_COLUMN
     * only holds until then.
     */
    private int mColumn = DEFAULT_COLUMN;
    private static final int DEFAULT_COLUMN = 3;
    /**
     * First view id given to item buttons; the item at list position k gets ID_BASE + k.
     */
    private static final int ID_BASE = 3001;

    private LinearLayout mRoot;
    private List<ShareModuleData.ShareItem> mInfos;
    private ShareListener mListener;
    private String mTitleText;
    /**
     * Set when a valid item is clicked so dismiss() can tell a selection from a cancel; reset on
     * every dismiss so a reshown dialog starts over.
     */
    private boolean mIsClickShareItem;


    public interface ShareListener {
        public void onItemClicked(ShareModuleData.ShareItem info);
        public void onCancel();
    }

    public ShareDialog(Context context, String title, List<ShareModuleData.ShareItem> infos, ShareListener listener) {
        super(context, R.style.BottomDialogWhite);
        mTitleText = title;
        mInfos = infos;
        mListener = listener;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        mRoot = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        setContentView(mRoot);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
        DThread.post(DThread.RunnableThread.MainThread, new ShareDialogInit(this));
    }

    private void bindTitle() {
        TextView title = (TextView) mRoot.findViewById(R.id.share_dialog_title);
        // With an empty title the layout's own text for the title view is left as is.
        if (!StringUtils.isEmpty(mTitleText)) {
            title.setText(mTitleText);
        }
        buildItems();
    }

    private void buildItems() {
        if (mInfos == null) {
            return;
        }
        LinearLayout parentHolder = null;
        LinearLayout.LayoutParams itemP = null;
        TextView item = null;
        final int width = getContext().getResources().getDimensionPixelSize(R.dimen.share_view_width);
        final int height = getContext().getResources().getDimensionPixelSize(R.dimen.share_view_height);
        final int horMargin = getContext().getResources().getDimensionPixelSize(R.dimen.share_dlg_horizontal_margin);
        int id = 0;
        // Fit as many columns as the screen width allows and center the rows
        int[] scrs = ScreenUtil.getScreenSize(getContext());
        // Example: a screen 1080 px wide with 200 px items and 20 px margins gives 240 px per
        // item, 4 columns and (1080 - 960) / 2 = 60 px of padding on each side of every row.
        int realItemWidth = width + 2 * horMargin;
        mColumn = scrs[0] / (realItemWidth);
        int leftPad = (scrs[0] - realItemWidth * mColumn) / 2;
        int index = 0;
        itemP = new LinearLayout.LayoutParams(width, height);
        itemP.rightMargin = horMargin;
        itemP.leftMargin = horMargin;
        for(ShareModuleData.ShareItem info: mInfos) {
            // id is incremented before the null check, so ids stay aligned with list positions
            // even when entries are skipped: with a null at position 1, the item at position 2
            // still gets 3003.
            item = createItemView(id++, info);
            if (item == null) {
                continue;
            }
            // index counts only views actually added, so a new row starts after every mColumn
            // visible items; with 4 columns, items 0, 4 and 8 open rows.
            if (index % mColumn == 0) {
                parentHolder = createRow(leftPad);
            }
            parentHolder.addView(item, itemP);
            index++;
        }
    }

    private TextView createItemView(int id, ShareModuleData.ShareItem info) {
        if (info == null) {
            return null;
        }
        final int width = getContext().getResources().getDimensionPixelSize(R.dimen.share_icon_width);
        final int height = getContext().getResources().getDimensionPixelSize(R.dimen.share_icon_height);
        TextView item = new TextView(getContext());
        item.setId(ID_BASE + id);
        item.setGravity(Gravity.CENTER);
        item.setSingleLine();
        // A positive string resource wins over the plain label, and likewise a positive icon
        // resource wins over the icon drawable below.
        if (info.titleRes > 0) {
            item.setText(info.titleRes);
        } else {
            item.setText(info.label);
        }
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.share_dlg_text_size));
        item.setTextColor(getContext().getResources().getColor(R.color.text_share_dialog));
        item.setOnClickListener(new ShareItemClickListener(this));
        Drawable d = info.iconRes > 0 ? getContext().getResources().getDrawable(info.iconRes) : info.icon;
        // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws with the drawable's current bounds.
        d.setBounds(0, 0, width, height);
        item.setCompoundDrawables(null, d, null, null);

        return item;
    }

    private LinearLayout createRow(final int horMargin) {
        LinearLayout parentHolder = new LinearLayout(getContext());
        parentHolder.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams parentP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentP.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.share_dlg_bottom_margin);
        parentP.leftMargin = horMargin;
        parentP.rightMargin = horMargin;
        mRoot.addView(parentHolder, parentP);
        return parentHolder;
    }

    private void onItemClicked(int index) {
        // Out-of-range indexes are ignored and leave the selection flag unset, so a later dismiss
        // still reports onCancel.
        if (mInfos != null && index < mInfos.size()) {
            mIsClickShareItem = true;
            ShareModuleData.ShareItem info = mInfos.get(index);
            if (mListener != null) {
                mListener.onItemClicked(info);
            }
        }
    }

    @Override
    public void dismiss() {
        if (!mIsClickShareItem && mListener != null) {
            mListener.onCancel();
        }
        mIsClickShareItem = false;
        super.dismiss();
    }

    /**
     * Static entry points that let code outside the class run the private bindTitle and
     * onItemClicked.
     */
    public static void callBindTitle(ShareDialog owner) {
        owner.bindTitle();
    }

    public static void callItemClicked(ShareDialog owner, int index) {
        owner.onItemClicked(index);
    }
}
