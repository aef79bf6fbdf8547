package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * The <code>WmiMathModel</code> interface is the base interface for all math models.
 *
 * Any model that is capable of containing or being embedded in a math token must implement this 
 * interface
 * 
 */
public interface WmiMathModel extends WmiModel
{
    /**
     * Obtain a DAG representation of this model.
     *
     * This method should only be called for the composite object.
     * 
     * @return The Dag objects represents the entire math input region
     * @throws WmiNoReadAccessException  
     */
    @Deprecated
    public Dag toDag() throws WmiNoReadAccessException;

    /**
     * Set the semantics associated with a token model.
     *
     * This should only be called on token models.
     * @param s the WmiMathSemantics
     */
    public void setSemantics(WmiMathSemantics s);
    
    /**
     * Get the semantics associated with a token model.
     * 
     * This should only be called on token models.
     */
    public WmiMathSemantics getSemantics();
    
    /**
     * Determine whether the given model should appear in script size.
     * 
     * This depends on whether or not the model is contained within a 
     * SubscriptModel, SuperscriptModel, or MathMultiscriptModel.
     * 
     * @param child  The child composite model or the details being inserted
     * @return true if the model should be in script size
     * @throws WmiNoReadAccessException
     */
    public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException;
    
    /**
     * Returns and indication of whether or not the given span should
     * be saved.
     * 
     * Normally, fraction models can only be saved if the content fo the denominator
     * is a valid identifier.  When evaluating against spans created by click-and 
     * drag selections, the true range of the selection may not cover the entire
     * denominator model, even though the span encloses all characters of the 
     * identifier.
     *    
     * @param firstPath The model path representing the beginning of the span
     * @param lastPath  The model path representing the end of teh span
     * @return true if the span should be saved, false otherwise.
     */
    public boolean forceSave(Object firstPath, Object lastPath);
}
