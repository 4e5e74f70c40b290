/*
 * A Wire message pairing two optional strings, bucket and token, built through its Builder. build
 * performs no required-field check. equals and hashCode compare and combine both strings, treating
 * a null field as hash 0.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Uptoken extends Message {

  public static final String DEFAULT_BUCKET = "";
  public static final String DEFAULT_TOKEN = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String bucket;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String token;

  private Uptoken(Builder builder) {
    this.bucket = builder.bucket;
    this.token = builder.token;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Uptoken)) return false;
    Uptoken o = (Uptoken) other;
    return equals(bucket, o.bucket)
        && equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field after the first call. With bucket "a" and token null,
    // the result is 97 times 37, which is 3589.
    int result = hashCode;
    if (result == 0) {
      result = bucket != null ? bucket.hashCode() : 0;
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<Uptoken> {

    public String bucket;
    public String token;

    public Builder() {
    }

    /**
     * Takes both strings and any unknown fields from an existing message; a null message leaves an
     * empty builder.
     */
    public Builder(Uptoken message) {
      super(message);
      if (message == null) return;
      this.bucket = message.bucket;
      this.token = message.token;
    }

    public Builder bucket(String bucket) {
      this.bucket = bucket;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public Uptoken build() {
      return new Uptoken(this);
    }
  }
}
