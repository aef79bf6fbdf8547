package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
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
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.MathMLEntityMap;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.util.WmiUnicodeMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * This class tokenizes strings in an underlying math text model.  The tokens are then used as the
 * contents strings for a series of newly-created math token models.
 */
public class MathTokenizer
{

	private static final String MIDDOT = "\u00b7";
	private static final String PERIOD_MIDDOT = ".\u00b7";
	private static final String MIDDOT_PERIOD = "\u00b7.";
	private static final char ELEMENTIWISE_SUFFIX = '~';
	private static final String ELEMENTWISE_OPERATORS = "+-*/^<>.!";

	private static HashSet<String> kmap = new HashSet<String>();
	private static OperatorMap omap = new OperatorMap();
	private static HashMap<String, String> replaceMap = new HashMap<String, String>();
	private static HashMap<String, String> asciiMap = new HashMap<String, String>();
	private static HashSet<String> linebreakSet = null;

    /**
     * A two-level character map. A character that is only a single operator maps to a marker. A
     * character that also starts a two-character operator maps to a nested map of allowed second
     * characters. Both are non-null, so contains(char) holds for either.
     */
    private static class OperatorMap {
    	
    	private static final Object DEFAULT_OPERATOR_MARKER = Boolean.TRUE;
		private WmiUnicodeMapper operatorMapper;
		
		{
			operatorMapper = new WmiUnicodeMapper();
		}
		
		private void add( char operator )
		{
			Object o = operatorMapper.get( operator );
			// A single add never overwrites a nested pair map. The order of single and pair
			// registrations therefore does not matter.
			if ( o == null) {
				operatorMapper.put(operator, DEFAULT_OPERATOR_MARKER );
			}
		}
		
		private void add( char operator1, char operator2 ) {
			Object o1 = operatorMapper.get( operator1 );
			// The first pair for a character replaces its single-operator marker with a nested
			// map, and the character stays a single operator too.
			if ( o1 == null || o1 == DEFAULT_OPERATOR_MARKER ) {
				o1 = new WmiUnicodeMapper();
				operatorMapper.put(operator1, o1 );
			}
			WmiUnicodeMapper map = (WmiUnicodeMapper) o1;
			map.put( operator2, DEFAULT_OPERATOR_MARKER );
		}
		
		private boolean contains( char operator1 ) {
			return operatorMapper.get(operator1) != null; 
		}
		
		private boolean contains( char operator1, char operator2 ) {
			boolean contains = false;
			Object o = operatorMapper.get(operator1);
			if ( o instanceof WmiUnicodeMapper ) {
				WmiUnicodeMapper map = (WmiUnicodeMapper) o;
				contains = map.get(operator2) != null; 
			}
			return contains;
		}
    }

    
    static {
		
		// General operator characters
		omap.add('~'); // elementwise suffix
		omap.add('-'); // minus
		omap.add('+'); // plus
		omap.add('/'); // divide
		omap.add('*'); // mul
		omap.add('='); // equal
		omap.add(':'); // define, assign
		omap.add(';'); // end statement
		omap.add('#'); // comment
		omap.add('<'); // less than
		omap.add('>'); // greater than
	
		omap.add('@'); // composition
		omap.add('&'); // generic operator
		omap.add('^'); // generic operator
		// group operators
		omap.add('['); // list
		omap.add(']');
		omap.add('(');
		omap.add(')');
		omap.add('{'); // set
		omap.add('}');
	
		omap.add('|');
		omap.add('.'); // outerproduct, dotproduct, decimal point, &middot; mark
		omap.add(','); // separator
		omap.add('!'); // generic operator
		omap.add('$'); // generic operator
		omap.add('?'); // help
		omap.add(' '); // space operator 
		omap.add('\'');
		omap.add('\\');
	
		omap.add('±'); // +-
	
		omap.add('·','*'); // mul
		omap.add('÷','/'); // divide
	
		// UNICODE ranges
		final int GENERAL_START       = 0x2000;
		final int GENERAL_END         = 0x206F;  // General punctuation
		final int ARROWS_START        = 0x2190;
		final int ARROWS_END          = 0x22FF;
		final int MISC_MATH_A_START   = 0x27c0;
		final int MISC_MATH_A_END     = 0x27EB;
		final int SUPP_MATH_A_START   = 0x2A00;
		final int SUPP_MATH_A_END     = 0x2AFF;
		
		// add general punctuation, arrows and math operators
		for ( int i = GENERAL_START; i < GENERAL_END; i++ ) {
			omap.add((char) i);	   
		}
		
		for (int i = ARROWS_START; i < ARROWS_END; i++) {
			omap.add((char) i);	   
		}
		
		// corner brackets
		omap.add('\u231c');
		omap.add('\u231d');
		omap.add('\u231e');
		omap.add('\u231f');

		// geometric shapes
		omap.add('\u25a1');
		omap.add('\u25ad');
		omap.add('\u25b1');
		omap.add('\u25b3');
		omap.add('\u25bd');
		omap.add('\u25ca');
		omap.add('\u25cb');
		omap.add('\u2993');
		omap.add('\u25c1');
		omap.add('\u25b7');

		omap.add('\u00af');
		omap.add('\ufe37');
		omap.add('\ufe38');

		// arrows
		omap.add('\u2927');
		omap.add('\u2928');
		omap.add('\u2929');
		omap.add('\u292a');
		omap.add('\u296e');
		omap.add('\u296f');
		omap.add('\u2905');
		omap.add('\u2936');
		omap.add('\u2937');
		omap.add('\u2923');
		omap.add('\u2924');
		omap.add('\u2926');
		omap.add('\u2925');

	    // Not sign
	    omap.add('\u00ac');

	    // Double struck italic D
	    omap.add('\u2145');
	   
	    omap.add('\u29b5');
	    omap.add('\u29b6');
	    omap.add('\u299c');
	   
		omap.add('´');

	    omap.add('¸');

	    omap.add('`');

		omap.add('ˆ');

	    omap.add('\u00A8');

	    omap.add('\u00A1');

	    omap.add('\u00BF');

		omap.add('\u00ab');

		omap.add('\u00bb');

		omap.add('\u00af');

		omap.add('\u00b6');

		omap.add('\u00a7');

	   omap.add('\u00A8');

	   omap.add('\u00B0');

	   omap.add('\u2713');

	   omap.add('\u00a9');

	   omap.add('\u00ae');

	   omap.add('\u00a3');

	   omap.add('\u00a4');

	   omap.add('\u00a5');

		for (int i = MISC_MATH_A_START; i < MISC_MATH_A_END; i++) {
			omap.add((char) i);	   
		}
		
		for (int i = SUPP_MATH_A_START; i < SUPP_MATH_A_END; i++) {
			omap.add((char) i);	   
		}
	   
		for ( int i = 0xE201; i < 0xE20F ; i++ ) {
			omap.add((char) i);
		}

		// Single element operators
		omap.add('\u00d7'); // times
		omap.add('\u21d2'); // implies
		omap.add('\u2329'); // langle
		omap.add('\u232a'); // rangle
		omap.add('\u2308'); // lceiling
		omap.add('\u2309'); // rceiling
		omap.add('\u230a'); // lfloor
		omap.add('\u230b'); // rfloor
		omap.add('\u2192'); // ->
		omap.add('\u21cf'); // not implies
		omap.add('\u300a'); // left double angle bracket
		omap.add('\u300b'); // right double angle bracket
		omap.add('\u301a'); // left white square bracket
		omap.add('\u301b'); // right white square bracket
		
		// doubles
		omap.add( '|', '|');
		omap.add( '.','.' ); // range
		omap.add( ':','-' );
		omap.add( ':','=' );
		omap.add( ':',':' );
		omap.add( '<','=' ); // leq
		omap.add( '>','=' ); // geq
		omap.add( '!','=' ); // neq
		omap.add( '!','<' ); // nlt
		omap.add( '!','>' ); // ngt
		omap.add( '<','>' ); // <&gt; == neq
		omap.add( '>','<' );
		omap.add( '-','>' ); // ->
		omap.add( '=','>' ); // ==&gt; (implies)
		omap.add( '\u2212','>' ); // &minus;&gt; (rightarrow)
		omap.add( '\u2260','>' ); // &ne;&gt; (noimplies)
		omap.add( '\u226e','=' );
		omap.add( '\u226f','=' );
		omap.add( '\u2225' ); // parallel
	   
		// @ is regular composition.  @@ is repeated composition.
		omap.add( '@','@' );
		// "Generic operators"
		omap.add( '&','*' );
		omap.add( '&','-' );
		omap.add( '&','+' );
		omap.add( '&','/' );
		omap.add( '&','x' );
	   
		omap.add( '\\','^' );
		omap.add( '\\','*' );
		omap.add( '\\','\u22c5' ); // backslash dotproduct
		omap.add( '\\','/' );
		omap.add( '\\','\\' );
	   
		omap.add( '(','*' ); // begin comment
		omap.add( '*',')' ); // end comment
		omap.add( '(','\u22c5' ); // begin comment
		omap.add( '\u22c5',')' ); // end comment
	   
		// Registers "+~", "-~", "*~", "/~", "^~", "<~", ">~", ".~" and "!~" as two-character
		// elementwise operators.
		for ( int i =0; i < ELEMENTWISE_OPERATORS.length(); i++ ) {
			omap.add( ELEMENTWISE_OPERATORS.charAt(i), ELEMENTIWISE_SUFFIX );
		}
	   
		// add keywords
		kmap.add( "and" );
		kmap.add( "assuming" );
		kmap.add( "break" );
		kmap.add( "by" );
		kmap.add( "catch" );
		kmap.add( "description" );
		kmap.add( "do" );
		kmap.add( "done" );
		kmap.add( "elif" );
		kmap.add( "else" );
		kmap.add( "end" );
		kmap.add( "error" );
		kmap.add( "export" );
		kmap.add( "fi" );
		kmap.add( "finally" );
		kmap.add( "for" );
		kmap.add( "from" );
		kmap.add( "global" );
		kmap.add( "if" );
		kmap.add( "iff" );
		kmap.add( "implies" );
		kmap.add( "in" );
		kmap.add( "intersect" );
		kmap.add( "local" );
		kmap.add( "minus" );
		kmap.add( "mod" );
		kmap.add( "module" );
		kmap.add( "nand" );
		kmap.add( "next" );
		kmap.add( "nor" );
		kmap.add( "not" );
		kmap.add( "od" );
		kmap.add( "option" );
		kmap.add( "options" );
		kmap.add( "or" );
		kmap.add( "proc" );
		kmap.add( "quit" );
		kmap.add( "read" );
		kmap.add( "return" );
		kmap.add( "save" );
		kmap.add( "stop" );
		kmap.add( "subset" );
		kmap.add( "then" );
		kmap.add( "to" );
		kmap.add( "try" );
		kmap.add( "union" );
		kmap.add( "use" );
		kmap.add( "uses" );
		kmap.add( "while" );
		kmap.add( "xor" );
	
	   // a map from the pretty Unicode operators to their equivalent ASCII versions
	   asciiMap.put( "⋅", "*" );
	   asciiMap.put( "≔", ":=" );
	   asciiMap.put( "∷", "::" );
	   asciiMap.put( "≤", "<=" );
	   asciiMap.put( "≥", ">=" );
	   asciiMap.put( "≠", "!=" );
	   asciiMap.put( "≮", "!<" );
	   asciiMap.put( "≯", "!>" );
	   asciiMap.put( "→", "->" );
	   asciiMap.put( "→", "−>" );
	   asciiMap.put( "≰", "≮=" );
	   asciiMap.put( "≱", "≯=" );
	   asciiMap.put( "⇒", "=>" );
	   asciiMap.put( "⇏", "≠>" );
	   asciiMap.put( "≠", "<>" );
	   asciiMap.put( "−", "-" );  // minus
	   asciiMap.put( "∥", "||" );
	   
	   // a map from the ASCII forms of the Unicode operators to the pretty operator
	   // used when parsing an input
	   replaceMap.put( ":-", ":-");
	   replaceMap.put( "\\^", "^" );
	   replaceMap.put( "\\_", "_" );
	   replaceMap.put( "\\*", "*" );
	   replaceMap.put( "\\⋅", "*");
	   replaceMap.put( "\\/", "/" );
	   replaceMap.put( ":=", "≔" );
	   replaceMap.put( "::", "∷" );
	   replaceMap.put( "<=", "≤" );  // leq
	   replaceMap.put( ">=", "≥" );  // geq
	   replaceMap.put( "!=", "≠" );  // neq
	   replaceMap.put( "!<", "≮" );  // nlt
	   replaceMap.put( "!>", "≯" );  // ngt
	   // -> can also be written as −>
	   replaceMap.put( "->", "→" );
	   replaceMap.put( "−>", "→" );
	   replaceMap.put( "≮=", "≰" );
	   replaceMap.put( "≯=", "≱" );
	   replaceMap.put( "=>", "⇒" );
	   replaceMap.put( "≠>", "⇏" );
	   replaceMap.put( "<>", "≠" );  // neq
	   replaceMap.put( "..", ".." );
	   replaceMap.put( "-", "−" );  // minus
	   replaceMap.put( "||", "∥" );
	   replaceMap.put( "(*", "(*" );
	   replaceMap.put( "*)", "*)" );
   }
   

