/*
 * Wire request message with no fields, so it carries only its type. Every instance equals every
 * other and every instance hashes to 0, which keeps equals and hashCode consistent.
 */
package protocol;

import com.squareup.wire.Message;

public final class ReportViolatorReq extends Message {

  private ReportViolatorReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ReportViolatorReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ReportViolatorReq> {

    public Builder() {
    }

    public Builder(ReportViolatorReq message) {
      // super copies any base-class state from the source; this message has no fields of its own
      // to copy.
      super(message);
    }

    @Override
    public ReportViolatorReq build() {
      return new ReportViolatorReq(this);
    }
  }
}
