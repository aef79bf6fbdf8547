package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * Describes an object that can be represented as text.
 */
public interface TextWritable {

    /**
     * Appends this object's text to the end of buffer; fails with NoReadAccessException when the
     * model cannot be read.
     */
    void appendTo(StringBuffer buffer) throws NoReadAccessException;

}
