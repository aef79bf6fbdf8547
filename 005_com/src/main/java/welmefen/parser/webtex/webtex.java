/*
 * Turns WeBTeX source text into a tree of schema boxes by recursive descent over the Lexer's token
 * stream. parse expands macros into equation, then parseSequence reads tokens into a fresh MRow
 * and hands each entity, by token type, to a parseX helper that appends boxes to the current
 * parent. Constructs that modify the entity before them (^, _, ' and the style commands) take back
 * the last appended child with removeChild and re-wrap it. The lexer, the font-conversion flags
 * and the static error handler are shared across the whole recursion. Bit flags passed to
 * parseSequence decide which closing delimiter ends the current sequence.
 */
package welmefen.parser.webtex;

import java.io.PrintStream;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.StringTokenizer;

import welmefen.constants.AttributeConstants;
import welmefen.constants.OperatorDictionary;
import welmefen.parser.Parser;
import welmefen.schema.Box;
import welmefen.schema.MAction;
import welmefen.schema.MFrac;
import welmefen.schema.MI;
import welmefen.schema.MMultiscripts;
import welmefen.schema.MN;
import welmefen.schema.MO;
import welmefen.schema.MPhantom;
import welmefen.schema.MRoot;
import welmefen.schema.MRow;
import welmefen.schema.MSpace;
import welmefen.schema.MSqrt;
import welmefen.schema.MStyle;
import welmefen.schema.MSubsup;
import welmefen.schema.MSup;
import welmefen.schema.MTable;
import welmefen.schema.MTd;
import welmefen.schema.MText;
import welmefen.schema.MTr;
import welmefen.schema.MUnderover;
import welmefen.util.ErrorHandler;

public class webtex extends Parser implements AttributeConstants, TokenTypes {
    final static String copyright = 
	"Webtex: Copyright (c) 1997 Sample Foundation";

    static PrintStream so = System.out;
    /**
     * Static, so every instance shares it; the four-argument parse sets it, and the three-argument
     * parse relies on it being set before a macro expansion failure is reported.
     */
    static ErrorHandler err = null;
    /**
     * Replaced on each parse; every helper reads from it, and pushBack returns the last token read
     * so the next reader sees it again.
     */
    Lexer lexer = null;
    boolean unary = false;
    /**
     * Each conversion flag is true only while parseFont parses the braced argument of the matching
     * command, so parseSymbol converts just the identifiers inside it.
     */
    boolean convertToFraktur = false;
    boolean convertToCal = false;
    boolean convertToBbb = false;

    /**
     * Bit flags for parseSequence that may be combined; array cells pass AMPERSAND|BACKSLASH|BRACE
     * = 0x02|0x04|0x10 = 0x16. EOF is zero, so no delimiter is accepted and only running out of
     * tokens ends the sequence.
     */
    final static int EOF = 0x00000000;
    final static int DOLLAR = 0x00000001;
    final static int AMPERSAND = 0x00000002;
    final static int BACKSLASH = 0x00000004;
    final static int RIGHT = 0x00000008;
    final static int BRACE = 0x00000010;

    /**
     * Macro-expanded source that is actually lexed, also returned by expandedSrc. If expansion
     * throws, it keeps whatever value it held before.
     */
    String equation = "";
    /**
     * Keys are the class names of script wrappers; the stored values are never read, since
     * base_check only calls containsKey.
     */
    private static Hashtable baseCheck = new Hashtable();	

    static {
	baseCheck.put("welmefen.schema.MSubsup",baseCheck);	
	baseCheck.put("welmefen.schema.MSub",baseCheck);	
	baseCheck.put("welmefen.schema.MSup",baseCheck);	
	baseCheck.put("welmefen.schema.MUnderover",baseCheck);	
	baseCheck.put("welmefen.schema.MUnder",baseCheck);	
	baseCheck.put("welmefen.schema.MOver",baseCheck);	
    }

    /**
     * Call parse() and normalize()
     * @param eq WeBTeX source code.
     * @param macros List of macro definitions.
     * @param b Root Box
     * @param e Error handler
     */
    public void parse(String eq, String macros, Box b, ErrorHandler e) {
	// Stored before parsing so nested helpers and the three-argument parse report through the same
	// handler.
	err = e;
	try {
	    // Normalization runs only when parsing finishes without an exception; neither kind of
	    // exception is rethrown to the caller.
	    parse(eq,macros,b.ppeer);
	    Box.normalize(b.ppeer);
	} catch (ParseException pe) {
	    pe.printError(err);
	} catch (Exception ee) {
	    ee.printStackTrace();
	}
    }

    public String expandedSrc() {
	return equation;
    }

    /**
     * webtex specific parse method.
     * @param eq String parsed. Source code in webtex.
     * @param macro String parsed. Macro definition list.
     * @param b Box
     */
    public void parse(String eq,String macro,Box b)
	throws ParseException {
	// A null macro list skips expansion, and the source is lexed as given.
	if (macro != null) {
	    WebtexMacroParser mparser = new WebtexMacroParser(new StringReader(macro));
	    try {
		equation = mparser.expandString(eq);
	    } catch(Exception e) {
		err.println("Macro Expansion Failed: "+e.getMessage());
	    }
	} else {
	    equation = eq;
	}

	StringReader sr = new StringReader(equation);
	lexer = new Lexer(sr);
	// EOF flags mean the top-level sequence ends only when tokens run out, so any stray closing
	// delimiter there is an error.
	parseSequence(b,EOF);		
    }

