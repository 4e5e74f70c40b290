/*
 * A square grid cell that shows one group. It sizes itself from the screen width, places its card
 * against the left or right edge, and fills its texts and logo from group attributes. update binds
 * the group to the KVO binder, so the annotated setters below refresh the views when those
 * attributes are reported. A click hands the current group to the listener given in update. The
 * cell size is computed once and shared by every instance through static fields.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.DensityUtil;
import unnamed.KvoBinder;
import unnamed.ShowListener;
import unnamed.KvoEvent;

public class SquareListItemView extends RelativeLayout implements View.OnClickListener {

    /**
     * Shared by all cells. A zero width means the size is not yet computed, and both values are
     * set together in computeItemSize.
     */
    private static int sItemHeigh, sItemWidth;

    private TextView mFensNum, mCharmLevel, mName;
    private ThumbnailView mImage;
    private RelativeLayout mContainer;
    private View mShowindTab;
    private JGroupInfo mInfo;
    private ShowListener mListener;
    private KvoBinder mBinder = new KvoBinder(this);;

    public SquareListItemView(Context context) {
        super(context);
        // In the layout editor nothing is inflated or sized, so the cell stays empty there.
        if (!isInEditMode())
            init();
    }

    public SquareListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            init();
    }

    public SquareListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            init();
    }

    private void init() {
        computeItemSize();
        initViews();
    }

    private void computeItemSize() {
        // Runs only for the first cell. Width and height keep the 342:362 proportions of a
        // 720-pixel design, so a 1080-pixel screen gives a cell 513 pixels wide and 543 high.
        if (sItemWidth == 0) {
            int screenWidth = DensityUtil.getDisplayMetrics(getContext()).widthPixels;
            sItemHeigh = screenWidth * 362 / 720;
            sItemWidth = screenWidth * 342 / 720;
        }
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_list_item, this);
        mContainer = (RelativeLayout) findViewById(R.id.vsli_container);
        mImage = (ThumbnailView) findViewById(R.id.vsli_image);
        mFensNum = (TextView) findViewById(R.id.vsli_fens_num);
        mCharmLevel = (TextView) findViewById(R.id.vsli_charm_level);
        mName = (TextView) findViewById(R.id.vsli_name);
        mShowindTab = findViewById(R.id.vsli_showing);
        // The whole cell is the click target, not only the inner container.
        setOnClickListener(this);
    }

    /**
     * 更新数据
     *
     * @param info
     * @param isLeft 是否是左边item
     */
    public void update(JGroupInfo info, boolean isLeft, ShowListener listener) {
        mListener = listener;
        // Rebinding on each update moves the annotated handlers to the new group, which matters
        // when a reused cell shows a different group.
        mBinder.bind("group", info);
        mInfo = info;

        // With a null group the showing tab keeps its previous visibility, and a later click
        // passes null to the listener.
        if (mInfo != null) {
            mShowindTab.setVisibility(mInfo.isShowing() ? View.VISIBLE : View.GONE);
        }

        LayoutParams params = (LayoutParams) mContainer.getLayoutParams();
        params.height = sItemHeigh;
        params.width = sItemWidth;
        // The params object is reused across calls, so the opposite rule is cleared with anchor 0
        // before the new one is added. Otherwise a cell that switches sides would carry both
        // rules. A left cell hugs its right edge and a right cell its left edge, which pulls the
        // pair toward the middle.
        if (isLeft) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }

        mContainer.setLayoutParams(params);
    }

    @KvoAnnotation(a = "maxmembers", c = JGroupInfo.class, e = 1)
    public void setFens(KvoEvent e) {
        // Both this method and setOnlineMembers write the fan count text, so it shows whichever
        // event came last. A missing value reads as 0.
        mFensNum.setText(String.format(getContext().getString(R.string.square_fen_num),
                e.getValue(Integer.class, 0)));
    }

    @KvoAnnotation(a = "level", c = JGroupInfo.class, e = 1)
    public void setLevel(KvoEvent e) {
        mCharmLevel.setText(e.getValue(Integer.class, 0) + "");
    }

    @KvoAnnotation(a = "members", c = JGroupInfo.class, e = 1)
    public void setOnlineMembers(KvoEvent e) {
        // The default here is 1, not 0 as in setFens.
        mFensNum.setText(String.format(getContext().getString(R.string.square_fen_num),
                e.getValue(Integer.class, 1).intValue()));
    }

    @KvoAnnotation(a = "logourl", c = JGroupInfo.class, e = 1)
    public void setLogo(KvoEvent e) {
        // A missing logo URL becomes the empty string.
        String url = e.getValue(String.class, "");
        mImage.setImageURI(url);
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setNick(KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }

    @Override
    public void onClick(View v) {
        if (mListener != null)
            mListener.onShow(mInfo);
    }
}
