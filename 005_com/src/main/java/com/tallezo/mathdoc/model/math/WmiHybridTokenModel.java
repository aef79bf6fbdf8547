/*
 * A math token model that holds a fixed tag and text string while also being a composite that can
 * hold children. Its token text is read under the document's read lock, and its visibility depends
 * on whether the document marks it hidden. Its font style is read from, and written to, the
 * model's own attribute set. getSemantics always returns null, and setSemantics leaves nothing to
 * read back.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiHybridTokenModel extends WmiAbstractArrayCompositeMathModel implements
		WmiMathTokenModel, WmiFontAttributeSource {
	
	/**
	 * Both values are set by the constructor, and this class has no setter for either.
	 */
	private WmiModelTag tag = null;
	private String contents = null;
	
	public WmiHybridTokenModel(WmiMathDocumentModel document, WmiModelTag tag, String value) {
		super(document);
		this.tag = tag;
		this.contents = value;
	}
	
	/**
     * @see com.tallezo.mathdoc.model.WmiModel#isComposite()
     */
    public boolean isComposite() {
        return true;
    }
    
    /**
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return this.tag;
    }
    
    /** 
     * @see com.tallezo.mathdoc.model.WmiModel#isVisible()
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        // A token with no owning document counts as visible; otherwise the document's hidden check
        // decides.
        boolean isVisible = true;
        WmiMathDocumentModel document = this.getDocument();
        if (document != null) {
            isVisible = !document.isHidden(this);
        }
        return isVisible;
    }
    
    /**
     * @see com.tallezo.mathdoc.model.WmiCompositeModel#createCompatibleAttributeSet()
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        // New attribute sets for this model are created as math attribute sets rather than a
        // generic kind.
        return new WmiMathAttributeSet();
    }
    
	/**
	 * @see com.tallezo.mathdoc.model.math.WmiMathTokenModel#getTokenContents()
	 */
	public String getTokenContents() throws WmiNoReadAccessException {
	    // The stored text is returned only after the read-lock check, which can throw
	    // WmiNoReadAccessException.
	    verifyReadLock();
		return this.contents;
	}
	
	/**
	 * @see com.tallezo.mathdoc.model.math.WmiMathModel#getSemantics()
	 */
	public WmiMathSemantics getSemantics() {
		return null;
	}
	
	/**
	 * @see com.tallezo.mathdoc.model.math.WmiMathModel#setSemantics(com.tallezo.mathdoc.model.math.WmiMathSemantics)
	 */
	public void setSemantics(WmiMathSemantics semantics) {
		
	}
	
	/**
	 * @see com.tallezo.mathdoc.model.math.WmiMathModel#toDag()
	 */
	public Dag toDag() throws WmiNoReadAccessException {
		return null;
	}

    /**
     * @see com.tallezo.mathdoc.model.WmiFontAttributeSource#getNamedFontStyle()
     */
    public String getNamedFontStyle() throws WmiNoReadAccessException
    {
        // The style name comes from the "font_style_name" attribute through toString. It is null
        // when there are no attributes or no such entry.
        String fontStyle = null;
        WmiAttributeSet attributes = this.getAttributesForRead();
        if (attributes != null) {
            Object fontAttr = attributes.getAttribute("font_style_name");
            if (fontAttr != null) {
                fontStyle = fontAttr.toString();
            }
        }
        return fontStyle;
    }
    
    /**
     * @see com.tallezo.mathdoc.model.WmiFontAttributeSource#updateFontStyle(java.lang.String)
     */
    public void updateFontStyle(String name) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	// A new font attribute set looks up the named style against this token's document, and the
    	// resulting entries are added to this model's attributes.
    	WmiFontAttributeSet fontAttributes = new WmiFontAttributeSet();
        fontAttributes.setNamedFontStyle(name, this.getDocument());
        this.addAttributes(fontAttributes);
    }

    

    /**
	 * @see com.tallezo.mathdoc.model.WmiFontAttributeSource#useScriptSize(com.tallezo.mathdoc.model.WmiModel)
	 */
	public boolean useScriptSize(WmiModel model) throws WmiNoReadAccessException {
		// Always false: this token never asks for a script-size font, whatever model is passed.
		return false;
	}
}
