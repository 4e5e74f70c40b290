package unnamed;

import com.duowan.fw.kvo.KvoArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list property of an entity, loaded page by page: each change is sent to the observers of the
 * owner's key, with the list itself as value and the change kind and range as change info.
 */
public class KvoList<T> extends ArrayList<T> {

    private final KvoEntity owner;
    private final String key;
    private int total = -1;
    private boolean end;

    public KvoList() {
        this(null, null);
    }

    public KvoList(KvoEntity owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public T set(int index, T item) {
        T old = super.set(index, item);
        changed(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeReplacement, index, 1);
        return old;
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        changed(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        changed(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        return addAll(size(), c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        super.addAll(index, c);
        changed(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, index, c.size());
        return !c.isEmpty();
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        changed(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval, index, 1);
        return old;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    /**
     * Empties the list and starts paging again.
     */
    @Override
    public void clear() {
        super.clear();
        total = -1;
        end = false;
        notifyChanged();
    }

    /**
     * Replaces the contents.
     */
    public void set(List<? extends T> list) {
        super.clear();
        super.addAll(list);
        notifyChanged();
    }

    /**
     * Puts a page read from offset index: the items from index on are replaced by page.
     */
    public void addPage(int index, List<? extends T> page) {
        int from = Math.min(Math.max(index, 0), size());
        int removed = size() - from;
        removeRange(from, size());
        super.addAll(page);
        if (from == 0) {
            notifyChanged();
        } else {
            if (removed > 0) {
                changed(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval, from, removed);
            }
            changed(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, from, page.size());
        }
    }

    /**
     * As addPage; total, when not null, is the number of items the server holds.
     */
    public void addPage(int index, List<? extends T> page, Integer total) {
        if (total != null) {
            this.total = total;
        }
        addPage(index, page);
    }

    /**
     * No page follows the last one added.
     */
    public void markEnd() {
        end = true;
    }

    public boolean hasMore() {
        return !end && (total < 0 || size() < total);
    }

    /**
     * The offset of the next page to request.
     */
    public int nextIndex() {
        return size();
    }

    /**
     * The total the server reported, or the loaded count when it reported none.
     */
    public int getTotalCount() {
        return total < 0 ? size() : total;
    }

    /**
     * Sends the whole list to the observers as a new setting.
     */
    public void notifyChanged() {
        changed(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting, 0, size());
    }

    private void changed(KvoArray.NSKeyValueSetMutationKind kind, int location, int length) {
        if (owner == null) {
            return;
        }
        KvoEvent e = new KvoEvent(owner, key, this, this);
        e.changes().put("changeKind", kind);
        e.changes().put("changeIndexesKey", KvoArray.NSRange.make(location, length));
        owner.notifyKvoEvent(e);
    }
}
