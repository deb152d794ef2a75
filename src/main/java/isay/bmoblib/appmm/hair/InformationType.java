/*
 * Article type read from the cloud store and cached locally as one list.
 */
package isay.bmoblib.appmm.hair;

import java.io.Serializable;

/**
 * An article type.
 */
public class InformationType implements Serializable {
    private String type;

    public String getType() {
        return type;
    }
}
