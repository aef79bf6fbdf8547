package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDoubleAttributeKey;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.util.WmiStringParseTools;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Model for display math operators. Operators are symbols like "<", "=", "/", etc.
 */
public class WmiMathOperatorModel extends WmiAbstractMathTokenModel implements WmiMathModel
{

    private static HashSet<String> normalStyleOperators;
    private static HashSet<String> keywordStyleOperators;
    private static HashSet<String> infixKeywords = new HashSet<String>( );
    
	public static final String DOT_OPERATOR = "\u22C5";
	
	// MathML operator attribute names
	public static final String FORM = "form";
	public static final String FENCE = "fence";
	public static final String SEPARATOR = "separator";
	public static final String LSPACE = "lspace";
	public static final String RSPACE = "rspace";
	public static final String STRETCHY = "stretchy";
	public static final String SYMMETRIC = "symmetric";
	public static final String MAXSIZE = "maxsize";
	public static final String MINSIZE = "minsize";
	public static final String LARGEOP = "largeop";
	public static final String MOVABLELIMITS = "movablelimits";
	public static final String ACCENT = "accent";
	
	// Values in em of the named spaces for the (r|l)space attributes
    private static final float ZERO_SPACE_VALUE         = 0.0f;
    /**
     * The named spaces are multiples of 1/18 em, from 1/18 (0.0555556) up to 6/18 (0.3333333).
     */
    private static final float VERYVERYTHIN_SPACE_VALUE = 0.0555556f;
    private static final float VERYTHIN_SPACE_VALUE     = 0.1111111f;
    private static final float THIN_SPACE_VALUE         = 0.1666667f;
    private static final float MEDIUM_SPACE_VALUE       = 0.2222222f;
    private static final float THICK_SPACE_VALUE        = 0.2777778f;
    private static final float VERYTHICK_SPACE_VALUE    = 0.3333333f;

	public static final String PREFIX = "prefix";
	public static final String INFIX = "infix";
	public static final String POSTFIX = "postfix";
	
	// named MathML space values accepted for the lspace and rspace attributes
	public static final String ZERO_SPACE         = "0em";
	public static final String VERYVERYTHIN_SPACE = "veryverythinmathspace";
	public static final String VERYTHIN_SPACE     = "verythinmathspace";
	public static final String THIN_SPACE         = "thinmathspace";
	public static final String MEDIUM_SPACE       = "mediummathspace";
	public static final String THICK_SPACE        = "thickmathspace";
	public static final String VERYTHICK_SPACE    = "verythickmathspace";

	private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

	/**
	 * Disables any stretchy delimiters anywhere in the document
	 */
	public static boolean disableStretchyOps = false;
	
    // the semantics for this model
	private WmiMathSemantics semantics = null;
	
	static {
		createNormalStyleMappings();
		createKeywordStyleMappings();
	}
	
	private static void createNormalStyleMappings( )
	{
		normalStyleOperators = new HashSet<String>( );
		normalStyleOperators.add( "[" );
		normalStyleOperators.add( "]" );
		normalStyleOperators.add( "{" );
		normalStyleOperators.add( "}" );
		normalStyleOperators.add( "(" );
		normalStyleOperators.add( ")" );
		// The duplicate add is a no-op in a HashSet, as are the repeated keywords below.
		normalStyleOperators.add( "&verbar;" );
		normalStyleOperators.add( "&verbar;" );
	}
	
