/*
 * Immutable Wire protobuf message holding a repeated list of YYGiftHitRecord entries plus unsigned
 * total and index counts. The records setter passes the caller's list through checkForNulls, and
 * the constructor stores the builder's list through immutableCopyOf instead of assigning it
 * directly. The copy constructor takes the records back out through copyOf, so a builder can be
 * started from an existing message and edited.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class YYGiftListRes extends Message
{

    /**
     * Collections.emptyList() is a shared immutable instance, so nothing may be added through this
     * constant.
     */
    public static final List<YYGiftHitRecord> DEFAULT_RECORDS = Collections.emptyList();
    public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
    public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
    /**
     * REPEATED label with no datatype: each element is encoded as an embedded YYGiftHitRecord
     * under tag 1.
     */
    @ProtoField(label=Message.Label.REPEATED, tag=1)
    public final List<YYGiftHitRecord> records;
    @ProtoField(tag=2, type=Message.Datatype.UINT32)
    public final Integer total;
    @ProtoField(tag=3, type=Message.Datatype.UINT32)
    public final Integer index;

    private YYGiftListRes(YYGiftListRes.Builder builder)
    {
        this.records = immutableCopyOf(builder.records);
        this.total = builder.total;
        this.index = builder.index;
        setBuilder(builder);
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o == this)
            return true;
        if (!(o instanceof YYGiftListRes)) {
            result = false;
            return result;
        }

        YYGiftListRes other = (YYGiftListRes)o;

        // List equality is element-wise and order-sensitive, so the same records in a different
        // order make two messages unequal.
        if (!((equals(this.records, other.records)) &&
                (equals(this.total, other.total)) &&
                (equals(this.index, other.index))))
            result = false;
        return result;
    }

    public int hashCode()
    {
        int i = this.hashCode;
        if (i == 0)
        {
            // Null records count as 1 instead of 0. An empty list also hashes to 1 by the List
            // contract, so null and empty records contribute alike. Example: empty records, total
            // 4 and index 0 give 1*37 = 37, then 37 + 4 = 41, then 41*37 + 0 = 1517.
            int j = this.records != null ? this.records.hashCode() : 1;
            i = j * 37;
            Integer value = this.total;
            j = 0;
            if (value != null)
                j = this.total.hashCode();
            j += i;

            i = (j * 37);
            value = this.index;
            j = 0;
            if (value != null)
                j = this.index.hashCode();
            i += j;
            this.hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<YYGiftListRes>
    {
        public List<YYGiftHitRecord> records;
        public Integer total;
        public Integer index;


        public Builder()
        {
        }


        public Builder(YYGiftListRes message)
        {
            super(message);
            if (message == null)
                return;
            this.records = YYGiftListRes.copyOf(message.records);
            this.total = message.total;
            this.index = message.index;
        }

        /**
         * Stores whatever checkForNulls returns for the given list, not the argument itself.
         */
        public Builder records(List<YYGiftHitRecord> list)
        {
            this.records = checkForNulls(list);
            return this;
        }

        public Builder total(Integer total)
        {
            this.total = total;
            return this;
        }

        public Builder index(Integer index)
        {
            this.index = index;
            return this;
        }

        public YYGiftListRes build()
        {
            return new YYGiftListRes(this);
        }
    }
}
