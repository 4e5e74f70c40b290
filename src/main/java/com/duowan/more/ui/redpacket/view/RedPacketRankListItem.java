package com.duowan.more.ui.redpacket.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.DThread.RunnableThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.FamilyLevelIconLoader;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.RedPacketRankItemClick;
import unnamed.RedPacketRankItemGroup;
import unnamed.RedPacketRankItemLoad;
import unnamed.RedPacketRankItemRefresh;
import unnamed.RedPacketRecordItem;
import unnamed.KvoEvent;

/**
 * Row in the send or receive ranking. User and family details arrive through KVO after update().
 */
public class RedPacketRankListItem extends RelativeLayout {
    private RedPacketRecordItem mRecord;
    private AsyncImageView mLogo;
    private TextView mName;
    private View mFamilyLayout;
    private TextView mFamilyName;
    private ImageView mFamilyLevel;
    private TextView mRank;
    private TextView mRedpacketCount;
    private boolean mSponsor;
    private KvoBinder mBinder;

    /**
     * Guards the family callbacks, so group events are ignored while the user has no family.
     */
    private boolean mHasFamily;

    public RedPacketRankListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public RedPacketRankListItem(Context context) {
        super(context);
        initViews();
    }

    public RedPacketRankListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_redpacket_rank_list_item, this);

        mLogo = (AsyncImageView) findViewById(R.id.vrrli_portrait);
        mFamilyLayout = findViewById(R.id.vrrli_family_layout);
        mFamilyName = (TextView) findViewById(R.id.vrrli_family_name);
        mFamilyLevel = (ImageView) findViewById(R.id.vrrli_family_level_icon);
        mName = (TextView) findViewById(R.id.vrrli_name);
        mRank = (TextView) findViewById(R.id.vrrli_rank);
        mRedpacketCount = (TextView) findViewById(R.id.vrrli_redpacketcount);

        mBinder = new KvoBinder(this);
        mHasFamily = false;

        setOnClickListener(new RedPacketRankItemClick(this));
    }

    public void update(boolean sponsor, int index, RedPacketRecordItem record) {
        mRecord = record;
        mSponsor = sponsor;

        // index is zero-based. Rows alternate between two reds, with even rows 0xFFAC0E03 and odd
        // rows 0xFF970B02.
        setBackgroundColor(index % 2 == 0 ? 0XFFAC0E03 : 0XFF970B02);
        // Evaluated left to right: index + 1 is added before the string join, so index 0 shows
        // "1".
        mRank.setText(index + 1 + "");

        loadUserInfo();
    }

    private void loadUserInfo() {
        DThread.post(RunnableThread.WorkingThread, new RedPacketRankItemLoad(this));
    }

    private void cancelLoading() {
        DThread.post(RunnableThread.WorkingThread, new RedPacketRankItemRefresh(this));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "coin", func = 1, target = RedPacketRecordItem.class)
    public void setRedPacketCount(KvoEvent e) {
        String count = "";
        // mSponsor picks the sent or received wording, set by update() before any coin event
        // arrives.
        if (mSponsor) {
            count = String.format(getContext().getString(R.string.rank_send_packet_num_format), e.getValue(Long.class, 0L));
        } else {
            count = String.format(getContext().getString(R.string.rank_recv_packet_num_format), e.getValue(Long.class, 0L));
        }
        // The colouring assumes at least four characters: the first two and last two are yellow
        // and the rest white. A 10-character string gets 0–2 yellow, 2–8 white and 8–10 yellow.
        SpannableString str = new SpannableString(count);
        str.setSpan(new ForegroundColorSpan(0xFFFFF000), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(Color.WHITE), 2, count.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(0xFFFFF000), count.length() - 2, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRedpacketCount.setText(str);
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "familyList", func = 1, target = JUserInfo.class)
    public void setFamilies(KvoEvent e) {
        List<String> families = (List<String>) e.value;
        // A null or empty list hides the family block with INVISIBLE, so the row keeps its layout
        // space.
        if (CollectionUtils.isEmpty(families)) {
            mHasFamily = false;
            mFamilyLayout.setVisibility(View.INVISIBLE);
            return;
        }

        mHasFamily = true;
        // Only the first family is shown. The id must parse as a long, or Long.valueOf throws
        // NumberFormatException.
        final long id = Long.valueOf(families.get(0));
        mFamilyLayout.setVisibility(View.VISIBLE);

        // Group info for that id loads on the working thread; name and level come back through
        // setFamilyName and setFamilyLevel.
        DThread.post(RunnableThread.WorkingThread, new RedPacketRankItemGroup(this, id));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "nickname", func = 1, target = JUserInfo.class)
    public void setNick(KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "logourl", func = 1, target = JUserInfo.class)
    public void setPortrait(KvoEvent e) {
        mLogo.setImageURI(e.getValue(String.class, ""));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "name", func = 1, target = JGroupInfo.class)
    public void setFamilyName(KvoEvent e) {
        if (mHasFamily) {
            mFamilyName.setText(e.getValue(String.class, ""));
        }
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "repulevel", func = 1, target = JGroupInfo.class)
    public void setFamilyLevel(KvoEvent e) {
        if (mHasFamily) {
            // A missing level falls back to 0.
            mFamilyLevel.setImageBitmap(FamilyLevelIconLoader.getFamilyLevelIcon(e.getValue(Integer.class, 0)));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelLoading();
    }

    // Accessors for the listener and task classes.
    public static RedPacketRecordItem getRecord(RedPacketRankListItem item) {
        return item.mRecord;
    }

    public static KvoBinder getBinder(RedPacketRankListItem item) {
        return item.mBinder;
    }
}
