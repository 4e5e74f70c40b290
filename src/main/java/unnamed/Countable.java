package unnamed;

/**
 * Reports whether more items follow, plus the current offset and count.
 */
interface Countable {

    public boolean hasMore();

    public int getOffset();

    public int getCount();
}
