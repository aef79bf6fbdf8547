package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.util.HashMap;
import java.util.List;

/**
 * The model encapsulating a string of characters in a math document. When a math
 * string is read in and converted to Dag scheme, the result should be a
 * <em>string_object</em>. When a string expression parse tree is created, the
 * resulting model may choose to use the built-in string model instead of the
 * generic <code>WmiIdentifierModel</code> model.
 * <p>
 * In addition to simply being identifiable as a string, this model supports
 * specialized quote characters. These special quotes are implemented as a
 * custom <code>WmiAttributeSet</code>.
 * 
 */
public class WmiMathStringModel extends WmiAbstractMathTokenModel implements WmiMathModel, WmiFontAttributeSource
{
	
	private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();
	
	private WmiMathSemantics semantics = null;
	/**
	 * This holds left quote + raw text + right quote. It is null until the first sync, so it must
	 * be resynced after any change to the text or the quotes.
	 */
	private String contentWithQuotes = null;
	
	/**
	 * The tag like <code>lquote</code> uniquely identifies the separate 
	 * quote characters. Used in serialization.
	 */
	public final static String LEFT_QUOTE = "lquote";
	
	/**
	 * The tag like <code>rquote</code> uniquely identifies the separate 
	 * quote characters. Used in serialization.
	 */
	public final static String RIGHT_QUOTE = "rquote";
	
	/**
	 * The default quote character for math strings.
	 */
	public final static String DEFAULT_QUOTE = "\"";

    /**
     * The keys are single characters, because the builder looks up one character at a time.
     */
    private static final HashMap<String, String> ESCAPE_SEQUENCES = new HashMap<String, String>();
    
    static {
        // Escape sequences used for Maple code
        ESCAPE_SEQUENCES.put("\b", "\\b");
        ESCAPE_SEQUENCES.put("\t", "\\t");
        ESCAPE_SEQUENCES.put("\n", "\\n");
        ESCAPE_SEQUENCES.put("\f", "\\f");
        ESCAPE_SEQUENCES.put("\r", "\\r");
        ESCAPE_SEQUENCES.put("\"", "\\\"");
        ESCAPE_SEQUENCES.put("\'", "\\\'");
        ESCAPE_SEQUENCES.put("\\", "\\\\");
    }