    //get WebTeX token and assigne b's children using WebTeX syntax structures if any(e.g. \frac)
    public void parseSequence(Box b, int flags)
	throws ParseException {
	// Every call appends exactly one MRow to b and parses into it. Callers such as parseFont and
	// parseLeft depend on this single added child when they take it back with removeChild.
	MRow equation = new MRow(b);
	b.addChild(equation);
	while (lexer.hasMoreTokens()) {
	    Token t = lexer.nextToken();

	    if (t.type == 8192) { // opening brace
		// The brace is pushed back because parseBraced consumes the opening brace itself.
		lexer.pushBack();
		parseBraced(equation);
	    } else if (t.type == 16384) { // closing brace or other ending delimiter
		if (   t.name.equals("}")
			&& (flags & BRACE) != 0 ) {
		    // Pushed back so parseBraced can read this brace and confirm the match.
		    lexer.pushBack();
		    return;
		};

		if (   t.name.equals("$") 
			&& (flags & DOLLAR) != 0 ) {
		    return;
		}

		// A row terminator inside an array cell (AMPERSAND set) is pushed back so parseArrayRow
		// sees it and ends the row; otherwise it is consumed here.
		if (   t.name.equals("\\\\") 
			&& (flags & BACKSLASH) != 0 ) {
		    if ( (flags & AMPERSAND) != 0 ) lexer.pushBack();
		    return;
		}

		if (   t.name.equals("&") 
			&& (flags & AMPERSAND) != 0 ) {
		    return;
		}

		if (   (   ( t.name.equals("\\right") )
			|| ( t.name.equals("\\floatright") )) 
			&& (flags & RIGHT) != 0) {
		    // this is the right way to handle right delimiters,
		    // which look the same as left delimiters.
		    parseRight(equation,t);
		    return;
		}
		// A delimiter that the current flags do not allow, such as "}" at the top level, fails
		// here.
		throw new ParseException("unexpected ending delimiter", lexer);
	    } else {
		lexer.pushBack();
		parseEntity(equation);
	    }
	}
    }

    /**
     * Empty braces "{}" return at the first check without adding a child to b; parseOverUnder
     * guards against the resulting null from removeChild.
     */
    public void parseBraced(Box b)
	throws ParseException {
	/*
	   in:  "{"
	   out: matching "}"
	   */
	strip_first_brace("");
	Token t = safeGetToken("unexpected end of line");
	if ( t.type == 16384 )
	    return;
	lexer.pushBack();
	// The BRACE flag makes the inner sequence stop at "}" and push it back, so the next read must
	// return that brace.
	parseSequence(b,BRACE);
	t = lexer.nextToken();
	// A null token means the stream ran out before the closing brace.
	if (  t == null
		|| t.type != 16384 ) {
	    throw new ParseException("no matching '}'", lexer);
	}
    }

    public void parseEntity(Box b)
	throws ParseException {
	/*
	   parse the next 'entity' in the token stream.
	   an entity is either a scalar (i.e., identifier,
	   number, or operator) or an expression string 
	   braced by {}, subscripts, superscripts, or 
	   concatenations.
	   */
	// parse the next 'entity' in the lexer token stream
	if ( ! lexer.hasMoreTokens() ) return;
	Token t = lexer.nextToken();
	// Token types are single bit values; symbols (2), numbers (4) and operators (8) are the only
	// kinds that parseSingleScript also accepts without braces.
	switch(t.type) {
	    case 1:
		parseFont(b,t);
		break;
	    case 2:
		parseSymbol(b,t);
		break;
	    case 4:
		parseNUMBER(b,t);
		break;
	    case 8:
		parseOp(b,t);
		break;
	    case 16:
		parseSpace(b,t);
		break;
	    case 32:
		parseAccent(b,t);
		break;
	    case 64:
		parseAction(b,t);
		break;
	    case 128:
		parseLoglike(b,t);
		break;
	    case 256:
		parseDelim(b,t);
		break;
	    case 512:
		parseSpecial(b,t);
		break;
	    case 1024:
		parseSchema(b,t);
		break;
	    case 2048:
		parseArray(b,t);
		break;
	    case 4096:
		// ignored
		break;
	    case 8192: // opening brace
		lexer.pushBack();
		parseBraced(b);
		break;
	    case 16384: // ending delimiter
		// Ending delimiters are left for the enclosing parseSequence, which checks them against
		// its flags.
		lexer.pushBack();
		return;
	    default:
		throw new ParseException("WebTeX Syntax Error: Unrecognized command: ", lexer);
	}
    }

    private void parseFont(Box b, Token t)
	throws ParseException {
	// Each flag is cleared after the braced argument, so nested symbols outside the argument are
	// left unconverted.
	if (t.name.equals("\\mathfr")) {
	    convertToFraktur = true;
	    parseBraced(b);
	    convertToFraktur = false;
	} else if (t.name.equals("\\mathcal")) {
	    convertToCal = true;
	    parseBraced(b);
	    convertToCal = false;
	} else if (t.name.equals("\\mathbb")) {
	    convertToBbb = true;
	    parseBraced(b);
	    convertToBbb = false;
	} else if (t.name.equals("\\fontcolor")) {
	    // The value is taken literally; only the text after its first character is checked as
	    // hexadecimal, so "#00ff00" passes as "00ff00" and a failure becomes a ParseException.
	    String s = getLiteralArg("\\fontcolor");
	    try {
		int num = Integer.parseInt(s.substring(1),16);
	    } catch ( Exception e ) {
		throw new ParseException("invalid font color value", lexer);
	    }
	    parseBraced(b);
	    // Takes back the MRow that parseBraced just appended and re-parents it under the style
	    // box, which takes its place in b.
	    Box child = b.removeChild();
	    MStyle mi = new MStyle(b);
	    mi.setAttribute(4,s);
	    b.addChild(mi);
	    mi.addChild(child);
	    child.setParent(mi);
	} else if (t.name.equals("\\displaystyle") || t.name.equals("\\textstyle")) {
	    parseBraced(b);
	    Box child = b.removeChild();
	    MStyle mi = new MStyle(b);
	    if (t.name.equals("\\textstyle"))
		mi.setAttribute(21,"false");	    	    
	    else
		mi.setAttribute(21,"true");	    
	    b.addChild(mi);
	    mi.addChild(child);
	    child.setParent(mi);
	} else if (t.name.equals("\\textsize") 
	    || t.name.equals("\\scriptsize") 
	    || t.name.equals("\\scriptscriptsize")) {
	    parseBraced(b);
	    Box child = b.removeChild();
	    MStyle mi = new MStyle(b);
	    if (t.name.equals("\\textsize"))
		mi.setAttribute(20,"0");
	    else if (t.name.equals("\\scriptsize"))
		mi.setAttribute(20,"1");
	    else // scriptscriptsize 
		mi.setAttribute(20,"2");
	    b.addChild(mi);
	    mi.addChild(child);
	    child.setParent(mi);
	} else {
	    parseBraced(b);
	    Box child = b.removeChild();
	    MStyle mi = new MStyle(b);
	    // When the braced group holds a single entity, that entity is unwrapped so the style wraps
	    // it directly. A command name not matched below falls through with no attribute set.
	    if (child.getNumChildren() == 1) child = child.removeChild();
	    if (t.name.equals("\\mathrm"))
		mi.setAttribute(2,"normal");
	    else if (t.name.equals("\\mathsf"))
		mi.setAttribute(3,"Helvetica");
	    else if (t.name.equals("\\mathtt"))
		mi.setAttribute(3,"Courier");
	    else if (t.name.equals("\\mathbf"))
		mi.setAttribute(1,"bold");
	    else if (t.name.equals("\\mathit"))
		mi.setAttribute(2,"italic");
	    b.addChild(mi);
	    mi.addChild(child);
	    child.setParent(mi);
	}
    }

