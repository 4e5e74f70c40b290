package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The typed commands that some text fields accept, written as "@@#keyword@arg@...#@@": a field's
 * text that is a known command runs it instead of the field's own action.
 */
public class AccountManager {

    public interface Command {
        Object execute(Session session, String[] args, Context context);
    }

    /** What one command run may hand on to the next. */
    public static class Session {
    }

    private static final Pattern COMMAND = Pattern.compile("^@@#(.+)#@@$");
    private static final AccountManager instance = new AccountManager();

    final Map<String, Command> commands = new HashMap<String, Command>();

    public static AccountManager getInstance() {
        return instance;
    }

    /** Runs the command the text names; false when the text is no known command. */
    public boolean handleCommand(String text, Context context, Session session) {
        Matcher m = COMMAND.matcher(text != null ? text.trim() : "");
        if (!m.matches()) {
            return false;
        }
        String[] args = m.group(1).split("@");
        Command command = commands.get(args[0]);
        if (command == null) {
            return false;
        }
        command.execute(session, args, context);
        return true;
    }
}
