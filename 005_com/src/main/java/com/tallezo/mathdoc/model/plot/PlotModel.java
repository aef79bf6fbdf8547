package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;

public interface PlotModel extends WmiCompositeModel {
 
    /**
     * Outputs the model as a Dag
     */
    public Dag toDag();

    /**
     * May throw because the answer depends on reading model state.
     */
    public boolean isVisible() throws WmiNoReadAccessException;

    /**
     * Returns the data extents along the given dimension index.
     */
    public double[] getDataExtents(int dimension) throws WmiNoReadAccessException;
    public PlotMainModel findPlotModel() throws WmiNoReadAccessException;
    public void addAttributeAndPropagate(InheritedAttributeKey key, Object value) throws WmiNoWriteAccessException;
    /**
     * Keys and values are paired by index, so both arrays must have the same length.
     */
    public void addAttributesAndPropagate(InheritedAttributeKey[] keys, Object[] values) throws WmiNoWriteAccessException;

    /**
     * Updates an attribute in a plot model subtree, possibly changing the extents of the component
     * on screen.
     * 
     * @param key is the attribute to change
     * @param value the new value for the attribute
     * @param recordingUndo if true, the change to the attribute should be recorded in the undo buffer, otherwise it is simply invisibly and irrevocably applied
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void addAttributeExplicitly( InheritedAttributeKey key, Object value, boolean recordingUndo )
    throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * True when this model accepts the given attribute key.
     */
    public boolean understandsKey(WmiAttributeKey key) throws WmiNoReadAccessException;
    /**
     * Returns a count of the subcomponents (curves, points, etc.) that
     * make up this plot, used as a measure of its drawing complexity
     */
    public int calculateDrawingComplexity() throws WmiNoReadAccessException;
    /**
     * Resets the cache of changed attributes.
     */
    void clearChangedAttributes();
    
    /**
     * Test to indicate this model has changed a specified attribute
     * 
     * @param key the attribute to test
     * @return <code>true</code> if the attribute has been modified, <code>false</code> otherwise
     */
    boolean hasAttributeChanged(WmiAttributeKey key);


}
