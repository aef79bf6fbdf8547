package com.tallezo.pen.recognition.database;

import java.io.Serializable;

/**
 * Data that a recognizer learns from or searches: feature lists, curvature data, confusion
 * matrices, Kohonen maps, search trees and structural trees. It is stored by serialization through
 * PenRecognitionDataStore, in a file whose extension names the kind of data.
 */
public interface PenRecognitionData extends Serializable {

    /**
     * The file extension (without the dot) of serialized files that hold this kind of data.
     */
    public String getSerializedFileExtension();
}
