package org.ixlario.app.lib.http.cache.converter;

/**
 * The way replies are written to the disk cache, as set through EasyHttp.setCacheDiskConverter.
 * The app runs with CacheMode.NO_CACHE, so nothing is written through it.
 */
public interface IDiskConverter {
}
