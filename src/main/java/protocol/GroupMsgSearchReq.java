package protocol;

import com.squareup.wire.Message;

public final class GroupMsgSearchReq extends Message {

  private GroupMsgSearchReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GroupMsgSearchReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMsgSearchReq> {

    public Builder() {
    }

    public Builder(GroupMsgSearchReq message) {
      super(message);
    }

    @Override
    public GroupMsgSearchReq build() {
      return new GroupMsgSearchReq(this);
    }
  }
}
