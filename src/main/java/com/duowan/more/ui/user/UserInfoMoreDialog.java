/*
 * Bottom sheet of account actions for one target user: a report button, several moderation buttons
 * and a recommend toggle. Each button hands its click to a helper listener class. Those helpers
 * reach back through the static accessors to read the target user and forbid record, send a forbid
 * request or toggle the recommendation. When the current user's role passes the check, the dialog
 * binds the target's forbid and user records through KvoBinder. Button labels then follow the
 * forbid state, the recommend button follows the user's show id, and a group record bound from
 * that id drives the recommend label.
 */
package com.duowan.more.ui.user;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserForbidInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.dialog.GBottomDialog;

import protocol.GroupInfo;
import protocol.PType;
import protocol.SPAdmin;
import protocol.UserForbidReq;
import protocol.UserState;

import unnamed.BlacklistClickListener;
import unnamed.ForbidClickListener;
import unnamed.GroupService;
import unnamed.KvoBinder;
import unnamed.MoreDialogDismissListener;
import unnamed.Request;
import unnamed.ProtocolRequestBuilder;
import unnamed.ReleaseForbidClickListener;
import unnamed.ReportClickListener;
import unnamed.SayForbidClickListener;
import unnamed.ModuleScopes;
import unnamed.UserLocationHelper;
import unnamed.UserStateClickListener;
import unnamed.UserStateCallback;
import unnamed.UserStateResultCallback;
import unnamed.KvoEvent;

/***
 * 点击更多 弹出的对话框
 */
public class UserInfoMoreDialog extends GBottomDialog {

    /**
     * Forbid record of the target user. It stays null unless the role check in initViews passes,
     * so getTargetState can return null.
     */
    private JUserForbidInfo mForbidInfo;
    private Context mContext;
    private JUserInfo mUser;
    // 举报
    private TextView mReport;
    // 禁止登录
    private TextView mForbidLogin;
    // 禁止聊天
    private TextView mForbidTalk;
    // IP禁言
    private TextView mForbidIP;
    // Mac禁言
    private TextView mForbidMac;
    // 进入推荐位
    private TextView mRecommend;

    /**
     * Holds the forbid, user and group bindings, none of which are made unless the role check
     * passes.
     */
    private KvoBinder mBinder = new KvoBinder(this);

    public UserInfoMoreDialog(Context context, JUserInfo user) {
        super(context);
        mContext = context;
        mUser = user;
        initViews();
    }

    // for the listener and callback classes that work on this dialog
    public static JUserInfo getTargetUser(UserInfoMoreDialog dialog) {
        return dialog.mUser;
    }

    public static JUserForbidInfo getTargetState(UserInfoMoreDialog dialog) {
        return dialog.mForbidInfo;
    }

    public static Context getOwnerContext(UserInfoMoreDialog dialog) {
        return dialog.mContext;
    }

    public static KvoBinder getBinder(UserInfoMoreDialog dialog) {
        return dialog.mBinder;
    }

    /**
     * Sends a forbid request for the given user, passing time on as the request's forbidsecond
     * value.
     */
    public static void setUserState(UserInfoMoreDialog dialog, JUserInfo user, UserState state, String reason, long time) {
        dialog.sendForbidRequest(user, state, reason, time);
    }

    /**
     * Toggles the target's recommendation through updateRecommend.
     */
    public static void addToBlacklist(UserInfoMoreDialog dialog) {
        dialog.updateRecommend();
    }

    private void initViews() {
        setContentView(R.layout.dialog_userinfo_more);
        mReport = (TextView) findViewById(R.id.dum_cancel_btn);
        mForbidLogin = (TextView) findViewById(R.id.dum_forbid_login_btn);
        mForbidTalk = (TextView) findViewById(R.id.dum_forbid_talk_btn);
        mForbidIP = (TextView) findViewById(R.id.dum_forbid_ip_btn);
        mForbidMac = (TextView) findViewById(R.id.dum_forbid_mac_btn);
        mRecommend = (TextView) findViewById(R.id.dum_recommend_btn);

        bindListeners();
        // The forbid-login, talk and MAC buttons are shown, and the forbid and user records bound,
        // only when bit 0x800 of the current user's role type is set. Otherwise the state, show-id
        // and category handlers never fire, and the recommend button stays hidden.
        if ((UserLocationHelper.getCurrentUser().roletype & 0x800) != 0) {
            mForbidLogin.setVisibility(View.VISIBLE);
            mForbidTalk.setVisibility(View.VISIBLE);
            mForbidMac.setVisibility(View.VISIBLE);

            // Looks up the record by the target uid and binds it as "forbid", so onUserForbidState
            // sees its state changes.
            mForbidInfo = JUserForbidInfo.info(mUser.uid);
            mBinder.bind("forbid", mForbidInfo);
            // Binding the user record connects setShwoId, which shows or hides the recommend
            // button.
            mBinder.bind("user", mUser);
        }
    }

