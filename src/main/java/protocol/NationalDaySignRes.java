/*
 * Wire protobuf response wrapping a repeated list of NationalDaySign entries. The Builder setter
 * runs the list through checkForNulls, and the private constructor stores it via immutableCopyOf.
 * equals and hashCode look only at that list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class NationalDaySignRes extends Message {

  public static final List<NationalDaySign> DEFAULT_SIGNS = Collections.emptyList();

  /** 签到情况 */
  @ProtoField(tag = 1, label = Label.REPEATED)
  public final List<NationalDaySign> signs;

  private NationalDaySignRes(Builder builder) {
    this.signs = immutableCopyOf(builder.signs);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDaySignRes)) return false;
    NationalDaySignRes other = (NationalDaySignRes) o;
    return equals(signs, other.signs);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    // A null list hashes to 1, so that state is cached instead of colliding with the 0 marker. For
    // a non-null list the value is List.hashCode, for example 1 for an empty list.
    if (hashCode == 0) hashCode = this.hashCode = signs != null ? signs.hashCode() : 1;
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDaySignRes> {

    public List<NationalDaySign> signs;

    public Builder() {}

    public Builder(NationalDaySignRes message) {
      super(message);
      if (message == null) return;
      // This uses copyOf instead of assigning message.signs to the builder directly.
      this.signs = copyOf(message.signs);
    }

    /** 签到情况 */
    public Builder signs(final List<NationalDaySign> signs) {
      this.signs = checkForNulls(signs);
      return this;
    }

    @Override
    public NationalDaySignRes build() {
      // The only field is REPEATED, not REQUIRED, so build() goes straight to the constructor
      // without a required-field check.
      return new NationalDaySignRes(this);
    }
  }
}
