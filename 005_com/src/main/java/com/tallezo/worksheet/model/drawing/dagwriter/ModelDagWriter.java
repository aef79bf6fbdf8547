/*
 * Contract for building a Dag from a model and its parent composite model; implementations may
 * throw WmiNoReadAccessException if the model cannot be read.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;

public interface ModelDagWriter
{
    public abstract Dag createDag(WmiDrawingDagWriter dagWriter, WmiCompositeModel parentModel,
                                  WmiModel model) throws WmiNoReadAccessException;
}
