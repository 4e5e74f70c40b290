/*
 * Hosts a record button and a hint text, and sets the button up for click-only recording: click
 * recording on, record and stop icons, and long press turned off. The button's click-start and
 * click-end event ids switch the hint between two strings through the annotated handlers.
 * stopRecord and cancelRecord let outside code end a recording.
 */
package com.duowan.more.ui.im.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.base.uievent.UIHierarchyAnnotation;

import unnamed.EventBus;
import unnamed.RecordPanelClickListener;
import unnamed.UIEventDispatcher;
import unnamed.ViewFinder;

public class RecordPanel extends RelativeLayout { 
    @UIHierarchyAnnotation
    private ViewFinder<LongPressImageView> mBtn;
    private ViewFinder<TextView> mText;
    private UIEventDispatcher mEventDispatcher;
    private ChatInputBar.Style mStyle;

    public RecordPanel(Context context) {
        super(context);
        init();
    }

    public RecordPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setupViews();
    }

    private void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_record_panel, this);
        mBtn = new ViewFinder<LongPressImageView>(this, R.id.vrp_record_btn);
        mBtn.getView().enableClickRecord();
        mBtn.getView().setResourceId(R.drawable.icon_record_panel_record, R.drawable.icon_record_panel_stop);
        // The duration is a static field, so this also disables long press in every other
        // LongPressImageView.
        mBtn.getView().disableLongPressMode();

        mText = new ViewFinder<TextView>(this, R.id.vrp_text);
        setOnClickListener( new RecordPanelClickListener(this));
    }

    @UIEventAnnotation(value = 3145894)
    public void onClickVoiceStart(EventBus.Event2 e) {
    	mText.getView().setText(R.string.click_to_send);
    }

    @UIEventAnnotation(value = 3145895)
    public void onClickVoiceEnd(EventBus.Event2 e) {
    	mText.getView().setText(R.string.click_and_say);
    }
    
    public void cancelRecord() {
        // resetLongPress posts no event, so the hint is reset here directly.
        mBtn.getView().resetLongPress();
        mText.getView().setText(R.string.click_and_say);
    }

    public void stopRecord() {
        // clickEnd posts 3145895, the id onClickVoiceEnd is annotated for, which resets the hint.
        mBtn.getView().clickEnd();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if ( mEventDispatcher != null ) {
            // Posts 3145924 with the new visibility boxed as an Integer; nothing is posted without
            // a dispatcher.
            mEventDispatcher.postWithArgs(RecordPanel.this, 3145924, Integer.valueOf(visibility));
        }
    }
}
