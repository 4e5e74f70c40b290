/*
 * A settings row with a label and a switch, tied to a settings key read from XML attributes. On
 * creation it loads the key and label, and sets the switch from the stored value (false if none is
 * stored). Switch changes go to SettingSwitchCheckListener, which is given this view. That
 * listener, and any other code, can reach the added listeners and the key through the static
 * getListeners and getSettingKey accessors. release empties the added listener list.
 */
package com.duowan.more.ui.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingSwitchCheckListener;
import unnamed.SettingsHolder;

public class SettingItemSwitchView extends RelativeLayout {
    private SwitchButton mSettingSwitchButton;
    private TextView mSettingNameView;
    /**
     * Stays "" when the view is built in code. From XML it becomes whatever the attribute holds,
     * and TypedArray.getString returns null if the attribute is missing.
     */
    private String mSettingKey = "";
    private List<CompoundButton.OnCheckedChangeListener> mListeners;

    public SettingItemSwitchView(Context context) {
        super(context);
        init(null);
    }

    public SettingItemSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SettingItemSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Created first so the list exists before any listener can be added or read.
        mListeners = new ArrayList<CompoundButton.OnCheckedChangeListener>();
        inflateViews();
        // bindListeners runs before loadAttributes, so SettingSwitchCheckListener is already
        // attached when the stored state is applied.
        bindListeners();
        loadAttributes(attrs);
    }

    private void inflateViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_setting_item_switch, this);
        mSettingNameView = (TextView) findViewById(R.id.vsis_name_text);
        mSettingSwitchButton = (SwitchButton) findViewById(R.id.vsis_switch_btn);
    }

    private void bindListeners() {
        mSettingSwitchButton.setOnCheckedChangeListener(new SettingSwitchCheckListener(this));
    }

    public boolean isChecked() {
        return mSettingSwitchButton.isChecked();
    }

    public void addOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListeners.add(listener);
    }

    public boolean removeOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        return mListeners.remove(listener);
    }

    public void setCheched(boolean isChecked) {
        mSettingSwitchButton.setChecked(isChecked);
    }

    private void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemSwitchView);
            // Indices 0 and 1 follow the attribute order of the SettingItemSwitchView styleable:
            // first the settings key, then the label.
            mSettingKey = a.getString(0);
            mSettingNameView.setText(a.getString(1));
            mSettingSwitchButton.setChecked(SettingsHolder.getSetting(mSettingKey, false));
            a.recycle();
        }
    }

    /**
     * Only clears the added listeners. The SettingSwitchCheckListener set on the switch stays
     * attached.
     */
    public void release() {
        if (mListeners != null) {
            mListeners.clear();
        }
    }

    public static List<CompoundButton.OnCheckedChangeListener> getListeners(SettingItemSwitchView owner) {
        return owner.mListeners;
    }

    public static String getSettingKey(SettingItemSwitchView owner) {
        return owner.mSettingKey;
    }
}
