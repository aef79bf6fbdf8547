package com.tallezo.worksheet.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiValidForTypeMK;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;

/**
 * Pairs an identifier name (child 0) with its math value (child 1). The model's semantics come
 * from the value, while its type comes from the name.
 */
public class WmiMapleTAVariableModel extends WmiAbstractArrayCompositeModel implements WmiMathModel, WmiValidForTypeMK {

    /**
     * The semantics associated with this model - that is,
     * the model's type.
     */
    private WmiMathSemantics semantics = null;

    /**
     * <code>WmiMapleTAVariableModel</code> constructor.
     *
     */
    public WmiMapleTAVariableModel(WmiMathDocumentModel document, WmiIdentifierModel variableName, WmiMathModel variableValue) {
        super(document);
        try {
            variableName.addAttribute("foreground", "[0,128,128]");
            variableName.addAttribute("bold", "true");
            this.appendChild(variableName);
            this.appendChild(variableValue);
            // Semantics are read once from the value. Later changes to child 1 do not update them;
            // setSemantics must be called instead. If a write failure occurs earlier, semantics
            // stay null.
            semantics = variableValue.getSemantics();
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    public WmiIdentifierModel getVariableName() throws WmiNoReadAccessException {
        return (WmiIdentifierModel)getChild(0);
    }

    public WmiMathModel getVariableValue() throws WmiNoReadAccessException {
        return (WmiMathModel)getChild(1);
    }


    /**
     * Return the <CODE>Dag</CODE> that represents this model's
     * semantics.  That is, return the semantics of this model
     * converted to a <CODE>Dag</CODE>.
     *
     * @return The <CODE>Dag</CODE> associated with this model.
     *
     */
    public Dag toDag() throws WmiNoReadAccessException {
        // Stays null when no semantics are set, for example after a failed construction.
        Dag dag = null;

        if ( semantics != null ) {
            dag = semantics.toDag(this);
        }

        return dag;
    }

    /**
     * Sets the semantics of this model - that is, it sets
     * the 'type' of this model.
     *
     * @param semantics The semantics to set on this model.
     */
    public void setSemantics(WmiMathSemantics semantics) {
        // Null is accepted; toDag then returns null.
        this.semantics = semantics;
    }

    /**
     * This method should be overridden by all subclasses to
     * provide a compatible attribute set when no current attribute
     * set exists.  Since the caller of this method should synchronize
     * on the attributes, there is usually no synchronization needed
     * at this point.
     *
     * @return WmiAttributeSet a compatible empty attribute set
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiMathAttributeSet();
    }

    /**
     * This method returns the semantics associated with this
     * model, or <CODE>null</CODE> if there are none.
     *
     * @return WmiMathSemantics the semantics associated with this
     *         model.
     */
    public WmiMathSemantics getSemantics() {
        return this.semantics;
    }

    /**
     * Returns the tag associated with this model.
     *
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.MAPLETA_VARIABLE;
    }

    /**
     * This model is visible, unless it is hidden.
     *
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        // Visible unless the document marks it hidden. Without a document it is always visible.
        boolean visible = true;
        WmiMathDocumentModel document = getDocument();

        if (document != null) {
            visible = !(document.isHidden(this));
        }

        return visible;
    }

    /**
     * Script size positions are never used for children.
     *
     */
    public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
        return false;
    }

    /**
     * This model always supplies its own type.
     */
    public boolean suppliesOwnTypeMK() {
        return true;
    }

    /**
     * The type of this model is the implied semantics of the
     * variable name.
     */
    public Dag getTypeMk(boolean forParser) {
        // The type comes from the name child, not from the semantics. Child 0 must be a
        // WmiIdentifierModel. A read failure is logged and null is returned.
        Dag dag = null;
        try {
            dag = WmiImpliedSemantics.getDag((WmiIdentifierModel)getChild(0), true, forParser);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }

        return dag;
    }

    public boolean forceSave(Object object, Object subtype) {
        // Never forces a save, whatever the object or subtype.
        return false;
    }
}
