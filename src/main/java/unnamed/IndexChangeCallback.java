package unnamed;

/**
 * Told the range of list positions in view (start and end; -1 when the list is released).
 */
public interface IndexChangeCallback {
    void onIndexChanged(int start, int end);
}
