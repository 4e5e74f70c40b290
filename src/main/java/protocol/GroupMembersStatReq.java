/*
 * Request message with no fields, so every instance carries the same content.
 */
package protocol;

import com.squareup.wire.Message;

public final class GroupMembersStatReq extends Message {

  private GroupMembersStatReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any two instances are equal, and the constant hash of 0 keeps hashCode consistent with that.
    return other instanceof GroupMembersStatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMembersStatReq> {

    public Builder() {
    }

    public Builder(GroupMembersStatReq message) {
      super(message);
    }

    @Override
    public GroupMembersStatReq build() {
      return new GroupMembersStatReq(this);
    }
  }
}
