package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * 
 *         <code>WmiMathCompleteModel</code> represents a complete math
 *         expression without embedded <code>WmiMathAmbiguousModel</code>s It
 *         supports the well formed expression hypothesis and applies implied
 *         semantics directly to translate into xml
 * 
 */

public class WmiMathCompleteModel extends WmiAbstractArrayCompositeMathModel implements WmiMathModel
{
    // There is a single, global instance of the implied semantics.
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    /**
     * Stored and returned only; toDag ignores this field and always uses the shared implied
     * semantics.
     */
    private WmiMathSemantics semantics = null;


    /**
     * Creates a new <code>WmiMathCompleteModel</code> attached to the
     * specified document, and containing no initial children. Most uses will
     * provide an initial set of children.
     * 
     * @param document The <code>WmiModelDocument</code> containing this
     *            composite model.
     */
    public WmiMathCompleteModel(WmiMathDocumentModel document)
    {
        super(document);
    }


    /**
     * Creates a new <code>WmiMathCompleteModel</code> attached to the
     * specified document, and containing the supplied initial children. The
     * initial set of children cannot be <code>null</code>, but may be zero
     * length.
     * 
     * @param document The <code>WmiModelDocument</code> containing this
     *            composite model.
     * @param children An array of <code>WmiModel</code>s that will be the
     *            initial children of this model.
     * @throws WmiInvalidModelInitializationException If the children array is
     *             <code>null</code>
     */
    public WmiMathCompleteModel(WmiMathDocumentModel document, WmiModel[] children)
        throws WmiInvalidModelInitializationException
    {
        super(document, children);
    }


    // Adopts the given children array directly as this model's children.
    private WmiMathCompleteModel(WmiMathDocumentModel document, WmiModel[] children, WmiMathContext context)
    {
        // The context argument is not used. A null children array fails with a
        // NullPointerException when its length is read.
        super(document);
        this.children = children;
        this.length = children.length;
    }


    /**
     * {@inheritDoc}
     *
     */
    public Dag toDag() throws WmiNoReadAccessException
    {
        // Uses the single static implied-semantics instance for every complete model, so no
        // per-model semantics affect the result.
        return IMPLIED_SEMANTICS.toDag(this);
    }


    /*
     * Indicates the type of this model
     * @return <code>WmiModelTag.MATH_COMPLETE</code>
     */
    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_COMPLETE;
    }


    public boolean isVisible() throws WmiNoReadAccessException
    {
        // With no document attached the model counts as visible.
        boolean isVisible = true;
        WmiMathDocumentModel document = this.getDocument();
        if (document != null) {
            isVisible = !document.isHidden(this);
        }

        return isVisible;
    }


    /**
     * Sub-selections are not allowed to cross this model's boundary.
     */
    public boolean isCrossBoundarySubselectable()
    {
        return false;
    }


    protected Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }


    public void setSemantics(WmiMathSemantics semantics)
    {
        this.semantics = semantics;
    }


    public WmiMathSemantics getSemantics()
    {
        return this.semantics;
    }


    public boolean useScriptSize( WmiModel child ) throws WmiNoReadAccessException
    {
        return false;
    }

}
