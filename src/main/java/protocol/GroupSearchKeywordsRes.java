/*
 * Declares no fields of its own, so equality is just a class check and all instances are
 * interchangeable. The constant hash 0 is consistent with that, and the builder only wraps the
 * base Message.Builder and builds without checks.
 */
package protocol;

import com.squareup.wire.Message;

public final class GroupSearchKeywordsRes extends Message {

  private GroupSearchKeywordsRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GroupSearchKeywordsRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupSearchKeywordsRes> {

    public Builder() {
    }

    public Builder(GroupSearchKeywordsRes message) {
      super(message);
    }

    @Override
    public GroupSearchKeywordsRes build() {
      return new GroupSearchKeywordsRes(this);
    }
  }
}
