/*
 * Shows one user's entry in a rank header, inflating its own layout and filling it from
 * property-change events received through a KvoBinder created in initViews. A caller first picks
 * the rank type with setRankType, which sets the label and stores a 0, 1, 2 or -1 tag on the type
 * image. It then calls update with a uid and a rank position. update shows the position and posts
 * a loader built with this item to the working thread, and release posts a dismiss task the same
 * way. The annotated handlers write nickname, portrait, family data, level and rank value into the
 * views, and each level handler writes only when the stored tag matches its kind.
 */
package com.duowan.more.ui.rank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.FamilyLevelIconLoader;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.CollectionUtils;
import unnamed.AppLogger;
import unnamed.RankHeaderItemClickListener;
import unnamed.RankHeaderItemLoader;
import unnamed.RankHeaderLargeDismiss;
import unnamed.RankHeaderLargeGroupInfo;
import unnamed.AppContext;
import unnamed.UserRankTempValue;

public class MainRankHeaderItemLarge extends GeneralRankItem {
    
    
    /**
     * Horizontal padding in pixels, worked out once from 2 dp when the class loads and reapplied
     * to the type label and the value in setRankType.
     */
    private static final int RANK_TYPE_TEXT_PADDING = DensityUtil.dip2px(AppContext.context, 2.0F);
    
    /**
     * Created per item in initViews; the static getBinder and setBinder let code outside the class
     * read or replace it.
     */
    private KvoBinder mBinder;
    private AsyncImageView mPortrait;
    private TextView mRankText;
    private ImageView mRankTextBg;
    private TextView mNick;
    private ImageView mRankTypeImage;
    private TextView mRankValue;
    private View mFamilyLayout;
    private TextView mFamilyName;
    private TextView mRankTypeText;
    private TextView mRankTypeValueText;
    private ImageView mFamilyIcon;
    
    private long mUid;
    /**
     * Last code passed to setRankType; setRankValue uses it as the key into the value map.
     */
    private int mRankType;
    
    /**
     * Static accessors give code outside the class the private uid and binder. setBinder returns
     * the binder it was given.
     */
    public static long getUid(MainRankHeaderItemLarge item) {
        return item.mUid;
    }
    public static KvoBinder setBinder(MainRankHeaderItemLarge item, KvoBinder binder) {
        item.mBinder = binder;
        return binder;
    }
    public static KvoBinder getBinder(MainRankHeaderItemLarge item) {
        return item.mBinder;
    }

    public MainRankHeaderItemLarge(Context context) {
        super(context);
        initViews();
    }