    private void parseSymbol(Box b, Token t) {
	// lex the symbol, and add it to the tree
	MI mi = new MI(b);
	// The token is stored as an entity reference when it starts with a backslash, for example
	// "\alpha" becomes "&alpha;".
	mi.addData(get_XML_string(t));
	if (convertToFraktur || convertToCal || convertToBbb) {
	    // Both stored data fields are rewritten so the converted characters and their entity names
	    // match.
	    mi.setUData(convertFont(mi.udata));
	    mi.setAData(convertFontName(mi.adata));
	}
	b.addChild(mi);
    }

    private void parseNUMBER(Box b, Token t) {
	// lex the number, and add it to the tree
	MN mn = new MN(b);
	mn.addData(t.name);
	b.addChild(mn);
    }

    private void parseOp(Box b, Token t) {
	// lex the operator, and add it to the tree
	MO mo = new MO(b);
	mo.addData(get_XML_string(t));
	b.addChild(mo);
    }

    private void parseSpace(Box b, Token t)
	throws ParseException {

	// Matches names like "\rlap": the length 5 is greater than 4, substring(2,5) is "lap", and
	// charAt(1) is 'r'. Letters other than u, d, l and r leave the attribute unset.
	if (   t.name.length() > 4
		&& t.name.substring(2,5).equals("lap")) {
	    MPhantom p = new MPhantom(b);
	    b.addChild(p);
	    switch ( t.name.charAt(1) ) {
		case 'u':
		    p.setAttribute(48,"u");
		    break;
		case 'd':
		    p.setAttribute(48,"d");
		    break;
		case 'l':
		    p.setAttribute(48,"l");
		    break;
		case 'r':
		    p.setAttribute(48,"r");
		    break;
	    }
	    parseBraced(p);
	    return;
	}

	if (t.name.equals("\\phantom")) {
	    MPhantom p = new MPhantom(b);
	    b.addChild(p);
	    parseBraced(p);
	    return;
	}

	if (   t.name.equals("\\rule")
		|| t.name.equals("\\space")
		|| t.name.equals("\\mspace") ) {
	    // Reads exactly three literal brace arguments in source order; the first, second and third
	    // go to attributes 15, 16 and 14.
	    String arg = null;
	    String[] arg_list = new String[3];
	    for ( int i = 0; i < 3; i++) {
		arg = getLiteralArg("space/rule dimensions");
		arg_list[i] = arg;
	    }
	    MSpace s = new MSpace(b);
	    s.setAttribute(15,arg_list[0]);
	    s.setAttribute(16,arg_list[1]);	    
	    s.setAttribute(14,arg_list[2]);	    
	    b.addChild(s);
	    if (t.name.equals("\\rule")) s.setAttribute(49,"true");
	    return;
	}

	if (   t.name.equals("\\,")
		|| t.name.equals("\\!"))  {
	    MText mt = new MText(b);
	    if (t.name.equals("\\,"))
		mt.addData("&ThinSpace;");
	    else
		mt.addData("&NegativeThinSpace;");
	    b.addChild(mt);
	    return;
	}

	// Any other spacing command becomes text holding its entity name, for example "\quad" becomes
	// "&quad;".
	MText mt = new MText(b);
	mt.addData(get_XML_string(t));
	b.addChild(mt);
	return;
    }

    private void parseAccent(Box b, Token t)
	throws ParseException {
	MO mo = null;
	// Children end up as base, an empty MRow and the accent operator; the operator is created
	// first but appended only after the base is parsed.
	MUnderover mi = new MUnderover(b);
	b.addChild(mi);
	mi.setAttribute(28,"true");
	//try to get the entity name
	if (t.name.length() > 5 
		&& t.name.substring(1,5).equals("wide") ) {
	    //extensible accent
	    mo = new MO(mi);
	    mo.setAttribute(7,"true");
	    mo.addData("&"+t.name.substring(5)+";");
	} else {
	    mo = new MO(mi);
	    mo.addData(get_XML_string(t));
	}
	parseBraced(mi);
	mi.addChild(new MRow(mi));
	mi.addChild(mo);
    }

    private void parseAction(Box b, Token t)
	throws ParseException {

	if (   t.name.equals("\\href")
		|| t.name.equals("\\statusline")) {
	    // One literal argument feeds both attributes for \href; for \statusline it sets only one.
	    String fuselet;
	    if (t.name.equals("\\href"))
		fuselet = getLiteralArg("\\href");
	    else
		fuselet = getLiteralArg("\\statusline");

	    MAction mi = new MAction(b);
	    b.addChild(mi);
	    if (t.name.equals("\\href")) {
		mi.setAttribute(4,"#0000ff");
		mi.setAttribute(46,"link");
		mi.setAttribute(72,fuselet);
		mi.setAttribute(70,fuselet);
	    } else {
		mi.setAttribute(46,"statusline");
		mi.setAttribute(70,fuselet);
	    }
	    // init runs before the body is parsed for \href and \statusline but after both bodies for
	    // \toggle.
	    mi.init();
	    parseBraced(mi);
	} else if ( t.name.equals("\\bghilight") 
		|| t.name.equals("\\fghilight")) {	    
	    MAction mi = new MAction(b);
	    b.addChild(mi);
	    String s = "";
	    if (t.name.equals("\\bghilight"))
		s = getLiteralArg("\\bghilight");
	    else
		s = getLiteralArg("\\fghilight");
	    // Only checks that the text after the first character is hexadecimal; the parsed number
	    // itself is not kept.
	    try {
		int num = Integer.parseInt(s.substring(1),16);
	    } catch ( Exception e ) {
		throw new ParseException("invalid hilight color value", lexer);
	    }
	    mi.setAttribute(46,"highlight");
	    if (t.name.equals("\\bghilight"))
		mi.setAttribute(69,s);
	    else
		mi.setAttribute(68,s);
	    mi.init();
	    parseBraced(mi);
	} else if ( t.name.equals("\\toggle") ) {
	    MAction mi = new MAction(b);
	    b.addChild(mi);
	    mi.setAttribute(46,"toggle");
	    // Expected order is \toggle{first}{second}{literal}{literal}: the two bodies come before
	    // the two literal arguments.
	    parseBraced(mi);
	    parseBraced(mi);
	    mi.setAttribute(70,getLiteralArg("\\toggle"));
	    mi.setAttribute(71,getLiteralArg("\\toggle"));
	    mi.init();
	}
    }

