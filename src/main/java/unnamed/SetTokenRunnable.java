package unnamed;

class SetTokenRunnable implements Runnable {
    final TokenResultCallback owner;
    final Response response;

    SetTokenRunnable(TokenResultCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // A refused request carries no token; the one held so far stays.
        if (response.getBody().userTokenRes != null) {
            owner.manager.loginData.setValue("userToken", response.getBody().userTokenRes.token);
        }
    }
}
