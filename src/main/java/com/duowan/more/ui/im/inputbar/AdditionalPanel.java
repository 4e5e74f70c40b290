/*
 * Shows a panel of six chat input action buttons, each reached through a ViewFinder: album, photo,
 * video, red packets, hidden and dice. setStyle picks which buttons are visible for a given chat
 * source code. initViews inflates the layout, sets background and padding, wraps each button, then
 * posts an AdditionalPanelUpdater to the main thread instead of running it inside the constructor.
 * The static bindClickListeners and getEventDispatcher let such helper classes reach private
 * state; binding gives all six buttons one shared click listener.
 */
package com.duowan.more.ui.im.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.module.DThread;

import unnamed.ViewFinder;
import unnamed.UIEventDispatcher;
import unnamed.AdditionalPanelUpdater;
import unnamed.AdditionalPanelClickListener;

public class AdditionalPanel extends RelativeLayout{

	private ViewFinder<View> mAlbum;
	private ViewFinder<View> mPhoto;
	private ViewFinder<View> mVideo;
	private ViewFinder<View> mRedPackets;
	private ViewFinder<View> mHidden;
	private ViewFinder<View> mDice;

	/**
	 * A field initializer runs before the constructor body, so the listener already exists when
	 * initViews runs.
	 */
	private OnClickListener mClickListener = new AdditionalPanelClickListener(this);

	private UIEventDispatcher mEventDispatcher;

	public AdditionalPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public AdditionalPanel(Context context) {
		super(context);
		initViews();
	}

	/**
	 * Codes 1 and 5 show the media buttons plus hidden, 2 shows media plus red packets and dice, 3
	 * shows only red packets, 4 hides everything, and 7 shows media plus red packets. Any other
	 * value, such as 6, leaves visibility unchanged.
	 */
	void setStyle(int chatSource) {
		switch (chatSource) {
		case 1:
			mAlbum.setVisibility(View.VISIBLE);
			mPhoto.setVisibility(View.VISIBLE);
			mVideo.setVisibility(View.VISIBLE);
			mHidden.setVisibility(View.VISIBLE);
			mRedPackets.setVisibility(View.GONE);
			mDice.setVisibility(View.GONE);
			break;
		case 2:
			mAlbum.setVisibility(View.VISIBLE);
			mPhoto.setVisibility(View.VISIBLE);
			mVideo.setVisibility(View.VISIBLE);
			mHidden.setVisibility(View.GONE);
			mRedPackets.setVisibility(View.VISIBLE);
			mDice.setVisibility(View.VISIBLE);
			break;
		case 3:
			mAlbum.setVisibility(View.GONE);
			mPhoto.setVisibility(View.GONE);
			mVideo.setVisibility(View.GONE);
			mHidden.setVisibility(View.GONE);
			mRedPackets.setVisibility(View.VISIBLE);
			mDice.setVisibility(View.GONE);
			break;
		case 4:
			mAlbum.setVisibility(View.GONE);
			mPhoto.setVisibility(View.GONE);
			mVideo.setVisibility(View.GONE);
			mHidden.setVisibility(View.GONE);
			mRedPackets.setVisibility(View.GONE);
			mDice.setVisibility(View.GONE);
			break;
		case 5:
			mAlbum.setVisibility(View.VISIBLE);
            mPhoto.setVisibility(View.VISIBLE);
            mVideo.setVisibility(View.VISIBLE);
            mHidden.setVisibility(View.VISIBLE);
            mRedPackets.setVisibility(View.GONE);
            mDice.setVisibility(View.GONE);
			break;
		case 7:
			mAlbum.setVisibility(View.VISIBLE);
            mPhoto.setVisibility(View.VISIBLE);
            mVideo.setVisibility(View.VISIBLE);
            mHidden.setVisibility(View.GONE);
            mRedPackets.setVisibility(View.VISIBLE);
            mDice.setVisibility(View.GONE);
			break;
		}
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.panel_add_input, this);

		setBackgroundColor(getResources().getColor(R.color.background_white));
		// Left and right share one dimension, and top and bottom share the other.
		int padding = getResources().getDimensionPixelSize(R.dimen.chat_input_additional_left_padding);
		int topPadding = getResources().getDimensionPixelSize(R.dimen.chat_input_additional_top_padding);
		setPadding(padding,
				topPadding,
				padding,
				topPadding);

		// 相册
		mAlbum = new ViewFinder<View>(this, R.id.chat_input_select_album);
		mPhoto = new ViewFinder<View>(this, R.id.chat_input_take_photo);
		mVideo = new ViewFinder<View>(this, R.id.chat_input_take_video);
		mRedPackets = new ViewFinder<View>(this, R.id.chat_input_red_packets);
		mHidden = new ViewFinder<View>(this, R.id.chat_input_hidden);
		mDice = new ViewFinder<View>(this, R.id.chat_input_dice);

		// Posting defers the updater until after the constructor has returned, so it runs against
		// a fully built panel.
		DThread.post(DThread.RunnableThread.MainThread, new AdditionalPanelUpdater(this));
	}

	private void setClickListeners() {
		// Each button shares the same listener instance, so the clicked view is the only thing
		// that tells it which action was chosen.
		mAlbum.getView().setOnClickListener(mClickListener);
		mPhoto.getView().setOnClickListener(mClickListener);
		mVideo.getView().setOnClickListener(mClickListener);
		mRedPackets.getView().setOnClickListener(mClickListener);
		mHidden.getView().setOnClickListener(mClickListener);
		mDice.getView().setOnClickListener(mClickListener);
	}

	public static UIEventDispatcher getEventDispatcher(AdditionalPanel panel) {
		return panel.mEventDispatcher;
	}

	public static void bindClickListeners(AdditionalPanel panel) {
		panel.setClickListeners();
	}

}
