package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Envelope message whose fields each carry one request or response payload. Every field is
 * optional, so a decoded body holds null for each payload the sender did not set. All fields are
 * final, so the references a body holds do not change once it is built; a different set of
 * payloads needs a new Builder.
 */
public final class ProtoBody extends Message {
    /**
     * The tag identifies a field in the encoded bytes; the field name and its position in the
     * class do not. Renaming a field leaves the wire format unchanged. Changing a tag number means
     * data encoded with the old number is no longer read into this field, and peers still using
     * the old number treat the field as unknown.
     */
    @ProtoField(tag = 1301)
    public final GroupListReq groupListReq;
    /**
     * Where a request has a matching response, the two sit on adjacent tags: groupListReq is 1301
     * and groupListRes is 1302.
     */
    @ProtoField(tag = 1302)
    public final GroupListRes groupListRes;
    @ProtoField(tag = 1303)
    public final TopicListReq topicListReq;
    @ProtoField(tag = 1304)
    public final TopicListRes topicListRes;
    @ProtoField(tag = 1305)
    public final ShowModifyReq showModifyReq;
    @ProtoField(tag = 1306)
    public final GroupJoinedListReq groupJoinedListReq;
    @ProtoField(tag = 1307)
    public final GroupJoinedListRes groupJoinedListRes;
    @ProtoField(tag = 1308)
    public final ShowCategoryModifyReq showCategoryModifyReq;
    /**
     * Tags need not be contiguous, and 1309 has no field here. A new field needs a number that
     * none of the peers exchanging this message already use for something else.
     */
    @ProtoField(tag = 1310)
    public final GroupPropReq groupPropReq;
    @ProtoField(tag = 1311)
    public final GroupPropRes groupPropRes;
    /**
     * Member payloads use the 1400 range, starting at 1401 with the member record itself.
     */
    @ProtoField(tag = 1401)
    public final GroupMember groupMember;
    @ProtoField(tag = 1402)
    public final GroupMemberListReq groupMemberListReq;
    @ProtoField(tag = 1403)
    public final GroupMemberListRes groupMemberListRes;
    @ProtoField(tag = 1404)
    public final GroupMemberReq groupMemberReq;
    @ProtoField(tag = 1405)
    public final GroupMemberRes groupMemberRes;
    @ProtoField(tag = 1406)
    public final GroupMemberModifyReq groupMemberModifyReq;
    @ProtoField(tag = 1408)
    public final GroupMemberSearchReq groupMemberSearchReq;
    @ProtoField(tag = 1409)
    public final GroupMemberSearchRes groupMemberSearchRes;
    @ProtoField(tag = 1410)
    public final GroupManagerMsgReq groupManagerMsgReq;
    @ProtoField(tag = 1411)
    public final GroupManagerMsgRes groupManagerMsgRes;
    @ProtoField(tag = 1412)
    public final GroupMemberCountReq groupMemberCountReq;
    @ProtoField(tag = 1413)
    public final GroupMemberCountRes groupMemberCountRes;
    /**
     * 1480 and 1490 fall between the member range and the 1500 group message range.
     */
    @ProtoField(tag = 1480)
    public final GroupMsgBroadcastReq groupMsgBroadcastReq;
    @ProtoField(tag = 1490)
    public final GroupMsgSendReq groupMsgSendReq;
    /**
     * Group message payloads use 1500 to 1506, with the message record itself at 1500.
     */
    @ProtoField(tag = 1500)
    public final GroupMsg groupMsg;
    @ProtoField(tag = 1501)
    public final GroupMsgListReq groupMsgListReq;
    @ProtoField(tag = 1502)
    public final GroupMsgListRes groupMsgListRes;
    @ProtoField(tag = 1503)
    public final GroupMsgPushSubReq groupMsgPushSubReq;
    @ProtoField(tag = 1504)
    public final GroupMsgPushSubRes groupMsgPushSubRes;
    @ProtoField(tag = 1505)
    public final GroupMsgSearchReq groupMsgSearchReq;
    @ProtoField(tag = 1506)
    public final GroupMsgSearchRes groupMsgSearchRes;
    /**
     * Group app payloads start at 1510.
     */
    @ProtoField(tag = 1510)
    public final GroupApp groupApp;
    @ProtoField(tag = 1511)
    public final GroupAppListReq groupAppListReq;
    @ProtoField(tag = 1512)
    public final GroupAppListRes groupAppListRes;

