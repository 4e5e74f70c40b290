/*
 * Wire protobuf response carrying index, totalresults and sponsor scalars plus a repeated list of
 * RedPacketRecord messages. The Builder holds the list as given, and build() stores it through
 * Wire's immutableCopyOf. The copy constructor takes the message's list through copyOf rather than
 * assigning it directly. Equality compares the records element by element through List.equals, and
 * the hash is cached in the inherited field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RedPacketRankListRes extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTALRESULTS = 0;
  public static final Boolean DEFAULT_SPONSOR = false;
  /**
   * The empty list is a default for readers; build() does not apply it to records.
   */
  public static final List<RedPacketRecord> DEFAULT_RECORDS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer totalresults;

  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean sponsor;

  /**
   * REPEATED without a datatype, so each record is a nested RedPacketRecord message.
   */
  @ProtoField(tag = 4, label = Message.Label.REPEATED)
  public final List<RedPacketRecord> records;

  private RedPacketRankListRes(Builder builder) {
    this.index = builder.index;
    this.totalresults = builder.totalresults;
    this.sponsor = builder.sponsor;
    // The builder's list goes through immutableCopyOf here, at construction time, rather than
    // being stored as the builder's own field.
    this.records = immutableCopyOf(builder.records);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketRankListRes)) return false;
    RedPacketRankListRes o = (RedPacketRankListRes) other;
    return equals(index, o.index)
        && equals(totalresults, o.totalresults)
        && equals(sponsor, o.sponsor)
        && equals(records, o.records);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (totalresults != null ? totalresults.hashCode() : 0);
      result = result * 37 + (sponsor != null ? sponsor.hashCode() : 0);
      // A null list contributes 1, the same as List.hashCode of an empty list, so a missing list
      // and an empty list hash alike.
      result = result * 37 + (records != null ? records.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<RedPacketRankListRes> {

    public Integer index;
    public Integer totalresults;
    public Boolean sponsor;
    public List<RedPacketRecord> records;

    public Builder() {
    }

    public Builder(RedPacketRankListRes message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.totalresults = message.totalresults;
      this.sponsor = message.sponsor;
      // The scalars are assigned directly, but the records list goes through copyOf.
      this.records = copyOf(message.records);
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder totalresults(Integer totalresults) {
      this.totalresults = totalresults;
      return this;
    }

    public Builder sponsor(Boolean sponsor) {
      this.sponsor = sponsor;
      return this;
    }

    public Builder records(List<RedPacketRecord> records) {
      // checkForNulls checks the list for null elements at set time, before build() is called.
      this.records = checkForNulls(records);
      return this;
    }

    @Override
    public RedPacketRankListRes build() {
      return new RedPacketRankListRes(this);
    }
  }
}
