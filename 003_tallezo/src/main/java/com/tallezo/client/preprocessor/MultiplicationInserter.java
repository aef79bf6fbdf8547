package com.tallezo.client.preprocessor;

import java.util.HashSet;
import java.util.LinkedList;

/**
 * Makes implicit products explicit. A number directly followed by an identifier, or two numbers or
 * identifiers separated only by whitespace, get a '*'. Strings, quoted names and '#' comments pass
 * through as single tokens.
 */
public class MultiplicationInserter {
	
	/**
	 * A whitespace-separated pair involving one of these words never gets a '*', so "x mod y" and
	 * "for i to n" stay as typed. The list plays no part in the direct number-identifier rule.
	 */
	private static String[] reservedWords = new String[]{
		"and",
		"intersect",
		"implies",
		"minus",
		"mod",
		"not",
		"or",
		"union",
		"if",
		"then",
		"elif",
		"else",
		"fi",
		"for",
		"from",
		"to",
		"by",
		"in",
		"while",
		"do",
		"od",
		"proc",
		"module",
		"end",
		"local",
		"global",
		"export",
		"option",
		"options",
		"description",
		"done",
		"quit",
		"stop",
		"read",
		"save",
		"use",
		"uses",
		"try",
		"catch",
		"finally",
		"return",
		"subset"
	};
	
	private static HashSet<String> reservedWordSet = new HashSet<String>();
	
	static{
		for(int i = 0; i < reservedWords.length; ++i){
			reservedWordSet.add(reservedWords[i]);
		}
	}	

	/**
	 * Inserts explicit `*` between juxtaposed numbers and identifiers.
	 * 
	 * @param line The command text
	 * @return The text with the asterisks inserted
	 */
	public static String insertMultiplication(String line){
		StringBuffer result = new StringBuffer();
		
		String[] tokens = tokenize(line);
		
		String lastToken = null;
		
		for(int i = 0; i < tokens.length; ++i){
			String thisToken = tokens[i];
			//
			// Condition 1: if the last token is a number and the current token is 
			// an identifier make sure the current token isn't an "e" since this
			// breaks exponential numbers such as 1.23e4
			//
			if(lastToken != null 
					&& isNumber(lastToken)
					&& isIdentifier(thisToken)
					&& !isExponentMarker(thisToken)){
				// For "2x" the tokens are "2" and "x", giving "2*x".
				result.append("*");
			}

			//
			// Condition 2: (for example)
			//
			// 		x := a b;
			//
			// We need to insert an asterisk as Maple wishes to create a statement
			//
			// 		x := a*b;
			//
			// but will otherwise complain unexpected identifier "b".  To do this
			// we look at the token before and after the white space before inserting
			// the asterisk.
			//
			//
			if(lastToken != null
					&& (isIdentifier(lastToken)
							|| isNumber(lastToken))
							&& !reservedWordSet.contains(lastToken)
							&& isBlank(thisToken)
							&& i + 1 < tokens.length
							&& !reservedWordSet.contains(tokens[i + 1])
							&& (isIdentifier(tokens[i + 1])
									|| isNumber(tokens[i + 1]))){
				// The '*' goes in before the whitespace token, so "a b" becomes "a* b".
				result.append("*");
			}

			
			//
			// Append the current token 
			//
			result.append(thisToken);

			//
			// Set the last token to be the current token
			// before advancing
			//
			lastToken = thisToken;
		}
		
		return result.toString();
	}

	/**
	 * The empty string counts as blank too, and tokenize can emit empty tokens, for example before
	 * a quote.
	 */
	private static boolean isBlank(String token){
		return token.trim().equals("");
	}
	
    /**
     * Digits with at most one '.'; a lone "." counts, while exponent forms such as "1e5" do not.
     */
    private static boolean isNumber(String token){
    	char[] t = token.toCharArray();
    	
    	if(t.length < 1){
    		return false;
    	}
    	
        boolean number = true;        
        boolean seenDot = false;
        
        for(int i = 0; i < t.length; ++i){
            char sc = t[i];
            if(sc == '.'){
                if(seenDot){
                    number = false;
                    break;
                } else {
                    seenDot = true;
                }
            } else if(!Character.isDigit(sc)){
                number = false;
                break;
            }
        }
        
        return number;
    }
    
