package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sequence numbers of messages this client sends, increasing within the process.
 */
public class SeqGenerator {
    private static final AtomicInteger seq = new AtomicInteger((int) (System.currentTimeMillis() / 1000L & 0xFFFFF) << 8);

    public static int next() {
        return seq.incrementAndGet();
    }
}
