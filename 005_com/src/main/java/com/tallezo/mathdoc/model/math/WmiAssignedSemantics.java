package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * This class provides pre-assigned semantics for math expressions.  This would
 * be used in situations where the semantic information, in the form of a Dag,
 * is deduced from the surrounding context and can't be deduced from the math model.
 */
public class WmiAssignedSemantics implements WmiMathSemantics
{

	private Dag semanticDag;
    /**
     * Typeset display is the default; only the three-argument constructor or the setter changes
     * it.
     */
    private boolean hasTypesetDisplay = true;
    /**
     * Once markStale sets this, nothing in this class clears it, so the assigned dag is never
     * returned again.
     */
    private boolean stale = false;

	/**
	 * Constructs a <code>WmiAssignedSemantics</code> object that registers
	 * a pre-assigned dag, available by calling toDag.
	 */
	public WmiAssignedSemantics(Dag semanticDag)
	{
		this.semanticDag = semanticDag;
	}
	
	// the second argument is ignored
	public WmiAssignedSemantics(Dag semanticDag,int languageCode)
	{
		this.semanticDag = semanticDag;
	}
	
	/**
	 * languageCode is ignored here as well; only the display flag is kept.
	 */
	public WmiAssignedSemantics(Dag semanticDag,int languageCode, boolean useTypesetDisplay)
	{
		this.semanticDag = semanticDag;
		this.hasTypesetDisplay = useTypesetDisplay;
	}
	
	/*
	 * WmiMathSemantics interface
	 */

	/**
	 * @return The pre-assigned dag, or an inferred semantics dag if
	 * 	this semantics has been marked as stale.
	 * @throws WmiNoReadAccessException thown when the model does not
	 *  have read access.
	 *  @see markStale
	 */
	public Dag toDag(WmiMathModel ctx) throws WmiNoReadAccessException {
        // A stale semantics recomputes the dag from ctx on every call. Otherwise the assigned dag
        // is returned as given, null included.
        Dag result = null;
        
        if(this.isStale()){
        	result = new WmiImpliedSemantics().toDag(ctx);
        }else {
        	result = this.semanticDag;
        }
        
        return result;
	}
    
    /**
     * @return true if the natural representation is a typeset representation
     */
    public boolean useTypesetDisplay() {
        return this.hasTypesetDisplay;
    }
    /**
     * Sets the attribute that indicates the natural representation for this
     * content. Set to true if the natural representation is a 2-D typeset
     * form or to false if the natural representation is a linear inline form.
     * 
     *  @param val true is the natural representation is a typeset representation,
     *         false if the natural representation is a linear inline representation
     */
    public void setUseTypesetDisplay(boolean val) {
        this.hasTypesetDisplay = val;
    }
    
    /**
     * Indicates that this semantics is no longer valid and should not be used.
     * This check is performed by the <code>toDag</code> method; this method
     * turns that check on.
     * this causes the semantics to perform inferred semantics instead of
     * returning the pre-assigned semantics dag.
     */
    public void markStale() {
    	this.stale = true;
    }
    
    /**
     * Checks the status of the semantics
     * @return <code>true</code> if this semantics is stale, <code>false</code>
     *   otherwise.
     */
    public boolean isStale() {
    	return this.stale;
    }
}
