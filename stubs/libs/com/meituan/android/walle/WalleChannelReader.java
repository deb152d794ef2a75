// Stand-in for Meituan Walle's channel reader (not served by any registry): the channel is written into a
// signed APK's signing block; this build has none, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
