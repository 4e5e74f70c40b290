/*
 * Wire protobuf message pairing a scene id with a count; both are uint32 and both are required.
 * The Builder collects the two values, build() checks required fields, and the private constructor
 * copies them and registers the builder. Equality and the cached hash cover both fields in order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NationalDaySign extends Message {

  /**
   * uint32 fields are held in Integer, so wire values above 2147483647 read back here as negative
   * numbers.
   */
  public static final Integer DEFAULT_SCENEID = 0;
  /**
   * Neither field is initialised from these defaults; an unset field stays null until build()
   * checks it.
   */
  public static final Integer DEFAULT_SIGNNUM = 0;

  /** 场景id */
  @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer sceneId;

  /** 签到次数 */
  @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer signNum;

  private NationalDaySign(Builder builder) {
    this.sceneId = builder.sceneId;
    this.signNum = builder.signNum;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    // The same instance returns true at once; otherwise both fields must match, sceneId first.
    if (o != this) {
      if (!(o instanceof NationalDaySign)) return false;
      NationalDaySign other = (NationalDaySign) o;
      return equals(sceneId, other.sceneId) && equals(signNum, other.signNum);
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = sceneId != null ? sceneId.hashCode() : 0;
      // Worked example: sceneId 3 and signNum 5 give 3*37+5 = 116, since Integer.hashCode is the
      // value itself.
      result = result * 37 + (signNum != null ? signNum.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDaySign> {

    public Integer sceneId;
    public Integer signNum;

    public Builder() {}

    public Builder(NationalDaySign message) {
      super(message);
      if (message == null) return;
      this.sceneId = message.sceneId;
      this.signNum = message.signNum;
    }

    /** 场景id */
    public Builder sceneId(final Integer _sceneId) {
      this.sceneId = _sceneId;
      return this;
    }

    /** 签到次数 */
    public Builder signNum(final Integer _signNum) {
      this.signNum = _signNum;
      return this;
    }

    @Override
    public NationalDaySign build() {
      // Both fields carry Label.REQUIRED, so this check covers sceneId and signNum before the
      // constructor runs.
      checkRequiredFields();
      return new NationalDaySign(this);
    }
  }
}
