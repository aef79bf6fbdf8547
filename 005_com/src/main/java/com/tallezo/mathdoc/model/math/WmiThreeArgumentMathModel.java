package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * A basic model class for math model containers that should have 3 children. Provides some common
 * method that should be used by the containers, and serves as a general way to detect, that we
 * should treat this type of model as a common container type.
 */
public abstract class WmiThreeArgumentMathModel extends WmiAbstractArrayCompositeMathModel implements WmiMathModel, WmiFontAttributeSource {

    /**
     * Null until a builder sets it. While null, toDag returns null.
     */
    private WmiMathSemantics semantics = null;

    protected WmiDeleteHandler deleteHandler = null;

    protected WmiThreeArgumentMathModel(WmiMathDocumentModel document, WmiModel one, WmiModel two, WmiModel three, WmiMathContext context) {
        super(document);
        WmiFontAttributeSet attrs = new WmiFontAttributeSet();
        // A write failure is logged, not thrown. Appending stops at the failing step, so the model
        // may hold fewer than three children.
        try {
            attrs.addAttributes(context.getStyle());
            addAttributes(attrs);
            appendChild(one);
            appendChild(two);
            appendChild(three);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Compatible attribute sets are plain font sets.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiFontAttributeSet();
    }

    /**
     * Indicates whether or not this <code>WmiModel</code> is considered a visible, either displayed
     * content or content ready for typesetting. Let's assume default is that we're visible to
     * override with exceptions
     * 
     * @return <code>true</code> if this model is visible; <code>false</code> otherwise.
     * @throws WmiNoReadAccessException
     *             if this operation could not complete because this <code>WmiModel</code> is
     *             protected against reading either on it or one of its ancestors.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        // Visible by default. Only a document that reports this model as hidden makes it
        // invisible, so a model without a document counts as visible.
        boolean visible = true;
        WmiMathDocumentModel doc = getDocument();
        if (doc != null) {
            visible = !doc.isHidden(this);
        }
        return visible;
    }

    /**
     * Set the <code>WmiMathSemantics</code> for this <code>WmiMathModel</code> object. This method
     * is called by a <code>WmiMathBuilder</code> when the <code>WmiMathModel</code> is created and
     * has its semantics set from the <code>Dag</code>.
     * 
     * @param semantics
     *            a <code>WmiMathSemantics</code> object that indicates the semantics associated
     *            with the expression.
     */
    public void setSemantics(WmiMathSemantics semantics) {
        this.semantics = semantics;
    }

    /**
     * Obtain the <code>WmiMathSemantics</code> for this <code>WmiMathModel</code> object.
     * 
     * @return a <code>WmiMathSemantics</code> object that indicates the semantics associated with
     *         the expression.
     */
    public WmiMathSemantics getSemantics() {
        return semantics;
    }

    public Dag toDag() throws WmiNoReadAccessException {
        WmiMathSemantics semantics = getSemantics();

        // There is no default conversion here: without semantics the result is null.
        Dag dag = null;
        if (semantics != null) {
            dag = semantics.toDag(this);
        }
        return dag;
    }

    /**
     * Priorly determine whether or not a specified child should be represented in script size.
     * Since this behaviour depends on the type of <code>WmiModel</code>, let's make this the
     * default of no script size to override in specific cases.
     * 
     * @param child
     *            The child which may or may not be represented in script size.
     * @return <code>true</code> if <code>child</code> must be represented in script size;
     *         <code>false</code> otherwise.
     * @throws WmiNoReadAccessException
     *             if this operation could not complete because this component is protected against
     *             reading either on it or one of its ancestors.
     */
    public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
        // By default no child is shown in script size. Subclasses override this where a child must
        // shrink.
        return false;
    }

    /**
     * Retrieve the name of the font style that this model is set to.
     */
    public String getNamedFontStyle() throws WmiNoReadAccessException {
        String fontStyle = null;

        WmiAttributeSet attr = getAttributesForRead();
        if (attr != null) {
            // Any non-null value is returned in its toString form. A missing attribute gives null.
            Object obj = attr.getAttribute("font_style_name");
            if (obj != null) {
                fontStyle = obj.toString();
            }
        }

        return fontStyle;
    }

    /**
     * Update this model with the named font style.
     * 
     * @param styleName
     *            name of the font style to update this model with
     */
    public void updateFontStyle(String styleName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiFontAttributeSet attr = new WmiFontAttributeSet();
        // The style name is resolved against this model's document before the attributes are
        // added.
        attr.setNamedFontStyle(styleName, getDocument());
        addAttributes(attr);
    }

}
