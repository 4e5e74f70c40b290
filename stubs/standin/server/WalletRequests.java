// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alipay.sdk.app.PayTask;

import protocol.BankListReq;
import protocol.BankListRes;
import protocol.EntityOpType;
import protocol.ErrCode;
import protocol.ExpressAddr;
import protocol.PType;
import protocol.ProductBuyReq;
import protocol.ProductInfo;
import protocol.ProductListReq;
import protocol.ProductListRes;
import protocol.ProtoBody;
import protocol.SPGoldCoin;
import protocol.SPShop;
import protocol.SPUser;
import protocol.ShopCoin;
import protocol.ShopCoinListReq;
import protocol.ShopCoinListRes;
import protocol.UserActiveData;
import protocol.UserActiveDataReq;
import protocol.UserActiveDataRes;
import protocol.UserBankInfo;
import protocol.UserBankInfoOpReq;
import protocol.UserBankInfoOpRes;
import protocol.UserDiamondBuyFeedbackReq;
import protocol.UserDiamondBuyReq;
import protocol.UserDiamondBuyRes;
import protocol.UserDiamondPayMethod;
import protocol.UserDiamondPayMethodRes;
import protocol.UserExpressAddrOpReq;
import protocol.UserMoneyStatRes;
import protocol.UserProduct;
import protocol.UserProductListReq;
import protocol.UserProductListRes;
import protocol.UserRefererListRes;
import protocol.UserTaskCheckRes;
import protocol.UserTaskState;
import protocol.UserTaskStateRes;
import protocol.UserTaskTakeAwardReq;
import protocol.UserWithdrawReq;

/**
 * Stand-in server's wallet requests: coin packs, pay methods, orders paid through the Alipay
 * stand-in, the mall, money, withdrawals, bank info, reward tasks and referrals. Coins are the
 * ones shows spend (State.coins); the rest of each account's wallet lives in State.wallets, the
 * trade config in State.tradeConfig.
 */
class WalletRequests {

    static class Order {
        long id;
        long uid;
        int coins;
        String payurl;
        String payMethod;
        boolean credited;
    }

    static class Task {
        int type;
        int count;
        int progress;
        boolean fetched;
        int coins;
        UserTaskState.TaskCategory cat;
        String text;
    }

    static class Wallet {
        int money;
        int thisMonthMoney;
        int lastMonthMoney;
        int totalWithdraw;
        int withdrawTimes;
        boolean baby;
        UserBankInfo bankInfo;
        ExpressAddr address;
        final List<UserProduct> products = new ArrayList<UserProduct>();
        final List<Task> tasks = new ArrayList<Task>();
        final List<Long> referees = new ArrayList<Long>();
    }

    /** The server's one trade config, served over HTTP as configDataReq (HttpStandIn), under the keys the app reads. */
    static class TradeConfig {
        int tradeRate = 1;
        int minTradeLevel = 1;
        String cashArrivingDay = "3";
        int[] productOpenDays = {5, 15, 25, 1, 7};
        int[] tradeOpenDays = {1, 10};
    }

    static final List<ShopCoin> COIN_PACKS = Arrays.asList(
            ShopCoin.newBuilder().itemId(1).coins(60).price(6f).discount(1f).discountText("").available(true).build(),
            ShopCoin.newBuilder().itemId(2).coins(300).price(30f).discount(1f).discountText("").available(true).build(),
            ShopCoin.newBuilder().itemId(3).coins(980).price(98f).discount(1f).discountText("").available(true).build());

    static final List<ProductInfo> PRODUCTS = Arrays.asList(
            ProductInfo.newBuilder().Id(1).name("100 coins").image("").price(10).total(100).type(ProductInfo.Type.Coins).build(),
            ProductInfo.newBuilder().Id(2).name("500 coins").image("").price(50).total(100).type(ProductInfo.Type.Coins).build(),
            // a thing sent by post: a type this protocol's enum does not name, so none is set
            ProductInfo.newBuilder().Id(3).name("Headphones").image("").price(30).total(10).build());

    private static long nextOrderId = 1;
    private static long nextBankInfoId = 1;

    static Wallet wallet(State state, long uid) {
        Wallet w = state.wallets.get(uid);
        if (w == null) {
            w = new Wallet();
            w.tasks.add(task(1, 1, 1, 20, UserTaskState.TaskCategory.Daily, "Sign in today"));
            w.tasks.add(task(2, 3, 0, 30, UserTaskState.TaskCategory.Daily, "Send three gifts"));
            w.tasks.add(task(6, 1, 0, 10, UserTaskState.TaskCategory.Daily, "Rate the app"));
            w.tasks.add(task(101, 1, 0, 50, UserTaskState.TaskCategory.Newbie, "Write your signature"));
            state.wallets.put(uid, w);
        }
        return w;
    }

