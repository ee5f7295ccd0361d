// Stand-in for the Android device that hosts the app: starts it under Robolectric the way the
// launcher does (the manifest's MAIN/LAUNCHER activity), with the feed stand-in running, and
// prints the text that the first screen shows. See README.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

/**
 * Unlike a device launcher, the launcher activity runs once inside a Robolectric test, and the
 * main looper is idled only once after setup. Only shown TextViews with non-empty text are
 * printed. The exit code is 1 if the test fails.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        FeedServer feed = FeedServer.start(Paths.get("stubs/feed"));
        Result result = JUnitCore.runClasses(Device.class);
        feed.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Device {
        @Test
        public void launch() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                System.out.println("[title] " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
            }
            print(activity.findViewById(android.R.id.content));
        }

        static void print(View view) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
