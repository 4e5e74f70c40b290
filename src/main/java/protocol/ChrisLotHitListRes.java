/*
 * Response message with a single repeated field of ChrisLotHitRecord entries. Builder.records runs
 * checkForNulls on its argument, and the private constructor reached from build() stores the list
 * through immutableCopyOf before calling setBuilder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("hiding")
public final class ChrisLotHitListRes extends Message {

  public static final List<ChrisLotHitRecord> DEFAULT_RECORDS = Collections.emptyList();

  @ProtoField(tag = 1, label = Label.REPEATED)
  public final List<ChrisLotHitRecord> records;

  private ChrisLotHitListRes(Builder builder) {
    this.records = immutableCopyOf(builder.records);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChrisLotHitListRes)) return false;
    ChrisLotHitListRes other = (ChrisLotHitListRes) o;
    return equals(records, other.records);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, matching an empty list's hashCode. A message whose list is null
      // or empty therefore has hash 1, and that value is cached.
      result = records != null ? records.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ChrisLotHitListRes> {

    public List<ChrisLotHitRecord> records;

    public Builder() {
    }

    public Builder(ChrisLotHitListRes message) {
      super(message);
      if (message == null) return;
      // The list goes through copyOf rather than direct assignment.
      this.records = copyOf(message.records);
    }

    public Builder records(List<ChrisLotHitRecord> records) {
      this.records = checkForNulls(records);
      return this;
    }

    @Override
    public ChrisLotHitListRes build() {
      return new ChrisLotHitListRes(this);
    }
  }
}
