package org.ixlario.app.lib.http.cache.converter;

/**
 * Disk cache converter that keeps replies as Gson JSON.
 */
public class GsonDiskConverter implements IDiskConverter {
}
