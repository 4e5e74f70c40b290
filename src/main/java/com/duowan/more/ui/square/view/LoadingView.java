/*
 * Footer tile that inflates the loading layout on the same background as FamilyShowerItem, shown
 * while more tiles load.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.more.R;

public class LoadingView extends RelativeLayout{

    public LoadingView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_loading_more, this);
        setBackgroundResource(R.drawable.background_family_shower);
    }
}
