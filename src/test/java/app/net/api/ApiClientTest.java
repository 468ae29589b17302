/*
 * Runs ApiClient against the local DubServer under Robolectric and checks the bootup query. The
 * server starts once for the class and stops after it. Before each test the main-thread scheduler
 * is swapped for the trampoline, so blockingFirst receives the reply on the test thread, and the
 * stored userId and did are blanked so each test starts with no stored ids.
 */
package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import common.util.PrefUtils;
import dubserver.DubServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** The app's backend client against the stand-in backend (stubs/server), on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        DubServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        DubServer.stop();
    }

    @Before
    public void setUp() {
        // Replies are delivered on the main thread; in the test that is the calling thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The shared application context is set first, because the preference writes below go
        // through it.
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        PrefUtils.putString(BaseApplication.appContext, "userId", "");
        PrefUtils.putString(BaseApplication.appContext, "did", "");
    }

    @Test
    public void bootupComesBackDecryptedWithThisBackendsStorage() {
        ResultV2<AppBootupResponse2> result = ApiClient.getInstance().queryAppBootup().blockingFirst();

        assertEquals(0, result.getRc());
        // The storage endpoint in the decrypted reply is expected to be the client's own BASE_URL,
        // the same backend the query went to.
        assertEquals(ApiClient.BASE_URL, result.getModel().getOssendpoint());
        assertEquals("0", result.getModel().getIsatwill());
        // Only the first character is checked: the list field arrives as JSON array text inside a
        // string.
        assertTrue(result.getModel().getJbviplist().startsWith("["));
    }
}