    /**
     * Mutable counterpart used to assemble a ProtoBody. Its fields are public, so callers can
     * assign them directly or through the chaining setters below. Nothing here is synchronized, so
     * a Builder should not be shared across threads while it is being filled.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ProtoBody> {
        /**
         * Every field starts as null, meaning not set, and a field left null is not written when
         * the body is encoded.
         */
        public GroupListReq groupListReq;
        public GroupListRes groupListRes;
        public TopicListReq topicListReq;
        public TopicListRes topicListRes;
        public ShowModifyReq showModifyReq;
        public GroupJoinedListReq groupJoinedListReq;
        public GroupJoinedListRes groupJoinedListRes;
        public ShowCategoryModifyReq showCategoryModifyReq;
        public GroupPropReq groupPropReq;
        public GroupPropRes groupPropRes;
        public GroupMember groupMember;
        public GroupMemberListReq groupMemberListReq;
        public GroupMemberListRes groupMemberListRes;
        public GroupMemberReq groupMemberReq;
        public GroupMemberRes groupMemberRes;
        public GroupMemberModifyReq groupMemberModifyReq;
        public GroupMemberSearchReq groupMemberSearchReq;
        public GroupMemberSearchRes groupMemberSearchRes;
        public GroupManagerMsgReq groupManagerMsgReq;
        public GroupManagerMsgRes groupManagerMsgRes;
        public GroupMemberCountReq groupMemberCountReq;
        public GroupMemberCountRes groupMemberCountRes;
        public GroupMsgBroadcastReq groupMsgBroadcastReq;
        public GroupMsgSendReq groupMsgSendReq;
        public GroupMsg groupMsg;
        public GroupMsgListReq groupMsgListReq;
        public GroupMsgListRes groupMsgListRes;
        public GroupMsgPushSubReq groupMsgPushSubReq;
        public GroupMsgPushSubRes groupMsgPushSubRes;
        public GroupMsgSearchReq groupMsgSearchReq;
        public GroupMsgSearchRes groupMsgSearchRes;
        public GroupApp groupApp;
        public GroupAppListReq groupAppListReq;

        /**
         * Each setter stores the given reference as is and returns this, so calls can be chained.
         * Calling a setter again replaces the earlier value, and passing null clears it.
         */
        public Builder groupListReq(GroupListReq value) {
            this.groupListReq = value;
            return this;
        }

        public Builder groupListRes(GroupListRes value) {
            this.groupListRes = value;
            return this;
        }

        public Builder topicListReq(TopicListReq value) {
            this.topicListReq = value;
            return this;
        }

        public Builder topicListRes(TopicListRes value) {
            this.topicListRes = value;
            return this;
        }

        public Builder showModifyReq(ShowModifyReq value) {
            this.showModifyReq = value;
            return this;
        }

        public Builder groupJoinedListReq(GroupJoinedListReq value) {
            this.groupJoinedListReq = value;
            return this;
        }

        public Builder groupJoinedListRes(GroupJoinedListRes value) {
            this.groupJoinedListRes = value;
            return this;
        }

        public Builder showCategoryModifyReq(ShowCategoryModifyReq value) {
            this.showCategoryModifyReq = value;
            return this;
        }

        public Builder groupPropReq(GroupPropReq value) {
            this.groupPropReq = value;
            return this;
        }

        public Builder groupPropRes(GroupPropRes value) {
            this.groupPropRes = value;
            return this;
        }

        public Builder groupMember(GroupMember value) {
            this.groupMember = value;
            return this;
        }

        public Builder groupMemberListReq(GroupMemberListReq value) {
            this.groupMemberListReq = value;
            return this;
        }

        public Builder groupMemberListRes(GroupMemberListRes value) {
            this.groupMemberListRes = value;
            return this;
        }

        public Builder groupMemberReq(GroupMemberReq value) {
            this.groupMemberReq = value;
            return this;
        }

        public Builder groupMemberRes(GroupMemberRes value) {
            this.groupMemberRes = value;
            return this;
        }

        public Builder groupMemberModifyReq(GroupMemberModifyReq value) {
            this.groupMemberModifyReq = value;
            return this;
        }

        public Builder groupMemberSearchReq(GroupMemberSearchReq value) {
            this.groupMemberSearchReq = value;
            return this;
        }

        public Builder groupMemberSearchRes(GroupMemberSearchRes value) {
            this.groupMemberSearchRes = value;
            return this;
        }

        public Builder groupManagerMsgReq(GroupManagerMsgReq value) {
            this.groupManagerMsgReq = value;
            return this;
        }

        public Builder groupManagerMsgRes(GroupManagerMsgRes value) {
            this.groupManagerMsgRes = value;
            return this;
        }

        public Builder groupMemberCountReq(GroupMemberCountReq value) {
            this.groupMemberCountReq = value;
            return this;
        }

        public Builder groupMemberCountRes(GroupMemberCountRes value) {
            this.groupMemberCountRes = value;
            return this;
        }

