/*
 * Feed row for a show event: after the common user binding, it shows the message text followed by
 * a clickable tag span that carries the event's group id. One click listener is created per item
 * and shared by every span it builds. getGid returns the gid of the last update, or 0.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.utils.SpannableTextView;

import unnamed.ChatMessage;
import unnamed.DensityUtil;
import unnamed.DynamicShowClickListener;
import unnamed.KvoEvent;
import unnamed.TagSpan;
import unnamed.ViewFinder;

public class MainSquareDynamicShowItem extends MainSquareDynamicCommonItem {

    private ViewFinder<SpannableTextView> mText;
    private long mGid;
    private TagSpan.OnTagClickListener mSpanClickListener;

    public MainSquareDynamicShowItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_dynamic_show, mContent);
        // The existing params of the content area get top, right and bottom margins of 2, 15 and
        // 20 dp.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mContent.getLayoutParams();
        lp.topMargin = DensityUtil.dip2px(getContext(), 2);
        lp.rightMargin = DensityUtil.dip2px(getContext(), 15);
        lp.bottomMargin = DensityUtil.dip2px(getContext(), 20);
        mText = new ViewFinder<SpannableTextView>(this, R.id.vsds_text);

        mSpanClickListener = new DynamicShowClickListener(this);
    }


    @Override
    public void update(int position, ChatMessage msg) {
        super.update(position, msg);

        MessageDef.LocalMessage parsedMessage = msg.parsedMessage.getMessage();
        if (parsedMessage.event !=null && parsedMessage.event.gid>0) {
            mGid = parsedMessage.event.gid;
            // The two characters "go" are appended only to give the span something to cover; with
            // txt "hi" the string is "higo", len is 4, and the span covers indices 2 to 4.
            String txt = msg.parsedMessage.getMessage().txt + "go";
            SpannableString spanTxt = new SpannableString(txt);
            int len = txt.length();
            TagSpan span = new TagSpan(getContext(), mText.getView(),
            		getResources().getString(R.string.go_family_member_show),
            		String.valueOf(mGid), null, R.drawable.icon_text_link_plane,
            		R.drawable.background_text_link_plane, false, mSpanClickListener);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span; the
            // span carries the gid as a string, the label resource and the shared click listener.
            spanTxt.setSpan(span, len - 2, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mText.getView().setText(spanTxt);
        } else {
            mText.getView().setText(" ");
            mGid = 0;
        }
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setPortrait(KvoEvent event) {
        mPortrait.getView().setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void setUserName(KvoEvent event) {
        mUserName.getView().setText(event.getValue(String.class, ""));
    }

    public static long getGid(MainSquareDynamicShowItem v) {
    	return v.mGid;
    }

}