	private static void createKeywordStyleMappings( )
	{
		keywordStyleOperators = new HashSet<String>( );
		keywordStyleOperators.add( "and" );
		keywordStyleOperators.add( "not" );
		keywordStyleOperators.add( "or" );
		keywordStyleOperators.add( "xor" );
		keywordStyleOperators.add( "implies" );
		keywordStyleOperators.add( "local" );
		keywordStyleOperators.add( "global" );
		keywordStyleOperators.add( "description" );
		keywordStyleOperators.add( "option" );
		keywordStyleOperators.add( "proc" );
		keywordStyleOperators.add( "module" );
		keywordStyleOperators.add( "end" );
		keywordStyleOperators.add( "if" );
		keywordStyleOperators.add( "then" );
		keywordStyleOperators.add( "elif" );
		keywordStyleOperators.add( "else" );
		keywordStyleOperators.add( "fi" );
		keywordStyleOperators.add( "for" );
		keywordStyleOperators.add( "in" );
		keywordStyleOperators.add( "from" );
		keywordStyleOperators.add( "by" );
		keywordStyleOperators.add( "to" );
		keywordStyleOperators.add( "while" );
		keywordStyleOperators.add( "do" );
		keywordStyleOperators.add( "od" );
		// Membership is by exact string, so multi-word keywords match only with a single space
		// between the words.
		keywordStyleOperators.add( "end do" );
		keywordStyleOperators.add( "read" );
		keywordStyleOperators.add( "save" );
		keywordStyleOperators.add( "stop" );
		keywordStyleOperators.add( "error" );
		keywordStyleOperators.add( "try" );
		keywordStyleOperators.add( "catch" );
		keywordStyleOperators.add( "finally" );
		keywordStyleOperators.add( "return" );
		keywordStyleOperators.add( "break" );
		keywordStyleOperators.add( "next" );
		keywordStyleOperators.add( "moddef" );
		keywordStyleOperators.add( "export" );
		keywordStyleOperators.add( "use" );
		keywordStyleOperators.add( "uses" );
		keywordStyleOperators.add( "end if" );
		keywordStyleOperators.add( "end proc" );
		keywordStyleOperators.add( "end try" );
		keywordStyleOperators.add( "end use" );
		keywordStyleOperators.add( "end module" );
		keywordStyleOperators.add( "union" );
		keywordStyleOperators.add( "intersect" );
		keywordStyleOperators.add( "subset" );
		keywordStyleOperators.add( "minus" );
		keywordStyleOperators.add( "in" );
		keywordStyleOperators.add( "intersect" );
		keywordStyleOperators.add( "iff" );
		keywordStyleOperators.add( "nand" );
		keywordStyleOperators.add( "nor" );
		keywordStyleOperators.add( "mod" );
        keywordStyleOperators.add("union");
        keywordStyleOperators.add("options");
	}

    /**
     * Creates a math operator model for an operator string. This model will be added as a child of a composite
     * model.
     * @param doc the document for this model
	 * @param s the string value of the model
	 * @param label the label token for this model
	 * @param mathContext the context information for this model
     * @param parent the composite model that will hold this model
     */
    public WmiMathOperatorModel( WmiMathDocumentModel doc, String s, String label, WmiMathContext mathContext,
    		WmiCompositeModel parent )
	{
		this( doc, s, label, mathContext );
		// parent is assigned after the delegated constructor has finished, so it is not available
		// while the attributes are being set up.
		this.parent = parent;
	}
	
	/**
	 * Creates a math operator model for an operator string
	 * @param doc the document for this model
	 * @param s the string value of the model
	 * @param label the label token for this model
	 * @param mathContext the context information for this model
	 */
	public WmiMathOperatorModel(final WmiMathDocumentModel doc, final String s, final String label,
		WmiMathContext mathContext)
	{
		super(doc, label, mathContext);
		
		// create a math operator attribute set and use it to initialize the model
		attributes = createCompatibleAttributeSet();
        // enable operator padding as requested by the context
        ((WmiMathOperatorAttributeSet)attributes).enablePadding( mathContext.isOperatorPaddingEnabled( ) );
        // enablePadding must run before installAttributes, because the padding keys store 0 for
        // lspace and rspace while padding is disabled.
        int operatorType = 0;
        // set up default operator attributes
        try {
            // A write-access failure is logged, and construction continues with whatever
            // attributes were already installed.
            WmiMathOperatorDictionary.installAttributes( this, attributes );
        } catch ( WmiNoWriteAccessException e ) {
            WmiErrorLog.log( e );
        }


        // if this operator is a dot operator and its context indicates that dot should be assumed,
        // mark the dot as assumed on this operator
        if ( mathContext.isDotAssumed() && WmiMathOperatorModel.DOT_OPERATOR.equals( s ) &&
             attributes instanceof WmiMathOperatorAttributeSet )
        {
            ( (WmiMathOperatorAttributeSet) attributes ).setDotAssumed( true );
        }

		// Also set up any default attributes from the parent context
		WmiMathAttributeSet defaultAttributes = mathContext.createAttributes(getType(label, doc));
		if (defaultAttributes != null)
		{
			((WmiMathAttributeSet)attributes).copyMathAttributes(defaultAttributes);
		}
        
        // Pack the attribute set after all of the attributes have been set.
        attributes = ((WmiMathOperatorAttributeSet)attributes).pack();
		
		// set up placeholder semantics for this model
		setSemantics(IMPLIED_SEMANTICS);

	}

