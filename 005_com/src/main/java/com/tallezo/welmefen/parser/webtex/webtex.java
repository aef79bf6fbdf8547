/*
 * Turns TeX-like markup into a tree of MathML boxes by recursive descent over the tokens of a
 * Lexer. The public parse first expands macros if a macro string is given and keeps the expanded
 * text for expandedSrc. It then builds a new lexer and calls parseSequence, which hands each token
 * to parseEntity and from there to a parser for that token type. All parsers share the one lexer
 * and use pushBack to un-read a token they only peeked at. Scripts and primes work by taking the
 * last child already added to the current box and wrapping it. The font flags are instance state,
 * switched on around a braced argument and read when symbols are built.
 */
package com.tallezo.welmefen.parser.webtex;

import com.tallezo.welmefen.constants.AttributeConstants;
import com.tallezo.welmefen.constants.OperatorDictionary;
import com.tallezo.welmefen.parser.Parser;
import com.tallezo.welmefen.schema.Box;
import com.tallezo.welmefen.schema.MAction;
import com.tallezo.welmefen.schema.MFrac;
import com.tallezo.welmefen.schema.MI;
import com.tallezo.welmefen.schema.MMultiscripts;
import com.tallezo.welmefen.schema.MN;
import com.tallezo.welmefen.schema.MO;
import com.tallezo.welmefen.schema.MOver;
import com.tallezo.welmefen.schema.MPadded;
import com.tallezo.welmefen.schema.MPhantom;
import com.tallezo.welmefen.schema.MRoot;
import com.tallezo.welmefen.schema.MRow;
import com.tallezo.welmefen.schema.MSpace;
import com.tallezo.welmefen.schema.MSqrt;
import com.tallezo.welmefen.schema.MStyle;
import com.tallezo.welmefen.schema.MSub;
import com.tallezo.welmefen.schema.MSubsup;
import com.tallezo.welmefen.schema.MSup;
import com.tallezo.welmefen.schema.MTable;
import com.tallezo.welmefen.schema.MTd;
import com.tallezo.welmefen.schema.MText;
import com.tallezo.welmefen.schema.MTr;
import com.tallezo.welmefen.schema.MUnder;
import com.tallezo.welmefen.schema.MUnderover;
import com.tallezo.welmefen.util.ErrorHandler;

import java.io.PrintStream;
import java.io.StringReader;
import java.util.StringTokenizer;

/**
 *
 * This is the actual WebTex parser. It turns TeX-like markup into a tree
 * of MathML boxes.
 *
 **/
public class webtex extends Parser implements AttributeConstants, TokenTypes {

    static final String 	copyright = "Webtex: Copyright (c) 1997 Example Institute";

    static PrintStream		so = System.out;
    /**
     * Static, so it is shared by every instance and the handler from the latest four-argument
     * parse call wins; the three-argument parse only reports macro failures when it is non-null.
     */
    static ErrorHandler 	err = null;

    /**
     * Replaced on each parse call; every other parse method reads from it, so they may only run
     * after parse has created it.
     */
    Lexer			lexer = null;

    boolean			unary = false;

    /**
     * Each flag is set just before a \mathfr, \mathcal or \mathbb argument is parsed and cleared
     * right after, so only symbols inside that argument are converted.
     */
    boolean			convertToFraktur = false,
				convertToCal = false,
				convertToBbb = false;

    /**
     * Bit flags that callers OR together into parseSequence's branch, for example
     * BACKSLASH|AMPERSAND|BRACE = 22 for an array cell; EOF is 0, so a top-level sequence ends
     * only at end of input.
     */
    static final int		EOF = 0, DOLLAR = 1, AMPERSAND = 2, BACKSLASH = 4,
				RIGHT = 8, BRACE = 16;



    /**
     * Holds the text actually handed to the lexer, which is the macro-expanded form when expansion
     * succeeded.
     */
    String equation = "";


    /**
     * Parse the given TeX string into the box passed, reporting through
     * the given error handler.
     *
     **/
    public void parse( String equation, String macroString, Box box, ErrorHandler et )
        throws ParseException{
	// Stored before parsing so that the inner parse can report a macro expansion failure through
	// this handler.
	webtex.err = et;
	try{
	    // The tree is built under box.ppeer, not under box itself, and the same peer is normalized
	    // once parsing succeeds.
	    parse(equation,macroString,box.ppeer);
	    Box.normalize(box.ppeer);
	} catch(ParseException pe){
	   // Syntax errors pass through to the caller.
	   throw pe;
	} catch (Exception e){
	    // other failures are ignored
	}
    }

    /**
     * Returns what the latest parse call lexed: the expanded text, or the raw input when there
     * were no macros or expansion failed; it is empty before any parse.
     */
    public String expandedSrc(){
	return equation;
    }

    /**
     * Parse the given TeX string into the box passed. If a macro string is
     * given, the macros are expanded first.
     *
     **/
    public void parse ( String equation, String macroString, Box box ) throws
    ParseException {

	    if(macroString != null){
		// Macro definitions are read from macroString, then applied to the equation.
		WebtexMacroParser macroParser = new WebtexMacroParser( new StringReader ( macroString ) );	

    	    	    try{
    	    	    	this.equation = macroParser.expandString(equation);
	    	    } catch (Exception e){
			// On expansion failure the unexpanded equation is parsed instead, so a bad macro file
			// still lets plain input through.
			this.equation = equation;
			if (err != null) err.println("Macro Expansion Failed: " + e.getMessage() );
		    }
	    }else{
		 this.equation = equation;
	    }
	    
	StringReader reader = new StringReader( this.equation );
	// A new lexer for each call, so no token state carries over from an earlier parse.
	lexer = new Lexer( reader );
	// Branch 0 allows no terminator, so any ending delimiter at top level becomes an "unexpected
	// ending delimiter" error.
	parseSequence( box, 0 );	
	
    }


