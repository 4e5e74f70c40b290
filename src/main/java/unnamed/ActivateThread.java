/*
 * Builds a user activation request on its own thread and hands it to NetClient.a, together with an
 * ActivateListener bound to this thread. Replies and I/O errors reach the stored callback only
 * through that listener, which reads the callback field from this instance. Every field is final
 * and is set once in the constructor.
 */
package unnamed;

import com.duowan.more.module.net.NetClient;

import protocol.PType;
import protocol.SPLogin;
import protocol.UserActivateReq;
import protocol.UserInfo;

final class ActivateThread extends Thread {
    
    final String macId;
    final String identifyingCode;
    final UserInfo userInfo;
    final String password;
    final String token;
    final boolean resetPassword;
    final Long refereeUid;
    final AccountApi.ActivateCallback callback;

    ActivateThread(String macId, String identifyingCode, UserInfo userInfo, String password, String token, boolean resetPassword, Long refereeUid, AccountApi.ActivateCallback callback) {
        super();
        this.macId = macId;
        this.identifyingCode = identifyingCode;
        this.userInfo = userInfo;
        this.password = password;
        this.token = token;
        this.resetPassword = resetPassword;
        this.refereeUid = refereeUid;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The mac id, identifying code, user info, password and token are always set, and the
        // store name comes from the shared ClientInfo.storeName.
        UserActivateReq.Builder activateReq = UserActivateReq.newBuilder()
            .macid(macId)
                
                .identifyingCode(identifyingCode)
                    
                    .userInfo(userInfo)
                        
                        .password(password)
                            
                            .token(token)
                                
                                .fromStore(ClientInfo.storeName);
        
        // The reset flag is written only when true, so a false value leaves the builder's default
        // in place.
        if (resetPassword == true) {
            activateReq = activateReq.resetpassword(resetPassword);
        }

        // Null and -1 both mean no referee and leave the field unset. The null test must come
        // first, because comparing with -1l unboxes the Long.
        if (refereeUid != null && refereeUid != -1l) {
            activateReq = activateReq.refereeUid(refereeUid);
        }

        UserActivateReq req = activateReq.build();
        Response resp = ProtocolRequestBuilder.create(PType.PLogin, SPLogin.PUserActivateReq, ProtocolRequestBuilder.builder().userActivateReq(req).build());
        NetClient.a(new ActivateListener(this), resp);
    }
}
