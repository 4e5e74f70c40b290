/*
 * Immutable Wire protobuf message for one scene entry: a required scene id plus an optional price,
 * user id, user name and logo. Instances come only from the nested Builder. Its build() checks
 * required fields and then hands the builder to the private constructor, which copies all five
 * fields and registers the builder with setBuilder. equals and hashCode compare and mix the five
 * fields in declaration order. The hash is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NationalDayScene extends Message {

  /**
   * Defaults are not copied into the fields, so an unset curPrice stays null on the built message.
   */
  public static final Integer DEFAULT_SCENEID = 0;
  public static final Long DEFAULT_CURPRICE = 0L;
  public static final Long DEFAULT_CURUID = 0L;
  public static final String DEFAULT_CURNAME = "";
  public static final String DEFAULT_CURLOGO = "";

  /** 场景id */
  @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer sceneId;

  /** 当前金币数 */
  @ProtoField(tag = 2, type = Datatype.UINT64)
  public final Long curPrice;

  /** 当前用户 */
  @ProtoField(tag = 3, type = Datatype.UINT64)
  public final Long curUid;

  /** 当前用户名 */
  @ProtoField(tag = 4, type = Datatype.STRING)
  public final String curName;

  /** 当前logo */
  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String curLogo;

  /**
   * Only Builder.build() calls this, so the required-field check always runs before construction.
   */
  private NationalDayScene(Builder builder) {
    this.sceneId = builder.sceneId;
    this.curPrice = builder.curPrice;
    this.curUid = builder.curUid;
    this.curName = builder.curName;
    this.curLogo = builder.curLogo;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    // The identity test is inverted: the same instance falls through to true, and any other
    // instance must match on every field, in declaration order.
    if (o != this) {
      if (!(o instanceof NationalDayScene)) return false;
      NationalDayScene other = (NationalDayScene) o;
      return equals(sceneId, other.sceneId)
          && equals(curPrice, other.curPrice)
          && equals(curUid, other.curUid)
          && equals(curName, other.curName)
          && equals(curLogo, other.curLogo);
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero also marks "not yet computed", so a message whose mix comes to 0 recomputes on each
    // call; one with all five fields null is an example.
    if (result == 0) {
      result = sceneId != null ? sceneId.hashCode() : 0;
      // Each step multiplies by 37 and adds the next field's hash. For example, sceneId 1 with
      // nothing else set gives 1*37^4 = 1874161.
      result = result * 37 + (curPrice != null ? curPrice.hashCode() : 0);
      result = result * 37 + (curUid != null ? curUid.hashCode() : 0);
      result = result * 37 + (curName != null ? curName.hashCode() : 0);
      result = result * 37 + (curLogo != null ? curLogo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDayScene> {

    public Integer sceneId;
    public Long curPrice;
    public Long curUid;
    public String curName;
    public String curLogo;

    public Builder() {}

    public Builder(NationalDayScene message) {
      super(message);
      // A null source leaves every builder field null, the same state as the no-arg constructor.
      if (message == null) return;
      this.sceneId = message.sceneId;
      this.curPrice = message.curPrice;
      this.curUid = message.curUid;
      this.curName = message.curName;
      this.curLogo = message.curLogo;
    }

    /** 场景id */
    public Builder sceneId(final Integer _sceneId) {
      this.sceneId = _sceneId;
      return this;
    }

    /** 当前金币数 */
    public Builder curPrice(final Long _curPrice) {
      this.curPrice = _curPrice;
      return this;
    }

    /** 当前用户 */
    public Builder curUid(final Long _curUid) {
      this.curUid = _curUid;
      return this;
    }

    /** 当前用户名 */
    public Builder curName(final String _curName) {
      this.curName = _curName;
      return this;
    }

    /** 当前logo */
    public Builder curLogo(final String _curLogo) {
      this.curLogo = _curLogo;
      return this;
    }

    @Override
    public NationalDayScene build() {
      // sceneId is the only field labelled REQUIRED, so it is the one this check concerns.
      checkRequiredFields();
      return new NationalDayScene(this);
    }
  }
}
