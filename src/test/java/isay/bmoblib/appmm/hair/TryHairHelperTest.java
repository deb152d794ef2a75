/*
 * Queries the cloud server from Servers through TryHairHelper's callback API, turning each
 * asynchronous answer into a return value with await(). Twenty-five Photos rows of type 9 are
 * inserted: page 0 yields 20 and page 1 the other 5, while the local GreenDao store holds 20
 * photos of type 9 after each call. The article and article-type queries run on rows this test
 * does not insert.
 */
package isay.bmoblib.appmm.hair;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.init.AppContext;
import callback.ResultCallback;
import cloud.CloudServer;
import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * Cloud-store queries: filtered, newest first, page by page; the first page of photos is kept locally.
 */
@RunWith(RobolectricTestRunner.class)
// Until MApplication is in the build: a plain Application and the AppContext it sets.
@Config(application = android.app.Application.class)
public class TryHairHelperTest {

    /**
     * Runs the query with a callback that records the list or fails the test, then waits up to 10
     * s of looper time; only the first answer is returned.
     */
    private static <T> List<T> await(java.util.function.Consumer<ResultCallback<List<T>>> query) {
        List<List<T>> results = new ArrayList<>();
        query.accept(new ResultCallback<List<T>>() {
            public void onSuccess(List<T> list) {
                results.add(list);
            }

            public void onFailure(String message) {
                // Any failure ends the test with its message, thrown from the callback.
                throw new AssertionError(message);
            }
        });
        MainLooperWait.until(() -> !results.isEmpty(), 10000);
        return results.get(0);
    }

    @Test
    public void photosArePagedAndTheFirstPageIsKeptLocally() {
        AppContext.init(RuntimeEnvironment.getApplication());
        CloudServer cloud = Servers.cloud();
        for (int i = 0; i < 25; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("type", 9);
            JsonArray images = new JsonArray();
            images.add(cloud.baseUrl() + "img/red.png");
            row.add("imageList", images);
            cloud.insert("Photos", row);
        }
        // The type witness is needed here: a lambda alone gives Java nothing to infer T from,
        // where the assignment below supplies it.
        assertEquals(20, TryHairHelperTest.<Photos>await(cb -> TryHairHelper.queryPhoto(9, 0, cb)).size());
        assertEquals(20, GreenDaoHelper.getInstance().getHairPhotos(9).size());
        assertEquals(5, TryHairHelperTest.<Photos>await(cb -> TryHairHelper.queryPhoto(9, 1, cb)).size());
        // Still 20: page 1 is not added to the local store.
        assertEquals(20, GreenDaoHelper.getInstance().getHairPhotos(9).size());

        List<Information> articles = await(cb -> TryHairHelper.queryInformation("发型知识", 0, cb));
        // Newest first, so this title leads.
        assertEquals("方脸怎么选刘海", articles.get(0).getTitle());
        assertEquals(2, articles.size());
        assertEquals(3, TryHairHelperTest.<InformationType>await(TryHairHelper::queryInformationType).size());
    }
}