    @KvoAnnotation(value = "state", targetClass = JUserForbidInfo.class, flag = 1)
    public void onUserForbidState(KvoEvent event) {
        JUserForbidInfo forbidInfo = (JUserForbidInfo) event.source;
        // State 0 resets both labels, 3 changes only the login label, and 1 and 2 change only the
        // talk label. Any other value leaves both labels alone, and a label that a state does not
        // touch keeps its earlier text.
        if (forbidInfo.state == 0) {
            mForbidLogin.setText(getContext().getString(R.string.forbid_login));
            mForbidTalk.setText(getContext().getString(R.string.forbid_talk));
        } else if (forbidInfo.state == 3) {
            mForbidLogin.setText(getContext().getString(R.string.unforbid_login) + buildForbidText(forbidInfo));
        } else if (forbidInfo.state == 2) {
            mForbidTalk.setText(getContext().getString(R.string.unforbid_talk) + buildForbidText(forbidInfo));
        } else if (forbidInfo.state == 1) {
            mForbidTalk.setText(getContext().getString(R.string.unforbid_talk) + buildForbidText(forbidInfo));
        }
    }

    /**
     * Example: state 2, an operator with no nickname and uid 42, and reason "abcdefghijk" give "
     * [NO-TALK][42][abcdefgh]". That is the tag, then the nickname or uid, then at most eight
     * characters of the reason. State 0 returns the tag alone, and a null reason adds no bracket.
     */
    private String buildForbidText(JUserForbidInfo forbidInfo) {
        StringBuilder sb = new StringBuilder();
        if (forbidInfo.state == 0) {
            sb.append(" [Normal]");
            return sb.toString();
        } else if (forbidInfo.state == 3) {
            sb.append(" [NO-LOGIN]");
        } else if (forbidInfo.state == 2 || forbidInfo.state == 1) {
            sb.append(" [NO-TALK]");
        } else {
            sb.append(" [QieJiJi]");
        }
        // Looks up the operator's record by opuid to name who applied the forbid.
        JUserInfo operator = JUserInfo.info(forbidInfo.opuid);
        if (operator.nickname != null) {
            sb.append("[").append(operator.nickname).append("]");
        } else {
            sb.append("[").append(operator.uid).append("]");
        }
        if (forbidInfo.reason != null) {
            int len = forbidInfo.reason.length();
            // Caps the reason at eight characters; shorter reasons are kept whole.
            len = len > 8 ? 8 : len;
            sb.append("[").append(forbidInfo.reason.substring(0, len)).append("]");
        }
        return sb.toString();
    }

    private void bindListeners() {
        // 隐藏事件
        setOnDismissListener(new MoreDialogDismissListener(this));
        // 举报单击事件
        mReport.setOnClickListener(new ReportClickListener(this));
        // 禁止登录
        mForbidLogin.setOnClickListener(new UserStateClickListener(this));
        // 禁止聊天
        mForbidTalk.setOnClickListener(new SayForbidClickListener(this));
        // IP禁言
        mForbidIP.setOnClickListener(new ForbidClickListener(this));
        // Mac禁言
        mForbidMac.setOnClickListener(new ReleaseForbidClickListener(this));
        // 推荐单击事件
        mRecommend.setOnClickListener(new BlacklistClickListener(this));
    }

    @KvoAnnotation(value = "categoryid", targetClass = JGroupInfo.class, flag = 1)
    public void setGroupCategory(KvoEvent event) {
        // A missing value counts as category 0.
        int categoryId = event.getValue(Integer.class, Integer.valueOf(0)).intValue();
        // Category 0 offers to recommend to the first page. Any other value offers to pull down
        // from the recommendation.
        mRecommend.setText(categoryId == 0 ? R.string.recommend_to_first_page : R.string.pull_down_from_recommend);
        // The tag carries the current category to updateRecommend, which picks the next value from
        // it.
        mRecommend.setTag(Integer.valueOf(categoryId));
    }

    @KvoAnnotation(value = "showid", targetClass = JUserInfo.class, flag = 1)
    public void setShwoId(KvoEvent event) {
        // A show id of 0, or none, hides the recommend button. Otherwise the group record for that
        // id is bound, so its category reaches setGroupCategory.
        long showid = event.getValue(Long.class, Long.valueOf(0L)).longValue();
        if (showid == 0) {
            mRecommend.setVisibility(View.GONE);
        } else {
            mRecommend.setVisibility(View.VISIBLE);
            mBinder.bind("group", JGroupInfo.info(showid));
        }
    }

    /**
     * 更新推荐信息
     */
    private void updateRecommend() {
        // Flips the category: a null or 0 tag gives 1, and any other tag, such as 5, gives 0.
        int category = (mRecommend.getTag() == null ? 0 : ((Integer) mRecommend.getTag()).intValue()) == 0 ? 1 : 0;
        // The group id is the target user's show id, the same id whose group record is bound in
        // setShwoId.
        ModuleScopes.groupScope.get(GroupService.class).updateGroup(GroupInfo.newBuilder().gid(Long.valueOf(mUser.showid)).categoryid(Integer.valueOf(category)).build(), new UserStateCallback(this));
    }

    private void sendForbidRequest(JUserInfo user, UserState state, String reason, long time) {
        // time goes into forbidsecond, so it is read as seconds.
        UserForbidReq req = UserForbidReq.newBuilder().uid(user.uid).state(state).forbidsecond(time).reason(reason).build();
        // Admin request that expects PUserForbidRes within 15 000 ms. The callback receives the
        // state, time and user along with the result.
        Request.create().type(PType.PAdmin).subType(SPAdmin.PUserForbidReq).responseType(SPAdmin.PUserForbidRes).timeout(15 * 1000L).body(ProtocolRequestBuilder.builder().userForbidReq(req).build())
                .callback(new UserStateResultCallback(this, state, time, user)).send();
    }
}
