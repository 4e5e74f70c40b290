/*
 * List adapter for a family's recent messages: each row view is updated from the chat message at
 * its position, and the row's view type is picked from that message's parsed content.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.family.view.FamilyDetailDynamicListItem;
import com.duowan.more.ui.family.view.FamilyIntroHeaderView;

public class FamilyDetailDynamicAdapter extends BaseItemAdapter<ChatMessage>
{
  final FamilyIntroHeaderView view;

  public FamilyDetailDynamicAdapter(FamilyIntroHeaderView familyIntroHeaderView, Context paramContext, Class... paramArrayOfClass)
  {
    super(paramContext, paramArrayOfClass);
    this.view = familyIntroHeaderView;
  }

  /**
   * The cast means every row view this adapter binds must be a FamilyDetailDynamicListItem.
   */
  public void bindItem(View paramView, int paramInt)
  {
    ((FamilyDetailDynamicListItem)paramView).update(getItem(paramInt));
  }

  public int getItemViewType(int paramInt)
  {
    ChatMessage localChatMessage = getItem(paramInt);
    MessageDef.LocalMessage localLocalMessage = localChatMessage.parsedMessage.getMessage();
    // only parsed messages of type 15 get a dedicated view type, everything else uses 4
    if ((localLocalMessage == null) || (localChatMessage.msgtype != 15))
      return 4;
    // Within type-15 messages, inner type 23 maps to 0, 0 to 1, 26 to 2 and 25 to 3; for example
    // inner type 26 gives view type 2, and an unlisted inner type such as 5 falls back to 4.
    switch (localLocalMessage.type)
    {
    case 0:
      return 1;
    case 23:
      return 0;
    case 25:
      return 3;
    case 26:
      return 2;
    default:
      return 4;
    }
  }
}
