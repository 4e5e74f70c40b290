/*
 * Single-method click callback taking the clicked view.
 */
package unnamed;

import android.view.View;

public interface OnViewClickListener {
	void onClick(View view);
}
