package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Waits on the test (= main) thread for work that other threads finish and then post to the main looper
 * (RxAndroid's AndroidSchedulers.mainThread(), Glide's callbacks, AsyncTask.onPostExecute): runs the main
 * looper's queue, then blocks in ShadowPausedLooper.poll until something is posted, until the condition holds.
 */
public final class MainLooperWait {
    private MainLooperWait() {}

    public static void until(BooleanSupplier condition, long timeoutMillis) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + timeoutMillis;
        main.idle();
        while (!condition.getAsBoolean()) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) throw new AssertionError("condition not met within " + timeoutMillis + " ms");
            main.poll(Math.min(left, 50));
            main.idle();
        }
    }

    /** Runs the main looper for the given time, so background work started meanwhile can post its results. */
    public static void settle(long millis) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + millis;
        main.idle();
        while (System.currentTimeMillis() < deadline) {
            main.poll(Math.min(deadline - System.currentTimeMillis(), 50));
            main.idle();
        }
    }
}