   public static String getASCIIReplacement(String key) {
	   return asciiMap.get(key);
   }
   
   /**
    * Returns the length of the numeric literal at currentIndex, or 0. A literal has digits, at
    * most one '.', and an optional exponent. The exponent may start only after a digit, and a sign
    * may come only right after the 'e'. Examples: "2e-3" gives 4, "123.45E" gives 6, "1..2" gives
    * 1, "." gives 0, "½" gives 1, and "e5" gives 0.
    */
   private static int extractNumeric( String text, int currentIndex, int limitIndex )
   {
      int startIndex = currentIndex;
      int endIndex = -1;
      int expIndex = -1;
      int decimalIndex = -1;
      boolean earlyDigit = false;
      boolean lateDigit = false;

      boolean done = false;

      // if limitIndex is < 0 (typically -1), we ignore it
      int endOfText = (limitIndex >= 0 && limitIndex < text.length()) ? limitIndex : text.length();

      while ((currentIndex < endOfText) && !done)
      {
         char ch = text.charAt(currentIndex);

         // A sign is taken only in the position immediately after the exponent letter.
         if ((expIndex == (currentIndex - 1)) && (expIndex >= 0) &&
             ((ch == '+') || (ch == '-') || (ch == '\u2212')))
         {
            currentIndex++;
         }
         else if (Character.isDigit(ch))
         {
            currentIndex++;
            if (expIndex < 0)
            {
               earlyDigit = true;
            }
            else
            {
               lateDigit = true;
            }
            endIndex = currentIndex;
         }
         else if ((ch == '.') && (decimalIndex < 0))
         {
             decimalIndex = currentIndex;
             currentIndex++;
             endIndex = currentIndex;
         }         
         else if ((expIndex < 0) && ((ch == 'e') || (ch == 'E')))
         {
             if (earlyDigit)
             {
                 expIndex = currentIndex;
                 currentIndex++;
             }
             else
             {
                 done = true;
             }
         }
         else
         {
             // A second '.' right after the decimal point (as in "1..2") is not part
             // of the number, so the first '.' is given back as well.
             if ((decimalIndex == (currentIndex - 1)) && (ch == '.'))
             {
                 currentIndex--;
             }
             done = true;
         }
      }

      // If we find something like "123.45E" we really just want to return "123.45",
      // since there are no digits after the exponent indicator.
      if ((expIndex > 0) && !lateDigit)
      {
          currentIndex = endIndex;
      }

      // A single character that is not a digit is not a number
      if ((currentIndex - startIndex) == 1)
      {
          if ( !Character.isDigit( text.charAt(startIndex) ) ) {
              currentIndex = startIndex;      	  
          }
      }
      
      // check for the ½, ¼, ¾ case
      if ( (currentIndex == startIndex) && ( startIndex < endOfText ) ) {
    	  char ch = text.charAt(startIndex);
    	  // ½ = \u00bd , ¼ = \u00bc, ¾ = \u00be
    	  if ( ch >= '\u00bc' && ch <= '\u00be' ) {
    		  currentIndex++;
    	  }
      }

      return currentIndex - startIndex;
   }

   
   /**
    * Returns the length of a double-quoted string including both quotes, or 0 if the text does not
    * start with '"'. A backslash skips the next character, so "\"a\\\"b\"" gives 6. An
    * unterminated string runs to the limit without a closing quote. currentIndex must be a valid
    * index into text.
    */
   private static int extractString( String text, int currentIndex, int limitIndex )
   {
      int endIndex = currentIndex;
      boolean done = false;

      // if limitIndex is < 0 (typically -1), we ignore it
      int endOfText =  text.length();
      if ((limitIndex >= 0) && (limitIndex < endOfText))
      {
         endOfText = limitIndex;
      }

      if (text.charAt(endIndex) == '"')
      {
         while (!done)
         {
            endIndex++;

            if (endIndex >= endOfText)
            {
               break;
            }

            char ch = text.charAt(endIndex);

            if ((ch == '\\') && (endIndex+1 < text.length()))
            {
               endIndex++;
            }
            else if (ch == '"')
            {
               endIndex++;
               done = true;
            }
         }
      }

      return endIndex - currentIndex;
   }


