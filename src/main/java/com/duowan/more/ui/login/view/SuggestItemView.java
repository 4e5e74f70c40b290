/*
 * Shows one suggested user as a list row: thumbnail, nickname, distance, and a follow checkbox.
 * bindData registers the entity with the KVO binder, and the annotated setters then update the row
 * whenever logourl, nickname or distance change. It also stores the uid that the checkbox listener
 * reads through getUid. Until bindData runs, the row shows loading text, ignores clicks and stays
 * unchecked. A row click flips the selected state and copies it to the checkbox.
 */
package com.duowan.more.ui.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.GeoUtils;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.SuggestFollowCheckListener;
import unnamed.UserDistance;
import unnamed.KvoEvent;
import unnamed.KvoEntity;

public class SuggestItemView extends RelativeLayout implements View.OnClickListener {
    private KvoBinder mBinder = new KvoBinder(this);
    private ThumbnailView mLogo;
    private TextView mName;
    private TextView mDistance;
    private CheckBox mCheckbox;
    private long mUid;

    // Accessor used by the checkbox listener.
    public static long getUid(SuggestItemView view) {
        return view.mUid;
    }

    public SuggestItemView(Context context) {
        super(context);
        initViews();
    }

    public SuggestItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SuggestItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // In the layout editor nothing is inflated, so the child view fields stay null.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_suggest_item, this);
        mLogo = (ThumbnailView) findViewById(R.id.vsi_logo);
        mCheckbox = (CheckBox) findViewById(R.id.vsi_checkbox);
        mName = (TextView) findViewById(R.id.vsi_name);
        mDistance = (TextView) findViewById(R.id.vsi_distance);
        this.setOnClickListener(this);
        mCheckbox.setOnCheckedChangeListener(new SuggestFollowCheckListener(this));
        setClickable(false);
        mName.setText(R.string.loading);
        mCheckbox.setChecked(false);
    }

    public void bindData(KvoEntity data) {
        JUserInfo info;
        // A UserDistance is bound for its distance, and its uid is used to look up the user info.
        // Any other entity must be a JUserInfo, or the cast throws ClassCastException.
        if (data instanceof UserDistance) {
            UserDistance userDistance = (UserDistance) data;
            mBinder.bind(UserDistance.class.getName(), userDistance);
            info = JUserInfo.info(userDistance.uid);
        } else {
            info = (JUserInfo) data;
        }

        // Binding under the class name as key lets user info and distance stay bound to the same
        // row at the same time.
        mBinder.bind(JUserInfo.class.getName(), info);
        mUid = info.uid;
        setClickable(true);
        // A newly bound row starts selected and checked.
        this.setSelected(true);
        mCheckbox.setChecked(true);
    }

    @KvoAnnotation(name = "distance", targetClass = UserDistance.class, thread = 1)
    public void setDistance(KvoEvent event) {
        // Falls back to 0 when the event has no value, so 0 meters gets formatted and shown.
        double distance = event.getValue(Double.class, 0d);
        mDistance.setText(GeoUtils.formatMeters(distance));
        mDistance.setVisibility(View.VISIBLE);
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, thread = 1)
    public void setPortrait(KvoEvent event) {
        mLogo.setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void setNick(KvoEvent event) {
        mName.setText(event.getValue(String.class, ""));
    }

    @Override
    public void onClick(View v) {
        // The checkbox mirrors the new selection, so its change listener fires on every row click.
        setSelected(!isSelected());
        mCheckbox.setChecked(isSelected());
    }

}
