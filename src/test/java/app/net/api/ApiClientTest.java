package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SyncTtsResponse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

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
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        PrefUtils.putString(BaseApplication.appContext, "userId", "");
        PrefUtils.putString(BaseApplication.appContext, "did", "");
    }

    @Test
    public void bootupComesBackDecryptedWithThisBackendsStorage() {
        ResultV2<AppBootupResponse2> result = ApiClient.getInstance().queryAppBootup().blockingFirst();

        assertEquals(0, result.getRc());
        assertEquals(ApiClient.BASE_URL, result.getModel().getOssendpoint());
        assertEquals("0", result.getModel().getIsatwill());
        assertTrue(result.getModel().getJbviplist().startsWith("["));
    }

    @Test
    public void logInNeedsTheSmsCodeThatWasSent() {
        String phone = "13800000001";
        assertEquals(0, ApiClient.getInstance().requestSmsCode("1", phone, "").blockingFirst().getRc());
        String sent = DubServer.store().smsCode(phone);
        String wrong = sent.equals("000000") ? "111111" : "000000";

        ResultV2<LoginWechatResponse> refused = ApiClient.getInstance().userLogin("0", phone, wrong).blockingFirst();
        assertEquals(1003, refused.getRc());
        assertNull(refused.getModel());

        ResultV2<LoginWechatResponse> accepted = ApiClient.getInstance().userLogin("0", phone, sent).blockingFirst();
        assertEquals(0, accepted.getRc());
        assertEquals(phone, accepted.getModel().getUserinfo().getPhone());
        assertEquals("0", accepted.getModel().getUserrich().getViptype());
    }

    @Test
    public void synthesisCountsCharactersAndStopsWhenTheQuotaIsUsedUp() {
        PrefUtils.putString(BaseApplication.appContext, "did", "quota-test-device");
        ResultV2<SyncTtsResponse> spoken = synthesize("你好[0.5秒]世界");
        assertEquals(0, spoken.getRc());
        assertTrue(spoken.getModel().getAudiourl().startsWith(ApiClient.BASE_URL));
        assertTrue(ApiClient.getInstance().queryPayStatus(spoken.getModel().getAudiourl(),
                RuntimeEnvironment.getApplication().getCacheDir() + "/tts.mp3").blockingFirst());

        // 4 characters are used of the 5000 free ones; 4997 more is one too many.
        char[] text = new char[4997];
        Arrays.fill(text, '字');
        ResultV2<SyncTtsResponse> refused = synthesize(new String(text));
        assertEquals(1701, refused.getRc());
        assertFalse(refused.getRd().isEmpty());
    }

    private static ResultV2<SyncTtsResponse> synthesize(String text) {
        return ApiClient.getInstance().synthesizeTts(text, "61958a02ae71ebf4", "90", "0", "0", "16K", "0", "2", "", "50")
                .blockingFirst();
    }
}