   /**
    * Returns the length of verbatim text at currentIndex, or 0. After '?' or '#', the rest of the
    * line is taken, excluding the line break, so "#abc\n" gives 4. After "(*", a comment is taken
    * through its matching "*)", counting nested "(*" pairs. currentIndex must be a valid index
    * into text.
    */
   private static int extractVerbatim( String text, int currentIndex, int limitIndex )
   {
      int endIndex = currentIndex;

      // if limitIndex is < 0 (typically -1), we ignore it
      int endOfText =  text.length();
      if ((limitIndex >= 0) && (limitIndex < endOfText))
      {
         endOfText = limitIndex;
      }

      char ch = text.charAt(endIndex);
      if ((ch == '?') || (ch == '#'))
      {
         // the rest of the line is taken verbatim
         while (++endIndex < endOfText)
         {
            ch = text.charAt(endIndex);

            if ((ch == '\n') || (ch == '\r'))
            {
               break;
            }
         }
      }
      else if (ch == '(')
      {
         if ((endIndex < (endOfText - 1)) && (text.charAt(endIndex + 1) == '*'))
         {
            // comment, possibly nested
            boolean nextCommentEnd = false;
            boolean commentStart = false;
            int nestingLevel = 1;

            while (++endIndex < endOfText)
            {
               ch = text.charAt(endIndex);

               if (ch == '*')
               {
                  if (commentStart)
                  {
                     nestingLevel++;
                     commentStart = false;
                  }
                  else
                  {
                     nextCommentEnd = true;
                  }
               }
               else if ((ch == ')') && nextCommentEnd && (--nestingLevel < 1))
               {
                  endIndex++;
                  break;
               }
               else if (ch == '(')
               {
                  commentStart = true;
               }
               else
               {
                  nextCommentEnd = false;
                  commentStart = false;
               }
            }
         }
      }

      return endIndex - currentIndex;
   }

   
   /**
    * Returns the length of an identifier, or 0 if the text starts with a digit or with ¼, ½ or ¾.
    * A '"' or '`' starts a quoted name that runs to the matching character, with backslash
    * escapes. Otherwise the identifier runs up to the first operator character or whitespace, so
    * "abc+1" gives 3 and "x.y" gives 1.
    */
   private static int extractIdentifier(String text, int currentIndex, int limitIndex)
   {
      int initialIndex = currentIndex;
      boolean done = false;

      // if limitIndex is < 0 (typically -1), we ignore it
      int endOfText = (limitIndex >= 0 && limitIndex < text.length()) ? limitIndex : text.length();

      while (!done && (currentIndex < endOfText))
      {
         char ch = text.charAt(currentIndex);

         if (currentIndex == initialIndex)
         {
             if (Character.isDigit(ch))
             {
                 done = true;
                 continue;
             }
             // check for the ½, ¼, ¾ case
             // ½ = \u00bd , ¼ = \u00bc, ¾ = \u00be
             if ( ch >= '\u00bc' && ch <= '\u00be' ) {
            	 done = true;
            	 continue;
             }

            if ((ch == '"') || (ch == '`'))
            {
                char endChar = ch;
                while (true)
                {
                    currentIndex++;
                    if (currentIndex >= text.length())
                    {
                        break;
                    }
                    if (text.charAt(currentIndex) == '\\') {
                        // skip the escape sequence
                        if (currentIndex+1 < text.length()) {
                            currentIndex++;
                        }
                    }
                    else if (text.charAt(currentIndex) == endChar)
                    {
                        currentIndex++;
                        break;
                    }
                }
                return currentIndex - initialIndex;
            }         
         }

         if (omap.contains(ch) || Character.isWhitespace(ch))
         {
            done = true;
         }
         else
         {
            currentIndex++;
         }   
      }

      return currentIndex - initialIndex;
   }

   
   /**
    * Returns 1 or 2 for a line break at currentIndex (LF, CR, LF-CR or CR-LF), otherwise 0.
    */
   private static int extractNewline( String text, int currentIndex, int limitIndex )
   {
      int endIndex = currentIndex;

      // if limitIndex is < 0 (typically -1), we ignore it
      int endOfText =  text.length();
      if ((limitIndex >= 0) && (limitIndex < endOfText))
      {
         endOfText = limitIndex;
      }

      if (endIndex < endOfText)
      {
         char ch1 = text.charAt(endIndex);

         if (ch1 == '\n')
         {
            // LF or LF-CR
            endIndex++;
            if (endIndex < endOfText)
            {
               char ch2 = text.charAt(endIndex);
               if (ch2 == '\r')
               {
                  endIndex++;
               }
            }
         }
         else if (ch1 == '\r')
         {
            // CR or CR-LF
            endIndex++;
            if (endIndex < endOfText)
            {
               char ch2 = text.charAt(endIndex);
               if (ch2 == '\n')
               {
                  endIndex++;
               }
            }
         }
      }

      return endIndex - currentIndex;
   }

   
   /**
    * Returns the length of an operator. This is one character from the operator map, extended to
    * two when the pair is registered, as in "<=". Failing that, it is a run of lowercase letters
    * that is exactly a keyword. "xor(" gives 3. "xyz" and "modx" give 0, because only the whole
    * run is checked.
    */
   private static int extractOperator(String text, int currentIndex, int limitIndex)
   {
      int initialIndex = currentIndex;

      // if limitIndex is < 0 (typically -1), we ignore it
      int endOfText = (limitIndex >= 0 && limitIndex < text.length()) ? limitIndex : text.length();

      if (currentIndex < endOfText)
      {
          char ch = text.charAt(currentIndex);

          if (omap.contains(ch))
          {
              currentIndex++;

              if (currentIndex < text.length())
              {
                  char nextChar = text.charAt(currentIndex);
                  if (omap.contains(ch, nextChar))
                  {
                      currentIndex++;
                  }
              }
          }
      }

      if (currentIndex == initialIndex)
      {
         // look for something like xor or intersect

         while (currentIndex < text.length())
         {
            char ch = text.charAt(currentIndex);
            if ((ch < 'a') || (ch > 'z'))
            {
               break;
            }

            currentIndex++;
         }

         if (currentIndex > initialIndex)
         {
            String suspiciousKeyword = text.substring( initialIndex, currentIndex );
            if (kmap.contains( suspiciousKeyword ) == false)
            {
               currentIndex = initialIndex; // just a random string of short letters
            }   
         }   
      }

      return currentIndex - initialIndex;
   }

   
   public static WmiMathWrapperModel tokenize(WmiMathDocumentModel model, WmiMathContext attributes, String text)
   throws WmiNoReadAccessException, WmiNoWriteAccessException
   {
	   return tokenize( model, attributes, text, null, null, null, false );
   }


   public static WmiMathWrapperModel tokenize(WmiMathDocumentModel model, WmiMathContext attributes, String text,
                                        String placeholderText, PlaceholderFiller filler)
      throws WmiNoReadAccessException, WmiNoWriteAccessException
   {
	   return tokenize( model, attributes, text, null, placeholderText, filler, false );
   }
   
   public static WmiMathWrapperModel tokenize(WmiMathDocumentModel model, WmiMathContext attributes, String text,
                                        int[] offsetRef, String placeholderText, PlaceholderFiller filler, boolean startOfLine)
      throws WmiNoReadAccessException, WmiNoWriteAccessException
   {
	   return tokenize( model, attributes, text, offsetRef, placeholderText, filler, startOfLine, null, false );
   }

	/**
	 * Tokenizes the given text into a math wrapper with the list of tokens in one inline math container.
	 * 
	 * @param document
	 *            The document model relevant to the text being tokenized.
	 * @param context
	 *            The math attributes that should be used to format the text.
	 * @param text
	 *            The text to be tokenized.
	 * @param offsetRef
	 *            Optional one-element array holding an offset into the text; it is updated to the
	 *            corresponding offset in the tokenized content.
	 * @param placeholderText
	 *            Text to be replaced by placeholders, or null.
	 * @param filler
	 *            Creates the placeholders, or null.
	 * @param startOfLine
	 *            true if the first token is at the start of its logical line.
	 * @param context2
	 *            The retokenization context.  This can be null for simple cases.
	 * @param isThisMSpaceInsideAnMSemantics
	 *            true if no implicit multiplication is to be inserted.
	 */
	public static WmiMathWrapperModel tokenize(WmiMathDocumentModel document,
			WmiMathContext context, String text, int[] offsetRef,
			String placeholderText, PlaceholderFiller filler, boolean startOfLine, RetokenizeContext context2, boolean isThisMSpaceInsideAnMSemantics)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		int currentOffset = (offsetRef != null ? offsetRef[0] : 0);
		WmiMathWrapperModel result = new WmiMathWrapperModel(document);
		WmiInlineMathModel containerModel = new WmiInlineMathModel(document);

		result.appendChild(containerModel);
		WmiFontAttributeSet styleAttributes = context.getStyle();

		result.addAttributes(styleAttributes);
		containerModel.addAttributes(styleAttributes);

		int placeholderIndex = -1;