    private static Task task(int type, int count, int progress, int coins, UserTaskState.TaskCategory cat, String text) {
        Task t = new Task();
        t.type = type;
        t.count = count;
        t.progress = progress;
        t.coins = coins;
        t.cat = cat;
        t.text = text;
        return t;
    }

    /** A saved signature finishes the newbie task "Write your signature"; the server pushes its popup (a realtime message of type 22). */
    static void profileSaved(State state, long uid, protocol.UserInfo saved) {
        for (Task t : wallet(state, uid).tasks) {
            if (t.type == 101 && t.progress < t.count && saved.signature != null && !saved.signature.isEmpty()) {
                t.progress = t.count;
                String json = "{\"type\":22,\"userTask\":{\"name\":\"" + t.text + "\",\"type\":" + t.type + ",\"coins\":" + t.coins + "}}";
                state.pushMsg(uid, protocol.MsgPush.newBuilder().pushtype(protocol.MsgPushType.PPushUserRealTimeMsg).uid(uid).build(),
                        ProtoBody.newBuilder().userMsg(protocol.UserMsg.newBuilder().message(json).build()));
            }
        }
    }

    /** Rating the app finishes the task "Rate the app". */
    static void appRated(State state, long uid) {
        for (Task t : wallet(state, uid).tasks) {
            if (t.type == 6) {
                t.progress = t.count;
            }
        }
    }

    private static void addCoins(State state, long uid, long add) {
        state.coins.put(uid, ShowRequests.coins(state.coins, uid) + add);
    }

    private static ProtoBody ok(ProtoBody.Builder b) {
        return b.result(State.ok()).build();
    }

