package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * Describes a model that can be represented as text.
 */
public interface WmiTextContainingModel extends WmiModel {

    /**
     * Appends this model's text to the end of buffer; fails with WmiNoReadAccessException when the
     * model cannot be read.
     */
    void getAllText(StringBuffer buffer) throws WmiNoReadAccessException;

    /**
     * Returns this model's text.
     */
    String getAllText() throws WmiNoReadAccessException;

    /**
     * Returns the length of this model's text.
     */
    int getLength() throws WmiNoReadAccessException;

    /**
     * Maps an offset into this model's text to a position in the model (or in the child model
     * that holds that part of the text).
     *
     * @param offset the offset into the text
     * @param preferBackwards at a boundary between two models, whether to choose the earlier one
     */
    WmiModelPosition getModelPosition(int offset, boolean preferBackwards) throws WmiNoReadAccessException;

}