		// Each pass handles one token, chosen by precedence: verbatim, then newline, then string,
		// then number, then operator, then identifier. A number wins only if it is longer than the
		// operator and at least as long as the identifier. An operator wins ties with an
		// identifier, so a keyword such as "and" (3 and 3) becomes an operator. For ".5" the
		// number (2) beats the operator (1); for "2x" the number takes "2" and "x" follows as an
		// identifier.
		for (int currentIndex = 0; currentIndex < text.length(); ) {
			if ((placeholderText != null) && (filler != null))
			{
				// The position of the next placeholder is found again on every pass and passed to
				// every extractor as its limit, so no token runs into a placeholder. When there is
				// no placeholder the value stays -1, which the extractors treat as "no limit" and
				// which never equals a valid index.
				placeholderIndex = text.indexOf(placeholderText, currentIndex);
			}

			if (placeholderIndex == currentIndex) {
				filler.appendPlaceholder( containerModel );
				currentIndex += placeholderText.length();
			} else {
				WmiMathModel child = null;

				int tokenLength = 0;
				int tokenLiteralLength = 0;
				int numericLength = extractNumeric(text, currentIndex, placeholderIndex);
				int operatorLength = extractOperator(text, currentIndex, placeholderIndex);
				int stringLength = extractString(text, currentIndex, placeholderIndex);
				int verbatimLength = extractVerbatim(text, currentIndex, placeholderIndex);
				int identifierLength = extractIdentifier(text, currentIndex, placeholderIndex);
				
				int newlineLength = extractNewline(text, currentIndex, placeholderIndex);
				String fullText = null;
				boolean isString = false;

				// If a '?' or '#' prefix is split off, the prefix becomes an operator and the rest
				// of the line an identifier. Otherwise the whole run, such as "(* ... *)", becomes
				// a single math text token.
				if ( verbatimLength != 0 ) {
					// Since a verbatim takes precedence over everything else,
					// no need for any other checks
					int prefixEnd = currentIndex;
					if (text.startsWith("???", currentIndex)) {
						prefixEnd += 3;
					} else if (text.startsWith("??", currentIndex)) {
						prefixEnd += 2;
					} else if (text.startsWith("?", currentIndex) || (text.charAt(currentIndex) == '#')) {
						prefixEnd += 1;
					}

					if (prefixEnd != currentIndex) {
						// There was an entire 1-3 character operator to pull out.
						String operator = text.substring( currentIndex, prefixEnd );
						WmiMathOperatorModel operatorModel = new WmiMathOperatorModel(document, operator, operator, context);
						containerModel.appendChild(operatorModel);

						fullText = text.substring(prefixEnd, currentIndex + verbatimLength);
						child = new WmiIdentifierModel(document, fullText, fullText, context, false);
					} else {
						fullText = text.substring(currentIndex, currentIndex + verbatimLength);
						child = new WmiMathTextModel(document, fullText, context);
					}
					tokenLiteralLength = ((WmiTextModel) child).getLength() + 1;
					tokenLength = verbatimLength;
					// A verbatim token ends a line or a comment, so a following minus is treated
					// as unary.
					startOfLine = true;
				} else if ( newlineLength != 0 ) {
					// A newline becomes two empty space tokens: a line-breaking one appended here,
					// and a plain one appended as the child below. isSoftReturn relies on this
					// pair by looking two tokens back from the end.
					WmiMathAttributeSet attrs = context.createAttributes( 3 );
					WmiAttributeSet spaceAttrs = new WmiMathSpaceModel.WmiMathSpaceAttributeSet();
					spaceAttrs.addAttributes(attrs);
					// All newlines are represented in the model as containing no text at all
					// and using a line-breaking space token
					child = new WmiMathSpaceModel(document, "", spaceAttrs);
					tokenLiteralLength = 1;
					child.addAttribute("linebreak", "newline");
					containerModel.appendChild(child) ;
					child = new WmiMathSpaceModel(document, "", spaceAttrs);
					tokenLength = newlineLength;
				} else if (stringLength != 0) {
					// An unterminated string, including a lone '"' at the end of the text, has no
					// closing quote. It is kept as an operator holding the raw text. Only a
					// complete string loses its quotes, and isString makes the offset correction
					// allow for those two characters.
					fullText = text.substring(currentIndex, currentIndex+stringLength);
					
					// If this is a string, we remove the double quotes around it
					if ( stringLength <= 1 || fullText.charAt(fullText.length()-1) != '"' ) {
						child = new WmiMathOperatorModel( document, fullText, fullText, context );
					} else {
						fullText = fullText.substring(1);
						
						fullText = fullText.substring(0, fullText.length()-1);		
						child = new WmiMathStringModel(document, fullText, context);
					}
					isString = true;
					tokenLiteralLength = ((WmiTextModel) child).getLength();
					tokenLength = stringLength;		
					startOfLine = false;
				} else if (numericLength > operatorLength) {
					if ( numericLength >= identifierLength ) {
						// No replacements for literals, so just skip creating an operator.
						if ( numericLength > 0 ) {
							fullText = text.substring( currentIndex, currentIndex+numericLength );
							child = new WmiNumericModel( document, fullText, fullText, context );
							tokenLiteralLength = ((WmiTextModel) child).getLength();
						}
						tokenLength = numericLength;
						startOfLine = false;
					} else {
						// The identifier is longer than the number
						fullText = text.substring( currentIndex, currentIndex+identifierLength);
						child = new WmiIdentifierModel(document, fullText, fullText, context, isMathSymbol(fullText));
						tokenLiteralLength = ((WmiTextModel) child).getLength();
						tokenLength = identifierLength;												
						startOfLine = false;
					}
				} else if (operatorLength >= identifierLength) {
					if ( operatorLength > 0) {
						fullText = text.substring( currentIndex, currentIndex+operatorLength );
						boolean doSyntaxMapping = context.isSyntaxMappingEnabled();
						if ( doSyntaxMapping ) {
							String value = replaceMap.get( fullText );
							if ( value != null ) {
								fullText = value;
							}
						}
						// Only the Unicode minus reaches this point; with syntax mapping on, "-"
						// has already been mapped to it. A minus becomes "&uminus0;" when it
						// starts a line or follows an operator, because operators set startOfLine.
						// After a number, identifier or string it becomes "&minus;". So "−b" and
						// "a*−b" get the unary form, and "a−b" gets the binary form.
						if ( fullText.equals("\u2212") ) {
							if ( startOfLine ) {
								fullText = "&uminus0;" ;
							} else {
								fullText = "&minus;" ;									
							}
						}
						// isMidDotCandidate inspects the first "." anywhere in the text, not
						// necessarily this one. "a.b" becomes "a·b". A dot followed by another
						// dot, or text mixing ".·" or "·.", keeps or reverts to a plain period.
						if ( isMidDotCandidate(fullText, text) ) {
							 String followingText = text.substring(currentIndex+operatorLength);
							 boolean hasMixed = text.indexOf(PERIOD_MIDDOT) != -1 || text.indexOf(MIDDOT_PERIOD) != -1;
							 if ( fullText.equals(".") && followingText.length() > 0 
									 && !followingText.startsWith(".")
									 && !hasMixed ) { 
								 fullText = MIDDOT;
							 } else if ( fullText.equals(MIDDOT) && (hasMixed || text.contains("\"" ) ) ) {
								 // mixed dot operators, such as ".·.", or expressions that contain quotes
								 fullText = ".";
							 }
						}
						// A space is upgraded to a dot only when the document asks for it and
						// isDotAssumed agrees. For example, in "f (x)" the space before "("
						// becomes ⋅. The flag set on the context lets getContent turn the dot back
						// into a space on the next retokenize, so the decision is made again.
						if ( fullText.equals(" ") ) {
							String followingText = text.substring(currentIndex+operatorLength);
							if ( document.isReplaceSpaceWithDot() ) {
									// Upgrade an incidental space to a dot operator
									if ( isDotAssumed(containerModel, followingText, context2) )  {
										fullText = "\u22c5";
										context.setDotAssumed(true);
									}
							}
						} 
						child = new WmiMathOperatorModel(document, fullText, fullText, context);
						tokenLiteralLength = ((WmiTextModel) child).getLength();
						startOfLine = true;
					}
					tokenLength = operatorLength;
				} else {
					fullText = text.substring( currentIndex, currentIndex+identifierLength );
					String semanticText = fullText;
					Object savedSemantics = context.getStyle().getAttribute("Typesetting:-msemantics");
					
					// Symbols containing Γ, ζ or π keep the semantic label that doReplacement
					// saved for them. Re-enabling syntax mapping changes the shared context for
					// every later token in this call.
					if ( isAmbiguousSymbol( fullText ) && context.getOriginalSymbolSemantics( fullText ) != null ) {
						
						// make sure we preserve the original semantics.
						semanticText = context.getOriginalSymbolSemantics( fullText );
						
						// syntax mapping was disabled for retokenizing; enable it again
						context.enableSyntaxMapping(true);
					}
					
					child = new WmiIdentifierModel( document, fullText, semanticText, context, isMathSymbol(fullText) );
					// An "atomic" msemantics on the style is carried over onto the new identifier.
					if ( savedSemantics != null && savedSemantics.equals( "atomic" ) ) {
						child.addAttribute( "Typesetting:-msemantics", "atomic" );
					}
					tokenLength = identifierLength;
					tokenLiteralLength = ((WmiTextModel) child).getLength();
					startOfLine = false;
				}

				// The caret offset is adjusted only when the token's model text length differs
				// from its source length, for example after quotes are removed or an entity is
				// substituted, and only for tokens that start before the caret.
				if (tokenLiteralLength != tokenLength) {
					if ( currentIndex < currentOffset ) { 
						currentOffset = getCorrectedOffset( fullText, currentIndex, currentOffset, isString );
					}
				}

				// A character that no extractor accepts still advances the scan by one, and no
				// model is created for it. A tab, for example, is dropped, because it is
				// whitespace but not in the operator map.
				if (tokenLength == 0) {
					// always make progress through the text
					tokenLength = 1;
				}

				if (child != null) {
					// An identifier right after a number gets an invisible " " operator between
					// them, as in "2x". The exception is an identifier reading "e" or "E", and the
					// rule is suppressed entirely inside msemantics. The inserted character pushes
					// a caret that lies past this point one place to the right.
					if ((requiresImplicitMultiplication(containerModel, child)) && !isThisMSpaceInsideAnMSemantics) {
						// insert an invisible multiplication here
						WmiMathModel m = new WmiMathOperatorModel( document, " ", " ", context );
						containerModel.appendChild(m);
						if (currentOffset > currentIndex) {
							currentOffset++;
						}
					}
					
					containerModel.appendChild(child);
				}
				
				currentIndex += tokenLength;
			}

		}
		if ( offsetRef != null ) {
			offsetRef[0] = currentOffset;
		}
		return result;
	}