    public MainRankHeaderItemLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MainRankHeaderItemLarge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The binder is created before the layout is inflated. Every findViewById below relies on that
     * inflated layout, and the click listener is given this item.
     */
    private void initViews() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_rank_header_item_large, this);
        mPortrait = (AsyncImageView) findViewById(R.id.vmrhil_portrait);
        mRankText = (TextView) findViewById(R.id.vmrhil_rank_text);
        mRankTextBg = (ImageView) findViewById(R.id.vmrhil_rank_text_bg);
        mNick = (TextView) findViewById(R.id.vmrhil_nick);
        mRankTypeImage = (ImageView) findViewById(R.id.vmrhil_rank_type_image);
        mRankValue = (TextView) findViewById(R.id.vmrhil_rank_value);
        mRankTypeText = (TextView) findViewById(R.id.vmrhil_rank_type_text);
        mRankTypeValueText = (TextView) findViewById(R.id.vmrhil_rank_type_value_text);
        mFamilyLayout = findViewById(R.id.vmrhil_family_layout);
        mFamilyName = (TextView) findViewById(R.id.vmrhil_family_name);
        mFamilyIcon = (ImageView) findViewById(R.id.vmrhil_family_icon);
        
        setOnClickListener(new RankHeaderItemClickListener(this));
    }
    
    /**
     * Sorts the known codes into three kinds and records the kind as the type image's tag. For
     * example, 34 sets the charm label and tag 0, so afterwards only setCharmLevel writes the
     * level text. Only the first group also changes the backgrounds of the label and the value.
     */
    public void setRankType(int rankType) {
        this.mRankType = rankType;
        switch (rankType) {
        // coin ranks, tag 2
        case 16:
        case 17:
        case 18:
        case 19:
        case 21:
            mRankTypeText.setText(R.string.user_coin);
            mRankTypeImage.setImageResource(R.drawable.icon_contact_item_rich);
            mRankTypeImage.setTag(2);
            mRankTypeText.setBackgroundResource(R.drawable.icon_mainuser_coin_left);
            mRankValue.setBackgroundResource(R.drawable.icon_mainuser_coin_right);
            break;
        // charm ranks, tag 0
        case 32:
        case 33:
        case 34:
        case 35:
        case 37:
            mRankTypeText.setText(R.string.charm_value);
            mRankTypeImage.setImageResource(R.drawable.icon_contact_item_charm);
            mRankTypeImage.setTag(0);
            break;
        // active ranks, tag 1
        case 64:
        case 65:
        case 66:
        case 67:
        case 69:
            mRankTypeText.setText(R.string.active_value);
            mRankTypeImage.setImageResource(R.drawable.icon_contact_item_active);
            mRankTypeImage.setTag(1);
            break;
        // Any other code is logged and tagged -1. That tag matches no level handler, so the level
        // text stays as it is, and the label and image keep their earlier values.
        default:
            AppLogger.logError(this, "unknown rank type : " + rankType);
            mRankTypeImage.setTag(-1);
            break;
        }
        // Padding is set after the switch because setting a background resource can replace a
        // view's padding with the drawable's own.
        mRankTypeText.setPadding(RANK_TYPE_TEXT_PADDING, 0, RANK_TYPE_TEXT_PADDING, 0);
        mRankValue.setPadding(RANK_TYPE_TEXT_PADDING, 0, RANK_TYPE_TEXT_PADDING, 0);
    }
    
    /**
     * The uid is stored before the loader is posted, so getUid already returns the new value to
     * the work queued here.
     */
    public void update(long uid, int rank) {
        mUid = uid;
        setRank(rank);
        requestData();
    }

    /**
     * Prefixing an empty string turns the rank into a String. The CharSequence setText is then
     * used, not the overload that takes a resource id.
     */
    private void setRank(int rank) {
        mRankText.setText("" + rank);
        switch (rank) {
        case 1:
            mRankTextBg.setImageResource(R.drawable.background_rank_1);
            break;
        case 2:
            mRankTextBg.setImageResource(R.drawable.background_rank_2);
            break;
        case 3:
            mRankTextBg.setImageResource(R.drawable.background_rank_3);
            break;
        // Positions past 3 set no background, so any earlier one stays. For example, update with
        // rank 5 changes only the number.
        default:
            break;
        }
    }

    /**
     * Loading runs off the UI thread: the loader gets this item and is queued on the working
     * thread.
     */
    private void requestData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RankHeaderItemLoader(this));
    }

    /**
     * Teardown is queued too, so this returns before the dismiss work has run.
     */
    @Override
    public void release() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RankHeaderLargeDismiss(this));
    }
    
    /**
     * An empty family list hides the family row. Otherwise the row is shown, and the list is
     * handed with this item to a task on the working thread.
     */
    @KvoAnnotation(name = "familyList", sourceClass = JUserInfo.class, potenc = 1)
    public void setFamilies(KvoEvent newEvent) {
        @SuppressWarnings("unchecked")
        List<JGroupInfo> families = (List<JGroupInfo>) newEvent.value;
        if (CollectionUtils.isEmpty(families)) {
            mFamilyLayout.setVisibility(View.GONE);
        } else {
            mFamilyLayout.setVisibility(View.VISIBLE);
            DThread.post(DThread.RunnableThread.WorkingThread, new RankHeaderLargeGroupInfo(this, families));
        }
    }
    
    @KvoAnnotation(name = "name", sourceClass = JGroupInfo.class, potenc = 1)
    public void setFamilyName(KvoEvent newEvent) {
        mFamilyName.setText(newEvent.getValue(String.class, ""));
    }
    
    /**
     * The icon bitmap comes from FamilyLevelIconLoader for the level carried by the event.
     */
    @KvoAnnotation(name = "repulevel", sourceClass = JGroupInfo.class, potenc = 1)
    public void setFamilyLevel(KvoEvent newEvent) {
        mFamilyIcon.setImageBitmap(FamilyLevelIconLoader.getFamilyLevelIcon(newEvent.getValue(Integer.class, 0)));
    }
    
    /**
     * The cast relies on setRankType having stored a tag. The text changes only under tag 0, which
     * is set for codes 32 to 35 and 37.
     */
    @KvoAnnotation(name = "charmlevel", sourceClass = JUserActiveData.class, potenc = 1)
    public void setCharmLevel(KvoEvent newEvent) {
        if (((Integer)mRankTypeImage.getTag()) == 0) {
            mRankTypeValueText.setText("" + String.valueOf(newEvent.getValue(Integer.class, 0)));
        }
    }
    /**
     * Writes the level text only under tag 1, which is set for codes 64 to 67 and 69.
     */
    @KvoAnnotation(name = "showlevel", sourceClass = JUserActiveData.class, potenc = 1)
    public void setActiveLevel(KvoEvent newEvent) {
        if (((Integer)mRankTypeImage.getTag()) == 1) {
            mRankTypeValueText.setText("" + String.valueOf(newEvent.getValue(Integer.class, 0)));
        }
    }
    /**
     * Writes the level text only under tag 2, which is set for codes 16 to 19 and 21.
     */
    @KvoAnnotation(name = "worthlevel", sourceClass = JUserActiveData.class, potenc = 1)
    public void setRichLevel(KvoEvent newEvent) {
        if (((Integer)mRankTypeImage.getTag()) == 2) {
            mRankTypeValueText.setText("" + String.valueOf(newEvent.getValue(Integer.class, 0)));
        }
    }
    
    @KvoAnnotation(name = "nickname", sourceClass = JUserInfo.class, potenc = 1)
    public void setNick(KvoEvent newEvent) {
        mNick.setText(newEvent.getValue(String.class, ""));
    }
    
    @KvoAnnotation(name = "logourl", sourceClass = JUserInfo.class, potenc = 1)
    public void setPortrait(KvoEvent newEvent) {
        mPortrait.setImageURI(newEvent.getValue(String.class, ""));
    }
    
    /**
     * For example, with mRankType 33 and the map holding 1200 under key 33, the value text becomes
     * 1200.
     */
    @KvoAnnotation(name = "valueMap", sourceClass = UserRankTempValue.class, potenc = 1)
    public void setRankValue(KvoEvent newEvent) {
        @SuppressWarnings("unchecked")
        SparseArray<Long> value = (SparseArray<Long>) newEvent.value;
        // The map is keyed by rank type. If it has no entry for mRankType, get returns null and
        // the shown value is kept.
        Long rankValue = value.get(mRankType);
        if (rankValue != null) {
            mRankValue.setText(rankValue.toString());
        }
    }
}
