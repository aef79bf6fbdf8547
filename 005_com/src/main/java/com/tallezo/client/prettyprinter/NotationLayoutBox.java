/*
 * Builds the leaf layout boxes that show operators, keywords, punctuation, Greek-letter names and
 * other symbols in the pretty printer, and picks the text and font ID for each one. An integer
 * type code (the NB_ constants) indexes static string tables that are filled once when the class
 * loads. createNotationBox tries symbol-font text first, then keyword text, then operator text,
 * and otherwise asks the formatter for a custom-drawn box. createCustomBox handles free-form
 * names: it turns recognised names into an image type or a replacement string, and gives built-in
 * function names and quoted strings their own font IDs. Each instance keeps its type, its font ID
 * and whether it is custom drawn, and that last flag drives getSplitPosition and getLineBreaker.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.util.RuntimePlatform;

import java.util.HashMap;
import java.util.HashSet;

/**
 * <p>
 * Title:        NotationLayoutBox
 * </p>
 * <p>
 * Description:  An object that represents an operator, keyword, or punctuation symbol.
 * </p>
 */
public class NotationLayoutBox extends DefaultLeafLayoutBox
{
    /********************** METHODS AND CONSTANTS FOR OPERATOR TYPES *********************/

    public static final int NB_PLUS = 1;
	/**
	 * Type codes chain up from NB_PLUS = 1, each normally one above the previous. They are used
	 * directly as indexes into the static tables sized NB_MAX, so every code must stay in
	 * 0..NB_MAX-1.
	 */
	public static final int NB_MINUS = NB_PLUS+1;
	public static final int NB_LPAREN = NB_MINUS+1;
	public static final int NB_RPAREN = NB_LPAREN+1;
	public static final int NB_EQUAL = NB_RPAREN+1;
	public static final int NB_NOTEQUAL = NB_EQUAL+1;
	public static final int NB_LESSTHAN = NB_NOTEQUAL+1;
	public static final int NB_LESSEQ = NB_LESSTHAN+1;
	public static final int NB_AND = NB_LESSEQ+1;
	public static final int NB_NOT = NB_AND+1;
	public static final int NB_OR = NB_NOT+1;
	public static final int NB_XOR = NB_OR+1;
	public static final int NB_IMPLIES = NB_XOR+1;
	public static final int NB_COMMA = NB_IMPLIES+1;
	public static final int NB_BAR = NB_COMMA+1;
	public static final int NB_RANGE = NB_BAR+1;
	public static final int NB_ASSIGN = NB_RANGE+1;
	public static final int NB_ELIPSIS = NB_ASSIGN+1;
	public static final int NB_SOLIDUS = NB_ELIPSIS+1;
	public static final int NB_LBRACE = NB_SOLIDUS+1;
	public static final int NB_RBRACE = NB_LBRACE+1;
	public static final int NB_LBRACKET = NB_RBRACE+1;
	public static final int NB_RBRACKET = NB_LBRACKET+1;
	public static final int NB_UMINUS = NB_RBRACKET+1;
	/**
	 * NB_UMINUS works out to 24, so this is 26, and NB_RIGHTARROW on the next line takes 25.
	 */
	public static final int NB_SEMICOLON = NB_UMINUS+2;
	public static final int NB_RIGHTARROW = NB_UMINUS+1;
	public static final int NB_LANGLE = NB_SEMICOLON;
	public static final int NB_RANGLE = NB_LANGLE+1;
	public static final int NB_UNEVAL_QUOTE = NB_RANGLE+1;
	public static final int NB_CAT = NB_UNEVAL_QUOTE+1;
	public static final int NB_DCOLON = NB_CAT+1;
	public static final int NB_DI = NB_DCOLON+1;
	public static final int NB_LOCAL = NB_DI+1;
	public static final int NB_GLOBAL = NB_LOCAL+1;
	public static final int NB_DESCR = NB_GLOBAL+1;
	public static final int NB_OPTIONS = NB_DESCR+1;
	public static final int NB_PROC = NB_OPTIONS+1;
	public static final int NB_END = NB_PROC+1;
	public static final int NB_IF = NB_END+1;
	public static final int NB_THEN = NB_IF+1;
	public static final int NB_ELSEIF  = NB_THEN+1;
	public static final int NB_ELSE = NB_ELSEIF+1;
	public static final int NB_FI = NB_ELSE+1;
	public static final int NB_FOR = NB_FI+1;
	public static final int NB_IN = NB_FOR+1;
    public static final int NB_FROM = NB_IN+1;
    public static final int NB_BY = NB_FROM+1;
    public static final int NB_TO = NB_BY+1;
	public static final int NB_WHILE = NB_TO+1;
	public static final int NB_DO = NB_WHILE+1;
	public static final int NB_OD = NB_DO+1;
	public static final int NB_EXPON = NB_OD+1;
	public static final int NB_EXPL_EXPON = NB_EXPON+1;
	public static final int NB_COMMENT = NB_EXPL_EXPON+1;
	public static final int NB_READ = NB_COMMENT+1;
	public static final int NB_SAVE = NB_READ+1;
	public static final int NB_STOP = NB_SAVE+1;
	public static final int NB_ERROR = NB_STOP+1;
	public static final int NB_TRY = NB_ERROR+1;
	public static final int NB_CATCH = NB_TRY+1;
	public static final int NB_CATCHSTAT = NB_CATCH+1;
	public static final int NB_FINALLY = NB_CATCHSTAT+1;
    public static final int NB_RETURN = NB_FINALLY+1;
    public static final int NB_BREAK = NB_RETURN+1;
    public static final int NB_NEXT = NB_BREAK+1;
    public static final int NB_MEMBER = NB_NEXT+1;
    public static final int NB_MODDEF = NB_MEMBER+1;
    public static final int NB_EXPORT = NB_MODDEF+1;
    public static final int NB_USE = NB_EXPORT+1;
    public static final int NB_ENDIF = NB_USE+1;
    public static final int NB_ENDDO = NB_ENDIF+1;
    public static final int NB_ENDPROC = NB_ENDDO+1;
    public static final int NB_ENDTRY = NB_ENDPROC+1;
    public static final int NB_ENDUSE = NB_ENDTRY+1;
    public static final int NB_ENDMODULE = NB_ENDUSE+1;
    public static final int NB_EXPL_MULT = NB_ENDMODULE+1;
    public static final int NB_IMPL_MULT = NB_EXPL_MULT+1;

