/*
 * Top-aligned dialog for sending a red packet: the user enters a total coin amount and a packet
 * count, can toggle a notify option, and sees their current coin balance. The constructor inflates
 * the layout and posts RedPacketSendSubmit to the main handler. bindViews is private and reachable
 * only through the static bindViewsOf helper, so the input fields can still be null when show()
 * runs. Watchers, click handlers and static accessors let helper classes read and change the
 * dialog's state. The balance is bound in show() and unbound in dismiss(), and submit() validates
 * the input before handing it to SendListener.
 */
package com.duowan.more.ui.redpacket;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.ui.base.dialog.GDialog;

import unnamed.AccountApi;
import unnamed.AppLogger;
import unnamed.MainHandler;
import unnamed.RedPacketAmountWatcher;
import unnamed.RedPacketInputWatcher;
import unnamed.RedPacketSendClick;
import unnamed.RedPacketSendSubmit;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class RedPacketSendDialog extends GDialog  {

	private EditText mInputTotal;
	private EditText mInputNum;
	private TextView mErrorTips;
	private SendListener mListener;
	private View mNotifyText;
	private View mNotifyImage;
	/**
	 * Notify option passed as the notify flag to onSend; it starts false and changes only through
	 * setCheckedState.
	 */
	private boolean mChecked;
	private TextView mMineCoins;
	/**
	 * One shared watcher is attached to the count field; the amount field gets its own
	 * RedPacketAmountWatcher in bindViews.
	 */
	private TextWatcher mInputWatcher = new RedPacketInputWatcher(this);
	private View.OnClickListener mClickListener = new RedPacketSendClick(this);

	/**
	 * Receives only input that passed submit's checks; onCancel is left to the helper classes to
	 * call.
	 */
	public interface SendListener {
		void onSend(long total, int num, boolean notify);
		void onCancel();
	}

	public RedPacketSendDialog(Context context, SendListener listener) {
		super(context);
		mListener = listener;
		mChecked = false;
		
		initDialog();
	}

	private void initDialog() {
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.TOP);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.dialog_send_red_packet);
		// Looked up here rather than in bindViews, so the balance text can be filled as soon as
		// show() binds the coins.
		mMineCoins = (TextView) findViewById(R.id.dsrp_mine_coins);
		// This work is posted to MainHandler instead of running inside the constructor.
		MainHandler.getInstance().post(1, new RedPacketSendSubmit(this));
	}

	private void bindViews() {
		mInputTotal = (EditText) findViewById(R.id.dsrp_input_total);
		mInputNum = (EditText) findViewById(R.id.dsrp_input_num);
		mErrorTips = (TextView) findViewById(R.id.dsrp_error_tips);
		mNotifyText = findViewById(R.id.dsrp_notify_text);
		mNotifyImage = findViewById(R.id.dsrp_notify_image);

		// The notify state is shown through the enabled state of both views rather than through a
		// checkbox.
		mNotifyImage.setEnabled(mChecked);
		mNotifyText.setEnabled(mChecked);

		TextView gotoRecharge = (TextView) findViewById(R.id.dsrp_goto_recharge);
		// ORs the underline flag into the existing paint flags so the other text flags are kept.
		gotoRecharge.setPaintFlags(gotoRecharge.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		findViewById(R.id.dsrp_cancel).setOnClickListener(mClickListener);
		findViewById(R.id.dsrp_confirm).setOnClickListener(mClickListener);
		findViewById(R.id.dsrp_goto_recharge).setOnClickListener(mClickListener);
		mNotifyImage.setOnClickListener(mClickListener);
		mNotifyText.setOnClickListener(mClickListener);
		mInputTotal.addTextChangedListener(new RedPacketAmountWatcher(this));
		mInputNum.addTextChangedListener(mInputWatcher);
	}

	/**
	 * Parses both fields, then checks the balance, the total range and the count range, and either
	 * shows one error or calls onSend.
	 */
	private void submit() {
		//解析红包基本信息
		long total = 0;
		int num = 0;
		// Zero means "no error", since a set value is always a string resource id.
		int errorIndex = 0;

		try {
			total = Long.valueOf(mInputTotal.getText().toString());
		} catch (NumberFormatException e) {
			errorIndex = R.string.send_redpacket_coins_error;
		}
		try {
			num  = Integer.valueOf(mInputNum.getText().toString());
		} catch (NumberFormatException e) {
			// When both fields fail to parse (for example both empty), this assignment comes last,
			// so the count error is the one shown.
			errorIndex = R.string.send_redpacket_num_error;
		}

		// Range checks run only when both values parsed, in a fixed order: balance first, then
		// total within 20000..5000000, then count within 3..50. Example: total 30000 with a
		// balance of 20000 gives "not enough"; total 10000 with a balance of 50000 gives the coins
		// error; total 30000 with count 2 gives the count error.
		if (errorIndex == 0) {
			// Compares against the current user's balance as read at submit time, not the value
			// shown in mMineCoins.
			if (total > JUserActiveData.info(AccountApi.getCurrentUid()).coins) {
				errorIndex = R.string.send_redpacket_not_enough;
			} else if (total < 20000 || total > 5000000) {
				errorIndex = R.string.send_redpacket_coins_error;
			} else if (num < 3 || num > 50) {
				errorIndex = R.string.send_redpacket_num_error;
			}
		}

		// A successful submit neither hides a previously shown error tip nor dismisses the dialog.
		if (errorIndex != 0) {
			mErrorTips.setText(errorIndex);
			mErrorTips.setVisibility(View.VISIBLE);
		} else {
			if (mListener != null) {
				mListener.onSend(total, num, mChecked);
			}
		}
	}

    private void bindMineCoins() {
        // Bind and unbind both key on the current uid, so they pair up only while that uid stays
        // the same.
        Kvo.bind(JUserActiveData.info(AccountApi.getCurrentUid()), "coins", this, "setMineCoins");
    }

    private void unbindMineCoins() {
        Kvo.unbind(JUserActiveData.info(AccountApi.getCurrentUid()), "coins", this, "setMineCoins");
    }

    @KvoAnnotation(name = "coins", targetClass = JUserActiveData.class, flag = 1)
    public void setMineCoins(KvoEvent e) {
        if (mMineCoins != null) {
        	String formatText = String.format(getContext().getString(R.string.mine_coins),
        										e.getValue(Long.class, 0L));
        	SpannableString span = new SpannableString(formatText);
        	// Colours the first five characters of the formatted balance text, so this depends on
        	// the format string's prefix being at least five characters long.
        	span.setSpan(new ForegroundColorSpan(0xff2d2c2c), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mMineCoins.setText(span);
        }
    }

    @Override
    public void show() {
    	// Clears the previous input every time the dialog opens; the null checks cover the fields
    	// before bindViews has run.
    	if (mInputTotal != null) {
    		mInputTotal.setText("");
    	}
    	if (mInputNum != null) {
    		mInputNum.setText("");
    	}
    	bindMineCoins();
    	super.show();
    }

    @Override
    public void dismiss() {
    	unbindMineCoins();

    	// getCurrentFocus returns null when no view has focus; the resulting NullPointerException
    	// is caught and logged so that dismissal still completes.
    	try {
	    	InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    	} catch (NullPointerException e) {
    		AppLogger.logError(null, "RedPacketSendDialog dismiss can't find focus");
    	}

    	super.dismiss();
    }

	/**
	 * These static accessors expose private fields and methods to the helper classes created
	 * above.
	 */
	public static TextView getErrorTips(RedPacketSendDialog owner) {
		return owner.mErrorTips;
	}

	public static SendListener getListener(RedPacketSendDialog owner) {
		return owner.mListener;
	}

	public static View getNotifyImage(RedPacketSendDialog owner) {
		return owner.mNotifyImage;
	}

	public static View getNotifyText(RedPacketSendDialog owner) {
		return owner.mNotifyText;
	}

	public static boolean isChecked(RedPacketSendDialog owner) {
		return owner.mChecked;
	}

	public static void bindViewsOf(RedPacketSendDialog owner) {
		owner.bindViews();
	}

	public static void setCheckedState(RedPacketSendDialog owner, boolean checked) {
		owner.mChecked = checked;
	}

	public static void submitOf(RedPacketSendDialog owner) {
		owner.submit();
	}
}
