// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.squareup.wire.Message;

import protocol.ErrCode;
import protocol.GiftDonateReq;
import protocol.GiftInfo;
import protocol.GiftListReq;
import protocol.GiftType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPAdmin;
import protocol.SPShop;
import protocol.SPUser;
import protocol.UserForbidByDevReq;
import protocol.UserForbidReq;
import protocol.UserGift;
import protocol.UserGiftListReq;
import protocol.UserGiftListRes;
import protocol.UserGiftSummary;
import protocol.UserHonor;
import protocol.UserHonorListRes;
import protocol.UserImage;
import protocol.UserImageLikeReq;
import protocol.UserImageLikeRes;
import protocol.UserImageListReq;
import protocol.UserImageListRes;
import protocol.UserImageOpReq;
import protocol.UserInfo;
import protocol.UserInfoListRes;
import protocol.UserStatDataRes;

/**
 * Stand-in server's profile requests: editing the own profile, other users' infos, the photo album
 * (list, add, delete, like), the gifts a user received, profile views, and the admin's forbid
 * actions, and a user's counts. A gift that GiftDonateReq gives is kept for the donee's gift list.
 */
class UserRequests {

    /** Admins have this bit in their role type. */
    static final int ROLE_ADMIN = 0x800;

    static class Photo {
        int id;
        String url;
        final Set<Long> likers = new LinkedHashSet<Long>();
    }

    static class Received {
        GiftInfo gift;
        long donor;
        int num;
    }

    /** Album photos, received gifts, profile views and forbid states, by user. */
    static class Profiles {
        int nextPhotoId = 1;
        final Map<Long, List<Photo>> albums = new HashMap<Long, List<Photo>>();
        final Map<Long, List<Received>> gifts = new HashMap<Long, List<Received>>();
        final Map<Long, Set<Long>> viewers = new HashMap<Long, Set<Long>>();
        final Map<Long, String> forbids = new HashMap<Long, String>();

        List<Photo> album(long uid) {
            List<Photo> album = albums.get(uid);
            if (album == null) {
                album = new ArrayList<Photo>();
                albums.put(uid, album);
            }
            return album;
        }

        List<Received> gifts(long uid) {
            List<Received> list = gifts.get(uid);
            if (list == null) {
                list = new ArrayList<Received>();
                gifts.put(uid, list);
            }
            return list;
        }
    }

    /** Each running stand-in's profiles. */
    static final Map<StandInServer, Profiles> PROFILES = new java.util.WeakHashMap<StandInServer, Profiles>();

