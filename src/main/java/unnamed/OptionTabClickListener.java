/*
 * Forwards a click on a tab's label to the tab's listener with the tab's index, so the listener
 * must already be set.
 */
package unnamed;

import android.view.View;

class OptionTabClickListener implements View.OnClickListener {

    final OptionTab owner;

    OptionTabClickListener(OptionTab owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onSelect(owner.index);
    }

}
