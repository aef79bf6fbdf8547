/*
 * Contract for turning one attribute key and its value on a model into a Dag, with access to the
 * drawing Dag writer.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;

public interface AttributeDagWriter
{
    public abstract Dag createDag(WmiDrawingDagWriter dagWriter, WmiModel model, WmiAttributeKey key, Object value);
}
