/*
 * Sets the strongnewsession flag in login data and shouldChangeUD in user state, then asks the
 * login service to refresh, in that order.
 */
package unnamed;

import com.duowan.more.module.login.LoginModuleData;

class SessionResetTask implements Runnable
{
    final DbManager owner;

    SessionResetTask(DbManager dbmanager)
    {
        this.owner = dbmanager;
    }

    public void run()
    {
        DataModules.loginData.get(LoginModuleData.class).setValue("strongnewsession", true);
        DataModules.userData.get(UserState2.class).setValue("shouldChangeUD", true);
        ModuleScopes.loginScope.get(LoginService.class).refresh();
    }
}
