/*
 * Builds the cloud-store queries for the hair, article-type, article and photo tables, sent
 * through BmobClient. where() turns name-value pairs into the filter map and drops null values,
 * and skip() turns a page number into a row offset. Paged queries pass the page size as limit,
 * while the others pass 0 and send no limit. queryPhoto also writes the first page into the local
 * store.
 */
package isay.bmoblib.appmm.hair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import data.paging.config.PageConfig;
import isay.bmoblib.appmm.BmobClient;

/**
 * Queries of the cloud store's hair, article and photo tables; pages are 0-based, PageConfig.getPageSize() long.
 */
public class TryHairHelper {

    /**
     * Arguments must come as name, value pairs. Example: where("gender", 1, "type", null) gives
     * {gender=1}. An int argument is boxed and never null, so it is always sent.
     */
    private static Map<String, Object> where(Object... pairs) {
        Map<String, Object> where = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                where.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return where;
    }

    /**
     * Example: page 3 with a page size of 20 skips 60 rows.
     */
    private static int skip(int page) {
        return page * PageConfig.getPageSize();
    }

    public static void queryMoreHair(int gender, String type, int page, ResultCallback<List<TryHair>> callback) {
        BmobClient.query("TryHair", where("gender", gender, "type", type), null, PageConfig.getPageSize(), skip(page), TryHair.class, callback);
    }

    public static void queryTryHairComment(ResultCallback<List<TryHair>> callback) {
        BmobClient.query("TryHair", where("recommend", 1), null, 0, 0, TryHair.class, callback);
    }

    public static void queryTypeHair(String type, int gender, ResultCallback<List<TryHair>> callback) {
        BmobClient.query("TryHair", where("gender", gender, "type", type), null, 0, 0, TryHair.class, callback);
    }

    public static void queryInformationType(ResultCallback<List<InformationType>> callback) {
        BmobClient.query("InformationType", where(), null, 0, 0, InformationType.class, callback);
    }

    public static void queryInformation(String type, int page, ResultCallback<List<Information>> callback) {
        // The leading minus orders by createdAt descending, newest first.
        BmobClient.query("Information", where("type", type), "-createdAt", PageConfig.getPageSize(), skip(page), Information.class, callback);
    }

    /**
     * The first page is also kept in the local store, so a query with no callback refreshes it.
     */
    public static void queryPhoto(final int type, final int page, final ResultCallback<List<Photos>> callback) {
        BmobClient.query("Photos", where("type", type), "-createdAt", PageConfig.getPageSize(), skip(page), Photos.class,
                new ResultCallback<List<Photos>>() {
                    @Override
                    public void onSuccess(List<Photos> list) {
                        // Only page 0 replaces the cached list for the type, so later pages never
                        // overwrite it.
                        if (page == 0) {
                            GreenDaoHelper.getInstance().savePhotos(type, list);
                        }
                        // The callback may be null, so the call can serve as a cache refresh
                        // alone.
                        if (callback != null) {
                            callback.onSuccess(list);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }
                });
    }
}
