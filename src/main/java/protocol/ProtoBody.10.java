package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/*
 * Protocol envelope holding the optional request and response messages. This
 * part declares the envelope's fields for marriage, red packets, blessings and
 * auspice roles, plus the builder methods that set them and the later event and
 * activity messages.
 */
public final class ProtoBody extends Message {

    /**
     * The tag is the field number on the wire, not the declaration order. Peers decode by this
     * number, so changing or reusing a tag breaks messages already being exchanged. Renaming or
     * moving the Java field leaves the encoded bytes alone, though Java callers that use the name
     * still need updating.
     */
    @ProtoField(tag = 3102)
    public final YYMarryCheckReq yyMarryCheckReq;
    /**
     * Each request is paired with its response on the next tag up: 3102/3103, 3110/3111 and
     * 4001/4002 follow this. New pairs should take two free adjacent numbers, so neither side ever
     * collides with a tag already in use.
     */
    @ProtoField(tag = 3103)
    public final YYMarryCheckRes yyMarryCheckRes;
    /* dynamic recv stuff */
    @ProtoField(tag = 3110)
    public final ActRecvDynamicReq actRecvDynamicReq;
    @ProtoField(tag = 3111)
    public final ActRecvDynamicRes actRecvDynamicRes;
    /* MARRY STUFF */
    @ProtoField(tag = 4001)
    public final MarryPeerSelectReq marryPeerSelectReq;
    @ProtoField(tag = 4002)
    public final MarryPeerSelectRes marryPeerSelectRes;
    @ProtoField(tag = 4003)
    public final MarryPeerReq marryPeerReq;
    @ProtoField(tag = 4004)
    public final MarryPeerRes marryPeerRes;
    @ProtoField(tag = 4005)
    public final MarryApplyListReq marryApplyListReq;
    @ProtoField(tag = 4006)
    public final MarryApplyListRes marryApplyListRes;
    @ProtoField(tag = 4007)
    public final MarryInfoReq marryInfoReq;
    @ProtoField(tag = 4008)
    public final MarryInfoRes marryInfoRes;
    @ProtoField(tag = 4009)
    public final MarryPairListReq marryPairListReq;
    @ProtoField(tag = 4010)
    public final MarryPairListRes marryPairListRes;
    @ProtoField(tag = 4011)
    public final MarryContribListReq marryContribListReq;
    @ProtoField(tag = 4012)
    public final MarryContribListRes marryContribListRes;
    @ProtoField(tag = 4013)
    public final MarryTimeSetReq marryTimeSetReq;

    /**
     * This field has the same name as its type, which Java allows. Where a bare name could mean
     * either, Java reads it as the field. Code that needs the type, such as a static member or a
     * nested Builder, must then name it in a way that cannot be read as this field.
     */
    @ProtoField(tag = 4020)
    public final RedPacketAddReq RedPacketAddReq;
    @ProtoField(tag = 4022)
    public final RedPacketTakeReq RedPacketTakeReq;
    @ProtoField(tag = 4023)
    public final RedPacketTakeRes RedPacketTakeRes;
    @ProtoField(tag = 4024)
    public final RedPacketRankListReq RedPacketRankListReq;
    @ProtoField(tag = 4025)
    public final RedPacketRankListRes RedPacketRankListRes;
    @ProtoField(tag = 4026)
    public final UserRedPacketStatReq userRedPacketStatReq;
    @ProtoField(tag = 4027)
    public final UserRedPacketStatRes userRedPacketStatRes;
    @ProtoField(tag = 4028)
    public final ShowRedPacketListReq showRedPacketListReq;
    @ProtoField(tag = 4029)
    public final ShowRedPacketListRes showRedPacketListRes;

