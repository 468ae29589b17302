/*
 * Checks ToastUtils' membership predicates against the userrich JSON stored in preferences. Each
 * step overwrites the stored model and asserts which predicates turn on or off, with expiry times
 * one day ahead of or behind the current clock.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.yz.studio.mfpyzs.base.BaseApplication;

import common.util.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperRulesTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        BaseApplication.appContext = context;
    }

    private static String time(long offsetMs) {
        // Formats now plus the offset in a fixed pattern, so time(DAY) is this moment tomorrow and
        // time(-DAY) this moment yesterday.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + offsetMs));
    }

    // What the login and wealth consumers store: the backend's userrich model as JSON
    private void storeUserrich(String viptype, String viptime, String sviptype, String sviptime) {
        // The JSON is built by concatenation, so values must not contain quotes or backslashes.
        PrefUtils.putString(context, "userrich", "{\"viptype\":\"" + viptype + "\",\"viptime\":\"" + viptime
                + "\",\"sviptype\":\"" + sviptype + "\",\"sviptime\":\"" + sviptime + "\"}");
    }

    @Test
    public void memberPredicatesFollowWhatTheBackendReported() {
        assertFalse(ToastUtils.isVip() || ToastUtils.isSvip() || ToastUtils.isTrialVip() || ToastUtils.isFreePeriod());

        storeUserrich("1", time(DAY), "0", "");
        assertTrue(ToastUtils.isVip());
        assertFalse(ToastUtils.isSvip() || ToastUtils.isTrialVip());

        storeUserrich("1", time(-DAY), "0", "");
        assertFalse(ToastUtils.isVip());

        // Type "4" counts as VIP with an empty time, so that type needs no expiry.
        storeUserrich("4", "", "0", "");
        assertTrue(ToastUtils.isVip());

        storeUserrich("0", "", "2", time(DAY));
        assertTrue(ToastUtils.isSvip() && ToastUtils.isSuperVip());
        assertFalse(ToastUtils.isVip());

        storeUserrich("0", "", "2", time(-DAY));
        assertFalse(ToastUtils.isSvip());

        // A future vip time with type "0" counts as a trial, not as full VIP.
        storeUserrich("0", time(DAY), "0", "");
        assertTrue(ToastUtils.isTrialVip());
        assertFalse(ToastUtils.isVip());

        // An unparseable vip time and an empty svip time make every predicate false, even with the
        // types set.
        storeUserrich("1", "not a date", "2", "");
        assertFalse(ToastUtils.isVip() || ToastUtils.isSvip() || ToastUtils.isTrialVip());

        PrefUtils.putString(context, "isatwill", "0");
        assertFalse(ToastUtils.isFreePeriod());
        PrefUtils.putString(context, "isatwill", "1");
        assertTrue(ToastUtils.isFreePeriod());
    }
}