    public static final int NB_UNION = NB_IMPL_MULT+1;
    public static final int NB_INTERSECT = NB_UNION+1;
    public static final int NB_SUBSET = NB_INTERSECT+1;
    /**
     * NB_SUBSET is 79, so NB_SETIN is 81 and no constant here is given 80.
     */
    public static final int NB_SETIN = NB_SUBSET+2;
    public static final int NB_SYMAND = NB_SETIN+1;
    public static final int NB_SYMNOT = NB_SYMAND+1;
    public static final int NB_SYMOR = NB_SYMNOT+1;
    public static final int NB_SYMXOR = NB_SYMOR+1;
    public static final int NB_SYMIMPLIES = NB_SYMXOR+1;

    public static final int NB_GRADIENT = NB_SYMIMPLIES+1;
    public static final int NB_DIVERGENCE = NB_GRADIENT+1;

    public static final int NB_VSIGMA = NB_DIVERGENCE+1;
    public static final int NB_VPI = NB_VSIGMA+1;

    /**
     * Written as a literal. NB_VPI works out to 90, so the glyph codes follow straight after it;
     * adding a type anywhere above this line would push NB_VPI to 91, the same value as
     * NB_VLPAREN.
     */
    public static final int NB_GLYPHS_BASE = 91;

    public static final int NB_VLPAREN = NB_GLYPHS_BASE;
    public static final int NB_VRPAREN = NB_VLPAREN+1;
    public static final int NB_VLBRACE = NB_VRPAREN+1;
    public static final int NB_VRBRACE = NB_VLBRACE+1;
    public static final int NB_VLBRACKET = NB_VRBRACE+1;
    public static final int NB_VRBRACKET = NB_VLBRACKET+1;

    public static final int NB_VINTEGRAL = NB_VRBRACKET+1;
    public static final int NB_VSOLIDUS = NB_VINTEGRAL+1;
    public static final int NB_VROOT = NB_VSOLIDUS+1;
    public static final int NB_VLSOLIDUS = NB_VROOT+1;

    /**
     * NB_VLSOLIDUS is 100, so this is 103 and no constant here is given 101 or 102.
     */
    public static final int NB_VLABSBAR = NB_VLSOLIDUS+3;
    public static final int NB_VRABSBAR = NB_VLABSBAR+1;
    public static final int NB_VOVERBAR = NB_VRABSBAR+1;
    public static final int NB_VEVALBAR = NB_VOVERBAR+1;

    public static final int NB_EMPTY = NB_VEVALBAR+1;
    public static final int NB_VDIV_SLASH = NB_EMPTY+1;
    public static final int NB_SETMINUS = NB_VDIV_SLASH+1;
    public static final int NB_CROSS = NB_SETMINUS+1;
    public static final int NB_RATIO_UMINUS = NB_CROSS+1;

    /**
     * Works out to 112, so NB_COMPOSITION through NB_NON_COM_MULT are 112..120.
     */
    public static final int NB_OTHER_BASE = NB_RATIO_UMINUS+1;

    public static final int NB_COMPOSITION = NB_OTHER_BASE;
    public static final int NB_RCOMPOSITION = NB_COMPOSITION+1;
    public static final int NB_EXPRSEQ_OP = NB_RCOMPOSITION+1;
    public static final int NB_MODOP = NB_EXPRSEQ_OP+1;
    public static final int NB_LIMIT_RIGHT = NB_MODOP+1;
    public static final int NB_LIMIT_LEFT = NB_LIMIT_RIGHT+1;
    public static final int NB_LIMIT_REAL = NB_LIMIT_LEFT+1;
    public static final int NB_LIMIT_COMPLEX = NB_LIMIT_REAL+1;
    public static final int NB_NON_COM_MULT = NB_LIMIT_COMPLEX+1;

    /**
     * Works out to 121. The image codes start one above it, so NB_ALPHA_L is 122.
     */
    public static final int NB_IMAGE_BASE = NB_NON_COM_MULT+1;

    /**
     * Lowercase letters run 122..145 and uppercase 146..169, followed by NB_INFINITY..NB_RE at
     * 170..173. These are the codes buildImageSymbolMap hands out; none of the string tables has
     * an entry for them.
     */
    public static final int NB_ALPHA_L = NB_IMAGE_BASE+1;
    public static final int NB_BETA_L = NB_ALPHA_L+1;
    public static final int NB_GAMMA_L = NB_BETA_L+1;
    public static final int NB_DELTA_L = NB_GAMMA_L+1;
    public static final int NB_EPSILON_L = NB_DELTA_L+1;
    public static final int NB_ZETA_L = NB_EPSILON_L+1;
    public static final int NB_ETA_L = NB_ZETA_L+1;
    public static final int NB_THETA_L = NB_ETA_L+1;
    public static final int NB_IOTA_L = NB_THETA_L+1;
    public static final int NB_KAPPA_L = NB_IOTA_L+1;
    public static final int NB_LAMBDA_L = NB_KAPPA_L+1;
    public static final int NB_MU_L = NB_LAMBDA_L+1;
    public static final int NB_NU_L = NB_MU_L+1;
    public static final int NB_XI_L = NB_NU_L+1;
    public static final int NB_OMICRON_L = NB_XI_L+1;
    public static final int NB_PI_L = NB_OMICRON_L+1;
    public static final int NB_RHO_L = NB_PI_L+1;
    public static final int NB_SIGMA_L = NB_RHO_L+1;
    public static final int NB_TAU_L = NB_SIGMA_L+1;
    public static final int NB_UPSILON_L = NB_TAU_L+1;
    public static final int NB_PHI_L = NB_UPSILON_L+1;
    public static final int NB_CHI_L = NB_PHI_L+1;
    public static final int NB_PSI_L = NB_CHI_L+1;
    public static final int NB_OMEGA_L = NB_PSI_L+1;
    public static final int NB_ALPHA_U = NB_OMEGA_L+1;
    public static final int NB_BETA_U = NB_ALPHA_U+1;
    public static final int NB_GAMMA_U = NB_BETA_U+1;
    public static final int NB_DELTA_U = NB_GAMMA_U+1;
    public static final int NB_EPSILON_U = NB_DELTA_U+1;
    public static final int NB_ZETA_U = NB_EPSILON_U+1;
    public static final int NB_ETA_U = NB_ZETA_U+1;
    public static final int NB_THETA_U = NB_ETA_U+1;
    public static final int NB_IOTA_U = NB_THETA_U+1;
    public static final int NB_KAPPA_U = NB_IOTA_U+1;
    public static final int NB_LAMBDA_U = NB_KAPPA_U+1;
    public static final int NB_MU_U = NB_LAMBDA_U+1;
    public static final int NB_NU_U = NB_MU_U+1;
    public static final int NB_XI_U = NB_NU_U+1;
    public static final int NB_OMICRON_U = NB_XI_U+1;
    public static final int NB_PI_U = NB_OMICRON_U+1;
    public static final int NB_RHO_U = NB_PI_U+1;
    public static final int NB_SIGMA_U = NB_RHO_U+1;
    public static final int NB_TAU_U = NB_SIGMA_U+1;
    public static final int NB_UPSILON_U = NB_TAU_U+1;
    public static final int NB_PHI_U = NB_UPSILON_U+1;
    public static final int NB_CHI_U = NB_PHI_U+1;
    public static final int NB_PSI_U = NB_CHI_U+1;
    public static final int NB_OMEGA_U = NB_PSI_U+1;
    public static final int NB_INFINITY = NB_OMEGA_U+1;
    public static final int NB_ALEPH = NB_INFINITY+1;
    public static final int NB_IM = NB_ALEPH+1;
    public static final int NB_RE = NB_IM+1;

