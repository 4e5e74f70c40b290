/*
 * Receives the outcome of the account activation request and moves it to the main thread: a result
 * goes to RegisterSuccessRunnable, a network error to RegisterErrorRunnable.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

import java.io.IOException;

import protocol.Result;

public class RegisterRequestCallback implements AccountApi.ActivateCallback {
    final RegisterSetUserInfoActivity activity;
    /**
     * Password and phone number are kept so that RegisterSuccessRunnable can pass them to the
     * login screen.
     */
    final String password;
    final String phoneNumber;

    public RegisterRequestCallback(RegisterSetUserInfoActivity activity, String password, String phoneNumber) {
        this.activity = activity;
        this.password = password;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResult(Result result) {
        DThread.post(DThread.RunnableThread.MainThread, new RegisterSuccessRunnable(this, result));
    }

    @Override
    public void onNetError(int id, IOException ex) {
        // The error id and exception are not passed on; every network error gets the same
        // handling.
        DThread.post(DThread.RunnableThread.MainThread, new RegisterErrorRunnable(this));
    }
}
