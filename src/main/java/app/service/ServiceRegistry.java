/*
 * Process-wide registry mapping int type keys to module services. The first registration for a
 * type wins, and lookups return null for unknown types.
 */
package app.service;

import android.util.SparseArray;

public class ServiceRegistry {
    private static volatile ServiceRegistry instance = null;
    private final SparseArray<ModuleService> services = new SparseArray<>();

    public static ServiceRegistry getInstance() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (ServiceRegistry.class) {
                if (instance == null) {
                    instance = new ServiceRegistry();
                }
            }
        }
        return instance;
    }

    public ModuleService getService(int type) {
        return this.services.get(type);
    }

    public NavigationService getNavigationService() {
        // The cast throws ClassCastException if type 0 holds a service that is not a
        // NavigationService.
        return (NavigationService) getInstance().getService(0);
    }

    public void register(int type, ModuleService service) {
        // A second register for an existing type is ignored, so the earlier service stays.
        if (this.services.indexOfKey(type) < 0) {
            this.services.put(type, service);
        }
    }

    public ShareService getShareService() {
        return (ShareService) getInstance().getService(2);
    }
}
