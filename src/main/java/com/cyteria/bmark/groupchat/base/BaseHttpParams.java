package com.cyteria.bmark.groupchat.base;

import com.cyteria.bmark.App;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields every chat request body carries: the signed-in user's id and token.
 */
public class BaseHttpParams {
    public static Map<String, Object> getCommonMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getString(App.getContext(), "user_id"));
        map.put("token", SharedPreferencesUtils.getString(App.getContext(), "access_token"));
        return map;
    }
}
