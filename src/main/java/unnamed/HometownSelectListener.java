/*
 * Stores a picked address on the submit screen's shared builder as the hometown property. The two
 * parts are joined by one space, so "A" and "B" give "A B". Nothing is sent here.
 */
package unnamed;

import com.duowan.more.ui.square.view.SelectAddressView;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;

import protocol.UserInfoProp;

public class HometownSelectListener
    implements SelectAddressView.OnAddressSelectedListener
{

    final UserInfoEditSubmitActivity activity;

    @Override
    public void onSelect(String s, String s1)
    {
        UserInfoEditSubmitActivity.getInfoBuilder(activity).prop(UserInfoProp.newBuilder().hometown(StringUtils.concat(new Object[] {
            s, " ", s1
        })).build());
    }

    public HometownSelectListener(UserInfoEditSubmitActivity userinfoeditsubmitactivity)
    {
        activity = userinfoeditsubmitactivity;
    }
}
