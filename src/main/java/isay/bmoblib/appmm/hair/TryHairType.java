package isay.bmoblib.appmm.hair;

import java.io.Serializable;

/**
 * A hair type and the genders it applies to.
 */
public class TryHairType implements Serializable {
    private String type;
    private boolean boy;
    private boolean girl;

    public String getType() {
        return type;
    }

    public boolean isBoy() {
        return boy;
    }

    public boolean isGirl() {
        return girl;
    }
}
