/*
 * Tile for one group. update stores the group and a show listener, binds the group through a
 * KvoBinder and makes the tile visible. Annotated handlers then fill the name and logo and toggle
 * a showing tab when the start or stop time changes. A click passes the stored group to the
 * listener, and hideView hides the tile while keeping its space.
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

import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ShowListener;
import unnamed.KvoEvent;

public class SquareImageView extends RelativeLayout implements View.OnClickListener {
    private ThumbnailView mImage;
    private JGroupInfo mInfo;
    private ShowListener mListener;
    private TextView mName;
    /**
     * Created during field initialization, so it exists even in edit mode, where initView is
     * skipped.
     */
    private KvoBinder mBinder = new KvoBinder(this);

    private View mShowingTab;

    public SquareImageView(Context context) {
        super(context);
        // Layout tools skip inflation, so in edit mode the widget fields stay null.
        if (!isInEditMode())
            initView();
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            initView();
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_image, this);
        this.mImage = ((ThumbnailView) findViewById(R.id.vsi_image));
        this.mName = ((TextView) findViewById(R.id.vsi_name));
        this.mShowingTab = findViewById(R.id.vsi_showing);
        setOnClickListener(this);
    }

    public void update(JGroupInfo info, ShowListener listener) {
        this.mInfo = info;
        this.mListener = listener;
        bindData();
        setVisibility(View.VISIBLE);
    }

    public void hideView() {
        setVisibility(View.INVISIBLE);
    }

    private void bindData() {
        // The key is the JGroupInfo class name, so every bind uses the same key.
        this.mBinder.bind(JGroupInfo.class.getName(), this.mInfo);
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
    public void setName(KvoEvent kvo) {
        this.mName.setText(kvo.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, thread = 1)
    public void setLogo(KvoEvent kvo) {
        String url = kvo.getValue(String.class, "");
        // An empty or missing URL shows the default user icon instead of loading an image.
        if (url.isEmpty())
            this.mImage.setImageResource(R.drawable.icon_user_default);
        else
            this.mImage.setImageURI(url);
    }

    @KvoAnnotation(name = "starttime", targetClass = JGroupInfo.class, thread = 1)
    public void setShowing(KvoEvent kvo) {
        // Both time handlers ignore the event value and ask the source group, so either change
        // gives the same visibility; 0 and 8 are VISIBLE and GONE.
        JGroupInfo group = (JGroupInfo) kvo.source;
        boolean isShowing = group.isShowing();
        this.mShowingTab.setVisibility(isShowing ? 0 : 8);
    }

    @KvoAnnotation(name = "stoptime", targetClass = JGroupInfo.class, thread = 1)
    public void setIsShowing(KvoEvent kvo) {
        JGroupInfo group = (JGroupInfo) kvo.source;
        boolean isShowing = group.isShowing();
        this.mShowingTab.setVisibility(isShowing ? 0 : 8);
    }

    @Override
    public void onClick(View view) {
        // A click before update, or with a null listener, does nothing.
        if (this.mListener != null)
            this.mListener.onShow(this.mInfo);
    }
}