/**
 * For a suggestedDotOperator token, determine in context whether this character
 * may more usefully be considered the middot operator, rather than a 
 * plain dot operator.
 * 
 * Note that the text may contain more than one instance of the given token.  If
 * this occurs, the first instance of the suggested token is tested.
 * 
 * @param suggestedDotOperator The dot character to be tested - may be "." or the middot char encoded in Unicode
 * @param text The text to test
 * @return true if the middot operator is more likely intended than the dot operator
 */
	protected static boolean isMidDotCandidate( String suggestedDotOperator, String text ) {
		   boolean result = false;
		   int index = text.indexOf(suggestedDotOperator); 
		   if ( suggestedDotOperator.equals(".") && 0 < index && index < text.length() -1 ) {
			   final char[] charAr = text.toCharArray();
			   final int leftCodePoint = Character.codePointBefore(charAr, index);
			   final int rightCodePoint = Character.codePointAt(charAr, index+1);
			   if ( Character.isLetterOrDigit(leftCodePoint) && Character.isLetterOrDigit(rightCodePoint) && !text.contains("\"") ) {
				   result = true;
			   }
		   } else if ( suggestedDotOperator.equals(MIDDOT) ) {
			   result = true;
		   }
		   
		return result;
	}

	/**
	 * Compute whether we are in a context that makes it reasonable to upgrade a 'space' token into a dot operator.
	 * 
	 * @param math The current tokenized math container.  Cannot be null.
	 * @param followingText The text following the current space
	 * @param context2 Information about the context other than just the amount of material which has been tokenized.
	 *        Can be null if we don't have any further information.
	 * @return true if the space may be replaced.
	 * @throws WmiNoReadAccessException
	 */
	private static boolean isDotAssumed(WmiInlineMathModel math, String followingText, RetokenizeContext context2) throws WmiNoReadAccessException {
		// The space may become a dot only if the next text starts with "(", the space is not at
		// the start of a line or after a soft return, and any operator just before it allows a
		// dot.
		boolean result = false;
		int previousIndex = math.getChildCount(); 
		
		boolean candidate  = isDotCandidate( math, followingText, previousIndex, context2 );
		if ( candidate ) {
			result = true;
			if ( previousIndex > 0) {
				WmiModel priorModel = math.getChild(previousIndex-1); 
				if ( priorModel instanceof WmiMathOperatorModel ) {
					WmiMathOperatorModel opn = (WmiMathOperatorModel) priorModel;
					result = isDotAllowedAfterOperator( opn );
				}
			}
		}
		return result;
	}

	private static boolean isDotCandidate(WmiInlineMathModel model, String followingText, int previousIndex,
			RetokenizeContext context2) throws WmiNoReadAccessException {
		return  ( followingText.startsWith("(")
				&& !isStartOfLine(previousIndex, context2)
				&& !isSoftReturn(model, context2) );
	}

	/**
	 * True only when nothing has been tokenized yet and retokenization starts at the first child
	 * of the row. With no context it is always false.
	 */
	private static boolean isStartOfLine(int previousIndex, RetokenizeContext context2) throws WmiNoReadAccessException {
		boolean result = false;
		
		if ( previousIndex == 0 
				&& context2 != null 
				&& context2.startIndex == 0 ) {
			
			result = true;
		}
		
		return result;
	}

	/**
	 * When retokenizing mid-row, the token just before the retokenized range in the old row is
	 * checked. Otherwise the check looks two back in the new container, which is where the
	 * line-breaking half of a newline pair sits.
	 */
	private static boolean isSoftReturn(WmiInlineMathModel containerModel, RetokenizeContext context2) throws WmiNoReadAccessException {
		boolean result = false;
		
		if ( context2 != null && context2.wrapper != null ) {
			WmiMathWrapperModel wrapper = context2.wrapper;
			int startIndex = context2.startIndex;
			WmiModel priorToken = null;
			WmiModel containerTarget = wrapper.getChild(0);
			if ( startIndex > 0 && containerTarget instanceof WmiCompositeModel ) {
				priorToken = ((WmiCompositeModel) containerTarget).getChild( startIndex-1 );
			} else if ( containerModel.getChildCount() > 1 ) {
				priorToken = containerModel.getChild( containerModel.getChildCount() -2 );
			}			
			if ( isLinebreakingMSpace( priorToken ) ) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * A dot may follow "'" or "!", or a space whose own predecessor passes the same test. A space
	 * preceded by a space token does not allow it.
	 */
	private static boolean isDotAllowedAfterOperator(WmiMathOperatorModel opn) throws WmiNoReadAccessException {
		boolean result = false;
		String prevFixedContent = opn.getContents();
		if ( "'".equals(prevFixedContent) || "!".equals(prevFixedContent)) {
			result = true;
		} else if ( " ".equals(prevFixedContent) ) {
			result = true;
			// Consider the previous space token.  If it has a previous space, don't allow this to
			// be a dot.
			WmiModel prevPrev = WmiModelUtil.getPreviousSibling( opn );
			if ( prevPrev instanceof WmiMathOperatorModel ) {
				result = isDotAllowedAfterOperator((WmiMathOperatorModel) prevPrev); // recur
			} else if ( prevPrev instanceof WmiMathSpaceModel ) {
				result = false;
			}
		}
		return result;
	}

	private static boolean requiresImplicitMultiplication(WmiInlineMathModel containerModel, WmiModel child) throws WmiNoReadAccessException {
		boolean result = false;
		
		if ( child.getTag() == WmiModelTag.MATH_IDENTIFIER ) {
			int childCount = containerModel.getChildCount();
			if ( childCount > 0 ) {
				WmiModel priorToken = containerModel.getChild( childCount-1 );
				WmiModelTag tag = priorToken != null ? priorToken.getTag() : null;
				if ( tag == WmiModelTag.MATH_NUMERIC && !((WmiIdentifierModel) child).getAllText().equalsIgnoreCase("e") ) {
					result = true;
				}
			}
		}		
		
		return result;
	}

   /**
    * For every "&name;" entity in the token starting before the caret, the offset shrinks by the
    * name length plus one. For an unknown name it shrinks by 2. For example, a known five-letter
    * name lowers the offset by 6. For strings, the loop bound allows for the two quotes.
    */
   private static int getCorrectedOffset( String token, int currentIndex, int currentOffset, boolean isString )
   {
	   int correctForChar = 1;
	   
	   if ( isString ) {
		   correctForChar = 2; // 2 for ""
	   }
	   
      if (token != null)
      {
         int length = token.length();

         for (int i = 0; (i < length) && ((currentIndex + i) < (currentOffset - correctForChar)); i++)
         {
            if (token.charAt(i) == '&')
            {
               int startIndex = i;
               int endIndex = -1;

               i++;
               while (i < length)
               {
                  if (token.charAt(i) == ';')
                  {
                     endIndex = i;
                     break;
                  }

                  i++;
               }

               if (endIndex > startIndex )
               {
                  String entityName = token.substring(startIndex+1,endIndex);
                  char replacementChar = WmiMathEntityNameMapper.getUnicodeCharacter( entityName );
                  if ( replacementChar == 0 )
                  {
                     currentOffset -= 2; // for the "&;" of an unknown entity
                  }
                  else
                  {
                     currentOffset -= (entityName.length()+1);
                  }
               }
            }
         }
      }

      return currentOffset;
   }

   
   /**
    * Determines if the given string is a single math symbol character.
    *
    *  @see #isMathSymbol(char)    
    */
   public static boolean isMathSymbol( String s )
   {
      boolean result = false;
      if (s.length() == 1)
      {
         result = isMathSymbol(s.charAt(0));
      }
      return result;
   }

   private static boolean isAmbiguousSymbol( String s ) {
	   if ( s == null ) {
		   return false;
	   }
	   
	   return s.indexOf("Γ") != -1 || s.indexOf("ζ") != -1 || s.indexOf("π") != -1;
   }
   
   /**
    * Determines if the given character is a math symbol or not, based on the
    * Unicode block it belongs to.  The double angle brackets are included as well.
    *
    * @param c The character to test.
    *
    * @return True if the character is a math symbol, false otherwise.
    */
   public static boolean isMathSymbol( char c )
   {
      boolean result = false;

      // Miscellaneous Mathematical Symbols-A is excluded here, even though the operator map
      // includes that range.
      if (c >= 0x370 && c <= 0x4ff) {
    	 // Greek and Coptic through Cyrillic
         result = true;
      } else if (c >= 0x80 && c <= 0xbf) {
         // Latin-1 supplement block
		result = true;
      } else if (c >= 0x2000 && c <= 0x206f) {
         // General Punctuation
		   result = true;
      } else if (c >= 0x2100 && c <= 0x218f) {
         // Letter-like symbols
         result = true;
      } else if (c >= 0x2190 && c <= 0x22ff) {
         // Arrows and math operators
         result = true;
      } else if (c >= 0x2600 && c <= 0x26ff) {
         // Miscellaneous symbols
         result = true;
      } else if (c >= 0x27c0 && c <= 0x27eb) {
         // Miscellaneous Mathematical Symbols-A are not counted as symbols
         result = false;
      } else if (c >= 0x2a00 && c <= 0x2aff) {
         // Supplemental mathematical operators
         result = true;
      } else if (c >= 0x300a && c <= 0x300b) {
         // Angle brackets
         result = true;
      }
      else if (c >= 0xe000 && c <= 0xf8ff)
      {
         // Private Use Area
         result = true;
      }
      else
      {
         // Not a symbol
         result = false;
      }

      return result;
   }

   
   public static WmiModelPosition retokenize( WmiTextModel textModel, int offset )
      throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
   {
	   return retokenize(textModel, offset, true);
   }

   /**
    * Regenerates the tokens for the given text model, merging any of the
    * newly generated tokens that are similar.  The given offset is an
    * offset into the merged text token, relative to the beginning of that new text.  This
    * offset cannot be greater than the length of the text scooped up from
    * all of the regenerated tokens.
    */
   public static WmiModelPosition retokenize(WmiTextModel textModel, int offset, boolean expandRows)
      throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
   {
	  WmiModelPosition pos = null;
	  WmiMathWrapperModel parentMath = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(textModel,
			  WmiModelSearcher.matchModelTag( WmiModelTag.MATH ));
	  // Models outside of math and special characters are not retokenized
	  if (parentMath == null || isSpecialCharacterModel(textModel) ) {
		   return  new WmiModelPosition( textModel, offset );
	   }
      
      // Math text with content is not retokenized
      if ( textModel.getTag() == WmiModelTag.MATH_TEXT ) {
    	  if ( textModel.getLength() > 0 ) {
    		  return new WmiModelPosition( textModel, offset );
    	  }
      }

      List<WmiCompositeModel> scripts = detachScripts( textModel );
      if ( expandRows ) expandNestedRows( textModel );

      WmiCompositeModel parent = textModel.getParent();
      pruneEmptyModels(parent, textModel);
      RetokenizeContext context = new RetokenizeContext();
      context.offset = offset;
      getAttributes(textModel, parentMath, context);

      String content = getContent(textModel, context);
      
      // The old wrapper is set before doReplacement so isSoftReturn can see the old row. The new
      // wrapper is looked up afterwards from the caret model, because the tokens have been
      // replaced.
      context.wrapper = parentMath;
      doReplacement(textModel, parent, content, context);
      if ( context.posModel != null ) {
    	  WmiModelPosition pos2 = new WmiModelPosition(context.posModel, context.posOffset);
    	  context.wrapper = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(context.posModel,
    			  WmiModelSearcher.matchModelTag( WmiModelTag.MATH ));
    	  pos = BracketMatcher.matchBrackets( context.wrapper, scripts, pos2 );
    	  reattachScripts(scripts);
      }
      return pos;
   }

   private static void doReplacement( WmiTextModel textModel, WmiCompositeModel parent, String content, RetokenizeContext context ) 
   		throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException
   {   			
      WmiMathContext mathContext = WmiMathWrapperModel.createContext(textModel.getAttributesForRead());

      // We don't want syntax mapping when we're retokenizing, since the content could be ASCII representations of unicode
      // or whatever, and we don't want to convert that.
      mathContext.enableSyntaxMapping(false);

      // make sure we preserve the original semantics.
      if ( textModel instanceof WmiIdentifierModel && isAmbiguousSymbol( content ) ) {
          mathContext.setOriginalSymbolSemantics( textModel.getText() , ((WmiIdentifierModel)textModel).getSemanticLabel() ); 							
      }
      
      
      int[] currentOffset = new int[1]; 
      currentOffset[0] = context.adjustedOffset;
      
      // no implicit multiplication is inserted inside an atomic parent
      boolean internal = MathInsertUtil.getAtomicParent( textModel ) != null;
      
      // A first child at index 0 counts as the start of a line, so a leading minus is unary.
      context.wrapper = tokenize( textModel.getDocument(), mathContext , content.toString(), currentOffset, null, null, context.startIndex == 0, context, internal );

      // install the new tokens into the token model
      context.adjustedOffset = currentOffset[0];
      WmiCompositeModel mathRoot = context.wrapper;
      int size = mathRoot.getChildCount();
      
      //mathRoot may now be an inlineMathModel if it was tokenized.
      if (  size == 1  && mathRoot.getChild(0) instanceof WmiCompositeModel) 
      {
    	  mathRoot = (WmiCompositeModel) mathRoot.getChild(0);
    	  size = mathRoot.getChildCount();
      }
      
      
      // always keep at least one (empty) token
      if ( size == 0 ) {
    	  WmiMathDocumentModel docModel = mathRoot.getDocument();
    	  String text = "";
    	  mathRoot.appendChild( new WmiIdentifierModel( docModel, text, text, mathContext, false ) );
    	  size =1;
      }
      
      WmiModel[] parts = new WmiModel[size];
      int index = 0;
      int offset = 0;
      
      WmiModel model = null;
      for (int i = 0; i < parts.length; i++)
      {
         model = mathRoot.getChild(i);
         parts[i] = model;

         int length = 1;
         
         if (!(model instanceof WmiMathSpaceModel) && (model instanceof WmiTextModel) ) {
	         WmiTextModel token = (WmiTextModel) model;
	
	         String replace = token.getText();
	         		 
	         if ( ! replace.equals("\u2212") && model.getTag() == WmiModelTag.MATH_OPERATOR ) {
	            int len = replace.length();
	            boolean ignore = false; // the value of replace is correct
	            // Restore the semantics saved for the operator at this offset
	            if ( index < context.semantics.size() && ((Integer) context.semantics.get(index)).intValue() == offset ) {
	               if ( ((String) context.semantics.get(index+1)).equals(replace) ) {
	                  replace = (String) context.semantics.get(index+2);
	                  ignore = true;
	               }
	               index+=3;
	               ((WmiTextModel) model).replaceText( replace, 0, len );
	            ((WmiMathOperatorModel)model).configureStrings(replace, mathContext );

	            }
	            // Outside editor mode, ASCII operators become their Unicode form. The caret offset
	            // moves by the length change; "<=" to "≤" subtracts 1.
	            String value = replaceMap.get( replace );
	            if ( !parent.getDocument().isEditorMode() && value != null) {
	               ((WmiTextModel) model).replaceText( value, 0, replace.length() );
	               context.adjustedOffset += (value.length() - len);
	               replace = value;
	            }
	            
	            if ( !ignore ) {
	            	// Handle operators that are a single character
	            	if ( replace.length() == 1 && replace.charAt(0) > 127 ) {
	            		char ch = replace.charAt(0);
	            		String entryName = MathMLEntityMap.getMathMLName(ch);
	            		if ( entryName != null ) {
	            			String hexEntity = "&" + entryName + ";";
							((WmiTextModel) model).replaceText( hexEntity, 0, replace.length() );
	            		}
	            	}
	            }
	         }
	
	         length = token.getLength();
         }
         
         offset += length;

         // Reset the significant style bits on the new token
         if (context.attributeMask != 0)
         {
            WmiAttributeSet testAttributes = model.getAttributes();
            if (testAttributes instanceof WmiFontAttributeSet)
            {
               WmiFontAttributeSet fontAttributes = (WmiFontAttributeSet) testAttributes;
               int extendedStyle = fontAttributes.getExtendedStyle();
               extendedStyle = (extendedStyle & ~context.attributeMask) | context.setAttributes;
               fontAttributes.setExtendedStyle(extendedStyle);
               model.setAttributes(fontAttributes);
            }
         }

         // Locate the model and offset for the caret position
         if (length < context.adjustedOffset)
         {
            context.adjustedOffset -= length;
         }
         else if ( context.adjustedOffset >= 0 && context.posModel == null)
         {
            context.posModel = model;
            context.posOffset = context.adjustedOffset;
            if ( isLinebreakingMSpace(model ) ) {
            	context.posOffset = 0;
            }
         }
      }
      
      // If no token took the caret, it goes to the last token with offset -1.
      if ( context.posModel == null ) {
    	  context.posModel = model;
    	  context.posOffset = -1;
      }
      
      // replace all the old tokens with the new one
      parent.replaceChildren(parts, context.startIndex, context.endIndex-context.startIndex+1 );
      
      WmiInsertGenericMathCommand.refreshSemantics(parent); 

      // remove any empty tokens that are not under the new cursor position
      removeEmptyModels(parent, context.posModel);
   }


/**
 * attributeMask holds the bits in 0x27 that the type override changes for this token.
 * setAttributes holds this token's own values for those bits. An empty token with bit 0x800 set
 * first takes the wrapper's attributes.
 */
private static void getAttributes(WmiTextModel textModel,  WmiMathWrapperModel wrapper, RetokenizeContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
 	WmiAttributeSet attrs = textModel.getAttributesForRead();
      if (attrs instanceof WmiMathAttributeSet)
      {
         context.extStyle = ((WmiMathAttributeSet) attrs).getExtendedStyle();
         int extStyle = overrideStyleForModelType( textModel, context.extStyle );
         if ((context.extStyle & 0x800) != 0 && textModel.getLength()==0) {
         	// An empty token takes the style of the enclosing math
            WmiFontAttributeSet parentFontAttrs = (WmiFontAttributeSet) wrapper.getAttributesForRead();
            textModel.addAttributes( parentFontAttrs );
        	extStyle = parentFontAttrs.getExtendedStyle();
        	context.extStyle = extStyle;
         }
         
         // style bits that must agree among the merged tokens
         int significant = 0x27;
         context.attributeMask = (context.extStyle ^ extStyle) & significant;
         context.setAttributes = context.extStyle & significant;
      }
	}


//collect the text of the target math model and its compatible siblings
private static String getContent(WmiTextModel textModel, RetokenizeContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
 	WmiCompositeModel parent = textModel.getParent();
    context.targetIndex = parent.indexOf(textModel);
      context.startIndex = context.targetIndex;
      context.endIndex = context.targetIndex;
      context.size = parent.getChildCount();


      // An offset of -1 means the end of the target model.
      if ( context.offset == -1 ) {
          context.offset = textModel.getLength();
      }

      
      
      if (parent.getTag() == WmiModelTag.MATH_ROW)
      {
         AttributeCompareContext compareContext;
        compareContext = new AttributeCompareContext( parent, context.targetIndex );

         compareContext.significantAttributes = context.attributeMask;
         // The merge range grows left, then right, over compatible row siblings.
         // compatibleAttributes widens the mask as it goes, so later siblings are checked against
         // more bits.
         while ((context.startIndex > 0) && compatibleAttributes(compareContext, context.startIndex-1))
         {
            context.startIndex--;
         }

         while ((context.endIndex < (context.size - 1)) && compatibleAttributes(compareContext, context.endIndex+1))
         {
            context.endIndex++;
         }

         context.attributeMask = compareContext.significantAttributes;
         context.setAttributes &= context.attributeMask;
      }

      StringBuffer tokens = new StringBuffer();

      for (int i = context.startIndex; i <= context.endIndex; i++)
      {
         WmiModel m = parent.getChild(i);
         if (m instanceof WmiMathSpaceModel)
         {
             // A space contributes one character: "\n" if it breaks the line, otherwise " ".
             if ( isLinebreakingMSpace(m) )
                 tokens.append( "\n" );
             else
                  tokens.append( " " );

            if (i < context.targetIndex)
            {
               context.adjustedOffset++;
            }   
         }
         else if (m instanceof WmiTextModel)
         {
            String str = ((WmiTextModel) m).getText();

            if (m instanceof WmiMathOperatorModel)
            {
               // Keep the semantic labels of operators so that they can be restored
               // after retokenizing.
               String semantics = ((WmiMathOperatorModel) m).getSemanticLabel();
               
               // If the dot operator was assumed, retokenize as a space
               if ("\u22c5".equals(str) && ((WmiMathOperatorModel)m).isDotAssumed() ) {
            	   str = " ";
            	   semantics = null;
               }
               
               // A label is saved only for a one-character operator whose label has the form
               // "&...;". The middot is retokenized as "." without a label, so tokenize can decide
               // again.
               boolean mightBeSemantics = isValidLabel( semantics, str );
               
               // the middot is retokenized as a plain dot
               if ( "&middot;".equals(str) || MIDDOT.equals(str)  ) {
            	   str = ".";
            	   mightBeSemantics = false;
               }
               if (semantics != null && mightBeSemantics )
               {
                  // Each triple records the token's start position in the combined text.
                  context.semantics.add(new Integer(tokens.length()));
                  context.semantics.add(str);
                  context.semantics.add(semantics);
               }
            }

            
            // adjustedOffset becomes the caret position within the combined text. Tokens before
            // the target add their full length, the target adds the caret offset, and later tokens
            // add nothing.
            if (i < context.targetIndex)
            {
                context.adjustedOffset += str.length();
            }
            else if (i == context.targetIndex)
            {
                context.adjustedOffset += context.offset;
            }

            tokens.append(str);
         }
      }


	return tokens.toString();  
}

	/**
	 * Remove any empty math identifiers from a math row, except for the one at
	 * the proposed insertion point.
	 * 
	 * @param wrapper The containing model
	 * @param p The proposed insertion point, which is kept.  Can be null if not
	 *        known.
	 */
	private static void removeEmptyModels(WmiCompositeModel wrapper, WmiModel p)  throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
	{
		if ( wrapper.getTag() ==  WmiModelTag.MATH_ROW ) {
			int size = wrapper.getChildCount(); 
			// Iterating backwards keeps the unvisited indexes valid after a removal. The size
			// check always leaves one child, and the caret model p is never removed.
			for ( int i =size-1; i>=0; i--) {
				WmiModel child = wrapper.getChild(i);
				if ( size > 1 ) {
					if ( child.getTag() == WmiModelTag.MATH_IDENTIFIER ) {
						WmiTextModel  typeOMatic = (WmiTextModel) child;
						if ( typeOMatic.getLength() == 0 ) {
							if ( p != child ) {
								wrapper.removeChild(i);
								size--;
							}
						}
					}
				}
			}
		}
	}

private static boolean isValidLabel(String semantics, String content) {
	boolean result = false;
	if ( semantics !=  null && content != null && semantics.length() > 1  ) {
		char first = semantics.charAt(0);
		char last = semantics.charAt( semantics.length() - 1 );
		result =  content.length() == 1 && (first == '&') && (last == ';');
	}
	return result;
}

   
   public static void retokenize( List<WmiModelPosition> textModels )
      throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
   {
      // don't bother retokenizing if the model in question has been removed.
      for (int i = 0; i < textModels.size(); i++)
      {
         WmiModelPosition posModel = textModels.get(i);
         WmiModel model = posModel.getModel() ;
         // A model no longer found in its parent has been removed by an earlier retokenize in this
         // list.
         if ((model.getParent()).indexOf(model) != -1)
         {
            retokenize( posModel );
         }
      }
   }


   public static WmiModelPosition retokenize( WmiPositionMarker marker )
      throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
   {
      WmiView view = (marker != null ? marker.getView() : null);
      WmiModel model = (view != null ? view.getModel() : null);
      int offset = (marker != null ? marker.getOffset() : 0);
      
      if (view instanceof WmiTextView)
      {
         // The marker offset is relative to the view, so the view's start offset converts it to a
         // model offset.
         offset += ((WmiTextView) view).getStartOffset();
      }

      return invokeRetokenizer(model, offset);
   }

   public static WmiModelPosition invokeRetokenizer(WmiModel model, int offset)
   	 throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException 
   {
	  WmiModelPosition modelPosition = null;
	  if ( model instanceof WmiTextModel) {
         modelPosition = retokenize(((WmiTextModel) model), offset);
      } else if ( model instanceof WmiCompositeModel) {
 		
    	  WmiCompositeModel parent = model.getParent();
    	  int index = (parent != null ? parent.indexOf(model) : -1);
    	  WmiModel textOrSpace = null;
    	  
    	  // For a composite at caret offset 0, the previous sibling is retokenized at its end
    	  // (-1). For any other offset, the next sibling is retokenized at its start. A composite
    	  // that is first in its row with offset 0 is not retokenized.
    	  if (index > 0 && offset == 0) {
	         textOrSpace = parent.getChild(index-1);
	         offset =-1;
    	  } else if (parent != null && index < (parent.getChildCount()-1) && offset != 0) {
	         textOrSpace = parent.getChild(index+1);
	         offset = 0;
    	  }
	         if (textOrSpace instanceof WmiTextModel) {
	            modelPosition = retokenize(((WmiTextModel) textOrSpace), offset);
	         }
	    }
      return modelPosition;
   }
   
   public static WmiModelPosition retokenize( WmiModelPosition marker )
      throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
      {
	   WmiModelPosition result = null;
      WmiModel model = marker.getModel();
      int offset = marker.getOffset();
      
      // If this particular model is an atomic symbol, then there is no sense retokenizing anything
      if ( model !=  null ) {
    	  WmiAttributeSet attrs = model.getAttributesForRead();
    	  // Any msemantics attribute, atomic or not, prevents retokenizing and yields null.
    	  if ( attrs.getAttribute("Typesetting:-msemantics") != null  ) {
    		  return result;
    	  }
      } else {
    	  return result;
      }
      
      return invokeRetokenizer(model, offset); 
   }


   public static void expandNestedRows( WmiTextModel textModel )
      throws WmiNoReadAccessException, WmiNoWriteAccessException
   {
      WmiCompositeModel parent = textModel.getParent();
      
      if ((parent != null) && (parent.getTag() == WmiModelTag.MATH_ROW))
      {
      	  expandChildRows(parent);
	      WmiCompositeModel ancestor = parent.getParent();

	      if ((ancestor != null) && (ancestor.getTag() == WmiModelTag.MATH_ROW))
	      {
	    	  expandChildRows(ancestor);
    		  if (ancestor.indexOf(parent) < 0) { // not immediate
    			  parent = ancestor;
    		  }
	      }
      }
   }

/**
 * Remove the empty children of a math row.
 * 
 * @param parent The immediate ancestor of an editor position that may contain only junk.
 * @param posModelTxt The model passed on to the emptiness test (most likely, the position model)
 */
	private static void pruneEmptyModels(WmiCompositeModel parent, WmiTextModel posModelTxt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if ( (parent!= null ? parent.getTag() : null) == WmiModelTag.MATH_ROW ) {
			int childCount = parent.getChildCount();
			
			for ( int i = childCount - 1; i >= 0; i-- ) {
				WmiModel child = parent.getChild(i);
				if ( WmiModelUtil.isEmptyModel( child, posModelTxt ) ) {
					try {
						parent.removeChild( i );
					} catch (WmiModelIndexOutOfBoundsException e) {
						WmiErrorLog.log( e );
					}
				}
			}
		}
	}

/**
 * Replace the nested math rows of the given model by their children.
 * 
 * @param parent The model whose child rows are expanded
 */
	private static void expandChildRows(WmiCompositeModel parent)  throws WmiNoReadAccessException, WmiNoWriteAccessException  {
		// Iterating backwards means that splicing a row's children in place does not shift the
		// indexes still to be visited.
		for (int i = parent.getChildCount()-1; i >= 0; i--)
	    {
	         WmiModel child = parent.getChild(i);
	         if ((child != null) && (child.getTag() == WmiModelTag.MATH_ROW)) 
	         {
	            WmiInlineMathModel row = (WmiInlineMathModel)child;

	            // only expand rows that don't have msemantics attributes
		         WmiAttributeSet attrs = row.getAttributesForRead();
		         Object o = attrs.getAttribute("Typesetting:-msemantics");
	            
	            // Rows carrying msemantics are kept whole.
	            if (o == null)
	            {
		            int rowCount = row.getChildCount();

		            WmiModel[] children = new WmiModel[rowCount];
		            for (int j = 0; j < rowCount; j++)
		            {
		               children[j] = row.getChild(j);
		            }
		            try {
						parent.replaceChildren(children, i, 1);
					} catch (WmiModelIndexOutOfBoundsException e) {
						WmiErrorLog.log( e );						
					}
	            }
	         }
	    }		
	}


/**
 * Remove any scripts models from the container and place them into a list.
 * 
 * @param model The model that we are interested in scripts for.  If it is
 *        part of a row, the following siblings are searched as well.
 * @return Zero or more scripts which have been detached.
 * @throws WmiNoReadAccessException 
 * @throws WmiNoWriteAccessException  
 */
	private static List<WmiCompositeModel> detachScripts( WmiModel model ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		List<WmiCompositeModel> scripts = new ArrayList<WmiCompositeModel>();
		WmiModel start = model;
		detachScripts( start, scripts );
		WmiCompositeModel parent = model.getParent();
		if ( parent != null && parent.getTag() == WmiModelTag.MATH_ROW ) {
			int index = parent.indexOf(model);
			int size = parent.getChildCount();
			// Following row siblings are searched only until one script has been detached.
			while ( scripts.size() == 0 && ++index < size ) {
				WmiModel next = parent.getChild( index );
				detachScripts(next, scripts);
			}
		}
		
		return scripts;
	}

	
	private static void detachScripts( WmiModel model, List<? super WmiCompositeModel> scripts ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The search climbs while the model sits on the baseline. When it reaches a script whose
		// base contains the model, that script is detached. For x inside the base of x^2, the
		// superscript is detached.
		while ( !isScript(model) && sharesCommonBaseline( model )) {
			WmiCompositeModel  parent = model.getParent();
			
			if ( isScript( parent ) ) {
				// Detach the script and remember it in our list of scripts removed.
				WmiCompositeModel script = parent;
				doScriptDetachment(script);
				scripts.add( script );
				break;
			}
			model = parent;
			parent = model.getParent();
		}
		if ( isScript( model ) ) {
			WmiCompositeModel script = (WmiCompositeModel) model;
			// Detach the script and remember it in our list of scripts removed.
			doScriptDetachment(script);
			scripts.add( script );
		}
	}

/**
 * Find out if a model shares the baseline with its parent: this holds for children
 * of rows and fences, and for the base of a script.
 * 
 * @param textModel The model to test
 * @return true if this model shares the baseline with its parent
 * @throws WmiNoReadAccessException 
 */
	private static boolean sharesCommonBaseline(WmiModel textModel) throws WmiNoReadAccessException {
		boolean result = false;
		WmiCompositeModel parent = textModel.getParent();
		WmiModelTag tag = (parent != null ? parent.getTag() : null );
		if ( tag == WmiModelTag.MATH_ROW || tag == WmiModelTag.MATH_FENCED ) {
			result = true;
		} else if ( isScript( parent ) ) {
			WmiCompositeModel csc = parent;
			WmiModel child = csc.getChild(0);
			result = child == textModel;
		}
		return result;
	}

/**
 * Replace the base of the given script by an empty identifier and place the base
 * in front of the script.  If the script is not part of a row, a row model is
 * dropped in to maintain tree correctness.
 * 
 * @param script The script under consideration.
 * @throws WmiNoReadAccessException 
 * @throws WmiNoWriteAccessException 
 */
	static void doScriptDetachment(WmiCompositeModel script) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		assert ( isScript( script ) ) : "Attempt to detach non-script in MathTokenizer.doScriptDetatachment" ;
		WmiMathDocumentModel doc = script.getDocument();
		WmiCompositeModel parent = script.getParent();
		// A script outside a row is first wrapped in a new row, so its base has somewhere to go.
		if ( !parent.getTag().equals( WmiModelTag.MATH_ROW )  ) {
			int index = parent.indexOf( script );
			WmiInlineMathModel newParent =  new WmiInlineMathModel( doc );
			newParent.appendChild( script );
			try {
				parent.replaceChild(newParent, index );
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log( e );
			} catch (WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log( e );
			}
			parent = newParent;
		}
		
		int index = parent.indexOf(script);
		if ( index >= 0 ) {
			WmiModel first = script.getChild(0);
			// The base is replaced by an empty identifier and moved in front of the script. A base
			// row is spliced in child by child unless it is marked "donotprune". For example,
			// "x^2" becomes x followed by an empty-based ^2.
			WmiIdentifierModel placeholder = new WmiIdentifierModel( script.getDocument(), "", "", (WmiFontAttributeSet) script.getAttributes(), false );
			try {
				script.replaceChild(placeholder, 0);
			
				if ( first.getTag() == WmiModelTag.MATH_ROW && (first.getAttributesForRead().getAttribute("Typesetting:-msemantics")  == null ||
						!first.getAttributesForRead().getAttribute("Typesetting:-msemantics").equals( "donotprune" ) )) {
					WmiCompositeModel inlineMath = (WmiCompositeModel) first;
					int size = inlineMath.getChildCount();
					WmiModel[] models = new WmiModel[size];
					for ( int s = 0; s < size; s++ ) {
						WmiModel child = inlineMath.getChild( s );
						models[s] = child;
					}
					parent.addChildren( models, index );
				} else {
					parent.addChild(first, index );
				}
			} catch (WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log( e );
			} 
		}
	}

/**
 * @param model The model to test, may be null
 * @return true if the model is a subscript, superscript or sub-superscript
 */
	static boolean isScript(WmiModel model) {
		boolean result = false;
		WmiModelTag tag = model == null ? null : model.getTag();
		result = tag == WmiModelTag.MATH_SUBSCRIPT 
			|| tag == WmiModelTag.MATH_SUPERSCRIPT
			|| tag == WmiModelTag.MATH_SUB_SUP;
		return result;
	}

/**
 * For each list item corresponding to a script, re-attach the script.
 * 
 * @param scripts Possibly empty list of script models which were detached from an existing parent model 
 * @throws WmiNoWriteAccessException 
 * @throws WmiNoReadAccessException 
 */
	private static void reattachScripts(List<WmiCompositeModel> scripts) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		int size = scripts.size();		
		for ( int i = 0; i < size; i++ ) {
			WmiCompositeModel orig = scripts.get(i);
			reattachScripts( orig );
		}
	}


	private static void reattachScripts(WmiCompositeModel orig) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		assert( isScript( orig ) ) : "MathTokenizer.reattachScripts() argument must be a script model." ;
		WmiCompositeModel parent = orig.getParent();
		int index = parent.indexOf(orig);
		// The last leaf before the script becomes its base again. The search descends into the
		// last child of rows not marked "donotprune". A script at index 0 keeps its empty base.
		if ( index > 0 ) {
			WmiModel prevSib = parent.getChild(index-1);
			parent = prevSib.getParent();
			while ( prevSib != null && prevSib.getTag() == WmiModelTag.MATH_ROW &&
				( prevSib.getAttributesForRead().getAttribute("Typesetting:-msemantics") == null ||
				!prevSib.getAttributesForRead().getAttribute("Typesetting:-msemantics").equals( "donotprune") ) ) {
				parent = (WmiCompositeModel) prevSib;
				prevSib = parent.getChild( parent.getChildCount()-1);
			}
			if ( prevSib != null ) {
				try {
					parent.removeChild( prevSib );
					orig.replaceChild( prevSib, 0 );
				} catch (WmiModelIndexOutOfBoundsException e) {
					WmiErrorLog.log( e );
				}
			}
		}		
	}


