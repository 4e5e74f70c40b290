/*
 * On click, passes the url of the banner item's pub object to the QR code result handler, with the
 * item's context cast to Activity and false as the last argument. With no pub object, the click
 * does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.qrcode.QrCodeResultHandler;
import com.duowan.more.ui.square.view.MainSquareBannerItem;

public class BannerQrClickListener implements View.OnClickListener {

    final MainSquareBannerItem item;

    public BannerQrClickListener(MainSquareBannerItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (MainSquareBannerItem.getPubOf(item) != null) {
            QrCodeResultHandler.handleResult(MainSquareBannerItem.getPubOf(item).url, (Activity) item.getContext(), false);
        }
    }

}
