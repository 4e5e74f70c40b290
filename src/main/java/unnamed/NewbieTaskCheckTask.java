/*
 * Copies the allfetched flag from a newbie-task check response into the user state's
 * haveFinishNewbieTask value through setValue. A response without that body part leaves the state
 * unchanged.
 */
package unnamed;

import protocol.UserNewbieTaskCheckRes;

class NewbieTaskCheckTask implements Runnable {

    final UserModule owner;
    final Response response;

    NewbieTaskCheckTask(UserModule owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        UserNewbieTaskCheckRes userNewbieTaskCheckRes = response.getBody().userNewbieTaskCheckRes;
        if (userNewbieTaskCheckRes != null) {
            owner.userState.setValue("haveFinishNewbieTask", userNewbieTaskCheckRes.allfetched);
        }
    }

}