    /* BLESS GIFT STUFF */
    @ProtoField(tag = 4030)
    public final BlessGiftListReq blessGiftListReq;
    @ProtoField(tag = 4031)
    public final BlessGiftListRes blessGiftListRes;
    @ProtoField(tag = 4032)
    public final BlessGiftExchangeReq blessGiftExchangeReq;
    @ProtoField(tag = 4033)
    public final BlessGiftExchangeRes blessGiftExchangeRes;
    @ProtoField(tag = 4100)
    public final AuspiceRoleOpReq auspiceRoleOpReq;
    @ProtoField(tag = 4101)
    public final AuspiceRoleOpRes auspiceRoleOpRes;

    /**
     * The builder is mutable, with public fields and no locking, so one instance should not be
     * shared across threads while it is being filled. Every field starts as null, and a message
     * left null here is simply not set on the envelope. The fields can also be assigned directly,
     * which skips the setters but has the same effect.
     */
    public static final class Builder extends Message.Builder<ProtoBody> {
        /* MARRY STUFF */
        public YYMarryCheckReq yyMarryCheckReq;
        public YYMarryCheckRes yyMarryCheckRes;
        /* dynamic recv stuff */
        public ActRecvDynamicReq actRecvDynamicReq;
        public ActRecvDynamicRes actRecvDynamicRes;
        /* MARRY STUFF */
        public MarryPeerSelectReq marryPeerSelectReq;
        public MarryPeerSelectRes marryPeerSelectRes;
        public MarryPeerReq marryPeerReq;
        public MarryPeerRes marryPeerRes;
        public MarryApplyListReq marryApplyListReq;
        public MarryApplyListRes marryApplyListRes;
        public MarryInfoReq marryInfoReq;
        public MarryInfoRes marryInfoRes;
        public MarryPairListReq marryPairListReq;
        public MarryPairListRes marryPairListRes;
        public MarryContribListReq marryContribListReq;
        public MarryContribListRes marryContribListRes;
        public MarryTimeSetReq marryTimeSetReq;
        /**
         * Like the matching envelope fields, these red-packet fields reuse their type's name.
         * Their setters therefore take a parameter with a different name.
         */
        public RedPacketAddReq RedPacketAddReq;
        public RedPacketTakeReq RedPacketTakeReq;
        public RedPacketTakeRes RedPacketTakeRes;
        public RedPacketRankListReq RedPacketRankListReq;
        public RedPacketRankListRes RedPacketRankListRes;
        public UserRedPacketStatReq userRedPacketStatReq;
        public UserRedPacketStatRes userRedPacketStatRes;
        public ShowRedPacketListReq showRedPacketListReq;
        public ShowRedPacketListRes showRedPacketListRes;
        /* BLESS GIFT STUFF */
        public BlessGiftListReq blessGiftListReq;
        public BlessGiftListRes blessGiftListRes;
        public BlessGiftExchangeReq blessGiftExchangeReq;
        public BlessGiftExchangeRes blessGiftExchangeRes;
        public AuspiceRoleOpReq auspiceRoleOpReq;
        public GroupEffect groupEffect;

        /**
         * Every setter in this builder follows the same pattern. It stores the argument exactly as
         * given, and null is accepted, which clears a value set earlier. Calling a setter twice
         * keeps only the second value. Returning this lets calls be chained before build().
         */
        public Builder yyMarryCheckReq(YYMarryCheckReq yyMarryCheckReq) {
            this.yyMarryCheckReq = yyMarryCheckReq;
            return this;
        }

        public Builder yyMarryCheckRes(YYMarryCheckRes yyMarryCheckRes) {
            this.yyMarryCheckRes = yyMarryCheckRes;
            return this;
        }

        public Builder actRecvDynamicReq(ActRecvDynamicReq actRecvDynamicReq) {
            this.actRecvDynamicReq = actRecvDynamicReq;
            return this;
        }

        public Builder actRecvDynamicRes(ActRecvDynamicRes actRecvDynamicRes) {
            this.actRecvDynamicRes = actRecvDynamicRes;
            return this;
        }

        public Builder marryPeerSelectReq(MarryPeerSelectReq marryPeerSelectReq) {
            this.marryPeerSelectReq = marryPeerSelectReq;
            return this;
        }

