/*
 * Immutable request message with two optional fields, a uint32 count named fetchs and a flag named
 * needPopularUserStat. It is built through the nested Builder, and equals and hashCode use both
 * fields. A null field means unset, and DEFAULT_FETCHS and DEFAULT_NEEDPOPULARUSERSTAT give 0 and
 * false as the values to read instead.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FamilyStatReq extends Message {

    public static final Integer DEFAULT_FETCHS = 0;
    public static final Boolean DEFAULT_NEEDPOPULARUSERSTAT = false;

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 2, type = Datatype.BOOL)
    public final Boolean needPopularUserStat;

    private FamilyStatReq(Builder builder) {
        this.fetchs = builder.fetchs;
        this.needPopularUserStat = builder.needPopularUserStat;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
  		if (o == this) return true;
  		if (!(o instanceof FamilyStatReq)) return false;
  		FamilyStatReq o2 = (FamilyStatReq) o;
  		return equals(fetchs, o2.fetchs)
  		         && equals(needPopularUserStat, o2.needPopularUserStat);
  	}

    @Override
  	public int hashCode() {
  		int result = hashCode;
  		if (result == 0) {
  			// Cached like the other messages here. Example: fetchs 0 with the flag null gives 0,
  			// which is also the "not computed" marker, so that hash is recomputed on every call.
  			result = fetchs != null ? fetchs.hashCode() : 0;
  			result = result * 37 + (needPopularUserStat != null ? needPopularUserStat.hashCode() : 0);
  			hashCode = result;
  		}
  		return result;
  	}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<FamilyStatReq> {

        public Integer fetchs;

        public Boolean needPopularUserStat;

        public Builder() {

        }

        public Builder(FamilyStatReq message) {
            super(message);
            if (message == null) return;
            this.fetchs = message.fetchs;
            this.needPopularUserStat = message.needPopularUserStat;
        }

        public Builder fetchs(Integer value) {
            this.fetchs = value;
            return this;
        }

        public Builder needPopularUserStat(Boolean value) {
            this.needPopularUserStat = value;
            return this;
        }

        /**
         * No field is required, so an empty builder still yields a message with both fields null.
         */
        @Override
        public FamilyStatReq build() {
            return new FamilyStatReq(this);
        }

    }

}
