/*
 * Wire protobuf response carrying no fields, created through Builder.build(); equals and hashCode
 * consider only the runtime type.
 */
package protocol;

import com.squareup.wire.Message;

public final class CreamFamilyRes extends Message {

  private CreamFamilyRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CreamFamilyRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<CreamFamilyRes> {

    public Builder() {
    }

    /**
     * The copy constructor does nothing beyond the base builder call, since there are no fields to
     * copy from the source.
     */
    public Builder(CreamFamilyRes message) {
      super(message);
    }

    @Override
    public CreamFamilyRes build() {
      return new CreamFamilyRes(this);
    }
  }
}
