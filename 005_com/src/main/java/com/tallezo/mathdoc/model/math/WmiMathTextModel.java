package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.util.WmiMathEntityNameMapper;

/**
 * <p>
 * Title: WmiMathTextModel
 * </p>
 * <p>
 * Description: The MathML text token representation (&lt;mtext&gt; token)
 * </p>
 */
public class WmiMathTextModel extends WmiAbstractMathTokenModel implements WmiMathModel {

	/**
	 * Null until setSemantics runs; every constructor here except the attribute-set one assigns
	 * the shared implied semantics.
	 */
	private WmiMathSemantics semantics = null; 
	private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();
	
    /**
     * Generate a text token for the mathml &lt;mtext&gt; context
     *
     * @param text The text represented by this token model
     */
	public WmiMathTextModel(WmiMathDocumentModel document, String text, WmiMathContext mathContext) {
		// The same string is used as both the original and the internal text.
		this(document, text, text, mathContext);
	}
	
	/**
	 * This constructor does not assign semantics, so toDag returns null until setSemantics is
	 * called.
	 */
	public WmiMathTextModel(WmiMathDocumentModel document, String text, WmiAttributeSet mathAttributes) {
   	 	super(document, text, mathAttributes);
	}
	
	public WmiMathTextModel(WmiMathDocumentModel document, String originalText, String internalText, WmiMathContext mathContext) {
	   	 	// The token holds only internalText; originalText is accepted but not stored.
	   	 	super(document, internalText, new WmiMathAttributeSet());
	   	 	WmiFontAttributeSet textAttributes = new WmiFontAttributeSet();
	   	 	try {
				// The context style is copied into a font attribute set before it is added. If the
				// write is refused, the failure is logged and the model keeps its default
				// attributes.
				textAttributes.addAttributes(mathContext.getStyle());
				addAttributes(textAttributes);
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			}
	   	 	// One static instance is shared by all text tokens, so it must hold no per-model
	   	 	// state.
	   	 	setSemantics(IMPLIED_SEMANTICS);
    }

    /**
     * If the text of this token is enclosed in double quotes, the token is
     * replaced in its parent by a math string model holding the text without
     * the surrounding quotes.
     * 
     * @param insertionOffset the offset for the returned position
     * @return a position in the replacement model, or in this model if no conversion took place
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public WmiModelPosition convertToMathStringIfPossible(int insertionOffset) throws WmiNoReadAccessException, WmiNoWriteAccessException{
    	WmiAbstractMathTokenModel replacementModel = this;
    	
		String entireString = getText();
		// A length over 2 requires at least one character between the quotes, so "\"\"" stays a
		// text token. Example: "\"ab\"" becomes a string model holding "ab".
		if(entireString != null && entireString.length() > 2){	
			if(entireString.startsWith("\"") && entireString.endsWith("\"")){
				// Strip off the quotes and make a math string with the remaining content
				String correctString = entireString.substring(1,entireString.length() - 1);
				// This assumes the token's attributes are a WmiFontAttributeSet; the style carries
				// over to the new string model.
				WmiMathStringModel stringModel = new WmiMathStringModel(getDocument(), correctString, new WmiMathContext((WmiFontAttributeSet)getAttributesForRead()));
				
				// Replace ourself with the math string model
				WmiCompositeModel parentComponent = getParent();
				// Without a parent nothing is replaced, but the new string model is still returned
				// in a detached position.
				if(parentComponent != null){
					int childIndex = parentComponent.indexOf(this);
					try {
						parentComponent.replaceChild(stringModel, childIndex);
					} catch (WmiModelIndexOutOfBoundsException e) {
						WmiErrorLog.log(e);
					}
				}
				
				replacementModel = stringModel;
			}
		}
		
    	// The offset is used unchanged, even though the replacement text is two characters
    	// shorter.
    	return new WmiModelPosition(replacementModel, insertionOffset);
    }
    
    /**
     * Strips the first and last character and returns the rest only if the mapper knows it as a
     * non-marking entity; otherwise it returns "". Example: "[abc]" gives "abc" only when "abc" is
     * non-marking. inputEntity must not be null, and non-empty input is expected to have one
     * delimiter at each end.
     */
    public static String getNonMarkingEntity(String inputEntity) {
    	String tagValue = "";
    	
    	if (!inputEntity.equals("")) {
			String sub = inputEntity.substring(1, inputEntity.length() - 1);
	
			if (WmiMathEntityNameMapper.isNonMarkingEntity(sub)) {
				tagValue = inputEntity.substring(1, inputEntity.length() - 1);
			}
    	}
		return tagValue;
	}
    
	/**
	 * Converts the MathModel into the nodes in the Dag.
	 */
    public Dag toDag() throws WmiNoReadAccessException {
    	// Returns null, and does not throw, when no semantics is set.
    	return (this.semantics == null) ? 
    			null : this.semantics.toDag(this);
    }
    
    /**
     * Get the Tag of this text token model
     *
     * @return The tag corresponding to &lt;mtext&gt;
     */
    public WmiModelTag getTag() {
        return WmiModelTag.MATH_TEXT;
    }


	public boolean useScriptSize(WmiModel child) {
		return false;
	}

	public void setSemantics(WmiMathSemantics semantics) {
		this.semantics = semantics;
	}

	public WmiMathSemantics getSemantics() {
		return this.semantics;		
	}
	
	protected WmiTextModel createSubModel(int offset) throws WmiNoReadAccessException {
		// The new token holds the text from offset to the end, for example "abc" at offset 1 gives
		// "bc". Current attributes become its context style, so they must be a
		// WmiFontAttributeSet.
		return new WmiMathTextModel(getDocument(), getText().substring(offset), getText().substring(offset), new WmiMathContext((WmiFontAttributeSet)getAttributes()));
	}

	
}
