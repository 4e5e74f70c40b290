/*
 * Endless adapter for the album grid that packs the flat image list into rows with a fixed column
 * count, so each list row shows several images. Loading more asks the user service for the viewed
 * user's album.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.user.UserAlbumnActivity;
import com.duowan.more.ui.user.view.UserAlbumnListItem;

import java.util.List;

import protocol.UserImageOrderBy;
import protocol.UserImageType;

public class UserPhotoAlbumAdapter extends EndlessItemAdapter<CachedUserImage>
{

    final UserAlbumnActivity activity;

    public UserPhotoAlbumAdapter(UserAlbumnActivity useralbumnactivity, Context context, Class... aclass)
    {
        super(context, aclass);
        activity = useralbumnactivity;
    }

    @Override
    protected void bindNormalItem(View view, int i)
    {
        CachedUserImage acacheduserimage[];
        int k;
        if (getDatas() == null)
        {
            k = 0;
        } else
        {
            // This is the number of images left from row i onward. For example, with 3 columns and
            // 7 images, row 2 has 7 - 6 = 1 left, so its array holds one image.
            k = getDatas().size() - UserAlbumnListItem.USER_ALBUMN_NUM_COLUMNS * i;
        }
        acacheduserimage = new CachedUserImage[Math.min(UserAlbumnListItem.USER_ALBUMN_NUM_COLUMNS, k)];
        for (int j = 0; j < acacheduserimage.length; j++)
        {
            acacheduserimage[j] = getItem(UserAlbumnListItem.USER_ALBUMN_NUM_COLUMNS * i + j);
        }

        ((UserAlbumnListItem)view).update(i, acacheduserimage);
    }

    @Override
    public boolean hasMore()
    {
        // No rows means there is nothing more to load. Otherwise the data list is cast to KvoList,
        // and its own hasMore gives the answer.
        return getDataCount() != 0 && ((KvoList)getDatas()).hasMore();
    }

    @Override
    public void loadMore()
    {
        // The default image type and order are requested, with no callback.
        ModuleScopes.userScope.get(UserService.class).fetchShowAlbumnList(UserAlbumnActivity.getUid(activity), UserImageType.UserImageType_Default, UserImageOrderBy.UserImageOrderBy_Default, null);
    }

    @Override
    public int getDataCount()
    {
        List<CachedUserImage> list = getDatas();
        if (list != null)
        {
            // The row count is the size divided by the columns, rounded up. For example, 7 images
            // in 3 columns give 2 + 1 = 3 rows, and a null list gives 0.
            int j = list.size() / UserAlbumnListItem.USER_ALBUMN_NUM_COLUMNS;
            int k;
            if (list.size() % UserAlbumnListItem.USER_ALBUMN_NUM_COLUMNS != 0)
            {
                k = 1;
            } else
            {
                k = 0;
            }
            return k + j;
        } else
        {
            return 0;
        }
    }
}
