/*
 * Asks for a slice of the group category list, where index is the start position and fetchs is how
 * many to return. Both are optional, in an immutable Wire message made through its Builder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupTagListReq extends Message {

  public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
  public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);

  /**
   *待查询的分类索引
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;


  /**
   *需要的分类的数量
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  /**
   * No field is required, so a message built from an empty builder has both fields null, and a
   * reader must apply DEFAULT_INDEX and DEFAULT_FETCHS itself.
   */
  private GroupTagListReq(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupTagListReq)) return false;
    GroupTagListReq o2 = (GroupTagListReq)o;
    return equals(index, o2.index)
        && equals(fetchs, o2.fetchs);
  }

  @Override
  public int hashCode() {
    // Uses the cached hash. For example, index 2 and fetchs 10 give 2, then 2*37+10 = 84.
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupTagListReq> {

    public Integer index;
    public Integer fetchs;

    public Builder() {
    }

    public Builder(GroupTagListReq message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    @Override
    public GroupTagListReq build() {
      // build() skips checkRequiredFields because no field is REQUIRED, so it cannot fail.
      return new GroupTagListReq(this);
    }
  }
}
