/*
 * List helpers that treat a list as a set under a pluggable Equality. Each operation finds the
 * first equal element with a linear scan in indexOf, then adds, removes or replaces depending on
 * whether one was found. With the no-argument constructor, equality is reference identity, so
 * equal but distinct objects count as different.
 */
package unnamed;

import java.util.List;

public class UniqueListOps<T> {

    private Equality<T> equality;

    public UniqueListOps(Equality<T> equality) {
        super();
        this.equality = equality;
    }

    public UniqueListOps() {
        equality = new IdentityEquality();
    }

    public boolean addIfAbsent(List<T> values, T object) {
        int index = indexOf(values, object);

        if(index != -1) { //already exists
            return false;
        }
        else {
            values.add(object);
        }
        return true;
    }

    public boolean removeIfPresent(List<T> values, T object) {
        int index = indexOf(values, object);

        if(index == -1) { //not exists
            return false;
        }
        else {
            // Removes by index, so only the first equal element goes and any later duplicates
            // stay.
            values.remove(index);
        }
        return true;
    }

    /**
     * Replace the equivalent object in `values`
     */
    public boolean replaceIfPresent(List<T> values, T object) {
        int index = indexOf(values, object);
        if(index == -1) {
            return false;
        }

        // The new object takes the old one's slot, which keeps list order and size unchanged.
        values.set(index, object);
        return true;
    }

    public int indexOf(List<T> values, T object) {
        for(int i = 0, size = values.size(); i < size; ++i) {
            T target = values.get(i);
            if(equality.areEqual(target, object)) {
                return i;
            }
        }
        return -1;
    }

    public interface Equality<T> {
        boolean areEqual(T tobj, T object);
    }

    public class IdentityEquality implements Equality<T> {

        @Override
        public boolean areEqual(T tobj, T object) {
            return tobj == object;
        }

    }


}
