/*
 * Click listener for the title bar's right button that opens the fragment's extra popup through
 * showExtraPop.
 */
package unnamed;

import android.view.View;

class MainRoomExtraClickListener implements View.OnClickListener {

	final MainRoomFragment fragment;

    MainRoomExtraClickListener(MainRoomFragment fragment) {
        this.fragment = fragment;
    }

	@Override
    public void onClick(View v) {
        this.fragment.showExtraPop();
    }
}
