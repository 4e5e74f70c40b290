/*
 * Request message carrying a 64-bit uid and an operation Type, Get or Modify. Instances come only
 * from the nested Builder: build() hands the builder to the private constructor, which copies both
 * fields and then calls setBuilder. Type maps each constant to the integer written on the wire and
 * back.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

@SuppressWarnings("hiding")
public final class AuspiceRoleOpReq extends Message {

  /**
   * The constructor does not apply these defaults, so a field left unset on the builder stays null
   * in the message.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final Type DEFAULT_TYPE = Type.Get;

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Datatype.ENUM)
  public final Type type;

  private AuspiceRoleOpReq(Builder builder) {
    this.uid = builder.uid;
    this.type = builder.type;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AuspiceRoleOpReq)) return false;
    AuspiceRoleOpReq other = (AuspiceRoleOpReq) o;
    return equals(uid, other.uid) && equals(type, other.type);
  }

  @Override
  public int hashCode() {
    // The base class's hashCode field caches the result, and 0 means not yet computed. A message
    // whose hash really is 0, such as one with both fields null, is therefore recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AuspiceRoleOpReq> {

    public Long uid;
    public Type type;

    public Builder() {
    }

    public Builder(AuspiceRoleOpReq message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.type = message.type;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }
    
    @Override
    public AuspiceRoleOpReq build() {
      return new AuspiceRoleOpReq(this);
    }
  }

  public enum Type implements ProtoEnum {
    Get(1),
    Modify(2);

	public static final int Get_VALUE = 1;
	public static final int Modify_VALUE = 2;
	    
    private final int value;

    private Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
    
    /**
     * An unknown number gives null rather than an exception, so a caller decoding a value must
     * handle a missing Type.
     */
    public static Type valueOf(int value) {
        switch (value) {
          case 1: return Get;
          case 2: return Modify;
          default: return null;
        }
      }
  }
}
