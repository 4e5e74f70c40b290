/*
 * List row showing one group. A JGroupInfo or visited-history entry is handed to a task on the
 * working thread, and the row's widgets are filled by KVO handlers annotated for JGroupInfo,
 * JUserInfo and JUserStatData fields, each declared with thread = 1. When the owner id arrives,
 * the owner's user record and stat data are bound by key through the row's KvoBinder; their fans
 * and address fields have handlers of their own. Addresses are shortened with a regular expression
 * and cached in a static map shared by every row.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.module.datacenter.tables.JVisitedHistory;
import com.duowan.more.ui.base.view.AsyncImageView;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ShowHistoryClickListener;
import unnamed.ShowHistoryGroupBindTask;
import unnamed.ShowHistoryGroupLoadTask;
import unnamed.ShowHistoryRefreshTask;
import unnamed.StringUtils;
import unnamed.KvoEvent;

public class ShowHistoryItemView extends RelativeLayout {
    /**
     * Maps each full address to its shortened text; formatAddress adds entries and this class
     * never removes them.
     */
    public static HashMap<String, String> showAddrMap = new HashMap<String, String>();
    /**
     * Five groups: a non-space prefix, one of four fixed suffixes, a non-space middle, one of four
     * fixed suffixes, then any remaining text including whitespace. Because the first \S+ is
     * greedy, group 1 takes the longest prefix that still lets the rest match.
     */
    private static final Pattern showAddrRegex = Pattern
            .compile("^(\\S+)(\\u7701|\\u81ea\\u6cbb\\u533a|\\u884c\\u653f\\u533a|\\u5e02)(\\S+)(\\u5e02|\\u81ea\\u6cbb\\u5dde|\\u884c\\u653f\\u533a|\\u5730\\u533a)([\\s\\S]*)");

    private TextView mAuth;
    private KvoBinder mBinder;
    private TextView mFollowCount;
    private JGroupInfo mInfo;
    private TextView mLocation;
    private ImageView mLocationIcon;
    private ImageView mLock;
    private AsyncImageView mLogo;
    private TextView mMemberCount;
    private TextView mName;

    public ShowHistoryItemView(Context context) {
        super(context);
        initView();
    }

    public ShowHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShowHistoryItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        this.mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_square_history_item, this);

        this.mAuth = ((TextView) findViewById(R.id.vmshi_auth));
        this.mFollowCount = ((TextView) findViewById(R.id.vmshi_follow_count));
        this.mMemberCount = ((TextView) findViewById(R.id.vmshi_member_count));
        this.mLocation = ((TextView) findViewById(R.id.vmshi_location));
        this.mLock = ((ImageView) findViewById(R.id.vmshi_lock));
        this.mLogo = ((AsyncImageView) findViewById(R.id.vmshi_portrait));
        this.mName = ((TextView) findViewById(R.id.vmshi_name));
        this.mLocationIcon = ((ImageView) findViewById(R.id.vmshi_location_img));

        setOnClickListener(new ShowHistoryClickListener(this));
    }

    /**
     * The group is stored at once, but binding it runs later on the working thread through a task
     * built with this view and the group.
     */
    public void update(JGroupInfo groupInfo) {
        this.mInfo = groupInfo;
        loadInfoAsync(groupInfo);
    }

    /**
     * Only the entry's gid is used: the group is loaded by id on the working thread, and mInfo is
     * not set here.
     */
    public void update(JVisitedHistory history) {
        loadGroupInfoById(history.gid);
    }

    private void loadGroupInfoById(long gid) {
        DThread.post(DThread.RunnableThread.WorkingThread, new ShowHistoryGroupLoadTask(this, gid));
    }

    private void loadInfoAsync(JGroupInfo info) {
        DThread.post(DThread.RunnableThread.WorkingThread, new ShowHistoryGroupBindTask(this, info));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
    public void setName(KvoEvent kvo) {
        this.mName.setText(kvo.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "sortorder", targetClass = JGroupInfo.class, thread = 1)
    public void setSortOrder(KvoEvent kvo) {
        // 0 and 8 are View.VISIBLE and View.GONE: a sort order above 0 shows the auth label, while
        // zero, a negative value or a missing value (default 0) hides it.
        this.mAuth.setVisibility(kvo.getValue(Integer.class, Integer.valueOf(0)).intValue() > 0 ? 0
                : 8);
    }

    @KvoAnnotation(name = "ownerid", targetClass = JGroupInfo.class, thread = 1)
    public void setOwnerId(KvoEvent kvo) {
        // An id of 0, which is also the default for a missing value, binds nothing.
        long mOwnerId = kvo.getValue(Long.class, Long.valueOf(0L)).longValue();
        if (mOwnerId != 0L) {
            JUserInfo user = JUserInfo.info(mOwnerId);
            // The bindings are keyed "user" and "statdata", so a later owner id binds again under
            // the same two keys.
            this.mBinder.bind("user", user);

            JUserStatData statData = JUserStatData.info(mOwnerId);
            this.mBinder.bind("statdata", statData);
        }
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, thread = 1)
    public void setMemberCount(KvoEvent kvo) {
        // Concatenating with "" turns the count into text, for example 12 becomes "12".
        this.mMemberCount.setText(kvo.getValue(Integer.class, Integer.valueOf(0)) + "");
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, thread = 1)
    public void setLogo(KvoEvent kvo) {
        this.mLogo.setImageURI(kvo.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "password", targetClass = JGroupInfo.class, thread = 1)
    public void setPassword(KvoEvent kvo) {
        String pwd = kvo.getValue(String.class, "");
        // 4 is View.INVISIBLE, so the lock keeps its space when there is no password; 0 shows it.
        this.mLock.setVisibility(TextUtils.isEmpty(pwd) ? 4 : 0);
    }

    @KvoAnnotation(name = "fans", targetClass = JUserStatData.class, thread = 1)
    public void setFans(KvoEvent kvo) {
        this.mFollowCount.setText(kvo.getValue(Integer.class, Integer.valueOf(0)) + "");
    }

    @KvoAnnotation(name = "address", targetClass = JUserInfo.class, thread = 1)
    public void setAddress(KvoEvent kvo) {
        String address = kvo.getValue(String.class, "");
        // The text and its icon are hidden together (GONE, 8) for an empty address and shown
        // together otherwise.
        if (TextUtils.isEmpty(address)) {
            this.mLocation.setVisibility(8);
            this.mLocationIcon.setVisibility(8);
        } else {
            this.mLocation.setVisibility(0);
            this.mLocationIcon.setVisibility(0);
            this.mLocation.setText(formatAddress(address));
        }
    }

    /**
     * Posts a task built with this view to the working thread and returns at once.
     */
    public void unbindData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new ShowHistoryRefreshTask(this));
    }

    // Shortens a full address to its city and district parts, caching the result.
    private String formatAddress(String address) {
        // A cache miss computes the text once and stores it; addresses that do not match the
        // pattern are stored mapped to themselves.
        String ret = showAddrMap.get(address);
        if (ret == null) {
            Matcher matcher = showAddrRegex.matcher(address);
            if (matcher.matches()) {
                // Only the middle part and its suffix are kept. For an input made of prefix A, the
                // first suffix, middle B, the second suffix and tail T, the result is B followed
                // by the second suffix; A, its suffix and T are dropped.
                String city = matcher.group(3);
                String district = matcher.group(4);
                if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district))
                    ret = address;
                else
                    ret = StringUtils.concat(new Object[] { city, district });
            } else {
                ret = address;
            }
            showAddrMap.put(address, ret);
        }
        return ret;
    }

    // static accessors used by the listener classes of this class
    public static KvoBinder getBinder(ShowHistoryItemView v) {
        return v.mBinder;
    }

    public static JGroupInfo getGroupInfo(ShowHistoryItemView v) {
        return v.mInfo;
    }

    public static void setGroupInfo(ShowHistoryItemView v, JGroupInfo info) {
        v.mInfo = info;
    }
}
