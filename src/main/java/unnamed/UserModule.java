/*
 * Manages the signed-in user's data for the app. It builds and sends protocol requests for user
 * info, images, tasks, rankings, nearby users, family group searches and app state or config
 * checks, then folds the responses into shared caches and the UserState2 object bound to
 * DataModules.userData. Event handlers react to module creation, login success and login-state
 * changes; a uid change clears per-user caches before the new user's record is loaded. Going
 * online schedules five repeating LocalService alarms keyed by an op number, and going offline
 * cancels the same five. Location fixes come from a location client that reset() starts and the
 * first delivered fix stops.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.module.datacenter.tables.JVisitedHistory;
import com.duowan.more.module.login.LoginModuleData;
import com.duowan.more.service.LocalService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import protocol.AppActConfigReq;
import protocol.AppState;
import protocol.AppStateCheckReq;
import protocol.EntityOpType;
import protocol.GroupInfo;
import protocol.GroupSearchRes;
import protocol.GroupSortBy;
import protocol.GroupSortOrderBy;
import protocol.GroupTags;
import protocol.GroupType;
import protocol.PType;
import protocol.SPAdmin;
import protocol.SPConfig;
import protocol.SPUser;
import protocol.SPUserMsg;
import protocol.SexType;
import protocol.UserActiveData;
import protocol.UserActiveDataListReq;
import protocol.UserActiveDataReq;
import protocol.UserAppRateReq;
import protocol.UserForbidByDevReq;
import protocol.UserHonorListReq;
import protocol.UserImage;
import protocol.UserImageLikeReq;
import protocol.UserImageLikeRes;
import protocol.UserImageListReq;
import protocol.UserImageListRes;
import protocol.UserImageOpReq;
import protocol.UserImageOrderBy;
import protocol.UserImageType;
import protocol.UserInfo;
import protocol.UserInfoListReq;
import protocol.UserInfoReq;
import protocol.UserMsgRejectList;
import protocol.UserMsgRejectListGetReq;
import protocol.UserMsgRejectListGetRes;
import protocol.UserMsgRejectListSetReq;
import protocol.UserNewbieTaskCheckReq;
import protocol.UserProfileViewReq;
import protocol.UserRefererListReq;
import protocol.UserSearchReq;
import protocol.UserSearchRes;
import protocol.UserSortBy;
import protocol.UserStatDataReq;
import protocol.UserTaskCheckReq;
import protocol.UserTaskStateReq;
import protocol.UserTaskTakeAwardReq;

public class UserModule extends AppContext implements UserService {

    /**
     * Built once in the constructor and registered with the location client the first time reset()
     * creates it.
     */
    private BDLocationListener locationListener;
    /**
     * Created lazily by the first reset() and reused afterwards; it stays null until then, so
     * onLocationUpdated relies on reset() having run before any fix arrives.
     */
    private LocationClient locationClient;
    /**
     * Package-visible state shared with the helper tasks and listeners built from this module:
     * current user, paged lists, group states, task lists and visited history.
     */
    UserState2 userState;

    /**
     * Construction order matters: the listener and state exist before the state is bound and
     * before the login binding can fire onLoginStateChange.
     */
    public UserModule() {
        this.locationListener = new UserLocationListener(this);
        this.userState = new UserState2();
        // Binds the state into the shared data module so other code that reads
        // DataModules.userData sees this instance.
        DataModules.userData.bind(this, this.userState);
        ProtocolRequestBuilder.register(this);
        Tracer.acquire(this);
        // Ties the login module's loginState property to onLoginStateChange, so online and offline
        // transitions drive the alarm scheduling below.
        Kvo.bind(DataModules.loginData.get(), "loginState", this, "onLoginStateChange");
    }

    /**
     * Runs once every module has been created, so a login that already exists at startup still
     * gets its user loaded through checkUserChange.
     */
    @FwEventAnnotation(a = "E_AllModuleCreated", c = 0)
    public void onLocalInited(EventBus.Event2 e2) {
        checkUserChange();
    }

    @FwEventAnnotation(a = "E_LoginSuccessful", c = 0)
    public void onLoginSuccessful(EventBus.Event2 e2) {
        // Runs before the request so that, if the uid changed, currentUser has already been
        // replaced and the request below uses the new uid.
        checkUserChange();
        requestUserInfo(Long.valueOf(userState.currentUser.uid), null);
    }

    @KvoAnnotation(a = "loginState", c = LoginModuleData.class, e = 2)
    public void onLoginStateChange(KvoEvent e) {
        // A missing value falls back to Login_Offline, so an event without a value cancels the
        // alarms instead of scheduling them.
        LoginModuleData.LoginState loginState = e.getValue(LoginModuleData.LoginState.class,
                LoginModuleData.LoginState.Login_Offline);
        switch (loginState) {
        case Login_Online:
            scheduleOnlineAlarms();
            break;
        case Login_Offline:
            scheduleOfflineAlarms();
            break;
        default:
            AppLogger.logDebug(this, "loginState change UserModule don't need to handle : " + loginState);
            break;
        }
    }

    /**
     * Each helper uses one op number (0, 2, 4, 5, 6) both as the bundle's LocalService_Op_Key and
     * as the alarm request code, which is what lets the matching cancel helper find it again.
     */
    private void scheduleOnlineAlarms() {
        scheduleLocalServiceOp0();
        scheduleLocalServiceOp2();
        scheduleLocalServiceOp4();
        scheduleLocalServiceOp5();
        scheduleLocalServiceOp6();
    }

    // cancels the repeating LocalService alarms
    private void scheduleOfflineAlarms() {
        // Each call passes the same op number and bundle as its schedule counterpart, so exactly
        // the alarms set in scheduleOnlineAlarms are removed.
        startLocalServiceOp0();
        startLocalServiceOp2();
        startLocalServiceOp4();
        startLocalServiceOp5();
        startLocalServiceOp6();
    }

    /**
     * Decides whether the active user changed by comparing the account's uid with the one held in
     * state.
     */
    private void checkUserChange() {
        long newUid = AccountApi.getCurrentUid();
        long oldUid = userState.currentUser.uid;
        // A change fires when the flag is set or when the uids differ and the new one is positive.
        // Example: old 0, new 12345 fires; old 12345, new 0 does not, so currentUser keeps the old
        // uid unless shouldChangeUD is set.
        if (userState.shouldChangeUD || (oldUid != newUid && newUid > 0)) {
            // Runs before currentUser is replaced, so E_UserChange_Before handlers still see the
            // old user.
            notifyUserChangeBefore(oldUid, newUid);
            // A placeholder carrying only the uid; notifyUserChangeAfter swaps it for the record
            // from getUserInfo.
            userState.currentUser = new JUserInfo();
            userState.currentUser.uid = newUid;
            notifyUserChangeAfter(oldUid, newUid);
        }
    }

    private void notifyUserChangeBefore(long before, long after) {
        // Clearing the flag first means later checks fire only on a real uid change; SetupTask
        // then runs on the working thread while the event goes out here.
        userState.shouldChangeUD = false;
        DThread.post(DThread.RunnableThread.WorkingThread, new SetupTask(this));
        // Arguments are (old uid, new uid).
        sendEvent("E_UserChange_Before", before, after);
    }

    private void notifyUserChangeAfter(long before, long after) {
        // Note the argument order here is (new uid, old uid), the reverse of E_UserChange_Before.
        sendEvent("E_UserChange", userState.currentUser.uid, before);
        sendEvent("E_UserChange_After", userState.currentUser.uid);
        // Replaces the placeholder with the record returned by JUserInfo.info and, when logged in,
        // also sends a refresh request whose result arrives later.
        userState.currentUser = getUserInfo(after, true);
    }

    @FwEventAnnotation(a = "E_UserChange_Before")
    public void onUserChangeBefore(EventBus.Event2 e2) {
        UserImageList.cache.clear();
        UserTaskInfo.cache.clear();
        UserDistance.cache.clear();
        userState.newbieTaskStateList.clear();
        userState.dailyTaskStateList.clear();
    }

    @FwEventAnnotation(a = "E_DataCenter_UserDBChanged")
    public void onUserDBChange(EventBus.Event2 e2) {
        JUserInfo.info(AccountApi.getCurrentUid());
        // Cleared first so states from the previous database do not survive alongside the reloaded
        // rows.
        AppStateInfo.cache.clear();
        for (UserData userData : UserData.queryAllAppStates()) {
            // Each stored row's xid, narrowed to int, selects the AppStateInfo for that type.
            AppStateInfo state = AppStateInfo.getByType((int) userData.xid);
            state.setValue("text", userData.ntext);
            UserData.ExtraInfo extraInfo = DataCenterDbs.gson.fromJson(userData.extJson, UserData.ExtraInfo.class);
            // An empty value counts as 0 unread; otherwise it is parsed, so "3" gives 3, and a
            // non-numeric value throws NumberFormatException and ends the loop early.
            state.setValue("unread", TextUtils.isEmpty(extraInfo.value) ? 0 : Integer.valueOf(extraInfo.value));
            state.setValue("version", userData.nkey);
        }
        // Applies the stored activity config after the states, from the same database.
        AppActInfo.applyConfig(UserData.queryAppActConfig());
    }

    @Override
    public void requestMessageSettings(Request.ResponseCallback listener) {
        Request.create()
            .type(PType.PUserMsg)
            .subType(SPUserMsg.PUserMsgRejectListGetReq)
            .responseType(SPUserMsg.PUserMsgRejectListGetRes)
            .body(ProtocolRequestBuilder.builder().userMsgRejectListGetReq(UserMsgRejectListGetReq.newBuilder().build()).build())
            .timeout(15 * 1000)
            .callback(new ForwardListenerF(this, listener))
            .send();
    }

    @ProtocolHandler(type = 3, subType = 35, flags = 4)
    public void onGetMessageSettingFromServer(Response res) {
        if (res.getBody().result.success) {
            UserMsgRejectListGetRes data = res.getBody().userMsgRejectListGetRes;
            if (data.rejectlist != null) {
                if (data.rejectlist.all != null) {
                    SettingsHolder.setValue("Message_Notify", !data.rejectlist.all);
                }
                if (data.rejectlist.newfan != null) {
                    SettingsHolder.setValue("New_Fan_Notify", !data.rejectlist.newfan);
                }
                if (data.rejectlist.newgift != null) {
                    SettingsHolder.setValue("New_Gift_Notify", !data.rejectlist.newgift);
                }
            } else {
                AppLogger.logError(this, "UserMsgRejectListGetRes reject list is null");
            }
        } else {
            AppLogger.logError(this, "UserMsgRejectListGetRes failed");
        }
    }

    @Override
    public void setMessageRejectList(UserMsgRejectList rejectList, Request.ResponseCallback cb) {
        UserMsgRejectListSetReq req = UserMsgRejectListSetReq.newBuilder().rejectlist(rejectList).build();
        Request.create()
            .type(PType.PUserMsg)
            .subType(SPUserMsg.PUserMsgRejectListSetReq)
            .responseType(SPUserMsg.PUserMsgRejectListSetRes)
            .body(ProtocolRequestBuilder.builder().userMsgRejectListSetReq(req).build())
            .timeout(15 * 1000)
            .callback(new MsgRejectListener(this, cb))
            .send();
    }

    @Override
    public JUserInfo getUserInfo(long uid, boolean refresh) {
        JUserInfo info = JUserInfo.info(uid);
        if (refresh && AccountApi.isLoggedIn()) {
            requestUserInfo(Long.valueOf(uid), null);
        }
        return info;
    }

    @Override
    public void reset() {
        if (locationClient == null) {
            locationClient = new LocationClient(AppContext.context);
            locationClient.registerLocationListener(locationListener);
            LocationClientOption locationOption = new LocationClientOption();
            // High accuracy mode, gcj02 coordinates, scan span 6000 and address lookup are all set
            // before setLocOption, so they apply from the first start.
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            locationOption.setCoorType("gcj02");
            locationOption.setScanSpan(6000);
            locationOption.setIsNeedAddress(true);
            locationClient.setLocOption(locationOption);
        }
        locationClient.start();
    }

    /**
     * Cancels the op-0 alarm; the bundle and request code must match those used in
     * scheduleLocalServiceOp0.
     */
    private void startLocalServiceOp0() {
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 0);
        AlarmUtils.cancelAlarm(AppContext.context, LocalService.class, "com.duowan.more.service.LocalService", b, 0);
    }

    /**
     * Repeating op-0 alarm starting now; the Calendar only yields the current time, and the
     * interval comes from TimeUtil.toMillis(5400).
     */
    private void scheduleLocalServiceOp0() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        long interval = TimeUtil.toMillis(5400);
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 0);
        AlarmUtils.scheduleRepeatingAlarm(AppContext.context,
                Long.valueOf(calendar.getTimeInMillis()), Long.valueOf(interval),
                LocalService.class, "com.duowan.more.service.LocalService", b, 0);
    }

    /**
     * Package-visible static entry that forwards to the private instance handler.
     */
    static void onLocationUpdated(UserModule module, BDLocation location) {
        module.onLocationUpdated(location);
    }

    private void onLocationUpdated(BDLocation location) {
        // Uploads the fix, then stops the client so each reset() yields a single fix, then
        // broadcasts E_Location_update to listeners.
        UserLocationHelper.uploadLocation(location);
        locationClient.stop();

        sendEvent("E_Location_update", location);
    }

    @Override
    public void requestUserInfo(Long uid, Request.ResponseCallback listener) {
        UserInfoReq req =
                UserInfoReq.newBuilder().uid(uid).build();
        Request.create(PType.PUser, SPUser.PUserInfoReq, ProtocolRequestBuilder.builder().userInfoReq(req).build())
        .responseType(SPUser.PUserInfoRes)
        .timeout(15 * 1000)
        .callback(new UserInfoRefreshListener(this, listener))
        .send();
    }

    @Override
    public void requestUserInfoByNick(String nick, Request.ResponseCallback listener) {
        // Looks a user up by nickname, with uid explicitly set to 0 in the same request type.
        UserInfoReq req =
                UserInfoReq.newBuilder().nick(nick).uid(0L).build();
        Request.create(PType.PUser, SPUser.PUserInfoReq, ProtocolRequestBuilder.builder().userInfoReq(req).build())
        .responseType(SPUser.PUserInfoRes)
        .timeout(15 * 1000)
        .callback(new UserInfoRefreshListenerB(this, listener))
        .send();
    }

    /**
     * Saves only successful responses; failures are dropped without logging or callback.
     */
    public void onGetUserInfo(Response res) {
        if (res.getBody().result.success) {
            postUserInfo(res.getBody().userInfoRes.userinfo);
        }
    }

    public void postUserInfo(UserInfo userInfo) {
        // The save runs as a task on the JDb queue, not on the caller's thread.
        JDb.post(new UserInfoSaveTask(this, userInfo));
    }

    @Override
    public void modifyUserInfo(UserInfo userInfo, Request.ResponseCallback listener) {
        Request.create(PType.PUser, SPUser.PUserInfoModifyReq,
                ProtocolRequestBuilder.builder().userInfo(userInfo).build())
        .responseType(SPUser.PUserInfoModifyRes)
        .timeout(15 * 1000)
        .callback(new TimeoutResetListener(this, listener))
        .send();
    }

    /**
     * Timeout path: logs and shows the network-problem toast.
     */
    final void showModifyUserInfoTimeout() {
        AppLogger.logError(this, "modify user info failed: time out");
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    void handleModifyUserInfoResult(Response res) {
        // On success the module re-fetches its own user from the server instead of applying the
        // submitted fields locally; on failure the remarks are logged and the result goes to
        // ResultErrorHandler.
        if (res.getBody().result.success) {
            long uid = userState.currentUser.uid;
            requestUserInfo(Long.valueOf(uid), null);
        } else {
            AppLogger.logError(this, "modify user info failed: " + res.getBody().result.remarks);
            ResultErrorHandler.handle(this, res.getBody().result);
        }
    }


    @Override
    public void requestUserInfoList(List<Long> uids, UserInfo template, Request.ResponseCallback callback) {
        UserInfoListReq reqJce = UserInfoListReq.newBuilder().uids(uids).template(template).build();
        Request.create()
            .body(ProtocolRequestBuilder.builder().userInfoListReq(reqJce).build())
            .type(PType.PUser)
            .subType(SPUser.PUserInfoListReq)
            .responseType(SPUser.PUserInfoListRes)
            .timeout(15 * 1000)
            .callback(new RespondCallbackListener(this, callback))
            .send();
    }

    /**
     * Persists a list response on the JDb queue through SaveUserInfoTask.
     */
    void postUserResponse(Response res) {
        JDb.post(new SaveUserInfoTask(this, res));
    }

    @Override
    public void fetchImageList(long uid, UserImageType type,
            UserImageOrderBy by, Request.ResponseCallback callback) {
        requestUserImageListPage(uid, 0, UserState2.MaxUserImagePageCount, type, by, callback);
    }

    @Override
    public void fetchShowAlbumnList(long uid, UserImageType type, UserImageOrderBy by, Request.ResponseCallback callback) {
        UserImageList userList = UserImageList.obtain(uid);
        int index = 0;
        if (type == null || type == UserImageType.UserImageType_Default) {
            index = userList.imageList.nextIndex();
        } else {
            index = userList.showAlbumnList.nextIndex();
        }
        requestUserImageListPage(uid, index, UserState2.MaxUserImagePageCount, type, by, callback);
    }

    public void requestUserImageListPage(long uid, int index, int fetchs,
            UserImageType type, UserImageOrderBy by, Request.ResponseCallback callback) {
        UserImageListReq.Builder builder = UserImageListReq.newBuilder().userId(uid).index(index).fetchs(fetchs);
        if (type != null) {
            builder.imageType(type);
        }
        if (by != null) {
            builder.orderBy(by);
        }
        UserImageListReq req = builder.build();
        Request.create()
        .type(PType.PUser)
        .subType(SPUser.PUserImageListReq)
        .responseType(SPUser.PUserImageListRes)
        .body(ProtocolRequestBuilder.builder().userImageListReq(req).build())
        .timeout(15 * 1000)
        .callback(callback)
        .send();
    }

    @ProtocolHandler(type = 2, subType = 51, flags = 4)
    public void onUserImageListRes(Response res) {
        if (!res.body.result.success) {
            ResultErrorHandler.handle(this, res.body.result);
        } else {
            UserImageListRes data = res.body.userImageListRes;
            int start = data.index;
            ArrayList<CachedUserImage> list = new ArrayList<CachedUserImage>(data.images.size());
            for (UserImage image : data.images) {
                CachedUserImage cache = CachedUserImage.obtainWithImage(data.userId, image);
                list.add(cache);
            }
            // Null or default type updates the image list, ShowAlbum updates the show-album list;
            // any other type builds the list but posts no update.
            if (data.imageType == null || data.imageType == UserImageType.UserImageType_Default) {
                MainHandler.getInstance().post(1, new ImageListUpdateTask(this, data, start, list));
            } else if (data.imageType == UserImageType.UserImageType_ShowAlbum) {
                MainHandler.getInstance().post(1, new ShowAlbumnListUpdateTask(this, data, start, list));
            }
            // Image preloading runs on the main thread only when ProtocolRequestBuilder reports
            // preload as enabled.
            if (ProtocolRequestBuilder.isPreloadEnabled()) {
                DThread.post(DThread.RunnableThread.MainThread, new PreloadImagesTask(this, data));
            }
        }
    }

    @Override
    public void deleteUserImages(List<Integer> ids, List<String> urls, Request.ResponseCallback callback) {
        requestUserImageOp(ids, urls, UserImageOpReq.Type.Delete, callback);
    }

    @Override
    public void uploadUserImages(List<String> urls, Request.ResponseCallback callback) {
        requestUserImageOp(null, urls, UserImageOpReq.Type.Upload, callback);
    }

    private void requestUserImageOp(List<Integer> ids, List<String> urls, UserImageOpReq.Type type, Request.ResponseCallback callback) {
        // ids are attached only for Delete, so an upload never carries ids even if given.
        UserImageOpReq.Builder builder = UserImageOpReq.newBuilder().urls(urls).type(type);
        if (type == UserImageOpReq.Type.Delete) {
            builder.ids(ids);
        }
        UserImageOpReq req = builder.build();
        Request.create()
                .type(PType.PUser)
                .subType(SPUser.PUserImageOpReq)
                .responseType(SPUser.PUserImageOpRes)
                .body(ProtocolRequestBuilder.builder().userImageOpReq(req).build())
                .timeout(15 * 1000)
                .callback(new UserInfoCallback(this, callback))
                .send();
    }

    /**
     * After a successful upload or delete, reloads the first page of the current user's default
     * image list with no callback.
     */
    void handleUserImageOpResult(Response res) {
        if (res.getBody().result.success) {
            fetchImageList(AccountApi.getCurrentUid(), UserImageType.UserImageType_Default, UserImageOrderBy.UserImageOrderBy_Default, null);
        } else {
            ResultErrorHandler.handle(this, res.getBody().result);
        }
    }

    @Override
    public void likeUserImage(Long uid, int picId, Request.ResponseCallback listener) {
        UserImageLikeReq req = UserImageLikeReq.newBuilder().likeUserId(uid).imageId(picId).build();
        Request.create()
        .type(PType.PUser)
        .subType(SPUser.PUserImageLikeReq)
        .responseType(SPUser.PUserImageLikeRes)
        .body(ProtocolRequestBuilder.builder().userImageLikeReq(req).build())
        .timeout(15 * 1000)
        .callback(listener)
        .send();
    }

    @ProtocolHandler(type = 2, subType = 55, flags = 4)
    public void onUserImageLikeRes(Response res) {
        if (!res.body.result.success) {
            ResultErrorHandler.handle(res, res.body.result);
        } else {
            UserImageLikeRes data = res.body.userImageLikeRes;
            CachedUserImage cachedUserImage = CachedUserImage.obtainWithIndex(data.likeUserId, data.imageId);
            cachedUserImage.setValue("likes", res.getBody().userImageLikeRes.total);
            cachedUserImage.setValue("mylike", true);
        }
    }

    @Override
    public void fetchUserInfo(long uid, Request.ResponseCallback callback) {
        UserActiveDataReq req = UserActiveDataReq.newBuilder().userId(uid).build();
        Request.create()
            .type(PType.PUser)
            .subType(SPUser.PUserActiveDataReq)
            .responseType(SPUser.PUserActiveDataRes)
            .body(ProtocolRequestBuilder.builder().userActiveDataReq(req).build())
            .timeout(15 * 1000)
            .callback(callback)
            .send();
    }

    @ProtocolHandler(type = 2, subType = 117, flags = 4)
    public void onGetUserActiveData(Response res) {
        if (res.getBody().result.success) {
            JUserActiveData.info(res.getBody().userActiveDataRes.activeData);
        } else {
            ResultErrorHandler.handle(this, res.body.result);
        }
    }

    @Override
    public void fetchUserTasks(long uid, Request.ResponseCallback callback) {
        UserStatDataReq req = UserStatDataReq.newBuilder().userId(uid).build();
        Request.create()
            .type(PType.PUser)
            .subType(SPUser.PUserStatDataReq)
            .responseType(SPUser.PUserStatDataRes)
            .body(ProtocolRequestBuilder.builder().userStatDataReq(req).build())
            .timeout(15 * 1000)
            .callback(callback)
            .send();
    }

    @ProtocolHandler(type = 2, subType = 125, flags = 4)
    public void onGetUserStatData(Response res) {
        if (res.getBody().result.success) {
            JUserStatData.info(res.getBody().userStatDataRes);
        } else {
            ResultErrorHandler.handle(this, res.body.result);
        }
    }

    @Override
    public void requestUserActiveDataList(List<Long> uids, Request.ResponseCallback callback) {
        UserActiveDataListReq req = UserActiveDataListReq.newBuilder().uids(uids).build();
        Request.create()
        .type(PType.PUser)
        .subType(SPUser.PUserActiveDataListReq)
        .responseType(SPUser.PUserActiveDataListRes)
        .body(ProtocolRequestBuilder.builder().userActiveDataListReq(req).build())
        .timeout(15 * 1000)
        .callback(callback)
        .send();
    }

    @ProtocolHandler(type = 2, subType = 127, flags = 4)
    public void onGetUserActiveDataList(Response res) {
        if (res.getBody().result.success) {
            for (UserActiveData data : res.getBody().userActiveDataListRes.activeDataList) {
                JUserActiveData.info(data);
            }
        } else {
            ResultErrorHandler.handle(this, res.body.result);
        }
    }

    @Override
    public void requestUserTaskState(Request.ResponseCallback callback) {
        UserTaskStateReq req = UserTaskStateReq.newBuilder().version(1).build();
        Request.create()
            .type(PType.PUser)
            .subType(SPUser.PUserTaskStateReq)
            .responseType(SPUser.PUserTaskStateRes)
            .body(ProtocolRequestBuilder.builder().userTaskStateReq(req).build())
            .timeout(15 * 1000)
            .callback(callback)
            .send();
    }

    @ProtocolHandler(type = 2, subType = 119, flags = 4)
    public void onGetUserTaskState(Response res) {
        DThread.post(DThread.RunnableThread.MainThread, new TaskStateUpdateTask(this, res));
    }

    /**
     * Cancels the op-2 alarm with the same bundle and request code as scheduleLocalServiceOp2.
     */
    private void startLocalServiceOp2() {
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 2);
        AlarmUtils.cancelAlarm(AppContext.context, LocalService.class, "com.duowan.more.service.LocalService", b, 2);
    }

    /**
     * Repeating op-2 alarm starting now, with the interval from TimeUtil.toMillis(3600).
     */
    private void scheduleLocalServiceOp2() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        long interval = TimeUtil.toMillis(3600);
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 2);
        AlarmUtils.scheduleRepeatingAlarm(AppContext.context,
                Long.valueOf(calendar.getTimeInMillis()), Long.valueOf(interval),
                LocalService.class, "com.duowan.more.service.LocalService", b, 2);
    }

    /**
     * Cancels the op-4 alarm with the same bundle and request code as scheduleLocalServiceOp4.
     */
    private void startLocalServiceOp4() {
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 4);
        AlarmUtils.cancelAlarm(AppContext.context, LocalService.class, "com.duowan.more.service.LocalService", b, 4);
    }

    // repeats once a day, starting at a fixed time of day
    private void scheduleLocalServiceOp4() {
        // Unlike ops 0, 2, 5 and 6, the start comes from AlarmUtils.getTimeOfDayMillis rather than
        // the current time.
        long start = AlarmUtils.getTimeOfDayMillis(2, 0);
        long interval = TimeUtil.toMillis(86400);
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 4);
        AlarmUtils.scheduleRepeatingAlarm(AppContext.context,
                Long.valueOf(start), Long.valueOf(interval),
                LocalService.class, "com.duowan.more.service.LocalService", b, 4);
    }

    @Override
    public void requestUserTaskCheck(Request.ResponseCallback listener) {
        UserTaskCheckReq req = UserTaskCheckReq.newBuilder().version(1).build();
        Request.create()
        .type(PType.PUser)
        .subType(SPUser.PUserTaskCheckReq)
        .responseType(SPUser.PUserTaskCheckRes)
        .body(ProtocolRequestBuilder.builder().userTaskCheckReq(req).build())
        .timeout(15 * 1000)
        .callback(new TaskCheckCallback(this, listener))
        .send();
    }

    @Override
    public void fetchTaskReward(int taskType, Request.ResponseCallback listener) {
        UserTaskTakeAwardReq req =
                UserTaskTakeAwardReq.newBuilder().version(1).taskType(taskType).build();
        Request.create()
        .type(PType.PUser)
        .subType(SPUser.PUserTaskTakeAwardReq)
        .responseType(SPUser.PUserTaskTakeAwardRes)
        .body(ProtocolRequestBuilder.builder().userTaskTakeAwardReq(req).build())
        .timeout(15 * 1000)
        .callback(new TaskRewardCallback(this, listener, taskType))
        .send();
    }

    @Override
    public void requestNewbieTaskCheck(Request.ResponseCallback listener) {
        UserNewbieTaskCheckReq req = UserNewbieTaskCheckReq.newBuilder().version(1).build();
        Request.create()
        .type(PType.PUser)
        .subType(SPUser.PUserNewbieTaskCheckReq)
        .responseType(SPUser.PUserNewbieTaskCheckRes)
        .body(ProtocolRequestBuilder.builder().userNewbieTaskCheckReq(req).build())
        .timeout(15 * 1000)
        .callback(listener)
        .send();
    }

    @ProtocolHandler(type = 2, subType = 129, flags = 4)
    public void onCheckUserNewbieTaskState(Response res) {
        DThread.post(DThread.RunnableThread.MainThread, new NewbieTaskCheckTask(this, res));
    }

    @Override
    public void requestAppRate(Request.ResponseCallback callback) {
        UserAppRateReq req = UserAppRateReq.newBuilder().build();
        Request.create()
        .type(PType.PUser)
        .subType(SPUser.PUserAppRateReq)
        .responseType(SPUser.PUserAppRateRes)
        .body(ProtocolRequestBuilder.builder().userAppRateReq(req).build())
        .timeout(15 * 1000)
        .callback(new TaskProgressCallback(this, callback))
        .send();
    }

    @Override
    public void fetchUserRank(long uid, Request.ResponseCallback callback) {
        UserProfileViewReq req = UserProfileViewReq.newBuilder().uid(uid).build();
        Request.create()
            .type(PType.PUser)
            .subType(SPUser.PUserProfileViewReq)
            .responseType(SPUser.PUserProfileViewRes)
            .body(ProtocolRequestBuilder.builder().userProfileViewReq(req).build())
            .timeout(15 * 1000)
            .callback(callback)
            .send();
    }

    @Override
    public void requestUserRank(SexType sex, UserSortBy sort, Request.ResponseCallback callback) {
        requestUserSearch(sex, sort, 0, 10, callback);
    }

    @Override
    public void requestCachedUserRank(SexType sex, UserSortBy sort, Request.ResponseCallback callback) {
        int start = UserRankList.obtain(sort, sex).ranklist.nextIndex();
        int fetch = 10;
        requestUserSearch(sex, sort, start, fetch, callback);
    }

    @Override
    public void requestNearbyUsers(Request.ResponseCallback callback) {
        requestNearbyUsersPage(0, 15, callback);
    }

    private void requestUserSearch(SexType sex, UserSortBy sort, int index, int fetch, Request.ResponseCallback callback) {
        // SearchSortKeyCache.applySortKey receives the builder and returns the built request, so
        // the sort key is added before the request is sent.
        UserSearchReq userSearchReq = SearchSortKeyCache.applySortKey(UserSearchReq.newBuilder().index(Integer.valueOf(index)).fetchs(Integer.valueOf(fetch)).sortby(sort).sex(sex));
        Request.create()
        .body(ProtocolRequestBuilder.builder().userSearchReq(userSearchReq).build())
        .type(PType.PUser)
        .subType(SPUser.PUserSearchReq)
        .responseType(SPUser.PUserSearchRes)
        .timeout(15 * 1000)
        .callback(new ForwardingCallback(this, callback))
        .send();
    }

    @ProtocolHandler(type = 2, subType = 17, flags = 4)
    public void onGetUserRankList(Response res) {
        UserSearchRes data = res.getBody().userSearchRes;
        if (TextUtils.isEmpty(data.keyword)) {
            if (res.getBody().result.success) {
                // Distance-sorted results go to the nearby list and showing results to
                // showingOwners; anything else is a rank page.
                if (data.sortby == UserSortBy.UserSortByDistance) {
                    updateNearbyList(data);
                } else if (data.showing != null && data.showing.booleanValue()) {
                    updateShowingOwners(data);
                } else {
                    List<Long> ids = new ArrayList<Long>();
                    for (UserInfo userInfo : data.users) {
                        JUserInfo.info(userInfo);
                        // Stores each user's search value under the uid and the sort's numeric
                        // value, so one user can hold different values for different rankings.
                        UserRankTempValue.putValue(userInfo.uid, data.sortby.getValue(), userInfo.searchResult);
                        ids.add(userInfo.uid);
                    }
                    // Adds the page at the response's own index and total, so pages arriving out
                    // of order land in place.
                    UserRankList.obtain(data.sortby, data.sex).ranklist.addPage(data.index, ids, data.totalresults);
                }
            } else {
                ResultErrorHandler.handle(this, res.body.result);
            }
        }
    }

    private void updateShowingOwners(UserSearchRes data) {
        // Replaces showingOwners wholesale and notifies KVO observers; the capacity of 6 matches
        // the fetch size in requestShowingUsers.
        ArrayList<JUserInfo> list = new ArrayList<JUserInfo>(6);
        for (UserInfo userInfo : data.users) {
            JUserInfo info = JUserInfo.info(userInfo);
            list.add(info);
        }
        userState.showingOwners = list;
        userState.notifyKvoEvent("showingOwners");
    }

    @Override
    public void requestFamilyList(Request.ResponseCallback callback) {
        ModuleScopes.groupListScope.get(GroupListApi.class)
            .searchGroupsPaged(null, GroupSortBy.GroupSortByRepu, GroupSortOrderBy.GroupSortOrderByDesc, null, GroupType.GroupTypeFamily, 0, 15, callback);
    }

    @Override
    public void requestFamilyListMore(Request.ResponseCallback callback) {
        ModuleScopes.groupListScope.get(GroupListApi.class)
            .searchGroupsPaged(null, GroupSortBy.GroupSortByRepu, GroupSortOrderBy.GroupSortOrderByDesc, null, GroupType.GroupTypeFamily, userState.familyList.nextIndex(), 15, callback);
    }

    @Override
    public void requestNewFamilyList(Request.ResponseCallback callback) {
        ModuleScopes.groupListScope.get(GroupListApi.class)
            .searchGroupsPaged(null, GroupSortBy.GroupSortByRepuNew, GroupSortOrderBy.GroupSortOrderByDesc, null, GroupType.GroupTypeFamily, 0, 15, callback);
    }

    @Override
    public void requestNewFamilyListMore(Request.ResponseCallback callback) {
        ModuleScopes.groupListScope.get(GroupListApi.class)
            .searchGroupsPaged(null, GroupSortBy.GroupSortByRepuNew, GroupSortOrderBy.GroupSortOrderByDesc, null, GroupType.GroupTypeFamily, userState.newFamilyList.nextIndex(), 15, callback);
    }

    @Override
    public void requestActiveFamilyList(Request.ResponseCallback callback) {
        GroupInfo groupInfo = GroupInfo.newBuilder().gid(0L).name("").build();
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null,
                GroupSortBy.GroupSortByActiveFamily, null, GroupSortOrderBy.GroupSortOrderByDesc,
                null, GroupType.GroupTypeFamily, groupInfo, 0, 6, null, callback);
    }

    @Override
    public void fetchUserImages(long gid, int size, boolean showing, Request.ResponseCallback callback) {
        GroupInfo groupInfo = GroupInfo.newBuilder().gid(gid).name("").logourl("").members(0).tags(GroupTags.newBuilder().build()).build();
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null,
                GroupSortBy.GroupSortByActiveFamilyMember, Long.valueOf(gid), null,
                null, GroupType.GroupTypeShow, groupInfo, 0, size, showing,
                new ForwardingRespondCallback(this, callback));
    }

    @Override
    public void fetchShowAlbumnImages(long gid, int size, boolean showing, Request.ResponseCallback callback) {
        GroupInfo groupInfo = GroupInfo.newBuilder().gid(gid).name("").logourl("").members(0).tags(GroupTags.newBuilder().build()).build();
        UserState2.GroupState groupState = userState.groupStates.get(gid);
        if (groupState == null) {
            groupState = new UserState2.GroupState(gid);
            userState.groupStates.put(gid, groupState);
        }
        // The showing flag chooses which of the group's two lists to continue: showingList when
        // true, showList when false.
        int index = !showing ? groupState.showList.nextIndex() : groupState.showingList.nextIndex();

        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null,
            GroupSortBy.GroupSortByActiveFamilyMember, Long.valueOf(gid), null,
            null, GroupType.GroupTypeShow, groupInfo, index, size, showing,
            new ForwardingTimeoutCallback(this, callback));
    }

    @FwEventAnnotation(a = "E_FamilyActiveMemberGroupSearch", c = 0)
    public void onGetActiveFamilyMember(EventBus.Event2 e) {
        GroupSearchRes data = (GroupSearchRes) EventBus.Event2.getArgs(e)[0];
        List<JGroupInfo> list = new ArrayList<JGroupInfo>();
        for (GroupInfo groupInfo : data.groups) {
            list.add(JGroupInfo.info(groupInfo));
        }
        // With no GroupState for the gid the update goes to GroupSearchUpdateTask, otherwise to
        // GroupShowingUpdateTask with that state; both run on the main thread.
        UserState2.GroupState groupState = userState.groupStates.get(data.gid);
        if (groupState == null) {
            DThread.post(DThread.RunnableThread.MainThread, new GroupSearchUpdateTask(this, data, list));
        } else {
            DThread.post(DThread.RunnableThread.MainThread, new GroupShowingUpdateTask(this, data, groupState, list));
        }
    }

    @Override
    public UserState2.GroupState getGroup(long gid) {
        UserState2.GroupState groupState = userState.groupStates.get(gid);
        if (groupState == null) {
            groupState = new UserState2.GroupState(gid);
            userState.groupStates.put(gid, groupState);
        }
        return groupState;
    }

    @FwEventAnnotation(a = "E_FamilyGroupSearch", c = 0)
    public void onGetFamilyList(EventBus.Event2 e) {
        GroupSearchRes data = (GroupSearchRes) EventBus.Event2.getArgs(e)[0];
        List<JGroupInfo> list = new ArrayList<JGroupInfo>();
        for (GroupInfo groupInfo : data.groups) {
            list.add(JGroupInfo.info(groupInfo));
        }
        switch (data.sortby) {
        case GroupSortByRepu:
            userState.familyList.addPage(data.index, list, data.totalresults);
            break;
        case GroupSortByRepuNew:
            userState.newFamilyList.addPage(data.index, list, data.totalresults);
            break;
        case GroupSortByActiveFamily:
            updatePopFamilyList(list);
            break;
        default:
            break;
        }
    }

    private void updatePopFamilyList(List<JGroupInfo> list) {
        // The first entry is always the current user's family, or a null placeholder, flagged
        // true; results follow flagged false. Example: 3 results give 4 entries.
        JGroupInfo familyInfo = userState.currentUser.familyInfo;
        List<UserState2.GroupEntry> groupEntries = new ArrayList<UserState2.GroupEntry>();
        if (familyInfo != null) {
            groupEntries.add(new UserState2.GroupEntry(familyInfo, true));
        } else {
            groupEntries.add(new UserState2.GroupEntry(null, true));
        }
        for (JGroupInfo info : list) {
            groupEntries.add(new UserState2.GroupEntry(info, false));
        }
        // set replaces the whole list, so each active-family response discards the previous one.
        userState.popFamilyList.set(groupEntries);
    }

    private void updateNearbyList(UserSearchRes data) {
        // Caches each user and wraps their distance from searchResultF in a UserDistance.
        int index = data.index;
        int total = data.totalresults;
        List<UserDistance> list = new ArrayList<UserDistance>();
        for (UserInfo userInfo : data.users) {
            JUserInfo.info(userInfo);
            list.add(UserDistance.obtainWithDistance(userInfo.uid, userInfo.searchResultF));
        }
        // Clears nearbyRefresh before the page is added.
        userState.setValue("nearbyRefresh", false);
        userState.nearbyList.addPage(index, list, total);
    }

    public void requestNearbyUsersPage(int index, int fetch, Request.ResponseCallback callback) {
        // Uses the current user's cached location together with the nearbySex and nearbyOnline
        // filters from state.
        JUserInfo info = JUserInfo.info(AccountApi.getCurrentUid());
        UserSearchReq userSearchReq = SearchSortKeyCache.applySortKey(UserSearchReq.newBuilder().index(index).fetchs(fetch)
                .sortby(UserSortBy.UserSortByDistance)
                .sex(userState.nearbySex)
                .location(info.location)
                .online(userState.nearbyOnline));
        Request.create()
        .body(ProtocolRequestBuilder.builder().userSearchReq(userSearchReq).build())
        .type(PType.PUser)
        .subType(SPUser.PUserSearchReq)
        .responseType(SPUser.PUserSearchRes)
        .timeout(15 * 1000)
        .callback(callback)
        .send();
    }

    @Override
    public void requestShowingUsers() {
        UserSearchReq userSearchReq = SearchSortKeyCache.applySortKey(UserSearchReq.newBuilder().index(0).fetchs(6).showing(true));
        Request.create()
        .body(ProtocolRequestBuilder.builder().userSearchReq(userSearchReq).build())
        .type(PType.PUser)
        .subType(SPUser.PUserSearchReq)
        .responseType(SPUser.PUserSearchRes)
        .timeout(15 * 1000)
        .send();
    }

    /**
     * Cancels the op-5 alarm with the same bundle and request code as scheduleLocalServiceOp5.
     */
    private void startLocalServiceOp5() {
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 5);
        AlarmUtils.cancelAlarm(AppContext.context, LocalService.class, "com.duowan.more.service.LocalService", b, 5);
    }

    /**
     * Repeating op-5 alarm starting now, with the same TimeUtil.toMillis(5400) interval as op 0.
     */
    private void scheduleLocalServiceOp5() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        long interval = TimeUtil.toMillis(5400);
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 5);
        AlarmUtils.scheduleRepeatingAlarm(AppContext.context,
                Long.valueOf(calendar.getTimeInMillis()), Long.valueOf(interval),
                LocalService.class, "com.duowan.more.service.LocalService", b, 5);
    }

    @Override
    public void requestAppStateCheck(Request.ResponseCallback listener) {
        AppStateCheckReq req = AppStateCheckReq.newBuilder().build();
        Request.create()
        .body(ProtocolRequestBuilder.builder().appStateCheckReq(req).build())
        .type(PType.PConfig)
        .subType(SPConfig.PAppStateCheckReq)
        .responseType(SPConfig.PAppStateCheckRes)
        .timeout(15 * 1000)
        .callback(new ForwardListenerB(this, listener))
        .send();
    }

    @ProtocolHandler(type = 25, subType = 65, flags = 4)
    public void onGetAppStateCheck(Response response) {
        for (AppState state : response.getBody().appStateCheckRes.states) {
            AppStateInfo.fromState(state);
        }
    }

    /**
     * Cancels the op-6 alarm with the same bundle and request code as scheduleLocalServiceOp6.
     */
    private void startLocalServiceOp6() {
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 6);
        AlarmUtils.cancelAlarm(AppContext.context, LocalService.class, "com.duowan.more.service.LocalService", b, 6);
    }

    /**
     * Repeating op-6 alarm starting now, with the interval from TimeUtil.toMillis(10800).
     */
    private void scheduleLocalServiceOp6() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        long interval = TimeUtil.toMillis(10800);
        Bundle b = new Bundle();
        b.putInt("LocalService_Op_Key", 6);
        AlarmUtils.scheduleRepeatingAlarm(AppContext.context,
                Long.valueOf(calendar.getTimeInMillis()), Long.valueOf(interval),
                LocalService.class, "com.duowan.more.service.LocalService", b, 6);
    }

    @Override
    public void requestAppActConfig(Request.ResponseCallback callback) {
        AppActConfigReq req = AppActConfigReq.newBuilder().build();
        Request.create()
        .body(ProtocolRequestBuilder.builder().appActConfigReq(req).build())
        .type(PType.PConfig)
        .subType(SPConfig.PAppActConfigReq)
        .responseType(SPConfig.PAppActConfigRes)
        .timeout(15 * 1000)
        .callback(new ForwardListenerC(this, callback))
        .send();
    }

    @ProtocolHandler(type = 25, subType = 69, flags = 4)
    public void onGetAppActConfig(Response res) {
        AppActInfo.applyConfig(res.getBody().appActConfigRes);
    }

    @Override
    public void fetchUserDistance(long uid, Request.ResponseCallback callback) {
        forbidUser(uid, 1, callback);
    }

    @Override
    public void fetchUserNotice(long uid, Request.ResponseCallback callback) {
        forbidUser(uid, 2, callback);
    }

    private void forbidUser(long uid, int type, Request.ResponseCallback callback) {
        // Builds an Add operation with both the coins and login limits on; only type differs
        // between the two callers.
        UserForbidByDevReq req = UserForbidByDevReq.newBuilder().uid(uid)
            .type(type).coinsLimit(true).loginLimit(true)
            .opType(EntityOpType.EntityOpType_Add)
            .build();
        Request.create()
            .type(PType.PAdmin)
            .subType(SPAdmin.PUserForbidByDevReq)
            .responseType(SPAdmin.PUserForbidByDevRes)
            .body(ProtocolRequestBuilder.builder().userForbidByDevReq(req).build())
            .timeout(15 * 1000)
            .callback(new ResultCheckListener(this, callback))
            .send();
    }

    @Override
    public void requestRefererList() {
        UserRefererListReq req = UserRefererListReq.newBuilder().index(0).fetchs(0).build();
        Request.create()
            .type(PType.PUser)
            .subType(SPUser.PUserRefererListReq)
            .responseType(SPUser.PUserRefererListRes)
            .body(ProtocolRequestBuilder.builder().userRefererListReq(req).build())
            .timeout(15 * 1000)
            .callback(new ReferrerTotalListener(this))
            .send();
    }

    @FwEventAnnotation(a = "E_VisitedHistoryUpdate", c = 1)
    public void onHistoryUpdate(EventBus.Event2 e2) {
        long uid = e2.getFirstArg(Long.class);
        JVisitedHistory history = JVisitedHistory.info(uid);
        history.setValue("visitedTime", System.currentTimeMillis());
        JVisitedHistory.save(history);
        // Removing before addFirst moves an existing entry to the front instead of adding a second
        // copy.
        userState.visitedHistory.remove(history);
        userState.visitedHistory.addFirst(history);
        // Only one entry is removed per call, so the list stays at 10 if it held at most 10
        // before; the removed entry is also deleted from storage.
        if (userState.visitedHistory.size() > 10) {
            history = userState.visitedHistory.removeLast();
            JVisitedHistory.delete(history);
        }
        userState.notifyKvoEvent("visitedHistory");
    }

    @Override
    public void requestUserHonorList(long uid) {
        UserHonorListReq req = UserHonorListReq.newBuilder().uid(uid).build();
        Request.create()
            .type(PType.PUser)
            .subType(SPUser.PUserHonorListReq)
            .responseType(SPUser.PUserHonorListRes)
            .body(ProtocolRequestBuilder.builder().userHonorListReq(req).build())
            .callback(new HonorListListener(this, uid))
            .send();
    }

}
