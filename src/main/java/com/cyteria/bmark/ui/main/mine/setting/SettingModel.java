/*
 * Passes a logout request straight to HttpApi, which reports the outcome through the given
 * listener.
 */
package com.cyteria.bmark.ui.main.mine.setting;

import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.http.HttpApi;

public class SettingModel {
    public static void logout(BaseModelListener callBack) {
        HttpApi.logout(callBack);
    }
}
