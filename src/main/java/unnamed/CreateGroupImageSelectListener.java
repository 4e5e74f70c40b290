/*
 * Sets the group portrait from a picture selection: the first chosen path is stored on the
 * create-group screen and then shown in its portrait view.
 */
package unnamed;

import com.duowan.more.ui.group.CreateGroupActivity;

import java.util.List;

public class CreateGroupImageSelectListener
  implements PictureSelectorFragment.PictureSelectedListener
{
  final CreateGroupActivity activity;

  public CreateGroupImageSelectListener(CreateGroupActivity paramCreateGroupActivity)
  {
    this.activity = paramCreateGroupActivity;
  }

  public void onSelected(List<String> paramList)
  {
    // An empty selection leaves the portrait unchanged, and pictures after the first are ignored.
    if (!CollectionUtils.isEmpty(paramList))
    {
      CreateGroupActivity.setPortraitUri(this.activity, paramList.get(0));
      CreateGroupActivity.getPortrait(this.activity).setImageURI(CreateGroupActivity.getPortraitUri(this.activity));
    }
  }
}
