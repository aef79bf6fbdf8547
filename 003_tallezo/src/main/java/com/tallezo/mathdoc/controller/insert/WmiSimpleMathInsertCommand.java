/*
 * Builds a command's math content from a MathML string through
 * DagMathBuilder.createConstantEntity. The builder is given the owner document of the supplied
 * node and the math context.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathElement;

/**
 * A Math Insert Command that builds its content from MathML as a
 * constant entity.
 */
public abstract class WmiSimpleMathInsertCommand extends WmiInsertMathMLCommand {

	public WmiSimpleMathInsertCommand(String name) {
		super(name);
	}
	
	public MathElement createFromMathML(String mathml, ModelNode model, MathContext context) throws NoWriteAccessException, NoReadAccessException{
		return DagMathBuilder.createConstantEntity(model.getOwner(), mathml, context);
	}

}
