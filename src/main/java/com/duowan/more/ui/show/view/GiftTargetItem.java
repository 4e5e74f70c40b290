/*
 * Shows one user as a gift recipient, with a name and a portrait that follow that user's record
 * through a KvoBinder. update stores the uid and binds the record's nickname and logourl; makeView
 * creates the item and calls update. The annotated handlers onName and onLogo write each delivered
 * value into the views. Detaching from the window clears the bindings and drops the binder.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.GiftTargetClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class GiftTargetItem extends RelativeLayout{
    private TextView mName;
    private AsyncImageView mPortrait;
    private KvoBinder mBinder = new KvoBinder(this);
    private long mUid;

    /**
     * Returns the uid from the last update call, or 0 if update has not run.
     */
    public static long getUid(GiftTargetItem o) { return o.mUid; }

    public GiftTargetItem(Context context) {
        super(context);
        initView(null);
    }

    public GiftTargetItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public GiftTargetItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // In the layout editor nothing is inflated and no click listener is set.
        if (!isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_gift_target, this);
            mName = (TextView) findViewById(R.id.vgt_name);
            mPortrait = (AsyncImageView) findViewById(R.id.vgt_portrait);

            setOnClickListener(new GiftTargetClickListener(this));
        }
    }

    public static GiftTargetItem makeView(long uid, Context context) {
        GiftTargetItem view = new GiftTargetItem(context);
        view.update(uid);
        return view;
    }

    public void update(long uid) {
        mUid = uid;
        // The key strings passed to bind are the same as the annotation values on onName and
        // onLogo.
        JUserInfo info = JUserInfo.info(uid);
        mBinder.bind("nickname", info);
        mBinder.bind("logourl", info);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The null check makes a second detach do nothing, since the binder is dropped after the
        // first.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
        super.onDetachedFromWindow();
    }

    @KvoAnnotation(value = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void onName(KvoEvent e) {
        mName.setText(e.getValue(String.class));
    }

    @KvoAnnotation(value = "logourl", targetClass = JUserInfo.class, thread = 1)
    public void onLogo(KvoEvent e) {
        mPortrait.setImageURI(e.getValue(String.class));
    }
}