    private void parseLoglike(Box b, Token t)
	throws ParseException {
	String arg = null;
	if (t.name.equals("\\mathop")) {
	    arg = getLiteralArg("\\mathop");
	} else {
	    // The name loses its backslash, so "\sin" is stored as the operator text "sin".
	    arg = t.name.substring(1);
	}
	MO mo = new MO(b);
	mo.setAttribute(12,"true");
	mo.addData(arg);
	b.addChild(mo);
	return;
    }

    private void parseDelim(Box b, Token t) {
	MO mo = new MO(b);
	// Delimiters get attribute 7 set to "false", the opposite of the "true" given to wide accents
	// and braces.
	mo.setAttribute(7,"false");
	mo.addData(get_XML_string(t));
	b.addChild(mo);
	return;
    }

    private void parseSpecial(Box b, Token t)
	throws ParseException {
	// we've go to handle the special characters ^, _, and '
	if (t.name.equals("^")) {
	    parseSup(b,t);
	} else if (t.name.equals("_")) {
	    parseSub(b,t);
	} else if (t.name.equals("'")) {
	    MO mi = null;
	    MSup mc = null;
	    // The previous sibling becomes the base of an MSup whose single operator collects one
	    // &prime; per consecutive quote, so "f''" gets two.
	    Box oldparent = b.removeChild();
	    mc = new MSup(b);
	    b.addChild(mc);
	    mc.addChild(oldparent);
	    oldparent.setParent(mc);
	    mi = new MO(mc);
	    // The loop stops at the first non-quote token or at the end of input; in the end-of-input
	    // case t is still "'" and nothing is pushed back.
	    while (t.name.equals("'")) {
		mi.addData("&prime;");
		if (lexer.hasMoreTokens() != true) {
		    break;
		}
		t = lexer.nextToken();
	    }
	    if (! t.name.equals("'")) {
		lexer.pushBack();
	    }
	    mc.addChild(mi);
	}
    }

    private void parseSchema(Box b, Token t)
	throws ParseException {

	if (   t.name.equals("\\frac")
		|| t.name.equals("\\binom")) {
	    parseFrac(b, t.name.equals("\\frac"));
	} else if (t.name.equals("\\sqrt")) {
	    parseSqrt(b);
	} else if (t.name.equals("\\root")) {
	    parseRoot(b);
	} else if (t.name.equals("\\_")) {
	    parsePreScripts(b,t);
	} else if (t.name.equals("\\^")) {
	    parsePreScripts(b,t);
	} else if (t.name.equals("\\left") || t.name.equals("\\floatleft")) {
	    parseLeft(b,t);
	} else if (t.name.equals("\\text")) {
	    parseText(b);
	} else if (t.name.equals("\\overset") || t.name.equals("\\underset")) {
	    parseOverUnder(b,t.name.equals("\\overset"));
	} else if (t.name.equals("\\overbrace") || t.name.equals("\\underbrace")) {
	    parseOverUnderBrace(b,t.name.equals("\\overbrace"));
	} else if (t.name.equals("\\overline") || t.name.equals("\\underline")) {
	    parseOverUnderLine(b,t.name.equals("\\overline"));
	} else if (t.name.equals("\\tensor")) {
	    parseTensor(b);
	} else if (t.name.equals("\\multiscripts")) {
	    parseMultiscripts(b);
	}
    }

    private void parseArray(Box b, Token t)
	throws ParseException {
	// Only \array and \mtable reach the body; other tokens of this type raise an error here.
	if ( !(   t.name.equals("\\array")
		|| t.name.equals("\\mtable")) ) {
	    throw new ParseException("array command out of context", lexer);
	}
	MTable mt = new MTable(b);
	b.addChild(mt);
	// parse the format list
	strip_first_brace("while parsing \\array");
	Token tt = safeGetToken ("missing }; unexpected EOF");
	// An optional \arrayopts group may come first, before the rows, and applies to the whole
	// table.
	if (tt.name.equals("\\arrayopts")) {
	    parseArrayOpts(mt, 0);
	    tt = safeGetToken("missing }; unexpected EOF");
	}
	// Each row begins by pushing its first token back so parseArrayRow can inspect it; the loop
	// ends at the closing "}" of the array body.
	while (! tt.name.equals("}")) {
	    lexer.pushBack();
	    parseArrayRow(mt);
	    tt = safeGetToken("missing }; unexpected EOF");
	}
    }

    private void parseSup(Box b, Token t)
	throws ParseException {

	Box oldparent = b.removeChild();
	if (oldparent == null) {
	    throw new ParseException("no base for ^", lexer);
	}

	String classname = oldparent.getClass().getName();
	Box mc = null;
	boolean movable_limits = false;
	// For an MUnderover, the code descends through wrappers to its innermost base to see if it is
	// a movable-limits operator that takes scripts in the same way as an MSubsup.
	if (classname.equals("welmefen.schema.MUnderover")) {
	    Box un = oldparent.getChild(0);
	    while (base_check(un)) {
		un = un.getChild(0);
	    }
	    movable_limits = movable_limits_check(un);
	}

	if (   classname.equals("welmefen.schema.MSubsup") 
		|| movable_limits) {
	    // Takes the last child, the superscript slot. For "x_1^2", the "_" built MSubsup(x, 1,
	    // empty MRow); the empty slot is dropped and "2" is parsed into its place, so no new
	    // wrapper is made.
	    Box oldparent2 = oldparent.removeChild();
	    if (   oldparent2.getClass().getName().equals("welmefen.schema.MRow")
		    && (oldparent2.getChild(0) == null) ) {
		parseSingleScript(oldparent);
		b.addChild(oldparent);
		return;
	    } else {
		// The slot is already filled, so it is restored and the whole box becomes the base of a
		// new wrapper, as in "x^2^3".
		oldparent.addChild(oldparent2);
	    }
	}

	Box un = oldparent;
	while (base_check(un)) un = un.getChild(0);
	if (movable_limits_check(un))
	    mc = new MUnderover(b);
	else
	    mc = new MSubsup(b);
	mc.addChild(oldparent);
	// The empty MRow holds the subscript position, so a later "_" can fill it.
	mc.addChild(new MRow(mc));
	parseSingleScript(mc);
	b.addChild(mc);
    }

