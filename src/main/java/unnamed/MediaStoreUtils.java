/*
 * Queries the external image MediaStore, newest taken first, and turns the rows into path lists or
 * albums grouped by bucket name. loadAlbums walks the cursor once. It starts the list with a
 * "recent_image" entry, counts images per bucket, and uses the newest image as each album's cover.
 * queryBucketImages treats that same "recent_image" name as a query for the newest 100 paths.
 * getBucketDisplayName maps a few known bucket names to localized labels.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.duowan.more.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaStoreUtils
{

    public MediaStoreUtils()
    {
    }

    /**
     * A positive i appends a "limit" query parameter to the content URI; zero or negative queries
     * without one. s and as are the selection and its arguments.
     */
    public static Cursor queryImages(Context context, String s, String as[], int i)
    {
        Object obj;
        if(i > 0)
        {
            Uri.Builder builder = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon();
            builder.appendQueryParameter("limit", String.valueOf(i));
            Uri uri = builder.build();
            obj = uri;
        } else
        {
            obj = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        ContentResolver contentresolver = context.getContentResolver();
        Uri uri1 = ((Uri) (obj));
        String as1[] = new String[3];
        as1[0] = "_id";
        as1[1] = "bucket_display_name";
        as1[2] = "_data";
        return contentresolver.query(uri1, as1, s, as, "datetaken DESC");
    }

    public static List<String> queryImagePaths(Context context, String s, String as[], int i)
    {
        ArrayList<String> arraylist = new ArrayList<String>();
        Cursor cursor = queryImages(context, s, as, i);
        // A null cursor or an empty result gives an empty list, never null.
        if(cursor != null)
        {
            if(cursor.moveToFirst())
            {
                int j = cursor.getColumnIndex("_data");
                do
                    arraylist.add(cursor.getString(j));
                while(cursor.moveToNext());
            }
            cursor.close();
        }
        return arraylist;
    }

    public static List<String> queryBucketImages(Context context, String s)
    {
        // An empty name or "recent_image" returns the newest 100 paths across all buckets. Any
        // other name matches the bucket exactly, with no limit.
        if(TextUtils.isEmpty(s) || s.equals("recent_image"))
            return queryImagePaths(context, null, null, 100);
        else
            return queryImagePaths(context, "bucket_display_name = ?", new String[] {
                s
            }, -1);
    }

    public static List<Album> getAlbums(Context context)
    {
        return getAlbumsWithLimit(context, -1);
    }

    public static List<Album> getAlbumsWithLimit(Context context, int i)
    {
        return loadAlbums(context, null, null, i);
    }

    public static List<Album> loadAlbums(Context context, String s, String as[], int i)
    {
        ArrayList<Album> arraylist = new ArrayList<Album>();
        Cursor cursor = queryImages(context, s, as, i);
        // A null or empty cursor returns an empty list with no recent entry.
        if(cursor != null && cursor.moveToFirst())
        {
            int j = cursor.getColumnIndex("bucket_display_name");
            int k = cursor.getColumnIndex("_data");
            // The first row is the newest image, so its path covers both the recent entry and its
            // own bucket's album.
            String s1 = cursor.getString(j);
            String s2 = cursor.getString(k);
            String s3 = "recent_image";
            int l;
            String s4;
            HashMap hashmap;
            Album album;
            // The recent count is capped at 100, matching queryBucketImages; 250 rows give 100,
            // while 40 rows give 40.
            if(cursor.getCount() <= 100)
                l = cursor.getCount();
            else
                l = 100;
            arraylist.add(new Album(s3, s2, l));
            hashmap = new HashMap();
            album = new Album(s1, s2);
            arraylist.add(album);
            hashmap.put(s1, album);
            do
            {
                if(!cursor.moveToNext())
                    break;
                s4 = cursor.getString(j);
                s2 = cursor.getString(k);
                // Rows arrive newest first, so a bucket keeps its first-seen path as cover and
                // later rows only raise its count.
                if(hashmap.containsKey(s4))
                {
                    ((Album)hashmap.get(s4)).count = 1 + ((Album)hashmap.get(s4)).count;
                } else
                {
                    // A Camera bucket seen on the very first row was already placed at index 1 by
                    // the add above.
                    album = new Album(s4, s2);
                    // the camera album goes right after the recent images entry
                    if(s4.equals("Camera"))
                        arraylist.add(1, album);
                    else
                        arraylist.add(album);
                    hashmap.put(s4, album);
                }
            } while(true);
        }
        if(cursor != null)
            cursor.close();
        return arraylist;
    }

    public static String getBucketDisplayName(Context context, String s)
    {
        // Names not listed here, including all other buckets, come back unchanged.
        if(s.equals("Camera"))
            s = context.getString(R.string.personal_albumn);
        else
        if(s.equals("ScreenCapture") || s.equals("Screenshots"))
            s = context.getString(R.string.screen_shot);
        else
        if(s.equals("recent_image"))
            s = context.getString(R.string.recent_image);
        return s;
    }

    public static class Album
    {

        public String coverPath;
        public String name;
		public int count;

        /**
         * s is the bucket name and s1 the cover path, in a different order from the field
         * declarations.
         */
        public Album(String s, String s1, int i)
        {	
            coverPath = s1;
            name = s;
            count = i;
        }

        public Album(String s, String s1)
        {
            this(s, s1, 1);
        }
    }
}
