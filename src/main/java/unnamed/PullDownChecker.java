/*
 * Lets a caller ask whether a pull-down gesture may start a refresh.
 */
package unnamed;

public interface PullDownChecker {
    public boolean canPullDownToRefresh();
}
