/*
 * Builds a token request on a separate thread from a mac id, a phone number and a repeat-check
 * flag. It wraps the request as a PLogin Response and hands it to NetClient.a with a
 * TokenRequestListener.
 */
package unnamed;

import com.duowan.more.module.net.NetClient;

import protocol.PType;
import protocol.SPLogin;
import protocol.UserTokenReq;

final class TokenRequestThread extends Thread {
    final String macId;
    final String phoneNumber;
    final boolean checkRepeat;
    final AccountApi.TokenCallback callback;
    
    TokenRequestThread(String macId, String phoneNumber, boolean checkRepeat, AccountApi.TokenCallback callback) {
        super();
        this.macId = macId;
        this.phoneNumber = phoneNumber;
        this.checkRepeat = checkRepeat;
        this.callback = callback;
    }

    @Override
    public void run() {
        UserTokenReq req = UserTokenReq.newBuilder()
            .macid(macId)
                
                .mobilephone(phoneNumber)
                    
                    .checkrepeat(checkRepeat)                    
                    
                    .build();
        
        Response resp = ProtocolRequestBuilder.create(PType.PLogin, SPLogin.PUserTokenReq, ProtocolRequestBuilder.builder().userTokenReq(req).build());
        
        // The listener reads callback from this instance, so replies and I/O errors reach the
        // TokenCallback given to the constructor.
        NetClient.a(new TokenRequestListener(this), resp);
    }
}
