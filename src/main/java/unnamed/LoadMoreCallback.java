/*
 * Contract for paged sources: report whether more items remain, and fetch the next batch.
 */
package unnamed;

public interface LoadMoreCallback {
    boolean hasMore();

    void loadMore();
}
