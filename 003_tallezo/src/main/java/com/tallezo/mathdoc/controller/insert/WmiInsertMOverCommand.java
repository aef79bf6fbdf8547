package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathPlaceholder;
import com.tallezo.mathdoc.model.math.DecoratedEntity;
import com.tallezo.mathdoc.model.math.AttributedMathNode;

public class WmiInsertMOverCommand extends InsertMathStructureCommand
{

	public WmiInsertMOverCommand()
	{
		super("Insert.Mover");
	}

	public CompositeModel createStructure(DocumentModel document, MathContext context)
			throws NoWriteAccessException, NoReadAccessException
	{
		MathPlaceholder base = this.createPlaceholder(document, context);
		MathPlaceholder overscript = this.createPlaceholder(document, context);
		// Builds an over-script from two placeholders, base and overscript, wrapped in a
		// DecoratedEntity. Before returning it, the entity's attribute set gets "accent" set to
		// true. The two handle hooks pair children of the old parent and the new parent when
		// calling the inherited applySemantics. getTargetType names MUNDER as the type these hooks
		// relate to.
		DecoratedEntity entity = new DecoratedEntity(document, base, overscript, context);
		// The attribute set is changed and then stored back with setAttributes, so the accent flag
		// is attached to the entity that is returned.
		AttributedMathNode decorationAttrSet = (AttributedMathNode) entity.getAttributes();
		decorationAttrSet.addAttribute("accent", new Boolean(true));
		entity.setAttributes(decorationAttrSet);

		return entity;
	}

	public CompositeModel buildStructure(DocumentModel document, MathContext context) throws NoWriteAccessException
	{
		// Delegates to the inherited four-part builder rather than createStructure.
		return createQuadStructure(document, context);
	}

	protected ModelType getTargetType()
	{
		return ModelType.MUNDER;
	}

	protected void handleFirstChild(CompositeModel parent, CompositeModel newParent, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		// In both hooks, the third argument is the new parent's child 1 and the fourth is the old
		// parent's child 1. Only the first two arguments differ between the hooks.
		applySemantics(parent, newParent.getChild(0), newParent.getChild(1), parent.getChild(1), context);
	}

	protected void handleSecondChild(CompositeModel parent, CompositeModel newParent, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		applySemantics(newParent, parent.getChild(0), newParent.getChild(1), parent.getChild(1), context);
	}

}
