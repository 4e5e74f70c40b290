// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.ContactInfo;
import protocol.ContactListSearchReq;
import protocol.ContactListSearchRes;
import protocol.ContactListSortBy;
import protocol.ErrCode;
import protocol.GiftDonateReq;
import protocol.GiftInfo;
import protocol.GiftListRes;
import protocol.GiftType;
import protocol.GroupEffect;
import protocol.GroupEffectListRes;
import protocol.GroupInfo;
import protocol.GroupMember;
import protocol.GroupMemberModifyReq;
import protocol.GroupMemberRoler;
import protocol.GroupMemberRolerItem;
import protocol.GroupMemberRolerListRes;
import protocol.GroupMsg;
import protocol.GroupMsgType;
import protocol.GroupShowOpReq;
import protocol.GroupTag;
import protocol.GroupTagListRes;
import protocol.GroupType;
import protocol.MsgPush;
import protocol.MsgPushType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPGroup;
import protocol.SPGroupMsg;
import protocol.SPShop;
import protocol.SPUser;
import protocol.SPUserMsg;
import protocol.UserActiveData;
import protocol.UserActiveDataRes;
import protocol.UserInfo;
import protocol.UserNewbieTaskCheckRes;

/**
 * Stand-in server's show requests: a show group is made with its public chat and notice groups,
 * entering and leaving it takes the user into and out of them, the owner starts and stops it, its
 * seats (opened by the owner, taken by members), the gift and effect lists (an effect sent is an
 * event in the show's public chat), giving a gift (the giver's coins go down and the gift is a
 * message in the show's public chat), tags, broadcasts (a dice roll is posted to the show's notice
 * group) and the newbie check. Broadcasts are counted a user and kind (fans, hall) up to
 * BROADCASTS each (one to the fans asks them into the show); the counts go into the user's active data, with the likes the user's shows got.
 * The newbie check says whether the user took the awards of all the newbie tasks.
 */
class ShowRequests {

    /** Coins an account starts with. */
    static final long START_COINS = 10000;
    private static final int SEATS = 8;
    /** Broadcasts a user may send a day, to the fans and to the hall each. */
    static final int BROADCASTS = 3;
    private static final java.util.Random random = new java.util.Random();