        public Builder marryPeerSelectRes(MarryPeerSelectRes marryPeerSelectRes) {
            this.marryPeerSelectRes = marryPeerSelectRes;
            return this;
        }

        public Builder marryPeerReq(MarryPeerReq marryPeerReq) {
            this.marryPeerReq = marryPeerReq;
            return this;
        }

        public Builder marryPeerRes(MarryPeerRes marryPeerRes) {
            this.marryPeerRes = marryPeerRes;
            return this;
        }

        public Builder marryApplyListReq(MarryApplyListReq marryApplyListReq) {
            this.marryApplyListReq = marryApplyListReq;
            return this;
        }

        public Builder marryApplyListRes(MarryApplyListRes marryApplyListRes) {
            this.marryApplyListRes = marryApplyListRes;
            return this;
        }

        public Builder marryInfoReq(MarryInfoReq marryInfoReq) {
            this.marryInfoReq = marryInfoReq;
            return this;
        }

        public Builder marryInfoRes(MarryInfoRes marryInfoRes) {
            this.marryInfoRes = marryInfoRes;
            return this;
        }

        public Builder marryPairListReq(MarryPairListReq marryPairListReq) {
            this.marryPairListReq = marryPairListReq;
            return this;
        }

        public Builder marryPairListRes(MarryPairListRes marryPairListRes) {
            this.marryPairListRes = marryPairListRes;
            return this;
        }

        public Builder marryContribListReq(MarryContribListReq marryContribListReq) {
            this.marryContribListReq = marryContribListReq;
            return this;
        }

        public Builder marryContribListRes(MarryContribListRes marryContribListRes) {
            this.marryContribListRes = marryContribListRes;
            return this;
        }

        public Builder marryTimeSetReq(MarryTimeSetReq marryTimeSetReq) {
            this.marryTimeSetReq = marryTimeSetReq;
            return this;
        }


        /**
         * The parameter is named req rather than RedPacketAddReq on purpose. If it took the
         * field's name it would hide the field, and the bare assignment would copy the parameter
         * onto itself, leaving the field null. Keep the distinct parameter name, or write
         * this.RedPacketAddReq.
         */
        public Builder RedPacketAddReq(RedPacketAddReq req) {
            RedPacketAddReq = req;
            return this;
        }

        public Builder RedPacketTakeReq(RedPacketTakeReq req) {
            RedPacketTakeReq = req;
            return this;
        }

        /**
         * The same naming rule holds here. Because the parameter is res, the bare name on the left
         * resolves to the builder field.
         */
        public Builder RedPacketTakeRes(RedPacketTakeRes res) {
            RedPacketTakeRes = res;
            return this;
        }

        public Builder RedPacketRankListReq(RedPacketRankListReq req) {
            RedPacketRankListReq = req;
            return this;
        }

        public Builder RedPacketRankListRes(RedPacketRankListRes res) {
            RedPacketRankListRes = res;
            return this;
        }

        /**
         * From here on, parameters share the field's lower-case name, so this. is required.
         * Without it, the assignment would only rewrite the parameter.
         */
        public Builder userRedPacketStatReq(UserRedPacketStatReq userRedPacketStatReq) {
            this.userRedPacketStatReq = userRedPacketStatReq;
            return this;
        }

        public Builder userRedPacketStatRes(UserRedPacketStatRes userRedPacketStatRes) {
            this.userRedPacketStatRes = userRedPacketStatRes;
            return this;
        }

        public Builder showRedPacketListReq(ShowRedPacketListReq showRedPacketListReq) {
            this.showRedPacketListReq = showRedPacketListReq;
            return this;
        }

        public Builder showRedPacketListRes(ShowRedPacketListRes showRedPacketListRes) {
            this.showRedPacketListRes = showRedPacketListRes;
            return this;
        }


        /* BLESS GIFT STUFF */
        public Builder blessGiftListReq(BlessGiftListReq blessGiftListReq) {
            this.blessGiftListReq = blessGiftListReq;
            return this;
        }