/**
 * Look for special symbols like 'd' and 'e' operators, or 'i', 'j' and 'I' numerics, which
 * are to be protected from tokenisation.
 * 
 * @param model Presumes it is a text model
 * @return true for symbols that should not be combined with others for retokenisation even when
 *          the attributes would indicate so.
 * @throws WmiNoReadAccessException 
 */
	private static boolean isSpecialCharacterModel(WmiTextModel model)  throws WmiNoReadAccessException {
		boolean result = false;
		WmiModelTag tag = model == null ? null : model.getTag();
		if ( tag == WmiModelTag.MATH_OPERATOR ) {
			String text = model.getText();
			if ( text != null && ( text.equals( "d" ) || text.equals("e")) ) {
				result = true;
			}
		} 
		if ( tag == WmiModelTag.MATH_NUMERIC ) {
			String text = model.getText();
			if ( text != null && ( text.equals( "i" ) || text.equals("j") || text.equals("I")) ) {
				result = true;
			}
		}					
		return result;
	}

private static class AttributeCompareContext
{
   private WmiTextModel reference;
   private int referenceIndex;
   private WmiCompositeModel parent;
   private int significantAttributes = 0;

   private AttributeCompareContext(WmiCompositeModel parent, int index) throws WmiNoReadAccessException
   {
      this.parent = parent;
      referenceIndex = index;
      reference = (WmiTextModel)(parent.getChild(referenceIndex));
   }
}

	private static boolean compatibleAttributes(AttributeCompareContext context, int siblingIndex)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiModel sibling = context.parent.getChild( siblingIndex );
		WmiModel reference = context.reference;
		WmiModelTag tag = sibling == null ? null : sibling.getTag();
		if ( tag == WmiModelTag.MATH_IDENTIFIER || tag == WmiModelTag.MATH_OPERATOR  ||
				tag == WmiModelTag.MATH_NUMERIC || tag == WmiModelTag.MATH_STRING || tag == WmiModelTag.MATH_TEXT) {
			WmiAttributeSet siblingAttrsRO = sibling.getAttributesForRead();
			WmiAttributeSet referenceAttrsRO = reference.getAttributesForRead();
			
			if (siblingAttrsRO instanceof WmiMathAttributeSet)
			{
				Object symbolLabel  = siblingAttrsRO.getAttribute( "Typesetting:-msemantics" );
			
				// Any msemantics other than "atomic" stops the merge, as does a special token.
				if ( symbolLabel != null && !symbolLabel.equals( "atomic" ) ) {
					return false;
				}
				if ( isSpecialCharacterModel( (WmiTextModel) sibling )) {
				    return false;
				}
				
		        // A reference with no attributes takes the sibling's attributes and accepts it.
		        if ( referenceAttrsRO == null ) {		
					reference.setAttributes( siblingAttrsRO );
					return true;
				}
				if ( referenceAttrsRO instanceof WmiMathAttributeSet ) {
					WmiMathAttributeSet siblingAttrs = (WmiMathAttributeSet) siblingAttrsRO;
					WmiMathAttributeSet referenceAttrs = (WmiMathAttributeSet) referenceAttrsRO ;
					int siblingExStyle = siblingAttrs.getExtendedStyle();
					int tempSiblingExStyle = overrideStyleForModelType(sibling, siblingExStyle);		
					int referenceExStyle = referenceAttrs.getExtendedStyle();
					
					// matchAttributesMask holds the bits the type override changes for the
					// sibling.
					int matchAttributesMask = siblingExStyle ^ tempSiblingExStyle;
					int referenceIgnorableMask = ~(matchAttributesMask | context.significantAttributes);

					if (!(referenceAttrs.getFamily().equals(siblingAttrs.getFamily())))
					{
						return false;
					}

					
					if ( referenceAttrs.getSize() != siblingAttrs.getSize() )
					{
						return false;
					}
					int maskRetain = 0x740;

					// Only the bits in matchAttributesMask or significantAttributes, excluding
					// 0x740, are compared.
					if (((referenceExStyle ^ siblingExStyle) & ~(maskRetain | referenceIgnorableMask)) != 0)
					{
						// some other style bit differs, so we are not compatible
						return false;
					}
					
					if ( !sibling.getDocument().isEditorMode() &&  referenceAttrs.getForeground() != siblingAttrs.getForeground() ) {
						return false;
					}
					// The background matters only when the reference is opaque.
					if ( referenceAttrs.isOpaque() && referenceAttrs.getBackground() != siblingAttrs.getBackground() ) {
						return false;
					}
					// remember new mask bits
					context.significantAttributes |= matchAttributesMask;
					
					return true;
				}
			}
		} else if ( sibling instanceof WmiTextModel && !isLinebreakingMSpace(sibling) ) {
			// Empty text models that are not line-breaking spaces do not stop the retokenization
			String siblingContent = ((WmiTextModel) sibling).getText();
			
			if ( siblingContent == null || siblingContent.length() == 0 ) {
				return true;
			}
		}
		
		return false;			
	}

