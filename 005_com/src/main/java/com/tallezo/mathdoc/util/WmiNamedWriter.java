package com.tallezo.mathdoc.util;

/**
 * Implementers of this interface provide their paths to clients in a
 * standardized manner.
 */
public interface WmiNamedWriter {
    /**
     * Returns the path associated with this object.
     * @return the path associated with this object, or null if this object is
     * not associated with a path.
     */
    public String getFilename();
}
