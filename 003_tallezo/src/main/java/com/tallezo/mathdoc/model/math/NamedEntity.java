/*
 * Math model contract for named entities: an emptiness check, the entity's model type, and a name
 * read that may throw NoReadAccessException.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelType;

/**
 * Common interface for named entity models.
 */
public interface NamedEntity extends MathModel {

    boolean isEmpty();
    ModelType getEntityType();
    String getName() throws NoReadAccessException;
}
