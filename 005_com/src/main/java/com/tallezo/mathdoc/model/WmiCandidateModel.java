package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * Holds same-typed candidate children ordered by confidence, with the highest at index 0, which is
 * what getBestCandidate returns. addChild(model, confidence) and changeConfidence keep that order.
 * Per its contract, appendChild here puts the model first regardless of confidence.
 * removeChildrenBelowRank expects 0 < rank <= child count and otherwise removes nothing.
 * selectCandidate(WmiModel) does nothing for a model that is not a child. indexOf returns -1 for a
 * model that is not a child.
 */
public interface WmiCandidateModel extends WmiCompositeModel
{
    /**
     * Name of the confidence attribute. Per addChild, confidence values are model dependent and
     * range from 0 to 1.
     */
    public static final String CONFIDENCE_ATTRIBUTE = "confidence";
    
    /**
     * Insert a new candidate into the model.  The candidate will be inserted at the appropriate position,
     * as determined by the confidence value.
     * @param model the candidate model.  Once this model is inserted, it will be treated as a candidate from now on.
     * 	It's extremely important that this candidate is of the same type as the other candidates in the containing model.
     * @param confidence the confidence value for this candidate, these are model dependent but will range from 0 to 1. 
     */
    public void addChild( WmiModel model, float confidence )
    	throws WmiNoWriteAccessException;
    
    /**
     * Insert a new candidate into the model.  The candidate will be placed into the first position, regardless of its confidence value.
     * @param model the candidate model.  Once this model is inserted, it will be treated as a candidate from now on.
     * 	It's extremely important that this candidate is of the same type as the other candidates in the containing model.
     */
    public void appendChild( WmiModel model ) 
    	throws WmiNoWriteAccessException;
    
    /**
     * Removes candidates ranked below the specified rank.  The first positions are considered to have a higher 
     * 	rank.  If the specified position does not fall within any candidate no candidates will be removed. 
     * @param rank the rank.  This must be greater than 0 and less than or equal to the number of candidates.
     * 
     */
    public void removeChildrenBelowRank( int rank )
    	throws WmiNoWriteAccessException;
    
    /**
     * Removes candidate models with a confidence value smaller than the specified value.  If no candidates are below the specified confidence, no changes
     * 	will be made to the model. 
     * @param confidence the confidence.  This must fall within the confidence range specified by the model type.
     */
    public void removeChildrenBelowConfidence( float confidence )
    	throws WmiNoWriteAccessException;
    
    /**
     * Replaces the specified model with a new model.  The new model must be a candidate, meaning that it has a confidence value
     * 	associated with it.  The confidence value will be updated, according to the confidence value of the new model.
     * 	The model to be replaced must be a child of this model.  It will be replaced at the appropriate position, according to 
     * 	the new confidence value.
     * @param model the model to be replaced.  This model must be a child of this candidate.
     * @param confidence the new confidence value for the new model.
     * @param newModel the new model.  This model must also be a candidate, so needs a valid confidence value.
     */
    public void replaceChild( WmiModel model, float confidence, WmiModel newModel )
    	throws WmiNoWriteAccessException, WmiModelNoSuchChildException;
    
    /**
     * Retrieves the confidence for the specified candidate.
     * @param model the candidate model that must be within this candidate model.
     * @return returns the confidence value for the candidate model. 
     */
    public float getConfidence( WmiModel model ) throws WmiNoReadAccessException, WmiModelNoSuchChildException;
    
    /**
     * Updates the confidence value for the candidate in the model.  Changing this value will reorder the candidates as needed.
     * @param model the model that will have its confidence changed.  This model must be a child of the candidate model.
     * @param confidence the new confidence value to be used.  This value must be within the range specified by the candidate model.
     */
    public void changeConfidence( WmiModel model, float confidence ) throws WmiNoWriteAccessException, WmiModelNoSuchChildException;
    
    /**
     * Marks the child model as the selected.  This is done to indicate that the candidate model has been looked at.  If this
     * 	candidate is not a child of the candidate model, no action will be performed. 
     * @param child the child that will be marked as active.
     */
    public void selectCandidate( WmiModel child ) throws WmiNoWriteAccessException, WmiModelNoSuchChildException;
    
    /**
     * Marks the child model as the selected.  This is done to indicate that the candidate model has been looked at.  If this
     * 	candidate is not a child of the candidate model, no action will be performed. 
     * <p>
     * 	This selection will be done by rank.
     * </p>
     * @param selection the child at the specified position will be marked as active.
     */
    public void selectCandidate( int selection ) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;
    
    /**
     * Returns the child of this candidate model that has the highest confidence value.
     * @return the candidate model with the highest confidence value.  This candidate will not have its model changed nor will it be marked 
     * 	as selected.
     */
    public WmiModel getBestCandidate() throws WmiNoReadAccessException;
    
    /**
     * Combines the two candidate models into one model.  It returns a new model based on the candidate models.
     * @param candidateModel the model that must be integrated.  The confidence value from this candidate will be used to synchronize the
     * 	two candidate models.  The two candidate models must return the same type of value.
     * @return the new candidate model.
     */
    public WmiCandidateModel merge( WmiCandidateModel candidateModel ) throws WmiNoReadAccessException, WmiNoWriteAccessException; 
    
    /**
     * Returns the index where the <code>child</code> model is positioned within the candidate.  If the passed in child is
     * 	not a child of the candidate, -1 is returned.
     * 
     * @param child The <code>child</code> model to look for.
     * @return <code>int</code>the position of the <code>child</code> model, -1 if the 
     *  <code>child</code> is not a child of the candidate.
     */
    public int indexOf( WmiModel child ) throws WmiNoReadAccessException;
    
    /**
     * Returns the child model at <code>index</code>.
     * 
     * @param index The index of the child to get.
     * @return The <code>WmiModel</code> at <code>index</code>.
     */
    public WmiModel getChild( int index ) throws WmiNoReadAccessException;
}
