/*
 * On click, sends "E_GuestMenuDialog_Send_Effect" through EventBus, carrying the id of the effect
 * held by the item view.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.view.ShowGroupEffectItemView;

public class GroupEffectClickListener implements View.OnClickListener{
    final ShowGroupEffectItemView view;

    public GroupEffectClickListener(ShowGroupEffectItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        EventBus.sendEvent("E_GuestMenuDialog_Send_Effect", ShowGroupEffectItemView.getEffect(view).id);
    }
}
