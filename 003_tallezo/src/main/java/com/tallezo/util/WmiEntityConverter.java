package com.tallezo.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class contains methods for converting Wmi &amp amp; entities to unicode
 *
 */
public class WmiEntityConverter {
	/**
	 * Entity names that are not converted when the entities are written as &amp;amp;name;
	 */
	private static ArrayList excludedEntities;
	
	static {
		// These exclusions apply only when entities are written as &amp;amp;name;.
		excludedEntities = new ArrayList();
		excludedEntities.add("InvisibleTimes");
		excludedEntities.add("nbsp");
		excludedEntities.add("NonBreakingSpace");
	}
	
	/**
	 * The constructor is private
	 */
	private WmiEntityConverter() {
	}
	
	public static String convert(String input, boolean preserve) {
		return convert(input, preserve, false);
	}
	
	/**
	 * preserve is passed as removeBackticks. These entry points never ask for numeric character
	 * references.
	 */
	public static String convert(String input, boolean preserve, boolean ns) {
		return convertEntities(input, preserve, ns, false);
	}
	
	/**
	 * Convert entity characters into unicode
	 * @param input Text that can contain entity characters
	 * @param removeBackticks If true, backticks are removed when an entity was converted
	 * @param needEntitiesOnInput If true, entities are written as &amp;amp;name;
	 * @param preserveEntities If true, entities are converted to numeric character references
	 * @return Input string with entity characters converted
	 */
	private static String convertEntities(String input, boolean removeBackticks, boolean needEntitiesOnInput, boolean preserveEntities) {
		StringBuffer workingBuffer = new StringBuffer(input);
		String nonTokenPattern = "&[a-zA-Z]+;";
		String tokenPattern = "&amp;[a-zA-Z]+;";
		boolean hadEntitiesToConvert = false; //Did the input line have entities?
		Pattern p;
		if (needEntitiesOnInput) {
			p = Pattern.compile(tokenPattern);
		}
		else {
			p = Pattern.compile(nonTokenPattern);
		}
		String restOfString = workingBuffer.toString();
		// Matching runs on restOfString, the suffix after the previous match, while edits go into
		// workingBuffer. initialOffset maps suffix positions into the buffer. For example, after
		// "&alpha;" at 0..7 becomes one char, initialOffset is 1 and "&beta;" at suffix index 0 is
		// at buffer index 1.
		Matcher m = p.matcher(restOfString);
		String entityName;
		int initialOffset = 0;
		int begin;
		int end;
		while(m.find()) {
			begin = m.start();
			end = m.end();
			
			if (needEntitiesOnInput) {
				// Skipping 5 drops "&amp;", and end - 1 drops the ';'. For example, "&amp;alpha;"
				// gives "alpha".
				entityName = restOfString.substring(begin + 5, end - 1);
			}
			else {
				entityName = restOfString.substring(begin + 1, end - 1);
			}
			
			char buffer = WmiMathEntityNameMapper.charForEntityName(entityName);
			// A '\0' result means the name is unknown and the text is left as is. In the &amp;
			// form, names that map to < > " ' & or that are excluded are also left.
			if ((buffer != '\0') && (!needEntitiesOnInput || (needEntitiesOnInput && isSafeChar(buffer)))
					&& (!needEntitiesOnInput || (needEntitiesOnInput && !excludedEntities.contains(entityName)))) {
				String replacement = null;
				
				if (preserveEntities) {
					replacement = "&#"+Integer.toString(buffer)+";";
				}
				else {
					replacement = String.valueOf(buffer);
				}
				
				hadEntitiesToConvert = true;
				workingBuffer.replace(initialOffset+begin,initialOffset+end,replacement);
				initialOffset = initialOffset + begin + replacement.length();
			}
			else {
				initialOffset = initialOffset + end;
				
			}
			restOfString = restOfString.substring(end);
			m = p.matcher(restOfString);
		}
		// Backticks are removed from the whole string, and only when at least one entity was
		// converted.
		if (hadEntitiesToConvert && removeBackticks) {
			input = workingBuffer.toString();
			input = input.replaceAll("`", "");
		}
		else {
			input = workingBuffer.toString();
		}

		return input;
	}

	private static boolean isSafeChar(char c) {
		if ((c == '<') ||
			(c == '>') ||
			(c == '"') ||
			(c == '\'') ||
			(c == '&')){
			return false;
		}
		return true;
	}
}
