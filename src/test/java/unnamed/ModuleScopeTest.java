/*
 * Checks that a VideoBase registered in videoScope is found there when asked for by AppContext,
 * and that a VideoModuleBase bound to it in videoData is found by its own class.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleScopeTest {

    @Test
    public void moduleIsFoundByItsScope() {
        VideoBase module = new VideoBase();
        ModuleScopes.videoScope.register(module);
        VideoModuleBase data = new VideoModuleBase();
        DataModules.videoData.bind(module, data);

        assertSame(module, ModuleScopes.videoScope.get(AppContext.class));
        assertSame(data, DataModules.videoData.get(VideoModuleBase.class));
    }
}
