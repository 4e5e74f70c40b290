package unnamed;

/**
 * Holds back pushes between beginBlock and the matching endBlock.
 */
public interface Transaction {
    void beginBlock();

    void endBlock();
}
