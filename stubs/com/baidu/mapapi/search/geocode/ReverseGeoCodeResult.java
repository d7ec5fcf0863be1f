/*
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult: the outcome of finding an address for
 * a position.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public ReverseGeoCodeResult(ERRORNO error) {
        this.error = error;
    }
}
