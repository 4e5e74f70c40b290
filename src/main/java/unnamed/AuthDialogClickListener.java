/*
 * Starts a new AuthThread, handed this listener, whenever any button of the dialog is clicked.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.auth.AuthActivity;

public class AuthDialogClickListener implements DialogInterface.OnClickListener{
    /**
     * Reachable by the started thread through this listener; onClick does not read it itself.
     */
    final AuthActivity activity;

    public AuthDialogClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new AuthThread(this).start();
    }
}
