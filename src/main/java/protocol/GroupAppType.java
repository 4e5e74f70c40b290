/*
 * Lists the five group app kinds numbered 0 through 4 and converts between constant and number
 * through getValue and valueOf(int).
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupAppType
    implements ProtoEnum
{
    GroupAppTypeHit(0),
    GroupAppTypeConsent(1),
    GroupAppTypeDissent(2),
    GroupAppTypeComment(3),
    GroupAppTypeDestroy(4);

    /**
     * These compile-time copies can serve as switch labels where getValue() cannot. Each must stay
     * equal to the number passed to its constant.
     */
    public static final int GroupAppTypeHit_VALUE = 0;
    public static final int GroupAppTypeConsent_VALUE = 1;
    public static final int GroupAppTypeDissent_VALUE = 2;
    public static final int GroupAppTypeComment_VALUE = 3;
    public static final int GroupAppTypeDestroy_VALUE = 4;
    private final int value;

    private GroupAppType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * The default branch is written first but only catches numbers no case matches. So valueOf(4)
     * returns GroupAppTypeDestroy and valueOf(5) returns null.
     */
    public static GroupAppType valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupAppTypeHit;

            case 1:
                return GroupAppTypeConsent;

            case 2:
                return GroupAppTypeDissent;

            case 3:
                return GroupAppTypeComment;

            case 4:
                return GroupAppTypeDestroy;
        }
    }
}
