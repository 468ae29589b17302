package tmp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmokeTest {
  @Test public void runs() { org.junit.Assert.assertEquals("com.android.peiyin.mfpyzs", RuntimeEnvironment.getApplication().getPackageName());
    new androidx.appcompat.widget.AppCompatTextView(RuntimeEnvironment.getApplication()); }
}