    /**
     *
     * This method parses a sequence of entities.  branch is used to
     * specify possible boundary conditions. branch is the logical or
     * of the possible boundary conditions [DOLLAR, AMPERSAND, BACKSLASH,
     * RIGHT, BRACE] ie if branch = 3 then the parse can terminate on a $ or a &.
     *
     **/
    public void parseSequence( Box box, int branch ) throws ParseException {

	// Each call adds exactly one new MRow to box; callers such as parseFont and parseLeft rely on
	// this and take that row back with removeChild.
	MRow	row = new MRow( box );
	
	box.addChild( row );

	while( lexer.hasMoreTokens() ) {

	    Token token = lexer.nextToken();

	    if( token.type == 8192 ) { // braced group
		// Pushed back because parseBraced reads and checks the opening brace itself.
		lexer.pushBack();
		parseBraced( row );
	    } else if( token.type == 16384 ) { // ending delimiter
		if( token.name.equals( "}" ) && (branch & BRACE) != 0 ) {
		    // The brace is left for parseBraced, which consumes it and confirms that the group
		    // closed.
		    lexer.pushBack();
		    return;
		} else if( token.name.equals( "$" ) && (branch & DOLLAR) != 0 ) {
		    // The dollar is consumed; parseText uses this to end an inline math run.
		    return;
		} else if( token.name.equals( "\\\\" ) && (branch & BACKSLASH) != 0 ) {
		    // When AMPERSAND is also allowed (an array cell), the row break is pushed back so
		    // parseArrayRow sees it and ends the row; a bare & is consumed, so the row goes on to
		    // its next cell.
		    if( (branch & AMPERSAND) != 0 ) lexer.pushBack();
		    return;
		} else if( token.name.equals( "&" ) && (branch & AMPERSAND) != 0 ) {
		    return;
		} else if ( (token.name.equals( "\\right" ) || token.name.equals( "\\floatright" )) && (branch & RIGHT) != 0 ) {
		    // The closing delimiter is added to this row, so it ends up in the same row as the
		    // \left contents.
		    parseRight( row, token );
		    return;
		} else {
		    // Reached for any ending delimiter the current branch does not allow.
		    throw new ParseException( "unexpected ending delimiter", lexer );
		}		

	    } else {
		// parseEntity reads its own token, so the peeked one is returned first.
		lexer.pushBack();
		parseEntity( row );
	    }

	}

	// Running out of tokens ends the sequence quietly even if a terminator was expected;
	// parseBraced then reports the missing brace.
	return;

    }

    /**
     *
     * Parses a braced group, dropping the enclosing braces.
     *
     **/
    public void parseBraced( Box box ) throws ParseException {

	strip_first_brace( "" );

	// Reading the token after the opening brace shows whether the group is empty.
	Token token = safeGetToken( "unexpected end of line" );

	// For "{}" no row is added, so the box gets no child from this call.
	if( token.type == 16384 ) return; // assume it's }

	lexer.pushBack();
	// BRACE makes the inner sequence stop at the matching brace and push it back.
	parseSequence( box, BRACE );

	// Consumes the closing brace that parseSequence pushed back; a null token or one of another
	// type means input ended inside the group.
	token = lexer.nextToken();

	if( token == null || token.type != 16384 ) {
	    throw new ParseException("no matching \'}\'", lexer );
	}

    }

    /**
     *
     * This method parse an entity, then directs control to the
     * corresponding parse routine.
     *
     **/
    public void parseEntity( Box box ) throws ParseException {

	// At end of input nothing is added and no error is raised.
	if( lexer.hasMoreTokens() == false ) return;

	int tokenType = 0;
	Token peeked = lexer.nextToken();

	tokenType = peeked.type;

	// Token types are distinct bit values, and each case sends the token to the parser for that
	// kind of entity.
	switch( tokenType ) {

        case 1: // font

	    parseFont( box, peeked );
	    break;       	

        case 2: // symbol

	    parseSymbol( box, peeked );
	    break;       	

        case 4: // number

	    parseNUMBER( box, peeked );
	    break;       	

        case 8: // operator

	    parseOp( box, peeked );
	    break;       	

	case 16: // space
	    
	    parseSpace( box, peeked );
            break;

        case 32: // accent

	    parseAccent( box, peeked );
	    break;	

	case 64: // action

	    parseAction( box, peeked );
	    break;	

	case 128: // log-like

	    parseLoglike( box, peeked );
	    break;

	case 256: // delimiter
	    
	    parseDelim( box, peeked );
            break;

         case 512: // ^ _ '

	    parseSpecial( box, peeked );
	    break;	       	

        case 1024: // schema

	    parseSchema( box, peeked );
	    break;	       	

        case 2048: // array

	    parseArray( box, peeked );
	    break;	       	

	case 4096:
	    // Tokens of this type are consumed and add nothing to the tree.
	    break;

	case 8192: // braced group
	    lexer.pushBack();
	    parseBraced( box );
            break;            

	case 16384: // ending delimiter

	    // An ending delimiter is returned to the lexer so the enclosing parseSequence can decide
	    // whether it ends the sequence.
	    lexer.pushBack();
	    return;

	default:

	    throw new ParseException("Unrecognized command: ",lexer);

        } // switch stmt


    } // parse entity

    private void parseFont(Box box, Token token) throws ParseException {

	 // The flag is active only while the braced argument is parsed, so parseSymbol converts just
	 // those symbols.
	 if( token.name.equals("\\mathfr")) {
	     convertToFraktur = true;
	     parseBraced( box );
	     convertToFraktur = false;
	 } else if ( token.name.equals("\\mathcal")) {
	     convertToCal = true;
	     parseBraced( box );
	     convertToCal = false;
	 } else if ( token.name.equals("\\mathbb")) {
	     convertToBbb = true;
	     parseBraced( box );
	     convertToBbb = false;
	 } else if ( token.name.equals("\\fontcolor")) {

	     // The color comes from a literal braced argument, such as \fontcolor{#ff00ff}{x}.
	     String		 color = getLiteralArg( "\\fontcolor" );

	     try {
		 // Everything after the first character must parse as hexadecimal: "#ff00ff" passes, while
		 // "#zz", an empty argument or a value too large for an int such as "#ffffffff" throws and
		 // is reported as a ParseException.
		 Integer.parseInt(color.substring(1), 16 );
	     } catch (Exception e ) {
		 throw new ParseException( "invalid font color value", lexer );
	     }

	     // The argument is parsed into box first, then the row it added is taken back and
	     // rewrapped in an MStyle.
	     parseBraced( box );

	     Box node = box.removeChild();

	     MStyle	 style = new MStyle( box );

	     style.setAttribute( 4, color );

	     box.addChild( style );
	     style.addChild(node);

	     // The node was created with box as its parent, so it must be reparented to the style that
	     // now holds it.
	     node.setParent(style);

	 } else if ( token.name.equals("\\displaystyle") || 
		     token.name.equals("\\textstyle") ) {

	     parseBraced( box );

	     Box node = box.removeChild();

	     MStyle	 style = new MStyle( box );

	     if(token.name.equals("\\textstyle")) {
		 // \textstyle and \displaystyle differ only in the value given to this attribute.
		 style.setAttribute(21, "false");
	     } else {
		 style.setAttribute(21, "true");
	     }

	     box.addChild( style );
	     style.addChild(node);

	     node.setParent(style);

	 } else if ( token.name.equals("\\textsize") || 
		     token.name.equals("\\scriptsize") || 
		     token.name.equals("\\scriptscriptsize") ) {
	     
	     parseBraced( box );

	     Box node = box.removeChild();

	     MStyle	 style = new MStyle( box );

	     if(token.name.equals("\\textsize")) { 
		 // The three size commands set the same attribute to "0", "1" or "2".
		 style.setAttribute(20, "0");
	     } else if (token.name.equals("\\scriptsize")) {
		 style.setAttribute(20, "1");
	     } else {
		 style.setAttribute(20, "2");
	     }

	     box.addChild( style );
	     style.addChild(node);

	     node.setParent(style);

	 } else {

	     // This branch serves the remaining font commands (\mathrm, \mathsf, \mathtt, \mathbf,
	     // \mathit); a name matching none of them still gets a wrapping style, with no attribute
	     // set.
	     parseBraced( box );
	 
	     Box node = box.removeChild();

	     MStyle	 style = new MStyle( box );

	     // A row holding one child is unwrapped, so \mathbf{x} gives a style around the MI itself
	     // and not around an MRow.
	     if(node.getNumChildren() == 1) {
		 node = node.removeChild(); // promote the only child
	     }

	     if( token.name.equals("\\mathrm")) {
		 style.setAttribute(2,"normal");
	     } else if (token.name.equals("\\mathsf")) {
		 style.setAttribute(3,"Helvetica");
	     } else if (token.name.equals("\\mathtt")) {
		 style.setAttribute(3,"Courier");
	     } else if (token.name.equals("\\mathbf")) {
		 style.setAttribute(1,"bold");
	     } else if (token.name.equals("\\mathit")) {
		 style.setAttribute(2,"italic");
	     }

	     box.addChild( style );
	     style.addChild(node);

	     node.setParent(style);
	 }

    }

