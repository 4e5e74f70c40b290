/*
 * Folds runs of one-to-one message pushes from MsgCache into a single synthetic PUserMsgListRes
 * response. Each run becomes a UserMsgList tagged with the peer uid and revision of its last
 * message. Unlike the group mergers, the id comes from msgPush.peeruid and is set as uid rather
 * than gid.
 */
package unnamed;

import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.MsgPush;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPUserMsg;
import protocol.UserMsg;
import protocol.UserMsgList;
import protocol.UserMsgListRes;

final class UserMsgMerger implements MsgCache.MsgMerger {

    @Override
    public List<Response> merge(List<List<Response>> unsortedMsgs) {
        List<UserMsgList> lists = new ArrayList<UserMsgList>();
        long uid = 0;
        long rev = 0;

        for (List<Response> msgs : unsortedMsgs) {
            List<UserMsg> userMsgs = new ArrayList<UserMsg>();
            for (int j = 0; j < msgs.size(); ++j) {
                Response rsp = msgs.get(j);
                userMsgs.add(rsp.body.userMsg);
                // The last message has the run's highest revision, e.g. revisions 3, 4 give
                // revision 4; an empty run keeps the previous values, starting at 0.
                if (j == msgs.size() - 1) {
                    uid = Wire.get(rsp.body.msgPush.peeruid, MsgPush.DEFAULT_UID);
                    rev = Wire.get(rsp.body.msgPush.revision, MsgPush.DEFAULT_REVISION);
                }
            }

            UserMsgList.Builder builder = UserMsgList.newBuilder().uid(uid).revision(rev)
                    .msgs(userMsgs);
            lists.add(builder.build());
        }

        Response response = new Response();
        response.header = new Response.PacketHeader();
        response.header.type = (byte) PType.PUserMsg.getValue();
        response.header.subType = (byte) SPUserMsg.PUserMsgListRes.getValue();
        response.header.flags = 0;
        // The Result reflects only the last run processed, and an empty input still produces one
        // response with no lists.
        Result resultinfo = Result.newBuilder().uid(uid).revision(rev).success(true).build();
        UserMsgListRes rsp = UserMsgListRes.newBuilder().msglists(lists).build();
        ProtoBody body = ProtoBody.newBuilder().userMsgListRes(rsp).result(resultinfo).build();
        response.body = body;

        List<Response> list = new ArrayList<Response>(1);
        list.add(response);
        return list;
    }
}
