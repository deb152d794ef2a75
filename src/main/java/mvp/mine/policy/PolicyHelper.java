package mvp.mine.policy;

import app.util.sp.SpUtils;

/**
 * Whether the user accepted the user agreement and privacy policy; kept across launches.
 */
public final class PolicyHelper {
    private static final String KEY_POLICY_ACCEPTED = "key_policy_accepted";

    public interface PolicyCallback {
        void onPolicyAccepted();
    }

    public static boolean isAccepted() {
        return SpUtils.getBoolean(KEY_POLICY_ACCEPTED, false);
    }

    public static void accept() {
        SpUtils.put(KEY_POLICY_ACCEPTED, true);
    }
}
