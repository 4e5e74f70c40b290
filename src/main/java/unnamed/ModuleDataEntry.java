/*
 * Holds one scope's data object: bind replaces it, and the volatile field lets reads on other
 * threads see the latest value. The typed get casts without a check.
 */
package unnamed;

/**
 * The data object of the module of one scope.
 */
public class ModuleDataEntry {

    public final ModuleScope scope;
    private volatile Object data;

    public ModuleDataEntry(ModuleScope scope) {
        this.scope = scope;
    }

    public void bind(Object module, Object data) {
        this.data = data;
    }

    public Object get() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) data;
    }
}
