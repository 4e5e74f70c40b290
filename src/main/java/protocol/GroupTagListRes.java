/*
 * Holds one slice of the category list as GroupTag items, together with the start index and count,
 * in an immutable Wire message made through its Builder. The Builder can also be seeded from an
 * existing message so it can be edited and rebuilt.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupTagListRes extends Message {

  public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
  public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);
  public static final List<GroupTag> DEFAULT_ITEMS = Collections.emptyList();

  /**
   *返回的分类的索引
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;


  /**
   *分类的数量
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer fetchs;


  /**
   *分类列表
   */
  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<GroupTag> items;

  private GroupTagListRes(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    // immutableCopyOf leaves the message holding an unmodifiable list, so changes to builder.items
    // after build() do not reach it.
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupTagListRes)) return false;
    GroupTagListRes o2 = (GroupTagListRes)o;
    return equals(index, o2.index)
        && equals(fetchs, o2.fetchs)
        && equals(items, o2.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      // A null items list adds 1, the hash of an empty list. Example: index 0, fetchs 3 and items
      // null give 0, then 3, then 3*37+1 = 112.
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupTagListRes> {

    public Integer index;
    public Integer fetchs;
    public List<GroupTag> items;

    public Builder() {
    }

    public Builder(GroupTagListRes message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
      // copyOf gives the builder its own list, separate from the message's unmodifiable one.
      this.items = copyOf(message.items);
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder items(List<GroupTag> items) {
      // Throws at set time if any element is null. Setting the public items field directly skips
      // this check.
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public GroupTagListRes build() {
      // Nothing checks that fetchs equals items.size(), because the two are set independently.
      return new GroupTagListRes(this);
    }
  }
}
