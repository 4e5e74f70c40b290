/*
 * Feed row for a gift event: it shows the gift's image through a KVO binding to its JGiftInfo
 * record, and a badge chosen from a fixed table of gift counts. The static block fills that table
 * and, when the wallet's normal gift list is empty, asks for gift data, which happens once per
 * class load rather than once per item. Avatar and name come from the user binding that the
 * superclass sets up.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.ChatMessage;
import unnamed.DataModules;
import unnamed.KvoEvent;
import unnamed.ShopRequests;
import unnamed.UserWalletData;
import unnamed.ViewFinder;

public class MainSquareDynamicGiftItem extends MainSquareDynamicCommonItem {

    private ViewFinder<ThumbnailView> mGift;
    private ViewFinder<ImageView> mCount;
    /**
     * Keys are gift counts; only the seven listed counts have their own badge.
     */
    private static SparseIntArray sDrawableMap = new SparseIntArray();
    static { //礼物数量和对应的图片
        sDrawableMap.put(1, R.drawable.icon_square_dynamic_gift_1);
        sDrawableMap.put(10, R.drawable.icon_square_dynamic_gift_10);
        sDrawableMap.put(30, R.drawable.icon_square_dynamic_gift_30);
        sDrawableMap.put(66, R.drawable.icon_square_dynamic_gift_66);
        sDrawableMap.put(188, R.drawable.icon_square_dynamic_gift_188);
        sDrawableMap.put(520, R.drawable.icon_square_dynamic_gift_520);
        sDrawableMap.put(1314, R.drawable.icon_square_dynamic_gift_1314);
        if (DataModules.payData.get(UserWalletData.class).normalGiftList.size() == 0) {
        	// 请求服务端获取礼物列表信息
        	ShopRequests.loadNormalGifts(null);
        }
    }

    public MainSquareDynamicGiftItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_dynamic_gift, mContent);
        mGift = new ViewFinder<ThumbnailView>(this, R.id.vsdg_gift);
        mCount = new ViewFinder<ImageView>(this, R.id.vsdg_count);
    }

    @Override
    public void update(int position, ChatMessage msg) {
    	super.update(position, msg);

        MessageDef.LocalMessage parsedMessage = msg.parsedMessage.getMessage();
        // A gift present means binding its record under "gift" so that setGift gets its logourl,
        // and showing the count badge again; no gift means unbinding and hiding the badge.
        if (parsedMessage.gift!=null) {
        	mBinder.bind("gift", JGiftInfo.info(parsedMessage.gift.itemid));
        	setCount(parsedMessage.gift.num);
        } else {
        	mBinder.unbind("gift");
        	mCount.setVisibility(View.GONE);
        }
    }

    private void setCount(int num) {
    	// SparseIntArray.get returns 0 for a missing key, and resource ids are positive, so any
    	// count outside the table uses the 1 badge: 10 maps to the 10 badge, while 5 gives 0 and
    	// falls back to the 1 badge.
    	int resid = sDrawableMap.get(num);
    	mCount.setVisibility(View.VISIBLE);
    	if (resid>0) {
    		mCount.getView().setImageResource(resid);
    	} else {
    		mCount.getView().setImageResource(R.drawable.icon_square_dynamic_gift_1);
    	}
    }

    /**
     * Both handlers below watch logourl and are told apart by targetClass: JGiftInfo drives the
     * gift image, JUserInfo drives the avatar.
     */
    @KvoAnnotation(name = "logourl", targetClass = JGiftInfo.class, mode = 1)
    public void setGift(KvoEvent event) {
        mGift.getView().setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setPortrait(KvoEvent event) {
        mPortrait.getView().setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void setUserName(KvoEvent event) {
        mUserName.getView().setText(event.getValue(String.class, ""));
    }
}
