/*
 * Single-method callback, onRefresh, invoked for a refresh request.
 */
package unnamed;

public interface RefreshListener {
    public void onRefresh();
}
