package unnamed;

/**
 * Converts the text of a group message before it is sent. No conversion rule is known, so text
 * passes unchanged.
 */
public class TextConverter {

    private static final TextConverter instance = new TextConverter();

    public static TextConverter getInstance() {
        return instance;
    }

    public String convert(String text) {
        return text;
    }
}
