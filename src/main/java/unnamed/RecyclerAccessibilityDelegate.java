/*
 * Accessibility delegate for RecyclerView items that runs the default behaviour first, then hands
 * node info and item actions to the wrapped RecyclerView's layout manager. While the wrapper
 * reports a frozen layout, or no layout manager is set, the layout manager is skipped. Node info
 * then keeps only the default data, and actions not handled by default return false.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {
    final RecyclerViewWrapper owner;

    RecyclerAccessibilityDelegate(RecyclerViewWrapper wrapper) {
        super();
        this.owner = wrapper;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host,
            AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (owner.isLayoutFrozen() || owner.recyclerView.getLayoutManager() == null) {
            return;
        }
        owner.recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(host, info);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action the default delegate already handled is not offered to the layout manager, so
        // it does not run twice.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (!owner.isLayoutFrozen() && owner.recyclerView.getLayoutManager() != null) {
            return owner.recyclerView.getLayoutManager().performAccessibilityActionForItem(host, action, args);
        }
        return false;
    }
}
