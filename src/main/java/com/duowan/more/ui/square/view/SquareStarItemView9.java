/*
 * Shows a category block made of a title and eight image tiles in two rows of four, sized from a
 * 720-pixel-wide design. update stores the listener and category id and sets the title. setData
 * then picks this category's groups out of an event value keyed by category id. fillViews fills
 * tiles in list order and hides the rest.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupCategory;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ShowListener;
import unnamed.KvoEvent;

public class SquareStarItemView9 extends RelativeLayout {
    private static int sItemHeight;
    private static int sItemWidth;
    private static int sItemPadding_Vertical;
    private static int sItemPadding_Horizontal;
    private static int sContainerPaddding;
    private static int sContainerHeight;
    private TextView mTabText;
    private RelativeLayout mContainer;
    private ArrayList<SquareImageView> mViewList = new ArrayList<SquareImageView>(8);
    private Integer mCategoryId;
    private KvoBinder mBinder = new KvoBinder(this);
    private ShowListener mListener;

    public SquareStarItemView9(Context context) {
        super(context);
        init();
    }

    public SquareStarItemView9(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareStarItemView9(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initSizes();
        initViews();
    }

    private void initSizes() {
        // Zero means the shared static sizes are still uncomputed. Only the first instance
        // computes them.
        if (sContainerHeight == 0) {
            int screenWidth = DensityUtil.getDisplayMetrics(getContext()).widthPixels;

            // Values scale by screenWidth/720 with integer division. For 1080 px: tiles 253x270,
            // gaps 6, and container padding (1080 - 1012 - 18) / 2 = 25.
            sContainerHeight = 362 * screenWidth / 720;
            sItemHeight = 180 * screenWidth / 720;
            sItemWidth = 169 * screenWidth / 720;
            sItemPadding_Horizontal = 4 * screenWidth / 720;
            sItemPadding_Vertical = 4 * screenWidth / 720;
            sContainerPaddding = (screenWidth - sItemWidth * 4 - 3 * sItemPadding_Horizontal) / 2;
        }
    }

    /**
     * The first row chains tiles with RIGHT_OF and a horizontal gap. The second row starts BELOW
     * the first tile and aligns each later tile to the column above it. The order in mViewList is
     * the fill order.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_home_item9, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.square_star_item_margin_top), 0, 0);

        mTabText = (TextView) findViewById(R.id.vshi_tab);
        mContainer = (RelativeLayout) findViewById(R.id.vshi8_grid_view_container);
        mContainer.setPadding(sContainerPaddding, 0, sContainerPaddding, 0);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sItemWidth, sItemHeight);
        SquareImageView view1 = new SquareImageView(getContext());
        view1.setId(R.id.square_item_view_9_1);
        mContainer.addView(view1, params);
        mViewList.add(view1);

        params = new RelativeLayout.LayoutParams(sItemWidth, sItemHeight);
        params.addRule(RelativeLayout.RIGHT_OF, view1.getId());
        params.setMargins(sItemPadding_Horizontal, 0, 0, 0);
        SquareImageView view2 = new SquareImageView(getContext());
        view2.setId(R.id.square_item_view_9_2);
        mContainer.addView(view2, params);
        mViewList.add(view2);

        params = new RelativeLayout.LayoutParams(sItemWidth, sItemHeight);
        params.addRule(RelativeLayout.RIGHT_OF, view2.getId());
        params.setMargins(sItemPadding_Horizontal, 0, 0, 0);
        SquareImageView view3 = new SquareImageView(getContext());
        view3.setId(R.id.square_item_view_9_3);
        mContainer.addView(view3, params);
        mViewList.add(view3);

        params = new RelativeLayout.LayoutParams(sItemWidth, sItemHeight);
        params.addRule(RelativeLayout.RIGHT_OF, view3.getId());
        params.setMargins(sItemPadding_Horizontal, 0, 0, 0);
        SquareImageView view4 = new SquareImageView(getContext());
        view4.setId(R.id.square_item_view_9_4);
        mContainer.addView(view4, params);
        mViewList.add(view4);

        params = new RelativeLayout.LayoutParams(sItemWidth, sItemHeight);
        params.addRule(RelativeLayout.BELOW, view1.getId());
        params.addRule(RelativeLayout.ALIGN_LEFT, view1.getId());
        params.setMargins(0, sItemPadding_Vertical, 0, 0);
        SquareImageView view5 = new SquareImageView(getContext());
        view5.setId(R.id.square_item_view_9_5);
        mContainer.addView(view5, params);
        mViewList.add(view5);

        params = new RelativeLayout.LayoutParams(sItemWidth, sItemHeight);
        params.addRule(RelativeLayout.ALIGN_TOP, view5.getId());
        params.addRule(RelativeLayout.ALIGN_LEFT, view2.getId());
        SquareImageView view6 = new SquareImageView(getContext());
        view6.setId(R.id.square_item_view_9_6);
        mContainer.addView(view6, params);
        mViewList.add(view6);

        params = new RelativeLayout.LayoutParams(sItemWidth, sItemHeight);
        params.addRule(RelativeLayout.ALIGN_TOP, view5.getId());
        params.addRule(RelativeLayout.ALIGN_LEFT, view3.getId());
        SquareImageView view7 = new SquareImageView(getContext());
        view7.setId(R.id.square_item_view_9_7);
        mContainer.addView(view7, params);
        mViewList.add(view7);

        params = new RelativeLayout.LayoutParams(sItemWidth, sItemHeight);
        params.addRule(RelativeLayout.ALIGN_TOP, view5.getId());
        params.addRule(RelativeLayout.ALIGN_LEFT, view4.getId());
        SquareImageView view8 = new SquareImageView(getContext());
        mContainer.addView(view8, params);
        mViewList.add(view8);
    }

    /**
     * A null category clears the id, so later setData calls do nothing. The title is left
     * unchanged in that case.
     */
    public void update(JGroupCategory category, ShowListener listener) {
        mListener = listener;
        if (category != null) {
            mCategoryId = category.cid;
            mTabText.setText(category.name != null ? category.name : "");
        } else {
            mCategoryId = null;
        }
        refreshViews();
    }

    private void refreshViews() {

    }

    /**
     * The event value is cast to a SparseArray keyed by category id. A missing entry gives null,
     * which hides every tile.
     */
    public void setData(KvoEvent e) {
        if (mCategoryId != null) {
            fillViews((List) ((SparseArray) e.value).get(mCategoryId.intValue()));
        }
    }

    /**
     * Example: with 5 infos, tiles 0 to 4 are updated with the stored listener and tiles 5 to 7
     * are hidden.
     */
    private void fillViews(List<JGroupInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            for(int i = 0; i < mViewList.size(); i++) {
                mViewList.get(i).hideView();
            }
            return;
        } else {
            for (int i = 0; i < mViewList.size(); i++) {
                if (i < infos.size()) {
                    mViewList.get(i).update(infos.get(i), mListener);
                } else {
                    mViewList.get(i).hideView();
                }
            }
        }
    }
}