    private void parseSymbol(Box box, Token token) {

	 MI mi = new MI(box);
	 // The symbol's text comes from get_XML_string, so \alpha becomes &alpha;.
	 mi.addData(get_XML_string(token) );

	 // Inside a font command, udata is rewritten by convertFont and adata by convertFontName, so
	 // both forms of the symbol show the converted letters.
	 if (convertToFraktur || convertToCal || convertToBbb) {
	     mi.setUData(convertFont(mi.udata));
	     mi.setAData( convertFontName(mi.adata) );
	 }

	 box.addChild(mi);

    }

    private void parseNUMBER(Box box, Token token) {
 
	 MN mn = new MN(box);
	 // Numbers are stored verbatim, with no entity conversion.
	 mn.addData(token.name );
	 box.addChild(mn);

    }

    private void parseOp(Box box, Token token) {
  
	 MO mo = new MO(box);
	 mo.addData(get_XML_string(token) );
	 box.addChild(mo);

    }

    private void parseSpace(Box box, Token token) throws ParseException {

	 String[] paramValues = null;

	 // Matches names such as \rlap, where the characters after the first letter are "lap"; the
	 // length check keeps substring(2,5) in range, and the first letter after the backslash picks
	 // the direction value.
	 if( token.name.length() > 4 &&
	     token.name.substring(2,5).equals("lap") ) {     
	     MPhantom p = new MPhantom( box );
	     box.addChild(p);

	     switch (token.name.charAt(1)){
	     case 'd':
		 p.setAttribute(48,"d");
		 break;
	     case 'u':
		 p.setAttribute(48,"u");
		 break;
	     case 'l':
		 p.setAttribute(48,"l");
		 break;
	     case 'r':
		 p.setAttribute(48,"r");
		 break;
	     }
	     
	     parseBraced(p);

	 } else if ( token.name.equals( "\\phantom" ) ) {
	     MPhantom p = new MPhantom( box );
	     box.addChild(p);
	     parseBraced(p);
	 } else if ( token.name.equals("\\rule")   ||
		     token.name.equals("\\space")  ||
		     token.name.equals("\\mspace") ) {

	     // \rule, \space and \mspace each take three literal braced arguments, stored in order
	     // under attributes 15, 16 and 14.
	     paramValues = new String[3];

	     for( int i = 0; i < 3; i++ ) {
		 paramValues[i] = getLiteralArg("space/rule dimensions");
	     }

	     MSpace space = new MSpace(box); 
	     space.setAttribute(15, paramValues[0]);
	     space.setAttribute(16, paramValues[1]);
	     space.setAttribute(14, paramValues[2]);
	     box.addChild(space);

	     if(token.name.equals("\\rule")) {
		 // \rule differs from the two space commands only by this extra attribute.
		 space.setAttribute(49, "true");
	     }

	 } else if ( token.name.equals("\\,") || 
		     token.name.equals("\\!") || 
		     token.name.equals("\\:") || 
		     token.name.equals("\\;") ) {
	     // Each short spacing escape becomes the matching named space entity in an MText.
	     MText text = new MText(box);
	     if(token.name.equals("\\,")) {
		 text.addData("&ThinSpace;");
	     } else if (token.name.equals("\\!")) {
		 text.addData("&NegativeVeryThinSpace;");
	     } else if ( token.name.equals("\\:")) {
		 text.addData("&MediumSpace;");
	     } else if ( token.name.equals("\\;")) {
		 text.addData("&ThickSpace;");
	     }

	     box.addChild(text);

	 } else {

	     // Any other space token is written as text through get_XML_string.
	     MText text = new MText(box);
	     text.addData(get_XML_string(token) );
	     box.addChild(text);

	 }

    }

    private void parseAccent(Box box, Token token) throws ParseException {

         // An accent becomes an MUnderover that is added to box before its children are parsed.
         MUnderover m = new MUnderover(box);
	 box.addChild(m);

	 m.setAttribute(28,"true");

	 MO mo;

	 // For "wide" accents the rest of the name becomes an entity, so \widehat gives "&hat;" and a
	 // stretchy MO; the length check makes sure something follows "wide".
	 if ( token.name.length() > 5 &&
	      token.name.substring(1,5).equals("wide") ) {
	     mo = new MO(m);
	     mo.setAttribute(7,"true");
	     mo.addData("&" + token.name.substring(5)+";");
	 } else {
	     mo = new MO(m);
	     mo.addData(get_XML_string(token) );
	 }

	 // A two-character accent such as \. takes the next token as a single symbol; longer accent
	 // names need a braced argument.
	 if (token.name.length() == 2) {
	     token = lexer.nextToken();
	     parseSymbol(m,token);
	 } else {
	     parseBraced(m);
	 }

	 // empty under part, then the accent on top
	 m.addChild(new MRow(m));
	 m.addChild(mo);

    }