        public Builder blessGiftListRes(BlessGiftListRes blessGiftListRes) {
            this.blessGiftListRes = blessGiftListRes;
            return this;
        }

        public Builder blessGiftExchangeReq(BlessGiftExchangeReq blessGiftExchangeReq) {
            this.blessGiftExchangeReq = blessGiftExchangeReq;
            return this;
        }

        public Builder blessGiftExchangeRes(BlessGiftExchangeRes blessGiftExchangeRes) {
            this.blessGiftExchangeRes = blessGiftExchangeRes;
            return this;
        }
        public Builder auspiceRoleOpReq(AuspiceRoleOpReq auspiceRoleOpReq) {
            this.auspiceRoleOpReq = auspiceRoleOpReq;
            return this;
        }

        public Builder auspiceRoleOpRes(AuspiceRoleOpRes auspiceRoleOpRes) {
            this.auspiceRoleOpRes = auspiceRoleOpRes;
            return this;
        }

        public Builder auspiceLikeOpReq(AuspiceLikeOpReq auspiceLikeOpReq) {
            this.auspiceLikeOpReq = auspiceLikeOpReq;
            return this;
        }

        public Builder auspiceLikeOpRes(AuspiceLikeOpRes auspiceLikeOpRes) {
            this.auspiceLikeOpRes = auspiceLikeOpRes;
            return this;
        }

        public Builder auspiceCommentAddReq(AuspiceCommentAddReq auspiceCommentAddReq) {
            this.auspiceCommentAddReq = auspiceCommentAddReq;
            return this;
        }

        public Builder auspiceCommentListReq(AuspiceCommentListReq auspiceCommentListReq) {
            this.auspiceCommentListReq = auspiceCommentListReq;
            return this;
        }

        public Builder auspiceCommentListRes(AuspiceCommentListRes auspiceCommentListRes) {
            this.auspiceCommentListRes = auspiceCommentListRes;
            return this;
        }

        public Builder auspiceUserListReq(AuspiceUserListReq auspiceUserListReq) {
            this.auspiceUserListReq = auspiceUserListReq;
            return this;
        }

        public Builder auspiceUserListRes(AuspiceUserListRes auspiceUserListRes) {
            this.auspiceUserListRes = auspiceUserListRes;
            return this;
        }

        public Builder actLuckyTryReq(ActLuckyTryReq actLuckyTryReq) {
            this.actLuckyTryReq = actLuckyTryReq;
            return this;
        }

        public Builder actLuckyTryRes(ActLuckyTryRes actLuckyTryRes) {
            this.actLuckyTryRes = actLuckyTryRes;
            return this;
        }

        public Builder showGameStartReq(ShowGameStartReq showGameStartReq) {
            this.showGameStartReq = showGameStartReq;
            return this;
        }

        public Builder groupEffect(GroupEffect groupEffect) {
            this.groupEffect = groupEffect;
            return this;
        }

        public Builder groupEffectListReq(GroupEffectListReq groupEffectListReq) {
            this.groupEffectListReq = groupEffectListReq;
            return this;
        }

        public Builder groupEffectListRes(GroupEffectListRes groupEffectListRes) {
            this.groupEffectListRes = groupEffectListRes;
            return this;
        }

        public Builder groupEffectSendReq(GroupEffectSendReq groupEffectSendReq) {
            this.groupEffectSendReq = groupEffectSendReq;
            return this;
        }

        public Builder loveGameInfoReq(LoveGameInfoReq loveGameInfoReq) {
            this.loveGameInfoReq = loveGameInfoReq;
            return this;
        }

        public Builder loveGameInfoRes(LoveGameInfoRes loveGameInfoRes) {
            this.loveGameInfoRes = loveGameInfoRes;
            return this;
        }

        public Builder loveInterestReq(LoveInterestReq loveInterestReq) {
            this.loveInterestReq = loveInterestReq;
            return this;
        }

