/*
 * Paged user-list response holding the index, a total count and a repeated list of
 * AuspiceUserRecord entries. Builder.records screens its argument with checkForNulls, and build()
 * hands the builder to the private constructor. The constructor stores the list through
 * immutableCopyOf rather than assigning it directly.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("hiding")
public final class AuspiceUserListRes extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  /**
   * DEFAULT_RECORDS is an empty list; like the other defaults, the constructor does not apply it.
   */
  public static final List<AuspiceUserRecord> DEFAULT_RECORDS = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer total;

  @ProtoField(tag = 3, label = Label.REPEATED)
  public final List<AuspiceUserRecord> records;

  private AuspiceUserListRes(Builder builder) {
    this.index = builder.index;
    this.total = builder.total;
    this.records = immutableCopyOf(builder.records);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AuspiceUserListRes)) return false;
    AuspiceUserListRes other = (AuspiceUserListRes) o;
    return equals(index, other.index)
        && equals(total, other.total)
        && equals(records, other.records);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (total != null ? total.hashCode() : 0);
      // A null records list contributes 1, the same value an empty list's hashCode gives, so null
      // and empty hash alike. With index 0, total 3 and no records, the result is (0*37+3)*37+1 =
      // 112.
      result = result * 37 + (records != null ? records.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AuspiceUserListRes> {

    public Integer index;
    public Integer total;
    public List<AuspiceUserRecord> records;

    public Builder() {
    }

    public Builder(AuspiceUserListRes message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.total = message.total;
      // Unlike the scalar fields, the list is taken through copyOf instead of plain assignment.
      this.records = copyOf(message.records);
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder records(List<AuspiceUserRecord> records) {
      this.records = checkForNulls(records);
      return this;
    }

    @Override
    public AuspiceUserListRes build() {
      return new AuspiceUserListRes(this);
    }
  }
}