    private void parseAction(Box box, Token token) throws ParseException {

	if ( token.name.equals("\\href") || token.name.equals("\\statusline") ) {

	    // Both commands read one literal braced argument before their content, as in
	    // \href{target}{content}.
	    String text = ( token.name.equals("\\href") ?
			    getLiteralArg("\\href") : getLiteralArg("\\statusline") );
	    
	    MAction action = new MAction( box );
	    box.addChild( action );

	    if( token.name.equals("\\href") ) {
		action.setAttribute(4,"#0000ff");
		action.setAttribute(46, "link");
		// For \href the same text goes into two attributes, and the color is set to a fixed blue.
		action.setAttribute(72, text);
		action.setAttribute(70, text );
	    } else {
		action.setAttribute(46,"statusline");
		action.setAttribute(70, text );
	    }

	    // init runs after every attribute is set and before the content is parsed into the action.
	    action.init();

	    parseBraced( action );
	    
	} else if (	token.name.equals("\\bghilight") || 
			token.name.equals("\\fghilight") ) {

	    MAction action = new MAction(box);
	    box.addChild( action );

	    String color = ( token.name.equals("\\bghilight") ?
	                    getLiteralArg("\\bghilight") : getLiteralArg("\\fghilight") );

            try {
                // Same hex check as \fontcolor: the first character is skipped and the rest must
                // parse as a hexadecimal int.
                Integer.parseInt( color.substring( 1 ), 16 );
            } catch ( Exception e ) {
		throw new ParseException( "invalid hilight color value", lexer );
            }

	    action.setAttribute(46, "highlight");
	    		
	    if(token.name.equals("\\bghilight")) {
		// \bghilight and \fghilight share the highlight type and differ only in which color
		// attribute they set.
		action.setAttribute(69, color);
	    } else {
		action.setAttribute(68, color);
	    }

	    action.init();
		
	    parseBraced( action );
		
	} else if ( token.name.equals("\\toggle") ) {
	   
	    MAction action = new MAction( box );
	    box.addChild( action);
	    
	    action.setAttribute(	46, "toggle");
	
	    // \toggle takes two braced contents first and then two literal arguments, so its full form
	    // is \toggle{a}{b}{x}{y}.
	    parseBraced( action );
	    parseBraced( action );

	    action.setAttribute(	70, 
					getLiteralArg("\\toggle"));

	    action.setAttribute(	71, 
					getLiteralArg("\\toggle"));

	    action.init();

	}

    }

    private void parseLoglike(Box box, Token token) throws ParseException {

	 String arg;

	 if ( token.name.equals("\\mathop") ) {
	      arg = getLiteralArg("\\mathop");   
	 } else {
	      // Other log-like commands just lose the backslash, so \sin gives an MO with text "sin";
	      // \mathop takes its text from a literal braced argument instead.
	      arg = token.name.substring(1);
	 }

	 MO mo = new MO(box);
	 mo.addData(arg);

	 box.addChild(mo);

    }

    private void parseDelim(Box box, Token token) {

	 MO mo = new MO(box);
	 // Delimiters get attribute 7 set to "false", and their text passes through get_XML_string, so
	 // \{ gives "{".
	 mo.setAttribute(7, "false");
	 mo.addData(get_XML_string(token) );

	 box.addChild(mo);

    }

    private void parseSpecial(Box box, Token token) throws ParseException {
     
	if ( token.name.equals("^") ) {
	    parseSup(box,token);
	} else if ( token.name.equals("_") ) {
	    parseSub(box,token);
	} else if ( token.name.equals("'") ) {

	     // The prime applies to the element just before it, which is removed from box and becomes
	     // the superscript base.
	     Box node = box.removeChild();

	     MSup sup = new MSup(box);
	     box.addChild(sup);
	     sup.addChild(node);
	     node.setParent(sup);

	     Box node3 = null;

	     node3 = new MO(sup);

	     // Consecutive primes collect into one MO, so x'' gives one &prime;&prime; superscript.
	     // The loop leaves on the first other token, which is pushed back. If input ended on a
	     // prime, nothing is pushed back.
	     while ( token.name.equals("\'") ) {
		 
		 ((MO)node3).addData("&prime;");
		 
		 if ( lexer.hasMoreTokens() == false ) break;

		 token = lexer.nextToken();

	     }

	     if ( token.name.equals("\'") == false ) lexer.pushBack();

	     sup.addChild(node3);
	    
	}

    }

    /**
     * A schema name matching none of these commands is consumed and adds nothing.
     */
    private void parseSchema(Box box, Token token) throws ParseException {

	if (token.name.equals("\\frac") || token.name.equals("\\binom") ) {

	    parseFrac(box,token.name.equals("\\frac"));

	} else if (token.name.equals("\\sqrt")) {

	    parseSqrt(box);

	} else if(token.name.equals("\\root")) {
	     
	    parseRoot(box);

	} else if ( token.name.equals("\\left") || token.name.equals("\\floatleft") ) {

	    parseLeft(box,token);

	} else if ( token.name.equals("\\text") ) {

	    parseText(box);

	} else if ( token.name.equals("\\overset") || token.name.equals("\\underset") ) {

	    parseOverUnder(box,token.name.equals("\\overset"));

	} else if ( token.name.equals("\\overbrace") || token.name.equals("\\underbrace")) {

	    parseOverUnderBrace(box,token.name.equals("\\overbrace"));

	} else if ( token.name.equals("\\overline") || token.name.equals("\\underline")) {

	    parseOverUnderLine(box,token.name.equals("\\overline"));

	} else if ( token.name.equals("\\tensor") ) {

	    parseTensor(box);

	} else if ( token.name.equals("\\multiscripts") ) {

	    parseMultiscripts(box);

	}

    }

    private void parseArray( Box box , Token token) throws ParseException {

	if (token.name.equals("\\array") || token.name.equals("\\mtable") ) {

            MTable table = new MTable(box);

            box.addChild( table );

	    //setup array options

	    strip_first_brace( "while parsing \\array" ); 

	    Token token2 = safeGetToken( "missing }; unexpected EOF" );

	    if ( token2.name.equals("\\arrayopts") ) {
		parseArrayOpts(table,0);
		token2 = safeGetToken( "missing }; unexpected EOF" );
	    }

 	    // parseArrayRow either consumes a \\ or leaves the closing brace pushed back, so this loop
 	    // reads the next token to see whether the array has ended.
 	    while( token2.name.equals("}") == false ) {   
		lexer.pushBack();
		parseArrayRow(table);
		token2 = safeGetToken( "missing }; unexpected EOF" );
	    }

	} else {
            throw new ParseException( "array command out of context", lexer );
	}

    }