	/**
	 * Creates a math operator model for an operator string with the give attribute set rather 
	 * than a default one.
	 * @param doc the document for this model
	 * @param s the string value of the model
	 * @param label the label token for this model
	 * @param attrs The attribute set to initialize the model with.
	 */
	public WmiMathOperatorModel(WmiMathDocumentModel doc, String s, String label, WmiAttributeSet attrs)
	{
		// This constructor does not consult the operator dictionary or the context. The model
		// starts from attrs alone.
		super(doc, label);
		
		// create a math operator attribute set and use it to initialize the model
		attributes = createCompatibleAttributeSet();
		// Operator-specific fields such as spacing and style bits are copied only when attrs is
		// itself a WmiMathOperatorAttributeSet.
		attributes.addAttributes(attrs);
		attributes = ((WmiMathOperatorAttributeSet)attributes).pack();
		
		// set up placeholder semantics for this model
		setSemantics(IMPLIED_SEMANTICS);
	}

	/**
	 * Maple syntax mapping is not used for operators.
	 * @return false
	 */
	protected boolean enableMapleSyntaxMapping()
	{
		return false;
	}

    public boolean isDotAssumed()
    {
        // This returns false whenever the attribute set is not an operator set.
        if( attributes instanceof WmiMathOperatorAttributeSet )
        {
            return ((WmiMathOperatorAttributeSet)attributes).isDotAssumed();
        }

        return false;
    }
	
