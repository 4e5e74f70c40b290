/*
 * Click handler for the send button that hands off to the panel's sendStamp, which checks the
 * recipient and stamp.
 */
package unnamed;

import android.view.View;

class SendStampClickListener implements View.OnClickListener {
    final GiftStampPanel owner;

    SendStampClickListener(GiftStampPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.sendStamp();
    }
}
