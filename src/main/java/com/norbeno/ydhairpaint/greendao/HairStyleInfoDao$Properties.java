package com.norbeno.ydhairpaint.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity HairStyleInfoDao.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 * */
public class HairStyleInfoDao$Properties {
    /**
     * Neither property is a primary key; ordinals 0 and 1 fix the column order.
     */
    public final static Property Image = new Property(0, String.class, "image", false, "IMAGE");
    public final static Property Hair = new Property(1, String.class, "hair", false, "HAIR");
}
