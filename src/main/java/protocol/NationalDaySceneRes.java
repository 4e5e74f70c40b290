/*
 * Wire protobuf response wrapping a repeated list of NationalDayScene messages. The Builder passes
 * the list through checkForNulls before storing it. The private constructor then assigns the final
 * field through immutableCopyOf. Equality and hashing use only that list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class NationalDaySceneRes extends Message {

  /**
   * This constant holds the empty list for the unset case; the scenes field itself is set from
   * immutableCopyOf, not from this constant.
   */
  public static final List<NationalDayScene> DEFAULT_SCENES = Collections.emptyList();

  /** 全部场景 */
  @ProtoField(tag = 1, label = Label.REPEATED)
  public final List<NationalDayScene> scenes;

  private NationalDaySceneRes(Builder builder) {
    this.scenes = immutableCopyOf(builder.scenes);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDaySceneRes)) return false;
    NationalDaySceneRes other = (NationalDaySceneRes) o;
    return equals(scenes, other.scenes);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    // A null list hashes to 1 rather than 0, so that state is cached instead of being recomputed
    // each call. A non-null list uses List.hashCode, which is 1 for an empty list.
    if (hashCode == 0) hashCode = this.hashCode = scenes != null ? scenes.hashCode() : 1;
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDaySceneRes> {

    public List<NationalDayScene> scenes;

    public Builder() {}

    public Builder(NationalDaySceneRes message) {
      super(message);
      if (message == null) return;
      // This goes through copyOf rather than assigning the message's list reference to the builder
      // directly.
      this.scenes = copyOf(message.scenes);
    }

    /** 全部场景 */
    public Builder scenes(final List<NationalDayScene> scenes) {
      this.scenes = checkForNulls(scenes);
      return this;
    }

    @Override
    public NationalDaySceneRes build() {
      // No field here is labelled REQUIRED, so build() goes straight to the constructor with no
      // required-field check.
      return new NationalDaySceneRes(this);
    }
  }
}