    private void parseSup(Box box, Token token) throws ParseException {

	// The superscript applies to the last element added to box, which is taken out and rebuilt
	// around.
	Box node = box.removeChild();

	if( node == null ) throw( new ParseException( "no base for ^", lexer ) );


	Box node2 = null;
	String nn = node.getClass().getName();

	boolean movable_limits = false;

	// For an under/over whose core base, found by stepping down through first children while
	// base_check holds, is an operator with movable limits, the superscript may fill the existing
	// empty top slot.
	if ( nn.equals("com.tallezo.welmefen.schema.MUnderover") ) {

	    node2 = node.getChild(0);

	    while ( base_check(node2)) node2 = node2.getChild(0);

	    movable_limits = movable_limits_check(node2);
	}

	if (nn.equals("com.tallezo.welmefen.schema.MSubsup") || movable_limits) {  // subsup branch

	    // The last child is the superscript slot; when it is an empty MRow it is dropped and the
	    // new script takes its place, so x_1^2 fills the MSubsup that x_1 built instead of nesting
	    // it.
	    node2 = node.removeChild();

	    if( node2.getClass().getName().equals("com.tallezo.welmefen.schema.MRow") &&
	        node2.getChild(0) == null) {
		parseSingleScript(node);
		box.addChild( node );
		return;
	    }

	    // The slot was not empty, so it is put back and the whole element becomes the base of a
	    // new script.
	    node.addChild(node2);

    	} 

	node2 = node;

	while ( base_check(node2)) node2 = node2.getChild(0);

	// The core of the new base decides the layout: an operator that the OperatorDictionary marks
	// movescripts gets an MUnderover, anything else an MSubsup.
	movable_limits = movable_limits_check(node2);

	if (movable_limits) {
	     MUnderover m = new MUnderover(box);
	     m.addChild( node );
	     // Children must end up in the order base, sub, sup, so an empty row fills the subscript
	     // slot before the superscript is parsed.
	     m.addChild(new MRow(m));
	     parseSingleScript(m);
	     box.addChild(m); 
 	} else  {
	     MSubsup s = new MSubsup(box);
	     s.addChild(node);
	     s.addChild(new MRow(s));
	     parseSingleScript(s);
  	     box.addChild(s);
	}

    }

    private void parseSub(Box box, Token token) throws ParseException {

	Box node = box.removeChild();

	if( node == null ) throw( new ParseException( "no base for _", lexer ) );

	Box node2 = null;
	Box node3 = null;
	String nn = node.getClass().getName();

	boolean movable_limits = false;

	if ( nn.equals("com.tallezo.welmefen.schema.MUnderover") ) {

	    node2 = node.getChild(0);

	    while ( base_check(node2)) node2 = node2.getChild(0);

	    movable_limits = movable_limits_check(node2);
	}

	if (nn.equals("com.tallezo.welmefen.schema.MSubsup") || movable_limits) {  // subsup branch

	    // The last two children are the superscript and then the subscript slot; when the
	    // subscript slot is empty the new script is parsed in its place and the superscript is
	    // re-added after it, so x^2_1 keeps the order base, sub, sup.
	    node2 = node.removeChild();
	    node3 = node.removeChild();

	    if( node3.getClass().getName().equals("com.tallezo.welmefen.schema.MRow") &&
	        node3.getChild(0) == null) {
		parseSingleScript(node);
		node.addChild( node2 );
		box.addChild( node );
		return;
	    }

	    // Neither slot could take the script, so both are restored in their original order and the
	    // element becomes a new base.
	    node.addChild(node3);
	    node.addChild(node2);

    	} 

	node2 = node;

	while ( base_check(node2)) node2 = node2.getChild(0);

	movable_limits = movable_limits_check(node2);

	if (movable_limits) {
	     MUnderover m = new MUnderover(box);
	     m.addChild( node );
	     // Here the script is the subscript, so it is parsed before the empty superscript row.
	     parseSingleScript(m);
	     m.addChild(new MRow(m));
	     box.addChild(m); 
 	} else  {
	     MSubsup s = new MSubsup(box);
	     s.addChild(node);
	     parseSingleScript(s);
	     s.addChild(new MRow(s));
  	     box.addChild(s);
	}

    }


    // \^{a}_{b} and \_{a}^{b} -> mmultiscripts
    private void parsePreScripts(Box box, Token token) throws ParseException {

	// The first prescript is parsed, then an optional prescript of the other kind; if neither
	// follows, an empty row is used for the missing one.
	MMultiscripts multiscripts;
	Box node1, node2;
	boolean flag = false;

	multiscripts = new MMultiscripts(box);
	box.addChild(multiscripts);

	boolean sup = token.name.equals("\\^");

	parseBraced(multiscripts);
	node1 = multiscripts.removeChild();

	token = lexer.nextToken();

	if( (sup && token.name.equals("\\_")) || (!sup && token.name.equals("\\^")) ) {
	    parseBraced(multiscripts);
	    node2 = multiscripts.removeChild();
	    flag = true;
	} else {
	    lexer.pushBack();
	    node2 = new MRow(multiscripts);
	}

	token = lexer.nextToken();

	// After both kinds, another prescript of either kind nests a new mmultiscripts as the base;
	// after only one kind, only the same kind nests; otherwise the base is a braced group.
	if(
	     (flag && (token.name.equals("\\_") || token.name.equals("\\^"))) 
	    || (!flag && sup && token.name.equals("\\^")) 
	    || (!flag && !sup && token.name.equals("\\_")) ) {
	    parsePreScripts( multiscripts, token );
	} else {
	    lexer.pushBack();
	    parseBraced(multiscripts);
	}

	// The marker separates the base and postscripts from the prescripts that follow.
	multiscripts.postscripts_done();

	// Prescripts go in subscript-then-superscript order, so when the superscript came first the
	// two parsed nodes are added in reverse.
	if(sup) {
	    multiscripts.addChild(node2);
	    multiscripts.addChild(node1);
	} else {
	    multiscripts.addChild(node1);
	    multiscripts.addChild(node2);
	}

    }

    private void parseSingleScript(Box box) throws ParseException {

	// A script is either a braced group or exactly one symbol, number or operator token, so x^2
	// needs no braces while x^{ab} does.
	Token token = safeGetToken( "script missing; unexpected EOF" );

	if (token.type == 8192) { // braced group
	    lexer.pushBack();
	    parseBraced(box);
	} else if ( token.type != 2 &&
		    token.type != 4 &&
		    token.type != 8 ){ // only a symbol, number or operator may go unbraced
	    throw new ParseException( "missing {; expression must be wrapped in braces", lexer );
	} else {
	    lexer.pushBack();
	    parseEntity(box);
	}

    }

    private void parseFrac(Box box, boolean basic) throws ParseException {

	MFrac f = new MFrac(box);

	// \binom is the same fraction with attribute 24 set to "0"; numerator and denominator follow
	// in that order.
	if(!basic) f.setAttribute(24, "0");

	box.addChild(f);
	parseSingleScript(f);
	parseSingleScript(f);


    }

    private void parseSqrt(Box box) throws ParseException {

	MSqrt s = new MSqrt(box);

	box.addChild(s);
	// The radicand is one script, braced or a single token.
	parseSingleScript(s);


    }


    private void parseRoot(Box box) throws ParseException {

	MRoot r = new MRoot(box);

	box.addChild(r);

	// \root{index}{base}: the index is parsed first and set aside, then the base is parsed and the
	// index re-added, giving child order base, index.
	parseBraced(r);
	Box node2 = r.removeChild();
	
	parseBraced(r);

	r.addChild(node2);

    }

