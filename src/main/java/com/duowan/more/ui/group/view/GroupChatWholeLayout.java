/*
 * Root chat layout that lets the shared HiddenPicViewController instance intercept touches while
 * it is shown. Lifting a finger dismisses that view, move events are swallowed, and all other
 * events reach the children normally.
 */
package com.duowan.more.ui.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.duowan.more.ui.im.HiddenPicViewController;

public class GroupChatWholeLayout extends RelativeLayout {

    public GroupChatWholeLayout(Context context) {
        super(context);
    }

    public GroupChatWholeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupChatWholeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_UP dismisses the shown view and still dispatches the event. ACTION_MOVE returns
        // true without dispatching, so the children see no moves while the view is shown.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && HiddenPicViewController.sInstance.isShown()) {
            HiddenPicViewController.sInstance.dismiss();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && HiddenPicViewController.sInstance.isShown()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

}
