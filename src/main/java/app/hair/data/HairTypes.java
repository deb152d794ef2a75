/*
 * Loads hairstyle categories from the hairtype.json asset and filters them by gender: 1 keeps the
 * isBoy entries and any other value keeps the isGirl ones. The asset is read and parsed again on
 * every call, on the caller's thread. getTypeNames then reduces the filtered entries to their type
 * strings.
 */
package app.hair.data;

import app.util.AssetUtils;
import app.util.GsonUtils;

import com.google.gson.reflect.TypeToken;

import isay.bmoblib.appmm.hair.TryHairType;

import java.util.ArrayList;
import java.util.List;

public class HairTypes {
    public static List<String> getTypeNames(int gender) {
        List<TryHairType> tryHairTypes = getTypesByGender(gender);
        List<String> typeList = new ArrayList<>();
        for (TryHairType hairType : tryHairTypes) {
            if (gender == 1) {
                if (hairType.isBoy()) {
                    typeList.add(hairType.getType());
                }
            } else {
                if (hairType.isGirl()) {
                    typeList.add(hairType.getType());
                }
            }
        }
        return typeList;
    }

    public static List<TryHairType> getTypesByGender(int gender) {
        String json = AssetUtils.readAsset("hairtype.json");
        List<TryHairType> tryHairTypes = GsonUtils.fromJsonType(json, new TypeToken<List<TryHairType>>() {
        }.getType());
        List<TryHairType> list = new ArrayList<>();
        // A null parse result gives an empty list rather than null, so callers can iterate without
        // checking.
        if (tryHairTypes != null) {
            // Example: gender 2 fails this test and returns the isGirl entries, the same as 0.
            if (gender == 1) {
                for (TryHairType hairType : tryHairTypes) {
                    if (hairType.isBoy()) {
                        list.add(hairType);
                    }
                }
            } else {
                for (TryHairType hairType : tryHairTypes) {
                    if (hairType.isGirl()) {
                        list.add(hairType);
                    }
                }
            }
        }
        return list;
    }
}
