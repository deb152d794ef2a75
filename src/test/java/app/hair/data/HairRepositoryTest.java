/*
 * Robolectric tests of HairRepository and HairTypes against the app's assets, using a plain
 * Application whose context is given to AppContext before each test. Every query reports through
 * one callback that appends each delivered list to results, and last returns the newest list. The
 * assertions read last right after each call, so they rely on the callback having already run.
 */
package app.hair.data;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.init.AppContext;
import callback.ResultCallback;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.TryHair;

/**
 * The local hair data: hair.json imported once into the local store, queried by gender, type, recommend
 * and page; hairtype.json's types by gender.
 */
@RunWith(RobolectricTestRunner.class)
// Until MApplication is in the build: a plain Application and the AppContext it sets.
@Config(application = android.app.Application.class)
public class HairRepositoryTest {
    private final List<List<TryHair>> results = new ArrayList<>();
    /**
     * onFailure does nothing, so a failed query leaves results unchanged, and last would then
     * return an earlier list or throw when results is empty.
     */
    private final ResultCallback<List<TryHair>> callback = new ResultCallback<List<TryHair>>() {
        public void onSuccess(List<TryHair> list) {
            results.add(list);
        }

        public void onFailure(String message) {
        }
    };

    @Before
    public void start() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    private List<TryHair> last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void localHairIsImportedOnceAndQueried() {
        HairRepository.importLocalHair();
        // A second import must not duplicate rows, so the count stays at 10.
        HairRepository.importLocalHair();
        GreenDaoHelper store = GreenDaoHelper.getInstance();
        assertEquals(10, store.getHairCount());

        HairRepository.queryRecommendHair(callback);
        assertEquals(5, last().size());
        // Saving the recommended list back must update the existing rows and not add new ones.
        store.saveHairRecommend(last());
        assertEquals(10, store.getHairCount());

        HairRepository.queryHairByType("短发", 1, callback);
        // The type query returns its rows in order: the first two ids are checked in sequence.
        assertEquals(Arrays.asList("hair-07", "hair-08"), Arrays.asList(last().get(0).getObjectId(), last().get(1).getObjectId()));
        assertEquals(2, last().size());
        HairRepository.queryHair(0, "长发", 0, callback);
        assertEquals(2, last().size());
        assertEquals("file:///android_asset/hair/hair_01.png", last().get(0).getImageFirst());
        // For the same arguments, page 1 is empty, so both long-hair rows fit on page 0.
        HairRepository.queryHair(0, "长发", 1, callback);
        assertEquals(0, last().size());
        assertEquals(6, store.getHairByWhere(-1, 0, null, 0).size());
    }

    @Test
    public void typesAreFilteredByGender() {
        assertEquals(Arrays.asList("长发", "短发", "卷发"), HairTypes.getTypeNames(0));
        assertEquals(Arrays.asList("短发", "寸头"), HairTypes.getTypeNames(1));
    }
}