	/**
	 * Replaces the text in this model. Additionally, performs a "lookup" in the Math Operator Dictionary to
	 * update the attributes for this operator
	 */
	public void replaceText(String text, int type, int attrs) throws WmiModelIndexOutOfBoundsException,
        WmiNoWriteAccessException
	{
    	// After the text changes, the dictionary attributes are installed again so that fence,
    	// stretchy and spacing follow the new symbol. A read-access failure is only logged, while
    	// a write-access failure propagates.
    	super.replaceText(text, type, attrs);
        try {
            WmiAttributeSet oldAttributeSet = getAttributes();
            WmiMathOperatorDictionary.installAttributes(this, oldAttributeSet);
            setAttributes(oldAttributeSet);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
	
	
	/**
	 * Gets the MathML operator type. The operator type is used for determining the padding on a standard math
	 * operator
	 * @param op the operator text
	 * @param doc the document, used to check for editor mode
	 * @return the MathML operator type
	 */
	public static int getType(String op, WmiMathDocumentModel doc)
	{
		int type = 3;

		if ( normalStyleOperators.contains( op ) )
		{
			type = 5;
		}
		else if ( keywordStyleOperators.contains( op ) )
		{
			if( doc.isEditorMode() )
			{
				type = 7;
			}
			else
			{
				type = 4;
			}
		}
		
		return type;
	}
	
	
	public WmiModelTag getTag()
	{
		// always map this model out as a MathML operator
		return WmiModelTag.MATH_OPERATOR;
	}

	/**
	 * The constructors install IMPLIED_SEMANTICS, so this returns null only after
	 * setSemantics(null).
	 */
	public Dag toDag() throws WmiNoReadAccessException
	{
		return ( semantics != null ? semantics.toDag(this) : null );
	}

    /**
     * The tail from threshold onward becomes both the text and the label of the new operator, and
     * its context is built from this model's font attributes. threshold must lie between 0 and the
     * text length.
     */
    protected WmiTextModel createSubModel(int threshold)  throws WmiNoReadAccessException
    {
        WmiTextModel subModel = new WmiMathOperatorModel(this.getDocument(), 
            this.getText().substring(threshold), this.getText().substring(threshold),
            new WmiMathContext((WmiFontAttributeSet)this.getAttributes())); 
        return subModel;
    }


	public void setSemantics(WmiMathSemantics semantics)
	{
		this.semantics = semantics;
	}
	
	
	public WmiMathSemantics getSemantics()
	{
		return semantics;
	}
	
	protected WmiAttributeSet createCompatibleAttributeSet( )
	{
		return new WmiMathOperatorAttributeSet( );
	}
	
	
	public boolean isCrossBoundarySubselectable()
	{
		return false;
	}
	
	public boolean isSubselectable()
	{
		return true;
	}
	
    /**
     * Operators never use script size.
     * @return false
     */
	public boolean useScriptSize(WmiModel caret) throws WmiNoReadAccessException
	{
		return false;
	}
	
	protected boolean checkForQuotes()
	{
		return false;
	}
	
	/**
	 * Determines whether the model must be saved when the bold math style is changed.
	 * @param key the attribute key
	 * @param value the attribute value
	 * @return true if the bold attribute is set to false on a keyword operator
	 */
	public boolean forceSave( Object key, Object value )
	{
		// If bold is being turned off, force the save for keyword-style operators.
		boolean force = false;
		// key and value must be non-null. Only the exact text "false" for "bold" can force a save,
		// and then only when the whole operator text is a keyword-style operator.
		if( key.toString().equals( "bold" ) && value.toString().equals( Boolean.FALSE.toString() ) ) 
		{
			try 
			{
				String opText = this.getAllText();
				force = keywordStyleOperators.contains( opText );
			} 
			catch ( WmiNoReadAccessException e )
			{
				WmiErrorLog.log( e );
			}
		}
		return force;
	}
	
	/**
	 * Math operator attributes - specifically for the MathML operator element values
	 */
	public static class WmiMathOperatorAttributeSet extends WmiMathAttributeSet
	{
        public static final String[] ATTRIBUTES = {
            FENCE,
            SEPARATOR,
            LSPACE,
            RSPACE,
            STRETCHY,
            SYMMETRIC,
            LARGEOP,
            MOVABLELIMITS,
            ACCENT,
            "font_style_name",
            "size",
            "foreground",
            "background"
        };

		public static final int FENCE_STYLE = 0x0001;
		public static final int SEPARATOR_STYLE = 0x0002;
		public static final int STRETCHY_STYLE = 0x0004;
		public static final int SYMMETRIC_STYLE = 0x0008;
		public static final int LARGEOP_STYLE = 0x0010;
		public static final int MOVABLE_LIMITS_STYLE = 0x0020;
		public static final int ACCENT_STYLE = 0x0040;
		
		public static final int FENCE_UNSET_STYLE = 128;
		public static final int SEPARATOR_UNSET_STYLE = 256;
		public static final int STRETCHY_UNSET_STYLE = 512;
		public static final int SYMMETRIC_UNSET_STYLE = 1024;
		public static final int LARGEOP_UNSET_STYLE = 2048;
		public static final int MOVABLE_UNSET_LIMITS_STYLE = 4096;
		public static final int ACCENT_UNSET_STYLE = 8192;
		
		// Set when the padding is measured in points rather than em
		public static final int PT_PADDING_STYLE = 16384;
		
		// the unset bit of a style is the style bit times 128 (= 7 shifts left).
        public static final int UNSET_FACTOR = 128;

        public static final WmiAttributeKey[] OPERATOR_KEYS = {
			new FenceKey(),
			new SeparatorKey(),
			new StretchyKey(),
			new SymmetricKey(),
			new LargeOpKey(),
			new MovableLimitsKey(),
			new AccentKey(),
			new LSpaceKey(),
			new RSpaceKey()
		};
		
		private static final float SPACE_TOLERANCE = 0.000001f;

		/**
		 * The inherited extended keys are combined with the operator keys, so lookups cover both.
		 */
		public static final WmiAttributeKey[] EXTENDED_KEYS_OPERATOR = 
            WmiAbstractArrayAttributeSet.createExtendedKeySet(EXTENDED_KEYS, OPERATOR_KEYS);
			
		/**
		 * The key map and cache are static, so every operator attribute set shares them.
		 */
		private static HashMap keyMap = null;
		private static HashMap cache = new HashMap();

		protected float lspace = ZERO_SPACE_VALUE;
		protected float rspace = ZERO_SPACE_VALUE;
		
		protected int operatorStyle = 0;
		
		// Flag to enable padding on this operator
		protected boolean operatorPadding = true;

        protected boolean isDotAssumed = false;
		
		
		public WmiMathOperatorAttributeSet() {
			super();
		}
		
		public WmiMathOperatorAttributeSet( WmiMathOperatorAttributeSet attribSet) {
			super( attribSet );
			
			this.lspace = attribSet.lspace;
			this.rspace = attribSet.rspace;
			
			this.operatorStyle = attribSet.operatorStyle;
			
			this.operatorPadding = attribSet.operatorPadding;
            this.isDotAssumed = attribSet.isDotAssumed;
		}
		
		/**
		 * The superclass attributes are merged first. The operator fields are then overwritten as
		 * a whole, but only when the source is also an operator set.
		 */
		public void addAttributes( WmiAttributeSet attribs )
		{
			super.addAttributes( attribs );
			if( attribs instanceof WmiMathOperatorAttributeSet )
			{
				WmiMathOperatorAttributeSet newAttribs = (WmiMathOperatorAttributeSet) attribs;
				this.lspace = newAttribs.lspace;
				this.rspace = newAttribs.rspace;
				
				this.operatorStyle = newAttribs.operatorStyle;
				this.operatorPadding = newAttribs.operatorPadding;
                this.isDotAssumed = newAttribs.isDotAssumed;
			}
		}
		
		/**
		 * Enables or disables padding on this operator.
		 * If the padding is disabled, then the l/r space is reported as 0
		 * @param enabled - true indicates padding is enabled. False disables it.
		 */
		public void enablePadding( boolean enabled )
		{
			this.operatorPadding = enabled;
		}

        public void setDotAssumed( boolean isDot )
        {
            this.isDotAssumed = isDot;
        }

        public boolean isDotAssumed()
        {
            return this.isDotAssumed;
        }

		/**
		 * Resets the spacing and the operator style flags
		 */
		public void resetDefaultOperatorDictionaryAttributes( )
		{
			this.lspace = ZERO_SPACE_VALUE;
			this.rspace = ZERO_SPACE_VALUE;
			this.operatorStyle = 0;
		}
		
		
		/**
		 * Creates a copy of the operator attributes. The copy will contain attributes for the inherited
		 * attribute set and the operator-specific attribute set.
		 * 
		 * @return a copy of the operator attribute set
		 */
		public WmiAttributeSet copyAttributes( )
		{
			return new WmiMathOperatorAttributeSet( this );
		}
		
		
		public boolean isFence( )
		{
			return hasOperatorStyle( WmiMathOperatorAttributeSet.FENCE_STYLE );
		}
		
		
		public boolean isSeparator( )
		{
			return hasOperatorStyle( WmiMathOperatorAttributeSet.SEPARATOR_STYLE );
		}
		
		
		/**
		 * With padding disabled the stored lspace is kept but reported as 0.
		 */
		public float getLSpace( )
		{
			// Return 0 if padding is disabled
			return operatorPadding ? lspace : 0; 
		}
		
		
		public float getRSpace( )
		{
			// Return 0 if padding is disabled
			return operatorPadding ? rspace : 0;
		}
		
		
		public boolean isStretchy( )
		{
			return hasOperatorStyle( WmiMathOperatorAttributeSet.STRETCHY_STYLE );
		}
		
		
		public boolean isSymmetric( )
		{
			return hasOperatorStyle( WmiMathOperatorAttributeSet.SYMMETRIC_STYLE );
		}
		
		
		public boolean isLargeOp( )
		{
			return hasOperatorStyle( WmiMathOperatorAttributeSet.LARGEOP_STYLE );
		}
		
		
		public boolean hasMovableLimits( )
		{
			return hasOperatorStyle( WmiMathOperatorAttributeSet.MOVABLE_LIMITS_STYLE );
		}
		
		
		public boolean isAccent( )
		{
			return hasOperatorStyle( WmiMathOperatorAttributeSet.ACCENT_STYLE );
		}
		
		public boolean hasOperatorStyle( int operator )
		{
			return ( ( operatorStyle & operator ) != 0 );
		}
		

		/**
		 * setMode 1 sets the style bits and 0 clears them. Any other value sets the matching unset
		 * bit, which is the style bit times UNSET_FACTOR; for example FENCE_STYLE 0x0001 becomes
		 * 128 and ACCENT_STYLE 0x0040 becomes 8192. The unset branch leaves the plain style bit as
		 * it was.
		 */
		public void setOperatorStyle( int operatorStyle, int setMode )
		{
			// The WmiMathOperatorModel.Key for this attribute may specify that the value
			// should be unset
			if( setMode == 1 )
			{
				this.operatorStyle |= operatorStyle;	
			}
			else if( setMode == 0 )
			{
				this.operatorStyle &= ~operatorStyle;
			}
			else
			{
				// an unset with the operatorStyle will set the bit for the unset style of this value.
				this.operatorStyle |= (operatorStyle * WmiMathOperatorAttributeSet.UNSET_FACTOR); 
			}

		}
		
		/**
		 * Both the superclass attributes and the operator fields must match. The spaces are
		 * compared within SPACE_TOLERANCE so that float rounding does not make otherwise equal
		 * sets differ.
		 */
		public boolean equals( Object obj )
		{
			boolean result = false;
			if( this == obj )
			{
				result = true;
			} 
			else
			{
				Boolean equals = super.equals(obj);
				if( equals && ( obj instanceof WmiMathOperatorAttributeSet ) )
				{
					WmiMathOperatorAttributeSet att = (WmiMathOperatorAttributeSet) obj;
					
					result =
						( att.operatorStyle == this.operatorStyle  )
                        & (att.isDotAssumed == this.isDotAssumed);



					// compare the spacing padding within a tolerance
					if( Math.abs( this.lspace - att.lspace ) > SPACE_TOLERANCE )
					{
						result = false;
					}
					else if( Math.abs( this.rspace - att.rspace ) > SPACE_TOLERANCE )
					{
						result = false;
					}
				}
			}

			return result;
		}
		
		/**
		 * Each space is scaled by 100000 and truncated, e.g. 0.2777778 becomes 27777. isDotAssumed
		 * is left out of the hash, which is consistent with equals because equal sets still share
		 * every hashed field.
		 */
		public int hashCode( )
		{
			return super.hashCode() ^
                   operatorStyle ^
                   ((int) (lspace * 100000)) ^
                   ((int) (rspace * 100000));
		}
		
		
		protected HashMap<String, WmiAttributeKey> getKeyMap( )
		{
			return keyMap;
		}
		
		
		public WmiAttributeKey[] getKeys( )
		{
			return EXTENDED_KEYS_OPERATOR;
		}
		
		protected void setKeyMap( HashMap<String, WmiAttributeKey> keyMap )
		{
			WmiMathOperatorAttributeSet.keyMap = keyMap;
		}
		
		
		public HashMap getCache()
		{
			return cache;
		}

        public static class RSpaceKey  extends PaddingKey
	    {
	        public RSpaceKey() {
	            // Defaults to thickmathspace, 5/18 em.
	            super( WmiMathOperatorModel.RSPACE, WmiMathOperatorModel.THICK_SPACE_VALUE );
	        }
	        
	        public double getDoubleValue( WmiAttributeSet attribs ) {
	            return ((WmiMathOperatorAttributeSet) attribs).rspace;
	        }
	        
	        public void setDoubleValue( WmiAttributeSet attribs, double value ) {
				((WmiMathOperatorAttributeSet) attribs).rspace = (float) 
				( ( ((WmiMathOperatorAttributeSet) attribs).operatorPadding ) ? value : 0 );
	        }
	    }
	        
	    public static class LSpaceKey  extends PaddingKey
	    {
	        public LSpaceKey() {
	            super( WmiMathOperatorModel.LSPACE, WmiMathOperatorModel.THICK_SPACE_VALUE );
	        }
	        
	        public double getDoubleValue( WmiAttributeSet attribs ) {
	            return ((WmiMathOperatorAttributeSet) attribs).lspace;
	        }
	        
	        /**
	         * When padding is disabled, 0 is stored rather than the requested value. A later
	         * enablePadding(true) therefore cannot bring back a space that was set while padding
	         * was off.
	         */
	        public void setDoubleValue( WmiAttributeSet attribs, double value ) {
				((WmiMathOperatorAttributeSet) attribs).lspace = (float) 
				( ( ((WmiMathOperatorAttributeSet) attribs).operatorPadding ) ? value : 0 );
	        }
	    }
	    
	    public abstract static class PaddingKey extends WmiDoubleAttributeKey
	    {
			// conversion factors from the supported length units to pixels (points)
	    	public static final int PICAS_TO_PIXELS = 12;
	    	public static final int INCHES_TO_PIXELS = 72;
	    	/**
	    	 * 72 points per inch divided by 2.54 cm per inch gives 28.346457; the mm factor is a
	    	 * tenth of that.
	    	 */
	    	public static final float CENTIMETRES_TO_PIXELS = 28.346457f;
	    	public static final float MM_TO_PIXELS = 2.8346457f;
			public static final float EX_TO_EM = 0.65f;
			public static final float PERCENT_TO_EM = 1/100f;

	    	static HashMap nameMap = new HashMap();
	    	
	    	protected PaddingKey( String name, float defaultValue ) {
	    		super( name, defaultValue );
	    	}
	    	
	        public Object getValue( WmiAttributeSet attribs ) {
	            return getStringValue( attribs );
	        }

	        /**
	         * The value is written as a float followed by "em" or "pt", e.g. 0.2777778em. Input
	         * given in ex or % is read back in em, so it does not round-trip to the same text.
	         */
	        public String getStringValue( WmiAttributeSet attribs ) {
	        	float value = (float) getDoubleValue(attribs);
	        	String type = "em";
	        	if( (attribs instanceof WmiMathOperatorAttributeSet) &&
	        		( ( (WmiMathOperatorAttributeSet) attribs ).operatorStyle & WmiMathOperatorAttributeSet.PT_PADDING_STYLE ) != 0 )
				{
					type = "pt";
				}
	        	return Float.toString( value) + type;
	        }

	        /**
	         * Named MathML spaces are looked up first. Any other string needs at least three
	         * characters: a number plus a two-letter unit, or a number plus "%". Shorter strings
	         * store 0 and leave the pt flag unchanged. A number that fails to parse stays 0 but
	         * still gets the unit handling. For example "2ex" gives 1.3em, "50%" gives 0.5em, and
	         * "1cm" gives 28.346457pt.
	         */
	        public void setStringValue( WmiAttributeSet attribs, String strValue ) {
	        	// The name table is filled on the first call and is shared by both padding keys.
	        	// "0em" is not in it, so it goes through the numeric path as 0 em.
	        	if( nameMap.size() == 0 ) {
	        		nameMap.put( VERYVERYTHIN_SPACE, new Float( VERYVERYTHIN_SPACE_VALUE ) );
	        		nameMap.put( VERYTHIN_SPACE, new Float( VERYTHIN_SPACE_VALUE ) );
	        		nameMap.put( THIN_SPACE, new Float( THIN_SPACE_VALUE ) );
	        		nameMap.put( MEDIUM_SPACE, new Float( MEDIUM_SPACE_VALUE ) );
	        		nameMap.put( THICK_SPACE, new Float( THICK_SPACE_VALUE ) );
	        		nameMap.put( VERYTHICK_SPACE, new Float( VERYTHICK_SPACE_VALUE ) );
	        	}
				
				WmiMathOperatorAttributeSet operatorAttributes =
					( attribs instanceof WmiMathOperatorAttributeSet ) ? 
					(WmiMathOperatorAttributeSet) attribs : null; 

				float value = 0;
				Object namedValue = nameMap.get( strValue );
				if( namedValue instanceof Float )
				{
					value = ((Float)namedValue).floatValue();
					
					if( operatorAttributes != null )
					{
						operatorAttributes.operatorStyle &= ~WmiMathOperatorAttributeSet.PT_PADDING_STYLE;	
					}
				}
				else 
				{
					// being specified as text, we must have an extension value...
					// must be at least 3 long:
					// 1 digit, two extension characters.
					// There are a few size extensions we accept, default size is em
					if( ( strValue.length() > 2 ) )
					{
						// Now get the digits
						int extensionLength = strValue.endsWith("%") ? 1 : 2;
						try {
							value = WmiStringParseTools.parseFloat( strValue, 0, strValue.length() - extensionLength );
						} catch( NumberFormatException nfe ) {
							// silently ignore...
						}
						// Now adjust for the size of em:
						if( strValue.endsWith("em") )
						{
							// nothing to do...
							if( operatorAttributes != null )
							{
								operatorAttributes.operatorStyle &= ~WmiMathOperatorAttributeSet.PT_PADDING_STYLE;	
							}
						}
						else if( strValue.endsWith("ex") )
						{
							value *= EX_TO_EM;
							if( operatorAttributes != null )
							{
								operatorAttributes.operatorStyle &= ~WmiMathOperatorAttributeSet.PT_PADDING_STYLE;	
							}
						}
						else if( strValue.endsWith("%") )
						{
							value *= PERCENT_TO_EM;
							if( operatorAttributes != null )
							{
								operatorAttributes.operatorStyle &= ~WmiMathOperatorAttributeSet.PT_PADDING_STYLE;	
							}
						}
						else 
						{
							if( operatorAttributes != null )
							{
								operatorAttributes.operatorStyle |= WmiMathOperatorAttributeSet.PT_PADDING_STYLE;
							}
							if( strValue.endsWith("cm") )
							{
								value *= CENTIMETRES_TO_PIXELS;
							}
							else if( strValue.endsWith("mm") )
							{
								value *= MM_TO_PIXELS;
							}
							else if( strValue.endsWith("in") )
							{
								value *= INCHES_TO_PIXELS;
							}
							else if( strValue.endsWith("pc") )
							{
								value *= PICAS_TO_PIXELS;
							}
							else if( strValue.endsWith("pt") || strValue.endsWith("px") )
							{
								// no adjustment
							}
							else
							{
								value = 0f;
							}
						}
					}
				}
				setDoubleValue( attribs, value );
	        }
	    }
	    
	    public static class OperatorStyleKey extends WmiBooleanAttributeKey
	    {
	    	private int styleBit;
	    	private static final int FALSE_VALUE = 0;
	    	private static final int TRUE_VALUE = 1;
	    	private static final int UNSET_VALUE = 2;
	    	
			public static final String UNSET = "unset";
	    	
			public OperatorStyleKey( String keyName, int style )
			{
				// the default value of every operator style key is false
				super( keyName, false );
				this.styleBit = style;
			}
			
			public boolean getBooleanValue( WmiAttributeSet attribs )
			{
				return attribs instanceof WmiMathOperatorAttributeSet
						? ((WmiMathOperatorAttributeSet) attribs).hasOperatorStyle( this.styleBit )
						: false;
			}
			
			/**
			 * This method casts attribs without a check, unlike getBooleanValue, so it needs a
			 * WmiMathOperatorAttributeSet. "true" is tested before the unset bit, so a set bit is
			 * reported as "true" even when its unset bit is also on.
			 */
			public Object getValue( WmiAttributeSet attribs )
			{
				Object result = null;
				if( ((WmiMathOperatorAttributeSet)attribs).hasOperatorStyle( this.styleBit ) )
				{
					result = "true";
				}
				else if( ((WmiMathOperatorAttributeSet)attribs).hasOperatorStyle(this.styleBit * WmiMathOperatorAttributeSet.UNSET_FACTOR) )
				{
					result = UNSET;
				}
				else
				{
					result = "false";
				}
				return result;
			}
			
			public void setBooleanValue( WmiAttributeSet attribs, boolean value )
			{
				if( attribs instanceof WmiMathOperatorAttributeSet )
				{
					if( value )
					{
						((WmiMathOperatorAttributeSet)attribs).setOperatorStyle( this.styleBit, OperatorStyleKey.TRUE_VALUE );
					}
					else
					{
						((WmiMathOperatorAttributeSet)attribs).setOperatorStyle( this.styleBit, OperatorStyleKey.FALSE_VALUE );
					}
				}
			}

			/**
			 * The int value goes straight to setOperatorStyle as the mode, so anything other than
			 * 0 or 1 marks the style as unset.
			 */
			public void setBooleanValue( WmiAttributeSet attribs, int value )
			{
				if( attribs instanceof WmiMathOperatorAttributeSet )
				{
					((WmiMathOperatorAttributeSet)attribs).setOperatorStyle( this.styleBit, value );
				}
			}
			
			/**
			 * Matching is case-insensitive. Null or unrecognised text falls back to defaultValue,
			 * which is false for every operator style key, so the style bit is cleared.
			 */
			public void setStringValue(WmiAttributeSet attribs, String strValue)
		    {
		        if( strValue != null ) 
		        {
			        if( strValue.compareToIgnoreCase("true") == 0 )
			        {
			    		setBooleanValue( attribs, OperatorStyleKey.TRUE_VALUE );
			        }
			        else if( strValue.compareToIgnoreCase("false") == 0 )
			        {
			    		setBooleanValue( attribs, OperatorStyleKey.FALSE_VALUE );
			        }
			        else if( strValue.compareToIgnoreCase( UNSET ) == 0 )
			        {
			        	setBooleanValue( attribs, OperatorStyleKey.UNSET_VALUE );
			        }
			        else
			        {
			    		setBooleanValue( attribs, this.defaultValue );
			        }
		        } 
		        else 
		        {
		    		setBooleanValue( attribs, this.defaultValue );
		        }
		    }
	    }
		
	    public static class AccentKey extends OperatorStyleKey
	    {
	        public AccentKey() {
	            super( WmiMathOperatorModel.ACCENT, WmiMathOperatorAttributeSet.ACCENT_STYLE );
	        }
	    }

	    public static class MovableLimitsKey extends OperatorStyleKey
	    {
	    	public MovableLimitsKey()
	    	{
	    		super( WmiMathOperatorModel.MOVABLELIMITS, WmiMathOperatorAttributeSet.MOVABLE_LIMITS_STYLE );
	    	}
	    }
	    
	    public static class LargeOpKey extends OperatorStyleKey
	    {
	        public LargeOpKey() {
	            super( WmiMathOperatorModel.LARGEOP, WmiMathOperatorAttributeSet.LARGEOP_STYLE );
	        }
	    }	   

	    public static class SymmetricKey extends OperatorStyleKey
	    {
			public SymmetricKey() {
				super( WmiMathOperatorModel.SYMMETRIC, WmiMathOperatorAttributeSet.SYMMETRIC_STYLE );
			}
	    }
	    
	    public static class SeparatorKey extends OperatorStyleKey
	    {
	    	public SeparatorKey()
	    	{
	    		super( WmiMathOperatorModel.SEPARATOR, WmiMathOperatorAttributeSet.SEPARATOR_STYLE );
	    	}
	    }
	    
	    public static class StretchyKey  extends OperatorStyleKey
	    {
	        public StretchyKey() {
	            super( WmiMathOperatorModel.STRETCHY, WmiMathOperatorAttributeSet.STRETCHY_STYLE );
	        }
	    }	    

	    public static class FenceKey  extends OperatorStyleKey
	    {
	    	public FenceKey()
	    	{
	    		super( WmiMathOperatorModel.FENCE, WmiMathOperatorAttributeSet.FENCE_STYLE );
	    	}
	    }
	}
}
