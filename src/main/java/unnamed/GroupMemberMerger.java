/*
 * Turns runs of group-member pushes taken from MsgCache into synthetic PGroupMemberListRes
 * responses, one per input list. Each response gathers the increments of its list and is stamped
 * with the gid and revision of that list's last message. An empty input gives an empty result.
 */
package unnamed;

import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMemberIncrement;
import protocol.GroupMemberListRes;
import protocol.MsgPush;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPGroup;

final class GroupMemberMerger implements MsgCache.MsgMerger {

    @Override
    public List<Response> merge(List<List<Response>> unsortedMsgs) {
        List<Response> responses = new ArrayList<Response>(1);

        long uid = 0;
        long rev = 0;
        for (List<Response> msgs : unsortedMsgs) {
            List<GroupMemberIncrement> incs = new ArrayList<GroupMemberIncrement>();
            for (int j = 0; j < msgs.size(); ++j) {
                Response rsp = msgs.get(j);
                incs.add(rsp.body.groupMemberIncrement);
                // Runs arrive in ascending revision, so the last message holds the highest one;
                // for an empty list, uid and rev keep the previous list's values, or 0 at the
                // start.
                if (j == msgs.size() - 1) {
                    uid = Wire.get(rsp.body.msgPush.gid, MsgPush.DEFAULT_GID);
                    rev = Wire.get(rsp.body.msgPush.revision, MsgPush.DEFAULT_REVISION);
                }
            }

            Response response = new Response();
            response.header = new Response.PacketHeader();
            response.header.type = (byte) PType.PGroup.getValue();
            response.header.subType = (byte) SPGroup.PGroupMemberListRes.getValue();
            response.header.flags = 0;

            // The Result is built as successful with the same gid and revision, e.g. a run of
            // revisions 5, 6, 7 gives gid from message 7 and revision 7.
            Result resultinfo = Result.newBuilder().gid(uid).revision(rev).success(true).build();
            GroupMemberListRes rsp = GroupMemberListRes.newBuilder().gid(uid).revision(rev)
                    .increment(incs).build();
            ProtoBody body = ProtoBody.newBuilder().groupMemberListRes(rsp).result(resultinfo)
                    .build();
            response.body = body;

            responses.add(response);
        }

        return responses;
    }

}
