package com.tallezo.pen.recognition.database;

import java.io.Serializable;

/**
 * Persistable matrix, implementers provide the file extension the matrix
 * should be saved with.
 *
 */
public interface PersistableMatrix extends Serializable, Cloneable {
    public String getExtension();
}
