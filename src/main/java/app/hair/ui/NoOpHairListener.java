/*
 * A ChannelService whose callModule ignores every context, action and data it receives.
 */
package app.hair.ui;

import android.content.Context;

import app.service.ChannelService;

public class NoOpHairListener implements ChannelService {
    @Override
    public void callModule(Context context, String action, String data) {
    }
}