        public Builder groupMsgBroadcastReq(GroupMsgBroadcastReq value) {
            this.groupMsgBroadcastReq = value;
            return this;
        }

        public Builder groupMsgSendReq(GroupMsgSendReq value) {
            this.groupMsgSendReq = value;
            return this;
        }

        public Builder groupMsg(GroupMsg value) {
            this.groupMsg = value;
            return this;
        }

        public Builder groupMsgListReq(GroupMsgListReq value) {
            this.groupMsgListReq = value;
            return this;
        }

        public Builder groupMsgListRes(GroupMsgListRes value) {
            this.groupMsgListRes = value;
            return this;
        }

        public Builder groupMsgPushSubReq(GroupMsgPushSubReq value) {
            this.groupMsgPushSubReq = value;
            return this;
        }

        public Builder groupMsgPushSubRes(GroupMsgPushSubRes value) {
            this.groupMsgPushSubRes = value;
            return this;
        }

        public Builder groupMsgSearchReq(GroupMsgSearchReq value) {
            this.groupMsgSearchReq = value;
            return this;
        }

        public Builder groupMsgSearchRes(GroupMsgSearchRes value) {
            this.groupMsgSearchRes = value;
            return this;
        }

        public Builder groupApp(GroupApp value) {
            this.groupApp = value;
            return this;
        }

        public Builder groupAppListReq(GroupAppListReq value) {
            this.groupAppListReq = value;
            return this;
        }

        public Builder groupAppListRes(GroupAppListRes value) {
            this.groupAppListRes = value;
            return this;
        }

        public Builder groupAppSendReq(GroupAppSendReq value) {
            this.groupAppSendReq = value;
            return this;
        }

        public Builder groupMsgAppReq(GroupMsgAppReq value) {
            this.groupMsgAppReq = value;
            return this;
        }

        public Builder groupMsgAppRes(GroupMsgAppRes value) {
            this.groupMsgAppRes = value;
            return this;
        }

        public Builder groupCategory(GroupCategory value) {
            this.groupCategory = value;
            return this;
        }

        public Builder groupCategoryCreateRes(GroupCategoryCreateRes value) {
            this.groupCategoryCreateRes = value;
            return this;
        }

        public Builder groupCategoryModifyRes(GroupCategoryModifyRes value) {
            this.groupCategoryModifyRes = value;
            return this;
        }

        public Builder groupCategoryListReq(GroupCategoryListReq value) {
            this.groupCategoryListReq = value;
            return this;
        }

        public Builder groupCategoryListRes(GroupCategoryListRes value) {
            this.groupCategoryListRes = value;
            return this;
        }

        public Builder groupTagListReq(GroupTagListReq value) {
            this.groupTagListReq = value;
            return this;
        }

        public Builder groupTagListRes(GroupTagListRes value) {
            this.groupTagListRes = value;
            return this;
        }

        public Builder groupMemberRolerListReq(GroupMemberRolerListReq value) {
            this.groupMemberRolerListReq = value;
            return this;
        }

        public Builder groupMemberRolerListRes(GroupMemberRolerListRes value) {
            this.groupMemberRolerListRes = value;
            return this;
        }

        public Builder groupMemberRolerSetReq(GroupMemberRolerSetReq value) {
            this.groupMemberRolerSetReq = value;
            return this;
        }

        public Builder reportViolatorReq(ReportViolatorReq value) {
            this.reportViolatorReq = value;
            return this;
        }

        public Builder userRecommendRegisterReq(UserRecommendRegisterReq value) {
            this.userRecommendRegisterReq = value;
            return this;
        }

        public Builder userRefererListReq(UserRefererListReq value) {
            this.userRefererListReq = value;
            return this;
        }

        public Builder userRefererListRes(UserRefererListRes value) {
            this.userRefererListRes = value;
            return this;
        }

        public Builder webRecommendsReq(WebRecommendsReq value) {
            this.webRecommendsReq = value;
            return this;
        }

        public Builder webRecommendsRes(WebRecommendsRes value) {
            this.webRecommendsRes = value;
            return this;
        }

        public Builder webYYIconOnReq(WebYYIconOnReq value) {
            this.webYYIconOnReq = value;
            return this;
        }

        public Builder webRankingReq(WebRankingReq value) {
            this.webRankingReq = value;
            return this;
        }

        public Builder webRankingRes(WebRankingRes value) {
            this.webRankingRes = value;
            return this;
        }

        public Builder chrisLotHitListReq(ChrisLotHitListReq value) {
            this.chrisLotHitListReq = value;
            return this;
        }

        public Builder chrisLotHitListRes(ChrisLotHitListRes value) {
            this.chrisLotHitListRes = value;
            return this;
        }

