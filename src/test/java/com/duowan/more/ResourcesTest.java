/*
 * Verifies that helper classes read their strings, xml data and assets through the app's
 * resources. It also checks that every int id in R's nested classes that the packaged resource
 * table knows carries the same value there.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppContext;
import unnamed.AstrologyManager;
import unnamed.MediaStoreUtils;
import unnamed.RegionData;
import unnamed.SmileManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void codeReadsItsResourcesThroughTheSourceR() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        assertEquals("Screenshots", MediaStoreUtils.getBucketDisplayName(app, "Screenshots"));
        // The pickers' and the faces' data in res/xml and assets/.
        long march25 = new GregorianCalendar(2020, 2, 25, 12, 0).getTimeInMillis() / 1000;
        assertEquals("Aries", AstrologyManager.getAstrologyName(march25));
        assertEquals("Shenzhen", RegionData.getCities(3).get(1).cityName);
        assertEquals(302, RegionData.findCountryCodes("Shenzhen")[1]);
        assertEquals(true, SmileManager.getSmileBitmap("[Smile]", 20) != null);

        // Every name of R.java that res/ defines keeps its R.java value in the packaged table.
        Resources res = app.getResources();
        int checked = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                if (f.getType() != int.class) continue;
                // getIdentifier looks the name up by type and package and returns 0 when res/
                // defines no such name. Those names are skipped rather than failed.
                int packaged = res.getIdentifier(f.getName(), type.getSimpleName(), app.getPackageName());
                if (packaged == 0) continue;
                assertEquals(type.getSimpleName() + " " + f.getName(), f.getInt(null), packaged);
                checked++;
            }
        }
        // The count keeps the loop from passing by checking nothing. That would happen if
        // getClasses gave no types or every lookup returned 0.
        assertEquals(true, checked > 3000);
    }
}
