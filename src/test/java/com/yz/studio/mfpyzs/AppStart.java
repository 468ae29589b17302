package com.yz.studio.mfpyzs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.peiyin.mfpyzs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dubserver.DubServer;

/**
 * The start command (README): runs the app from the launcher the manifest declares, with the
 * backend stand-in on loopback, answers the consent dialogs as a new user would, follows the
 * screens the app opens until MainActivity, then prints that screen's texts and saves a PNG of it.
 * Not picked up by `mvn test` (its name doesn't end in Test): run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /** The running activities whose manifest launch mode is singleTask, by class; a launch starts afresh. */
    private static final Map<String, ActivityController<? extends Activity>> singleTasks = new HashMap<>();

    @Test
    public void start() throws Exception {
        DubServer.start();
        try {
            Activity screen = launch();
            System.out.println("Reached: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            for (String text : texts(root, new ArrayList<>())) {
                System.out.println("  " + text);
            }
            File png = new File("target/start-screen.png").getAbsoluteFile();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png);
        } finally {
            DubServer.stop();
        }
    }

    /** Starts the launcher activity and follows each activity it opens, up to MainActivity. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ButterKnife re-enables clicks from a message on the main looper; a test that ended before
        // it ran would leave clicks off for the next test in this JVM.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        singleTasks.clear();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, launcher.activityInfo.name);
        Activity activity = start(intent);
        long deadline = System.currentTimeMillis() + 60000;
        while (!(activity instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            agree();
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            } else {
                Thread.sleep(50);
            }
        }
        idle();
        return activity;
    }

    /**
     * Starts the activity of the intent as the system would: one whose manifest launch mode is
     * singleTask and that runs already is brought back and handed the intent.
     */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> running = singleTasks.get(type.getName());
        if (running != null && !running.get().isFinishing()) {
            // it was left for the screens started over it, and comes back with the intent
            return running.pause().stop().newIntent(intent).restart().resume().get();
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
        ActivityInfo info = started.get().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            singleTasks.put(type.getName(), started);
        }
        return started.get();
    }

    /** Presses "agree" on the consent dialog that is showing, if any. */
    public static void agree() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_sure) != null) {
            dialog.findViewById(R.id.tv_sure).performClick();
        }
    }

    /**
     * Logs in through LoginActivity as a user would: phone, the SMS code the backend sent, the
     * agreement ticked. Returns the user id the app stored.
     */
    public static String logIn(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = Robolectric.buildActivity(com.yz.studio.mfpyzs.activity.LoginActivity.class,
                new Intent(app, com.yz.studio.mfpyzs.activity.LoginActivity.class)).setup().get();
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox_privacy)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        if (!until(() -> DubServer.store().smsCode(phone) != null)) {
            throw new AssertionError("no SMS code was sent to " + phone);
        }
        ((TextView) login.findViewById(R.id.et_code)).setText(DubServer.store().smsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        if (!until(() -> !common.util.PrefUtils.getString(app, "userId", "").isEmpty())) {
            throw new AssertionError("log-in did not finish");
        }
        return common.util.PrefUtils.getString(app, "userId", "");
    }

    /**
     * Runs the main looper until the condition holds (at most 30 s); false if it never did. It runs
     * at least once, as a user's next tap comes after the frame that handled the last one (the
     * bindings' debounced clicks drop a tap made before it).
     */
    public static boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return true;
    }

    /** Runs the main looper until it is idle, letting replies from background threads arrive. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
