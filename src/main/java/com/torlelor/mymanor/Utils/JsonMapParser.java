/*
 * Flattens a JSON object string into a map from each top-level key to its value as a string.
 * Returns null after logging when the text does not parse as a JSON object.
 */
package com.torlelor.mymanor.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

public class JsonMapParser {
    /**
     * 这个方法能将简单的Json字符串转化成Map，只用于获取所有的key对应的value
     * @param jsonValue 待解析的json字符串
     * @return          解析后的json键值对（Map）
     */
    public static Map<String,String> parseJsonToMap(final String jsonValue) {
        try {
            JSONObject obj = new JSONObject(jsonValue);
            final Iterator<String> ketItr = obj.keys();
            Map<String,String> map = new HashMap<String,String>();
            // Each key is visited once, so the map has one entry per top-level key, and an empty
            // object {} yields an empty map.
            while(ketItr.hasNext()) {
                final String key = ketItr.next();
                map.put(key,obj.getString(key));
            }
            return map;
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