    static void register(StandInServer server) {
        final State state = server.state;
        final int group = PType.PGroup.getValue();
        final Map<Long, Long> coins = state.coins;
        /** The show each user is in. */
        final Map<Long, Long> inShow = new HashMap<Long, Long>();
        final Map<Long, List<GroupMemberRolerItem>> seats = state.showSeats;
        /** The coins each user got from each donor (all counted for the daily, monthly and total ranks). */
        final Map<Long, Map<Long, Long>> donated = new HashMap<Long, Map<Long, Long>>();
        final List<GiftInfo> gifts = Arrays.asList(
                GiftInfo.newBuilder().id(1).name("rose").image("gift/rose.png").coins(10).giftType(GiftType.GiftTypeNormal).build(),
                GiftInfo.newBuilder().id(2).name("cake").image("gift/cake.png").coins(100).giftType(GiftType.GiftTypeNormal).build(),
                GiftInfo.newBuilder().id(101).name("star").image("stamp/star.png").coins(50).lastSeconds(3600)
                        .giftType(GiftType.GiftTypeStamp).build());
        final List<GroupEffect> effects = Arrays.asList(
                GroupEffect.newBuilder().id(1).name("applause").txt("applause").audioUrl("effect/applause.mp3").build(),
                GroupEffect.newBuilder().id(2).name("laugh").txt("laugh").audioUrl("effect/laugh.mp3").build());
        final List<GroupTag> tags = Arrays.asList(
                GroupTag.newBuilder().id(1).title("music").color(0xff3399).build(),
                GroupTag.newBuilder().id(2).title("talk").color(0x33aaff).build(),
                GroupTag.newBuilder().id(3).title("games").color(0x66cc33).build());

        final StandInServer.Handler create = server.handler(group, SPGroup.PGroupCreateReq.getValue());
        final StandInServer.Handler apply = server.handler(group, SPGroup.PGroupApplyReq.getValue());
        final StandInServer.Handler quit = server.handler(group, SPGroup.PGroupQuitReq.getValue());

        if (create != null && apply != null && quit != null) {
            showGroups(server, state, coins, inShow, create, apply, quit);
        }

        final StandInServer.Handler modify = server.handler(group, SPGroup.PGroupMemberModifyReq.getValue());
        final GroupRequests.Groups members = GroupRequests.GROUPS.get(server);
        if (modify != null && members != null) {
            // A show's seats: a member takes an open, empty seat himself, or the owner puts a member in one;
            // the member leaves it (a plain member again) himself or by the owner.
            server.on(group, SPGroup.PGroupMemberModifyReq.getValue(), new StandInServer.Handler() {
                @Override
                public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                    GroupMemberModifyReq req = body.groupMemberModifyReq;
                    State.Group show = req == null ? null : state.groups.get(req.gid);
                    GroupMember member = req == null ? null : req.member;
                    if (show == null || show.info.gtype != GroupType.GroupTypeShow || member == null || member.roler == null
                            || member.user == null || member.user.uid == null || !show.members.contains(member.user.uid)) {
                        return modify.handle(session, body);
                    }
                    long gid = show.info.gid;
                    long uid = member.user.uid;
                    boolean owner = show.info.ownerid == session.uid;
                    GroupMemberRolerItem now = seat(seats, gid, members.roler(gid, uid).getValue());
                    if (member.roler == GroupMemberRoler.GroupMemberRoler_Member && now != null) {
                        if (!owner && uid != session.uid) {
                            return State.fail(ErrCode.GroupMemberNotPrivilegeToModify);
                        }
                    } else {
                        GroupMemberRolerItem seat = seat(seats, gid, member.roler.getValue());
                        if (seat == null) {
                            return modify.handle(session, body);
                        }
                        boolean taken = false;
                        for (long m : show.members) {
                            taken |= members.roler(gid, m) == member.roler;
                        }
                        if (uid == show.info.ownerid || now != null || taken || (!owner && (uid != session.uid || seat.state != 1))) {
                            return State.fail(ErrCode.GroupMemberNotPrivilegeToModify);
                        }
                    }
                    members.roles.put(gid + ":" + uid, member.roler);
                    members.changed(show, uid, protocol.GroupIncrement.GroupIncrementType.GroupRolerUpdate);
                    return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(gid).build()).build();
                }
            });
        }

        server.on(group, SPGroup.PGroupShowOpReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupShowOpReq req = body.groupShowOpReq;
                State.Group show = req == null ? null : state.groups.get(req.gid);
                if (show == null || show.info.gtype != GroupType.GroupTypeShow) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                if (show.info.ownerid != session.uid) {
                    return State.fail(ErrCode.NotPrivilege);
                }
                long now = System.currentTimeMillis() / 1000;
                if (Boolean.TRUE.equals(req.start)) {
                    show.info = new GroupInfo.Builder(show.info).startTime(now).stopTime(0L).build();
                    enter(state, inShow, show, session.uid);
                } else if (Boolean.TRUE.equals(req.stop)) {
                    show.info = new GroupInfo.Builder(show.info).stopTime(now).build();
                    inShow.remove(session.uid);
                }
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(req.gid).build())
                        .groupInfo(withChilds(state, show.info, show)).userActiveDataRes(active(coins, session.uid)).build();
            }
        });

        final StandInServer.Handler activeData = server.handler(PType.PUser.getValue(), SPUser.PUserActiveDataReq.getValue());
        if (activeData != null) {
            server.on(PType.PUser.getValue(), SPUser.PUserActiveDataReq.getValue(), new StandInServer.Handler() {
                @Override
                public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                    ProtoBody res = activeData.handle(session, body);
                    if (res.userActiveDataRes == null || res.userActiveDataRes.activeData == null) {
                        return res;
                    }
                    UserActiveData data = res.userActiveDataRes.activeData;
                    return new ProtoBody.Builder(res).userActiveDataRes(UserActiveDataRes.newBuilder()
                            .activeData(withBroadcasts(state, new UserActiveData.Builder(data), data.uid).build()).build()).build();
                }
            });
        }

        server.on(PType.PUser.getValue(), SPUser.PUserNewbieTaskCheckReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                boolean allFetched = true;
                for (WalletRequests.Task t : WalletRequests.wallet(state, session.uid).tasks) {
                    allFetched &= t.cat != protocol.UserTaskState.TaskCategory.Newbie || t.fetched;
                }
                return ProtoBody.newBuilder().result(State.ok())
                        .userNewbieTaskCheckRes(UserNewbieTaskCheckRes.newBuilder().allfetched(allFetched).build()).build();
            }
        });

        server.on(PType.PShop.getValue(), SPShop.PGiftListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GiftType type = body.giftListReq != null && body.giftListReq.giftType != null
                        ? body.giftListReq.giftType : GiftType.GiftTypeNormal;
                List<GiftInfo> list = new ArrayList<GiftInfo>();
                for (GiftInfo gift : gifts) {
                    if (gift.giftType == type) {
                        list.add(gift);
                    }
                }
                return ProtoBody.newBuilder().result(State.ok()).giftListRes(GiftListRes.newBuilder().giftType(type)
                        .version(state.giftListVersion).gifts(list).build()).build();
            }
        });

        server.on(PType.PShop.getValue(), SPShop.PGiftDonateReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GiftDonateReq req = body.giftDonateReq;
                GiftInfo gift = null;
                for (GiftInfo g : gifts) {
                    if (req != null && req.giftId != null && g.id.intValue() == req.giftId) {
                        gift = g;
                    }
                }
                boolean like = req != null && req.type == GiftDonateReq.Type.ShowLike;
                if (req == null || req.doneeId == null || (gift == null && !like) || state.accounts.get(req.doneeId) == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                int num = req.num != null && req.num > 0 ? req.num : 1;
                long cost = like ? 0 : (long) gift.coins * num;
                long left = coins(coins, session.uid);
                if (cost > left) {
                    return State.fail(ErrCode.UserNotEnoughGoldCoin);
                }
                coins.put(session.uid, left - cost);
                if (!like) {
                    Map<Long, Long> donors = donated.get(req.doneeId);
                    if (donors == null) {
                        donors = new HashMap<Long, Long>();
                        donated.put(req.doneeId, donors);
                    }
                    Long had = donors.get(session.uid);
                    donors.put(session.uid, (had != null ? had : 0) + cost);
                }
                if (like) {
                    Integer likes = state.showLikes.get(req.doneeId);
                    state.showLikes.put(req.doneeId, (likes != null ? likes : 0) + 1);
                }
                Long showGid = inShow.get(session.uid);
                State.Group show = showGid == null ? null : state.groups.get(showGid);
                if (show != null && !like) {
                    String message = "{\"type\":23,\"event\":{\"uid\":" + req.doneeId + ",\"gid\":" + show.info.gid
                            + ",\"itemId\":" + gift.id + ",\"itemNum\":" + num + ",\"itemLevel\":0}}";
                    post(state, state.groups.get(children(show).get(0).gid), session.uid, message, GroupMsgType.GroupShowGiftDonate);
                }
                return ProtoBody.newBuilder().result(State.ok()).userActiveDataRes(active(coins, session.uid)).build();
            }
        });

        final StandInServer.Handler contactSearch = server.handler(PType.PUser.getValue(), SPUser.PContactListSearchReq.getValue());
        if (contactSearch != null) {
            // A user's donor ranks: the donors, most coins first.
            server.on(PType.PUser.getValue(), SPUser.PContactListSearchReq.getValue(), new StandInServer.Handler() {
                @Override
                public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                    final ContactListSearchReq req = body.contactListSearchReq;
                    if (req == null || req.uid == null || req.sortby == null || req.sortby == ContactListSortBy.ContactListSortByTime) {
                        return contactSearch.handle(session, body);
                    }
                    final Map<Long, Long> donors = donated.containsKey(req.uid) ? donated.get(req.uid) : new HashMap<Long, Long>();
                    List<Long> uids = new ArrayList<Long>(donors.keySet());
                    java.util.Collections.sort(uids, new java.util.Comparator<Long>() {
                        @Override
                        public int compare(Long a, Long b) {
                            return Long.compare(donors.get(b), donors.get(a));
                        }
                    });
                    int index = req.index != null ? req.index : 0;
                    List<ContactInfo> found = new ArrayList<ContactInfo>();
                    for (long donor : State.after(uids, index, req.fetchs != null ? req.fetchs : 20)) {
                        found.add(ContactInfo.newBuilder().user(new UserInfo.Builder(state.accounts.get(donor).info)
                                .searchResult(donors.get(donor)).build()).state(0).build());
                    }
                    return ProtoBody.newBuilder().result(State.ok()).contactListSearchRes(ContactListSearchRes.newBuilder()
                            .uid(req.uid).sortby(req.sortby).orderby(req.orderby).index(index).totalresults(uids.size())
                            .contacts(found).build()).build();
                }
            });
        }

        server.on(group, SPGroup.PGroupMemberRolerListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                long gid = body.groupMemberRolerListReq != null ? body.groupMemberRolerListReq.gid : 0;
                if (state.groups.get(gid) == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                return ProtoBody.newBuilder().result(State.ok()).groupMemberRolerListRes(GroupMemberRolerListRes.newBuilder()
                        .gid(gid).items(seats(seats, gid)).build()).build();
            }
        });

        server.on(group, SPGroup.PGroupMemberRolerSetReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                State.Group show = body.groupMemberRolerSetReq == null ? null : state.groups.get(body.groupMemberRolerSetReq.gid);
                GroupMemberRolerItem item = show == null ? null : body.groupMemberRolerSetReq.item;
                if (item == null || item.roler == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                if (show.info.ownerid != session.uid) {
                    return State.fail(ErrCode.NotPrivilege);
                }
                List<GroupMemberRolerItem> list = seats(seats, show.info.gid);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).roler.equals(item.roler)) {
                        list.set(i, item);
                    }
                }
                for (long member : show.members) {
                    if (member != session.uid) {
                        state.pushMsg(member, MsgPush.newBuilder().pushtype(MsgPushType.PPushGroupMemberUpdate)
                                .gid(show.info.gid).build(), ProtoBody.newBuilder());
                    }
                }
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(show.info.gid).build()).build();
            }
        });

        server.on(group, SPGroup.PGroupEffectListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                return ProtoBody.newBuilder().result(State.ok()).groupEffectListRes(GroupEffectListRes.newBuilder()
                        .index(0).total(effects.size()).effects(effects).build()).build();
            }
        });

        server.on(group, SPGroup.PGroupEffectSendReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                Long showGid = inShow.get(session.uid);
                protocol.GroupEffectSendReq req = body.groupEffectSendReq;
                GroupEffect effect = null;
                for (GroupEffect e : effects) {
                    if (req != null && req.effectId != null && e.id.intValue() == req.effectId) {
                        effect = e;
                    }
                }
                if (showGid == null || effect == null || req.uid == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                // The effect is an event (type 10) in the show's public chat, which the show's pages play.
                State.Group show = state.groups.get(showGid);
                String message = "{\"type\":11,\"event\":{\"uid\":" + req.uid + ",\"gid\":" + showGid
                        + ",\"eventType\":10,\"itemId\":" + effect.id + "}}";
                post(state, state.groups.get(children(show).get(0).gid), session.uid, message, GroupMsgType.GroupShowEffect);
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(showGid).build()).build();
            }
        });

        server.on(group, SPGroup.PGroupTagListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                return ProtoBody.newBuilder().result(State.ok()).groupTagListRes(GroupTagListRes.newBuilder()
                        .index(0).fetchs(tags.size()).items(tags).build()).build();
            }
        });

        server.on(PType.PGroupMsg.getValue(), SPGroupMsg.PGroupMsgBroadcastReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                protocol.MessageBody msg = body.groupMsgBroadcastReq != null ? body.groupMsgBroadcastReq.messageBody : null;
                State.Group show = msg == null || msg.event == null || msg.event.gid == null ? null : state.groups.get(msg.event.gid);
                if (show == null || show.info.gtype != GroupType.GroupTypeShow || !show.members.contains(session.uid)) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                if (msg.event.dice != null && children(show).size() > 1) {
                    // One die for the owner and one for each seat, in seat order.
                    StringBuilder hits = new StringBuilder();
                    for (int i = 0; i <= SEATS; i++) {
                        hits.append(i == 0 ? "" : ",").append(1 + random.nextInt(6));
                    }
                    String message = "{\"type\":11,\"event\":{\"uid\":" + session.uid + ",\"gid\":" + show.info.gid
                            + ",\"eventType\":12,\"dice\":{\"hits\":[" + hits + "]}}}";
                    post(state, state.groups.get(children(show).get(1).gid), session.uid, message, GroupMsgType.GroupMsgNormal);
                }
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(show.info.gid).build()).build();
            }
        });

        server.on(PType.PUserMsg.getValue(), SPUserMsg.PUserMsgBroadcastReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                if (body.userMsgBroadcastReq == null || body.userMsgBroadcastReq.msg == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                int[] times = broadcasts(state, session.uid);
                int kind = body.userMsgBroadcastReq.event != null && body.userMsgBroadcastReq.event == 2 ? 1 : 0;
                if (times[kind] >= BROADCASTS) {
                    return State.fail(ErrCode.UserBroadcastLimit);
                }
                times[kind]++;
                state.broadcasts.add(session.uid + ":" + (kind + 1) + ":" + body.userMsgBroadcastReq.msg.message);
                Long showGid = inShow.get(session.uid);
                if (kind == 0 && showGid != null) {
                    // The fans are asked into the show: a realtime message of type 25.
                    String json = "{\"type\":25,\"txt\":" + new com.google.gson.Gson().toJson(body.userMsgBroadcastReq.msg.message)
                            + ",\"event\":{\"uid\":" + session.uid + ",\"gid\":" + showGid + "}}";
                    for (Map.Entry<Long, java.util.Set<Long>> fan : state.contacts.entrySet()) {
                        if (fan.getValue().contains(session.uid)) {
                            state.pushMsg(fan.getKey(), MsgPush.newBuilder().pushtype(MsgPushType.PPushUserRealTimeMsg).uid(fan.getKey()).build(),
                                    ProtoBody.newBuilder().userMsg(protocol.UserMsg.newBuilder().message(json).build()));
                        }
                    }
                }
                return ProtoBody.newBuilder().result(State.ok()).userActiveDataRes(UserActiveDataRes.newBuilder().activeData(
                        withBroadcasts(state, UserActiveData.newBuilder().uid(session.uid).coins(coins(coins, session.uid)), session.uid)
                                .build()).build()).build();
            }
        });
    }

    /**
     * Wraps the group requests: a show is made with its public chat and notice groups, its info
     * carries them, and entering or leaving it takes the user into or out of them.
     */
    private static void showGroups(StandInServer server, final State state, final Map<Long, Long> coins,
            final Map<Long, Long> inShow, final StandInServer.Handler create, final StandInServer.Handler apply,
            final StandInServer.Handler quit) {
        final int group = PType.PGroup.getValue();
        server.on(group, SPGroup.PGroupCreateReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ProtoBody made = create.handle(session, body);
                if (body.groupInfo == null || body.groupInfo.gtype != GroupType.GroupTypeShow || !made.result.success) {
                    return made;
                }
                State.Group show = state.groups.get(made.groupInfo.gid);
                List<GroupInfo> childs = new ArrayList<GroupInfo>();
                for (GroupType type : new GroupType[] {GroupType.GroupTypeShowPublic, GroupType.GroupTypeShowNotice}) {
                    ProtoBody child = create.handle(session, ProtoBody.newBuilder().groupInfo(GroupInfo.newBuilder().gid(0L)
                            .name(show.info.name).gtype(type).parentgid(show.info.gid).build()).build());
                    childs.add(child.groupInfo);
                }
                show.info = new GroupInfo.Builder(show.info).childs(childs).childcount(childs.size()).build();
                State.Account owner = state.accounts.get(session.uid);
                owner.info = new UserInfo.Builder(owner.info).showInfo(show.info).build();
                return ProtoBody.newBuilder().result(made.result).groupInfo(withChilds(state, made.groupInfo, show)).build();
            }
        });

        server.on(group, SPGroup.PGroupInfoReq.getValue(), withShowChilds(state, server.handler(group, SPGroup.PGroupInfoReq.getValue())));

        server.on(group, SPGroup.PGroupApplyReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ProtoBody res = apply.handle(session, body);
                State.Group show = body.groupApplyReq == null ? null : state.groups.get(body.groupApplyReq.gid);
                if (show == null || show.info.gtype != GroupType.GroupTypeShow
                        || !(res.result.success || res.result.code == ErrCode.GroupMemberAlready)) {
                    return res;
                }
                enter(state, inShow, show, session.uid);
                return new ProtoBody.Builder(res).userActiveDataRes(active(coins, session.uid)).build();
            }
        });

        server.on(group, SPGroup.PGroupQuitReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                State.Group show = body.groupQuitReq == null ? null : state.groups.get(body.groupQuitReq.gid);
                if (show != null && show.info.gtype == GroupType.GroupTypeShow) {
                    for (GroupInfo child : children(show)) {
                        state.groups.get(child.gid).members.remove(session.uid);
                    }
                    inShow.remove(session.uid);
                }
                return quit.handle(session, body);
            }
        });
    }

    /** A show's info answers with its child groups' infos. */
    private static StandInServer.Handler withShowChilds(final State state, final StandInServer.Handler info) {
        return new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ProtoBody res = info.handle(session, body);
                State.Group show = res.groupInfo == null ? null : state.groups.get(res.groupInfo.gid);
                if (show == null || show.info.gtype != GroupType.GroupTypeShow) {
                    return res;
                }
                return new ProtoBody.Builder(res).groupInfo(withChilds(state, res.groupInfo, show)).build();
            }
        };
    }

    private static GroupInfo withChilds(State state, GroupInfo view, State.Group show) {
        return new GroupInfo.Builder(view).childs(children(show)).startTime(show.info.startTime)
                .stopTime(show.info.stopTime).build();
    }

    static List<GroupInfo> children(State.Group show) {
        return show.info.childs != null ? show.info.childs : new ArrayList<GroupInfo>();
    }

    /** The user is in the show and in its child groups, so the public chat takes the user's messages. */
    private static void enter(State state, Map<Long, Long> inShow, State.Group show, long uid) {
        show.members.add(uid);
        for (GroupInfo child : children(show)) {
            state.groups.get(child.gid).members.add(uid);
        }
        inShow.put(uid, show.info.gid);
    }

    /** A message from uid in the group, pushed to its other members. */
    static void post(State state, State.Group to, long uid, String message, GroupMsgType type) {
        State.Account sender = state.accounts.get(uid);
        long revision = to.msgs.size() + 1;
        long now = System.currentTimeMillis() / 1000;
        GroupMsg msg = GroupMsg.newBuilder().revision(revision).message(message).msgtype(type).timestamp(now).storetime(now)
                .groupmember(GroupMember.newBuilder().user(UserInfo.newBuilder().uid(uid).nick(sender.info.nick).build()).build())
                .build();
        to.msgs.add(msg);
        for (long member : to.members) {
            if (member != uid) {
                state.pushMsg(member, MsgPush.newBuilder().pushtype(MsgPushType.PPushGroupMsgUpdate).gid(to.info.gid)
                        .revision(revision).build(), ProtoBody.newBuilder().groupMsg(msg));
            }
        }
    }

    /** The show's seats, closed at first; each is a role of its own (GroupMemberRoler_Seat1 to _Seat8). */
    static List<GroupMemberRolerItem> seats(Map<Long, List<GroupMemberRolerItem>> seats, long gid) {
        List<GroupMemberRolerItem> list = seats.get(gid);
        if (list == null) {
            list = new ArrayList<GroupMemberRolerItem>();
            for (int i = 0; i < SEATS; i++) {
                list.add(GroupMemberRolerItem.newBuilder().roler(GroupMemberRoler.GroupMemberRoler_Seat1.getValue() + i).state(0).build());
            }
            seats.put(gid, list);
        }
        return list;
    }

    /** The show's seat of the role, or null when the role is no seat. */
    static GroupMemberRolerItem seat(Map<Long, List<GroupMemberRolerItem>> seats, long gid, int roler) {
        for (GroupMemberRolerItem item : seats(seats, gid)) {
            if (item.roler == roler) {
                return item;
            }
        }
        return null;
    }

    /** The user's broadcasts sent to the fans and to the hall. */
    private static int[] broadcasts(State state, long uid) {
        int[] times = state.broadcastTimes.get(uid);
        if (times == null) {
            times = new int[2];
            state.broadcastTimes.put(uid, times);
        }
        return times;
    }

    private static UserActiveData.Builder withBroadcasts(State state, UserActiveData.Builder data, long uid) {
        int[] times = broadcasts(state, uid);
        Integer likes = state.showLikes.get(uid);
        return data.broadcastTimes(times[0]).broadcastMaxTimes(BROADCASTS).hallShareTimes(times[1]).hallShareMaxTimes(BROADCASTS)
                .likes(likes != null ? likes : 0);
    }

    static long coins(Map<Long, Long> coins, long uid) {
        Long c = coins.get(uid);
        return c != null ? c : START_COINS;
    }

    private static UserActiveDataRes active(Map<Long, Long> coins, long uid) {
        return UserActiveDataRes.newBuilder().activeData(UserActiveData.newBuilder().uid(uid).coins(coins(coins, uid)).build()).build();
    }
}