    private void parseSub(Box b, Token t)
	throws ParseException {
	Box oldparent = b.removeChild();
	if (oldparent == null) {
	    throw new ParseException("no base for _", lexer);
	}

	String classname = oldparent.getClass().getName();
	boolean movable_limits = false;
	if (classname.equals("welmefen.schema.MUnderover")) {
	    Box un = oldparent.getChild(0);
	    while (base_check(un)) un = un.getChild(0);
	    movable_limits = movable_limits_check(un);
	}

	if (   classname.equals("welmefen.schema.MSubsup") 
		|| movable_limits) {
	    // Both script slots are taken off so the subscript slot can be tested while the base stays
	    // the first child.
	    Box oldparent2 = oldparent.removeChild(); // superscript
	    Box oldparent3 = oldparent.removeChild(); // subscript
	    if (   oldparent3.getClass().getName().equals("welmefen.schema.MRow")
		    && (oldparent3.getChild(0) == null) ) {
		parseSingleScript(oldparent);
		// The superscript is re-added after the new subscript, keeping the order base, subscript,
		// superscript.
		oldparent.addChild(oldparent2);
		b.addChild(oldparent);
		return;
	    } else {
		oldparent.addChild(oldparent3);
		oldparent.addChild(oldparent2);
	    }
	}

	Box mc = null;
	Box un = oldparent;
	while (base_check(un)) un = un.getChild(0);
	if (movable_limits_check(un))
	    mc = new MUnderover(b);
	else
	    mc = new MSubsup(b);	    
	mc.addChild(oldparent);
	parseSingleScript(mc);
	// The trailing empty MRow reserves the superscript slot for a following "^".
	mc.addChild(new MRow(mc));
	b.addChild(mc);
    }

    private void parsePreScripts(Box b, Token t)
	throws ParseException {
	int key = 0;
	MMultiscripts mc = new MMultiscripts(b);
	b.addChild(mc);
	// prekey is true when the first prescript is a superscript ("\^"); it decides which of the two
	// scripts is the subscript when they are re-added.
	boolean prekey = t.name.equals("\\^");
	Box pre = null;
	Box pre2 = null;
	Token next = null;

	// first, prescript
	parseBraced(mc); // get first child
	pre = mc.removeChild();	// detach it from prescripts mult...
	next = lexer.nextToken();
	// A second prescript is paired only if it is the other kind; for "\^{a}\_{b}{x}", pre is a and
	// pre2 is b.
	if(   (prekey && next.name.equals("\\_"))
		|| ( (! prekey) && next.name.equals("\\^") ) ) {
	    key = 1;
	    parseBraced(mc); // get the matching second prescript
	    pre2 = mc.removeChild();	// detach it from prescripts mult...
	} else {
	    lexer.pushBack();
	    pre2 = new MRow(mc);
	}
	// then either further prescripts or the base
	next = lexer.nextToken();
	// With a full pair, any further "\_" or "\^" starts another prescript group; with a single
	// prescript, only the same kind does, as in "\^{a}\^{b}{x}". The nested MMultiscripts then
	// stands in as the base.
	if( (   key != 0
		&& (   next.name.equals("\\_")
		    || next.name.equals("\\^")) )
		|| (   key == 0 
		    && prekey
		    && next.name.equals("\\^") )
		|| (   key == 0
		    && (! prekey) 
		    && next.name.equals("\\_") ) ) { 
	    parsePreScripts(mc,next);
	} else {
	    lexer.pushBack();
	    parseBraced(mc);
	}
	// signal end of postscripts
	mc.postscripts_done();

	// add the prescripts, subscript first
	if (prekey) {
	    mc.addChild(pre2);
	    mc.addChild(pre);
	} else {
	    mc.addChild(pre);
	    mc.addChild(pre2);
	}
    }

    private void parseSingleScript(Box b)
	throws ParseException {

	// A script is either a braced group or one bare symbol, number or operator; anything else,
	// such as an unbraced command, must be wrapped in braces.
	Token t = safeGetToken("script missing; unexpected EOF");
	if (t.type == 8192) { // opening brace
	    lexer.pushBack();
	    parseBraced(b);
	} else if (  (t.type == 2)
		|| (t.type == 4)
		|| (t.type == 8) ) { // symbol, number or operator
		    lexer.pushBack();
		    parseEntity(b);
		} else {
		    throw new ParseException("missing {; expression must be wrapped in braces", lexer);
		}
    }

    private void parseFrac(Box b, boolean is_frac)
	throws ParseException {

	MFrac mv = new MFrac(b);
	// \binom reuses the fraction box with attribute 24 set to "0".
	if (!is_frac) mv.setAttribute(24,"0");
	b.addChild(mv);
	parseSingleScript(mv); // numerator
	parseSingleScript(mv); // denominator
    }

    private void parseSqrt(Box b) throws ParseException {
	MSqrt mv = new MSqrt(b);
	b.addChild(mv);
	parseSingleScript(mv);
    }

    private void parseRoot(Box b)
	throws ParseException {
	Box mc;
	MRoot mr = new MRoot(b);
	b.addChild(mr);
	// The first braced argument is the index; it is taken back and re-added after the base, so the
	// children are base then index.
	parseBraced(mr);
	mc = mr.removeChild();
	parseBraced(mr);
	mr.addChild(mc);
    }

