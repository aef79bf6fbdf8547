package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * <code>WmiMathAmbiguousModel</code> represents a composite math expression
 * that has more than one meaning, depending on context.  Using the translation
 * mechanism of this model, we attempt to most closely match the context in
 * order to represent the entire group of descendent models semantically.
 * <p>
 * 
 * For example, a vector and expression like "x .. 2, 3" might mean { x .. 2,
 * 3} in the context of one Maple command, while it instead means x .. (2, 3)
 * in another context.
 * 
 */
public class WmiMathAmbiguousModel extends WmiAbstractArrayCompositeMathModel
    implements WmiMathModel
{
    /**
     * Starts as null, so toDag returns null until setSemantics is called.
     */
    private WmiMathSemantics semantics = null;
    
    /**
     * Creates a new <code>WmiMathAmbiguousModel</code> attached to the
     * specified document, and containing no initial children.  Most uses will
     * provide an initial set of children.
     * 
     * @param document The <code>WmiModelDocument</code> containing this
     *            composite model.
     * @see #WmiMathAmbiguousModel(WmiMathDocumentModel, WmiModel[])
     */
    public WmiMathAmbiguousModel(WmiMathDocumentModel document)
    {
        super(document);
    }


    /**
     * Creates a new <code>WmiMathAmbiguousModel</code> attached to the
     * specified document, and containing the supplied initial children.  The
     * initial set of children cannot be <code>null</code>, but may be zero
     * length.
     * 
     * @param document The <code>WmiModelDocument</code> containing this
     *            composite model.
     * @param children An array of <code>WmiModel</code>s that will be the
     * initial children of this model.
     * @throws WmiInvalidModelInitializationException If the children array is
     *             <code>null</code>
     */
    public WmiMathAmbiguousModel(WmiMathDocumentModel document, WmiModel[] children) 
        throws WmiInvalidModelInitializationException
    {
        // Passing a null array makes the superclass throw WmiInvalidModelInitializationException;
        // an empty array is accepted.
        super(document, children);
    }


    /*
     * Indicates the type of this model
     * @return <code>WmiModelTag.MATH_AMBIGUOUS</code>
     */
    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_AMBIGUOUS;
    }


    /**
     * Queries whether this model is visible within the document, or hidden
     * from view.
     * @return <code>true</code> normally, or <code>false</code> if this
     * composite model is marked as hidden.
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        // A model with no document is reported as visible. Otherwise the document's hidden state
        // decides.
        boolean isVisible = true;
        WmiMathDocumentModel document = this.getDocument();
        if (document != null) {
            isVisible = !document.isHidden(this);
        }
        
        return isVisible;
    }
    

    /**
     * Gets the display symantics of for this model
     *  
     * @return The display semantics for this model.  May return 
     *         <code>null</code>.
     */
    public WmiMathSemantics getSemantics()
    {
        return this.semantics;
    }

    
    /**
     * Sets the display semantics of this model to the specified value.
     * 
     * @param semantics The semantics for this model.
     */
    public void setSemantics(WmiMathSemantics semantics)
    {
        this.semantics = semantics;
    }


    /**
     * Retrieves a <code>Dag</code> representing the semantic meaning of this
     * model.
     * 
     * @return A <code>Dag</code> representing the semantic meaning, or
     *         <code>null</code> if no semantic meaning is specified.
     */
    public Dag toDag() throws WmiNoReadAccessException
    {
        // Translation is handed entirely to the semantics object, with this model passed in, so
        // the result depends on which semantics were set last.
        Dag dag = null;
        if (this.semantics != null) {
            dag = this.semantics.toDag(this);
        }
        return dag;
    }
    
    
    /**
     * Returns false for every child, whatever the child is.
     */
    public boolean useScriptSize( WmiModel child )
    {
        return false;
    }
    
    
}
