/*
 * Response message with no fields; building one only hands the builder to the base Message.
 */
package protocol;

import com.squareup.wire.Message;

public final class GroupMembersStatRes extends Message {

  private GroupMembersStatRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Equal to every other instance of this class, which matches the fixed hash of 0 below.
    return other instanceof GroupMembersStatRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMembersStatRes> {

    public Builder() {
    }

    public Builder(GroupMembersStatRes message) {
      super(message);
    }

    @Override
    public GroupMembersStatRes build() {
      return new GroupMembersStatRes(this);
    }
  }
}