    private void parseLeft(Box box, Token token) throws ParseException {

	Box newBox = null;
	Token token2 = null;
        boolean floatleft = token.name.equals("\\floatleft");

	// The token after \left is read; a delimiter becomes the opening MO, anything else is pushed
	// back so the contents start at once.
	token2 = safeGetToken( "delimiter missing; unexpected EOF" );

	MRow r = new MRow(box);
	box.addChild(r);

	if(token2.type == 256) { // delimiter
	    MO mo = new MO(r);
            r.addChild(mo);

            if ( floatleft )
                mo.setAttribute( 8, "false" );

	    mo.addData( get_XML_string(token2) );
	} else {
	    lexer.pushBack();
	}
	  
	// RIGHT lets the sequence end at \right or \floatright, where parseRight adds the closing MO
	// inside the parsed row.
	parseSequence(r,RIGHT);

	// flatten the parsed row into r
	newBox = r.removeChild();
	for(int i=0; i < newBox.getNumChildren(); i++) {
	    r.addChild(newBox.getChild(i));
	}

    }

    private void parseRight(Box box, Token token) throws ParseException {

	Token token2 = null;
        boolean floatright = ( token.name.equals( "\\floatright" ) );

	// At end of input after \right no closing delimiter is added.
	if (lexer.hasMoreTokens() == false) return;

	token2 = lexer.nextToken();

	if( token2.type == 256 ) { // delimiter
	     MO mo = new MO(box);
	     box.addChild(mo);

             if ( floatright )
                mo.setAttribute( 8, "false" );

	     mo.addData(get_XML_string(token2));
 	} else {
 	     // A token that is not a delimiter is returned to the lexer and no closing MO is added.
 	     lexer.pushBack();
 	}
	
    }

    private void parseText(Box box) throws ParseException {
        
	MText text;

	strip_first_brace( "while parsing \\text" );

	// The first token is read in normal mode and the rest with nextTextToken, and each is appended
	// to the current MText until the closing brace.
	Token token = safeGetToken( "missing }; unexpected EOF" );

	text = new MText(box);
	box.addChild(text);

	while(token.name.equals("}") == false) {
	    
	    if ( token.name.equals("$") ) {

		// math between $...$ goes into its own row
		MRow r = new MRow(box);
		box.addChild(r);

		// Math between dollars is parsed into its own row, and a new MText is started so that text
		// after the math lands in a separate element.
		parseSequence(r, DOLLAR );
		
		text = new MText(box);
		box.addChild(text);
		
	    } else {
		text.addData(get_XML_string(token));
 	    }
	    
	    // Input ending before the closing brace is an error here, unlike in parseSequence.
	    if ( lexer.hasMoreTokens() == false ) 
                throw new ParseException( "missing }; unexpected EOF", lexer );

	    token = lexer.nextTextToken();
	    
	}

    }

    private void parseOverUnder(Box box, boolean over) throws ParseException {
	
	Box node = null;
	Box under = null;
	Box over_node = null;

	MUnderover m = new MUnderover(box);
	box.addChild(m);

	parseBraced(m);

	if(over) {
 	    over_node = m.removeChild();

	    // An empty first argument "{}" adds no child, so removeChild returns null and an empty
	    // MRow is used instead.
	    if (over_node == null) {
		over_node = new MRow(m);
	    }

	    under = new MRow(m);
	} else {
	    under = m.removeChild();

	    if (under == null) {
		under = new MRow(m);
	    }

	    over_node = new MRow(m);
	}

	parseBraced(m);

	// The base is descended through nested MRows to its first non-row element; if that is an
	// operator, attribute 12 is set to "false".
	node = m.getChild(0);

	while(node.getClass().getName().equals("com.tallezo.welmefen.schema.MRow")) {
	    node = node.getChild(0);
	}

	if(node instanceof MO) {
	    node.setAttribute(12, "false");
	}

	// Appending under then over after the base gives the required order base, under, over.
	m.addChild(under);
	m.addChild(over_node);

    }

    private void parseOverUnderBrace(Box box, boolean over) throws ParseException {

	Box under = null;
	Box over_node = null;

	MUnderover m = new MUnderover(box);
	box.addChild(m);
	
	// The brace is a stretchy MO placed in the over or under slot, with an empty row in the other
	// slot and the braced argument as base.
	if(over) {
	  over_node = new MO(m);
	  ((MO)over_node).setAttribute(7, "true");
	  ((MO)over_node).addData("&cub;");
	  under = new MRow(m);    
	} else {
	    under = new MO(m);
	    ((MO)under).setAttribute(7, "true");
	    ((MO)under).addData("&clb;");
	    over_node = new MRow(m);
	}

	parseBraced(m);

	m.addChild(under);
	m.addChild(over_node);
	
    }

    private void parseOverUnderLine(Box box, boolean over) throws ParseException {

	Box under = null;
	Box over_node = null;
	
	MUnderover m = new MUnderover(box);
	box.addChild(m);

	// Same layout as the braces, but the bar MO is not marked stretchy.
	if(over) {
	    over_node = new MO(m);
	    ((MO)over_node).addData("&bar;");
	    under = new MRow(m);
	} else {
	    under = new MO(m);
	    ((MO)under).addData("&bar;");
	    over_node = new MRow(m);
	}

	parseBraced(m);

	m.addChild(under);
	m.addChild(over_node);

    }

    private void parseTensor(Box box) throws ParseException {

 	MMultiscripts	m = new MMultiscripts(box);
	box.addChild(m);

	// \tensor{base}{scripts}: the base is parsed first, then the script list adds alternating
	// sub/sup children after it.
	parseBraced(m);
	parseTensorArguments(m);
	
    }


    private void parseMultiscripts(Box box) throws ParseException {

 	MMultiscripts	m = new MMultiscripts(box);
	box.addChild(m);

        // First, parse the pre-scripts and store them in an auxilliary
        // Box.
        Box             prescripts = new Box( box );
        // \multiscripts{pre}{base}{post}: prescripts are parsed into a temporary Box first because
        // they must be added after the base, the postscripts and the postscripts_done marker.
        parseTensorArguments(prescripts);     

	parseBraced(m);

        parseTensorArguments(m);

	m.postscripts_done();

        // Now dump all of the prescripts into the multiscripts element.
        for ( int i = 0; i < prescripts.children.size(); i++ ) {
            // Each prescript is moved into the multiscripts element and reparented to it.
            m.addChild( prescripts.getChild(i) );
            prescripts.getChild(i).setParent( m );
        }
	
    }

