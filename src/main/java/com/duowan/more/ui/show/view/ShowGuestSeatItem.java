/*
 * A round image view for one guest seat, driven by KVO bindings on a RoleInfo and, once a user
 * takes the seat, on that user's info and stamp. update binds the seat info and stores its rank.
 * While a notification counter is below 3, uid and state changes switch the image at once between
 * the open seat, the closed seat and the user's logo. After that they play a 3D rotation and post
 * the image change 750 ms later. The E_StartDice event draws a dice animation and then a dice
 * number over the image, with later steps posted as runnables. release clears the bindings and the
 * dice flags.
 */
package com.duowan.more.ui.show.view;

import unnamed.AppContext;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStamp;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.show.ShowModuleData;

import unnamed.DensityUtil;
import unnamed.EventDispatcher;
import unnamed.EventBus;
import unnamed.GuestSeatAnimationListener;
import unnamed.GuestSeatClickListener;
import unnamed.GuestSeatRunnable3;
import unnamed.GuestSeatInvalidateRunnable;
import unnamed.GuestSeatLevelRunnable;
import unnamed.GuestSeatModeRunnable;
import unnamed.GuestSeatRunnable2;
import unnamed.GuestSeatRunnable;
import unnamed.GuestSeatStateRunnable;
import unnamed.GuestSeatRunnable4;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.MainHandler;
import unnamed.Rotate3dAnimation;
import unnamed.ShowItemClickListener;
import unnamed.Tracer;
import unnamed.KvoEvent;

public class ShowGuestSeatItem extends ShowSeatItem {

	private static final String RES_SEAT_GUEST_PHOTO = "drawable://2130837987";
	private static final String RES_SEAT_CLOSED_PHOTO = "drawable://2130837988";

	private static final String RES_SEAT_GUEST = "drawable://2130838079";
	private static final String RES_SEAT_CLOSED = "drawable://2130838080";

	private static final long SET_IMAGE_DELAY = 750;
	private static final long DURATION = 1000;

	/**
	 * Computed once, when the class loads, by converting 9 dp to pixels through the application
	 * context.
	 */
	private static final int TEXT_SIZE = DensityUtil.dip2px(AppContext.context, 9);

	/**
	 * When true, onDraw paints the rank over the image; it is set for an open seat and cleared for
	 * a closed or occupied one.
	 */
	private boolean mDrawNum;
	private TextPaint mTextPaint;

	/**
	 * The rank as a string, set by update; onStartDice parses it as its index into the dice hits.
	 */
	private String mNum;
	private ShowModuleData.RoleInfo mInfo;

	private Animation mAnimation;
	private KvoBinder mBinder;

	/**
	 * The last state applied; it decides which rotation plays and which image refreshSeat shows.
	 */
	private ShowModuleData.RoleState mState = ShowModuleData.RoleState.idle;
	/**
	 * These two counters count the uid and state notifications handled directly; at 3 and above,
	 * changes animate instead.
	 */
	private int mCounterNotifyUid;
	private int mCounterNotifyState;
	private boolean mDetached;

	/**
	 * mPlayDiceAnim and mShowDiceNum choose which dice drawable onDraw paints; the animation wins
	 * when both are set.
	 */
	private boolean mPlayDiceAnim;
	private boolean mShowDiceNum;
	private Drawable mDiceAnimDrawable;
	private Drawable mDiceNumDrawable;
	private int mDiceNum;

	private ShowItemClickListener mListener;

	public ShowGuestSeatItem(Context context) {
		super(context);
		initView();
	}

	/**
	 * Posted 100 ms ahead each time scheduleDiceAnim runs.
	 */
	private Runnable mDiceAnimRunnable = new GuestSeatLevelRunnable(this);

