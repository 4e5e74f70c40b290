/*
 * Checks Wire's handling of a repeated message field. A category list with two entries, the second
 * naming a parent cid, is encoded and parsed back. The result must equal the original and keep its
 * entries in order.
 */
package protocol;

import static org.junit.Assert.assertEquals;

import com.squareup.wire.Wire;
import java.util.Arrays;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WireRuntimeTest {

    @Test
    public void repeatedMessageFieldSurvivesEncodeAndDecode() throws Exception {
        GroupCategory music = new GroupCategory.Builder().cid(1).name("music").build();
        GroupCategory talk = new GroupCategory.Builder().cid(2).parent(1).name("talk").build();
        GroupCategoryListRes res = new GroupCategoryListRes.Builder()
                .categorylist(Arrays.asList(music, talk)).build();

        GroupCategoryListRes decoded = new Wire().parseFrom(res.toByteArray(), GroupCategoryListRes.class);

        assertEquals(res, decoded);
        // Reading the second entry's name confirms the list order survived the round trip.
        assertEquals("talk", decoded.categorylist.get(1).name);
    }
}
