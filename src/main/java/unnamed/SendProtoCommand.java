/*
 * Builds and sends a protocol request from text: args[1] to args[3] are parsed as integers, and
 * the remaining args are parsed by Gson as a ProtoBody.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import protocol.ProtoBody;

final class SendProtoCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        // Fewer than five args send nothing. For example, args {x, "1", "2", "3", "{\"a\":", "1}"}
        // are rejoined into the body "{\"a\": 1}".
        if (args.length >= 5) {
            // the JSON body may contain spaces, so the remaining arguments are joined back together
            StringBuilder sb = new StringBuilder();
            sb.append(args[4]);
            for (int i = 5, len = args.length; i < len; i++){
                sb.append(" ").append(args[i]);
            }
            Gson gson = new Gson();
            try {
                // A failure in Integer.valueOf or fromJson is caught below and only printed;
                // replies and the 15000 ms timeout go to SendProtoCallback.
                Request.create(Integer.valueOf(args[1]), Integer.valueOf(args[2]), Integer.valueOf(args[3]), gson.fromJson(sb.toString(), ProtoBody.class))
                        .callback(new SendProtoCallback(this))
                        .timeout(15000L)
                        .send();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }
}
