package org.ixlario.app.lib.http.cache.model;

/**
 * How replies are cached. The app asks for none.
 */
public enum CacheMode {
    NO_CACHE
}
