/*
 * Implements ListOrientationHelper over a RecyclerView.LayoutManager, combining the manager's
 * values with each child's LayoutParams margins.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class VerticalHelper extends ListOrientationHelper {

	VerticalHelper(RecyclerView.LayoutManager pc) {
		super(pc);
	}
	
	@Override
	public int c() {
		// Returns r() minus v().
		return layoutManager.r() - layoutManager.v();
	}

	@Override
	public int d() {
		return layoutManager.r();
	}

	@Override
	public void a(int amount) {
		layoutManager.g(amount);
	}

	@Override
	public int b() {
		return layoutManager.t();
	}

	@Override
	public int c(View view) {
		final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
				.getLayoutParams();
		// Adds the child's left and right margins to e(view).
		return layoutManager.e(view) + params.leftMargin
				+ params.rightMargin;
	}

	@Override
	public int d(View view) {
		final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
				.getLayoutParams();
		// Adds the child's top and bottom margins to f(view).
		return layoutManager.f(view) + params.topMargin
				+ params.bottomMargin;
	}

	@Override
	public int b(View view) {
		final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
				.getLayoutParams();
		// Adds only the right margin to i(view).
		return layoutManager.i(view) + params.rightMargin;
	}

	@Override
	public int a(View view) {
		final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
				.getLayoutParams();
		// Subtracts only the left margin from g(view).
		return layoutManager.g(view) - params.leftMargin;
	}

	@Override
	public int e() {
		// Returns r() minus both t() and v().
		return layoutManager.r() - layoutManager.t()
				- layoutManager.v();
	}

	@Override
	public int f() {
		return layoutManager.v();
	}
}
