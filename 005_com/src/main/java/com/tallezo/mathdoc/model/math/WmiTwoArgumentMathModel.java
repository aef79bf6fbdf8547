package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAbstractMathDeleteHandler;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for mathematical entities that have exactly two children. The 
 * number of children could be defaulted by this object's parser (e.g.,
 * making one of them empty) but you can be sure that every instance of this
 * class has exactly two children.
 */
public abstract class WmiTwoArgumentMathModel extends WmiAbstractArrayCompositeMathModel implements WmiMathModel, WmiFontAttributeSource {
    
    /**
     * Attribute names pushed down to both children. shouldPropagateAttributeToChildren matches
     * only these four names, using equals, so every other attribute stays on this model.
     */
    private static final List<Object> attributesToPropagate = new ArrayList<Object>();
    
    static {
        attributesToPropagate.add("foreground");
        attributesToPropagate.add("mathcolor");
        attributesToPropagate.add("background");
        attributesToPropagate.add("mathbackground");
    }

    private WmiMathSemantics semantics = null;
    protected WmiDeleteHandler deleteHandler = null;

    /**
     * Constructs a two argument math entity, without specifying its children.
     * This should only be used by this class's parser.
     * @param model
     */
    protected WmiTwoArgumentMathModel(WmiMathDocumentModel model) {
        super(model);
        // The array is sized 2 and length is fixed at 2 before any child exists, so both slots
        // stay null until the parser fills them.
        this.children = new WmiModel[2];
        this.length = 2;
    }

    /**
     * Constructs a two argument math entity.
     * @param model
     * @param child0
     * @param child1
     */
    protected WmiTwoArgumentMathModel(WmiMathDocumentModel model, WmiModel child0, WmiModel child1) throws WmiNoWriteAccessException {
        super(model);
        this.children = new WmiModel[2];
        this.children[0] = child0;
        this.children[1] = child1;
        this.length = 2;

        // Null children are accepted. Only the non-null ones get this model as their parent.
        if (child0 != null) {
            child0.setParent(this);
        }
        if (child1 != null) {
            child1.setParent(this);
        }
    }

    /**
     * WmiUnderModel overrides this so that it returns its own attribute set type.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiFontAttributeSet();
    }

    /** 
     * @return True if this model is visible, that is, unless the document
     *   marks it as hidden.  Without a document it is always visible.
     * @throws WmiNoReadAccessException
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        WmiMathDocumentModel doc = this.getDocument();
        return doc != null ? !doc.isHidden(this) : true;
    }

    public void setSemantics(WmiMathSemantics semantics) {
        this.semantics = semantics;
    }

    public WmiMathSemantics getSemantics() {
        return this.semantics;
    }

    /** 
     * Determines whether the given child is rendered in
     * script size (e.g., superscript, subscript).  Returns 
     * <code>false</code> for this class of objects.
     * @param child The child to query
     * @throws WmiNoReadAccessException
     * @return <code>false</code>, by default
     */
    public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
        // By default, neither child is script size.
        // Subclasses may override this.
        return false;
    }

    /**
     * Returns the current named style of this object
     * @return One of the valid style names, or <code>null</code> if
     *   no valid style name is found
     * @throws WmiNoReadAccessException
     */
    public String getNamedFontStyle() throws WmiNoReadAccessException {
        // Returns null when there is no attribute set or it has no "font_style_name" value. Any
        // other value is returned as its toString.
        String name = null;
        WmiAttributeSet fontAttributes = this.getAttributesForRead();
        if (fontAttributes != null) {
            Object nameObject = fontAttributes.getAttribute("font_style_name");
            if (nameObject != null) {
                name = nameObject.toString();
            }
        }
        return name;
    }

    /**
     * Updates the entire font of this object to the given named style.  Note that
     * this will reset any previous granular attribute changes.
     * @param namedStyle
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
      */
    public void updateFontStyle(String namedStyle) throws WmiNoReadAccessException, WmiNoWriteAccessException  {
        // A fresh set holding only the named style is merged in through addAttributes, so its font
        // values replace the current ones.
        WmiFontAttributeSet fontAttr = new WmiFontAttributeSet();
        fontAttr.setNamedFontStyle(namedStyle, this.getDocument());

        this.addAttributes(fontAttr);
    }


    /**
     * Created on the first request and reused after that, so each model keeps one handler.
     */
    public WmiDeleteHandler getDeleteHandler()
    {
        if (this.deleteHandler == null) {
            this.deleteHandler = new WmiTwoArgumentMathDeleteHandler(this);
        }

       return this.deleteHandler;
    }

    protected boolean shouldPropagateAttributeToChildren(Object name) {
        return attributesToPropagate.contains(name);
    }
    
    /**
     * Once a child has been deleted, replaces this model in its parent with the child that is not
     * a deletion placeholder.
     */
    public class WmiTwoArgumentMathDeleteHandler extends WmiAbstractMathDeleteHandler
    {
        WmiTwoArgumentMathDeleteHandler(WmiTwoArgumentMathModel model)
        {
            this.model = model;
        }

        protected void processRestructure(WmiDeleteManager deleteManager) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
            if (WmiModelUtil.getDeletedChildCount(model) > 0) {
                WmiModel replacementChild = null;
                WmiCompositeModel parent = WmiTwoArgumentMathModel.this.getParent();
                // The index is read before replaceChild, while this model is still in the parent.
                int index = parent.indexOf(this.model);
                
                // Child 0 is tested first, so when both children are placeholders, child 1 is the
                // one put in the parent.
                if (WmiTwoArgumentMathModel.this.getChild(0) instanceof WmiDeletePlaceholderModel) {
                    replacementChild = WmiTwoArgumentMathModel.this.getChild(1);
                }
                else if (WmiTwoArgumentMathModel.this.getChild(1) instanceof WmiDeletePlaceholderModel) {
                    replacementChild = WmiTwoArgumentMathModel.this.getChild(0);
                }
                
                
                parent.replaceChild(replacementChild, index);

                // If the child now at this model's index is a text model, retokenize    
                // whatever is still in it.
                if (parent.getChild(index) instanceof WmiTextModel) {
                    MathTokenizer.retokenize((WmiTextModel)parent.getChild(index), -1, true);
                }
            }
        }
    }
}
