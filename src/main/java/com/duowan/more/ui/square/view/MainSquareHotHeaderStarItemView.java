package com.duowan.more.ui.square.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.HotStarClickListener;
import unnamed.HotStarLoadRunnable;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

/**
 * A featured show in the room tab's header: its logo, name and its owner's fans. A tap opens it.
 */
public class MainSquareHotHeaderStarItemView extends LinearLayout {

    private final KvoBinder mBinder = new KvoBinder(this);
    private final JGroupInfo mInfo;
    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mFans;

    public MainSquareHotHeaderStarItemView(Context context, JGroupInfo info) {
        super(context);
        mInfo = info;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_main_square_hot_heaer_star_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vmshhsi_logo);
        mName = (TextView) findViewById(R.id.vmshhsi_name);
        mFans = (TextView) findViewById(R.id.vmshhsi_fens_count);
        setOnClickListener(new HotStarClickListener(this));
        DThread.post(DThread.RunnableThread.WorkingThread, new HotStarLoadRunnable(this));
    }

    // Accessors for the item's listener and loader.
    public static JGroupInfo getInfo(MainSquareHotHeaderStarItemView view) {
        return view.mInfo;
    }

    public static KvoBinder getBinder(MainSquareHotHeaderStarItemView view) {
        return view.mBinder;
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
    public void setName(KvoEvent event) {
        mName.setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, thread = 1)
    public void setLogo(KvoEvent event) {
        mLogo.setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "ownerid", targetClass = JGroupInfo.class, thread = 1)
    public void setOwnerId(KvoEvent event) {
        long uid = event.getValue(Long.class, 0L);
        if (uid != 0) {
            mBinder.bind("statdata", JUserStatData.info(uid));
        }
    }

    @KvoAnnotation(name = "fans", targetClass = JUserStatData.class, thread = 1)
    public void setFans(KvoEvent event) {
        mFans.setText(getContext().getString(R.string.main_user_fans_count_format, event.getValue(Integer.class, 0)));
    }

    public void release() {
        mBinder.clearAll();
    }
}
