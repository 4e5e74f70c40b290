package unnamed;

public class AccountScope {
    /** Appended to the names of per-account stores. */
    public static String suffix() {
        return "_" + AppResourceHolder.uid;
    }
}
