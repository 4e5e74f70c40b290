/*
 * Message with no fields: any two instances are equal and each hashes to 0. build() always
 * succeeds because there are no required fields to check, and the copy constructor passes its
 * source only to the base builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class GroupSearchKeywordsReq extends Message {

  private GroupSearchKeywordsReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GroupSearchKeywordsReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupSearchKeywordsReq> {

    public Builder() {
    }

    public Builder(GroupSearchKeywordsReq message) {
      super(message);
    }

    @Override
    public GroupSearchKeywordsReq build() {
      return new GroupSearchKeywordsReq(this);
    }
  }
}
