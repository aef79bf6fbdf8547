/*
 * Contract for composite models in the 2D plot hierarchy, covering Dag export, data extents,
 * finding the enclosing plot and attribute inheritance. Methods that read or write the model
 * declare the access exceptions the document model raises.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;

/**
 * The Plot model interface is for models within the plot hierarchy.
 */
public interface PlotModel extends WmiCompositeModel {
    public Dag toDag();
    /**
     * Can fail with a read-access exception, so callers need read access to the model.
     */
    public boolean isVisible() throws WmiNoReadAccessException;
    public double[] getDataExtents();
    public Plot2DModel findPlotModel() throws WmiNoReadAccessException;
    public void addAttributeAndPropagate(InheritedAttributeKey key, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException;
    /**
     * Keys and values are passed as two arrays matched by position.
     */
    public void addAttributesAndPropagate(InheritedAttributeKey[] keys, Object[] values) throws WmiNoReadAccessException, WmiNoWriteAccessException;
    public void addAttributeExplicitly(InheritedAttributeKey key, Object value, boolean tag) throws WmiNoWriteAccessException, WmiNoReadAccessException;
    public boolean understandsKey(WmiAttributeKey key) throws WmiNoReadAccessException;
    public int calculateDrawingComplexity() throws WmiNoReadAccessException;
}
