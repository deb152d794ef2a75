/*
 * Module service that exposes a target class and accepts a tab index. ServiceRegistry looks it up
 * under type 0.
 */
package app.service;

public interface NavigationService extends ModuleService {
    Class getTargetClass();

    void setTabIndex(int index);
}
