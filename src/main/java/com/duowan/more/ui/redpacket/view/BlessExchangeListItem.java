package com.duowan.more.ui.redpacket.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.AppContext;
import unnamed.BlessExchangeConfirmClick;
import unnamed.BlessExchangeCallback;
import unnamed.BlessExchangeDismissClick;
import unnamed.BlessExchangeItemClick;
import unnamed.BlessExchangeItemLoad;
import unnamed.BlessExchangeItemRefresh;
import unnamed.BlessGiftItem;
import unnamed.DensityUtil;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.RedPacketCallbacks;
import unnamed.ScreenUtil;
import unnamed.KvoEvent;

/**
 * One exchange slot in the three-column bless exchange row.
 */
public class BlessExchangeListItem extends LinearLayout {

    /**
     * This is computed once for the class. For example, on a 1080px screen at density 3, 121dp is
     * 363px, giving (1080-363)/3 = 239. After the 4px margin the logo is capped at 235px.
     */
    private static final int LogoSize = (ScreenUtil.screenWidth - DensityUtil.dip2px(AppContext.context, 121.0f)) / 3;

    private KvoBinder mBinder;
    private BlessGiftItem mInfo;
    private AsyncImageView mLogo;
    private TextView mLeft;
    private int mPosition;

    public BlessExchangeListItem(Context context) {
        super(context);
        initView();
    }

    public BlessExchangeListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @SuppressLint("NewApi")
    public BlessExchangeListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_redpacket_bless_exchange_item, this);
        mLeft = (TextView) findViewById(R.id.vrbei_left);
        mLogo = (AsyncImageView) findViewById(R.id.vrbei_portrait);
        mBinder = new KvoBinder(this);
        mLogo.setMaxWidth(LogoSize - 4);
        mLogo.setMaxHeight(LogoSize - 4);
        setOnClickListener(new BlessExchangeItemClick(this));
    }

    /**
     * Requires the context to be a GActivity. Positions 0, 1 and 2 map to the small, middle and
     * big tips. Any other position shows no dialog.
     */
    private void showExchangeDialog() {
        GActivity activity = (GActivity)getContext();
        switch(mPosition) {
            case 0:
                showTipsDialog(activity, activity.getString(R.string.exchange_small_redpacket_tips));
                break;
            case 1:
                showTipsDialog(activity, activity.getString(R.string.exchange_middle_redpacket_tips));
                break;
            case 2:
                showTipsDialog(activity, activity.getString(R.string.exchange_big_redpacket_tips));
                break;
        }
    }

    /**
     * Cancel is offered as the first button and exchange as the second.
     */
    private void showTipsDialog(GActivity activity, String message) {
        activity.getDialogManager().showSelectDialog(message,
                activity.getString(R.string.cancel),
                activity.getString(R.string.exchange_redpacket),
                new BlessExchangeDismissClick(this, activity),
                new BlessExchangeConfirmClick(this, activity),
                true);
    }

    /**
     * Uses mInfo.id, so it must only be reached while the item holds data. The loading dialog
     * appears before the request is made.
     */
    private void exchange(GActivity activity) {
        activity.getDialogManager().showProgressDialog(activity.getString(R.string.exchanging_please_wait), false);
        ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestRedPacketInfo(mInfo.id, new BlessExchangeCallback(this, activity));
    }

    /**
     * A null info hides the slot and posts the refresh task. Otherwise the slot is shown and the
     * load task is posted. Both tasks run on the working thread.
     */
    public void update(int position, BlessGiftItem info) {
        mPosition = position;
        mInfo = info;
        if (mInfo == null) {
            setVisibility(GONE);
            unbindLoadLogo();
        } else {
            setVisibility(VISIBLE);
            bindLoadLogo();
        }
    }

    private void bindLoadLogo() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BlessExchangeItemLoad(this));
    }

    private void unbindLoadLogo() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BlessExchangeItemRefresh(this));
    }

    @KvoAnnotation(name = "left", targetClass = BlessGiftItem.class, flag = 1)
    public void setNum(KvoEvent e) {
        // A missing count shows as 0.
        Integer left = e.getValue(Integer.class, 0);
        mLeft.setText(String.format(getResources().getString(R.string.exchange_redpacket_left_format), left));
    }

    @KvoAnnotation(name = "icon", targetClass = BlessGiftItem.class, flag = 1)
    public void setLogo(KvoEvent e) {
        String logo = e.getValue(String.class, "");
        mLogo.setImageURI(logo);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindLoadLogo();
    }

    // Accessors for the listener and task classes.
    public static BlessGiftItem getInfo(BlessExchangeListItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(BlessExchangeListItem item) {
        return item.mBinder;
    }

    public static void showExchangeTips(BlessExchangeListItem item) {
        item.showExchangeDialog();
    }

    public static void exchangeOf(BlessExchangeListItem item, GActivity activity) {
        item.exchange(activity);
    }
}