    private void parseTensorArguments(Box box) throws ParseException {

	Token		 	token;

	// One empty Box fills every missing sub or sup slot so that scripts always come in sub, sup
	// pairs.
	Box		 	empty = new Box( box );

	strip_first_brace( "while parsing \\tensor or \\multiscripts" );

	token = safeGetToken( "missing }; unexpected EOF in \\tensor or \\multiscripts." );
	// sub_sup_emitted is true when the last pair is complete (or none started); sup_emitted is
	// true when that pair was completed by a lone superscript with an empty sub.
	boolean sub_sup_emitted = true;
	boolean sup_emitted = false;

	// The first token is checked before any test for the brace, so an empty argument "{}" is
	// rejected.
	do {

	    if ( token.name.equals( "^" ) == true ) {

		if (sub_sup_emitted == true) {
		    box.addChild(empty);
		    parseSingleScript(box);
		    sub_sup_emitted = true;
		    sup_emitted = true;
		} else {
		    parseSingleScript(box);
		    sub_sup_emitted = true;
		}
		
	    } else if( token.name.equals( "_" ) == true ) {

		if( sub_sup_emitted == true ) {

		    if(sup_emitted) {

			// A subscript after a lone superscript replaces the empty sub of that pair: the
			// superscript is taken out, the empty slot dropped, the sub parsed, then the
			// superscript re-added.
			Box node = box.removeChild();
			box.removeChild();
			
			parseSingleScript(box);
			
			box.addChild( node );
			
			sub_sup_emitted = true;
			sup_emitted = false;
			
		    } else {
			
			parseSingleScript(box);
			
			sub_sup_emitted = false;
			sup_emitted = false;
			
		    }

		} else {
		    // Two subscripts in a row: an empty superscript closes the pending pair first. For
		    // example, {_i^j^k} gives i, j, empty, k.
		    box.addChild( empty );
		    parseSingleScript(box);
		    sub_sup_emitted = false;
		    sup_emitted = false;
		}
	    } else {
    	     throw( new ParseException( "Only ^ and _ are allowed in tensor arguments.", lexer ) );
	    }

	    token = safeGetToken( "missing }; unexpected EOF in \\tensor or \\multiscripts." );
	} while( token.name.equals( "}" ) == false );

	// A trailing subscript gets an empty superscript so the pairing stays complete.
	if( sub_sup_emitted == false ) box.addChild( empty );
	
    }

    private void parseArrayRow( Box box ) throws ParseException {

        MTr r = new MTr( box );
	box.addChild(r);

        Token token = safeGetToken( "missing }; unexpected EOF" );

        // \rowopts applies options to this row (optType 1) and may only come first.
        if ( token.name.equals( "\\rowopts" ) ) {
            parseArrayOpts(r,1);
            token = safeGetToken( "premature end of array row; unexpected EOF" );
        }

	// The row ends at \\, which is consumed, or at the closing brace, which is pushed back for
	// parseArray to consume.
	while(token.name.equals("}") == false && token.name.equals("\\\\") == false ) {
            lexer.pushBack();
            parseArrayCell( r );
            token = safeGetToken( "missing }; unexpected EOF" );
	}

	if( token.name.equals("}") == true ) lexer.pushBack();

	// an empty row gets a single blank cell
	if( r.getNumChildren() == 0 ) {
	     MTd td = new MTd(r);
	     MI mi = new MI(td);
	     mi.addData(" ");
	     td.addChild(mi);
	     r.addChild(td);
	}

    }

    private void parseArrayCell( Box box ) throws ParseException {

	Token token;

	MTd td = new MTd(box);
	box.addChild(td);

	// \cellopts (optType 2) may only come as the first token of a cell.
	if( (token = safeGetToken( "missing }; unexpected EOF" )).name.equals( "\\cellopts" ) ) {
	    parseArrayOpts(td,2);
	} else {
	    lexer.pushBack();
	}

	// A cell ends at & (consumed), or at \\ or the closing brace (both pushed back), so
	// parseArrayRow sees which boundary came.
	parseSequence( td, BACKSLASH|AMPERSAND|BRACE );

    }

    private void parseArrayOpts( Box box, int optType ) throws ParseException {

	Token		 	token;
	String			 arg;

	// optType is 0 for the table, 1 for a row and 2 for a cell, as passed by the callers.
	strip_first_brace( " while parsing \\arrayopts" );

	token = safeGetToken( "missing }; unexpected EOF" );

	while( token.name.equals("}") == false ) {

	    // Each option is a command token followed by a literal braced value.
	    arg = getLiteralArg("array/row/cell option");

	    if ( token.name.equals("\\padding") ) {
		
		ArrayOpt a = parseOption( "\\rowspacing", arg, optType );
		
		box.setAttribute( a.index, a.value );
		
		// \padding p derives three options: rowspacing p, columnspacing 0.8p and framespacing
		// "0.4p 0.5p"; for p = 1.0 these are "1.0", "0.8" and "0.4 0.5".
		Float padding = new Float(arg);
		
		float columnspacing = padding.floatValue() * 0.8f;
		float framespacing_x = padding.floatValue() * 0.4f;
		float framespacing_y = padding.floatValue() * 0.5f;

		a = parseOption( "\\columnspacing", String.valueOf(columnspacing), optType );
		box.setAttribute( a.index, a.value );

		a = parseOption( "\\framespacing", String.valueOf(framespacing_x)+" "+
			         String.valueOf(framespacing_y), optType );
		box.setAttribute( a.index, a.value );
		
	    } else if ( token.name.equals("\\collayout") ) {
		     
		     System.err.println("WARNING: \\arrayopt{\\collayout} is now divided between the array options \\colalign and \\collines.");

		     String alignments = "";
		     String lines = "";
		     // Words starting with 's' or 'd' count as column lines and others as alignments;
		     // "none " is added between two adjacent alignments, so "l r" gives colalign "l r "
		     // and collines "none ".
		     StringTokenizer st = new StringTokenizer( arg );
		     boolean hadline = true;

		     while( st.hasMoreTokens() ) {

			 String nextToken = st.nextToken();

			 if( nextToken.charAt( 0 ) == 's' || nextToken.charAt( 0 ) == 'd' ) {

			     if( hadline != true ) {
				 hadline = true;
				 lines += nextToken + ' ';
			     }
			 } else {
			     if( hadline == false ) {
				 hadline = false;
				 lines += "none ";
			     }

			     alignments += nextToken + ' ';
			     hadline = false;
			 }
		     }
		     // collines is set only when some line entry was collected.
		     if( lines.equals("") == false ) {
			
			 ArrayOpt a = parseOption( "\\collines", lines, optType );
			 box.setAttribute( a.index, a.value );

		     }
		     
		     ArrayOpt a = parseOption( "\\colalign", alignments, optType );
		     box.setAttribute( a.index, a.value );

		 } else if( token.name.equals( "\\underline" ) ) {
		     // The argument has already been read, so this option is skipped with only a warning.
		     System.err.println("WARNING: \\rowopt{\\underline} is no longer supported.\n" +
					"Use \\arrayopt{\\rowlines{}}");
		 } else {

		     // In row options \align is renamed to \rowalign; every other name is passed through
		     // unchanged.
		     if (optType == 1 && token.name.equals("\\align")) {
			 System.err.println("WARNING: \\rowopt{\\align} is now implemented as \\rowopt{\\rowalign}");
			 ArrayOpt a = parseOption( "\\rowalign", arg, optType );
			 box.setAttribute( a.index, a.value );
		     } else {
			 ArrayOpt a = parseOption( token.name, arg, optType );
			 box.setAttribute( a.index, a.value );
		     }

	     }

	    token = safeGetToken( "missing }; unexpected EOF" );

	}

    }

