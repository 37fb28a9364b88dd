package org.ixlario.app.lib.http.cache.converter;

/**
 * Disk cache converter that keeps replies through Java serialization.
 */
public class SerializableDiskConverter implements IDiskConverter {
}
