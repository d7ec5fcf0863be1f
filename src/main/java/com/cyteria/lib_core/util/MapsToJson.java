/*
 * Serialises a string-keyed map to JSON text with fastjson.
 */
package com.cyteria.lib_core.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class MapsToJson {
    public static String toJson(Map<String, Object> map) {
        return JSON.toJSONString(map);
    }
}