    private void parseLeft(Box b, Token t)
	throws ParseException {
	boolean is_floatleft = t.name.equals("\\floatleft");
	Token left1 = safeGetToken("delimiter missing; unexpected EOF");
	MRow mr = new MRow(b);
	b.addChild(mr);
	// The opening delimiter is optional; a non-delimiter token is pushed back and parsed as part
	// of the body.
	if (   left1.type == 256 ) { // delimiter
	    MO mo = new MO(mr);
	    mr.addChild(mo);
	    if (is_floatleft)
		mo.setAttribute(8,"false");
	    mo.addData(get_XML_string(left1));
	} else {
	    lexer.pushBack();
	}
	// ok, now parse everything up to the right
	parseSequence(mr, RIGHT);
	/* we unnecessarily added an extra mrow here. Get rid of it */
	/* messy, but fulfills the assumption that the mrow which contains
	   the \right also contains only entities */
	Box mc = mr.removeChild();
	for ( int i = 0; i < mc.getNumChildren(); i++) {
	    mr.addChild(mc.getChild(i));
	}
    }

    private void parseRight(Box b, Token t)
	throws ParseException {
	/* note: \right now stores the right `delimiter' as a sibling to
	   the array of entities making up the body. This goes right along
	   with the assumption (created by parseSequence) that every
	   mrow with a right delimiter has only entities as children. */
	boolean is_floatright = t.name.equals("\\floatright");
	// A \right at the very end of input adds nothing; a token that is not a delimiter is pushed
	// back for the enclosing sequence.
	if (lexer.hasMoreTokens() != true) return;
	Token t2 = lexer.nextToken();
	if (t2.type != 256) { // not a delimiter
	    lexer.pushBack();
	} else {
	    MO mo = new MO(b);
	    b.addChild(mo);
	    if (is_floatright)
		mo.setAttribute(8,"false");
	    mo.addData(get_XML_string(t2));
	}
    }

    private void parseText(Box b) throws ParseException {
	MRow mr;
	strip_first_brace("while parsing \\text");
	// Only the first token is read in normal mode; later tokens use nextTextToken until the
	// closing brace.
	Token t = safeGetToken("missing }; unexpected EOF");
	mr = new MRow(b);
	mr.setAttribute(3,"TimesRoman");
	mr.setAttribute(1,"normal");
	mr.setAttribute(2,"normal");
	b.addChild(mr);
	while (! t.name.equals("}")) {
	    if (! t.name.equals("$")) {
		// guess it's just plain old text
		MI mi = new MI(mr);
		mr.addChild(mi);
		mi.addData(get_XML_string(t));
	    } else {
		// The math part and the following text become new sibling MRows of b, not children of the
		// text row, so b alternates text and math rows.
		MRow m1 = new MRow(b);
		b.addChild(m1);
		// OK, recursively parse the tokens in $'s as if we're
		// at the top level of the equation.
		this.parseSequence(m1,DOLLAR);
		// make a new MRow for the text following the second $
		mr = new MRow(b);
		mr.setAttribute(3,"TimesRoman"); 
		mr.setAttribute(1,"normal");
		mr.setAttribute(2,"normal");
		b.addChild(mr);
	    }
	    // Text must be closed by "}" before the input ends.
	    if (! lexer.hasMoreTokens() ) {
		throw new ParseException("missing }; unexpected EOF", lexer);
	    }
	    t = lexer.nextTextToken();
	}
    }

    private void parseOverUnder(Box b, boolean is_over)
	throws ParseException {
	Box mc = null;
	Box mc2 = null;
	MUnderover mu = new MUnderover(b);
	b.addChild(mu);

	parseBraced(mu);
	if (is_over) {
	    mc = mu.removeChild();
	    if (mc == null) mc = new MRow(mu);
	    mc2 = new MRow(mu);
	} else {
	    mc2 = mu.removeChild();
	    if (mc2 == null) mc2 = new MRow(mu);
	    mc = new MRow(mu);
	}
	parseBraced(mu);
	mu.addChild(mc2);
	mu.addChild(mc);
    }

    private void parseOverUnderBrace(Box b, boolean is_over)
	throws ParseException {
	Box mc2 = null;
	Box mc = null;
	MUnderover mu = new MUnderover(b);
	b.addChild(mu);

	if (is_over) {
	    mc = new MO(mu);
	    mc.setAttribute(7,"true");
	    mc.addData("&cub;");
	    mc2 = new MRow(mu);
	} else {
	    mc2 = new MO(mu);
	    mc2.setAttribute(7,"true");
	    mc2.addData("&clb;");
	    mc = new MRow(mu);
	}
	parseBraced(mu);
	mu.addChild(mc2);
	mu.addChild(mc);
    }

    private void parseOverUnderLine(Box b, boolean is_over)
	throws ParseException {
	Box mc2 = null;
	Box mc = null;
	MUnderover mu = new MUnderover(b);
	b.addChild(mu);

	if (is_over) {
	    // Same layout as the braces, with a bar operator that is not marked stretchy.
	    mc = new MO(mu);
	    mc.addData("&bar;");
	    mc2 = new MRow(mu);
	} else {
	    mc2 = new MO(mu);
	    mc2.addData("&bar;");
	    mc = new MRow(mu);
	}
	parseBraced(mu);
	mu.addChild(mc2);
	mu.addChild(mc);
    }

    private void parseTensor(Box b)
	throws ParseException {
	MMultiscripts mc = new MMultiscripts(b);
	b.addChild(mc);
	// The base comes first in the source, followed by one group of scripts.
	parseBraced(mc);
	parseTensorArguments(mc);
    }

    private void parseMultiscripts(Box b)
	throws ParseException {
	MMultiscripts mc = new MMultiscripts(b);
	b.addChild(mc);

	// Prescripts appear before the base in the source, so they are parsed into a temporary box
	// that is never added to the tree, then moved after the postscripts.
	Box tmp = new Box(b);
	parseTensorArguments(tmp);	// parse prescripts first
	parseBraced(mc);                // parse the base       
	parseTensorArguments(mc);	// then postscripts
	mc.postscripts_done();		// signal end of postscripts     
	// move the prescripts to follow the base
	for (int i=0; i < tmp.children.size(); i++) {
	    mc.addChild(tmp.getChild(i));
	    tmp.getChild(i).setParent(mc);
	}
    }

