/*
 * Reads the typed text on the submit screen and checks it. It then puts the text on the shared
 * builder according to the edit type and sends the whole built profile to the user service.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.duowan.more.ui.user.UserInfoEditSubmitActivity;

import protocol.UserInfoProp;

public class SubmitClickListener
    implements View.OnClickListener
{

    final UserInfoEditSubmitActivity activity;

    @Override
    public void onClick(View view)
    {
        String s = ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).getText().toString();
        // If the input check fails, nothing is stored or sent.
        if (!UserInfoEditSubmitActivity.checkInput(activity, s))
        {
            return;
        }
        // Types 0, 1 and 2 set the nickname, signature and games. Any other type, such as 3, adds
        // nothing here and sends whatever the builder already holds, for example a hometown set by
        // HometownSelectListener.
        switch (UserInfoEditSubmitActivity.getEditType(activity))
        {
        default:
            break;

        case 2:
            UserInfoEditSubmitActivity.getInfoBuilder(activity).prop(UserInfoProp.newBuilder().games(s).build());
            break;

        case 1:
            UserInfoEditSubmitActivity.getInfoBuilder(activity).signature(s);
            break;

        case 0:
            UserInfoEditSubmitActivity.getInfoBuilder(activity).nick(s);
            break;
        }
        // SubmitUpdateCallback handles the reply and reaches the screen through this listener's
        // activity field.
        ModuleScopes.userScope.get(UserService.class).modifyUserInfo(UserInfoEditSubmitActivity.getInfoBuilder(activity).build(), new SubmitUpdateCallback(this));
    }

    public SubmitClickListener(UserInfoEditSubmitActivity userinfoeditsubmitactivity)
    {
        activity = userinfoeditsubmitactivity;
    }
}
