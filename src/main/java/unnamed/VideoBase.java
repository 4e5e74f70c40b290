/*
 * Empty AppContext subclass with no members of its own.
 */
package unnamed;

public class VideoBase extends AppContext {
}