        public Builder loveInterestRes(LoveInterestRes loveInterestRes) {
            this.loveInterestRes = loveInterestRes;
            return this;
        }

        public Builder loveMatchReq(LoveMatchReq loveMatchReq) {
            this.loveMatchReq = loveMatchReq;
            return this;
        }

        public Builder loveMatchRes(LoveMatchRes loveMatchRes) {
            this.loveMatchRes = loveMatchRes;
            return this;
        }

        public Builder loveInviteListReq(LoveInviteListReq loveInviteListReq) {
            this.loveInviteListReq = loveInviteListReq;
            return this;
        }

        public Builder loveInviteListRes(LoveInviteListRes loveInviteListRes) {
            this.loveInviteListRes = loveInviteListRes;
            return this;
        }

        public Builder loveInviteReplyReq(LoveInviteReplyReq loveInviteReplyReq) {
            this.loveInviteReplyReq = loveInviteReplyReq;
            return this;
        }

        public Builder loveInviteReplyRes(LoveInviteReplyRes loveInviteReplyRes) {
            this.loveInviteReplyRes = loveInviteReplyRes;
            return this;
        }

        public Builder loveProgressReq(LoveProgressReq loveProgressReq) {
            this.loveProgressReq = loveProgressReq;
            return this;
        }

        /**
         * This setter also uses the capitalised form that matches its type name. Its parameter is
         * therefore res, so that the bare assignment reaches the field.
         */
        public Builder LoveProgressRes(LoveProgressRes res) {
            LoveProgressRes = res;
            return this;
        }

        public Builder loveRankReq(LoveRankReq loveRankReq) {
            this.loveRankReq = loveRankReq;
            return this;
        }

        public Builder loveRankRes(LoveRankRes loveRankRes) {
            this.loveRankRes = loveRankRes;
            return this;
        }

        public Builder lovePassLvReq(LovePassLvReq lovePassLvReq) {
            this.lovePassLvReq = lovePassLvReq;
            return this;
        }

        public Builder lovePassLvRes(LovePassLvRes lovePassLvRes) {
            this.lovePassLvRes = lovePassLvRes;
            return this;
        }

        public Builder loveInviteReq(LoveInviteReq loveInviteReq) {
            this.loveInviteReq = loveInviteReq;
            return this;
        }

        public Builder loveInviteRes(LoveInviteRes loveInviteRes) {
            this.loveInviteRes = loveInviteRes;
            return this;
        }

        public Builder lovePraiseReq(LovePraiseReq lovePraiseReq) {
            this.lovePraiseReq = lovePraiseReq;
            return this;
        }

        public Builder lovePraiseRes(LovePraiseRes lovePraiseRes) {
            this.lovePraiseRes = lovePraiseRes;
            return this;
        }

        public Builder loveSoundReq(LoveSoundReq loveSoundReq) {
            this.loveSoundReq = loveSoundReq;
            return this;
        }

        public Builder loveSoundRes(LoveSoundRes loveSoundRes) {
            this.loveSoundRes = loveSoundRes;
            return this;
        }

        public Builder midAutumnFamilyRankReq(MidAutumnFamilyRankReq midAutumnFamilyRankReq) {
            this.midAutumnFamilyRankReq = midAutumnFamilyRankReq;
            return this;
        }

        public Builder midAutumnFamilyRankRes(MidAutumnFamilyRankRes midAutumnFamilyRankRes) {
            this.midAutumnFamilyRankRes = midAutumnFamilyRankRes;
            return this;
        }

        public Builder midAutumnEggNumReq(MidAutumnEggNumReq midAutumnEggNumReq) {
            this.midAutumnEggNumReq = midAutumnEggNumReq;
            return this;
        }

        public Builder midAutumnEggNumRes(MidAutumnEggNumRes midAutumnEggNumRes) {
            this.midAutumnEggNumRes = midAutumnEggNumRes;
            return this;
        }