    //do not add anything below here! Place additional new types above this line...
    public static final int NB_CUSTOM=NB_RE+1;
    /**
     * Works out to 175. It sizes the four lookup arrays and bounds the range check in
     * createNotationBox, so it must stay exactly one above the highest type code, NB_CUSTOM (174).
     */
    public static final int NB_MAX = NB_CUSTOM+1;

    // font IDs
    public static final int FONT_DEFAULT = 0;
    public static final int FONT_PLAIN = 1;
    public static final int FONT_BOLD = 2;
    public static final int FONT_SYMBOL = 3;
    /**
     * Only used for entries taken from the bigSymbols table.
     */
    public static final int FONT_BIGSYMBOL = 6;
    public static final int FONT_NUMERIC = 4;

    /**
     * Role IDs reuse the basic IDs. FONT_MATH equals FONT_DEFAULT (0), FONT_KEYWORD equals
     * FONT_BOLD (2), and the built-in, function-name and string roles all equal FONT_NUMERIC (4),
     * so getFontID cannot tell those roles apart.
     */
    public static final int FONT_MATH = 0;
    public static final int FONT_OPERATOR = 5;
    public static final int FONT_KEYWORD = 2;
	public static final int FONT_BUILTIN = 4;
	public static final int FONT_FUNCTION_NAME = 4;
	public static final int FONT_STRING = 4;

    /**
     * Indexed by type code, and a null entry means the table has no text for that type. These must
     * stay declared above the static block, because Java runs static initializers in textual order
     * and the block writes into them.
     */
    static String[] operators = new String[NB_MAX];
    static String[] keywords = new String[NB_MAX];
    static String[] symbols = new String[NB_MAX];
    static String[] bigSymbols = new String[NB_MAX];
    /**
     * symbolMap and altSymbolMap map a name to replacement text for the symbol font and for
     * Unicode respectively, while imageSymbolMap maps a name to an Integer type code.
     */
    static HashMap symbolMap = new HashMap();
    static HashMap imageSymbolMap = new HashMap();
    static HashMap altSymbolMap = new HashMap();
    /**
     * Exact, case-sensitive names that get FONT_BUILTIN in createCustomBox.
     */
    static HashSet nameSet = new HashSet();

    /**
     * Operator and keyword text is always built. The platform check fills either the symbol-font
     * side (symbols, bigSymbols, symbolMap and altSymbolMap) or imageSymbolMap, never both, so the
     * other side stays empty for the life of the class.
     */
    static
    {
        buildOperators();
        buildKeywords();
        
        if( useInstalledSymbolFont() )
        {
            buildSymbols();
            buildBigSymbols();
            buildSymbolMap();
        }
        else
        {
        	buildImageSymbolMap();
        }
    	
        buildNameSet();
    }

    private LayoutFormatter formatter = null;
    /**
     * True only for boxes made by the type-only constructor. It makes getSplitPosition return 0
     * and selects a different line breaker.
     */
    private boolean customDraw;
    private int type;
    private int fontID;

    /**
     * Text box: the display string is stored through the inherited setData, and the box is not
     * custom drawn.
     */
    public NotationLayoutBox( int type, String data, int fontID )
    {
        super();
        this.setData( data );
        this.type = type;
        this.fontID = fontID;
        this.customDraw = false;
    }

    /**
     * Custom-drawn box: no data is set here, and the font is FONT_DEFAULT.
     */
    public NotationLayoutBox( int type )
    {
        super();
        this.type = type;
        this.fontID = FONT_DEFAULT;
        this.customDraw = true;
    }

    /**
     * Resolves a type code to a box by table lookup, in a fixed priority: symbol-font text, then
     * keyword, then operator, then the formatter's type-only factory. For example, NB_LESSEQ
     * outside a proc with the symbol font gives the padded symbols entry in FONT_SYMBOL, while
     * inside a proc it falls through to operators, giving " <= " in FONT_OPERATOR.
     */
    public static NotationLayoutBox createNotationBox( LayoutFormatter formatter, int type )
    {
        int style = FONT_PLAIN;
        NotationLayoutBox nbox = null;

        // Codes outside 0..NB_MAX-1 skip every table and go straight to the fallback below, so the
        // arrays are never indexed out of range.
        if ( type >= 0 && type < NB_MAX )
        {
            String str = null;

            // Inside a proc body, symbol text is suppressed except for NB_RIGHTARROW, which keeps
            // its symbol form. When the installed font is not used, both symbol arrays are all
            // null, so this block never produces a box.
            if (formatter.useSymbolFont() && (!formatter.isInProc() || type == NotationLayoutBox.NB_RIGHTARROW)) {
                str = symbols[type];

                if (str != null) {
                    nbox = formatter.createNotationBox(type, str, FONT_SYMBOL);
                } else {
                    // Tried only when the symbols entry is null; only NB_VSIGMA and NB_VPI have
                    // entries here.
                    str = bigSymbols[type];

                    if (str != null) {
                        nbox = formatter.createNotationBox(type, str, FONT_BIGSYMBOL);
                    }
                }
            }

            // str stays null only if no symbol entry was found. No type code has both a keyword
            // and an operator entry, so this order matters only relative to the symbol tables:
            // NB_IMPLIES, NB_UNION and others fall back to keyword text, and NB_NOTEQUAL and NB_DI
            // fall back to operator text.
            if (str == null) {
                str = keywords[type];

                if (str != null) {
                    nbox = formatter.createNotationBox(type, str, FONT_KEYWORD);
                }
            }

            if (str == null) {
                str = operators[type];

                if (str != null) {
                    nbox = formatter.createNotationBox(type, str, FONT_OPERATOR);
                }
            }
            
        }

        // Reached for out-of-range codes and for codes with no text in any table, such as every
        // image code from 122 to 173.
        if (nbox == null) {
            nbox = formatter.createNotationBox(type);
        }

        return nbox;
    }

