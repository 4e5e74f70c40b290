package com.duowan.more;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.MediaStoreUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void codeReadsItsResourcesThroughTheSourceR() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Screenshots", MediaStoreUtils.getBucketDisplayName(app, "Screenshots"));

        // Every name of R.java that res/ defines keeps its R.java value in the packaged table.
        Resources res = app.getResources();
        int checked = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                if (f.getType() != int.class) continue;
                int packaged = res.getIdentifier(f.getName(), type.getSimpleName(), app.getPackageName());
                if (packaged == 0) continue;
                assertEquals(type.getSimpleName() + " " + f.getName(), f.getInt(null), packaged);
                checked++;
            }
        }
        assertEquals(true, checked > 3000);
    }
}
