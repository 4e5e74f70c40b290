/*
 * Switch handler for a settings row. It saves the new checked state under the row's key, and
 * reports a stat event when that key matches the message notification key. It then passes the
 * change on to any extra listeners the row holds.
 */
package unnamed;

import android.widget.CompoundButton;

import com.duowan.more.R;
import com.duowan.more.ui.setting.view.SettingItemSwitchView;

import java.util.List;

public class SettingSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SettingItemSwitchView switchView;

    public SettingSwitchCheckListener(SettingItemSwitchView switchView) {
        this.switchView = switchView;
    }

	@Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsHolder.setValue(SettingItemSwitchView.getSettingKey(switchView), isChecked);

        if (switchView.getResources().getString(R.string.key_message_notify)
                .equals(SettingItemSwitchView.getSettingKey(switchView))) {
            StatTracker.reportEvent(switchView.getContext(), AccountApi.getCurrentUid(),"setting_message_notification");
        }

        // Listeners run after the value is saved, so they already see the new setting.
        if(SettingItemSwitchView.getListeners(switchView) != null) {
            for(CompoundButton.OnCheckedChangeListener l : (List<CompoundButton.OnCheckedChangeListener>) SettingItemSwitchView.getListeners(switchView)) {
                l.onCheckedChanged(buttonView, isChecked);
            }
        }
    }
	
}
