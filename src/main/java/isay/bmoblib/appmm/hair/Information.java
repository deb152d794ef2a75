/*
 * Article record that Gson fills from the cloud store and the local cache. The Str getters turn a
 * null title or content into an empty string, and getImageFirst gives the first image, or null
 * when the list is null or empty.
 */
package isay.bmoblib.appmm.hair;

import java.io.Serializable;
import java.util.List;

/**
 * An article of one type: title, content and images.
 */
public class Information implements Serializable {
    private String type;
    private String title;
    private String content;
    private List<String> imageList;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleStr() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content;
    }

    public String getContentStr() {
        return content == null ? "" : content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getImageFirst() {
        return imageList == null || imageList.isEmpty() ? null : imageList.get(0);
    }
}
