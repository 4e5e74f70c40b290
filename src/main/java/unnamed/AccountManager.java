package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

    private static final AccountManager instance = new AccountManager();

    private final Map<String, Handler> handlers = new ConcurrentHashMap<String, Handler>();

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
