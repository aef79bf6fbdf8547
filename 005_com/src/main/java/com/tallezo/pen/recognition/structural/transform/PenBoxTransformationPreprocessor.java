package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;

/**
 * One pass over a tree of structural boxes, run before the tree is converted to baselines. It
 * gets the root of the tree and returns the resulting root: the same box changed in place, a new
 * box, or null when nothing is left.
 */
public interface PenBoxTransformationPreprocessor
{
    public PenStructuralBoxModel transform(PenStructuralBoxModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