    /**
     * Called in the static block, so the table set is fixed at class load. Later calls re-ask
     * RuntimePlatform, but they do not change what was built.
     */
    public static boolean useInstalledSymbolFont()
    {
    	// always enable art fonts except for DEC and Irix
    	return !RuntimePlatform.isDec() && !RuntimePlatform.isIrix();
    }
    
    /**
     * True for ten glyph codes: both parentheses, both brackets, both braces, both absolute-value
     * bars, the integral and the evaluation bar. NB_VSOLIDUS, NB_VROOT, NB_VLSOLIDUS and
     * NB_VOVERBAR give false.
     */
    public static boolean isBracketNotationType( int type )
    {
        switch ( type )
        {
            case NotationLayoutBox.NB_VLPAREN:
            case NotationLayoutBox.NB_VRPAREN:
            case NotationLayoutBox.NB_VINTEGRAL:
            case NotationLayoutBox.NB_VLBRACKET:
            case NotationLayoutBox.NB_VRBRACKET:
            case NotationLayoutBox.NB_VLABSBAR:
            case NotationLayoutBox.NB_VRABSBAR:
            case NotationLayoutBox.NB_VEVALBAR:
            case NotationLayoutBox.NB_VRBRACE:
            case NotationLayoutBox.NB_VLBRACE:
               return true;
            default:
               return false;
        }
    }

    /**
     * Builds a box for an arbitrary name or literal. A name in imageSymbolMap becomes a type-coded
     * box. A name with a symbol replacement becomes that replacement. Anything else is an
     * NB_CUSTOM text box whose font reflects function-name, built-in or quoted-string status.
     */
    public static NotationLayoutBox createCustomBox( LayoutFormatter formatter, String data )
    {
        NotationLayoutBox nbox = null;

        int fontID = FONT_PLAIN;

        // The formatter's function-name flag is read once and cleared on the next line whatever
        // happens, so it applies only to the single name that follows it.
        if ( formatter.isFunctionName() )
        {
			fontID = FONT_FUNCTION_NAME;
		}
		formatter.setIsFunctionName( false );

        boolean extendedSymbols = false;
        // Substitution happens when symbols are on, unless the name is inside a proc body that is
        // not an operator proc.
        if ( formatter.useSymbolFont() && ( !formatter.isInProc() || formatter.isInOperatorProc() ) )
        {

        	// This map has entries only when the installed symbol font is not used. In the other
        	// case the lookup always returns null and the name goes to replaceSymbolStrings
        	// instead.
        	Integer iType = (Integer)imageSymbolMap.get(data);
        	
        	if ( iType != null )
        	{
        		// The chosen font ID is dropped here. The type passes through createNotationBox,
        		// and because image codes have no table text it ends in the formatter's type-only
        		// factory.
        		nbox = NotationLayoutBox.createNotationBox(formatter, iType.intValue());
        	}
        	else
        	{
	            String repstr = null;
	
	            // replaceSymbolStrings reads the first character without a check, so empty and
	            // null data must not reach it.
	            if ( data != null && !data.equals("") )
	            	repstr = replaceSymbolStrings( data, false );
	
	            if ( repstr != null )
	            {
	                // The helper returns false for all input, so data becomes the Unicode form
	                // from altSymbolMap and keeps its current font ID.
	                if ( useSymbolFont( formatter, fontID, repstr ) )
	                {
	                    data = replaceSymbolStrings( data, true );
	                    fontID = FONT_SYMBOL;
	                }
	                else
	                {
	                    data = repstr;
	                }
	                // Marks the name as replaced so that the built-in check below does not
	                // override its font.
	                extendedSymbols = true;
	            }
        	} // fi
		}

        if ( nbox == null )
        {

            // For example, "sin" gets FONT_BUILTIN. Names such as "Zeta", "Re" or "Psi" are also
            // in nameSet, but outside a proc they are replaced first, so they get FONT_BUILTIN
            // only where substitution was skipped. Data must be non-null by this point.
            if ( !extendedSymbols && formatter.useSymbolFont() && (nameSet.contains( data )) )
            {
                fontID = FONT_BUILTIN;
            }

            // Check if data is enclosed in double quotes
            if ( data.length() > 0 && data.startsWith( "\"" ) && data.endsWith( "\"" ) )
            {
                // A lone double-quote character also passes the test above, since it both starts
                // and ends the string. This setting overrides FONT_BUILTIN, though both have the
                // value 4.
                fontID = FONT_STRING;
            }

            // Every free-form box shares the NB_CUSTOM type, so only its data tells them apart.
            nbox = formatter.createNotationBox( NotationLayoutBox.NB_CUSTOM, data, fontID );
        }

        return nbox;
    }

    /**
     * Skips all name analysis and uses the caller's font ID as given.
     */
    public static NotationLayoutBox createCustomBox( LayoutFormatter formatter, String data, int fontID )
    {
        return formatter.createNotationBox( NotationLayoutBox.NB_CUSTOM, data, fontID );
    }


    /**
     * Returns the replacement for a name, optionally with a leading underscore and a trailing
     * digit/tilde suffix, or null when nothing changes. For example, "alpha2" gives stem "alpha"
     * and suffix "2", and so becomes alpha's map entry followed by "2". "_alpha" becomes "_" plus
     * the entry, and "alphabet" has no entry, so it gives null. str must be non-empty.
     */
    private static String replaceSymbolStrings( String str, boolean useSymbolFont )
    {
        String result = str;

        // Gives back the bare letter stem, or str itself when str does not split that way.
        String newStr = removeEndingCharacters( result );
        String endChars = null;

        // A changed stem means there is a leading underscore or a suffix to carry over; otherwise
        // endChars stays null.
        if ( !newStr.equals( result ) )
        {
            String s1 = "";
            
            // The stem is computed without the underscore, so the underscore is removed before
            // cutting off the suffix. The suffix then starts at the stem's length: for "_alpha2",
            // "alpha2".substring(5) gives "2".
            if (result.charAt(0) == '_')
            {
            	s1 += "_";
            	result = result.substring(1);
            }
            
            // endChars holds the underscore, if any, followed by the suffix. For "_alpha", with no
            // suffix, it is just "_".
            endChars = s1 + result.substring( newStr.length() );
        }

        // useSymbolFont selects the symbol-font letters in symbolMap; otherwise the Unicode
        // characters in altSymbolMap are used. On platforms without the installed font both maps
        // are empty and this always yields null.
        String conv = useSymbolFont ? (String)symbolMap.get( newStr ) : (String)altSymbolMap.get ( newStr );

        if ( conv != null )
            result = conv;

        if ( conv != null && endChars != null )
        {
            // A carried underscore goes back in front of the replacement, and the rest of endChars
            // is appended after it. For "_alpha2", endChars "_2" gives "_" + entry + "2".
            if (endChars.charAt(0) == '_')
            {
            	result = endChars.charAt(0)+result;
            	endChars = endChars.substring(1);
            }
            result = result + endChars;
        }

        // null tells the caller that no substitution applies, whether because the name is unknown
        // or because the mapping left it unchanged.
        if ( result.equals( str ) || conv == null )
            result = null;

        return result;
    }