        public Builder webReportReq(WebReportReq value) {
            this.webReportReq = value;
            return this;
        }

        public Builder userDiamondBuyReq(UserDiamondBuyReq value) {
            this.userDiamondBuyReq = value;
            return this;
        }

        public Builder userDiamondBuyRes(UserDiamondBuyRes value) {
            this.userDiamondBuyRes = value;
            return this;
        }

        public Builder userDiamondBuyFeedbackReq(UserDiamondBuyFeedbackReq value) {
            this.userDiamondBuyFeedbackReq = value;
            return this;
        }

        public Builder userDiamondBuyFeedbackRes(UserDiamondBuyFeedbackRes value) {
            this.userDiamondBuyFeedbackRes = value;
            return this;
        }

        public Builder userDiamondHistoryReq(UserDiamondHistoryReq value) {
            this.userDiamondHistoryReq = value;
            return this;
        }

        public Builder userDiamondHistoryRes(UserDiamondHistoryRes value) {
            this.userDiamondHistoryRes = value;
            return this;
        }

        public Builder userDiamondPayGateCallbackReq(UserDiamondPayGateCallbackReq value) {
            this.userDiamondPayGateCallbackReq = value;
            return this;
        }

        public Builder userDiamondPayMethodReq(UserDiamondPayMethodReq value) {
            this.userDiamondPayMethodReq = value;
            return this;
        }

        public Builder userDiamondPayMethodRes(UserDiamondPayMethodRes value) {
            this.userDiamondPayMethodRes = value;
            return this;
        }

        public Builder groupMembersStatReq(GroupMembersStatReq value) {
            this.groupMembersStatReq = value;
            return this;
        }

        public Builder groupMembersStatRes(GroupMembersStatRes value) {
            this.groupMembersStatRes = value;
            return this;
        }

        public Builder userCoinStatReq(UserCoinStatReq value) {
            this.userCoinStatReq = value;
            return this;
        }

        public Builder userCoinStatRes(UserCoinStatRes value) {
            this.userCoinStatRes = value;
            return this;
        }

        public Builder userAllStatReq(UserAllStatReq value) {
            this.userAllStatReq = value;
            return this;
        }

        public Builder userAllStatRes(UserAllStatRes value) {
            this.userAllStatRes = value;
            return this;
        }

        public Builder userNewStatReq(UserNewStatReq value) {
            this.userNewStatReq = value;
            return this;
        }

        public Builder userNewStatRes(UserNewStatRes value) {
            this.userNewStatRes = value;
            return this;
        }

        public Builder userLoginStatReq(UserLoginStatReq value) {
            this.userLoginStatReq = value;
            return this;
        }

        public Builder userLoginStatRes(UserLoginStatRes value) {
            this.userLoginStatRes = value;
            return this;
        }

        public Builder userLevelStatReq(UserLevelStatReq value) {
            this.userLevelStatReq = value;
            return this;
        }

        public Builder userLevelStatRes(UserLevelStatRes value) {
            this.userLevelStatRes = value;
            return this;
        }

        public Builder userTradeNumReq(UserTradeNumReq value) {
            this.userTradeNumReq = value;
            return this;
        }

        public Builder userTradeNumRes(UserTradeNumRes value) {
            this.userTradeNumRes = value;
            return this;
        }

        public Builder userPaymentReq(UserPaymentReq value) {
            this.userPaymentReq = value;
            return this;
        }

        public Builder userPaymentRes(UserPaymentRes value) {
            this.userPaymentRes = value;
            return this;
        }

        public Builder creamFamilyReq(CreamFamilyReq value) {
            this.creamFamilyReq = value;
            return this;
        }

        public Builder creamFamilyRes(CreamFamilyRes value) {
            this.creamFamilyRes = value;
            return this;
        }

        public Builder userTaskCompleteStatReq(UserTaskCompleteStatReq value) {
            this.userTaskCompleteStatReq = value;
            return this;
        }

        public Builder userTaskCompleteStatRes(UserTaskCompleteStatRes value) {
            this.userTaskCompleteStatRes = value;
            return this;
        }

        public Builder topCharmReq(TopCharmReq value) {
            this.topCharmReq = value;
            return this;
        }

        public Builder topCharmRes(TopCharmRes value) {
            this.topCharmRes = value;
            return this;
        }

        public Builder invitationReq(InvitationReq value) {
            this.invitationReq = value;
            return this;
        }

        public Builder invitationRes(InvitationRes value) {
            this.invitationRes = value;
            return this;
        }

        public Builder configJsonReq(ConfigJsonReq value) {
            this.configJsonReq = value;
            return this;
        }
    }
}
