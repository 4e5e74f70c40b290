/*
 * Base layout for the show page's panels. It holds the group id and requires each subclass to
 * handle gaining focus, losing focus and release.
 */
package com.duowan.more.ui.show.mode;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class ShowPublicViewItem extends RelativeLayout {
    public long mGid;

    public ShowPublicViewItem(Context context, long gid) {
        super(context);
        mGid = gid;
    }

    public abstract void onGetFocus();

    public abstract void onLoseFocus();

    public abstract void release();
}
