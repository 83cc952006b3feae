// Stand-in for Baidu's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Empty in this stub, unlike Baidu's, which carries the address found.
 */
public class ReverseGeoCodeResult extends SearchResult {
}
