/*
 * Immutable Wire response carrying the same three UINT32 fields as MarryPairListReq, plus a
 * totalresults count and a repeated list of MarryPairInfo. The Builder gathers the fields, and
 * build() passes it to the private constructor, which stores the list via immutableCopyOf and then
 * calls setBuilder. equals and hashCode cover all five fields, and the hash is cached after its
 * first nonzero computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MarryPairListRes extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Integer DEFAULT_STAGE = 0;
  public static final Integer DEFAULT_TOTALRESULTS = 0;
  /**
   * Empty-list default for pairs. Like the other defaults here, the constructor does not apply it.
   */
  public static final List<MarryPairInfo> DEFAULT_PAIRS = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer stage;

  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer totalresults;

  @ProtoField(tag = 5, label = Label.REPEATED)
  public final List<MarryPairInfo> pairs;

  private MarryPairListRes(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.stage = builder.stage;
    this.totalresults = builder.totalresults;
    // The list comes from immutableCopyOf, so readers of pairs get a list that is not the
    // builder's own list object.
    this.pairs = immutableCopyOf(builder.pairs);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarryPairListRes)) return false;
    MarryPairListRes o2 = (MarryPairListRes)o;
    return equals(index, o2.index)
        && equals(fetchs, o2.fetchs)
        && equals(stage, o2.stage)
        && equals(totalresults, o2.totalresults)
        && equals(pairs, o2.pairs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = index != null ? index.hashCode() : 0;
    result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
    result = result * 37 + (stage != null ? stage.hashCode() : 0);
    result = result * 37 + (totalresults != null ? totalresults.hashCode() : 0);
    // A null pairs list contributes 1, which matches List.hashCode of an empty list, so both
    // states add the same amount to the hash.
    result = result * 37 + (pairs != null ? pairs.hashCode() : 1);
    hashCode = result;
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MarryPairListRes> {

    public Integer index;
    public Integer fetchs;
    public Integer stage;
    public Integer totalresults;
    public List<MarryPairInfo> pairs;

    public Builder() {
    }

    public Builder(MarryPairListRes message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.stage = message.stage;
      this.totalresults = message.totalresults;
      // pairs goes through copyOf, while the four scalar fields are assigned directly.
      this.pairs = copyOf(message.pairs);
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder stage(Integer stage) {
      this.stage = stage;
      return this;
    }

    public Builder totalresults(Integer totalresults) {
      this.totalresults = totalresults;
      return this;
    }

    public Builder pairs(List<MarryPairInfo> pairs) {
      // checkForNulls screens the elements for null before the list is stored.
      this.pairs = checkForNulls(pairs);
      return this;
    }

    @Override
    public MarryPairListRes build() {
      return new MarryPairListRes(this);
    }
  }
}
