package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;

/**
 * Text commands of the form "@@#name@arg@...#@@" and the handlers registered for their names.
 * The command classes are keyed by the keyword their name says ("login" connects to a server
 * address, "official" back to the official server); they get the whole split text, keyword first.
 */
public class AccountManager {

    /** A typed command; args[0] is its keyword, its arguments follow. */
    public interface Command {
        Object execute(Session session, String[] args, Context activity);
    }

    /** What the commands keep between runs. */
    public static class Session {
        public volatile boolean localOpen;
        public final Map<String, Object> values = new ConcurrentHashMap<String, Object>();
    }

    /** The embedded HTTP server (NanoHTTPD) that "starthttpserver" starts. */
    public static class HttpServer extends NanoHTTPD {
        public HttpServer(int port) {
            super(port);
        }
    }

    public enum Action {
        Command
    }

    public interface Handler {
        Object onEvent(Action action, String[] args, Context context);
    }

    private static final AccountManager instance = new AccountManager();

    private final Map<String, Handler> handlers = new ConcurrentHashMap<String, Handler>();
    private final Map<String, Command> commands = new ConcurrentHashMap<String, Command>();
    private final Session session = new Session();

    private AccountManager() {
        commands.put("login", new ConnectCommand());
        commands.put("official", new LogoutOfficialServerCommand());
        commands.put("connectdefaultserver", new ConnectDefaultServerCommand());
        commands.put("connectbackupserver", new ConnectBackupServerCommand());
        commands.put("logouttotestserver", new LogoutToTestServerCommand());
        commands.put("loginaccount", new LoginAccountCommand());
        commands.put("logout", new LogoutCommand());
        commands.put("enableqiniu", new EnableQiniuCommand());
        commands.put("disableqiniu", new DisableQiniuCommand());
        commands.put("feedback", new FeedbackCommand());
        commands.put("reportsuccess", new ReportSuccessCommand());
        commands.put("sendproto", new SendProtoCommand());
        commands.put("setpinginterval", new SetPingIntervalCommand());
        commands.put("setsessionvalue", new SetSessionValueCommand(session));
        commands.put("starthttpserver", new StartHttpServerCommand());
        commands.put("openlocal", new OpenLocalCommandHandler(session));
        commands.put("closelocal", new CloseLocalCommandHandler(session));
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public void register(String name, Handler handler) {
        handlers.put(name, handler);
    }

    /** Runs the handler of the command's name; false when the text is no registered command. */
    public boolean handleCommand(String text, Context context, Object extra) {
        if (text == null || !text.startsWith("@@#") || !text.endsWith("#@@")) {
            return false;
        }
        String[] parts = text.substring(3, text.length() - 3).split("@");
        Command command = commands.get(parts[0]);
        if (command != null) {
            command.execute(session, parts, context);
            return true;
        }
        Handler handler = handlers.get(parts[0]);
        if (handler == null) {
            return false;
        }
        String[] args = new String[parts.length - 1];
        System.arraycopy(parts, 1, args, 0, args.length);
        handler.onEvent(Action.Command, args, context);
        return true;
    }
}
