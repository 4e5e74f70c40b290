package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;

/**
 * Text commands of the form "@@#name@arg@...#@@" and the handlers registered for their names.
 */
public class AccountManager {

    public enum Action {
        Command
    }

    public interface Handler {
        Object onEvent(Action action, String[] args, Context context);
    }

    /** A typed command; args[0] is its keyword. */
    public interface Command {
        Object execute(Session session, String[] args, Context activity);
    }

    /** What the commands keep between runs. */
    public static class Session {
        public final Map<String, Object> values = new HashMap<String, Object>();
        public boolean localOpen;
    }

    /** The embedded HTTP server the "httpd" command starts. */
    public static class HttpServer extends NanoHTTPD {
        public HttpServer(int port) {
            super(port);
        }
    }

    private static final AccountManager instance = new AccountManager();

    private final Map<String, Handler> handlers = new ConcurrentHashMap<String, Handler>();

    private final Map<String, Command> commands = new ConcurrentHashMap<String, Command>();

    private final Session session = new Session();

    private AccountManager() {
        // "login@host[@port]" is the about page's server switch: it connects, as "connect" does
        Command connect = new ConnectCommand();
        commands.put("login", connect);
        commands.put("connect", connect);
        commands.put("official", new LogoutOfficialServerCommand());
        commands.put("test", new LogoutToTestServerCommand());
        commands.put("default", new ConnectDefaultServerCommand());
        commands.put("backup", new ConnectBackupServerCommand());
        commands.put("account", new LoginAccountCommand());
        commands.put("logout", new LogoutCommand());
        commands.put("enableqiniu", new EnableQiniuCommand());
        commands.put("disableqiniu", new DisableQiniuCommand());
        commands.put("feedback", new FeedbackCommand());
        commands.put("report", new ReportSuccessCommand());
        commands.put("sendproto", new SendProtoCommand());
        commands.put("ping", new SetPingIntervalCommand());
        commands.put("httpd", new StartHttpServerCommand());
        commands.put("set", new SetSessionValueCommand(session));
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
