/*
 * Message with no fields. Every instance equals every other instance of this class and all hash to
 * 0, and the builder has nothing to set before build().
 */
package protocol;

import com.squareup.wire.Message;

public final class GroupOwnerTransferReq extends Message {

  private GroupOwnerTransferReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GroupOwnerTransferReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupOwnerTransferReq> {

    public Builder() {
    }

    public Builder(GroupOwnerTransferReq message) {
      super(message);
    }

    @Override
    public GroupOwnerTransferReq build() {
      return new GroupOwnerTransferReq(this);
    }
  }
}
