/*
 * Turns "@name" tokens in text into clickable spans that open a user profile. The rule returns no
 * match filter, so every pattern match is linked. A click compares the name with the current
 * user's nickname: your own nickname opens the profile by uid, any other opens it by nickname.
 * With an Activity context it calls goUserInfo; otherwise it starts UserInfoActivity directly with
 * extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.util.Linkify;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.user.UserInfoActivity;

import java.util.regex.Pattern;

public class MentionSpanFactory extends SpanLinker.LinkRule {

    private static final Pattern mentionPattern = Pattern.compile("(@)([\\S]+)");

    @Override
    public Pattern getPattern() {
        return mentionPattern;
    }

    @Override
    public Linkify.MatchFilter getFilter() {
        return null;
    }

    @Override
    public SpanLinker.LinkSpan createSpan(final SpanLinker.LinkMatch match) {
        return new MentionSpan(match);
    }

    static class MentionSpan extends SpanLinker.LinkSpan {

        public MentionSpan(SpanLinker.LinkMatch match) {
            super(match);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Opaque ARGB colour with no underline, so mentions look different from web links.
            ds.setColor(0xFF30ADFC);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            final String token = getMentionName();
            final JUserInfo user = DataModules.userData.get(UserState2.class).currentUser;
            Context context = widget.getContext();
            if (context instanceof Activity) {
                if (token.equals(user.nickname))
                    com.duowan.more.ui.user.UserInfoActivity.goUserInfo((Activity) context, user.uid);
                else
                    com.duowan.more.ui.user.UserInfoActivity.goUserInfo((Activity) context, token);
            } else {
                Intent intent = new Intent(context, UserInfoActivity.class);
                Bundle bundle = new Bundle();
                if (token.equals(user.nickname))
                    bundle.putLong("user_id", user.uid);
                else
                    bundle.putString("user_nick", token);
                intent.putExtras(bundle);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, because such a context has no task to join.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

        public String getMentionName() {
            // Drops the leading '@' the pattern guarantees: "@bob" gives "bob".
            return match.text.substring(1);
        }

    }
}
