/*
 * Passes Responses with one header type and subtype to a TokenCallback and ignores every other
 * reply.
 */
package unnamed;

final class TokenResponseListener implements Request.ResponseCallback {
    
    final AccountApi.TokenCallback listener;

    TokenResponseListener(AccountApi.TokenCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getHeader().getType() == 18 && response.getHeader().getSubType() == 67) {
            listener.onResult(response);
        } 
    }

    /**
     * Timeouts are swallowed, so the caller gets neither a result nor an error.
     */
    @Override
    public void onTimeOut(Response response) {
    }
}
