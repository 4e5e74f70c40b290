/*
 * Maps the seven account kinds to the fixed integers the protobuf enum uses on the wire, and back
 * again. getValue gives an entry's number and valueOf(int) turns a decoded number into an entry.
 * The constructor arguments, the _VALUE constants and the switch cases must therefore stay in
 * step.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum AccountType
  implements ProtoEnum
{
  AccountType_Cookie(0),  AccountType_YY(1),  AccountType_MobilePhone(2),  AccountType_Tencent(3),  AccountType_Sina(4),  AccountType_Uid(5),  AccountType_WeiXin(6);
  
  public static final int AccountType_Cookie_VALUE = 0;
  public static final int AccountType_MobilePhone_VALUE = 2;
  public static final int AccountType_Sina_VALUE = 4;
  public static final int AccountType_Tencent_VALUE = 3;
  public static final int AccountType_Uid_VALUE = 5;
  public static final int AccountType_WeiXin_VALUE = 6;
  public static final int AccountType_YY_VALUE = 1;
  private final int value;
  
  private AccountType(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null rather than throwing for any number outside 0 to 6, so callers that decode input
   * must check for null.
   */
  public static AccountType valueOf(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 0: 
      return AccountType_Cookie;
    case 1: 
      return AccountType_YY;
    case 2: 
      return AccountType_MobilePhone;
    case 3: 
      return AccountType_Tencent;
    case 4: 
      return AccountType_Sina;
    case 5: 
      return AccountType_Uid;
    case 6: 
      return AccountType_WeiXin;
    }
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
}