    static void register(StandInServer server) {
        final State state = server.state;
        int shop = PType.PShop.getValue();
        int gold = PType.PGoldCoin.getValue();
        int user = PType.PUser.getValue();

        server.on(shop, SPShop.PShopCoinListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ShopCoinListReq req = body.shopCoinListReq;
                int index = req == null || req.index == null ? 0 : req.index;
                int fetchs = req == null || req.fetchs == null || req.fetchs <= 0 ? COIN_PACKS.size() : req.fetchs;
                List<ShopCoin> page = COIN_PACKS.subList(Math.min(index, COIN_PACKS.size()), Math.min(index + fetchs, COIN_PACKS.size()));
                return ok(ProtoBody.newBuilder().shopCoinListRes(ShopCoinListRes.newBuilder().index(index)
                        .total(COIN_PACKS.size()).records(new ArrayList<ShopCoin>(page)).build()));
            }
        });

        server.on(gold, SPGoldCoin.PUserDiamondPayMethodReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                List<UserDiamondPayMethod> methods = new ArrayList<UserDiamondPayMethod>();
                methods.add(UserDiamondPayMethod.newBuilder().name("Alipay").payMethod("WapApp").chId("Zfb").tel(false).card(false).build());
                methods.add(UserDiamondPayMethod.newBuilder().name("UnionPay").payMethod("Wap").chId("Unionpay").tel(false).card(false).build());
                methods.add(UserDiamondPayMethod.newBuilder().name("Phone bill").payMethod("Sms").chId("Tel").tel(true).card(false).build());
                methods.add(UserDiamondPayMethod.newBuilder().name("Phone card").payMethod("Card").chId("Card").tel(false).card(true).build());
                return ok(ProtoBody.newBuilder().userDiamondPayMethodRes(UserDiamondPayMethodRes.newBuilder().methods(methods).build()));
            }
        });

        server.on(gold, SPGoldCoin.PUserDiamondBuyReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserDiamondBuyReq req = body.userDiamondBuyReq;
                ShopCoin pack = null;
                for (ShopCoin c : COIN_PACKS) {
                    if (req != null && c.itemId.equals(req.itemId)) {
                        pack = c;
                    }
                }
                int num = req == null || req.num == null ? 1 : req.num;
                if (pack == null || num <= 0) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                Order order = new Order();
                order.id = nextOrderId++;
                order.uid = req.uid != null && req.uid > 0 ? req.uid : session.uid;
                if (!state.accounts.containsKey(order.uid)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                order.coins = pack.coins * num;
                order.payurl = "standin-pay://order/" + order.id;
                order.payMethod = req.payMethod;
                state.orders.put(order.id, order);
                return ok(ProtoBody.newBuilder().userDiamondBuyRes(UserDiamondBuyRes.newBuilder().orderid(order.id).payurl(order.payurl).build()));
            }
        });

        server.on(gold, SPGoldCoin.PUserDiamondBuyFeedbackReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserDiamondBuyFeedbackReq req = body.userDiamondBuyFeedbackReq;
                Order order = req == null ? null : state.orders.get(req.orderid);
                if (order == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                // Alipay tells the server which orders were paid: here the Alipay stand-in's record.
                if (!PayTask.isPaid(order.payurl)) {
                    return State.fail(ErrCode.PayGateError);
                }
                if (!order.credited) {
                    order.credited = true;
                    addCoins(state, order.uid, order.coins);
                }
                return ok(ProtoBody.newBuilder());
            }
        });

        server.on(user, SPUser.PUserActiveDataReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserActiveDataReq req = body.userActiveDataReq;
                long uid = req != null && req.userId != null ? req.userId : session.uid;
                if (!state.accounts.containsKey(uid)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                Wallet w = wallet(state, uid);
                return ok(ProtoBody.newBuilder().userActiveDataRes(UserActiveDataRes.newBuilder()
                        .activeData(UserActiveData.newBuilder().uid(uid).coins(ShowRequests.coins(state.coins, uid)).money(w.money)
                        .charmLevel(state.charmLevels.get(uid)).build()).build()));
            }
        });

        server.on(shop, SPShop.PProductListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ProductListReq req = body.productListReq;
                int index = req == null || req.index == null ? 0 : req.index;
                int fetchs = req == null || req.fetchs == null || req.fetchs <= 0 ? PRODUCTS.size() : req.fetchs;
                List<ProductInfo> page = PRODUCTS.subList(Math.min(index, PRODUCTS.size()), Math.min(index + fetchs, PRODUCTS.size()));
                return ok(ProtoBody.newBuilder().productListRes(ProductListRes.newBuilder().index(index)
                        .total(PRODUCTS.size()).products(new ArrayList<ProductInfo>(page)).build()));
            }
        });

        server.on(shop, SPShop.PProductBuyReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ProductBuyReq req = body.productBuyReq;
                ProductInfo product = null;
                for (ProductInfo p : PRODUCTS) {
                    if (req != null && p.Id.equals(req.productId)) {
                        product = p;
                    }
                }
                int num = req == null || req.num == null ? 1 : req.num;
                if (product == null || num <= 0) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                Wallet w = wallet(state, session.uid);
                int cost = product.price * num;
                if (w.money < cost) {
                    return State.fail(ErrCode.NotEnough);
                }
                w.money -= cost;
                if (product.type == ProductInfo.Type.Coins) {
                    addCoins(state, session.uid, cost * 10L);
                }
                w.products.add(0, UserProduct.newBuilder().product(product).createTime(System.currentTimeMillis() / 1000).build());
                return ok(ProtoBody.newBuilder());
            }
        });

        server.on(user, SPUser.PUserProductListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserProductListReq req = body.userProductListReq;
                List<UserProduct> all = wallet(state, session.uid).products;
                int index = req == null || req.index == null ? 0 : req.index;
                int fetchs = req == null || req.fetchs == null || req.fetchs <= 0 ? all.size() : req.fetchs;
                List<UserProduct> page = all.subList(Math.min(index, all.size()), Math.min(index + fetchs, all.size()));
                return ok(ProtoBody.newBuilder().userProductListRes(UserProductListRes.newBuilder().index(index)
                        .total(all.size()).userProducts(new ArrayList<UserProduct>(page)).build()));
            }
        });

        server.on(user, SPUser.PUserExpressAddrOpReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserExpressAddrOpReq req = body.userExpressAddrOpReq;
                if (req == null || req.entity == null || req.entity.address == null || req.entity.address.isEmpty()) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                wallet(state, session.uid).address = new ExpressAddr.Builder(req.entity).uid(session.uid).build();
                return ok(ProtoBody.newBuilder());
            }
        });

        server.on(shop, SPShop.PUserMoneyStatReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                Wallet w = wallet(state, session.uid);
                return ok(ProtoBody.newBuilder().userMoneyStatRes(UserMoneyStatRes.newBuilder()
                        .totalMoney(w.money + w.totalWithdraw).thisMonthMoney(w.thisMonthMoney).lastMonthMoney(w.lastMonthMoney)
                        .totalWithdraw(w.totalWithdraw).cashAvailable(w.money).sysWithdrawTimes(w.withdrawTimes).isbaby(w.baby).build()));
            }
        });

        server.on(shop, SPShop.PUserWithdrawReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserWithdrawReq req = body.userWithdrawReq;
                Wallet w = wallet(state, session.uid);
                if (w.bankInfo == null) {
                    return State.fail(ErrCode.UserBankInfoNotExist);
                }
                if (req != null && Boolean.TRUE.equals(req.check)) {
                    return ok(ProtoBody.newBuilder());
                }
                int cash = req == null || req.cash == null ? 0 : req.cash;
                if (cash <= 0) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                if (cash > w.money) {
                    return State.fail(ErrCode.UserMoneyNotEnough);
                }
                w.money -= cash;
                w.totalWithdraw += cash;
                w.withdrawTimes++;
                return ok(ProtoBody.newBuilder());
            }
        });

        server.on(shop, SPShop.PUserBankInfoOpReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserBankInfoOpReq req = body.userBankInfoOpReq;
                Wallet w = wallet(state, session.uid);
                if (req == null || req.opType == null || req.opType == EntityOpType.EntityOpType_Get) {
                    return ok(ProtoBody.newBuilder().userBankInfoOpRes(UserBankInfoOpRes.newBuilder().entity(w.bankInfo).build()));
                }
                UserBankInfo e = req.entity;
                if (e == null || e.name == null || e.name.isEmpty() || e.accountNo == null || e.accountNo.isEmpty()
                        || e.bankName == null || e.bankName.isEmpty()) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                long id = w.bankInfo != null ? w.bankInfo.id : nextBankInfoId++;
                w.bankInfo = new UserBankInfo.Builder(e).id(id).build();
                return ok(ProtoBody.newBuilder().userBankInfoOpRes(UserBankInfoOpRes.newBuilder().entity(w.bankInfo).build()));
            }
        });

        server.on(shop, SPShop.PBankListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                BankListReq req = body.bankListReq;
                if (req == null || req.banktype == null || req.banktype.isEmpty()) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                List<String> items = new ArrayList<String>();
                items.add(req.banktype + " " + req.province + "-" + req.city + " main branch");
                items.add(req.banktype + " " + req.province + "-" + req.city + " first sub-branch");
                return ok(ProtoBody.newBuilder().bankListRes(BankListRes.newBuilder().items(items).build()));
            }
        });

        server.on(user, SPUser.PUserTaskStateReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                List<UserTaskState> states = new ArrayList<UserTaskState>();
                for (Task t : wallet(state, session.uid).tasks) {
                    states.add(UserTaskState.newBuilder().taskType(t.type).count(t.count).progress(t.progress)
                            .fetched(t.fetched).coins(t.coins).taskCat(t.cat).text(t.text).build());
                }
                return ok(ProtoBody.newBuilder().userTaskStateRes(UserTaskStateRes.newBuilder().taskStates(states).build()));
            }
        });

        server.on(user, SPUser.PUserTaskCheckReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                boolean ready = false;
                for (Task t : wallet(state, session.uid).tasks) {
                    ready |= !t.fetched && t.progress >= t.count;
                }
                return ok(ProtoBody.newBuilder().userTaskCheckRes(UserTaskCheckRes.newBuilder().newtask(ready).build()));
            }
        });

        server.on(user, SPUser.PUserTaskTakeAwardReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserTaskTakeAwardReq req = body.userTaskTakeAwardReq;
                Wallet w = wallet(state, session.uid);
                for (Task t : w.tasks) {
                    if (req != null && req.taskType != null && t.type == req.taskType) {
                        if (t.fetched) {
                            return State.fail(ErrCode.OperateRepeat);
                        }
                        if (t.progress < t.count) {
                            return State.fail(ErrCode.NotEnough);
                        }
                        t.fetched = true;
                        addCoins(state, session.uid, t.coins);
                        return ok(ProtoBody.newBuilder());
                    }
                }
                return State.fail(ErrCode.ParamInvalid);
            }
        });

        server.on(user, SPUser.PUserRefererListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                int total = wallet(state, session.uid).referees.size();
                return ok(ProtoBody.newBuilder().userRefererListRes(UserRefererListRes.newBuilder().total(total).build()));
            }
        });
    }
}
