/*
 * Confirm handler for the server select dialog. It turns the IP and host inputs into a login
 * command for the account manager.
 */
package unnamed;

import android.view.View;

class SeverSelectConfirmListener implements View.OnClickListener {

	final SeverSelectDialog dialog;

    SeverSelectConfirmListener(SeverSelectDialog dialog) {
        this.dialog = dialog;
    }

	@Override
    public void onClick(View v) {
        // If either input is empty, it stops here with a toast.
        if (StringUtils.isEmpty(dialog.ipInput.getText().toString())
                || StringUtils.isEmpty(dialog.hostInput.getText().toString())) {
            ToastUtils.showToast("empty EditText");
            return;
        }
        // For inputs x and y, the command reads @@#login@x@y#@@.
        String password = StringUtils.concat("@@#login@",
                dialog.ipInput.getText().toString(),
                "@",
                dialog.hostInput.getText().toString(),
                "#@@");

        AccountManager.getInstance().handleCommand(password,dialog.getOwnerActivity(),null);
    }
}
