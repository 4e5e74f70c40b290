package unnamed;

import com.duowan.more.R;

class CreateGroupResponseListener
    implements ProtoRequest.ResponseListener
{

    final MainUserFragment fragment;

    CreateGroupResponseListener(MainUserFragment mainuserfragment)
    {
        super();
        fragment = mainuserfragment;
    }

    @Override
    public void onRespond(ProtoResponse response)
    {
        // Loading is dismissed on both response and timeout, so the spinner never outlives the
        // request.
        fragment.getHostActivity().getDialogManager().dismissProgressDialog();
        if (response.getPayload().result.success)
        {
            ToastUtils.showToastRes(R.string.show_create_success);
            GroupChatLauncher.openGroupChat(fragment, response.getPayload().groupInfo.gid.longValue());
            fragment.loadInBackground();
            return;
        } else
        {
            ToastUtils.showToastRes(R.string.show_create_failed);
            return;
        }
    }

    @Override
    public void onTimeOut(ProtoResponse response)
    {
        fragment.getHostActivity().getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.show_create_failed);
    }
}
