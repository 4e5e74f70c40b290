/*
 * Exercises the data-center database layer under Robolectric. A user record written through
 * JUserInfo is read back from a second connection to the same SQLite file. A user-change event
 * must make DbManager open a database named for the new uid. setUp fills the shared static
 * registries before each test: the application context, the data-center and push scopes, and the
 * group-list data. Writes are posted to the database thread with JDb.post, so each test drains
 * that thread before it checks results.
 */
package com.duowan.more.module.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.duowan.more.module.datacenter.tables.JUserInfo;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import protocol.SexType;
import protocol.UserInfo;
import protocol.UserInfoProp;
import unnamed.AppContext;
import unnamed.DataCenterDbs;
import unnamed.DataModules;
import unnamed.DbManager;
import unnamed.EventBus;
import unnamed.GroupListModel;
import unnamed.ModuleScopes;
import unnamed.Transaction;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JDbTest {

    private DbManager manager;

    @Before
    public void setUp() {
        // The reopened JDb in the first test is built on this context.
        AppContext.context = RuntimeEnvironment.getApplication();
        manager = new DbManager();
        ModuleScopes.datacenterScope.register(manager);
        DataModules.groupListData.bind(this, new GroupListModel());
        // A Transaction whose begin and end blocks do nothing is registered, so the push scope has
        // an entry that adds no behaviour to these tests.
        ModuleScopes.pushScope.register(new Transaction() {
            @Override
            public void beginBlock() {
            }

            @Override
            public void endBlock() {
            }
        });
    }

    /** Waits until the database thread has run everything posted to it so far. */
    private static void drainDbThread() throws InterruptedException {
        // The marker task is queued behind everything posted before it. The 10-second bound makes
        // a stuck thread fail the test instead of hanging it.
        final CountDownLatch done = new CountDownLatch(1);
        JDb.post(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void userBuiltFromItsProtoIsSavedAndReadBackFromSqlite() throws Exception {
        UserInfo proto = UserInfo.newBuilder().uid(42L).nick("Mia").sex(SexType.SexType_Female)
                .prop(UserInfoProp.newBuilder().hometown("Town").build()).build();
        JUserInfo user = JUserInfo.info(proto);
        JUserInfo.saveFamily(user, Arrays.asList("7", "9"));
        drainDbThread();

        JDb db = DataCenterDbs.getCurrentDb();
        // A second connection to the same file name means the row must come from SQLite, not from
        // any object JUserInfo kept in memory.
        JDb reopened = new JDb(AppContext.context, db.getDatabaseName(), JDb.JDbVersion);
        reopened.open();
        JUserInfo read = JUserInfo.tableController.queryRow(reopened, 42L);

        // A different instance shows the query built a new object from the stored row.
        assertNotSame(user, read);
        assertEquals("Mia", read.nickname);
        assertEquals(SexType.SexType_Female.getValue(), read.sex);
        assertEquals("Town", read.hometown);
        assertEquals(Arrays.asList("7", "9"), read.familyList);
        // Closes the extra connection opened for this check.
        reopened.closeSuper();
    }

    @Test
    public void userSwitchOpensTheNewUsersDatabase() throws Exception {
        JDb before = manager.currentDb();
        // The second argument, 77, is the uid that the new database's file name must end with.
        EventBus.sendEvent("E_UserChange_Before", 0L, 77L);

        assertNotSame(before, manager.currentDb());
        // The name ends with the version tag followed by the uid, so each user gets a separate
        // file.
        assertTrue(manager.currentDb().getDatabaseName().endsWith("more_datacenter_v(2)77.db"));
        // Drained last so work posted during the switch finishes before the next test's setUp
        // refills the registries.
        drainDbThread();
    }
}
