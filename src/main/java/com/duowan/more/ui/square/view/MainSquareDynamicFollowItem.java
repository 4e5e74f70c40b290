/*
 * Feed row for a follow event: it adds a group card (logo, name, member count, fan count, address)
 * inside the common item's content area. The superclass constructor has already run its own
 * private initViews, so mContent exists before this class inflates into it. update first runs the
 * common user binding, then fills the card from the message's group, and stores the event's gid
 * separately for getGid.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.ChatMessage;
import unnamed.DensityUtil;
import unnamed.DynamicFollowClickListener;
import unnamed.KvoEvent;
import unnamed.ViewFinder;

public class MainSquareDynamicFollowItem extends MainSquareDynamicCommonItem {

    private ViewFinder<ThumbnailView> mLogo;
    private ViewFinder<TextView> mName;
    private ViewFinder<TextView> mMembers;
    private ViewFinder<TextView> mFollows;
    private ViewFinder<TextView> mLocation;

    private long mGid;

    public MainSquareDynamicFollowItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
    	LayoutInflater.from(getContext()).inflate(R.layout.view_square_dynamic_follow, mContent);
        // The existing params object is changed in place: full width, 53 dp tall, with a 15 dp
        // right margin, all converted with DensityUtil for the current display.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mContent.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = DensityUtil.dip2px(getContext(), 53);
        lp.rightMargin = DensityUtil.dip2px(getContext(), 15);
        mContent.setBackgroundColor(-460552);

        mLogo = new ViewFinder<ThumbnailView>(this, R.id.vsdf_portrait);
        mName = new ViewFinder<TextView>(this, R.id.vsdf_title);
    	mMembers = new ViewFinder<TextView>(this, R.id.vsdf_members);
    	mFollows = new ViewFinder<TextView>(this, R.id.vsdf_follows);
    	mLocation = new ViewFinder<TextView>(this, R.id.vsdf_location);

        mContent.setOnClickListener(new DynamicFollowClickListener(this));
    }

    @Override
    public void update(int position, ChatMessage msg) {
    	super.update(position, msg);

        MessageDef.LocalMessage parsedMessage = msg.parsedMessage.getMessage();
        // The card is filled only for a group with a positive gid; otherwise every field is reset,
        // so a row updated with a new message keeps no values from its previous group.
        if (parsedMessage.group!=null && parsedMessage.group.gid>0) {
            mLogo.getView().setImageURI(parsedMessage.group.logourl);
        	mName.getView().setText(parsedMessage.group.name);
        	mMembers.getView().setText(String.valueOf(parsedMessage.group.members));
        	mFollows.getView().setText(String.valueOf(parsedMessage.group.fans));
        	mLocation.getView().setText(MainSquareShowingItem.formatAddress(parsedMessage.group.address));
        } else {
        	showEmptyInfo();
        }

        // mGid comes from the event rather than from the card's group, so the two may differ; 0
        // means no group.
        if (parsedMessage.event!=null && parsedMessage.event.gid>0) {
        	mGid = parsedMessage.event.gid;
        } else {
        	mGid = 0;
        }
    }

    private void showEmptyInfo() {
        mLogo.getView().setImageURI("");
        mName.getView().setText(" ");
        mMembers.getView().setText("0");
        mFollows.getView().setText("0");
        mLocation.getView().setText(" ");
    }

    /**
     * KVO callbacks for the user bound under userInfo by the superclass: logourl sets the avatar
     * and nickname sets the name, with an empty string passed to getValue as the default.
     */
    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setPortrait(KvoEvent event) {
        mPortrait.getView().setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void setUserName(KvoEvent event) {
        mUserName.getView().setText(event.getValue(String.class, ""));
    }

    /**
     * Returns the event's group id that the last update stored, or 0.
     */
    public static long getGid(MainSquareDynamicFollowItem v) {
    	return v.mGid;
    }

}
