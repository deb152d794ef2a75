package app.util.cache;

import java.util.HashSet;
import java.util.Set;

/**
 * What has been fetched from the cloud store in this run of the app.
 */
public class CacheFlags {
    public enum CacheKey {INFORMATION_TYPE, INFORMATION, HAIR_RECOMMEND, PHOTO}

    private static final Set<String> cached = new HashSet<>();

    public static boolean isCached(CacheKey key) {
        return cached.contains(key.name());
    }

    public static boolean isCached(CacheKey key, int id) {
        return cached.contains(key.name() + id);
    }

    public static void markCached(CacheKey key) {
        cached.add(key.name());
    }
}
