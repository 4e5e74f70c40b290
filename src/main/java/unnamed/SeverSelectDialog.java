/*
 * Centered dialog with IP and host inputs and a confirm button. The button's listener reads those
 * fields directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.dialog.GCenterDialog;

public class SeverSelectDialog extends GCenterDialog {
	TextView ipInput;
    TextView hostInput;

    public SeverSelectDialog(Context context) {
        super(context);
        // The context must be an Activity, or this cast fails.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sever_select);
        // Package-private for SeverSelectConfirmListener, and set only once onCreate runs.
        ipInput = (TextView) findViewById(R.id.dss_ip_input);
        hostInput = (TextView) findViewById(R.id.dss_host_input);

        View btn = findViewById(R.id.dss_btn);
        btn.setOnClickListener(new SeverSelectConfirmListener(this));
    }

}
