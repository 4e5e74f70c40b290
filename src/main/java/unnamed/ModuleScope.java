package unnamed;

/**
 * A named place for one module: it is registered once and looked up by the type callers need.
 */
public class ModuleScope {

    public final String name;
    private volatile Object module;

    public ModuleScope() {
        this("");
    }

    public ModuleScope(String name) {
        this.name = name;
    }

    public void register(Object module) {
        this.module = module;
    }

    /** The registered module as the asked type; not checked here, the caller's cast is. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) module;
    }
}
