/*
 * Checks the generated Wire protocol classes. A ProtoBody holding a nested message, a repeated
 * field and enum fields is encoded to bytes and decoded back to an equal value. Enum constants
 * must map to their wire numbers and back.
 */
package protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.squareup.wire.Wire;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolTest {

    @Test
    public void bodyWithNestedAndRepeatedRequestSurvivesEncodeAndDecode() throws Exception {
        UserMsg msg = UserMsg.newBuilder().message("hi").msgtype(UserMsg.UserMsgType.UserMsgBroadcast)
                .userinfo(UserInfo.newBuilder().uid(7L).nick("seven").build()).build();
        ProtoBody body = ProtoBody.newBuilder()
                .userMsgBroadcastReq(UserMsgBroadcastReq.newBuilder().brange(BroadcastRange.BroadcastRange_MyFans).msg(msg).build())
                .groupAppListReq(GroupAppListReq.newBuilder().groups(Arrays.asList(
                        GroupAppReq.newBuilder().gid(1L).revision(3L).build(),
                        GroupAppReq.newBuilder().gid(2L).fetchs(20).build())).build())
                .giftListReq(GiftListReq.newBuilder().index(0).fetchs(10).giftType(GiftType.GiftTypeStamp).build())
                .build();

        // Equality covers every field; the spot checks then reach into a nested, a repeated and an
        // enum field.
        ProtoBody decoded = new Wire().parseFrom(body.toByteArray(), ProtoBody.class);

        assertEquals(body, decoded);
        assertEquals("seven", decoded.userMsgBroadcastReq.msg.userinfo.nick);
        assertEquals(Long.valueOf(2L), decoded.groupAppListReq.groups.get(1).gid);
        // Decoding yields the same enum constant object, so identity holds.
        assertSame(GiftType.GiftTypeStamp, decoded.giftListReq.giftType);
    }

    @Test
    public void enumValueMapsBackToItsConstant() {
        assertEquals(129, SPUser.PUserNewbieTaskCheckRes.getValue());
        assertSame(SPUser.PUserNewbieTaskCheckRes, SPUser.valueOf(129));
        // PGiftListReq's number is one below PGiftListRes's, and valueOf maps that number back to
        // the constant.
        assertSame(SPShop.PGiftListReq, SPShop.valueOf(SPShop.PGiftListRes.getValue() - 1));
    }
}
