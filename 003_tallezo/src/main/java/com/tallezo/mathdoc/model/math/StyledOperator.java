/*
 * A two-child math element whose positional accessors swap the model's child order, so getAt(0)
 * and indexOf2 treat model child 1 as position 0. Each constructor creates its attributes, copies
 * the context's style at level 2 into them and sets a shared MathMLTypesetter as the DagProvider,
 * to which toDag delegates. getView lazily builds a cached action. When the argument contains
 * separators, that action puts an empty symbol or the first child in the argument's place within
 * the group.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.Executable;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.PendingUpdates;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WrapperNode;

/**
 * This class represents a node that is styled.
 */
public class StyledOperator extends BinaryMathElement
{
    private DagProvider dagProvider = null;
    
	/**
	 * One instance is shared by every StyledOperator as its default DagProvider.
	 */
	private static final MathMLTypesetter defaultStyle = new MathMLTypesetter();
	
    
    /** index mapping from getAt()/indexOf() to model node indexes */
	private static final int[] indexMap = {1, 0};
    
    public static final String[] attributeNames = {
        "foreground",
        "background"
    };
    
    
    /**
     * Creates a new instance of StyledOperator
     */
    public StyledOperator(DocumentModel model, ModelNode base, ModelNode argument, MathContext context)
    	throws NoWriteAccessException
	{
    	super(model, base, argument);
    	
        this.attributes = createAttributes();
        // The copy is made after createAttributes, so a subclass override decides what kind of set
        // receives the style.
        this.attributes.copyFrom(context.getStyle(2));
		setHandler(defaultStyle);
	}
    /**
     * Creates an instance of StyledOperator.
     *
     * @param model is the DocumentModel in which this model will be constructed.
     */
    public StyledOperator(DocumentModel model, MathContext context)
    {
        super(model);
        this.attributes = this.createAttributes();
        this.attributes.copyFrom(context.getStyle(2));
        setHandler(defaultStyle);
    }
    
    public ModelType getType()
    {
        return ModelType.MROOT;
    }
    protected AttributeSet3 createAttributes() {
    	return new AttributedMathNode();
	}
    public void setHandler(DagProvider sDP)
    {
        this.dagProvider = sDP;
    }
    public DagProvider getDagProvider()
    {
        return this.dagProvider;
    }
    public Dag toDag() throws NoReadAccessException
    {
        // If setHandler was given null, toDag returns null.
        return ((this.dagProvider != null) ? this.dagProvider.toDag(this) : null);
    }
    public void replaceRange(ModelNode[] nodes, int start, int num)
        throws NoWriteAccessException, ModelIndexOutOfBoundsException
    {
        // A negative start is ignored without an error, leaving the children unchanged.
        if (start >= 0)
            super.replaceRange(nodes, start, num);
    }
    public boolean isLeaf()
    {
        return false;
    }
    public ModelNode getAt(int pos) throws NoReadAccessException 
    {
        // Positions 0 and 1 are swapped, so getAt(0) returns model child 1. Any other position,
        // including a negative one, is passed straight to getChild.
        if (-1 < pos && pos < indexMap.length)
            return getChild(indexMap[pos]);
        return getChild(pos);
    }
    public int indexOf2(ModelNode child) throws NoReadAccessException 
    {
    	int raw = indexOf(child);
    	// Reverses the same mapping: raw index 1 gives 0 and raw index 0 gives 1, while any other
    	// raw index comes back unchanged.
    	for (int i=0; i<indexMap.length; i++)
    		if (indexMap[i] == raw)
    			return i;
    	return raw;
    }
    
    /** 
     * Returns the action that, when the argument contains separators, replaces it
     * with an empty symbol or with the first child.
     */
    public Executable getView() {
    	// Built on the first call and reused afterwards.
    	if (argumentOrderer == null) 
    		argumentOrderer = new ArgumentOrderer() {
    	    	public boolean canExecute() {
    	    		return true;
    	    	}
				protected void execute(PendingUpdates pu) throws NoWriteAccessException,
						NoReadAccessException, ModelIndexOutOfBoundsException {
					if (MathTreeUtils.countSeparators(argument) > 0) {
						ModelNode emptyNode = null;
						CompositeModel model = getGroup();
						int argIndex = model.indexOf(argument);
						// If child 0 is a wrapper, an empty symbol is built in the argument's
						// owner with the argument's text style. Otherwise, if child 1 is a
						// wrapper, child 0 takes the argument's place. With neither, nothing
						// changes.
						if (getChild(0) instanceof WrapperNode) {
							MathContext context = new MathContext((TextStyle) argument.getAttributes());
							emptyNode = (MathSymbol) DagMathBuilder.createSymbolEntity(argument.getOwner(), "", context);
						} else if (getChild(1) instanceof WrapperNode)
							emptyNode = getChild(0);
						if (emptyNode == null)
							return;
						model.setAt(emptyNode, argIndex);
						// The current location is set on the new node with offset -1.
						pu.setCurrentLocation(new ModelPosition(emptyNode, -1));
					}
				}
    		};
    	return argumentOrderer;
    }
    
    public boolean matches(ModelNode child) throws NoReadAccessException {
        // Any child other than model child 0 matches, and with no children nothing matches.
        if (size2() > 0)
        	return (child != getChild(0));
        else
        	return false;
	}
}
