/*
 * Click handler that only closes the message pop-up it was built with; it does not clear or mark
 * any messages.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.message.MainMessageExtraPop;

public class MainMessageExtraDismissListener implements View.OnClickListener {
    final MainMessageExtraPop pop;

    public MainMessageExtraDismissListener(MainMessageExtraPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View view) {
        pop.dismiss();
    }
}