    private ArrayOpt parseOption(String arrayopt, String value, int optType ) throws ParseException
    {
	// Any exception from building the ArrayOpt, such as a bad option name or value, is reported as
	// a ParseException at the lexer position.
	try {
	    return( new ArrayOpt( arrayopt, value, optType ) );
	} catch ( Exception e ) {
	    throw( new ParseException( "invalid array/row/cell option value", lexer ) );
	}

    }

    /**
     *
     * Converts a token to its XML text, turning escapes into entities.
     */
    private String get_XML_string( Token token ) {
	
	// Two-character escapes map to literal characters or entities; an unlisted one prints a
	// warning and yields the bare character.
	if(token.name.charAt(0) == '\\') {
	     if(token.name.length() == 2) {

		 char tmp = token.name.charAt(1);

		 if ( tmp == '{' ) return "{";
		 else if ( tmp == '}' ) return "}";
		 else if ( tmp == '#' ) return "#";
		 else if ( tmp == '$' ) return "$";
		 else if ( tmp == '%' ) return "%";
		 else if ( tmp == '_' ) return "_";
		 else if ( tmp == '&' ) return "&amp;";
		 else if ( tmp == '=' ) return "&bar;";
		 else if ( tmp == '.' ) return "&dot;";
		 else if ( tmp == '"' ) return "&ddot;";
		 else if ( tmp == '^' ) return "&hat;";
		 else if ( tmp == '~' ) return "&tilde;";
		 else if ( tmp == '|' ) return "&Verbar;";
		 else {
		     System.out.println("illegal escape squence: " + token.name);
		     return String.valueOf(tmp);
		 }

		
	     }

	     // A longer command becomes an entity, so \alpha gives &alpha;.
	     return "&" + token.name.substring(1) + ";";

	} else if (token.name.equals("<") ) {
	    // The angle brackets are escaped because the text ends up as XML character data; every
	    // other plain token is returned unchanged.
	    return "&lt;";
	} else if (token.name.equals(">") ) {
	    return "&gt;";
	}

	return token.name;

    }
    
    /**
     * Consumes the required opening brace, failing with the trace text appended when input ends or
     * another token comes.
     */
    private void strip_first_brace( String trace ) throws ParseException {
       
	Token token = null;
	
	if ( lexer.hasMoreTokens() == false ) {
	    throw( new ParseException( "missing {; unexpected EOF " + trace, lexer ) );
	} else {

	    token = lexer.nextToken();

	    if(!token.name.equals("{")) {
		throw( new ParseException( "missing {; unexpected EOF " + trace, lexer ) );
	    }

	}


    }

    private Token safeGetToken( String errmsg ) throws ParseException {

	if ( lexer.hasMoreTokens() == false ) {
	    throw( new ParseException( errmsg , lexer ) );
	}

	// Normal-mode read, used wherever running out of input must be an error instead of a silent
	// end.
	return lexer.nextToken();

    }

    private Token safeGetTextToken( String errmsg ) throws ParseException {

	if ( lexer.hasMoreTokens() == false ) {
	    throw( new ParseException( errmsg , lexer ) );
	}

	// Same check as safeGetToken, but reads in the lexer's text mode.
	return lexer.nextTextToken();

    }

    // reads a braced argument as literal text
    private String getLiteralArg( String errtrace ) throws ParseException {

	String arg = "";

	strip_first_brace( "missing { after " + errtrace );
	
	// The first token after the brace is read in normal mode and later ones in text mode; token
	// names are concatenated, and newlines become spaces.
	Token token = safeGetToken("missing } after " + errtrace + "; unexpected EOF"); 
	
	while(token.name.equals("}") == false) {
	  
	    
	    arg = ( token.name.equals("\n") ? arg + " " : arg + token.name );
	    
	    token = safeGetTextToken( "missing }; unexpected EOF parsing " +
				      errtrace + " argument" );
	    
		
	}

	return arg;

    }

    private String convertFont(String str) {

	StringBuffer b = new StringBuffer();

	int z = 0;
	int base = 0;

	// The offset for uppercase letters depends on the active flag, checked in the order Fraktur,
	// double-struck, calligraphic; lowercase letters are shifted only for Fraktur.
	if (convertToFraktur) base = 58563;
	else if (convertToBbb) base = 58615;
	else if (convertToCal) base = 58459;

	
	if (convertToFraktur) z = 58557;

	for (int i = 0; i < str.length(); i++) {
	    if (Character.isUpperCase(str.charAt(i))) {
		// The cast keeps the low 16 bits; for ASCII letters the sum already fits in a char.
		b.append((char) (str.charAt(i) + base));
	    } else if (convertToFraktur && Character.isLowerCase(str.charAt(i))){
		b.append((char) (str.charAt(i) + z ));
	    } else {
		b.append(str.charAt(i));
	    }
	}

	return b.toString();

    }

    private String convertFontName( String str ) {

	StringBuffer b = new StringBuffer();

	String script;

	// The suffix is chosen in the order Fraktur, calligraphic, double-struck; with no flag set the
	// text is returned unchanged.
	if( convertToFraktur ) script = "fr;";
	else if (convertToCal ) script = "scr;";
	else if (convertToBbb ) script = "opf;";
	else return str;

	for (int i = 0; i < str.length(); i++) {
	    if (Character.isUpperCase(str.charAt(i)) || 
		(convertToFraktur && Character.isLowerCase(str.charAt(i)))) {
		// A becomes &Afr;, &Ascr; or &Aopf; depending on the active flag.
		b.append("&" + str.charAt(i) + script);
	    } else {
		b.append(str.charAt(i));
	    }

	}

	return b.toString();

    }


    private boolean movable_limits_check(Box node) {
  	// Only an MO can have movable limits; its text is looked up in the OperatorDictionary and its
  	// movescripts flag decides.
  	if(node.getClass().getName().equals("com.tallezo.welmefen.schema.MO")) {
				if(OperatorDictionary.lookUp(node.udata).movescripts) {
				    return true;
				}
 	}
 	return false;
     }

    private boolean base_check(Box node) {
      // True for elements whose first child is their base, so callers step down through
      // getChild(0) to reach the core element that decides limit placement.
      if(node instanceof MUnder
		|| node instanceof MOver
		|| node instanceof MUnderover
		|| node instanceof MSubsup
		|| node instanceof MSub
		|| node instanceof MSup
		|| node instanceof MFrac
	){
	    return true;
	}

	// Style, padding and phantom wrappers count as pass-through only when they hold exactly one
	// child.
	if ( 
	     (node instanceof MStyle || node instanceof MPadded 
	      || node instanceof MPhantom ) && (node.getNumChildren() == 1)
	    ) {
		return true;
	}
	
	return false;

    }

}
