package process.kadambini.sharebill;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

/**
 * The application. No analytics service is available to this build, so the screen and activity
 * reports go to the log: a plain stand-in for an analytics service.
 */
public class MyApp extends Application {

    public void sendScreenName(String screenName) {
        Log.i("MyApp", "screen " + screenName);
    }

    public void reportActivity(Activity activity, boolean started) {
        // Logs e.g. "MainActivity started"; getSimpleName drops the package.
        Log.i("MyApp", activity.getClass().getSimpleName() + (started ? " started" : " stopped"));
    }

    /**
     * The time a table is saved at, in seconds since 1970.
     */
    public static int getCurrentTime() {
        // Divides before the cast: 1,700,000,000,123 ms gives 1,700,000,000 seconds.
        return (int) (System.currentTimeMillis() / 1000);
    }
}
