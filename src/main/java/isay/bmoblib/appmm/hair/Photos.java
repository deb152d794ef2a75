package isay.bmoblib.appmm.hair;

import java.io.Serializable;
import java.util.List;

/**
 * A hairstyle photo set of one type (0 women, 1 men, 2 children).
 */
public class Photos implements Serializable {
    private int type;
    private List<String> imageList;

    public int getType() {
        return type;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getImageFirst() {
        return imageList == null || imageList.isEmpty() ? null : imageList.get(0);
    }
}
