/*
 * Immutable wrapper around a list of GroupTag items. The builder's setter refuses lists with null
 * elements, and the constructor takes an immutable copy, so later changes to the caller's list do
 * not reach the message. equals and hashCode depend only on the list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupTags extends Message {

  public static final List<GroupTag> DEFAULT_ITEMS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<GroupTag> items;

  private GroupTags(Builder builder) {
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupTags)) return false;
    GroupTags o = (GroupTags) other;
    return equals(items, o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // An absent list hashes to 1, the same as an empty list's List.hashCode, so both cases share
      // one hash.
      result = items != null ? items.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupTags> {

    public List<GroupTag> items;

    public Builder() {
    }

    public Builder(GroupTags message) {
      super(message);
      if (message == null) return;
      // The builder gets its own copy of the list, which can be edited before a new build().
      this.items = copyOf(message.items);
    }

    public Builder items(List<GroupTag> items) {
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public GroupTags build() {
      return new GroupTags(this);
    }
  }
}
