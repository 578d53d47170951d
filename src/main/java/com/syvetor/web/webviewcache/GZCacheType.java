package com.syvetor.web.webviewcache;

/**
 * How a web resource is cached; a request names it in a header by its ordinal ({@code CacheHeaderInterceptor}).
 */
public enum GZCacheType {
    NORMAL,
    GZ_REVIEW_FORCE
}
