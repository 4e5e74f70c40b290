/*
 * Callback that receives a group entry and whether it is now selected.
 */
package unnamed;

public interface GroupSelectListener {
    void update(GroupSelectModel.GroupEntry entry, boolean isSelected);
}
