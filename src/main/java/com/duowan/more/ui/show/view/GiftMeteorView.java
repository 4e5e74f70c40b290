/*
 * Shows a gift notice that slides in from the right, stays, and slides out to the left, optionally
 * shifting down first to make room. Each play() asks getMeteorAnimation for the animation of
 * mNextState. onAnimationStart promotes mNextState to mState and advances it, and onAnimationEnd
 * either plays the next step or, once the next state is idle, detaches through a
 * MeteorDetachRunnable posted to the main thread. The paths are in, stay, out and down, stay_down,
 * out_down, the second entered when makeSomeSpace redirects a staying view. Views come from create
 * and return through recycle to a static pool of at most three.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.AsyncImageView;

import java.util.LinkedList;

import unnamed.AppContext;
import unnamed.AppLogger;
import unnamed.ChatMessage;
import unnamed.DensityUtil;
import unnamed.Kvo;
import unnamed.MeteorDetachRunnable;
import unnamed.KvoEvent;

public class GiftMeteorView extends MeteorBaseView implements Animation.AnimationListener {

	public interface DetachListener {
		public void onDetach(GiftMeteorView view);
	}

	public enum State {
		idle, in, stay, down, stay_down, out_down, out
	}

	/**
	 * Minimum time in milliseconds a view stays before moving down; createStayAnimation uses it to
	 * size the stay_down step.
	 */
	public static final int DURATION_STAY_AT_LEASE = 1500;

	private static final boolean DEBUG = false;

	private final int DURATION_IN = 500;
	private final int DURATION_OUT = 500;
	private final int DURATION_STATY_FULL = 1800;
	private final int DURATION_DOWN = 200;

	/**
	 * Static pool of reusable views shared by all instances, filled by recycle and drained by
	 * create or release.
	 */
	private static LinkedList<GiftMeteorView> sGiftMeteorList = new LinkedList<GiftMeteorView>();

	private static final int sMaxListCount = 3;

	private DetachListener mListener;

	private AsyncImageView mGiftLogo;

	public TextView mNameS;
	private TextView mNameM;
	private TextView mSendText;
	private ImageView mGiftNumber;
	private ImageView mIconX;

	private ViewGroup mRootView;

	private int id;

	/**
	 * Shift of 80 dp in pixels, used both by the down animation and by the lasting offset applied
	 * when that animation ends.
	 */
	public final int mDownDistance = DensityUtil.dip2px(getContext(), 80);

	private JUserInfo mUserS;
	private JUserInfo mUserM;
	private JGiftInfo mGiftInfo;

	DisplayMetrics metrics = DensityUtil.getDisplayMetrics(AppContext.context);

	private State mState = State.idle;
	/**
	 * Next step to animate; play builds its animation from this field, not from mState.
	 */
	private State mNextState = State.in;

	// 下移操作是否完成
	private boolean mIsDown = false;

	// 是否正在播放
	boolean mIsPlaying = false;

	/**
	 * Wall-clock time the stay step began, read by createStayAnimation for the stay_down length.
	 */
	private long mBeginStayTime;

	private GiftMeteorView(Context context) {
		super(context);
		initViews();
	}

	public void setListener(DetachListener listener) {
		mListener = listener;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// The state advances when an animation starts, not when it ends, so while one runs mState
		// names the running step and mNextState the one after it.
		mState = mNextState;
		mNextState = getNextState(mNextState);
		if (mState == State.stay) {
			mBeginStayTime = System.currentTimeMillis();
		}
		
		mIsPlaying = true;
		
		log("[onAnimationStart]");

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		log("[onAnimationEnd]");

		// A TranslateAnimation does not move the view itself, so once the down step ends the view
		// is offset by the same distance to stay where the animation left it; mIsDown keeps this
		// shift to once per use.
		if (mState == State.down && !mIsDown) {
			log("[onAnimationEnd-offsetTopAndBottom]");

			offsetTopAndBottom(mDownDistance);
			mIsDown = true;
		}
		
		mIsPlaying = false;
		
		// After out or out_down nothing follows, so the view is detached instead of played again.
		if (mNextState != State.idle) {
			log("[onAnimationEnd-play]");

			play();
		} else {
			detach();
			log("[onAnimationEnd-detach]");
		}
	}

	/** 获取下一动画状态 */
	private State getNextState(State state) {
		switch (state) {
		case in: {
			return State.stay;
		}
		case stay: {
			return State.out;
		}
		case out: {
			return State.idle;
		}
		case down: {
			return State.stay_down;
		}
		case stay_down: {
			return State.out_down;
		}
		case out_down: {
			return State.idle;
		}
		default:
			return State.idle;
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	public static GiftMeteorView create(Context context) {
		GiftMeteorView view;
		if (sGiftMeteorList.isEmpty()) {
			view = new GiftMeteorView(context);
		} else {
			view = sGiftMeteorList.pop();
			// A pooled view inflated with another Context is not reused; the whole pool is cleared
			// and a fresh view is built.
			if (!view.getContext().equals(context)) {
				release();
				view = new GiftMeteorView(context);
			}
		}
		return view;
	}

	public void recycle() {
		log("[recycle]");
		// Resets to idle with in as the next step, so a reused view plays from the start, and
		// releases its data bindings. With three views already pooled, this one is not kept.
		mBeginStayTime = 0;
		mState = State.idle;
		mNextState = State.in;
		unbindData();

		mIsDown = false;
		mIsPlaying = false;
		
		if (sGiftMeteorList.size() < sMaxListCount) {
			sGiftMeteorList.push(this);
		}
	}

	public static void release() {
		if (sGiftMeteorList != null) {
			sGiftMeteorList.clear();
		}
	}

	public State getState() {
		return mState;
	}

	public void detach() {
		log("[detach]");
		DThread.post(DThread.RunnableThread.MainThread, new MeteorDetachRunnable(this));
	}

	/** 初始化各个控件 */
	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_gift_meteor, this);

		mRootView = (ViewGroup) findViewById(R.id.vgm_root_view);
		mNameS = (TextView) findViewById(R.id.vgm_name_s);
		mNameM = (TextView) findViewById(R.id.vgm_name_m);
		mSendText = (TextView) findViewById(R.id.vgm_send_text);
		mGiftLogo = (AsyncImageView) findViewById(R.id.vgm_gift_icon);
		mIconX = (ImageView) findViewById(R.id.vgm_x_icon);
		mGiftNumber = (ImageView) findViewById(R.id.vgm_count);
	}

	/** 设置当前状态 */
	public void setState(State state) {
		mState = state;
	}

	public void update(ChatMessage message) {
		// A message without a parsed body leaves the previous data and style in place; the sender
		// is message.uid, while the receiver, gift, count and level come from the event.
		if (message.parsedMessage != null) {
			MessageDef.MessageEvent msgEvent = message.parsedMessage.getMessage().event;
			bindData(message.uid, msgEvent.uid, msgEvent.itemId);
			applyStyle(msgEvent.itemNum, msgEvent.itemLevel);
		}
	}

	@Override
	public void play() {
		log("play");
		super.play();
	}

	/** 应用相应的样式 */
	private void applyStyle(int style, int id) {
		// update passes the gift count as style and the level as id; levels of 2 and below get the
		// gold colours and icons.
		boolean isGold = id <= 2;

		mSendText.setTextColor(Color.parseColor(isGold ? "#ff2400" : "#ffec00"));
		mIconX.setImageResource(isGold ? R.drawable.icon_gift_meteor_x_gold : R.drawable.icon_gift_meteor_x);
		mNameS.setTextColor(Color.parseColor(isGold ? "#c57205" : "#ffffff"));
		mNameM.setTextColor(Color.parseColor(isGold ? "#c57205" : "#ffffff"));

		// Counts other than 10, 30, 66, 188, 520 and 1314 fall back to the single-count image.
		switch (style) {
		case 10:
			mGiftNumber.setImageResource(isGold ? R.drawable.icon_gift_metoer_count_10_gold : R.drawable.icon_gift_meteor_count_10);
			break;
		case 30:
			mGiftNumber.setImageResource(isGold ? R.drawable.icon_gift_metoer_count_30_gold : R.drawable.icon_gift_metoer_count_30);
			break;
		case 66:
			mGiftNumber.setImageResource(isGold ? R.drawable.icon_gift_metoer_count_66_gold : R.drawable.icon_gift_metoer_count_66);
			break;
		case 188:
			mGiftNumber.setImageResource(isGold ? R.drawable.icon_gift_metoer_count_188_gold : R.drawable.icon_gift_metoer_count_188);
			break;
		case 520:
			mGiftNumber.setImageResource(isGold ? R.drawable.icon_gift_metoer_count_520_gold : R.drawable.icon_gift_metoer_count_520);
			break;
		case 1314:
			mGiftNumber.setImageResource(isGold ? R.drawable.icon_gift_metoer_count_1314_gold : R.drawable.icon_gift_metoer_count_1314);
			break;
		default:
			mGiftNumber.setImageResource(isGold ? R.drawable.icon_gift_metoer_count_1_gold : R.drawable.icon_gift_metoer_count_1);
			break;
		}

		// Levels above 6 are clamped to 6, so level 9 uses background 6; levels 2 to 6 have their
		// own backgrounds, and 1, 0 or negative values use background 1.
		switch (id > 6 ? 6 : id) {
		case 2:
			mRootView.setBackgroundResource(R.drawable.background_gift_meteor_2);
			break;
		case 3:
			mRootView.setBackgroundResource(R.drawable.background_gift_meteor_3);
			break;
		case 4:
			mRootView.setBackgroundResource(R.drawable.background_gift_meteor_4);
			break;
		case 5:
			mRootView.setBackgroundResource(R.drawable.background_gift_meteor_5);
			break;
		case 6:
			mRootView.setBackgroundResource(R.drawable.background_gift_meteor_6);
			break;
		default:
			mRootView.setBackgroundResource(R.drawable.background_gift_meteor_1);
			break;
		}

	}

	/** 绑定相应数据 */
	public void bindData(long sUid, long mUid, int effectId) {
		mUserS = JUserInfo.info(sUid);
		mUserM = JUserInfo.info(mUid);
		mGiftInfo = JGiftInfo.info(effectId);

		// Binding by method name routes later nickname and logourl changes to the setters below;
		// unbindData releases these same three objects.
		Kvo.bind(mUserS, "nickname", this, "setNameS");
		Kvo.bind(mUserM, "nickname", this, "setNameM");
		Kvo.bind(mGiftInfo, "logourl", this, "setGiftLogo");
	}

	@KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
	public void setNameS(KvoEvent e) {
		mNameS.setText(e.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
	public void setNameM(KvoEvent e) {
		mNameM.setText(e.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "logourl", targetClass = JGiftInfo.class, flag = 1)
	public void setGiftLogo(KvoEvent e) {
		mGiftLogo.setImageURI(e.getValue(String.class, ""));
	}

	/** 设置在相对布局中的位置 */
	@Override
	public void addToLayout(RelativeLayout layout) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// The top margin is 12% of screen height, truncated; a 1920-pixel screen gives 230.
		layoutParams.setMargins(0, (int) (DensityUtil.getDisplayMetrics(AppContext.context).heightPixels * 0.12), 0, 0);
		layout.addView(this, layoutParams);
	}

	@Override
	Animation getMeteorAnimation() {
		Animation animation = null;
		
		log("          "+ "(getMeteorAnimation)");
		
		// The switch reads mNextState because onAnimationStart moves it into mState only once this
		// animation begins. stay and stay_down share the stay animation, and out and out_down
		// share the out one.
		switch (mNextState) {
		case in:
			animation = createInAnimation();
			break;

		case stay:
		case stay_down:
			animation = createStayAnimation();
			break;

		case out:
		case out_down:
			animation = createOutAnimation();
			break;

		case down:
			animation = createDownAnimation();
			break;

		// For idle no animation is built, and null is returned without a listener attached.
		default:
			log("[!]wrong state!!");
			AppLogger.logError(this, "(dehao log) getMeteorAnimation wrong next state = " + mNextState);
			break;
		}

		if (animation != null) {
			log("[!]animation != null");

			animation.setAnimationListener(this);
		}

		return animation;
	}

	/** 
	 * 将流星下移
	 * @return 是否需要删除
	 */
	public boolean makeSomeSpace() {
		boolean shouldDelete = false;
		
		// Returns false while sliding in or idle. A staying view with a down step already queued
		// is played into it if nothing is running, and returns false. A staying view with any
		// other step queued has that step switched to down and its animation cleared, and returns
		// true. Every other state returns true.
		if (mState != State.in && mState != State.idle) {
			if (mState ==State.stay) {
				if (mNextState == State.down) {
					if (!mIsPlaying) // 下落动画还没开始， 
						play();
					
				} else {
					mNextState = State.down;
					clearAnimation();
					// 还在stay阶段的， 直接删除
					shouldDelete = true;
				}
			} else {
				shouldDelete = true;
			}
		}
		
		return shouldDelete;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		unbindData();
	}

	/** 解除绑定的数据 */
	private void unbindData() {
		Kvo.unbind(mUserS, this);
		Kvo.unbind(mUserM, this);
		Kvo.unbind(mGiftInfo, this);
	}

	private Animation createInAnimation() {
		TranslateAnimation inAnimation = new TranslateAnimation(metrics.widthPixels, 0, 0, 0);
		inAnimation.setDuration(DURATION_IN);

		return inAnimation;
	}

	private Animation createStayAnimation() {
		TranslateAnimation stayAnimation = new TranslateAnimation(0, 0, 0, 0);
		if (mNextState == State.stay_down) {
			long duration = 0;
			// remained is the time already spent staying. If it is under the minimum, the
			// animation covers the rest; otherwise its length is 0. Staying 600 ms so far gives
			// 1500 - 600 = 900 ms.
			long remained = System.currentTimeMillis() - mBeginStayTime;
			long less = remained - DURATION_STAY_AT_LEASE;
			if (less<= 0) {
				duration = DURATION_STAY_AT_LEASE - remained;
			}
			stayAnimation.setDuration(duration);
		} else {
			stayAnimation.setDuration(DURATION_STATY_FULL);
		}

		return stayAnimation;
	}

	private Animation createOutAnimation() {
		TranslateAnimation outAnimation = new TranslateAnimation(0, -metrics.widthPixels, 0, 0);
		outAnimation.setDuration(DURATION_OUT);

		return outAnimation;
	}

	/** 创建下移动画 */
	private Animation createDownAnimation() {
		// Moves down by mDownDistance; onAnimationEnd then makes the same shift lasting.
		Animation downAnimation = new TranslateAnimation(0, 0, 0, mDownDistance);
		downAnimation.setDuration(DURATION_DOWN);

		return downAnimation;
	}

	private void log(String message) {
	}

    // static accessors used by the listener classes of this class
    public static void debugLog(GiftMeteorView v, String message) {
        v.log(message);
    }
    public static DetachListener getDetachListener(GiftMeteorView v) {
        return v.mListener;
    }
}
