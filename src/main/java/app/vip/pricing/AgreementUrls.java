/*
 * Returns the user agreement and privacy policy addresses, picking one of two pages for each by
 * whether the app name resource equals a fixed name, and holds the verifyEnabled switch.
 */
package app.vip.pricing;

import android.text.TextUtils;

import app.init.AppContext;

import camera.app.R;

/**
 * agreement urls
 *
 */

public class AgreementUrls {

    /**
     * Read by ConfigHelper.isBlockedByConfig; while false, that check reports blocked.
     */
    public static boolean verifyEnabled = true;

    public static String getAgreementUrl() {
        if (TextUtils.equals(
                AppContext.getApplication().getString(R.string.app_name), "美发相机")) {
            return "https://docs.example/show/hfx_agreement_mfxj.html";
        }
        return "https://docs.example/show/hfx_agreement.html";
    }

    public static String getPrivacyUrl() {
        if (TextUtils.equals(
                AppContext.getApplication().getString(R.string.app_name), "美发相机")) {
            return "https://docs.example/show/hfx_private_mfxj.html";
        }
        return "https://docs.example/show/hfx_private.html";
    }

}