    static void register(final StandInServer server) {
        final State state = server.state;
        final Profiles profiles = new Profiles();
        PROFILES.put(server, profiles);
        int user = PType.PUser.getValue();
        int admin = PType.PAdmin.getValue();

        server.on(user, SPUser.PUserInfoModifyReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                State.Account me = state.accounts.get(session.uid);
                if (me == null || body.userInfo == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                String nick = body.userInfo.nick;
                for (State.Account a : state.accounts.values()) {
                    if (nick != null && a != me && nick.equals(a.info.nick)) {
                        return State.fail(ErrCode.UserNickConlict);
                    }
                }
                me.info = merge(me.info, body.userInfo);
                WalletRequests.profileSaved(state, session.uid, body.userInfo);
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });

        server.on(user, SPUser.PUserInfoListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                List<UserInfo> users = new ArrayList<UserInfo>();
                if (body.userInfoListReq != null) {
                    for (Long uid : body.userInfoListReq.uids) {
                        State.Account a = state.accounts.get(uid);
                        if (a != null) {
                            users.add(a.info);
                        }
                    }
                }
                return ProtoBody.newBuilder().result(State.ok()).userInfoListRes(UserInfoListRes.newBuilder().users(users).build()).build();
            }
        });

        server.on(user, SPUser.PUserProfileViewReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                Long uid = body.userProfileViewReq != null ? body.userProfileViewReq.uid : null;
                if (uid == null || !state.accounts.containsKey(uid)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                if (uid != session.uid) {
                    Set<Long> viewers = profiles.viewers.get(uid);
                    if (viewers == null) {
                        viewers = new LinkedHashSet<Long>();
                        profiles.viewers.put(uid, viewers);
                    }
                    viewers.add(session.uid);
                }
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });

        server.on(user, SPUser.PUserHonorListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                return ProtoBody.newBuilder().result(State.ok())
                        .userHonorListRes(UserHonorListRes.newBuilder().honors(new ArrayList<UserHonor>()).build()).build();
            }
        });

        server.on(user, SPUser.PUserImageListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserImageListReq req = body.userImageListReq;
                if (req == null || req.userId == null || !state.accounts.containsKey(req.userId)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                List<Photo> album = profiles.album(req.userId);
                List<UserImage> images = new ArrayList<UserImage>();
                for (Photo p : album) {
                    images.add(UserImage.newBuilder().id(p.id).url(p.url).likes(p.likers.size())
                            .mylike(p.likers.contains(session.uid)).build());
                }
                int index = req.index != null ? req.index : 0;
                return ProtoBody.newBuilder().result(State.ok()).userImageListRes(UserImageListRes.newBuilder()
                        .userId(req.userId).imageType(req.imageType).index(index).total(album.size())
                        .images(State.after(images, index, req.fetchs != null ? req.fetchs : 0)).build()).build();
            }
        });

        server.on(user, SPUser.PUserImageOpReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserImageOpReq req = body.userImageOpReq;
                if (req == null || !state.accounts.containsKey(session.uid)) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                List<Photo> album = profiles.album(session.uid);
                if (req.type == UserImageOpReq.Type.Delete) {
                    for (int i = album.size() - 1; i >= 0; i--) {
                        if (req.ids.contains(album.get(i).id)) {
                            album.remove(i);
                        }
                    }
                } else {
                    int at = 0;
                    for (String url : req.urls) {
                        Photo p = new Photo();
                        p.id = profiles.nextPhotoId++;
                        p.url = url;
                        album.add(at++, p);
                    }
                }
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });

        server.on(user, SPUser.PUserImageLikeReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserImageLikeReq req = body.userImageLikeReq;
                Photo photo = null;
                if (req != null && req.likeUserId != null) {
                    for (Photo p : profiles.album(req.likeUserId)) {
                        if (req.imageId != null && p.id == req.imageId) {
                            photo = p;
                        }
                    }
                }
                if (photo == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                photo.likers.add(session.uid);
                return ProtoBody.newBuilder().result(State.ok()).userImageLikeRes(UserImageLikeRes.newBuilder()
                        .imageId(photo.id).likeUserId(req.likeUserId).total(photo.likers.size()).build()).build();
            }
        });

        server.on(user, SPUser.PUserGiftListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserGiftListReq req = body.userGiftListReq;
                if (req == null || req.userId == null || !state.accounts.containsKey(req.userId)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                List<Received> received = profiles.gifts(req.userId);
                int index = req.index != null ? req.index : 0;
                int fetchs = req.fetchs != null ? req.fetchs : 0;
                UserGiftListRes.Builder res = UserGiftListRes.newBuilder().userId(req.userId).index(index).summary(req.summary);
                if (Boolean.TRUE.equals(req.summary)) {
                    Map<Integer, UserGiftSummary> sums = new LinkedHashMap<Integer, UserGiftSummary>();
                    for (Received r : received) {
                        UserGiftSummary s = sums.get(r.gift.id);
                        sums.put(r.gift.id, UserGiftSummary.newBuilder().gift(r.gift).num((s == null ? 0 : s.num) + r.num).build());
                    }
                    List<UserGiftSummary> all = new ArrayList<UserGiftSummary>(sums.values());
                    res.total(all.size()).userGiftSummaries(State.after(all, index, fetchs));
                } else {
                    List<UserGift> all = new ArrayList<UserGift>();
                    for (int i = received.size() - 1; i >= 0; i--) {
                        Received r = received.get(i);
                        State.Account donor = state.accounts.get(r.donor);
                        all.add(UserGift.newBuilder().gift(r.gift).donor(donor != null ? donor.info
                                : UserInfo.newBuilder().uid(r.donor).build()).build());
                    }
                    res.total(all.size()).userGifts(State.after(all, index, fetchs));
                }
                return ProtoBody.newBuilder().result(State.ok()).userGiftListRes(res.build()).build();
            }
        });

        // a user's counts: fans (who follow the user), gifts received, album photos and their likes
        server.on(user, SPUser.PUserStatDataReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                Long uid = body.userStatDataReq != null ? body.userStatDataReq.userId : null;
                if (uid == null || !state.accounts.containsKey(uid)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                int fans = 0;
                for (Set<Long> follows : state.contacts.values()) {
                    fans += follows.contains(uid) ? 1 : 0;
                }
                int gifts = 0;
                for (Received r : profiles.gifts(uid)) {
                    gifts += r.num;
                }
                int likes = 0;
                for (Photo p : profiles.album(uid)) {
                    likes += p.likers.size();
                }
                return ProtoBody.newBuilder().result(State.ok()).userStatDataRes(UserStatDataRes.newBuilder().userId(uid)
                        .fans(fans).giftTotal(gifts).imageTotal(profiles.album(uid).size()).imageLikes(likes).build()).build();
            }
        });

        final StandInServer.Handler donate = server.handler(PType.PShop.getValue(), SPShop.PGiftDonateReq.getValue());
        if (donate != null) {
            server.on(PType.PShop.getValue(), SPShop.PGiftDonateReq.getValue(), new StandInServer.Handler() {
                @Override
                public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                    ProtoBody res = donate.handle(session, body);
                    GiftDonateReq req = body.giftDonateReq;
                    if (res != null && res.result != null && Boolean.TRUE.equals(res.result.success)
                            && req.type != GiftDonateReq.Type.ShowLike) {
                        Received r = new Received();
                        r.gift = gift(server, session, req.giftId);
                        r.donor = session.uid;
                        r.num = req.num != null && req.num > 0 ? req.num : 1;
                        if (r.gift != null) {
                            profiles.gifts(req.doneeId).add(r);
                        }
                    }
                    return res;
                }
            });
        }

        server.on(admin, SPAdmin.PUserForbidReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserForbidReq req = body.userForbidReq;
                ProtoBody refused = checkAdmin(state, session, req == null ? null : req.uid);
                if (refused != null) {
                    return refused;
                }
                profiles.forbids.put(req.uid, String.valueOf(req.state));
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });

        server.on(admin, SPAdmin.PUserForbidByDevReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserForbidByDevReq req = body.userForbidByDevReq;
                ProtoBody refused = checkAdmin(state, session, req == null ? null : req.uid);
                if (refused != null) {
                    return refused;
                }
                profiles.forbids.put(req.uid, "device type " + req.type + " " + req.opType);
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });
    }

    /** Null when the session's user is an admin and the target exists, else the failure to send. */
    static ProtoBody checkAdmin(State state, StandInServer.Session session, Long target) {
        State.Account me = state.accounts.get(session.uid);
        if (me == null || me.info.roletype == null || (me.info.roletype & ROLE_ADMIN) == 0) {
            return State.fail(ErrCode.NotPrivilege);
        }
        if (target == null || !state.accounts.containsKey(target)) {
            return State.fail(ErrCode.UserNotExist);
        }
        return null;
    }

    /** The normal gift with this id, from the gift list request's answer. */
    static GiftInfo gift(StandInServer server, StandInServer.Session session, Integer id) {
        StandInServer.Handler list = server.handler(PType.PShop.getValue(), SPShop.PGiftListReq.getValue());
        ProtoBody res = list == null ? null : list.handle(session, ProtoBody.newBuilder()
                .giftListReq(GiftListReq.newBuilder().giftType(GiftType.GiftTypeNormal).build()).build());
        if (res != null && res.giftListRes != null) {
            for (GiftInfo g : res.giftListRes.gifts) {
                if (g.id.equals(id)) {
                    return g;
                }
            }
        }
        return null;
    }

    /** The fields the patch sets replace the base's; a message field is merged the same way. */
    @SuppressWarnings("unchecked")
    static <T extends Message> T merge(T base, T patch) {
        try {
            Class<?> builderClass = Class.forName(base.getClass().getName() + "$Builder");
            Object builder = builderClass.getConstructor(base.getClass()).newInstance(base);
            for (Field f : base.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                Object value = f.get(patch);
                if (value == null || (value instanceof List && ((List<?>) value).isEmpty())) {
                    continue;
                }
                Object old = f.get(base);
                if (value instanceof Message && old != null) {
                    value = merge((Message) old, (Message) value);
                }
                builderClass.getField(f.getName()).set(builder, value);
            }
            return (T) builderClass.getMethod("build").invoke(builder);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
