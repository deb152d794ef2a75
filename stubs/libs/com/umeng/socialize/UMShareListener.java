// Stand-in for Umeng share's UMShareListener (Umeng share is not served by a registry); the app passes null.
package com.umeng.socialize;

public interface UMShareListener {
}
