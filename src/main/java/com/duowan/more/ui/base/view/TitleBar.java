/*
 * Builds a title bar by inflating view_title_bar into this RelativeLayout, then applying TitleBar
 * XML attributes to its back button, title, right image and right text. Each constructor inflates
 * and binds first, because applyAttributes reaches the views through the ViewFinder fields that
 * binding creates. The back button gets a TitleBarClickListener built on this bar. A listener
 * passed to setLeftBtnClickListener is only stored, and can be read back through the static
 * getBackBtnClickListener.
 */
package com.duowan.more.ui.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.TitleBarClickListener;
import unnamed.ViewFinder;

/**
 * A titleBar with back button, icon and title.
 */
public class TitleBar extends RelativeLayout {

    private ViewFinder<ImageView> mBackBtn;
    private ViewFinder<ImageView> mRightImageBtn;
    private ViewFinder<TextView> mTitleTextView;
    private ViewFinder<TextView> mRightTextBtn;
    /**
     * Not attached to any view in this class; read only through getBackBtnClickListener.
     */
    private OnClickListener mBackBtnClickListener;

    public static OnClickListener getBackBtnClickListener(TitleBar tv) {
        return tv.mBackBtnClickListener;
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public TitleBar(Context context) {
        super(context);
        initFromAttributes(null);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(attrs);
    }

    private void initFromAttributes(AttributeSet attrs) {
        inflateAndBindViews();
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        // Styleable entries are read by index; index 0 defaults to true, so the back button shows
        // unless the XML turns it off.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);

        boolean showBackBtn = attributes.getBoolean(0, true);
        Drawable backBtnDrawable = attributes.getDrawable(2);
        String titleText = attributes.getString(1);
        Drawable rightImageDrawable = attributes.getDrawable(3);
        String rightText = attributes.getString(4);

        // All values are copied out first because the TypedArray may not be used after recycle.
        attributes.recycle();

        mBackBtn.getView().setVisibility(showBackBtn ? View.VISIBLE : View.GONE);

        // Only a supplied drawable replaces the layout's back icon, while title, right image and
        // right text are set even when null, which clears them.
        if (backBtnDrawable != null) {
            mBackBtn.getView().setImageDrawable(backBtnDrawable);
        }
        mTitleTextView.getView().setText(titleText);
        mRightImageBtn.getView().setImageDrawable(rightImageDrawable);
        mRightTextBtn.getView().setText(rightText);
    }

    private void inflateAndBindViews() {
        int layout = R.layout.view_title_bar;
        // Inflated with this as the root, so the layout's views become children of the bar and the
        // ids below resolve against them.
        LayoutInflater.from(getContext()).inflate(layout, this);

        mBackBtn = new ViewFinder<ImageView>(this, R.id.vtb_back_btn);
        mRightImageBtn = new ViewFinder<ImageView>(this, R.id.vtb_right_btn);
        mTitleTextView = new ViewFinder<TextView>(this, R.id.vtb_title_text);
        mRightTextBtn = new ViewFinder<TextView>(this, R.id.vtb_right_text_btn);

        setBackButtonListener();
    }

    private void setBackButtonListener() {
        OnClickListener listener = new TitleBarClickListener(this);
        mBackBtn.setOnClickListener(listener);
    }

    public ImageView getLeftBtn() {
        return mBackBtn.getView();
    }

    public ImageView getRightImageBtn() {
        return mRightImageBtn.getView();
    }

    public TextView getRightTextBtn() {
        return mRightTextBtn.getView();
    }

    public TextView getTitleTextView() {
        return mTitleTextView.getView();
    }

    /**
     * Only stores the listener; the back button keeps the TitleBarClickListener set during
     * construction.
     */
    public void setLeftBtnClickListener(OnClickListener clickListener) {
        mBackBtnClickListener = clickListener;
    }

    /**
     * Casts the context, so this throws ClassCastException when the bar was created with a context
     * that is not an Activity.
     */
    public Activity getActivity() {
        return (Activity) getContext();
    }

    public void setTitle(String title) {
        mTitleTextView.getView().setText(title);
    }

    /**
     * Takes a string resource id rather than literal text.
     */
    public void setTitle(int title) {
        mTitleTextView.getView().setText(title);
    }
}
