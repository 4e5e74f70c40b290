/*
 * Click handler for the message page's add button; it delegates to showExtraPop, which builds the
 * pop-up once and reuses it.
 */
package unnamed;

import android.view.View;

class ShowExtraPopClickListener implements View.OnClickListener {
    final MainMessageFragment fragment;

    ShowExtraPopClickListener(MainMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showExtraPop();
    }
}