/**
 * Adjust the extended style for the type of the given model.
 * 
 * @param sibling The model
 * @param extStyle Existing bits
 * @return extStyle with modifications appropriate to the model type.
 * @throws WmiNoReadAccessException 
 */
	public static int overrideStyleForModelType( WmiModel sibling, int extStyle ) throws WmiNoReadAccessException {
		int tempSiblingExStyle = WmiAbstractMathTokenModel.getStyleModifiedForModelType( sibling, extStyle );
		return tempSiblingExStyle;
	}

/**
 * Return true if the given character is an operator, as computed by MATH_ROW token generation
 * rules.
 * 
 * @param ch The character to test
 */
	public static boolean isOperator( char ch ) {
		return omap.contains(ch);
	}


/**
 * Return true if the given character pair is an operator, as computed by MATH_ROW token generation
 * rules.  Doubles like "::" refer to the same operator.
 * 
 * @param ch The first character
 * @param ch2 The second character
 */
	public static boolean isOperator( char ch, char ch2 ) {
		return omap.contains(ch,ch2);
	}



	public static boolean isLinebreakingMSpace(WmiModel msp) throws WmiNoReadAccessException {
		boolean result = false;
		if ( msp != null && msp.getTag() == WmiModelTag.MATH_SPACE ) {
			String value = ((WmiMathSpaceModel.WmiMathSpaceAttributeSet)msp.getAttributesForRead()).getLinebreak();
			// The set is built on first use.
			if ( linebreakSet == null ) {
				linebreakSet = new HashSet<String>();
				linebreakSet.add( "newline" );
				linebreakSet.add("decreaseindentnewline");
				linebreakSet.add("increaseindentnewline");
				linebreakSet.add("indentingnewline");
				linebreakSet.add("firstprocnewline");
			}
			result = linebreakSet.contains(value);
		}				
		return result;
	}

	/**
	 * Supplies placeholder models for tokenize. A null from createPlaceholder adds nothing, but
	 * the placeholder text is still consumed.
	 */
	public abstract static class PlaceholderFiller {
		
		public void appendPlaceholder( WmiInlineMathModel parent ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			WmiModel placeholder = createPlaceholder( parent.getDocument() );
			if ( placeholder != null) {
				parent.appendChild( placeholder );
			}
		}

		public abstract WmiModel createPlaceholder(WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException;
	}

	/**
	 * Simple data structure for passing around some additional context information to the
	 * retokenization computation component. 
	 */
	private static class RetokenizeContext
	{
	    public int attributeMask = 0;
	    public int setAttributes = 0;
	    public int extStyle = 0;
	    public int targetIndex = 0;
	    public int startIndex = 0;
	    public int endIndex = 0;
	    public int adjustedOffset = 0;
	    public int size = 0;
	    public int offset = 0;
	    // triples of offset, operator text and semantic label
	    public ArrayList<Object>  semantics = new ArrayList<Object>();
	    public WmiMathWrapperModel wrapper = null;
	    public WmiModel posModel = null;
	    public int posOffset = 0 ;
	}

public static boolean containsOperator(String fullText) {

	boolean result = false;
	final int l = fullText.length();
	char ch;
	for ( int i =0; i < l; i++ ) {
		ch = fullText.charAt(i);
		// An "&name;" entity is checked as its mapped character. A '&' with no following ';' is
		// checked as '&' itself, which is an operator.
		if ( ch == '&' ) {
			int j = fullText.indexOf( ';', i );
			if ( j >= 0 ) {
				String entityName = fullText.substring( i+1, j );
				ch = WmiMathEntityNameMapper.getUnicodeCharacter( entityName );
				i = j;
			}
		}
		if ( omap.contains(ch) ) {
			result = true;
			break;
		}
	}
	

	return result;
}

public static boolean containsInfinity(String value) {
	boolean result = false;
	if ( value != null ) {
		result = value.indexOf('\u221e') >= 0;
	}
	return result;
}
}
