/*
 * Broadcast receiver whose onReceive ignores the delivered context and intent and only calls
 * MoreApp.postWorkingDelayed, so every matching broadcast triggers that call.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.duowan.more.MoreApp;

public class AppReceiver extends BroadcastReceiver {
    final MoreApp app;
    
    public AppReceiver(MoreApp application) {
        app = application;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        MoreApp.postWorkingDelayed();
    }
}
