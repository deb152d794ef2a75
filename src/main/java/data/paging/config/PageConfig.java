/*
 * Returns a constant page size of 20.
 */
package data.paging.config;

public class PageConfig {

    public static int getPageSize() {
        return 20;
    }
}