    private void parseTensorArguments(Box b) 
	throws ParseException {
	/*
	   slightly tricky arg parser; must allow script order to be
	   arbitrary with no missing mrows or other nonsense on either
	   side
	   */
	strip_first_brace("while parsing \\tensor or \\multiscripts");
	Token tt = safeGetToken("missing }; unexpected EOF in \\tensor or \\multiscripts.");
	// Scripts are stored as subscript, superscript pairs, and tempbox fills any missing member.
	// "^a" gives [tempbox, a]; "^a_b" then removes a and tempbox and gives [b, a]; "_a_b" gives
	// [a, tempbox, b, tempbox].
	boolean accepting = true;
	boolean superscript = false;
	Box tempbox = new Box(b);
	// The first token is tested before the loop condition, so empty braces "{}" raise the "Only ^
	// and _" error.
	do {
	    if ( tt.name.equals("^") ) {
		if (accepting) {
		    b.addChild(tempbox);
		    parseSingleScript(b);
		    accepting = true;
		    superscript = true;
		} else {
		    parseSingleScript(b);
		    accepting = true;
		}
	    } else if ( tt.name.equals("_") ) {
		if (accepting) {
		    if (superscript) {
			Box temp2 = b.removeChild();
			b.removeChild();
			parseSingleScript(b);
			b.addChild(temp2);
			accepting = true;
			superscript = false;
		    } else {
			parseSingleScript(b);
			accepting = false;
			superscript = false;
		    }
		} else {
		    b.addChild(tempbox);
		    parseSingleScript(b);
		    accepting = false;
		    superscript = false;
		}
	    } else {
		throw new ParseException("Only ^ and _ are allowed in tensor arguments.",lexer);
	    }
	    tt = safeGetToken("missing }; unexpected EOF in \\tensor or \\multiscripts.");
	} while (! tt.name.equals("}"));
	// An odd trailing subscript gets its superscript placeholder here, so the children always pair
	// up.
	if (!accepting) b.addChild(tempbox);
    }

    private void parseArrayRow(Box b)
	throws ParseException {
	MTr mt = new MTr(b);
	b.addChild(mt);
	Token t = safeGetToken("missing }; unexpected EOF");
	// Check for arrayopt list, parse it if we have to
	if (t.name.equals("\\rowopts")) {
	    parseArrayOpts(mt,1);
	    t = safeGetToken("premature end of array row; unexpected EOF");
	}
	// accept data from each cell of our row
	while ( (! t.name.equals("}")) && (! t.name.equals("\\\\")) ) {
	    lexer.pushBack();
	    parseArrayCell(mt);
	    t = safeGetToken("missing }; unexpected EOF");
	}
	// The array's closing brace is pushed back for parseArray's loop; a row terminator is simply
	// consumed.
	if (t.name.equals("}")) lexer.pushBack();

	// an empty row still gets a single blank cell
	if ( mt.getNumChildren() == 0 ) {
	    MTd mc = new MTd(mt);
	    MI mo = new MI(mc);
	    mo.addData(" ");
	    mc.addChild(mo);
	    mt.addChild(mc);
	}
    }

    private void parseArrayCell(Box b)
	throws ParseException {
	MTd mc = new MTd(b);
	b.addChild(mc);
	Token t = safeGetToken("missing }; unexpected EOF");
	if (t.name.equals("\\cellopts")) {
	    parseArrayOpts(mc,2);
	} else lexer.pushBack();
	// "&" ends the cell and is consumed; "\\\\" and "}" are pushed back so parseArrayRow sees
	// them.
	parseSequence(mc,AMPERSAND|BACKSLASH|BRACE);
    }

    /**
     * type is 0 for the whole array, 1 for a row and 2 for a cell, as passed by the callers.
     */
    private void parseArrayOpts(Box b, int type)
	throws ParseException {
	String s;
	strip_first_brace(" while parsing \\arrayopts");
	Token t = safeGetToken("missing }; unexpected EOF");
	while (! t.name.equals("}")) {
	    // Every option command, including ones that only print a warning, is followed by one
	    // literal brace argument.
	    s = getLiteralArg("array/row/cell option");
	    /* process simplified \padding, \align and \collayout
	       commands */
	    if (t.name.equals("\\padding")) {
		ArrayOpt argrai = parseOption("\\rowspacing",s,type);
		b.setAttribute(argrai.index, argrai.value);
		// derive column and frame spacing from the padding
		float vpad = 0.0f; float hpad = 0.0f; float fv=0.0f; float fh=0.0f;
		// A non-numeric padding throws NumberFormatException, which is not turned into a
		// ParseException. For "1.0": row spacing "1.0", column spacing "0.8", frame spacing "0.4
		// 0.5".
		vpad = Float.valueOf(s).floatValue();
		hpad = .8f*vpad;
		fh = .4f*vpad;
		fv = .5f*vpad;
		argrai = parseOption("\\columnspacing",String.valueOf(hpad),type);
		b.setAttribute(argrai.index, argrai.value);
		argrai = parseOption("\\framespacing",String.valueOf(fh)+" "+String.valueOf(fv),type);
		b.setAttribute(argrai.index, argrai.value);
	    } else if (t.name.equals("\\collayout")) {
		System.err.println("WARNING: \\arrayopt{\\collayout} is now divided between the array options \\colalign and \\collines.");
		String colalign = "";
		String collines = "";
		// add the right stuff to colalign, strip the lines out
		StringTokenizer toker = new StringTokenizer(s);
		boolean on_a_line = true;
		while (toker.hasMoreTokens()) {
		    String token = toker.nextToken();
		    // Tokens starting with 's' or 'd' are line entries and all others are alignments. "c s
		    // l d r" gives colalign "c l r " and collines "s d "; "c l" gives collines "none " to
		    // fill the missing entry between the columns.
		    if ((token.charAt(0) != 's') && (token.charAt(0) != 'd')) {
			// an alignment.
			if (on_a_line == false) {
			    // we have to fill in a hole for collines.
			    collines = collines + "none ";
			}
			colalign = colalign + token + " ";
			on_a_line = false;
		    } else {
			if (on_a_line == false) {
			    collines = collines + token + " ";
			    on_a_line = true;
			} // else, we're at the start or on a new 
			// line. Just ignore this token.
		    }
		}
		if (collines.equals("") == false) {
		    ArrayOpt argrai = parseOption("\\collines",collines,type);
		    b.setAttribute(argrai.index, argrai.value);
		}
		ArrayOpt argrai = parseOption("\\colalign",colalign,type);
		b.setAttribute(argrai.index, argrai.value);
	    } else if (t.name.equals("\\underline")) {
		System.err.println("WARNING: \\rowopt{\\underline} is no longer supported.\nUse \\arrayopt{\\rowlines{}}");
	    } else if (   (type == 1)    // row
		    && (t.name.equals("\\align")) ) {
		System.err.println("WARNING: \\rowopt{\\align} is now implemented as \\rowopt{\\rowalign}");
		ArrayOpt argrai = parseOption("\\rowalign",s,type);
		b.setAttribute(argrai.index, argrai.value);
	    } else {
		ArrayOpt argrai = parseOption(t.name, s, type);
		b.setAttribute(argrai.index, argrai.value);
	    }
	    t = safeGetToken("missing }; unexpected EOF");
	}
    }

