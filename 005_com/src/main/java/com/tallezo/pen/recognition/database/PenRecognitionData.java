package com.tallezo.pen.recognition.database;

/**
 * Data that a recognizer learns from or searches: feature lists, curvature data, confusion
 * matrices, Kohonen maps, search trees and structural trees. It is stored by serialization through
 * PenRecognitionDataStore, in a file whose extension names the kind of data. It is the persistable
 * matrix of the record reader under the name the recognizers use.
 */
public interface PenRecognitionData extends PersistableMatrix {

    /**
     * The file extension (without the dot) of serialized files that hold this kind of data.
     */
    public String getSerializedFileExtension();

    /**
     * The extension under the persistable matrix's name: the one of serialized files.
     */
    public default String getExtension() {
        return getSerializedFileExtension();
    }
}
