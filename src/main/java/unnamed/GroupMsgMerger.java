/*
 * Folds runs of group-message pushes taken from MsgCache into a single synthetic PGroupMsgListRes
 * response. Each input list becomes one GroupMsgList holding its messages, tagged with the gid and
 * revision of its last message. One response is returned even for no input, with gid and revision
 * 0 and no lists.
 */
package unnamed;

import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMsg;
import protocol.GroupMsgList;
import protocol.GroupMsgListRes;
import protocol.MsgPush;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPGroupMsg;

final class GroupMsgMerger implements MsgCache.MsgMerger {

    @Override
    public List<Response> merge(List<List<Response>> unsortedMsgs) {
        List<GroupMsgList> lists = new ArrayList<GroupMsgList>();
        long uid = 0;
        long rev = 0;

        for (List<Response> msgs : unsortedMsgs) {
            List<GroupMsg> groupMsgs = new ArrayList<GroupMsg>();
            for (int j = 0; j < msgs.size(); ++j) {
                Response rsp = msgs.get(j);
                groupMsgs.add(rsp.body.groupMsg);
                // The last message of a run has its highest revision, e.g. revisions 10, 11, 12
                // give a list with revision 12; an empty run reuses the previous run's gid and
                // revision.
                if (j == msgs.size() - 1) {
                    uid = Wire.get(rsp.body.msgPush.gid, MsgPush.DEFAULT_GID);
                    rev = Wire.get(rsp.body.msgPush.revision, MsgPush.DEFAULT_REVISION);
                }
            }

            GroupMsgList.Builder builder = GroupMsgList.newBuilder().gid(uid).revision(rev)
                    .msgs(groupMsgs);
            lists.add(builder.build());
        }

        Response response = new Response();
        response.header = new Response.PacketHeader();
        response.header.type = (byte) PType.PGroupMsg.getValue();
        response.header.subType = (byte) SPGroupMsg.PGroupMsgListRes.getValue();
        response.header.flags = 0;
        // The top-level Result carries only the gid and revision of the last run processed.
        Result resultinfo = Result.newBuilder().gid(uid).revision(rev).success(true).build();
        GroupMsgListRes rsp = GroupMsgListRes.newBuilder().msglists(lists).build();
        ProtoBody body = ProtoBody.newBuilder().groupMsgListRes(rsp).result(resultinfo).build();
        response.body = body;

        List<Response> list = new ArrayList<Response>(1);
        list.add(response);
        return list;
    }
}