    /**
     * Must start with a letter, '`', '%' or '?' and end with a letter, digit or '`', so "x_" is
     * not an identifier.
     */
    private static boolean isIdentifier(String token){
        boolean isIdentifier = true;
        
        if(token.length() < 1){
            isIdentifier = false;
        } else {
            if(Character.isDigit(token.charAt(0))){
            	isIdentifier = false;
            } else {
            	char first = token.charAt(0);
                char last = token.charAt(token.length() - 1);
                
                if(!(Character.isLetter(first) 
                        || first == '`' 
                        || first == '%' 
                        || first == '?'
                        )){
                    isIdentifier = false;
                } else if(!(last == '`' 
                        || Character.isLetter(last)
                        || Character.isDigit(last)
                        )){
                    isIdentifier = false;
                }
            }
        }
        return isIdentifier;
    }

    private static boolean isExponentMarker(String token){
    	return token.equalsIgnoreCase("e");
    }
    
    protected static boolean isOperator(char c){
    	return c == '*' || c == '-' || c == '+' || c == '/';
    }

    protected static boolean isCommentStart(char c){
    	return c == '#';
    }

    protected static boolean isQuoteChar(char c){
    	return (c == '"' || c == '\'' || c == '`' || isCommentStart(c));
    }

    /**
     * Concatenating the tokens gives back line. "2x + y" splits into "2", "x", " ", "+ ", "y",
     * which insertMultiplication turns into "2*x + y".
     */
    private static String[] tokenize(String line){
    	LinkedList<String> tokens = new LinkedList<String>();
    	char[] chars = line.toCharArray();
    	
    	StringBuffer sb = new StringBuffer();
    	
    	boolean seenAlphaSinceWS = false;
    	boolean seenNumSinceWS = false;
    	boolean seenWS = false;
    	
    	for(int i = 0; i < chars.length + 1; ++i){
    		boolean greedyCollect = true;
    		boolean collect = false;
    		char c = 'a';
    		if(i < chars.length){
    			c = chars[i];
    			
    			if(Character.isWhitespace(c)){
    				//
    				// If we see a token followed by whspace collect the token and set flags 
    				// to start collecting and ignore the white space.
    				//
    				collect = seenAlphaSinceWS || seenNumSinceWS;
	    			seenNumSinceWS = false;
	    			seenAlphaSinceWS = false;
    				seenWS = true;
    			} else if(isOperator(c)){
    				//
    				// Given this an operator we collect the identifier we were collecting
    				// and inhibit grabbing the rest of the numeric token.  This case is 
    				// different from the whitespace one since, in that case, it could be
    				// illegal Maple syntax whereas a mathematician wouldn't be there to 
    				// have inserted a `*`.  An example would be `x y` vs. `x * y` - the
    				// Maple parser would break on the former but the latter is fine if not
    				// intended by the author.
    				//	
	    			collect = true;
	    			seenNumSinceWS = false;
	    			seenAlphaSinceWS = false;
    				seenWS = true;
    			} else if(isQuoteChar(c)){
    				//
    				// If we see a quote character collect the current token and then collect
    				// all the subsequent tokens until the matching quote character appears
    				//
    				char matchingQuote = c;
    				
    				// A '#' comment runs to the line break, which is included in its token.
    				if(isCommentStart(c)){
    					matchingQuote = '\n';
    				}
    				
    				tokens.add(sb.toString());
    				sb.setLength(0);
    				   				
        			boolean seenMatch = false;
        			StringBuffer localsb = new StringBuffer();
        			
	    			for(int j = i; j < chars.length; ++j){
	    				char dc = chars[j];
	    				localsb.append(dc);
	    				
	    				// j > i keeps the opening quote from matching itself. After a match i
	    				// points at the closing quote, so the outer loop's ++i examines the
	    				// following character with cleared flags.
	    				if(j > i
	    						&& dc == matchingQuote){
		    				i = j;
		    				seenMatch = true;
		    				tokens.add(localsb.toString());
		    				sb.setLength(0);
	    					break;
	    				}
	    			}
	    			
	    			if(!seenMatch){
	    				//
	    				// Flush last part of string as a token and move the index 
	    				// to beyond the last character of the line so we exit the loop.
	    				//
	    				i = chars.length + 1;
	    				tokens.add(localsb.toString());
	    				sb.setLength(0);
	    				collect = false;
	        			seenNumSinceWS = false;
	        			seenAlphaSinceWS = false;
	    				seenWS = false;
	    			} else {
	    				seenNumSinceWS = false;
	    				seenAlphaSinceWS = false;
	    				seenWS = false;
	    				continue;
	    			}
    				
    			} else if(Character.isDigit(c) || c == '.'){
    				//
    				// If we see a character that looks like the start of a number then collect
    				// all characters that would be expected to be part of an integer or float.
    				//
    				//
    				// BUG: Note that the line:
    				//
    				//     100th is used for this
    				//
    				// would turn into
    				//
    				//     100*th is used for this
    				//
    				// but not break Maple parsing.
    				//

    				if(seenAlphaSinceWS){
    					//
    					// Bit of a hack to make this work without alot of up-front babysitting.  If
    					// we find ourselves in the situation where we've seen digits since whitespace
    					// and are concerned about having seen alpha characters as well then we're
    					// really in the situation where let's say we have the token:
    					//
    					//     let1000 
    					//
    					// and we encounter the `.` or a follow-on digit.  There we really want
    					// the whole token:
    					//
    					//     let1000
    					//
    					// versus putting a `*` in the middle of the numeric token.  The following 
    					// logic will handle this correctly.
    					//
    					StringBuffer tokensb = new StringBuffer(sb.toString());
    					boolean mergeDone = false;
    					boolean mergeDirty = false;
    					int lastIndex = i;
    					for(int j = i; j < chars.length; ++j){						
							char sc = chars[j];

							lastIndex = j;
							
							if((Character.isDigit(sc) 
    								|| Character.isLetter(sc)
    								|| sc == '.')){
    								//
    								// Keep building the token as long as 
    								// we see digits, letters, or a period
    								//
    								tokensb.append(sc);  
    								mergeDirty = true;
    							} else {
    								mergeDone = true;
    								break;
    							}
    						}
						
						if(mergeDirty){
							// Leaving i one before the interrupting character lets the continue's
							// ++i land on it. When the token runs to the end, i is the last index
							// and the loop exits.
							if(mergeDone){
								//
								// Back off the index by one to set it to the
								// character that interrupted the token.
								//
								i = lastIndex - 1;
							} else {
								i = lastIndex;
							}
							
							tokens.add(tokensb.toString());
	    					sb.setLength(0);
	    					seenNumSinceWS = false;
	    					seenWS = false;
	    					seenAlphaSinceWS = false;

	    					if(i < chars.length){
	    						continue;
	    					}
    					} 

    				}
    				
    				// A digit starts a new token unless it continues a number already being
    				// collected or nothing is pending.
    				collect = !seenNumSinceWS && sb.length() > 0;
    				seenAlphaSinceWS = false;
    				seenWS = false;
    				seenNumSinceWS = true;
    			} else if(Character.isLetter(c) || c == '`'){
    				// 'e' or 'E' after digits stays in the number when a digit follows or it ends
    				// the line. So "2e5" is one token, while "2ex" splits into "2" and "ex" and
    				// becomes "2*ex".
    				if(seenNumSinceWS && (c == 'e' || c == 'E') && !(i + 1 < chars.length && !Character.isDigit(chars[i + 1]))){
    					//
    					// Continue accumulating the number since this looks
    					// like exponent notation
    					//
    					greedyCollect = false;
    				} else {
        				if(seenNumSinceWS || seenWS){
        					collect = true;
        				} else {
        					collect = false;
        				}
        				seenNumSinceWS = false;
        				seenAlphaSinceWS = true;
        				seenWS = false;
    				}
    			} else {
	    			seenNumSinceWS = false;
	    			seenAlphaSinceWS = false;
    				seenWS = false;
    				collect = true;
    			}
    		}
    		
    		if(collect && greedyCollect){
    			tokens.add(sb.toString());
    			sb.setLength(0);
    			collect = false;
    		}
    		
    		if(i < chars.length){
        		sb.append(chars[i]);    			
    		}
    	}
    	
    	tokens.add(sb.toString());
    	return tokens.toArray(new String[0]);
    }
    
}
