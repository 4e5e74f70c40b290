/*
 * Wire protobuf response that carries a repeated list of nested UserActiveData messages at tag 1.
 * Builder.activeDataList() stores the caller's list after checkForNulls. build() passes the
 * builder to the private constructor, which keeps the result of immutableCopyOf and calls
 * setBuilder. Equality and hashing delegate to the list, so they depend on each element's own
 * equals and hashCode.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserActiveDataListRes extends Message {

  /**
   * Empty default for the repeated field; the constructor works only from builder.activeDataList
   * and does not read this constant.
   */
  public static final List<UserActiveData> DEFAULT_ACTIVEDATALIST = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<UserActiveData> activeDataList;

  private UserActiveDataListRes(Builder builder) {
    this.activeDataList = immutableCopyOf(builder.activeDataList);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserActiveDataListRes)) return false;
    UserActiveDataListRes o = (UserActiveDataListRes) other;
    return equals(activeDataList, o.activeDataList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Null hashes to 1, the same as an empty list, so the cached hashCode is never left at 0 for
      // either case and is not recomputed.
      result = activeDataList != null ? activeDataList.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActiveDataListRes> {

    public List<UserActiveData> activeDataList;

    public Builder() {
    }

    public Builder(UserActiveDataListRes message) {
      super(message);
      if (message == null) return;
      // Fills the new builder from an existing response's list through copyOf instead of assigning
      // the message's list field directly.
      this.activeDataList = copyOf(message.activeDataList);
    }

    public Builder activeDataList(List<UserActiveData> activeDataList) {
      this.activeDataList = checkForNulls(activeDataList);
      return this;
    }

    @Override
    public UserActiveDataListRes build() {
      return new UserActiveDataListRes(this);
    }
  }
}