	/**
	 * Creates a new <code>WmiMathStringModel</code>.
	 * 
	 * @param document the document that will contain this model
	 * @param value the string content associated with the model
	 * @param context the math context associated with this model
	 */
	public WmiMathStringModel(WmiMathDocumentModel document, String value, WmiMathContext context)
	{
		super(document, value, context);
		// Only a string attribute set is accepted by setAttributes, so the context attributes are
		// wrapped in one. The quoted copy is then built so that getText has content. If access
		// fails, the failure is logged and the quoted copy stays null.
		WmiMathStringAttributeSet atts = new WmiMathStringAttributeSet();
		try {
			atts.addAttributes(context.createAttributes(6));
			this.setAttributes(atts);
			syncQuotedContent();
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
		// This is the default semantics; the builder replaces it with itself.
		this.setSemantics(IMPLIED_SEMANTICS);
	}
	
	/**
	 * Generates a dag by applying the model's semantics.
	 * 
	 * @return the dag representation of the content
	 * @throws WmiNoReadAccessException
	 */
	public Dag toDag() throws WmiNoReadAccessException
	{
		// With no semantics assigned, this returns null.
		return (this.semantics != null ? this.semantics.toDag(this) : null);
	}
	
	/**
	 * Returns the model tag of <code>WmiModelTag.MATH_STRING</code>.
	 * 
	 * @return the model tag
	 */
	public WmiModelTag getTag()
	{
		return WmiModelTag.MATH_STRING;
	}
	
	/**
	 * Updates this model with a new set of attributes. This method imposes
	 * a more restrictive policy by only accepting attribute sets of type 
	 * <code>WmiMathStringAttributeSet</code>.
	 * 
	 * @param attributes the new attribute set for this model
	 */
	public void setAttributes(WmiAttributeSet attributes) throws WmiNoWriteAccessException
	{
		// A set of any other type is logged and dropped, and the model keeps its current
		// attributes.
		if (attributes instanceof WmiMathStringAttributeSet) {
			super.setAttributes(attributes);
		} else {
			WmiErrorLog.log(new Exception("Invalid attribute set"));
		}
	}
	
	/**
	 * Creates a suitable attribute set for this model and its
	 * ancestors.
	 * 
	 * @return an attribute set
	 */
	protected WmiAttributeSet createCompatibleAttributeSet()
	{
		return new WmiMathStringAttributeSet();
	}
	
	/**
	 * Indicates the algorithm for interpreting the string value should
	 * not use the Maple syntax mapping values. Hence, this method always
	 * returns <code>false</code>.
	 * 
	 * @return <code>false</code>
	 */
	protected boolean enableMapleSyntaxMapping()
	{
		return false;
	}
	
	/**
	 * Do not apply quote check for a math-field that contained inside a string.
	 */
	protected boolean checkForQuotes() {
		return false;
	}
	
	/**
	 * Subclasses apply this factory method to create an API indicating
	 * how the string content is to be updated.
	 * 
	 * @return an instance of <code>WmiStringModelEdit</code> for controlling updates
	 */
	protected WmiTokenModelEdit createMathTextEdit()
	{
		return new WmiStringModelEdit(this);
	}

	/**
	 * Commits any pending values to this model. 
	 */
	protected void updateValuesFromPending() throws WmiNoUpdateAccessException
	{
		super.updateValuesFromPending();
		// The quoted copy is kept outside the base text, so it has to be carried over separately
		// when pending values are committed.
		this.contentWithQuotes = ((WmiMathStringModel)pending).contentWithQuotes;
	}
	
	/**
	 * Assigns the semantics for interpreting the content of this string.
	 * This method plays a similar role to <code>setPurpose()</code> in
	 * the <code>WmiTextModel</code> class.
	 * 
	 * @param semantics the semantics for interpretting the content of this string
	 */
	public void setSemantics(WmiMathSemantics semantics)
	{
		this.semantics = semantics;
	}
	
	/**
	 * Syncs up the quoted content. I wonder why we can't just compute this
	 * when the text is requested, but the pending machinery gets in the 
	 * way.
	 */
	private void syncQuotedContent() throws WmiNoReadAccessException
	{
		// The quoted copy is updated only for a string attribute set; with any other set it keeps
		// its previous value. For example, with the left quote empty and raw text abc, this gives
		// abc".
		WmiAttributeSet attributes = this.getAttributesForRead();
		if (attributes instanceof WmiMathStringAttributeSet) {
			WmiMathStringAttributeSet stringAttributes = (WmiMathStringAttributeSet)attributes;
			StringBuffer newContent = new StringBuffer();
			newContent.append(stringAttributes.getLeftQuote());
			newContent.append(super.getText());
			newContent.append(stringAttributes.getRightQuote());
			this.contentWithQuotes = newContent.toString();
		}
	}

	/**
	 * Returns the complete content, including the quote
	 * characters.
	 * 
	 * @return the complete string content
	 */
	public String getText() throws WmiNoReadAccessException
	{
		// While an update is pending, the pending model's quoted copy is returned, so reads during
		// an edit see the edited content.
		String text = this.contentWithQuotes;
		if (this.pending instanceof WmiMathStringModel) {
			text = ((WmiMathStringModel)this.pending).contentWithQuotes;
		}
		return text;
	}
	
	/**
	 * Deletes the string contents. The purpose of overriding this is
	 * to clear the quote characters when the deletion covers the start
	 * or the end of the string.
	 * 
	 * @param start the starting index for deletion, including quotes
	 * @param length the number of characters to delete, including quotes
	 */
	public void deleteText(int start, int length) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
	{
		int sub = 0;
		try {
			int size = this.getLength();
			WmiAttributeSet attributes = this.getAttributes();
			WmiMathStringAttributeSet stringAtts = null;
			if (attributes instanceof WmiMathStringAttributeSet) {
				stringAtts = (WmiMathStringAttributeSet)attributes;
			}
			String leftQuote = stringAtts.getLeftQuote();
			String rightQuote = stringAtts.getRightQuote();
			// A deleted quote is stored as an empty string, not null, because null would read back
			// as the default quote. Each removed quote counts as one character and is taken out of
			// the length passed to replaceText. For example, deleteText(0, 5) on "abc" clears both
			// quotes and deletes 3 raw characters.
			if (start == 0 && leftQuote.length() > 0) {
				stringAtts.addAttribute(LEFT_QUOTE, "");
				this.setAttributes(stringAtts);
				sub = 1;
			}
			if (start + length == size && rightQuote.length() > 0) {
				stringAtts.addAttribute(RIGHT_QUOTE, "");
				this.setAttributes(stringAtts);
				sub += 1;
			}
			this.replaceText(null, start, length - sub);
		} catch (WmiNoReadAccessException e) {
			this.replaceText(null, start, length - sub);
		}
	}
	
	/**
	 * Replaces the <code>length</code> characters beginning at offset <code>nOffset</code>
	 * with the contents of the string <code>oContent</code>. The first and last character
	 * can only be replaced with the default quotation character and only when the
	 * first or last character has an empty quote corresponding to the side it is on.
	 * 
	 * @param oContent the string to insert
	 * @param nOffset the starting location for insertion
	 * @param length the number of characters to replace with <code>oContent</code>
	 */
	public void replaceText(String oContent, int nOffset, int length) throws WmiModelIndexOutOfBoundsException,  WmiNoWriteAccessException
	{
		boolean hasLeftQuote, hasRightQuote;
		int nEndOffset = 0;
		String leftQuote = "", rightQuote = "";
        hasLeftQuote = false;
        hasRightQuote = false;
		try {
			WmiAttributeSet atts = this.getAttributes();
			if (atts instanceof WmiMathStringAttributeSet) {
				leftQuote = ((WmiMathStringAttributeSet)atts).getLeftQuote();
				rightQuote = ((WmiMathStringAttributeSet)atts).getRightQuote();
				hasLeftQuote = (leftQuote != null && leftQuote.length() > 0);
				hasRightQuote = (rightQuote != null && rightQuote.length() > 0);
			}
			nEndOffset = this.getLength();
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		// Offsets from callers count the quote characters, but the base text does not. So one is
		// taken off for a left quote unless the offset is 0, and one more at the very end when a
		// right quote is present. For example, with raw text abc and both quotes ("abc", length
		// 5), offset 2 maps to raw offset 1 and offset 5 maps to raw offset 3.
		int activeOffset = nOffset - (nOffset != 0 && hasLeftQuote ? 1 : 0) - (nOffset == nEndOffset && hasRightQuote ? 1 : 0);
		// An offset of 1 with no left quote can come out negative at the end-of-string case, so it
		// is clamped to the start of the raw text.
		if (activeOffset < 0) {
			activeOffset = 0;
		}
		// Typing the default quote at the start, where the left quote was removed, restores the
		// quote rather than inserting text. Setting the attribute to null brings it back, because
		// getLeftQuote reports null as the default quote. The raw text is left unchanged.
		if (nOffset == 0 && leftQuote.equals("") && oContent != null && oContent.equals(DEFAULT_QUOTE)) {
			try {
				WmiAttributeSet atts = this.getAttributes();
				atts.addAttribute(LEFT_QUOTE, null);
				this.setAttributes(atts);
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
		} else if (nOffset == nEndOffset && rightQuote.equals("") && oContent != null && oContent.equals(DEFAULT_QUOTE)) {
			try {
				WmiAttributeSet atts = this.getAttributes();
				atts.addAttribute(RIGHT_QUOTE, null);
				this.setAttributes(atts);
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
		} else {
			super.replaceText(oContent, activeOffset, length);
		}
		// The quoted copy is rebuilt on the pending model after every branch, including quote-only
		// changes. Without this, getText and getLength would keep reporting the old quotes and
		// length.
		if (this.pending instanceof WmiMathStringModel) {
			try {
				((WmiMathStringModel)this.pending).syncQuotedContent();
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
		}
	}
	
	/**
	 * Retrieves the indicated substring of the complete content, including
	 * the quote characters.
	 * 
	 * @param nOffset the starting offset in the string
	 * @param nLength the number of characters to retrieve
	 * @return the indicated substring or <code>null</code> if none could be found
	 * @throws WmiModelIndexOutOfBoundsException
	 */
	public String getSubstring(int nOffset, int nLength) throws WmiNoReadAccessException, WmiModelIndexOutOfBoundsException
	{
		// Offsets count the quote characters; for "abc", getSubstring(0, 2) returns "a. A null
		// quoted copy yields null instead of an exception.
		String substring = null;
		String content = this.getText();
		if (content != null) {
			if (nOffset < 0) {
				throw new WmiModelIndexOutOfBoundsException(this, nOffset);
			} else if (nOffset + nLength > content.length()) {
				throw new WmiModelIndexOutOfBoundsException(this, nOffset + nLength);
			}
			substring = content.substring(nOffset, nOffset+nLength);
		}
		return substring;
	}
	
	/**
	 * Return the length of the serialized string, including quote characters.
	 * 
	 * @return the length of the string content
	 */
	public int getLength()  throws WmiNoReadAccessException
	{
		// The length includes quotes; raw text abc with both default quotes gives 5.
		return this.getText().length();
	}
	
	/**
	 * This method provides access to the semantics object assigned to
	 * interpret this model. 
	 * 
	 * @return the semantics object assigned to this model
	 */
	public WmiMathSemantics getSemantics()
	{
		return this.semantics;
	}

	public boolean useScriptSize(WmiModel target) throws WmiNoReadAccessException {
		// currently,string is always treated as non-script use
		return false;
	}
	
    /**
     * We are going to take the default implementation of WmiMathTextModel, however,
     * we need to override this to return this object's attributes
     */
    public String getNamedFontStyle() throws WmiNoReadAccessException
    {
        String fnt = null;
        WmiAttributeSet atts = getAttributesForRead();
        if (atts != null)
        {
            // The style name is read from this model's own attribute set; null is returned if it
            // is absent.
            Object attr = atts.getAttribute("font_style_name");
            if (attr != null)
            {
                fnt = attr.toString();
            }
        }
        return fnt;
    }
    
    /**
     * Implementation of <code>WmiFontAttributeSource</code>
     */
    public void updateFontStyle(String fontStyleName) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
       WmiFontAttributeSet atts = new WmiFontAttributeSet();
       atts.setNamedFontStyle(fontStyleName, getDocument());
       
       addAttributes(atts);
    }
    
	/**
	 * Constructs a new <code>WmiMathStringModel</code> instance from the tail
	 * of this <code>WmiMathStringModel</code> at the given <code>offset</code>.
	 * 
	 * @param offset from which to split the <code>WmiMathStringModel</code>
	 * @return the newly created <code>WmiTextModel</code>                      
	 */
	protected WmiTextModel createSubModel(int offset) throws WmiNoReadAccessException
	{
		// The split offset applies to the raw text without quotes. The tail gets a fresh attribute
		// set whose quotes are unassigned, so it shows default quotes.
		String text = super.getText();
		return new WmiMathStringModel(this.getDocument(), text.substring(offset),
				new WmiMathContext((WmiFontAttributeSet)this.getAttributes()));
	}

	/**
	 * This method replaces this math string in its parent with an identifier holding
	 * the same text. The identifier model is returned in a position so that the caller
	 * can keep working with it even if the replacement fails.
	 * 
	 * @param offset
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	public WmiModelPosition convertToIdentifier(int offset) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiMathContext context = new WmiMathContext((WmiFontAttributeSet)this.getAttributesForRead());
		// The quoted text is used, so the identifier's text contains the quote characters.
		String text = this.getText();
		WmiIdentifierModel identifierModel = new WmiIdentifierModel(getDocument(), text, text, context, false);
		WmiCompositeModel parent = this.getParent();
		// With no parent, the new model is not inserted anywhere but is still returned.
		if (parent != null) {
			int index = parent.indexOf(this);
			try {
				parent.replaceChild(identifierModel, index);
			} catch (WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log(e);
			}
		}
		return new WmiModelPosition(identifierModel, offset);
	}
	
	/**
	 * This method replaces this math string in its parent with math text holding
	 * the same text. The math text model is returned in a position so that the caller
	 * can keep working with it even if the replacement fails.
	 * 
	 * @param offset
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	public WmiModelPosition convertToMathText(int offset) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiMathContext context = new WmiMathContext((WmiFontAttributeSet)this.getAttributesForRead());
		// The quoted text is used, so the math text contains the quote characters.
		String text = this.getText();
		WmiMathTextModel mathTextModel = new WmiMathTextModel(getDocument(), text, context);
		WmiCompositeModel parent = this.getParent();
		if (parent != null) {
			int index = parent.indexOf(this);
			try {
				parent.replaceChild(mathTextModel, index);
			} catch (WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log(e);
			}
		} 
		return new WmiModelPosition(mathTextModel, offset);
	}

	/**
	 * Splits this model at the given offset. The current implementation
	 * simply converts this string to math text and forwards the request
	 * on to that model.
	 * 
	 * @param offset the location for splitting
	 * @param pendingContent not used
	 * @return the new model containing the tail segment, from <code>offset</code>
	 */
	public WmiTextModel splitModel(int offset, List<WmiModelPosition> pendingContent) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiTextModel newModel = null;
		// The same offset is used for the converted model, whose text includes the quotes, so it
		// counts the quote characters. This returns null if the converted model is not a text
		// model.
		WmiModelPosition modelPosition = this.convertToMathText(offset);
		if (modelPosition != null) {
			WmiModel wmiModel = modelPosition.getModel();
			if (wmiModel instanceof WmiTextModel) {
				WmiTextModel textModel = (WmiTextModel)wmiModel;
				newModel = textModel.splitModel(offset);
			}
		}
		return newModel;
	}
	
	/**
	 * Defines the custom string attributes.
	 *
	 */
	public static class WmiMathStringAttributeSet extends WmiMathAttributeSet
	{
		/**
		 * The names of the attributes defined by this set.
		 */
		public static final String[] ATTRIBUTES = {LEFT_QUOTE, RIGHT_QUOTE};

		private String leftQuote = null;
		private String rightQuote = null;
		
		/**
		 * Caching supports quick comparisons of attributes. These are
		 * useful when formatting views to minimize the expense of 
		 * rendering code for nearly identical contexts.
		 */
		private static HashMap<WmiAttributeSet, WmiAttributeSet> cache = new HashMap<WmiAttributeSet, WmiAttributeSet>();

		/**
		 * The list of attributes exposed by this set. Extends the
		 * set found in parent.
		 */
		public static final WmiAttributeKey[] STRING_KEYS = new WmiAttributeKey[] {
			new LeftQuoteKey(), new RightQuoteKey()
		};

		/**
		 * A construct of the full set of attribute keys available on a
		 * particular attribute set.
		 */
		public static final WmiAttributeKey[] EXTENDED_KEYS_STRING = WmiAbstractArrayAttributeSet.createExtendedKeySet(EXTENDED_KEYS, STRING_KEYS);

		/** 
		 * A mapping from the attribute keys to the keys themselves, allowing
		 * for quick creation of strongly typed attribute values.
		 */
		private static HashMap<String, WmiAttributeKey> keyMap = null;
		
		/**
		 * Defines the left quote. Strongly typed attributes are 
		 * more convenient to use than parsing attributes.
		 * 
		 */
		public static class LeftQuoteKey extends WmiStringAttributeKey
		{
			public LeftQuoteKey()
			{
				super(LEFT_QUOTE, null);
			}
			
			/**
			 * This returns the raw field, so an unassigned quote reads as null here, not as the
			 * default quote. Other set types give null.
			 */
			public String getStringValue(WmiAttributeSet target) 
			{
				return (target instanceof WmiMathStringAttributeSet ? 
					((WmiMathStringAttributeSet)target).leftQuote : null);
			}
			
			public void setStringValue(WmiAttributeSet target, String value)
			{
				// Sets of any other type are ignored.
				if (target instanceof WmiMathStringAttributeSet) {
					((WmiMathStringAttributeSet)target).leftQuote = value;
				}
			}
		}
		
		/**
		 * Defines the right quote. Strongly typed attributes are 
		 * more convenient to use than parsing attributes.
		 * 
		 */
		public static class RightQuoteKey extends WmiStringAttributeKey
		{
			public RightQuoteKey()
			{
				super(RIGHT_QUOTE, null);
			}
			
			public String getStringValue(WmiAttributeSet target) 
			{
				return (target instanceof WmiMathStringAttributeSet ? 
					((WmiMathStringAttributeSet)target).rightQuote : null);
			}
			
			public void setStringValue(WmiAttributeSet target, String value)
			{
				if (target instanceof WmiMathStringAttributeSet) {
					((WmiMathStringAttributeSet)target).rightQuote = value;
				}
			}
		}

		/**
		 * Constructs a new <code>WmiMathStringAttributeSet</code>.
		 */
		public WmiMathStringAttributeSet()
		{
			super();
		}
		
		/** Constructs a new <code>WmiMathStringAttributeSet</code>
		 * by copying the <code>source</code> set.
		 */
		public WmiMathStringAttributeSet(WmiMathStringAttributeSet source)
		{
			super(source);
			this.rightQuote = source.rightQuote;
			this.leftQuote = source.leftQuote;
		}
		
		/**
		 * Creates a copy of this attribute set.
		 * 
		 * @return an exact copy of this attribute set
		 */
		public WmiAttributeSet copyAttributes()
		{
			return new WmiMathStringAttributeSet(this);
		}
		
		/**
		 * Adds this attribute set, overriding any like attributes
		 * present in this set.
		 * 
		 * @param attrs the new attribute set
		 */
		public void addAttributes(WmiAttributeSet attrs)
		{
			super.addAttributes(attrs);
			// Quotes, including null ones, are copied only from another string set. Adding a set
			// with unassigned quotes resets this set to default quotes.
			if (attrs instanceof WmiMathStringAttributeSet) {
				WmiMathStringAttributeSet mathAttrs = (WmiMathStringAttributeSet)attrs;
				this.rightQuote = mathAttrs.rightQuote;
				this.leftQuote = mathAttrs.leftQuote;
			}
		}

		/**
		 * Returns the left quote. To avoid costly <code>null</code> checks, 
		 * this method never return <code>null</code>. Instead, if the left quote
		 * is not yet assigned, the default quotation character (<code>"</code>) is
		 * returned.
		 * 
		 * @return the left quote, or the default if it is not assigned
		 */
		public String getLeftQuote()
		{
			// A quote has three states: null means the default quote, an empty string means no
			// quote, and any other value is shown as given.
			return (this.leftQuote != null ? this.leftQuote : DEFAULT_QUOTE);
		}

		/**
		 * Returns the right quote. To avoid costly <code>null</code> checks, 
		 * this method never return <code>null</code>. Instead, if the right quote
		 * is not yet assigned, the default quotation character (<code>"</code>) is
		 * returned.
		 * 
		 * @return the right quote, or the default if it is not assigned
		 */
		public String getRightQuote()
		{
			return (this.rightQuote != null ? this.rightQuote : DEFAULT_QUOTE);
		}

		public boolean equals(Object obj)
		{
			boolean equal = false;
			if (this == obj) {
				equal = true;
			} else if (super.equals(obj) && obj instanceof WmiMathStringAttributeSet) {
				WmiMathStringAttributeSet stringObj = (WmiMathStringAttributeSet)obj;
				
				// Do not use quotes since the "EMPTY" values must be reported consistently
				equal =  (this.leftQuote != null ? 
					(this.leftQuote.equals(stringObj.leftQuote) ? true : false) : 
					(stringObj.leftQuote == null));
				
				equal &= (this.rightQuote != null ? 
					(this.rightQuote.equals(stringObj.rightQuote) ? true : false) : 
					(stringObj.rightQuote == null));
			}
			return equal;
		}
		
		public int hashCode()
		{
			int result = super.hashCode(); // keys have hash codes
			
			// Note that we need the default result to be consistent for the two EMPTY
			// values so the hash codes are equivalent.
			result = (this.leftQuote != null ? 
				(result ^ this.leftQuote.hashCode()):
				(result ^ DEFAULT_QUOTE.hashCode()));
			
			result = (this.rightQuote != null ? 
				(result ^ this.rightQuote.hashCode()):
				(result ^ DEFAULT_QUOTE.hashCode()));
			
			return result;
		}
		
		/**
		 * Returns a map from the keys to the strongly typed keys. This method
		 * is part of the initialization process for this class.
		 * 
		 * @return the key map defining this class
		 */
		protected HashMap<String, WmiAttributeKey> getKeyMap()
		{
			return keyMap;
		}
		
		/**
		 * Returns a list of keys describing this attribute set, including
		 * the parent defined keys.
		 * 
		 * @return the full list of keys to represent this attribute set
		 */
		public WmiAttributeKey[] getKeys()
		{
			return EXTENDED_KEYS_STRING;
		}
		
		/**
		 * This method updates the internal key mapping when the class is
		 * initializing. It is used to assign strongly typed keys to
		 * attributes.
		 * 
		 * @param keyMap the mapping between keys and values
		 */
		protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap)
		{
			// This assigns the static map, so it affects every instance of this set.
			WmiMathStringAttributeSet.keyMap = keyMap;
		}
		
		/**
		 * Returns a cache for instances of this class.
		 * 
		 * @return a cache for this class
		 */
		public HashMap<WmiAttributeSet, WmiAttributeSet> getCache()
		{
			return cache;
		}
		
	}
	
	public static class WmiStringModelEdit extends WmiAbstractMathTokenModel.WmiTokenModelEdit
	{

		/**
		 * The quoted copy lives outside the content the base edit tracks, so its before and after
		 * values are captured here.
		 */
		private String oldContentWithQuotes = null;
		private String newContentWithQuotes = null;
		
		protected WmiStringModelEdit(WmiAbstractMathTokenModel model)
		{
			super(model);
		}

		protected void setPreupdateProperties(WmiCompositeModel parent, WmiAttributeSet attributes, WmiAbstractMathTokenModel.StringList contentList)
		{
			super.setPreupdateProperties(parent, attributes, contentList);
			if (this.model instanceof WmiMathStringModel) {
				this.oldContentWithQuotes = ((WmiMathStringModel)this.model).contentWithQuotes;
			}
		}
		
		protected void setPostupdateProperties(WmiCompositeModel parent, WmiAttributeSet attributes, WmiAbstractMathTokenModel.StringList contentList)
		{
			super.setPostupdateProperties(parent, attributes, contentList);
			if (this.model instanceof WmiMathStringModel) {
				this.newContentWithQuotes = ((WmiMathStringModel)this.model).contentWithQuotes;
			}
		}
		
        public void undo() throws WmiNoUpdateAccessException
        {
			// The quoted copy is restored before the base edit is undone.
			if (this.model instanceof WmiMathStringModel) {
				((WmiMathStringModel)this.model).contentWithQuotes = this.oldContentWithQuotes;
			}
			super.undo();
        }
        
        public void redo() throws WmiNoUpdateAccessException
        {		
			// The quoted copy is reapplied before the base edit is redone.
			if (this.model instanceof WmiMathStringModel) {
				((WmiMathStringModel)this.model).contentWithQuotes = this.newContentWithQuotes;
			}
			super.redo();
        }
	}

    /**
     * Builder for this class of model.
     */
    public static class WmiStringBuilder implements WmiMathModelBuilder, WmiMathSemantics
    {
        public WmiMathModel createModel(Dag objDag, WmiMathDocumentModel document, WmiMathContext objContext)
        {
            String str = objDag.getData();
            // Preserving escapes takes precedence over the procedure rules. Each character with an
            // entry in the table becomes its backslash form, so an existing backslash is doubled.
            // For example, a"b becomes a\"b.
            if (objContext.preserveEscapes())
            {
                StringBuffer val = new StringBuffer();
                int len = str.length();
                for (int i = 0; i < len; i++)
                {
                    String key = str.substring(i, i + 1);
                    if (ESCAPE_SEQUENCES.containsKey(key))
                    {
                        val.append(ESCAPE_SEQUENCES.get(key));
                    } else
                    {
                        val.append(key);
                    }
                }
                str = val.toString();
            } else if (objContext.useProcRules())
            {
                // Each newline becomes a backslash and an n, which contain no newline, so
                // searching again from the start ends. Backslashes are not doubled under these
                // rules.
                int idx = str.indexOf('\n');
                while (idx >= 0)
                {
                    String prefix = str.substring(0, idx);
                    String suffix = (idx < str.length() - 1) ? str.substring(idx + 1) : "";
                    str = prefix + "\\n" + suffix;

                    idx = str.indexOf('\n');
                }

                idx = str.indexOf('\"');
                while (idx >= 0)
                {
                    String prefix = str.substring(0, idx);
                    String suffix = (idx < str.length() - 1) ? str.substring(idx + 1) : "";
                    str = prefix + "\\\"" + suffix;

                    // The search resumes past the two inserted characters so that the escaped
                    // quote is not found again. For example, say "hi" becomes say \"hi\".
                    idx = str.indexOf('\"', idx+2);
                }
            }
            WmiMathModel model = new WmiMathStringModel(document, str, objContext);
            model.setSemantics(this);
            return model;
        }


        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException
        {
            Dag oDag = null;
            // Any model that is not a string yields a null dag.
            if (model != null && model instanceof WmiMathStringModel) {
				oDag = DagUtil.createStringDag(
						((WmiMathStringModel)model).getContents());
			}

            return oDag;
        }


    }

}