    private ArrayOpt parseOption(String opt, String arg, int type)
	throws ParseException {
	// Validation is left to ArrayOpt's constructor; any exception it throws is reported as a
	// ParseException.
	try {
	    return new ArrayOpt(opt, arg, type);
	} catch (Exception e) {
	    throw new ParseException("invalid array/row/cell option value", lexer);
	}
    }

    /**
     * "\alpha" gives "&alpha;". Any other token name is returned as it is.
     */
    private String get_XML_string(Token t) {
	// Assumes a non-empty token name, since charAt(0) is read first.
	if (t.name.charAt(0) == '\\') {
	    return "&"+t.name.substring(1)+";";
	} else {
	    return t.name;
	}
    }

    private void strip_first_brace(String prefix)
	throws ParseException {
	// get the next token in the stream; if it isn't {,
	// throw an exception
	Token t = null;
	if (! lexer.hasMoreTokens()) {
	    throw new ParseException("missing {; unexpected EOF " + prefix, lexer);
	}
	t = lexer.nextToken();
	// Only a token named exactly "{" counts; prefix is appended to the error text for context.
	if (! t.name.equals("{")) {
	    throw new ParseException("missing {; unexpected EOF " + prefix, lexer);
	}
    }

    private Token safeGetToken(String error)
	throws ParseException {
	/* extract a token from the lexer; if we hit EOF, throw an exception */
	if ( ! lexer.hasMoreTokens() ) {
	    throw new ParseException(error, lexer);
	}
	return lexer.nextToken();
    }

    private Token safeGetTextToken(String error)
	throws ParseException {
	/* extract a token from the lexer; if we hit EOF, throw an exception */
	if ( ! lexer.hasMoreTokens() ) {
	    throw new ParseException(error, lexer);
	}
	// Same end-of-input check as safeGetToken, but the next token is read with the lexer's
	// text-mode method.
	return lexer.nextTextToken();
    }

    private String getLiteralArg(String loc)
	throws ParseException {
	// this function handles the placement of strings of literals
	// within the special symbols {}.
	// used in parsing \toggle, \href, \statusline.
	// includes all the contents of ascii text between opening and
	// closing braces, and does not interpret any special characters.
	// (i.e. if \alpha is within the braces, literally the string
	// "\alpha" is returned)
	Token t = null;
	String s = "";

	// strip the first brace
	strip_first_brace("missing { after " + loc);

	// extract a token from the lexer
	t = safeGetToken("missing } after " + loc + "; unexpected EOF");

	// loop spinning and getting tokens until we hit the closing
	// brace, appending everything to our local string as we go.
	while (! t.name.equals("}")) {
	    if (t.name.equals("\n")) {
		/* newlines become spaces */
		s = s + " ";
	    } else {
		s = s + t.name;
	    }
	    // extract a token from the lexer
	    t = safeGetTextToken("missing }; unexpected EOF parsing "+ loc +" argument");

	}
	return s;
    }

    private String convertFont(String data) {
	int upperOffset = 0;
	int lowerOffset = 0;
	// If more than one flag is set, Fraktur takes precedence, then Bbb, then Cal. With Fraktur,
	// 'A' (0x41) becomes 0x41 + 0xe4c3 = 0xe504.
	if (convertToFraktur) upperOffset = 0xe4c3;
	else if (convertToBbb) upperOffset = 0xe4f7;
	else if (convertToCal) upperOffset = 0xe45b;
	if (convertToFraktur) lowerOffset = 0xe4bd;
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < data.length(); i++) {
	    // Uppercase letters are always shifted; lowercase letters are shifted only for Fraktur,
	    // and all other characters are copied unchanged.
	    if (Character.isUpperCase(data.charAt(i)))
		sb.append((char) (data.charAt(i) + upperOffset));
	    else if (convertToFraktur && 
		Character.isLowerCase(data.charAt(i))) 
		sb.append((char) (data.charAt(i) + lowerOffset));
	    else
		sb.append(data.charAt(i));
	}
	return sb.toString();
    }

    private String convertFontName(String adata) {
	String offset = "";
	// Each converted letter becomes an entity, for example "aB" under \mathcal becomes "a&cal_B;".
	// With no flag set, the text is returned unchanged.
	if (convertToFraktur) offset = "&frak_";
	else if (convertToCal) offset = "&cal_";
	else if (convertToBbb) offset = "&Bbb_";
	else return adata;
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < adata.length(); i++) {
	    if (Character.isUpperCase(adata.charAt(i)) ||
		(convertToFraktur && Character.isLowerCase(adata.charAt(i)))) 
		sb.append(offset+adata.charAt(i)+";");
	    else
		sb.append(adata.charAt(i));
	}
	return sb.toString();
    }

    private boolean movable_limits_check(Box b) {
	// True only for an operator box whose text the OperatorDictionary marks as movescripts.
	if (   b.getClass().getName().equals("welmefen.schema.MO")
		&& OperatorDictionary.lookUp(b.udata).movescripts)
	    return true;
	else
	    return false;
    }

    /**
     * True for a single-child MRow or any script wrapper listed in baseCheck, so callers keep
     * going down to child 0. For an MSubsup whose base is an MRow holding one operator, the walk
     * ends at that operator.
     */
    protected boolean base_check(Box b) {
	String name = b.getClass().getName();
	if ( ("welmefen.schema.MRow".equals(name))
		&& (b.getNumChildren() == 1) )
	    return true;
	return baseCheck.containsKey(name);
    }
}
