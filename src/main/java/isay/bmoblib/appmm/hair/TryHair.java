/*
 * Hair style record that Gson fills from the cloud store. GreenDaoHelper stores the whole object
 * as JSON and copies gender, type and recommend into columns for filtering.
 */
package isay.bmoblib.appmm.hair;

import java.io.Serializable;
import java.util.List;

/**
 * A hair style: its images, gender (0 girl, 1 boy), type and whether it is recommended (1).
 */
public class TryHair implements Serializable {
    /**
     * Key of the upsert in GreenDaoHelper.saveHair: a saved hair with the same id replaces the
     * stored one.
     */
    private String objectId;
    private int gender;
    private String type;
    private int recommend;
    private List<String> imageList;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public int getGender() {
        return gender;
    }

    public String getType() {
        return type;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Null when the image list is null or empty.
     */
    public String getImageFirst() {
        return imageList == null || imageList.isEmpty() ? null : imageList.get(0);
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
