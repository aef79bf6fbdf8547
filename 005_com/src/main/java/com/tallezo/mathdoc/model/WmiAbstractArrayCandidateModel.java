package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

/**
 * WmiAbstractArrayCandidateModel is an abstract representation of composite
 * models that have multiple possible children.  Each composite contains zero
 * or more possible children, ordered by their confidence.
 * 
 */
public abstract class WmiAbstractArrayCandidateModel extends WmiAbstractArrayCompositeModel implements WmiCandidateModel, Cloneable {

    /**
     * The baseline default confidence (a constant).
     */
    public static final float DEFAULT_CONFIDENCE = 1.0f;

    /**
     * A flag to control whether children are checked for
     * membership in this model.
     */
    private static final boolean STRICT_CHILD_CHECKING = false;

    /**
     * A comparator for sorting the children.
     */
    private CandidateComparator comparator;

    /**
     * false if the children need to be sorted, true otherwise.
     * This flag is used for performance reasons.  If a method
     * does not need to access the sorted structure, it does
     * not have to sort it.
     */
    private boolean sorted; 

    /**
     * The current choice of children.  Can be null.
     */
    private WmiModel selected;

    /**
     * This is a collection of confidences, one for each
     * possible child of the model.
     */
    private HashMap<WmiModel, Number> confidences;

    /**
     * Allocate a new instance of WmiAbstractArrayCandidateModel.
     *
     * @param document    The WmiMathDocementModel controlling this model.
     */
    protected WmiAbstractArrayCandidateModel( WmiMathDocumentModel document ) { // The WmiMathDocumentModel controlling this model.
	super( document );

	this.comparator = new CandidateComparator( );
	// An empty model has nothing to order, so it starts out sorted.
	this.sorted = true;
	this.selected = null;
	this.confidences = new HashMap<WmiModel, Number>( );
    }

    /**
     * Allocate a new instance of WmiAbstractArrayCandidateModel.
     *
     * @param document    The WmiMathDocementModel controlling this model.
     * @param children    The children of this model.
     *
     * @see WmiAbstractArrayCompositeModel#WmiAbstractArrayCompositeModel(WmiMathDocumentModel,WmiModel[])
     */
    protected WmiAbstractArrayCandidateModel( WmiMathDocumentModel document, WmiModel[] children ) throws WmiInvalidModelInitializationException {
	super( document, children );

	this.comparator = new CandidateComparator( );
	// Children given here have no confidences yet, so they all compare as 0.0. Arrays.sort is
	// stable, so the first sort keeps them in the order given.
	this.sorted = false;
	this.selected = null;
	this.confidences = new HashMap<WmiModel, Number>( );
    }

    /**
     * Add a child to this model, and assign an initial confidence to it.
     *
     * @param child     The child to be added to the composite.
     * @param confidence    The confidence for the child.
     * 
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     */
    public void addChild( WmiModel child, float confidence ) throws WmiNoWriteAccessException {
	// The confidence is recorded before the append so the comparator sees it at the next sort.
	// Without write access this throws before the child is added.
	setConfidence( child, confidence );    

	super.appendChild( child );

	sorted = false;
    }

    /**
     * Change the confidence of a given child of this model.
     *
     * @param child    The child whose confidence will be changed.
     * @param confidence    The new confidence of the child.
     *
     * @throws WmiNoWriteAccessException     If write access was not previously obtained.
     * @throws WmiModelNoSuchChildException    If the child does not belong to this model.
     */
    public void changeConfidence( WmiModel child, float confidence ) throws WmiNoWriteAccessException, WmiModelNoSuchChildException {
	// Both checks run before anything changes, so a failing call leaves the confidences untouched.
	verifyWriteLock( );

	// Do this to ensure that the child belongs to this model.
	verifyModelInChildren( child );

	// Replaces any earlier confidence for this child. The map is keyed by the child's equals and
	// hashCode.
	setConfidence( child, confidence );

	// Since we are changing the confidence, we need to
	// re-sort the children.
	sorted = false;
    }

