/*
 * Immutable Wire message describing one family entry: a required unsigned 64-bit gid, optional
 * name and logourl strings, and three optional unsigned counters, recvCake, recvWine and recvBox,
 * at tags 1 to 6. Values are collected in the nested Builder, either fresh or seeded from an
 * existing message, and build checks that gid is set before the private constructor copies all six
 * fields and any unknown fields. equals and hashCode cover all six fields, so any differing
 * counter makes two entries unequal.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class MidAutumnFamily extends Message {

    /**
     * DEFAULT_GID is a Long to match the UINT64 field, and the Integer defaults go with the UINT32
     * fields; the constructor never applies any of them.
     */
    public static final Long    DEFAULT_GID      = 0L;
    public static final String  DEFAULT_NAME     = "";
    public static final String  DEFAULT_LOGOURL  = "";
    public static final Integer DEFAULT_RECVCAKE = 0;
    public static final Integer DEFAULT_RECVWINE = 0;
    public static final Integer DEFAULT_RECVBOX  = 0;

    /**
     * UINT64 maps to a signed Long, so wire values above Long.MAX_VALUE appear here as negative
     * numbers.
     */
    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long    gid;

    @ProtoField(tag = 2, type = STRING)
    public final String  name;

    @ProtoField(tag = 3, type = STRING)
    public final String  logourl;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer recvCake;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer recvWine;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer recvBox;

    private MidAutumnFamily(Builder builder) {
        this.gid = builder.gid;
        this.name = builder.name;
        this.logourl = builder.logourl;
        this.recvCake = builder.recvCake;
        this.recvWine = builder.recvWine;
        this.recvBox = builder.recvBox;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MidAutumnFamily)) {
            return false;
        }
        MidAutumnFamily o = (MidAutumnFamily) obj;
        // All six fields must match under the null-safe helper, so a null counter differs from a
        // counter of 0.
        return equals(gid, o.gid)
                && equals(name, o.name)
                && equals(logourl, o.logourl)
                && equals(recvCake, o.recvCake)
                && equals(recvWine, o.recvWine)
                && equals(recvBox, o.recvBox);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode XORs the high and low 32 bits, so gid 5 hashes to 5. Each later field
            // multiplies by 37 and adds its own hash. For example, gid 5 with only recvCake 2 set
            // steps through 185, 6845, 253267 and 9370879, then ends at 346722523.
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (logourl != null ? logourl.hashCode() : 0);
            result = result * 37 + (recvCake != null ? recvCake.hashCode() : 0);
            result = result * 37 + (recvWine != null ? recvWine.hashCode() : 0);
            // With larger values the repeated multiplication overflows int and wraps, which still
            // gives the same hash for equal messages.
            result = result * 37 + (recvBox != null ? recvBox.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MidAutumnFamily> {

        public Long    gid;
        public String  name;
        public String  logourl;
        public Integer recvCake;
        public Integer recvWine;
        public Integer recvBox;

        public Builder() {
        }

        public Builder(MidAutumnFamily message) {
            super(message);
            // A null source returns an empty builder, so gid must then be set explicitly.
            if (message == null) return;
            this.gid = message.gid;
            this.name = message.name;
            this.logourl = message.logourl;
            this.recvCake = message.recvCake;
            this.recvWine = message.recvWine;
            this.recvBox = message.recvBox;
        }

        /**
         * Accepts null; only build rejects a missing gid.
         */
        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder logourl(String logourl) {
            this.logourl = logourl;
            return this;
        }

        public Builder recvCake(Integer recvCake) {
            this.recvCake = recvCake;
            return this;
        }

        public Builder recvWine(Integer recvWine) {
            this.recvWine = recvWine;
            return this;
        }

        public Builder recvBox(Integer recvBox) {
            this.recvBox = recvBox;
            return this;
        }

        @Override
        public MidAutumnFamily build() {
            // Throws when gid is null, while the optional name, logourl and counters may all be
            // left unset.
            checkRequiredFields();
            return new MidAutumnFamily(this);
        }
    }

}
