/*
 * Top-aligned dialog that shows the result of taking a red packet: the user's nick, the coins
 * received and that user's portrait. show(res) fills both texts, binds the user's JUserInfo
 * through a KvoBinder and then displays the dialog. setPortrait then loads the image whenever the
 * bound "logourl" value changes. The binder is cleared when the dialog window detaches, and the
 * confirm button is wired to RedPacketReceiveDismiss.
 */
package com.duowan.more.ui.redpacket;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.dialog.GDialog;
import com.duowan.more.ui.base.view.ThumbnailView;

import protocol.RedPacketTakeRes;

import unnamed.KvoBinder;
import unnamed.RedPacketReceiveDismiss;
import unnamed.KvoEvent;

public class RedPacketReceiveDialog extends GDialog {

    /**
     * Holds the Kvo binding to the user's info for as long as the dialog is attached; created once
     * in initViews.
     */
    private KvoBinder mBinder;
    private ThumbnailView mPortrait;
    private TextView mUser;
    private TextView mCoins;

    public RedPacketReceiveDialog(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_receive_redpacket);

        mBinder = new KvoBinder(this);
        mPortrait = (ThumbnailView) findViewById(R.id.drrp_portrait);
        mUser = (TextView) findViewById(R.id.drrp_user);
        mCoins = (TextView) findViewById(R.id.drrp_coins);
        findViewById(R.id.drrp_confirm).setOnClickListener(new RedPacketReceiveDismiss(this));
    }

    public void show(RedPacketTakeRes res) {
        if (res.user != null) {
            // The portrait is not set here; it arrives through setPortrait once the bound user
            // info reports its logo URL.
            mBinder.bind(getClass().getName(), JUserInfo.info(res.user.uid));
            String userText = String.format(getContext().getString(R.string.receive_redpacket_user), res.user.nick);
            SpannableString span = new SpannableString(userText);
            // Greys the last three characters of the formatted text, so this relies on the format
            // string ending in a three-character suffix after the nick. Example: a 10-character
            // result is coloured from index 7 to 10.
            span.setSpan(new ForegroundColorSpan(0xff7d7c7b), userText.length() - 3, userText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mUser.setText(span);
        }

        // The coins line is filled even when res.user is null; in that case the user line keeps
        // whatever text it had before.
        String coinsText = String.format(getContext().getString(R.string.receive_redpacket_coins), res.coins);
        mCoins.setText(coinsText);
        show();
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void setPortrait(KvoEvent e) {
        // A missing value falls back to an empty string, which is still passed to the image view.
        String url = e.getValue(String.class, "");
        mPortrait.setImageURI(url);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinder != null) {
            mBinder.clearAll();
        }
    }
}
