/*
 * Lays out one large and four small SquareImageView tiles under a tab label, with all sizes scaled
 * from a 720-pixel-wide design to the screen width. The sizes are static, so the first instance
 * computes them and later instances reuse them. The update method has an empty body.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupCategory;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.KvoBinder;
import unnamed.ShowListener;

public class SquareStarItemView2 extends RelativeLayout {
    private static int sMiddleInterval_Horizontal;
    private static int sSmallItemHeigh;
    private static int sSmallItemWidth;
    private static int sBigItemHeigh;
    private static int sBigItemWidth;
    private TextView mTabText;
    private ArrayList<SquareImageView> mViewList = new ArrayList<SquareImageView>();
    private static int sItemPadding;
    private KvoBinder mBinder = new KvoBinder(this);
    private ShowListener mListener;

    public SquareStarItemView2(Context context) {
        super(context);
        init();
    }

    public SquareStarItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareStarItemView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initSizes();
        initViews();
    }

    private void initSizes() {
        // Zero means the sizes have not been computed yet. They are shared by all instances.
        if (sBigItemWidth == 0) {
            int screenWidth = DensityUtil.getDisplayMetrics(getContext()).widthPixels;

            // Design sizes are scaled by screenWidth/720 with integer division. For a 1080 px
            // screen: big 529x543, small 240x270, interval 3, and side padding (1080 - 529 - 3 -
            // 480 - 3) / 2 = 32.
            sBigItemWidth = 353 * screenWidth / 720;
            sBigItemHeigh = 362 * screenWidth / 720;
            sSmallItemWidth = 160 * screenWidth / 720;
            sSmallItemHeigh = 180 * screenWidth / 720;
            sMiddleInterval_Horizontal = 2 * screenWidth / 720;

            sItemPadding = (screenWidth - sBigItemWidth - sMiddleInterval_Horizontal - sSmallItemWidth * 2 - 2
                    * screenWidth / 720) / 2;
        }
    }

    /**
     * The large tile sits on the left. Two small tiles follow it on the top row, each placed right
     * of the previous one. The two lower small tiles align under those columns, one with the large
     * tile's bottom and one with the parent's bottom.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_star_item2, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTabText = (TextView) findViewById(R.id.vshi_tab);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.vssi2_ly);
        // Side padding centres the tile block horizontally within the screen width.
        layout.setPadding(sItemPadding, 0, sItemPadding, 0);
        SquareImageView view1 = new SquareImageView(getContext());
        mViewList.add(view1);
        view1.setId(R.id.square_item_view_1);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sBigItemWidth, sBigItemHeigh);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layout.addView(view1, params);

        SquareImageView view2 = new SquareImageView(getContext());
        view2.setId(R.id.square_item_view_2);
        mViewList.add(view2);
        params = new RelativeLayout.LayoutParams(sSmallItemWidth, sSmallItemHeigh);
        params.addRule(RelativeLayout.RIGHT_OF, view1.getId());
        params.addRule(RelativeLayout.ALIGN_TOP, view1.getId());
        params.setMargins(sMiddleInterval_Horizontal, 0, 0, 0);
        layout.addView(view2, params);

        SquareImageView view3 = new SquareImageView(getContext());
        view3.setId(R.id.square_item_view_3);
        mViewList.add(view3);
        params = new RelativeLayout.LayoutParams(sSmallItemWidth, sSmallItemHeigh);
        params.addRule(RelativeLayout.RIGHT_OF, view2.getId());
        params.addRule(RelativeLayout.ALIGN_TOP, view2.getId());
        params.setMargins(sMiddleInterval_Horizontal, 0, 0, 0);
        layout.addView(view3, params);

        SquareImageView view4 = new SquareImageView(getContext());
        view4.setId(R.id.square_item_view_4);
        mViewList.add(view4);
        params = new RelativeLayout.LayoutParams(sSmallItemWidth, sSmallItemHeigh);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, view1.getId());
        params.addRule(RelativeLayout.ALIGN_LEFT, view2.getId());
        layout.addView(view4, params);

        SquareImageView view5 = new SquareImageView(getContext());
        view5.setId(R.id.square_item_view_4);
        mViewList.add(view5);
        params = new RelativeLayout.LayoutParams(sSmallItemWidth, sSmallItemHeigh);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_LEFT, view3.getId());
        layout.addView(view5, params);
    }
    
    public void update(JGroupCategory category,  ShowListener listener) {
    }
}
