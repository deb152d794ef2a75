/*
 * Result of VipUtils.fetchVipEndTime: the first order's time and the computed end time.
 */
package app.vip;

public interface VipEndCallback {
  void onResult(boolean hasOrder, String createTime, String endTime);
}
