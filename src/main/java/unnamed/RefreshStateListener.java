/*
 * Callback pair marking the start and the completion of a refresh.
 */
package unnamed;

public interface RefreshStateListener {
    public void onRefreshStart();
    public void onRefreshComplete();
}
