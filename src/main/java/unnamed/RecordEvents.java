/*
 * Holder for the RecordListener interface, which declares no methods.
 */
package unnamed;

public class RecordEvents {
    public interface RecordListener {
    }
}
