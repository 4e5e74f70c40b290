/*
 * Holds the sensitive-word list in a volatile field that starts empty, and checkUpdate replaces it
 * as a whole. Readers therefore see either the old list or the new one. checkUpdate uses a
 * synchronous HTTP client, so it blocks its caller until the request and its handler finish.
 */
package unnamed;

import com.google.gson.Gson;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The words chat text must not carry, as the server's app/sensitivewords.json lists them.
 */
public class SensitiveWordsLoader {
    private static final SensitiveWordsLoader instance = new SensitiveWordsLoader();

    private volatile List<String> words = Collections.emptyList();

    public static SensitiveWordsLoader getInstance() {
        return instance;
    }

    /** Fetches the list again on the calling thread; a failure keeps the list held so far. */
    public void checkUpdate() {
        new SyncHttpClient().get(HostResolver.buildApiUrl("app/sensitivewords.json"), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String text) {
                try {
                    // A body that is not a JSON string array makes Gson throw, which is caught
                    // below. A null result, as for the literal null, keeps the old list.
                    String[] list = new Gson().fromJson(text, String[].class);
                    if (list != null) {
                        // Arrays.asList gives a fixed-size list backed by the parsed array.
                        words = Arrays.asList(list);
                    }
                } catch (RuntimeException e) {
                    AppLogger.logError(SensitiveWordsLoader.this, "bad sensitive words list: " + e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String text, Throwable e) {
                AppLogger.logError(SensitiveWordsLoader.this, "sensitive words not fetched: " + e);
            }
        });
    }
}
