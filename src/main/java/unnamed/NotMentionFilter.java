/*
 * Accepts a link match unless the character just before it is '@'.
 */
package unnamed;

import android.text.util.Linkify;

final class NotMentionFilter implements Linkify.MatchFilter {
    @Override
    public final boolean acceptMatch(CharSequence s, int start, int end) {
        //去掉@开头的链接，其他的都识别
        return start == 0 || s.charAt(start - 1) != '@';
    }
}