	private void initView() {
		setScaleType(ImageView.ScaleType.CENTER_CROP);
		setRoundImageParams(true, 1.0f);
		setDisplayStubImageInLoading(true);
		setTempImages(R.drawable.icon_default_user_image, R.drawable.icon_default_user_image);

		mTextPaint = new TextPaint();
		mTextPaint.setAntiAlias(true);
		// White with an alpha of 0x33, so the rank is drawn faint.
		mTextPaint.setColor(0x33ffffff);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mTextPaint.setTextSize(TEXT_SIZE);
		mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

		setOnClickListener(new GuestSeatClickListener(this));
		// Created during construction, so update and the user-binding helpers can use it without a
		// null check.
		mBinder = new KvoBinder(this);
		Tracer.acquire(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(mDrawNum) {
			// Centered horizontally by the CENTER alignment and placed 6 px above the vertical
			// middle.
			canvas.drawText(mNum, getWidth() / 2, getHeight() / 2 - 6, mTextPaint);
		}

		if(mPlayDiceAnim) {
			mDiceAnimDrawable.draw(canvas);
		} else if(mShowDiceNum) {
			mDiceNumDrawable.draw(canvas);
		}
	}

	/**
	 * Called by ShowGuestListView when it detaches. Clearing the binder stops all KVO callbacks,
	 * and resetting both dice flags stops onDraw from painting the overlays.
	 */
	public void release() {
		this.mDetached = true;
		if (mBinder != null)
			mBinder.clearAll();

		Tracer.release(this);
		this.mPlayDiceAnim = false;
		this.mShowDiceNum = false;
	}

	public void update(ShowModuleData.RoleInfo info, boolean photoMode, int rank, ShowItemClickListener listener) {
		this.mInfo = info;
		this.mNum = String.valueOf(rank);
		this.mListener = listener;

		// Once bound, changes to this info's uid, state and speaking fields reach the annotated
		// handlers below on thread 1.
		mBinder.bind("guestInfo", info);
		setPhotoMode(photoMode);
	}

	public ShowModuleData.RoleInfo getInfo() {
		return mInfo;
	}

	@KvoAnnotation(name = "uid", targetClass = ShowModuleData.RoleInfo.class, thread = 1)
	public void onUidChanged(KvoEvent kvo) {	    // 座位用户变化时清除之前的骰子图片
		long uid = kvo.getValue(Long.class, 0L);
		resetStampState();
		// The first three uid notifications update the seat at once: user info for a uid above 0,
		// otherwise the open or closed image. Later ones rotate the seat and swap the image after
		// SET_IMAGE_DELAY.
		if (mCounterNotifyUid < 3) {
			if (uid > 0) {
				loadUserInfo();
			} else {
				refreshSeat();
			}

			if (mCounterNotifyUid == 0) {
				// Only on the first notification, GuestSeatStateRunnable is posted one second
				// later.
				MainHandler.getInstance().postDelayed(1, new GuestSeatStateRunnable(this), 1 * 1000);
			}

			mCounterNotifyUid++;
		} else {
			if (uid > 0) {
				animateUnbound();
			} else {
				animateToBlank();
			}
		}
	}

	private void resetStampState() {
		mPlayDiceAnim = false;
		mShowDiceNum = false;
		invalidate();
	}

	@FwEventAnnotation(name = "E_StartDice", thread = 1)
	public void onStartDice(EventBus.Event2 event) {
		// Ignores the event for an empty seat, or for a seat whose group id differs from the
		// event's second argument.
		if(mInfo == null || mInfo.uid == 0) {
			return;
		}

		if(mInfo == null || mInfo.gid != event.getSecondArg(Long.class)) {
			return;
		}

		MessageDef.MessageEventDice dice = event.getFirstArg(MessageDef.MessageEventDice.class);
		if(dice.hits == null) {
			return;
		}

		if(TextUtils.isEmpty(mNum)) {
			return;
		}

		// The hits are indexed by rank, not rank - 1. Seat 2 reads hits.get(2), so a list of size
		// 3 covers ranks 1 and 2, and index 0 is never read.
		if(dice.hits.size() <= Integer.valueOf(mNum)) {
			return;
		}

		mDiceNum = dice.hits.get(Integer.valueOf(mNum));
		startSmokeAnim();
	}

	private void startSmokeAnim() {
		// Does nothing while either dice overlay is showing, so repeated events don't restart it.
		if(mPlayDiceAnim || mShowDiceNum) {
			return;
		}

		// Loaded and positioned once, centered horizontally and resting PADDING above the bottom.
		// On a view 120 px wide, a 40 px drawable gets left = 40 and right = 80. The bounds use
		// the view size at first use and are not recomputed.
		if(mDiceAnimDrawable == null) {
			mDiceAnimDrawable = getResources().getDrawable(R.drawable.dice_anim);
		    if(mDiceAnimDrawable != null) {
		    	int diceLeft = (getWidth() - mDiceAnimDrawable.getIntrinsicWidth()) / 2;
		    	int diceTop= getHeight() - PADDING - mDiceAnimDrawable.getIntrinsicHeight();
		    	int diceRight = diceLeft + mDiceAnimDrawable.getIntrinsicWidth();
		    	int diceBottom = diceTop + mDiceAnimDrawable.getIntrinsicHeight();
		    	mDiceAnimDrawable.setBounds(diceLeft, diceTop, diceRight, diceBottom);
		    }
		}

		mPlayDiceAnim = true;
		scheduleDiceAnim();
	}

	/**
	 * Switches from the animation to the number overlay. It sets the drawable's level to mDiceNum
	 * and posts GuestSeatInvalidateRunnable 4300 ms later.
	 */
	private void scheduleSmokeAnim() {
		if(mShowDiceNum) {
			return;
		}

		if(mDiceNumDrawable == null) {
			mDiceNumDrawable = getResources().getDrawable(R.drawable.dice_num);
			if(mDiceNumDrawable != null) {
		    	int diceLeft = (getWidth() - mDiceNumDrawable.getIntrinsicWidth()) / 2;
		    	int diceTop= getHeight() - PADDING - mDiceNumDrawable.getIntrinsicHeight();
		    	int diceRight = diceLeft + mDiceNumDrawable.getIntrinsicWidth();
		    	int diceBottom = diceTop + mDiceNumDrawable.getIntrinsicHeight();
		    	mDiceNumDrawable.setBounds(diceLeft, diceTop, diceRight, diceBottom);
			}
		}

		mShowDiceNum = true;
		mDiceNumDrawable.setLevel(mDiceNum);
		invalidate();
		DThread.postDelayed(DThread.RunnableThread.MainThread, new GuestSeatInvalidateRunnable(this), 4300L);
	}

	private void scheduleDiceAnim() {
		MainHandler.getInstance().postDelayed(1, mDiceAnimRunnable, 100L);
	}

	@KvoAnnotation(name = "state", targetClass = ShowModuleData.RoleInfo.class, thread = 1)
	public void onStateChanged(KvoEvent kvo) {
		// As with uid, the first three state notifications set the image directly and record
		// mState. Only idle and closed are handled; any other state leaves both unchanged.
		if(mCounterNotifyState < 3) {
			ShowModuleData.RoleState newState = kvo.getValue(ShowModuleData.RoleState.class);
			switch (newState) {
			case idle:
				showOpenSeat();
				mState = ShowModuleData.RoleState.idle;
				break;
			case closed:
				showCloseSeat();
				mState = ShowModuleData.RoleState.closed;
				break;
			}
			
			if (mCounterNotifyState == 0) {
				MainHandler.getInstance().postDelayed(1, new GuestSeatModeRunnable(this), 1 * 1000);
			}
			mCounterNotifyState++;
		} else {
			// After that, a state change on an occupied seat is ignored. A rotation plays only for
			// idle to closed or closed to idle; a repeat of the current state does nothing.
			ShowModuleData.RoleInfo info = ShowModuleData.RoleInfo.class.cast(kvo.source);
			if (info == null || info.uid > 0) {
				return;
			}

			ShowModuleData.RoleState state = kvo.getValue(ShowModuleData.RoleState.class);
			if (state != null) {
				switch (mState) {
				case idle:
					switch (state) {
					case closed:
						animateToClosed();
						break;
					}
					break;
				case closed:
					switch (state) {
					case idle:
						animateToIdle();
						break;
					}
					break;
				}
			}
		}
	}

	@KvoAnnotation(name = "speaking", targetClass = ShowModuleData.RoleInfo.class, thread = 1)
	public void setSpeaking(KvoEvent kvo) {
		int speaking = kvo.getValue(Integer.class, 0);
		// Zero stops the speaking animation; any other value, negative ones included, starts it.
		if (speaking == 0) {
			stopSpeakingAnim();
		} else {
			startSpeakingAnim();
		}
	}

	@KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, thread = 1)
	public void onLogoChanged(KvoEvent event) {
		// A missing logo URL is passed on as an empty string.
		setImageURI(event.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "itemId", targetClass = JUserStamp.class, thread = 1)
	public void setStampId(KvoEvent kvo) {
		setStamp(JUserStamp.class.cast(kvo.source));
	}
	
	@KvoAnnotation(name = "updated", targetClass = JUserStamp.class, thread = 1)
	public void setUpdated(KvoEvent kvo) {
		setStamp(JUserStamp.class.cast(kvo.source));
	}

	private Animation getRotateAnimation() {
		if (mAnimation == null) {
			// Built once and reused by every rotation. It runs for DURATION, 1000 ms, while the
			// image swap is posted at SET_IMAGE_DELAY, 750 ms.
			mAnimation = new Rotate3dAnimation(0, 0, 0, 360, 0, 0);
			mAnimation.setDuration(DURATION);
			mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			mAnimation.setAnimationListener(new GuestSeatAnimationListener(this));
		}

		return mAnimation;
	}

	private String getSeatOpenURI() {
		return this.mIsPhotoMode ? RES_SEAT_GUEST_PHOTO : RES_SEAT_GUEST;
	}

	private String getSeatCloseURI() {
		return this.mIsPhotoMode ? RES_SEAT_CLOSED_PHOTO : RES_SEAT_CLOSED;
	}

	private void animateToIdle() {
		startAnimation(getRotateAnimation());
		MainHandler.getInstance().postDelayed(1, new GuestSeatRunnable2(this), 750L);
		// mState changes at once, even though the image swap comes 750 ms later, so a state event
		// arriving in between is compared with the new state.
		mState = ShowModuleData.RoleState.idle;
	}

	private void showOpenSeat() {
		mDrawNum = true;
		// Unbinding the user first stops later logo or stamp changes from reaching this seat once
		// it shows the seat image.
		clearUserBindings();
		setImageURI(getSeatOpenURI());
		setStamp(null);
	}

	private void animateToClosed() {
		startAnimation(getRotateAnimation());
		MainHandler.getInstance().postDelayed(1, new GuestSeatRunnable3(this), SET_IMAGE_DELAY);
		mState = ShowModuleData.RoleState.closed;
	}

	private void showCloseSeat() {
		mDrawNum = false;
		clearUserBindings();
		setImageURI(getSeatCloseURI());
		setStamp(null);
	}

	private void animateUnbound() {
		startAnimation(getRotateAnimation());
		MainHandler.getInstance().postDelayed(1, new GuestSeatRunnable4(this), SET_IMAGE_DELAY);
	}

	/**
	 * Binds the user info and stamp for the current uid; the logourl and stamp callbacks then set
	 * the image and the stamp. Does nothing until update has set mInfo.
	 */
	private void loadUserInfo() {
		if (this.mInfo != null) {
			mDrawNum = false;
			mBinder.bind("userInfo", JUserInfo.info(mInfo.uid));
			mBinder.bind("stamp", JUserStamp.info(mInfo.uid));
		}
	}

	private void clearUserBindings() {
		mBinder.unbind("userInfo");
		mBinder.unbind("stamp");
	}

	private void animateToBlank() {
		startAnimation(getRotateAnimation());
		MainHandler.getInstance().postDelayed(1, new GuestSeatRunnable(this), SET_IMAGE_DELAY);
	}

	/**
	 * Picks the image from mState, so an emptied seat goes back to open or closed as last
	 * recorded.
	 */
	private void refreshSeat() {
		if (mState == ShowModuleData.RoleState.idle) {
			showOpenSeat();
		} else {
			showCloseSeat();
		}
	}

    // static accessors used by the listener classes of this class
    public static boolean isShowDiceNum(ShowGuestSeatItem v) {
        return v.mShowDiceNum;
    }

    public static void setShowDiceNum(ShowGuestSeatItem v, boolean value) {
        v.mShowDiceNum = value;
    }

    public static boolean isPlayDiceAnim(ShowGuestSeatItem v) {
        return v.mPlayDiceAnim;
    }

    public static Drawable getDiceAnimDrawable(ShowGuestSeatItem v) {
        return v.mDiceAnimDrawable;
    }

    public static void setPlayDiceAnim(ShowGuestSeatItem v, boolean value) {
        v.mPlayDiceAnim = value;
    }

    public static ShowItemClickListener getListener(ShowGuestSeatItem v) {
        return v.mListener;
    }

    public static ShowModuleData.RoleInfo getInfoOf(ShowGuestSeatItem v) {
        return v.getInfo();
    }

    public static boolean isDetached(ShowGuestSeatItem v) {
        return v.mDetached;
    }

    public static void refreshSeat(ShowGuestSeatItem v) {
        v.refreshSeat();
    }

    public static void runDiceAnim(ShowGuestSeatItem v) {
        v.scheduleDiceAnim();
    }
    public static void runDiceNum(ShowGuestSeatItem v) {
        v.scheduleSmokeAnim();
    }
    /**
     * Adds n and returns the new total of the counter that onUidChanged compares with 3.
     */
    public static int addCounterNotifyUid(ShowGuestSeatItem v, int n) {
        return v.mCounterNotifyUid += n;
    }
    public static int addCounterNotifyState(ShowGuestSeatItem v, int n) {
        return v.mCounterNotifyState += n;
    }

    public static void showOpenSeat(ShowGuestSeatItem v) {
        v.showOpenSeat();
    }

    public static void showCloseSeat(ShowGuestSeatItem v) {
        v.showCloseSeat();
    }
    public static void updateSeat(ShowGuestSeatItem v) {
        v.loadUserInfo();
    }
}