    /**
     * Return the best candidate for this model: the selected candidate
     * if there is one, otherwise the child with the highest confidence.
     *
     * @return    The "best" choice for this model's selection.
     *
     * @throws WmiNoReadAccessException    If read access was not previously granted.
     *
     * @see #selectCandidate
     */
    public WmiModel getBestCandidate( ) throws WmiNoReadAccessException {
	verifyReadLock( );

	// An explicit selection overrides the confidence ranking.
	if ( selected != null ) {
	    return selected;
	}

	verifyChildrenSorted( );

	// Once sorted, index 0 holds the highest confidence.
	return getChild( 0 );
    }

    /**
     * Retrieve the confidence associated with the given model.
     * If this model has no known confidence, then 0 is returned.
     * 
     * @param model    The model whose confidence will be returned.
     *
     * @return    The model's confidence.
     *
     * @throws WmiNoReadAccessException    If read access was not previously granted.
     * @throws WmiModelNoSuchChildException    If the child does not belong to this model.
     */
    public float getConfidence( WmiModel model ) throws WmiNoReadAccessException, WmiModelNoSuchChildException {
	// Only Float values count. A model with no entry yields 0.0f. setConfidence always stores a
	// Float.
	verifyModelInChildren( model );

	verifyReadLock( );

	Object stat = confidences.get( model );

	if ( stat instanceof Float ) {
	    return ( ( Float )stat ).floatValue( );
	}

	return 0.0f;
    }

    /**
     * Combines the contents of two candidates into one new candidate.  The
     * result is a clone of this candidate with the children of the other
     * candidate added, each with its confidence.
     *
     * @param other    The other candidate to be merged with this one.
     *
     * @return    An amalgamation of the contents of the two candidates.
     *
     * @throws WmiNoReadAccessException    If read access was not previously granted.
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     */
    public WmiCandidateModel merge( WmiCandidateModel other ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	WmiCandidateModel mergedCandidate = null; // The merged WmiCandidateModel.

	try {
            // The clone already carries this model's children and confidences. The other
            // candidate's children are then appended on top.
            mergedCandidate = ( WmiCandidateModel )clone( );
        }
        catch ( CloneNotSupportedException exception ) {
            // merge does not declare CloneNotSupportedException, so the failure is rethrown
            // unchecked.
            throw new RuntimeException( "error: subclasses of " + "WmiAbstractArrayCandidateModel must be " + 
					"Cloneable in order to merge" );
        }

	try {
	    for ( int i = 0; i < other.getChildCount( ); i++ ) {
		WmiModel current = other.getChild( i ); // A generic incoming child.

		// A child present in both candidates gets the other candidate's confidence, overwriting
		// this one's.
		mergedCandidate.addChild( current, other.getConfidence( current ) );
	    }
	}
	catch( WmiModelNoSuchChildException exception ) {
	    // This shouldn't happen...
	    WmiErrorLog.log( exception );
	}

	return mergedCandidate;
    }

    /**
     * Removes all children with confidences below the given value.
     *
     * @param cutoff    The level below which children should be removed.
     *
     * @throws WmiNoWriteAccessException     If write access was not previously obtained.
     *
     * @see #getConfidence
     */
    public void removeChildrenBelowConfidence( float cutoff ) throws WmiNoWriteAccessException {
	try {
	    verifyWriteLock( );
	    verifyChildrenSorted( );

	    // Stays -1 when no child falls below the cutoff, and the children are then left as they
	    // are.
	    int rank = -1; // The rank of the last child to retain a valid confidence level.

	    // Children are ordered by descending confidence, so every child after the first one below
	    // the cutoff is below it too.
	    for ( int i = 0; i < getChildCount( ); i++ ) {
		if ( getConfidence( getChild( i ) ) < cutoff ) {
		    // For example, confidences 0.9, 0.7, 0.4, 0.2 with cutoff 0.5 stop at i = 2, giving
		    // rank 1, so the first two children are kept.
		    if ( i == 0 ) {
			replaceChildren( new WmiModel[ 0 ], 0, getChildCount( ) );
		    }
		    rank = i - 1;
		    break;
		}
	    }

	    removeChildrenBelowRank( rank );
	}
	catch ( WmiNoReadAccessException exception ) {
	    WmiErrorLog.log( exception );
	}
	catch ( WmiModelNoSuchChildException exception ) {
	    WmiErrorLog.log( exception );
	}
	catch ( WmiModelIndexOutOfBoundsException exception ) {
	    WmiErrorLog.log( exception );
	}
    }

