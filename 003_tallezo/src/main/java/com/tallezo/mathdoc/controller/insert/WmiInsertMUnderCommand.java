/*
 * Underscript command: createStructure wraps a base and a second placeholder in a
 * MathIntegralContainer and sets its "accent" attribute to true. buildStructure uses the inherited
 * four-part builder. getTargetType names MOVER, and the two hooks pass children of the old and new
 * parent to applySemantics.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathPlaceholder;
import com.tallezo.mathdoc.model.math.MathIntegralContainer;
import com.tallezo.mathdoc.model.math.AttributedMathNode;

/**
 * Inserts an underscript structure in a math zone.
 */
public class WmiInsertMUnderCommand extends InsertMathStructureCommand
{

	public WmiInsertMUnderCommand()
	{
		super("Insert.Munder");
	}

	public CompositeModel createStructure(DocumentModel document, MathContext context)
			throws NoWriteAccessException, NoReadAccessException
	{
		MathPlaceholder base = this.createPlaceholder(document, context);
		MathPlaceholder overscript = this.createPlaceholder(document, context);
		MathIntegralContainer entity = new MathIntegralContainer(document, base, overscript, context);
		// The attribute set is changed and then stored back with setAttributes before the entity
		// is returned.
		AttributedMathNode decorationAttrSet = (AttributedMathNode) entity.getAttributes();
		decorationAttrSet.addAttribute("accent", new Boolean(true));
		entity.setAttributes(decorationAttrSet);

		return entity;
	}

	public CompositeModel buildStructure(DocumentModel document, MathContext context) throws NoWriteAccessException
	{
		return createQuadStructure(document, context);
	}

	protected ModelType getTargetType()
	{
		return ModelType.MOVER;
	}

	protected void handleFirstChild(CompositeModel parent, CompositeModel newParent, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		// In both hooks, the old parent's child 1 goes third and the new parent's child 1 goes
		// fourth. This is the opposite order to the over-script command's hooks.
		applySemantics(parent, newParent.getChild(0), parent.getChild(1), newParent.getChild(1), context);
	}

	protected void handleSecondChild(CompositeModel parent, CompositeModel newParent, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		applySemantics(newParent, parent.getChild(0), parent.getChild(1), newParent.getChild(1), context);
	}

}
