/*
 * Immutable Wire message describing a pair: two MarryInfo entries, three UINT32 counters, a couple
 * flag and a signed INT64 time. Builder setters return the builder for chaining, and build() hands
 * it to the private constructor, which copies all seven fields and calls setBuilder. equals
 * compares every field with the null-tolerant equals helper. hashCode combines the fields in
 * declaration order with multiplier 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MarryPairInfo extends Message {

  public static final Integer DEFAULT_BLESS = 0;
  public static final Integer DEFAULT_HAPPY = 0;
  /**
   * The default flag is false, but as with the other defaults, the constructor leaves an unset
   * couple as null rather than false.
   */
  public static final Boolean DEFAULT_COUPLE = false;
  public static final Integer DEFAULT_CONTRIB = 0;
  public static final Long DEFAULT_MARRYTIME = 0L;

  @ProtoField(tag = 1)
  public final MarryInfo user;

  @ProtoField(tag = 2)
  public final MarryInfo peeruser;

  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer bless;

  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer happy;

  @ProtoField(tag = 5, type = Datatype.BOOL)
  public final Boolean couple;

  @ProtoField(tag = 6, type = Datatype.UINT32)
  public final Integer contrib;

  /**
   * Unlike the UINT fields, marrytime is INT64, so it is signed on the wire as well as in Java.
   */
  @ProtoField(tag = 7, type = Datatype.INT64)
  public final Long marrytime;

  private MarryPairInfo(Builder builder) {
    this.user = builder.user;
    this.peeruser = builder.peeruser;
    this.bless = builder.bless;
    this.happy = builder.happy;
    this.couple = builder.couple;
    this.contrib = builder.contrib;
    this.marrytime = builder.marrytime;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarryPairInfo)) return false;
    MarryPairInfo o2 = (MarryPairInfo)o;
    return equals(user, o2.user)
        && equals(peeruser, o2.peeruser)
        && equals(bless, o2.bless)
        && equals(happy, o2.happy)
        && equals(couple, o2.couple)
        && equals(contrib, o2.contrib)
        && equals(marrytime, o2.marrytime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    // Nested messages contribute their own hashCode, so the pair's hash depends on the full
    // contents of both MarryInfo values.
    result = user != null ? user.hashCode() : 0;
    result = result * 37 + (peeruser != null ? peeruser.hashCode() : 0);
    result = result * 37 + (bless != null ? bless.hashCode() : 0);
    result = result * 37 + (happy != null ? happy.hashCode() : 0);
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash even
    // when everything else matches.
    result = result * 37 + (couple != null ? couple.hashCode() : 0);
    result = result * 37 + (contrib != null ? contrib.hashCode() : 0);
    result = result * 37 + (marrytime != null ? marrytime.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MarryPairInfo> {

    public MarryInfo user;
    public MarryInfo peeruser;
    public Integer bless;
    public Integer happy;
    public Boolean couple;
    public Integer contrib;
    public Long marrytime;

    public Builder() {
    }

    public Builder(MarryPairInfo message) {
      super(message);
      if (message == null) return;
      // The nested MarryInfo values are shared by reference. Their fields are final, so the
      // builder can replace them but cannot alter them in place.
      this.user = message.user;
      this.peeruser = message.peeruser;
      this.bless = message.bless;
      this.happy = message.happy;
      this.couple = message.couple;
      this.contrib = message.contrib;
      this.marrytime = message.marrytime;
    }

    public Builder user(MarryInfo user) {
      this.user = user;
      return this;
    }

    public Builder peeruser(MarryInfo peeruser) {
      this.peeruser = peeruser;
      return this;
    }

    public Builder bless(Integer bless) {
      this.bless = bless;
      return this;
    }

    public Builder happy(Integer happy) {
      this.happy = happy;
      return this;
    }

    public Builder couple(Boolean couple) {
      this.couple = couple;
      return this;
    }

    public Builder contrib(Integer contrib) {
      this.contrib = contrib;
      return this;
    }

    public Builder marrytime(Long marrytime) {
      this.marrytime = marrytime;
      return this;
    }

    @Override
    public MarryPairInfo build() {
      return new MarryPairInfo(this);
    }
  }
}