    /**
     * Returns false and ignores its arguments.
     */
    private static boolean useSymbolFont(LayoutFormatter formatter, int fontID, String data)
    {
        return false;
    }

    /**
     * Splits off an optional leading underscore and then a run of letters (Character.isLetter, so
     * non-ASCII letters count too). It returns that letter run only if it is non-empty and
     * everything after it is digits or '~'. For example, "x~" gives "x", while "alpha_1" and "%?"
     * come back unchanged. An empty str throws StringIndexOutOfBoundsException at the first
     * charAt.
     */
    private static String removeEndingCharacters( String str )
    {
        StringBuffer sb1 = new StringBuffer( str ), sb2 = new StringBuffer( "" );
        boolean result = true;

        // Only one leading underscore is dropped. "_" alone leaves nothing, gives an empty stem,
        // and so comes back unchanged.
        if (sb1.charAt(0) == '_')
        	sb1 = sb1.deleteCharAt(0);

        // Moves leading letters one at a time from sb1 into sb2, so sb1 is left holding only the
        // suffix.
        while (sb1.length() > 0 && Character.isLetter(sb1.charAt(0)))
        {
            sb2.append(sb1.charAt(0));
            sb1 = sb1.deleteCharAt(0);
        }

        Character ch2 = new Character('~');
        // Any character other than a digit or '~' in the suffix rejects the split.
        for (int i = 0; i < sb1.length(); i++)
        {
            Character ch1 = new Character(sb1.charAt(i));
            if (!Character.isDigit(sb1.charAt(i)) && !ch1.equals(ch2))
            {
                result = false;
                break;
            }
        }

        // An empty stem, such as "_12" or "123", also returns the input unchanged.
        if ( result && sb2.length() > 0)
        {
            return sb2.toString();
        }

        return str;
    }


    // method, used for dynamic partitioning of a box to fit a specified width
    public int getSplitPosition( double chsize, int idx )
    {
        // Returns where this box may be cut when wrapping from character index idx: 0 for
        // custom-drawn boxes, -1 when there is no data, and otherwise either a cut position or the
        // full length.
        int pos = -1;

        // A custom-drawn box cannot be partitioned by characters.
        if ( this.customDraw )
            pos = 0;
        else
        {
            String data = this.getData();

            if ( data != null )
            {
                // make sure not all is in last line...
                int newpos = data.length()-idx;
                // For example, with data length 20, idx 5 and chsize 8, 15 characters remain,
                // which is more than 8, so pos = (int)(5 + 8 - 1) = 12. With idx 15, 5 remain, so
                // pos is 20. A fractional chsize is truncated by the cast: 8.6 still gives 12.
                if ( newpos > chsize )
                    pos = (int)(idx+chsize-1);
                else
                    pos = data.length();
            }
        }

        return pos;
    }

    public boolean isCustomDrawn() { return customDraw; }

    public int getType()
    {
        return this.type;
    }

    public int getFontID()
    {
        return this.fontID;
    }

    public String getName()
    {
        return "Notation";
    }

    /**
     * Returns the line breaker used for this kind of LayoutBox.
     */
    public LineBreaker getLineBreaker()
    {
    	// A new breaker is created on every call, chosen by factory code 5 for custom-drawn boxes
    	// and 8 for text boxes.
    	LineBreaker breaker = null;
    	if (customDraw)
    		breaker = LineBreakerFactory.newLineBreaker(5);
    	else
    		breaker = LineBreakerFactory.newLineBreaker(8);
    	return breaker;
    }


    /**
     * Infix operators carry their own surrounding spaces, so layout adds none. Prefix and bracket
     * forms such as "(" or "-" are bare.
     */
    private static void buildOperators()
    {
        operators[NB_PLUS] = " + ";
        operators[NB_MINUS] = " - ";
        operators[NB_LPAREN] = "(";
        operators[NB_RPAREN] = ")";
        operators[NB_EQUAL] = " = ";
        operators[NB_NOTEQUAL] = " <> ";
        operators[NB_LESSTHAN] = " < ";
        operators[NB_LESSEQ] = " <= ";
        operators[NB_COMMA] = ", ";
        operators[NB_BAR] = " | ";
        operators[NB_RANGE] = " .. ";
        operators[NB_ASSIGN] = " := ";
        operators[NB_ELIPSIS] = " ... ";
        operators[NB_SOLIDUS] = "/";
        operators[NB_LBRACE] = "{";
        operators[NB_RBRACE] = "}";
        operators[NB_LBRACKET] = "[";
        operators[NB_RBRACKET] = "]";
        operators[NB_UMINUS] = "-";
        operators[NB_SEMICOLON] = ";";
        operators[NB_RIGHTARROW] = " -> ";
        operators[NB_LANGLE] = "<";
        operators[NB_RANGLE] = ">";
        operators[NB_UNEVAL_QUOTE] = "'";
        operators[NB_CAT] = " || ";
        operators[NB_DCOLON] = "::";
        operators[NB_DI] = "d";
        // Both exponent types render as the same "^".
        operators[NB_EXPON] = "^";
        operators[NB_EXPL_EXPON] = "^";
        operators[NB_COMMENT] = "#";
        operators[NB_CATCHSTAT] = ":";
        operators[NB_MEMBER] = ":-";
        operators[NB_EXPL_MULT] = "*";
        // Implicit multiplication renders as a single space, so it keeps width but shows no sign.
        operators[NB_IMPL_MULT] = " ";
        operators[NB_RATIO_UMINUS] = "- ";
        operators[NB_COMPOSITION] = "@";
        operators[NB_RCOMPOSITION] = "@@";
        operators[NB_EXPRSEQ_OP] = " $ ";
        operators[NB_MODOP] = " mod ";
        operators[NB_LIMIT_RIGHT] = "+";
        operators[NB_LIMIT_LEFT] = "-";
        operators[NB_LIMIT_REAL] = ",real";
        operators[NB_LIMIT_COMPLEX] = ",complex";
        operators[NB_NON_COM_MULT] = " . ";
	}

