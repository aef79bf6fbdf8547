package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * A model that can be hidden by a local setting (for example hidden input) as
 * well as by the document-wide visibility rules.
 */
public interface WmiLocallyHideableModel extends WmiModel {

    /**
     * Visibility under the document-wide rules only, ignoring the local hiding
     * that isVisible() also takes into account.
     *
     * @return true if the model is visible in the document as a whole
     */
    public boolean isGlobalVisible() throws WmiNoReadAccessException;
}
