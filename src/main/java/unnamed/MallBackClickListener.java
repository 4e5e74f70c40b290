/*
 * Back button handler created by MallBackButtonRunnable; a click finishes the mall activity that
 * the runnable holds.
 */
package unnamed;

import android.view.View;

class MallBackClickListener implements View.OnClickListener {
    final MallBackButtonRunnable owner;

	MallBackClickListener(MallBackButtonRunnable _owner1) {
		owner = _owner1;
	}

    @Override
    public void onClick(View view) {
       owner.mallActivity.finish();
    }
}
