/*
 * Runnable that, when run, asks the user service for the signed-in user's info with its flag set
 * to true.
 */
package unnamed;

class RefreshTaskRunnable
    implements Runnable
{

    final MainUserFragment fragment;

    RefreshTaskRunnable(MainUserFragment mainuserfragment)
    {
        super();
        fragment = mainuserfragment;
    }

    @Override
    public void run()
    {
        ModuleScopes.userScope.get(UserService.class).getUserInfo(AccountApi.getCurrentUid(), true);
    }
}
