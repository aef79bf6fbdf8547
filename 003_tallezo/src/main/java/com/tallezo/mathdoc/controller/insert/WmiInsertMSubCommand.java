/*
 * Subscript command: createStructure pairs a base and a subscript placeholder in a
 * MathBlockContainer. findPendingPosition lets an existing MSUB or MSUBSUP be reused by pointing
 * at its child 1. The handle hooks feed applySemantics when the command works against the MSUP
 * target type.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathPlaceholder;
import com.tallezo.mathdoc.model.math.MathBlockContainer;

/**
 * Inserts a subscript structure in a math zone.
 */
public class WmiInsertMSubCommand extends InsertMathStructureCommand
{

	public WmiInsertMSubCommand()
	{
		super("Insert.Msub");
	}

	public CompositeModel createStructure(DocumentModel document, MathContext context) throws NoWriteAccessException
	{
		MathPlaceholder base = this.createPlaceholder(document, context);
		MathPlaceholder subscript = this.createPlaceholder(document, context);
		// The first placeholder is passed as the base and the second as the subscript.
		return new MathBlockContainer(document, base, subscript, context);
	}

    /**
     * Returns null for a null model or for any type other than MSUB and MSUBSUP. For both of those
     * types, the subscript slot is child 1, so both branches build the same position at offset -1.
     */
    protected ModelPosition findPendingPosition(ModelNode matchingModel) throws NoReadAccessException {
        ModelPosition position = null;
        ModelType modelType = matchingModel != null ? matchingModel.getType() : null;
        if(modelType == ModelType.MSUB){
            ModelNode subScriptElement = ((CompositeModel)matchingModel).getChild(1);
            position = new ModelPosition(subScriptElement, -1);
        }else if (modelType == ModelType.MSUBSUP){
            ModelNode subScriptElement = ((CompositeModel)matchingModel).getChild(1);
            position = new ModelPosition(subScriptElement, -1);
        }
        return position;
    }

    /**
     * Reports -1, the same offset findPendingPosition uses.
     */
    protected int getPositionIndex() {
        return -1;
    }

    public CompositeModel buildStructure(DocumentModel document, MathContext context) throws NoWriteAccessException
	{
		// Uses the inherited three-part builder.
		return createTernaryStructure(document, context);
	}

	protected ModelType getTargetType()
	{
		return ModelType.MSUP;
	}

	protected void handleFirstChild(CompositeModel parent, CompositeModel newParent, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		// In this class the old parent's child 1 goes third and the new parent's child 1 goes
		// fourth. That is the reverse of the superscript command's order.
		applySemantics(parent, newParent.getChild(0), parent.getChild(1), newParent.getChild(1), context);
	}

	protected void handleSecondChild(CompositeModel parent, CompositeModel newParent, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		applySemantics(newParent, parent.getChild(0), parent.getChild(1), newParent.getChild(1), context);
	}

	public String getOperatorSymbol()
	{
		return String.valueOf('_');
	}

}