    /**
     * Infix keywords such as " and " are padded like operators, and "not " is padded only on the
     * right because it precedes its operand. Block keywords are bare.
     */
    private static void buildKeywords()
    {
        keywords[NB_AND] = " and ";
        keywords[NB_NOT] = "not ";
        keywords[NB_OR] = " or ";
        keywords[NB_XOR] = " xor ";
        keywords[NB_IMPLIES] = " implies ";
        keywords[NB_LOCAL] = "local";
        keywords[NB_GLOBAL] = "global";
        keywords[NB_DESCR] = "description";
        keywords[NB_OPTIONS] = "options";
        keywords[NB_PROC] = "proc";
        keywords[NB_END] = "end";
        keywords[NB_IF] = "if";
        keywords[NB_THEN] = "then";
        keywords[NB_ELSEIF] = "elif";
        keywords[NB_ELSE] = "else";
        keywords[NB_FI] = "fi";
        keywords[NB_FOR] = "for";
        keywords[NB_IN] = "in";
        keywords[NB_FROM] = "from";
		keywords[NB_BY] = "by";
		keywords[NB_TO] = "to";
        keywords[NB_WHILE] = "while";
        keywords[NB_DO] = "do";
        keywords[NB_OD] = "od";
        keywords[NB_READ] = "read";
        keywords[NB_SAVE] = "save";
        keywords[NB_STOP] = "stop";
        keywords[NB_ERROR] = "error";
        keywords[NB_TRY] = "try";
        keywords[NB_CATCH] = "catch";
        keywords[NB_FINALLY] = "finally";
        keywords[NB_RETURN] = "return";
        keywords[NB_BREAK] = "break";
        keywords[NB_NEXT] = "next";
        keywords[NB_MODDEF] = "moddef";
        keywords[NB_EXPORT] = "export";
        keywords[NB_USE] = "use";
        keywords[NB_ENDIF] = "end" +(char)32+"if";
        keywords[NB_ENDDO] = "end" +(char)32+"do";
        keywords[NB_ENDPROC] = "end" +(char)32+"proc";
        keywords[NB_ENDTRY] = "end" +(char)32+"try";
        keywords[NB_ENDUSE] = "end" +(char)32+"use";
        keywords[NB_ENDMODULE] = "end" +(char)32+"module";
        keywords[NB_UNION] = " union ";
        keywords[NB_INTERSECT] = " intersect ";
        keywords[NB_SUBSET] = " subset ";
        // NB_SETIN and NB_IN both read "in", but only the set-membership form is padded and has a
        // symbol entry.
        keywords[NB_SETIN] = " in ";

    }

    /**
     * Filled only when the installed symbol font is used. The makeString(ch, true) entries are
     * padded with a space on each side to match the operator spacing.
     */
    private static void buildSymbols()
    {
        symbols[NB_LESSEQ] = makeString((char)163, true);
        symbols[NB_SUBSET] = makeString((char)205, true);
        symbols[NB_SETIN] = makeString((char)206, true);
        symbols[NB_INTERSECT] = makeString((char)199, true);
        symbols[NB_UNION] = makeString((char)200, true);
        symbols[NB_RIGHTARROW] = makeString((char)174, true);
        // The gradient is one unpadded character, and the divergence is that same character
        // followed by a second one.
        symbols[NB_GRADIENT] = makeString((char)209);
        symbols[NB_DIVERGENCE] = makeString((char)209, (char)215);
        symbols[NB_DI] = makeString((char)182, true);
        symbols[NB_NOTEQUAL] = makeString((char)185, true);
        symbols[NB_IMPLIES] = makeString((char)222, true);
    }

    private static void buildBigSymbols()
    {
        // Single letters drawn in FONT_BIGSYMBOL for the large sum and product glyph types.
        bigSymbols[NB_VSIGMA] = "S";
        bigSymbols[NB_VPI] = "P";
    }

    private static void buildNameSet()
    {
        // Matching is exact and case-sensitive, which is why both "Hypergeom" and "hypergeom" are
        // listed.
        String[] list = { "abs", "AiryAi", "AiryAiZeros", "AiryBi", "AiryBiZeros", "AngerJ", "arccos", "arccosh", "arccot",
                "arccoth", "arccsc", "arccsch", "arcsec", "arcsech", "arcsin", "arcsinh", "arctan", "arctanh",
                "argument", "bernoulli", "BesselI", "BesselIZeros", "BesselJ", "BesselJZeros", "BesselK",
                "BesselKZeros", "BesselY", "BesselYZeros", "Beta", "binomial", "ceil", "ChebyshevT", "ChebyshevU",
                "Chi", "Ci", "CoulombF", "cos", "cosh", "cot", "coth", "csc", "csch", "csgn", "CylinderD", "CylinderU",
                "CylinderV", "D", "dawson", "dilog", "Dirac", "doublefactorial", "Ei", "EllipticCE", "EllipticCK",
                "EllipticCPi", "EllipticE", "EllipticF", "EllipticK", "EllipticModulus", "EllipticNome", "EllipticPi",
                "erf", "erfc", "erfi", "euler", "exp", "factorial", "floor", "frac", "FresnelC", "Fresnelf", "Fresnelg",
                "FresnelS", "GAMMA", "GaussAGM", "GegenbauerC", "HankelH1", "HankelH2", "harmonic", "Heaviside",
                "HermiteH", "Hypergeom", "hypergeom", "ilog", "ilog10", "ilog2", "Im", "InverseJacobiAM",
                "InverseJacobiCD", "InverseJacobiCN", "InverseJacobiCS", "InverseJacobiDC", "InverseJacobiDN",
                "InverseJacobiDS", "InverseJacobiNC", "InverseJacobiND", "InverseJacobiNS", "InverseJacobiSC",
                "InverseJacobiSD", "InverseJacobiSN", "JacobiAM", "JacobiCD", "JacobiCN", "JacobiCS", "JacobiDC",
                "JacobiDN", "JacobiDS", "JacobiNC", "JacobiND", "JacobiNS", "JacobiP", "JacobiSC", "JacobiSD",
                "JacobiSN", "JacobiTheta1", "JacobiTheta2", "JacobiTheta3", "JacobiTheta4", "JacobiZeta", "KelvinBei",
                "KelvinBer", "KelvinHei", "KelvinHer", "KelvinKei", "KelvinKer", "KummerM", "KummerU", "LaguerreL",
                "LambertW", "LegendreP", "LegendreQ", "LerchPhi", "Li", "lim", "ln", "lnGAMMA", "log", "log10",
                "LommelS1", "LommelS2", "MathieuA", "MathieuB", "MathieuC", "MathieuCE", "MathieuCEPrime",
                "MathieuCPrime", "MathieuExponent", "MathieuFloquet", "MathieuFloquetPrime", "MathieuS", "MathieuSE",
                "MathieuSEPrime", "MathieuSPrime", "max", "MeijerG", "min", "pochhammer", "polar", "polylog", "Psi",
                "Re", "RiemannTheta", "RootOf", "round", "sec", "sech", "Shi", "Si", "signum", "sin", "sinh", "sqrt",
                "Ssi", "stirling1", "stirling2", "StruveH", "StruveL", "surd", "tan", "tanh", "trunc", "WeberE",
                "WeierstrassP", "WeierstrassPPrime", "WeierstrassSigma", "WeierstrassZeta", "WhittakerM", "WhittakerW",
                "Zeta" };
        int len = list.length;

        for (int i=0; i<len; i++) {
        	nameSet.add(list[i]);
        }
    }
    
