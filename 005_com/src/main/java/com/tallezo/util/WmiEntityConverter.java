package com.tallezo.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class to convert from entity names to their representations in various
 * forms.
 * 
 *
 */
public class WmiEntityConverter {
	
	/**
	 * These names stay as entity text when converting in xml mode.
	 */
	private static ArrayList spaceEntities = new ArrayList();
	
	static
	{
		// create a list of entities that represent spaces
		spaceEntities.add("InvisibleTimes");
		spaceEntities.add("nbsp");
		spaceEntities.add("NonBreakingSpace");
	}
	
	/**
	 * Prevent instantiation of static class.
	 */
	private WmiEntityConverter(){}
	
	/**
	 * Returns a string where escape sequences are replaced by their corresponding
	 * entity names.
	 * 
	 * @param original Original string possibly containing numeric escape sequences.
	 * @param removeSpaces A flag to determine whether spaces (backquotes) 
	 * should be removed from the string.
	 * @return A string with the escape sequences represented using the
	 * entity names.
	 */
	public static String convertEscapeSequenceToEntityName(String original, boolean removeSpaces){
		StringBuffer buffer = new StringBuffer(original);
		boolean converted = false;
		
		// Only decimal references match; a hexadecimal form such as "&#x41;" is left alone.
		Pattern expression = Pattern.compile("&#[0-9]+;");
		String subsequence = buffer.toString();
		Matcher match = expression.matcher(subsequence);
		
		int count = 0;
		int start;
		int end;
		while(match.find()){
			start = match.start();
			end = match.end();
			
			// get the matched subsequence
			// got the first two characters (&#) and last one (;)
			String number = subsequence.substring(start + 2, end - 1);
			try{
				final int unicode = Integer.parseInt(number);
				String entity = WmiMathEntityNameMapper.getEntityName((char)unicode);
				if (entity != null){
					converted = true;
					// start and end are relative to subsequence, and count is where subsequence
					// begins in the buffer after earlier replacements. For "ab&#12;cd", start is 2
					// and end is 7. With a five-letter name the buffer becomes "ab&xxxxx;cd", and
					// count = 2 + 5 + 2 = 9, which is where "cd" now starts.
					buffer.replace(count + start, count + end, "&" + entity + ";");
					// now the count is the length use to match the pattern
					// but the replacement we did would have a different length
					// also note that the "+ 2" is added to the length
					// for the "&" and ";" that were added to the string
					count += start + entity.length() + 2;
				} else {
					// nothing was replaced, skip over the match
					count += end;
				}
			} catch (NumberFormatException e){
				// the number may be too large to parse;
				// such sequences are left as they are
				count += end;
			} finally{
				// Rematching on the remaining tail keeps start and end relative to it.
				subsequence = subsequence.substring(end);
				match = expression.matcher(subsequence);
			}
		}
		
		String converterString = buffer.toString();
		if(converted == true && removeSpaces){
			// Backquotes are removed only when at least one reference was converted.
			converterString = converterString.replaceAll("`", "");
		}
		
		return converterString;
	}
	
	/**
	 * Converts Entity names(in MathML format) to the unicode characters.
	 * @param entityNames A string (assumed to be MathML) containing the entity names.
	 * @param removeSpaces A flag to indicate whether spaces are to be removed from the string.
	 * @return The converted string.
	 */
	public static String convertEntityNameToUnicode(String entityNames,	boolean removeSpaces){
		return convertEntityNameToUnicode(entityNames, removeSpaces, false);
	}

	/**
	 * Converts Entity names(in MathML format) to the unicode characters, optionally
	 * skipping the non-xml characters.
	 * 
	 * @param entityNames A string (assumed to be MathML) containing the entity names.
	 * @param removeSpaces A flag to indicate whether spaces are to be removed from the string.
	 * @param xml A flag to indicate whether xml content should be respected (skips non-xml
	 * characters).
	 * @return The converted string.
	 */
	public static String convertEntityNameToUnicode(String entityNames,	boolean removeSpaces, boolean xml){
		return convertEntityNameToUnicode(entityNames, removeSpaces, xml, false);
	}	

	/**
	 * Converts Entity names(in MathML format) to the escape sequences.
	 * @param entityName A string (assumed to be MathML) containing the entity names.
	 * @param removeSpaces A flag to indicate whether spaces are to be removed from the string.
	 * @param xml A flag to indicate whether xml content should be respected (skips non-xml
	 * characters).
	 * @return The converted string.
	 */
	public static String convertEntityNameToEscapeSequence(String entityName, boolean removeSpaces, boolean xml){
		return convertEntityNameToUnicode(entityName, removeSpaces, xml, true);
	}
	
	private static String convertEntityNameToUnicode(String entityName, boolean removeSpaces, boolean skip, boolean guarantee){
		StringBuffer buffer = new StringBuffer(entityName);
		boolean converted = false;
		
		Pattern expression;
		if (skip){
			// In skip mode the entity's '&' is already escaped as "&amp;", so the name begins five
			// characters after the match start.
			expression = Pattern.compile("&amp;[a-zA-Z]+;");
		} else {
			expression = Pattern.compile("&[a-zA-Z]+;");
		}
		String subsequence = buffer.toString();
		Matcher match = expression.matcher(subsequence);
		
		int count = 0;
		int start;
		int end;
		while(match.find()){
			start = match.start();
			end = match.end();
			
			// get the matched subsequence
			// got the first five characters (&amp;) and last one (;)
			String name;
			if (skip){
				name = subsequence.substring(start + 5, end -1); 
			} else {
				name = subsequence.substring(start + 1, end - 1);
			}
			final char unicode = WmiMathEntityNameMapper.getUnicodeCharacter(name);
			// A zero result means the name is unknown. In skip mode, XML markup characters and the
			// space entities stay as entity text so the output remains well-formed XML.
			if (unicode != 0 && (!skip || isXmlSafeChar(unicode)) && (!skip || !spaceEntities.contains(name))){
				String replacement = null;
				if ( guarantee ){
					// This produces a decimal reference instead of the raw character; char 945
					// becomes "&#945;".
					replacement = "&#" + Integer.toString(unicode) + ";";
				} else {
					replacement = String.valueOf(unicode);
				}
				
				converted = true;
				buffer.replace(count + start, count + end, replacement);
				// advance the offset by the length of the replacement
				count += start + replacement.length();
			} else {
				// nothing was replaced, skip over the match
				count += end;
			}
			
			subsequence = subsequence.substring(end);			
			match = expression.matcher(subsequence);
		}
		
		String converterString = buffer.toString();
		if(converted == true && removeSpaces){
			converterString = converterString.replaceAll("`", "");
		}
		
		return converterString;
	}

	
	private static boolean isXmlSafeChar(char ch)
	{
        switch (ch) {
            case '<':   // l. t.
            case '>':   // g. t.
            case '"':   // quot
            case '\'':  // apos
            case '&':   // amp
                return false;
        }			
	
        return true;
	}
}
