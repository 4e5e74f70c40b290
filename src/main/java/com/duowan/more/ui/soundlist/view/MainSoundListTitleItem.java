/*
 * Section title row for the sound list. It inflates its layout and attaches a
 * TitleItemClickListener to the "more" view. update(int) stores the recommend type and picks the
 * title text, and the static getter exposes the stored type.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TitleItemClickListener;

/**
 * 语音列表中的标题
 */
public class MainSoundListTitleItem extends RelativeLayout {

    /**
     * 推荐类型
     */
    private int mRecommendType;
    private TextView mTitle;
    private View mMore;

    /**
     * Static accessor for the value last passed to update(int); it is 0 until update is called.
     */
    public static int getRecommendType(MainSoundListTitleItem item) {
        return item.mRecommendType;
    }

    public MainSoundListTitleItem(Context context) {
        super(context);
        initView();
    }

    public MainSoundListTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainSoundListTitleItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_soundlist_title_item, this);
        mTitle = (TextView) findViewById(R.id.vmslhli_title);
        mMore = findViewById(R.id.vmslhli_more);
        mMore.setOnClickListener(new TitleItemClickListener(this));
    }

    /**
     * Only 0 selects the hot-recommend title; every other value, such as 1 or -1, selects the
     * official-recommend title.
     */
    public void update(int recommendType) {
        mRecommendType = recommendType;
        if (recommendType == 0) {
            mTitle.setText(R.string.sound_list_hot_recommend);
        } else {
            mTitle.setText(R.string.sound_list_official_recommend);
        }
    }
}
