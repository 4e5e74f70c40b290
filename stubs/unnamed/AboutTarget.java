// Part of the stand-in for the feedback SDK: a piece of work the about screen posts to the
// working thread (the session's user-info update).
package unnamed;

public interface AboutTarget {
    void execute();
}
