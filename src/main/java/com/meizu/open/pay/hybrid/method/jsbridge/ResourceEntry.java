/*
 * Holds one entry of the resource config list, made of a name, an md5 string and a last-modified
 * number. It also parses a JSON array of such objects. ResourceLoadTask reads only the first
 * entry's lastModify to decide whether to unpack again.
 */
package com.meizu.open.pay.hybrid.method.jsbridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Resource infos
 */
public class ResourceEntry {

    public String name;
    public String md5;
    public long lastModify;

    public long getLastModify() {
        return lastModify;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static List<ResourceEntry> parseList(String data) throws JSONException {
        List<ResourceEntry> entries = new ArrayList<>();
        // Text that is not a JSON array throws JSONException, and an empty array gives an empty
        // list.
        JSONArray array = new JSONArray(data);
        for (int i = 0; i < array.length(); i++) {
            ResourceEntry entry = new ResourceEntry();
            // Each element is expected to be an object, and absent keys give an empty name or md5
            // and a lastModify of 0.
            entry.setName(array.optJSONObject(i).optString("name"));
            entry.setMd5(array.optJSONObject(i).optString("md5"));
            entry.setLastModify(array.optJSONObject(i).optLong("lastmodify"));
            entries.add(entry);
        }
        return entries;
    }

}
