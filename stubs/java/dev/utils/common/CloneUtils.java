// Stand-in for DevUtils' dev.utils.common.CloneUtils: deep copies made through Java serialization.
package dev.utils.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;

public final class CloneUtils {

    private CloneUtils() {
    }

    /**
     * Appends to dest a deep copy of every element of src (each must be Serializable). Returns false,
     * after copying what it could, when an element can't be copied.
     */
    public static <T> boolean deepClone(Collection<T> dest, Collection<T> src) {
        if (dest == null || src == null) {
            return false;
        }
        boolean all = true;
        for (T item : src) {
            try {
                dest.add(deepClone(item));
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                all = false;
            }
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    private static <T> T deepClone(T item) throws IOException, ClassNotFoundException {
        if (item == null) {
            return null;
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject((Serializable) item);
        oo.close();
        ObjectInputStream oi = new ObjectInputStream(new ByteArrayInputStream(bo.toByteArray()));
        try {
            return (T) oi.readObject();
        } finally {
            oi.close();
        }
    }
}
