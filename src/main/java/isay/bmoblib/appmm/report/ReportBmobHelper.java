/*
 * Puts the four report fields into a map and inserts it as one row of the Report table. The
 * callback gets the new objectId or an error text on the main thread.
 */
package isay.bmoblib.appmm.report;

import java.util.HashMap;
import java.util.Map;

import callback.ResultCallback;
import isay.bmoblib.appmm.BmobClient;

/**
 * Sends a user's problem report to the cloud store.
 */
public class ReportBmobHelper {

    public static void report(String userId, String phone, String reason, String info, ResultCallback<String> callback) {
        Map<String, Object> row = new HashMap<>();
        row.put("userId", userId);
        row.put("phone", phone);
        row.put("reason", reason);
        row.put("info", info);
        BmobClient.insert("Report", row, callback);
    }
}
