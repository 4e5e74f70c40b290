/*
 * Click handler for the recipient picker: it opens the user popup only when the panel has a show,
 * that is when showId is not -1.
 */
package unnamed;

import android.view.View;

class SelectUserClickListener implements View.OnClickListener {
    final GiftStampPanel owner;

    SelectUserClickListener(GiftStampPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.showId != -1) {
            owner.showUserSelectPop();
        }
    }
}
