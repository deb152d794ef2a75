/*
 * HairMoreAdapter calls this with the TryHair item whose cell was tapped.
 */
package adapter;

import isay.bmoblib.appmm.hair.TryHair;

public interface OnItemClickListener {
    void onItemClick(TryHair item);
}