        public Builder actSubmitReq(ActSubmitReq actSubmitReq) {
            this.actSubmitReq = actSubmitReq;
            return this;
        }

        public Builder actSubmitRes(ActSubmitRes actSubmitRes) {
            this.actSubmitRes = actSubmitRes;
            return this;
        }

        public Builder actMySubmitReq(ActMySubmitReq actMySubmitReq) {
            this.actMySubmitReq = actMySubmitReq;
            return this;
        }

        public Builder actMySubmitRes(ActMySubmitRes actMySubmitRes) {
            this.actMySubmitRes = actMySubmitRes;
            return this;
        }

        public Builder actSubmitSeeReq(ActSubmitSeeReq actSubmitSeeReq) {
            this.actSubmitSeeReq = actSubmitSeeReq;
            return this;
        }

        public Builder actSubmitSeeRes(ActSubmitSeeRes actSubmitSeeRes) {
            this.actSubmitSeeRes = actSubmitSeeRes;
            return this;
        }

        public Builder midAutumnAwardReq(MidAutumnAwardReq midAutumnAwardReq) {
            this.midAutumnAwardReq = midAutumnAwardReq;
            return this;
        }

        public Builder midAutumnAwardRes(MidAutumnAwardRes midAutumnAwardRes) {
            this.midAutumnAwardRes = midAutumnAwardRes;
            return this;
        }

        public Builder nationalDaySceneReq(NationalDaySceneReq nationalDaySceneReq) {
            this.nationalDaySceneReq = nationalDaySceneReq;
            return this;
        }

        public Builder nationalDaySceneRes(NationalDaySceneRes nationalDaySceneRes) {
            this.nationalDaySceneRes = nationalDaySceneRes;
            return this;
        }

        public Builder nationalDayAuctionReq(NationalDayAuctionReq nationalDayAuctionReq) {
            this.nationalDayAuctionReq = nationalDayAuctionReq;
            return this;
        }

        public Builder nationalDayAuctionRes(NationalDayAuctionRes nationalDayAuctionRes) {
            this.nationalDayAuctionRes = nationalDayAuctionRes;
            return this;
        }

        public Builder nationalDaySignReq(NationalDaySignReq nationalDaySignReq) {
            this.nationalDaySignReq = nationalDaySignReq;
            return this;
        }

        public Builder nationalDaySignRes(NationalDaySignRes nationalDaySignRes) {
            this.nationalDaySignRes = nationalDaySignRes;
            return this;
        }

        public Builder nationalDayConfigReq(NationalDayConfigReq nationalDayConfigReq) {
            this.nationalDayConfigReq = nationalDayConfigReq;
            return this;
        }

        public Builder nationalDayConfigRes(NationalDayConfigRes nationalDayConfigRes) {
            this.nationalDayConfigRes = nationalDayConfigRes;
            return this;
        }

        public Builder nationalDayAwardNumReq(NationalDayAwardNumReq nationalDayAwardNumReq) {
            this.nationalDayAwardNumReq = nationalDayAwardNumReq;
            return this;
        }

        public Builder nationalDayAwardNumRes(NationalDayAwardNumRes nationalDayAwardNumRes) {
            this.nationalDayAwardNumRes = nationalDayAwardNumRes;
            return this;
        }

        public Builder actAwardsReq(ActAwardsReq actAwardsReq) {
            this.actAwardsReq = actAwardsReq;
            return this;
        }

        public Builder actAwardsRes(ActAwardsRes actAwardsRes) {
            this.actAwardsRes = actAwardsRes;
            return this;
        }

        /**
         * build() only hands the builder to the envelope's constructor. Nothing here clears or
         * locks the builder, so it can still be changed and built again afterwards. Each call
         * yields a separate ProtoBody whose fields are final.
         */
        @Override
        public ProtoBody build() {
            // Whatever the builder holds at the moment of this call is what the constructor sees.
            // Setters called after build() do not change envelopes that were already built.
            return new ProtoBody(this);
        }
    }
}
