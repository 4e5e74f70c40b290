/*
 * Wire protobuf enum with a single constant, ProtoVersion_Current, whose wire number is 0.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ProtoVersion
    implements ProtoEnum
{
    ProtoVersion_Current(0);

    public static final int ProtoVersion_Current_VALUE = 0;
    private final int value;

    private ProtoVersion(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Maps a wire number back to its constant: 0 gives ProtoVersion_Current, and any other value
     * gives null.
     */
    public static ProtoVersion valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return ProtoVersion_Current;
        }
    }
}
