/*
 * Shows the second- or third-place user in a rank header. It is built like the large item but
 * inflates the small layout, and a click is handed to a RankHeaderSmallOpenUser built with this
 * item. Callers set the rank type first, which tags the type image with its kind, and then call
 * update with a uid and position; update queues a RankHeaderSmallLoadUser on the working thread.
 * Property-change handlers bound through the KvoBinder fill the nickname, portrait, family row,
 * level and rank value, and release queues a dismiss task.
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
import unnamed.RankHeaderSmallDismiss;
import unnamed.RankHeaderSmallGroupInfo;
import unnamed.RankHeaderSmallLoadUser;
import unnamed.RankHeaderSmallOpenUser;
import unnamed.AppContext;
import unnamed.UserRankTempValue;

public class MainRankHeaderItemSmall extends GeneralRankItem {

    /**
     * Pixel padding from 2 dp, computed once at class load and reapplied to the label and the
     * value after each type change.
     */
    private static final int RANK_TYPE_TEXT_PADDING = DensityUtil.dip2px(AppContext.context, 2.0F);

    /**
     * One binder per item, made in initViews; outside code can swap or read it with the static
     * setBinder and getBinder.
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
     * Key used by setRankValue to pick this item's number from the value map.
     */
    private int mRankType;
    
    /**
     * These static methods reach the private uid and binder for code outside the class. setBinder
     * hands back its argument.
     */
    public static long getUid(MainRankHeaderItemSmall item) {
        return item.mUid;
    }
    public static KvoBinder setBinder(MainRankHeaderItemSmall item, KvoBinder binder) {
        item.mBinder = binder;
        return binder;
    }
    public static KvoBinder getBinder(MainRankHeaderItemSmall item) {
        return item.mBinder;
    }

    public MainRankHeaderItemSmall(Context context) {
        super(context);
        initViews();
    }

    public MainRankHeaderItemSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MainRankHeaderItemSmall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Creates the binder, then inflates the small layout into this item before looking up its
     * child views.
     */
    private void initViews() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_rank_header_item_small, this);
        mPortrait = (AsyncImageView) findViewById(R.id.vmrhis_portrait);
        mRankText = (TextView) findViewById(R.id.vmrhis_rank_text);
        mRankTextBg = (ImageView) findViewById(R.id.vmrhis_rank_text_bg);
        mNick = (TextView) findViewById(R.id.vmrhis_nick);
        mRankTypeImage = (ImageView) findViewById(R.id.vmrhis_rank_type_image);
        mRankValue = (TextView) findViewById(R.id.vmrhis_rank_value);
        mRankTypeText = (TextView) findViewById(R.id.vmrhis_rank_type_text);
        mRankTypeValueText = (TextView) findViewById(R.id.vmrhis_rank_type_value_text);
        mFamilyLayout = findViewById(R.id.vmrhis_family_layout);
        mFamilyName = (TextView) findViewById(R.id.vmrhis_family_name);
        mFamilyIcon = (ImageView) findViewById(R.id.vmrhis_family_icon);
        setOnClickListener(new RankHeaderSmallOpenUser(this));
    }

    /**
     * Maps the code to a kind and keeps it as the type image's tag: 2, 0 or 1 for the three listed
     * groups, -1 otherwise. For example, 65 gives the active label and tag 1, so only
     * setActiveLevel writes the level text. Backgrounds change only for the first group.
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
        // A code outside every group is logged and tagged -1. No level handler accepts -1, and the
        // label and image are left as they were.
        default:
            AppLogger.logError(this, "unknown rank type : " + rankType);
            mRankTypeImage.setTag(-1);
            break;
        }
        // Applied after the switch because a background resource can override a view's padding
        // with the drawable's.
        mRankTypeText.setPadding(RANK_TYPE_TEXT_PADDING, 0, RANK_TYPE_TEXT_PADDING, 0);
        mRankValue.setPadding(RANK_TYPE_TEXT_PADDING, 0, RANK_TYPE_TEXT_PADDING, 0);
    }

    /**
     * mUid is set before the load task is queued, so getUid gives the new uid to that task.
     */
    public void update(long uid, int rank) {
        mUid = uid;
        setRank(rank);
        requestData();
    }

    /**
     * The empty-string prefix makes the number a String, avoiding the setText overload that reads
     * an int as a resource id.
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
        // Positions other than 1 to 3 keep whatever background was already there. Rank 4, for
        // instance, only updates the number.
        default:
            break;
        }
    }

    /**
     * Queues a loader holding this item on the working thread rather than loading in place.
     */
    private void requestData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RankHeaderSmallLoadUser(this));
    }

    /**
     * Returns at once; the dismiss task runs later on the working thread.
     */
    @Override
    public void release() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RankHeaderSmallDismiss(this));
    }

    /**
     * No families hides the family row. With families, the row is shown and the list goes, with
     * this item, to a working-thread task.
     */
    @KvoAnnotation(name = "familyList", sourceClass = JUserInfo.class, potenc = 1)
    public void setFamilies(KvoEvent newEvent) {
        @SuppressWarnings("unchecked")
        List<JGroupInfo> families = (List<JGroupInfo>) newEvent.value;
        if (CollectionUtils.isEmpty(families)) {
            mFamilyLayout.setVisibility(View.GONE);
        } else {
            mFamilyLayout.setVisibility(View.VISIBLE);
            DThread.post(DThread.RunnableThread.WorkingThread, new RankHeaderSmallGroupInfo(this, families));
        }
    }

    @KvoAnnotation(name = "name", sourceClass = JGroupInfo.class, potenc = 1)
    public void setFamilyName(KvoEvent newEvent) {
        mFamilyName.setText(newEvent.getValue(String.class, ""));
    }

    /**
     * Converts the event's level to a bitmap through FamilyLevelIconLoader.
     */
    @KvoAnnotation(name = "repulevel", sourceClass = JGroupInfo.class, potenc = 1)
    public void setFamilyLevel(KvoEvent newEvent) {
        mFamilyIcon.setImageBitmap(FamilyLevelIconLoader.getFamilyLevelIcon(newEvent.getValue(Integer.class, 0)));
    }

    /**
     * The unboxing cast needs a tag from setRankType. Only tag 0, from codes 32 to 35 and 37, lets
     * the text change.
     */
    @KvoAnnotation(name = "charmlevel", sourceClass = JUserActiveData.class, potenc = 1)
    public void setCharmLevel(KvoEvent newEvent) {
        if (((Integer) mRankTypeImage.getTag()) == 0) {
            mRankTypeValueText.setText("" + String.valueOf(newEvent.getValue(Integer.class, 0)));
        }
    }

    /**
     * Acts only under tag 1, from codes 64 to 67 and 69.
     */
    @KvoAnnotation(name = "showlevel", sourceClass = JUserActiveData.class, potenc = 1)
    public void setActiveLevel(KvoEvent newEvent) {
        if (((Integer) mRankTypeImage.getTag()) == 1) {
            mRankTypeValueText.setText("" + String.valueOf(newEvent.getValue(Integer.class, 0)));
        }
    }

    /**
     * Acts only under tag 2, from codes 16 to 19 and 21.
     */
    @KvoAnnotation(name = "worthlevel", sourceClass = JUserActiveData.class, potenc = 1)
    public void setRichLevel(KvoEvent newEvent) {
        if (((Integer) mRankTypeImage.getTag()) == 2) {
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
     * If mRankType is 18 and the map holds 500 under key 18, the value text shows 500.
     */
    @KvoAnnotation(name = "valueMap", sourceClass = UserRankTempValue.class, potenc = 1)
    public void setRankValue(KvoEvent newEvent) {
        @SuppressWarnings("unchecked")
        SparseArray<Long> value = (SparseArray<Long>) newEvent.value;
        // A missing entry for mRankType makes get return null, and the shown value is kept.
        Long rankValue = value.get(mRankType);
        if (rankValue != null) {
            mRankValue.setText(rankValue.toString());
        }
    }
}
