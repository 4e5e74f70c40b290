/*
 * Immutable Wire protobuf response pairing a required int64 currentTime with a repeated list of
 * NationalDayConfig entries. It is made through the nested Builder: build() checks only that
 * currentTime is set, so a response with no entries passes. equals compares both fields, and
 * hashCode combines them with factor 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class NationalDayConfigRes extends Message {

  public static final Long DEFAULT_CURRENTTIME = 0L;
  public static final List<NationalDayConfig> DEFAULT_CONFIGS = Collections.emptyList();

  @ProtoField(tag = 1, type = INT64, label = REQUIRED)
  public final Long currentTime;

  @ProtoField(tag = 2, label = REPEATED)
  public final List<NationalDayConfig> configs;

  /**
   * configs is stored as an immutable copy, so the message cannot be changed through the builder's
   * list afterwards.
   */
  private NationalDayConfigRes(Builder builder) {
    this.currentTime = builder.currentTime;
    this.configs = immutableCopyOf(builder.configs);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDayConfigRes)) return false;
    NationalDayConfigRes o2 = (NationalDayConfigRes) o;
    return equals(currentTime, o2.currentTime)
        && equals(configs, o2.configs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = currentTime != null ? currentTime.hashCode() : 0;
      // A null list adds 1 while a null currentTime adds 0. Example: currentTime 10L and an empty
      // configs list (hash 1) give 10*37+1=371.
      result = result * 37 + (configs != null ? configs.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDayConfigRes> {

    public Long currentTime;
    public List<NationalDayConfig> configs;

    public Builder() {
    }

    public Builder(NationalDayConfigRes message) {
      super(message);
      if (message == null) return;
      this.currentTime = message.currentTime;
      // copyOf gives the builder its own list, so adding or removing entries does not alter the
      // source message.
      this.configs = copyOf(message.configs);
    }

    public Builder currentTime(Long currentTime) {
      this.currentTime = currentTime;
      return this;
    }

    public Builder configs(List<NationalDayConfig> configs) {
      // checkForNulls rejects a list with a null entry before it is stored.
      this.configs = checkForNulls(configs);
      return this;
    }

    @Override
    public NationalDayConfigRes build() {
      // checkRequiredFields throws while currentTime is null; the repeated configs field is not
      // checked here.
      checkRequiredFields();
      return new NationalDayConfigRes(this);
    }
  }
}