    /**
     * Filled only when the installed symbol font is not used. It maps a name to an Integer image
     * code that createCustomBox passes to createNotationBox.
     */
    private static void buildImageSymbolMap()
    {
    	imageSymbolMap.put("alpha", new Integer (NB_ALPHA_L) );
    	imageSymbolMap.put("beta", new Integer (NB_BETA_L) );
    	imageSymbolMap.put("gamma", new Integer (NB_GAMMA_L) );
    	imageSymbolMap.put("delta", new Integer (NB_DELTA_L) );
    	imageSymbolMap.put("epsilon", new Integer (NB_EPSILON_L) );
    	imageSymbolMap.put("zeta", new Integer (NB_ZETA_L) );
    	imageSymbolMap.put("eta", new Integer (NB_ETA_L) );
    	imageSymbolMap.put("iota", new Integer (NB_IOTA_L) );
    	imageSymbolMap.put("theta", new Integer (NB_THETA_L) );
    	imageSymbolMap.put("kappa", new Integer (NB_KAPPA_L) );
    	imageSymbolMap.put("lambda", new Integer (NB_LAMBDA_L) );
    	imageSymbolMap.put("mu", new Integer (NB_MU_L) );
    	imageSymbolMap.put("nu", new Integer (NB_NU_L) );
    	imageSymbolMap.put("xi", new Integer (NB_XI_L) );
    	imageSymbolMap.put("omicron", new Integer (NB_OMICRON_L) );
    	imageSymbolMap.put("pi", new Integer (NB_PI_L) );
    	imageSymbolMap.put("rho", new Integer (NB_RHO_L) );
    	imageSymbolMap.put("sigma", new Integer (NB_SIGMA_L) );
    	imageSymbolMap.put("tau", new Integer (NB_TAU_L) );
    	imageSymbolMap.put("upsilon", new Integer (NB_UPSILON_L) );
    	imageSymbolMap.put("phi", new Integer (NB_PHI_L) );
    	imageSymbolMap.put("chi", new Integer (NB_CHI_L) );
    	imageSymbolMap.put("psi", new Integer (NB_PSI_L) );
    	imageSymbolMap.put("omega", new Integer (NB_OMEGA_L) );
    	
    	imageSymbolMap.put("Alpha", new Integer (NB_ALPHA_U) );
    	imageSymbolMap.put("Beta", new Integer (NB_BETA_U) );
    	imageSymbolMap.put("Gamma", new Integer (NB_GAMMA_U) );
    	imageSymbolMap.put("Delta", new Integer (NB_DELTA_U) );
    	imageSymbolMap.put("Epsilon", new Integer (NB_EPSILON_U) );
    	imageSymbolMap.put("Zeta", new Integer (NB_ZETA_U) );
    	imageSymbolMap.put("Eta", new Integer (NB_ETA_U) );
    	imageSymbolMap.put("Iota", new Integer (NB_IOTA_U) );
    	imageSymbolMap.put("Theta", new Integer (NB_THETA_U) );
    	imageSymbolMap.put("Kappa", new Integer (NB_KAPPA_U) );
    	imageSymbolMap.put("Lambda", new Integer (NB_LAMBDA_U) );
    	imageSymbolMap.put("Mu", new Integer (NB_MU_U) );
    	imageSymbolMap.put("Nu", new Integer (NB_NU_U) );
    	imageSymbolMap.put("Xi", new Integer (NB_XI_U) );
    	imageSymbolMap.put("Omicron", new Integer (NB_OMICRON_U) );
    	// "Pi" maps to the lowercase code, the same as "pi"; only "PI" below gives the uppercase
    	// code. symbolMap and altSymbolMap treat "Pi" and "PI" the same way.
    	imageSymbolMap.put("Pi", new Integer (NB_PI_L) );
    	imageSymbolMap.put("Rho", new Integer (NB_RHO_U) );
    	imageSymbolMap.put("Sigma", new Integer (NB_SIGMA_U) );
    	imageSymbolMap.put("Tau", new Integer (NB_TAU_U) );
    	imageSymbolMap.put("Upsilon", new Integer (NB_UPSILON_U) );
    	imageSymbolMap.put("Phi", new Integer (NB_PHI_U) );
    	imageSymbolMap.put("Psi", new Integer (NB_PSI_U) );
    	imageSymbolMap.put("Omega", new Integer (NB_OMEGA_U) );

    	// The all-caps aliases reuse the Integer already stored for the mixed-case name, so
    	// "Gamma" must be entered above before this line runs.
    	imageSymbolMap.put("GAMMA", imageSymbolMap.get("Gamma") );
    	imageSymbolMap.put("ZETA", imageSymbolMap.get("Zeta") );
    	imageSymbolMap.put("PI", new Integer (NB_PI_U) );
    	imageSymbolMap.put("CHI", new Integer (NB_CHI_U) );

    	imageSymbolMap.put( "infinity", new Integer (NB_INFINITY) );
    	imageSymbolMap.put( "aleph", new Integer (NB_ALEPH) );
    	imageSymbolMap.put( "Im", new Integer (NB_IM) );
    	imageSymbolMap.put( "Re", new Integer (NB_RE) );
    }
    