    /**
     * Removes all children with a rank below the given value.
     *
     * @param rank    The level below which children should be removed.
     *
     * @throws WmiNoWriteAccessException     If write access was not previously obtained.
     *
     * @see #getConfidence
     */
    public void removeChildrenBelowRank( int rank ) throws WmiNoWriteAccessException {
	try {
	    verifyWriteLock( );
	    verifyChildrenSorted( );

	    int childCount = getChildCount( );

	    // rank is the last index kept. With rank 1 and 5 children, indices 2 to 4 are removed
	    // (count 3). A negative rank, or one at or past the child count, removes nothing.
	    if ( ( rank >= 0 ) && ( rank < childCount ) ) {
		// An empty replacement array turns the replacement into a plain removal.
		replaceChildren( new WmiModel[ 0 ], rank + 1, childCount - ( rank + 1 ) );
	    }
	}
	catch ( WmiNoReadAccessException exception ) {
	    WmiErrorLog.log( exception );
	}
	catch ( WmiModelIndexOutOfBoundsException exception ) {
	    WmiErrorLog.log( exception );
	}
    }

    /**
     * Replaces the given child with a new one of equivalent meaning.  This method
     * exists because eventual candidates that arise from passing the same input
     * through two algorithms will potentially contain identical children.
     * By invoking replaceChild instead of adding duplicate children unbeknownst
     * to the composite, it is possible to instead "merge" the two confidence levels
     * and allow the composite to treat a single model as a higher confidence
     * candidate.
     * 
     * @param newChild    A model that is legally inside the structure and whose
     *                    longevity is tied to existing.
     * @param confidence    The initial confidence of the new child.
     * @param existing    The child whose meaning is carried forward on the
     *                    newChild.
     *
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     * @throws WmiModelNoSuchChildException    If the existing child does not belong to this model.
     */
    public void replaceChild( WmiModel newChild, float confidence, WmiModel existing ) throws WmiNoWriteAccessException, WmiModelNoSuchChildException {
	try {
	    verifyWriteLock( );
	    verifyModelInChildren( existing );

	    // indexOf sorts first, so this position matches the sorted order that replaceChild(
	    // WmiModel, int ) uses.
	    int position = indexOf( existing ); // The index of the child to be replaced.

	    // The new child's confidence is set before it enters the array, so the next sort places it
	    // correctly.
	    setConfidence( newChild, confidence );

	    replaceChild( newChild, position );
	    sorted = false;
	}
	catch ( WmiNoReadAccessException exception ) {
	    WmiErrorLog.log( exception );
	}
	catch ( WmiModelIndexOutOfBoundsException exception ) {
	    // This is highly unlikely.  However, if it does occur the best
	    // thing to do is to pass along a WmiModelNoSuchChildException.
	    throw new WmiModelNoSuchChildException( this, existing );
	}
    }

    /**
     * Makes a particular candidate the "selected" child.
     *
     * @param candidate    The child that becomes the selected child.
     *
     * @throws WmiNoWriteAccessException     If write access was not previously obtained.
     * @throws WmiModelNoSuchChildException    If the child does not belong to this model.
     */
    public void selectCandidate( WmiModel candidate ) throws WmiNoWriteAccessException, WmiModelNoSuchChildException {
	verifyWriteLock( );
	// Null clears the selection and skips the membership check.
	if ( candidate != null ) {
	    verifyModelInChildren( candidate );
	}

	selected = candidate;
    }

