package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextStyle;

import java.awt.Color;

/**
 * An expression group drawn with a red foreground and reported as type MERROR. It serializes
 * through the shared typesetter unless setSerializer replaces it.
 */
public class ColoredInput
extends ExpressionGroup
{
    private DagProvider dagProvider = null;
	/**
	 * A single typesetter instance is shared by every ColoredInput.
	 */
	private static final MathMLTypesetter defaultStyle = new MathMLTypesetter();
    public ColoredInput(DocumentModel dm)
    {
        super(dm);

    	setRedForeground();
    	
    	setSerializer(defaultStyle);
    }
    public ColoredInput(DocumentModel model, String str) {
    	super(model);
        setRedForeground();
    	setSerializer(defaultStyle);
    	try {
			// The context is taken from this node's attributes after setRedForeground has run, so
			// the quoted text inherits the red foreground.
			MathContext context = new MathContext((TextStyle) this.getAttributes());
			this.insertChild(new QuotedText(model, str, context));
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	private void setRedForeground() {
    	try {
    		TextStyle attrs = (TextStyle) this.getAttributesCopy();
    		attrs.setValue("foreground", Color.RED);
    		this.setAttributes(attrs);
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	/**
	 * Returns null when no provider has been set.
	 */
	public Dag toDag() throws NoReadAccessException
    {
        return ((this.dagProvider == null) ? null : this.dagProvider.toDag(this));
    }

    public ModelType getType()
    {
        return ModelType.MERROR;
    }

    public void setSerializer(DagProvider sDP)
    {
        this.dagProvider = sDP;
    }
    public DagProvider getDagProvider()
    {
        return this.dagProvider;
    }
	
	/**
	 * Never matches any child.
	 */
	public boolean matches(ModelNode child) throws NoReadAccessException {
		return false;
	}
}