    /**
     * Fills both replacement maps: symbolMap holds letters drawn in the symbol font, and
     * altSymbolMap holds Unicode characters. Both stay empty on platforms without the installed
     * font.
     */
    private static void buildSymbolMap()
    {
    	// uppercase characters are the one's that are available for [...]

        symbolMap.put( "alpha", "a" );
        symbolMap.put( "beta", "b" );
        symbolMap.put( "gamma", "g" );
        symbolMap.put( "delta", "d" );
        symbolMap.put( "epsilon", "e" );
        symbolMap.put( "zeta", "z" );
        symbolMap.put( "eta", "h" );
        symbolMap.put( "iota", "i" );
        symbolMap.put( "theta", "q" );
        symbolMap.put( "kappa", "k" );
        symbolMap.put( "lambda", "l" );
        symbolMap.put( "mu", "m" );
        symbolMap.put( "nu", "n" );
        symbolMap.put( "xi", "x" );
        symbolMap.put( "omicron", "o" );
        symbolMap.put( "pi", "p" );
        symbolMap.put( "rho", "r" );
        symbolMap.put( "sigma", "s" );
        symbolMap.put( "tau", "t" );
        symbolMap.put( "upsilon", "u" );
        symbolMap.put( "phi", "f" );
        symbolMap.put( "chi", "c" );
        symbolMap.put( "psi", "y" );
        symbolMap.put( "omega", "w" );

        symbolMap.put( "Alpha", "A" );
        symbolMap.put( "Beta", "B" );
        symbolMap.put( "Gamma", "G" );
        symbolMap.put( "Delta", "D" );
        symbolMap.put( "Epsilon", "E" );
        symbolMap.put( "Zeta", "z" );
        symbolMap.put( "Eta", "H" );
        symbolMap.put( "Iota", "I" );
        symbolMap.put( "Theta", "Q" );
        symbolMap.put( "Kappa", "K" );
        symbolMap.put( "Lambda", "L" );
        symbolMap.put( "Mu", "M" );
        symbolMap.put( "Nu", "N" );
        symbolMap.put( "Xi", "X" );
        symbolMap.put( "Omicron", "O" );
        symbolMap.put( "Pi", "p" );
        symbolMap.put( "Rho", "R" );
        symbolMap.put( "Sigma", "S" );
        symbolMap.put( "Tau", "T" );
        symbolMap.put( "Upsilon", "U" );
        symbolMap.put( "Phi", "F" );
        symbolMap.put( "Psi", "Y" );
        symbolMap.put( "Omega", "W" );

        symbolMap.put( "GAMMA", "G" );
        symbolMap.put( "ZETA", "Z" );
        symbolMap.put( "PI", "P" );
        symbolMap.put( "CHI", "C" );

        symbolMap.put( "infinity", "\u00a5" );
        symbolMap.put( "aleph", "\u00C0" );
        symbolMap.put( "Im", "\u00C1" );
        symbolMap.put( "Re", "\u00C2" );

        // Also listed in altSymbolMap. "%?" has no letter stem, so it is looked up whole and
        // becomes "?".
        symbolMap.put( "%?", "?" );

		// The Unicode forms used by createCustomBox, which passes false to replaceSymbolStrings.
		altSymbolMap.put( "alpha", "\u03b1" );
        altSymbolMap.put( "beta", "\u03b2" );
        altSymbolMap.put( "gamma", "\u03b3" );
        altSymbolMap.put( "delta", "\u03b4" );
        altSymbolMap.put( "epsilon", "\u03b5" );
        altSymbolMap.put( "zeta", "\u03b6" );
        altSymbolMap.put( "eta", "\u03b7" );
        altSymbolMap.put( "theta", "\u03b8" );
        altSymbolMap.put( "iota", "\u03b9" );
        altSymbolMap.put( "kappa", "\u03ba" );
        altSymbolMap.put( "lambda", "\u03bb" );
        altSymbolMap.put( "mu", "\u03bc" );
        altSymbolMap.put( "nu", "\u03bd" );
        altSymbolMap.put( "xi", "\u03be" );
        altSymbolMap.put( "omicron", "\u03bf" );
        altSymbolMap.put( "pi", "\u03c0" );
        altSymbolMap.put( "rho", "\u03c1" );
        altSymbolMap.put( "sigma", "\u03c3" );
        altSymbolMap.put( "tau", "\u03c4" );
        altSymbolMap.put( "upsilon", "\u03c5" );
        altSymbolMap.put( "phi", "\u03c6" );
        altSymbolMap.put( "chi", "\u03c7" );
        altSymbolMap.put( "psi", "\u03c8" );
        altSymbolMap.put( "omega", "\u03c9" );
        altSymbolMap.put( "Alpha", "\u0391" );
        altSymbolMap.put( "Beta", "\u0392" );
        altSymbolMap.put( "Gamma", "\u0393" );
        altSymbolMap.put( "Delta", "\u0394" );
        altSymbolMap.put( "Epsilon", "\u0395" );
        altSymbolMap.put( "Zeta", "\u03b6" );
        altSymbolMap.put( "Eta", "\u0397" );
        altSymbolMap.put( "Theta", "\u0398" );
        altSymbolMap.put( "Iota", "\u0399" );
        altSymbolMap.put( "Kappa", "\u039a" );
        altSymbolMap.put( "Lambda", "\u039b" );
        altSymbolMap.put( "Mu", "\u039c" );
        altSymbolMap.put( "Nu", "\u039d" );
        altSymbolMap.put( "Xi", "\u039e" );
        altSymbolMap.put( "Omicron", "\u039f" );
        altSymbolMap.put( "Pi", "\u03c0" );
        altSymbolMap.put( "Rho", "\u03a1" );
        altSymbolMap.put( "Sigma", "\u03a3" );
        altSymbolMap.put( "Tau", "\u03a4" );
        altSymbolMap.put( "Upsilon", "\u03a5" );
        altSymbolMap.put( "Phi", "\u03a6" );
        altSymbolMap.put( "Psi", "\u03a8" );
        altSymbolMap.put( "Omega", "\u03a9" );

        altSymbolMap.put( "GAMMA", "\u0393" );
        altSymbolMap.put( "ZETA", "\u0396" );
        altSymbolMap.put( "PI", "\u03a0" );
        altSymbolMap.put( "CHI", "\u03a7" );

        altSymbolMap.put( "infinity", "\u221e" );
        altSymbolMap.put( "aleph", "\u2135" );
        altSymbolMap.put( "Im", "\u2111" );
        altSymbolMap.put( "Re", "\u211c" );

        altSymbolMap.put( "%?", "?" );

    }

    /**
     * One-character string for table entries.
     */
    private static String makeString(char ch)
    {
        Character c = new Character( ch );
        return c.toString();
    }

    /**
     * Two-character string, used for the divergence entry.
     */
    private static String makeString(char c1, char c2)
    {
        char[] sa = { c1, c2 };
        return String.valueOf( sa );
    }

    /**
     * The boolean is not read; every call pads the character with one space on each side.
     */
    private static String makeString(char ch, boolean spaces)
    {
        return " "+makeString( ch )+" ";
    }

}
