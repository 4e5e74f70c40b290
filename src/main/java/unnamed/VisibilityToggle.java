/*
 * Hides the public layout field with GONE or shows it again; the field must be set before either
 * call.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public class VisibilityToggle {
    public RelativeLayout layout;

    public void hide() {
        layout.setVisibility(View.GONE);
    }

    public void show() {
        layout.setVisibility(View.VISIBLE);
    }
}
