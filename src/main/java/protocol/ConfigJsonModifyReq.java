/*
 * Request to modify a JSON configuration, carrying devtype, maxversion and the jsondata string,
 * all three labelled REQUIRED. Unlike the other messages here, Builder.build() calls
 * checkRequiredFields before handing the builder to the private constructor, so the REQUIRED
 * labels are enforced when the message is built.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("hiding")
public final class ConfigJsonModifyReq extends Message {

  /**
   * The constructor does not fall back to these defaults; build() instead requires each field to
   * be set.
   */
  public static final String DEFAULT_JSONDATA = "";
  public static final Integer DEFAULT_DEVTYPE = 0;
  public static final Integer DEFAULT_MAXVERSION = 0;

  @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer devtype;

  @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer maxversion;

  @ProtoField(tag = 3, type = Datatype.STRING, label = Label.REQUIRED)
  public final String jsondata;

  private ConfigJsonModifyReq(Builder builder) {
    this.devtype = builder.devtype;
    this.maxversion = builder.maxversion;
    this.jsondata = builder.jsondata;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConfigJsonModifyReq)) return false;
    ConfigJsonModifyReq other = (ConfigJsonModifyReq) o;
    return equals(devtype, other.devtype)
        && equals(maxversion, other.maxversion)
        && equals(jsondata, other.jsondata);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = devtype != null ? devtype.hashCode() : 0;
      result = result * 37 + (maxversion != null ? maxversion.hashCode() : 0);
      result = result * 37 + (jsondata != null ? jsondata.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonModifyReq> {

    public Integer devtype;
    public Integer maxversion;
    public String jsondata;

    public Builder() {
    }

    /**
     * Copying from null leaves all three fields null. build() on that builder then fails the
     * required check until each field is set.
     */
    public Builder(ConfigJsonModifyReq message) {
      super(message);
      if (message == null) return;
      this.devtype = message.devtype;
      this.maxversion = message.maxversion;
      this.jsondata = message.jsondata;
    }

    public Builder devtype(Integer devtype) {
      this.devtype = devtype;
      return this;
    }

    public Builder maxversion(Integer maxversion) {
      this.maxversion = maxversion;
      return this;
    }

    public Builder jsondata(String jsondata) {
      this.jsondata = jsondata;
      return this;
    }

    @Override
    public ConfigJsonModifyReq build() {
      // This runs before construction, so a builder with devtype, maxversion or jsondata still
      // null fails here instead of producing a message that lacks a REQUIRED field.
      checkRequiredFields();
      return new ConfigJsonModifyReq(this);
    }
  }
}