    /**
     * Makes a particular candidate the "selected" child.
     *
     * @param index    The index of the child that becomes the selected child.
     *
     * @throws WmiNoWriteAccessException     If write access was not previously obtained.
     * @throws WmiModelIndexOutOfBoundsException    If the index is not in the valid range.
     */
    public void selectCandidate( int index ) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
	try {
	    verifyWriteLock( );
	    // The index refers to confidence order, since getChild sorts first.
	    selected = getChild( index );
	}
	catch ( WmiNoReadAccessException exception ) {
	    WmiErrorLog.log( exception );
	}
    }

    /**
     * Similar to <code>WmiCompositeModel.replaceChildren</code>, replaces a specific
     * continuous set of children with the given array of children.  New children
     * without a confidence are assigned the default confidence.  If the selected
     * candidate is among the replaced children, the selection is cleared.
     *
     * @param children    The new children for this model.
     * @param startIndex    The start index for the block of children to be replaced.
     * @param count    The number of children to be replaced.
     *
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     * @throws WmiModelIndexOutOfBoundsException    If the start index is out of the valid range.
     */
    public void replaceChildren( WmiModel[] children, int startIndex, int count ) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
	// We gotta resort these new children...
	sorted = false;

	try {
	    // true if the selected candidate is among the new children.
	    boolean sinkHasPassed = false;

	    if ( children != null ) {
		for ( int i = 0; i < children.length; i++ ) {
		    // Give children without a confidence the default confidence.
		    if ( ( children[ i ] != null ) && !( confidences.get( children[ i ] ) instanceof Float ) ) {
			setConfidence( children[ i ], DEFAULT_CONFIDENCE );
		    }

		    // This is an identity test, so an equal but distinct model does not count as the
		    // selected one.
		    if ( ( selected != null ) && ( children[ i ] == selected ) ) {
			sinkHasPassed = true;
		    }
		}
	    }

	    // Don't clear the selected candidate unless it is really
	    // being removed.
	    if ( ( count > 0 ) && ( selected != null ) && !sinkHasPassed ) {
		// We may not have the children sorted at this moment.  We need
		// them, in fact.
		verifyChildrenSorted( );

		// The end ( exclusive ) of the block of children to be replaced.
		int last = Math.min( startIndex + count, getChildCount( ) );

		// Only the block that actually exists is scanned. For example, start 3 and count 5 with 6
		// children scans indices 3 to 5.
		for ( int i = startIndex; i < last; i++ ) {
		    // The child to change the best guess.
		    WmiModel current = getChild( i );

		    // We need to change the best guess.  Let the new candidates
		    // start over.
		    if ( current == selected ) {
			selected = null;
			break;
		    }
		}
	    }
	}
	catch ( WmiNoReadAccessException exception ) {
            // A read-lock failure is only logged, and the replacement below still runs.
            WmiErrorLog.log( exception );
        }

	sorted = false;
	super.replaceChildren( children, startIndex, count );
	sorted = false;
    }

    /**
     * A customized getChild method that ensures the children are sorted before they
     * are accessed.
     *
     * @param index    The index of the child to retrieve.
     *
     * @return    The <code>index</code>th child.
     *
     * @throws WmiNoReadAccessException    If read access was not previously granted.
     */
    public WmiModel getChild( int index ) throws WmiNoReadAccessException {
	// Every indexed access goes through here, so indices always mean positions in confidence
	// order.
	verifyChildrenSorted( );

	return super.getChild( index );
    }

    /**
     * Group the children, giving the new group the default confidence.
     *
     * @param parent    The parent of the new group.
     * @param firstIndex    The first index to include in the group.
     * @param count    The position of the last index ( exclusive ) to include in the group.
     *
     * @throws WmiModelIndexOutOfBoundsException    If the model index is not in the valid range.
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     *
     * @see #groupChildren( WmiCompositeModel, float, int, int )
     * @see WmiCompositeModel#groupChildren( WmiCompositeModel, int, int )
     */
    public void groupChildren( WmiCompositeModel parent, int firstIndex, int count ) throws WmiModelIndexOutOfBoundsException, WmiNoWriteAccessException {
	groupChildren( parent, DEFAULT_CONFIDENCE, firstIndex, count );
    }

    /**
     * Ensure that the children are sorted and assign the
     * confidence of the new group before performing the action.
     *
     * @param parent    The parent of the new group.
     * @param statistic    The confidence level of the new group.
     * @param firstIndex    The first index to include in the group.
     * @param count    The position of the last index ( exclusive ) to include in the group.
     *
     * @throws WmiModelIndexOutOfBoundsException    If the model index is not in the valid range.
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     *
     * @see WmiCompositeModel#groupChildren( WmiCompositeModel, int, int )
     */
    public void groupChildren( WmiCompositeModel parent, float statistic, int firstIndex, int count ) throws WmiModelIndexOutOfBoundsException, WmiNoWriteAccessException {
	try {
	    // Sorting first makes firstIndex and count refer to confidence order. A read-lock failure
	    // is logged, and the operation proceeds on the current order. The overrides below follow
	    // the same pattern.
	    verifyChildrenSorted( );
        }
        catch ( WmiNoReadAccessException exception ) {
            WmiErrorLog.log( exception );
        }

	// Add the parent's confidence to the table...
        setConfidence( parent, statistic );

        // The parent's confidence is already recorded, so it takes its place among the children at
        // the next sort.
        super.groupChildren( parent, firstIndex, count );
        sorted = false;
    }

    /**
     * Do nothing except ensure that the children are sorted
     * before performing the action.
     *
     * @param child    The child whoses index should be returned.
     *
     * @return    The index of child.
     *
     * @throws WmiNoReadAccessException    If read access was not previously granted.
     * 
     * @see WmiCompositeModel#indexOf( WmiModel )
     */
    public int indexOf( WmiModel child ) throws WmiNoReadAccessException {
	verifyChildrenSorted( );

	return super.indexOf( child );
    }

    /**
     * Do nothing except ensure that the children are sorted
     * before performing the action.
     *
     * @param index    The index of the child to be promoted.
     *
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     */
    public void promoteChild( int index ) throws WmiNoWriteAccessException {
        try {
	    verifyChildrenSorted( );
        }
        catch ( WmiNoReadAccessException exception ) {
            WmiErrorLog.log( exception );
        }

	super.promoteChild( index );
    }

    /**
     * Do nothing except ensure that the children are sorted
     * before performing the action.
     *
     * @param index    The index of the child to be removed.
     *
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     * @throws WmiModelIndexOutOfBoundsException    If the model index is not in the valid range.
     */
    public void removeChild( int index ) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
	try {
	    verifyChildrenSorted( );
        }
        catch ( WmiNoReadAccessException exception ) {
            WmiErrorLog.log( exception );
        }

	super.removeChild( index );
    }

    /**
     * Do nothing except ensure that the children are sorted
     * before performing the action.
     *
     * @param firstIndex    The first index to remove from the composite.
     * @param count    The position of the last index ( exclusive ) to remove
     *                 from the composite.
     *
     * @throws WmiModelIndexOutOfBoundsException    If the model index is not in the valid range.
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     */
    public void removeChildren( int firstIndex, int count ) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
	try {
	    verifyChildrenSorted( );
        }
        catch ( WmiNoReadAccessException exception ) {
            WmiErrorLog.log( exception );
        }

	super.removeChildren( firstIndex, count );
    }

    /**
     * Do nothing except ensure that the children are sorted
     * before performing the action.
     *
     * @param newChild    The child to replace the existing one.
     * @param targetIndex    The index of the child to be replaced.
     *
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     * @throws WmiModelIndexOutOfBoundsException    If the model index is not in the valid range.
     */
    public void replaceChild( WmiModel newChild, int targetIndex ) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
	try {
	    verifyChildrenSorted( );
        }
        catch ( WmiNoReadAccessException exception ) {
            WmiErrorLog.log( exception );
        }

	super.replaceChild( newChild, targetIndex );
    }

    /**
     * Do nothing except ensure that the children are sorted
     * before performing the action.
     *
     * @param position    The index at which to split.
     * @param index    The index of the child to split.
     *
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     *
     * @see WmiCompositeModel#splitChild( int, int )
     */
    public void splitChild( int position, int index ) throws WmiNoWriteAccessException {
	try {
	    verifyChildrenSorted( );
        }
        catch ( WmiNoReadAccessException exception ) {
            WmiErrorLog.log( exception );
        }

	super.splitChild( position, index );
    }

    /**
     * Ensure that the children of this composite are sorted.
     *
     * @throws WmiNoReadAccessException    If read access was not previously granted.
     */
    protected void verifyChildrenSorted( ) throws WmiNoReadAccessException {
	// Sorting is lazy. Mutators only clear the flag, and the first ordered access pays for the
	// sort.
	if ( !sorted ) {
	    sortChildren( );
	}
    }

    /**
     * Sort the children in order to force the most likely
     * candidate to the front of the array.
     *
     * @throws WmiNoReadAccessException    If read access was not previously granted.
     */
    protected void sortChildren( ) throws WmiNoReadAccessException {
	verifyReadLock( );

	// Highest confidence sorts first. The sort is stable, so children with equal confidences keep
	// their relative order.
	Arrays.sort( getChildren( ), comparator );

	sorted = true;
    }

    /**
     * Assign a confidence level associated with this child.
     *
     * @param child    The child whose confidence will be changed.
     * @param confidence    The new confidence of the child.
     *
     * @throws WmiNoWriteAccessException    If write access was not previously obtained.
     */
    protected void setConfidence( WmiModel child, float confidence ) throws WmiNoWriteAccessException {
	verifyWriteLock( );

	// Stored as a Float because getConfidence and replaceChildren only recognise Float values.
	confidences.put( child, new Float( confidence ) );
    }

    /**
     * Verify that the given model is a child of this model.  This
     * implementation accepts every model.
     *
     * @param model    The model whose child status will be verified.
     *
     * @throws WmiModelNoSuchChildException    If the child does not belong to this model.
     */
    protected void verifyModelInChildren( WmiModel model ) throws WmiModelNoSuchChildException {
    }

    /**
     * Create a new instance of this class with the same
     * children and confidences as this one.
     *
     * @return    A copy of this candidate.
     *
     * @throws CloneNotSupportedException    If cloning is not allowed.
     */
    public Object clone( ) throws CloneNotSupportedException {
	WmiAbstractArrayCandidateModel clonedModel = null; // A clone that copies the children and confidences of the current model.
	RuntimeException exception = null; // The RuntimeException to be thrown, if any.

	try {
	    // _NOTE_: the following mechanism for cloning will fail
	    // unless the subclass has the one-argument constructor defined above.
	    Class       type = getClass( ); // A Java class object for this type.
	    Class[]     paramTypes = { WmiMathDocumentModel.class }; // The parameter types for which to search.
	    // getConstructor finds only public constructors. The protected constructor declared here
	    // is not enough, so each subclass needs a public one-argument constructor.
	    Constructor constructor = type.getConstructor( paramTypes ); // The one-argument constructor for this subclass...
	    Object[]    params = { getDocument( ) }; // These parameters to use in instantiating a new class.

	    // Instantiate the subclass.
	    clonedModel = ( WmiAbstractArrayCandidateModel )constructor.newInstance( params );

	    // The write lock is released in the finally block whatever happens after this point.
	    WmiModelLock.writeLock( this, true );
	
	    int childCount = getChildCount( ); // The number of children for this model.
		
	    if ( childCount > 0 ) {
		WmiModel[] children = getChildren( ); // Children for this model.
		WmiModel[] copyOfChildren = new WmiModel[ childCount ]; // The copied set of children to add the new model.

		if ( children != null ) {
		    System.arraycopy( children, 0, copyOfChildren, 0, childCount );

		    // The clone shares the same child objects. Only the array holding them is new.
		    clonedModel.addChildren( copyOfChildren, 0 );
		}

		// Copy the confidences so that the clone orders its
		// children the same way as this model.
		clonedModel.confidences = new HashMap<WmiModel, Number>( );
		// The clone gets its own map, so later confidence changes in one model do not reach the
		// other.
		clonedModel.confidences.putAll( confidences );
		clonedModel.sorted = false;
	    }
	}
	catch ( WmiNoReadAccessException caught ) {
	    // Access and index failures are only printed, and the possibly partly filled clone is
	    // still returned.
	    caught.printStackTrace( );
	}
	catch ( WmiNoWriteAccessException caught ) {
	    caught.printStackTrace( );
	}
	catch ( WmiModelIndexOutOfBoundsException caught ) {
	    caught.printStackTrace( );
	}
	catch ( Exception caught ) {
	    caught.printStackTrace( );

	    // Any other failure, such as a missing public constructor, is turned into an unchecked
	    // exception.
	    exception = new RuntimeException( "caught this exception in WmiAbArrCandidateModel." +
		"clone:" + caught + "\nEnsure that subclasses have a " +
		"one-argument constructor of the form: <init>( " + "WmiMathDocumentModel model )." );
	}
	finally {
	    WmiModelLock.writeUnlock( this );
	}

	if ( exception != null ) {
	    // Thrown only after the finally block, so the lock has already been released.
	    throw exception;
	}

	return clonedModel;
    }

    /**
     * Default implementation returns null.
     *
     * @return    null, since no deep processing is required.
     */
    public WmiDeleteHandler getDeleteHandler( ) {
        return null;
    }

    /**
     * Override this method to force the <code>WmiAbstractModel</code>
     * class to allow itself to appear in the model hierarchy.
     *
     * @return  true if the composite's children contribute to the
     *          visible state of the document, false otherwise.
     *
     * @throws WmiNoReadAccessException    If read access was not previously granted.
     *
     * @see WmiModel#isVisible()
     */
    public boolean isVisible( ) throws WmiNoReadAccessException {
	return true;
    }

    /**
     * The comparator for the candidate class.  It allows
     * the model to sort its children.
     */
    private class CandidateComparator implements Comparator<WmiModel> {

        /**
         * Compare two nodes representing candidates.
         * Null is considered to be the least likely
         * candidate.
         *
         * @param firstNode    The first model to compare.
         * @param secondNode    The second node to compareTo.
         *
         * @return    A negative value if the first node has the higher confidence,
         *            a positive value otherwise, and 0 if the confidences are equal.
         */
	public int compare( WmiModel firstNode, // The first model to compare.
			    WmiModel secondNode ) { // The second node to compareTo.

	    // Nulls sort after every model.
	    if ( firstNode == null ) {
		return 1;
	    }
	    else if ( secondNode == null ) {
		return -1;
	    }

	    try {
		float ls = getConfidence( firstNode ); // The likelihood of the first argument.
		float rs = getConfidence( secondNode ); // The likelihood of the second argument.

		// A higher confidence sorts first. For example, 0.9 against 0.4 gives -1. Children without
		// a Float compare as 0.0.
		if ( ls == rs ) {
		    return 0;
		}
		else if ( ls > rs ) {
		    return -1;
		}
		else {
		    return 1;
		}
	    }
	    catch ( WmiNoReadAccessException exception ) {
		// compare cannot throw checked exceptions, so they are wrapped, and the wrapper propagates
		// out of Arrays.sort.
		throw new RuntimeException( "caught a WmiNoReadAccessException " + "during comparison" );
	    }
	    catch ( WmiModelNoSuchChildException exception ) {
		throw new RuntimeException( "caught a WmiModelNoSuchChildException " + "during comparison" );
	    }
	}

        /**
         * Compare this comparator and another; they are
         * always equivalent so long as the object is derived
         * from this class.
         * 
         * @param object    A generic object to compare.
         *
         * @return    true if the object was made from this class, false otherwise.
         */
	public boolean equals( Object object ) {
	    return ( object instanceof CandidateComparator );
	}
    }
}




//
// * end of file ( WmiAbstractArrayCandidateModel.java ) *
//
