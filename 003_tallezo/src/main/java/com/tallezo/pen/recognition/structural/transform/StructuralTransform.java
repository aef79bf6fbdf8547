/*
 * Defines one tree-rewriting step: it takes a structural box and returns a box, and it can fail
 * when model read or write access is refused.
 */
package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;

public interface StructuralTransform {

   public PenStructuralBox process(PenStructuralBox m)
         throws NoReadAccessException, NoWriteAccessException;
}
