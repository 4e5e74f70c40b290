/*
 * Shows a list of actions as a bottom sheet and rebuilds its rows on every show. show stores the
 * items and the extra object, then init clears the content layout and adds one text entry per
 * item, with a background picked by position, followed by a cancel entry. All entries share one
 * CommonActionClickListener built over the dialog, which can reach the items, listener and extra
 * through the static getters. Items must be set before init runs, since init reads their count.
 */
package com.duowan.more.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.dialog.GBottomDialog;

import java.util.List;

import unnamed.CommonActionClickListener;

/**
 * A bottom sheet of actions with a cancel entry. Clicking an action closes the sheet and tells the
 * listener which item it was, with the extra object given to show.
 */
public class CommonActionDialog extends GBottomDialog {

    /** Item views get this id plus their index. */
    private static final int ITEM_ID_BASE = 553584640;

    /**
     * Vertical layout created in the constructor and used as the dialog's content. entry appends
     * to it, so entries appear in the order they are built, with cancel last.
     */
    private final LinearLayout mContent;
    private List<ActionItem> mItems;
    private OnActionClickListener mListener;
    private Object mExtra;

    public CommonActionDialog(Context context) {
        super(context);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        setContentView(mContent);
    }

    public CommonActionDialog(Context context, OnActionClickListener listener) {
        this(context);
        mListener = listener;
    }

    public static List<ActionItem> getItems(CommonActionDialog dialog) {
        return dialog.mItems;
    }

    public static OnActionClickListener getListener(CommonActionDialog dialog) {
        return dialog.mListener;
    }

    public static Object getExtra(CommonActionDialog dialog) {
        return dialog.mExtra;
    }

    /** Builds one entry per item, then the cancel entry. */
    public static void init(CommonActionDialog dialog) {
        LinearLayout content = dialog.mContent;
        // Clearing first keeps a second show from stacking the new entries under the old ones.
        content.removeAllViews();
        CommonActionClickListener click = new CommonActionClickListener(dialog);
        int count = dialog.mItems.size();
        for (int i = 0; i < count; i++) {
            // Rounded ends go on the first and last entries, and a single entry gets the middle
            // background. Three items get top, center and bottom. With no items the loop adds
            // nothing and only cancel is shown.
            int background = count == 1 ? R.drawable.selector_bottom_menu_center_btn
                    : i == 0 ? R.drawable.selector_bottom_menu_top_btn
                    : i == count - 1 ? R.drawable.selector_bottom_menu_bottom_btn
                    : R.drawable.selector_bottom_menu_center_btn;
            TextView item = dialog.entry(dialog.getContext().getString(dialog.mItems.get(i).stringRes), background);
            // Item 2 gets ITEM_ID_BASE + 2, so each item's id gives its index in mItems.
            item.setId(ITEM_ID_BASE + i);
            item.setOnClickListener(click);
        }
        TextView cancel = dialog.entry(dialog.getContext().getString(R.string.cancel),
                R.drawable.selector_bottom_menu_cancel_btn);
        cancel.setId(R.id.dialog_common_action_cancel);
        cancel.setOnClickListener(click);
    }

    private TextView entry(String text, int background) {
        TextView view = new TextView(getContext());
        view.setBackgroundResource(background);
        // Padding is 12 dp converted to pixels and truncated: at density 1.5 it is 18 px, and at
        // 2.75 it is 33 px.
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        mContent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setCommonActionListener(OnActionClickListener listener) {
        mListener = listener;
    }

    public void show(List<ActionItem> items) {
        show(items, null);
    }

    public void show(List<ActionItem> items, Object extra) {
        // These replace the items and extra of any earlier show before the entries are rebuilt.
        mItems = items;
        mExtra = extra;
        init(this);
        super.show();
    }

    /** One action: the id the listener switches on and the text's string resource. */
    public static class ActionItem {
        public final int id;
        public final int stringRes;

        public ActionItem(int id, int stringRes) {
            this.id = id;
            this.stringRes = stringRes;
        }
    }

    public interface OnActionClickListener {
        void onClicked(ActionItem item, Object extra);
    }
}
