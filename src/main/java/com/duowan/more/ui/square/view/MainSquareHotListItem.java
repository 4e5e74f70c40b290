package com.duowan.more.ui.square.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.base.view.GroupTagView;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.HotListClickListener;
import unnamed.HotListGroupBindTask;
import unnamed.HotListTagUpdateTask;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

/**
 * One show of the room tab's hot list: its logo, name, lock, tag, member count, and the owner's
 * fans and place. A tap opens the show.
 */
public class MainSquareHotListItem extends RelativeLayout {

    private final KvoBinder mBinder = new KvoBinder(this);
    private JGroupInfo mInfo;
    private JGroupInfo mGroupInfo;

    private AsyncImageView mLogo;
    private TextView mAuth;
    private TextView mName;
    private ImageView mLock;
    private GroupTagView mTag;
    private TextView mMemberCount;
    private TextView mFollowCount;
    private TextView mLocation;
    private ImageView mLocationIcon;

    public MainSquareHotListItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_main_square_hot_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vmshi_portrait);
        mAuth = (TextView) findViewById(R.id.vmshi_auth);
        mName = (TextView) findViewById(R.id.vmshi_name);
        mLock = (ImageView) findViewById(R.id.vmshi_lock);
        mTag = (GroupTagView) findViewById(R.id.vmshi_tag);
        mMemberCount = (TextView) findViewById(R.id.vmshi_member_count);
        mFollowCount = (TextView) findViewById(R.id.vmshi_follow_count);
        mLocation = (TextView) findViewById(R.id.vmshi_location);
        mLocationIcon = (ImageView) findViewById(R.id.vmshi_location_img);
        setOnClickListener(new HotListClickListener(this));
    }

    // Accessors for the item's tasks and listener.
    public static KvoBinder getBinder(MainSquareHotListItem item) {
        return item.mBinder;
    }

    public static JGroupInfo getInfo(MainSquareHotListItem item) {
        return item.mInfo;
    }

    public static JGroupInfo getGroupInfo(MainSquareHotListItem item) {
        return item.mGroupInfo;
    }

    public static void setGroupInfo(MainSquareHotListItem item, JGroupInfo info) {
        item.mGroupInfo = info;
    }

    public static GroupTagView getTagView(MainSquareHotListItem item) {
        return item.mTag;
    }

    public void update(JGroupInfo info) {
        mInfo = info;
        DThread.post(DThread.RunnableThread.WorkingThread, new HotListGroupBindTask(this, info));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
    public void setName(KvoEvent event) {
        mName.setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, thread = 1)
    public void setLogo(KvoEvent event) {
        mLogo.setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "sortorder", targetClass = JGroupInfo.class, thread = 1)
    public void setSortOrder(KvoEvent event) {
        mAuth.setVisibility(event.getValue(Integer.class, 0) == 0 ? View.GONE : View.VISIBLE);
    }

    @KvoAnnotation(name = "password", targetClass = JGroupInfo.class, thread = 1)
    public void setPassword(KvoEvent event) {
        mLock.setVisibility(TextUtils.isEmpty(event.getValue(String.class, "")) ? View.INVISIBLE : View.VISIBLE);
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, thread = 1)
    public void setMemberCount(KvoEvent event) {
        mMemberCount.setText(event.getValue(Integer.class, 0) + getContext().getString(R.string.people_count));
    }

    @KvoAnnotation(name = "tagIdList", targetClass = JGroupInfo.class, thread = 1)
    public void setTag(KvoEvent event) {
        List<Integer> tags = (List<Integer>) event.value;
        if (CollectionUtils.isEmpty(tags)) {
            mTag.setVisibility(View.GONE);
        } else {
            mTag.setVisibility(View.VISIBLE);
            DThread.post(DThread.RunnableThread.WorkingThread, new HotListTagUpdateTask(this, tags));
        }
    }

    @KvoAnnotation(name = "ownerid", targetClass = JGroupInfo.class, thread = 1)
    public void setOwnerId(KvoEvent event) {
        long uid = event.getValue(Long.class, 0L);
        if (uid != 0) {
            mBinder.bind("user", JUserInfo.info(uid));
            mBinder.bind("statdata", JUserStatData.info(uid));
        }
    }

    @KvoAnnotation(name = "fans", targetClass = JUserStatData.class, thread = 1)
    public void setFans(KvoEvent event) {
        mFollowCount.setText(String.valueOf(event.getValue(Integer.class, 0)));
    }

    @KvoAnnotation(name = "address", targetClass = JUserInfo.class, thread = 1)
    public void setAddress(KvoEvent event) {
        String address = event.getValue(String.class, "");
        int visibility = TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE;
        mLocation.setVisibility(visibility);
        mLocationIcon.setVisibility(visibility);
        mLocation.setText(MainSquareShowingItem.formatAddress(address));
    }
}
