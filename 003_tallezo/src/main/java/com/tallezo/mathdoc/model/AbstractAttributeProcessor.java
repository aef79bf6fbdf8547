package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.NamedEntity;

/**
 * This is an abstract process class for creating an appropriate child Node 
 * for any given node needing <code>AttributeSet3</code> maintenance
 *
 */
public abstract class AbstractAttributeProcessor implements
		Executable {

	/**
	 * global node that will have it's children's attributes recalculated
	 */
	protected CompositeModel target = null;

	/**
	 * abstract function that will contain the 
	 * attribute processing that will occure once per node.
	 * When this method is called, all child nodes will have 
	 * already been processed
	 * 
	 * @param updates manages document updates during attribute processing
	 */
	protected abstract void processNode(PendingUpdates updates)
			throws NoWriteAccessException, NoReadAccessException, ModelIndexOutOfBoundsException;

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.tallezo.mathdoc.model.Executable#execute(com.tallezo.mathdoc.model
	 * .PendingUpdates)
	 */
	public void execute(PendingUpdates updates)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {

		// step through the children first, then process
		// this node itself
		processChildren(updates);

		// process the node and then execute individual node
		// logic. complete the attribute processing
		// for this node.
		processNode(updates);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.tallezo.mathdoc.model.Executable#canExecute(com.tallezo.mathdoc
	 * .model.PendingUpdates)
	 */
	public boolean canExecute() {

		// This function always returns false.
		return false;
	}

	/**
	 * Checks whether a child is a <code>WrapperNode</code> whose
	 * wrapped node is not prunable.
	 *
	 * @param ndChild node that will be tested
	 * @return true if the node is a <code>WrapperNode</code> and the
	 * node it wraps is not prunable
	 */
	protected boolean isWrappedNode(ModelNode ndChild)
			throws NoReadAccessException {

		// False for anything that is not a WrapperNode, and for a WrapperNode whose wrapped node
		// is prunable.
		boolean isReset = false;
		if (ndChild instanceof WrapperNode) {
			ndChild = ((WrapperNode) ndChild).getWrappedNode();
			isReset = !MathTreeUtils.isPrunable(ndChild);
		}
		return isReset;
	}
	
	/**
	 * perform any processing required on the children of this node
	 * @param updates
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 * @throws ModelIndexOutOfBoundsException
	 */
	protected void processChildren(PendingUpdates updates) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
		
		// The child count is read once; this relies on wrapChild leaving the number of children
		// unchanged.
		int size = target.size2();
		for (int ii = 0; ii < size; ii++) {

			ModelNode ndChild = target.getChild(ii);

			boolean formerVisibleChild = isWrappedNode(ndChild);

			// replace the wrapped child
			if (formerVisibleChild) {
				wrapChild(updates, ii);
			}
		}
	}
	
	/**
	 * replaces the wrapped child at the given index with an empty
	 * symbol entity that carries the wrapped node's style
	 * @param updates
	 * @param index
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 * @throws ModelIndexOutOfBoundsException
	 */
	protected void wrapChild(PendingUpdates updates, int index) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {

		DocumentModel document = target.getDocument();
		// The child at index must be a WrapperNode, otherwise the cast throws ClassCastException.
		ModelNode ndChild = ((WrapperNode)target.getChild(index)).getWrappedNode();
		TextStyle attrs = null;
			
		// The wrapped node's own TextStyle object is passed on, so the placeholder keeps its look;
		// a node without one gets a fresh AttributedMathNode.
		if (ndChild.getStyleAttributes() instanceof TextStyle) {
			attrs = (TextStyle)ndChild.getStyleAttributes();
		}
		else {
			attrs = new AttributedMathNode();
		}	
		
		// The placeholder is a symbol entity with an empty name.
		NamedEntity entity = DagMathBuilder.createSymbolEntity(document, "", new MathContext(attrs));
		target.setAt(entity, index);
		ModelPosition loc = new ModelPosition(entity, 0);
		// Moves the current location to the start of the new entity.
		updates.setCurrentLocation(loc);                        
	}
}
