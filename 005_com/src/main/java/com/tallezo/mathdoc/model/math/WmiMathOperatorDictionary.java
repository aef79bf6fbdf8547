/*
 * Loads an operator dictionary from a resource bundle once, at class initialisation, and uses it
 * to give math operator models their default layout attributes. Each bundle entry is parsed into a
 * DictionaryEntry that packs up to twelve attribute values into one int, and is filed in the
 * prefix, infix or postfix map according to its form. installAttributes looks the model up by
 * semantic label, token text or MathML entity name, then writes the entry's set attributes as
 * strings or Booleans. isNameForOperator answers membership queries against the same three maps.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.util.MathMLEntityMap;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Holds only static members, and the private constructor prevents instances, so the three maps are
 * shared by every caller.
 */
public class WmiMathOperatorDictionary {
	/**
	 * 
	 * Attribute defines for dictionary
	 *  
	 */
	private final static int FORM				= 0;
	/**
	 * Attribute ids, starting from FORM at 0; each id indexes ATTRIBUTES, SHIFTS and MASKS and
	 * selects bit id of DictionaryEntry.set, so the order must stay aligned.
	 */
	private final static int FENCE				= 1;
	private final static int SEPARATOR			= 2;
	private final static int LSPACE				= 3;
	private final static int RSPACE				= 4;
	private final static int STRETCHY			= 5;
	private final static int SYMMETRIC			= 6;
	private final static int MAXSIZE			= 7;
	private final static int MINSIZE			= 8;
	private final static int LARGEOP			= 9;
	private final static int MOVABLELIMITS		= 10;
	private final static int ACCENT				= 11;	
	private final static int ATTRIBUTE_COUNT	= 12;
	
	/**
	 * Attribute names written into the attribute set, indexed by attribute id.
	 */
	private final static String ATTRIBUTES[] = { "form", 
											  "fence",
											  "separator",
											  "lspace",
											  "rspace",
											  "stretchy",
											  "symmetric",
											  "maxsize",
											  "minsize",
											  "largeop",
											  "movablelimits",
											  "accent" };
	// FORM values
	public final static int FORM_PREFIX			= 0;
	/**
	 * Form ids double as indexes into FORMS and as the packed form value, which has two bits, so
	 * they must stay below 4.
	 */
	public final static int FORM_INFIX			= 1;
	public final static int FORM_POSTFIX		= 2;
	private final static String FORMS[] = {"prefix",
									 "infix",
									 "postfix"};
	
	// Boolean values for attributes
	private final static int TRUE	= 1;
	private final static int FALSE	= 0;
		
	// LSPACE/RSPACE values
	private final static int SPACE_ZERO			= 0; 
	/**
	 * Space ids index SPACES and fill a three-bit field, so at most eight values fit.
	 */
	private final static int SPACE_VERYVERYTHIN = 1;
	private final static int SPACE_VERYTHIN		= 2;
	private final static int SPACE_THIN			= 3;
	private final static int SPACE_MEDIUM		= 4;
	private final static int SPACE_THICK		= 5;
	private final static int SPACE_VERYTHICK	= 6;
	private final static String SPACES[] = 	{ "0em", 
							      			  "veryverythinmathspace",
							      			  "verythinmathspace",
							      			  "thinmathspace",			      
							      			  "mediummathspace",
							      			  "thickmathspace", 
							      			  "verythickmathspace" };
	
	/**
	 * Each bundle key is an operator, and its value is a comma-separated list of entries, each a
	 * space-separated run of name=value pairs.
	 */
	private final static String RESOURCES = "com/tallezo/mathdoc/model/math/resources/operator_dictionary";
	/**
	 * Keyed by the operator text or "&name;", holding DictionaryEntry values; assigned once by
	 * buildOperatorDictionary.
	 */
	private static Map infix = null;
	private static Map prefix = null;
	private static Map postfix = null;
	
	private static class DictionaryEntry {
		/* Bits used for each attribute
		 * Maxsize			-	Bits 31 - 24
		 * Minsize			-	Bits 23 - 16
		 * Form				-	Bits 15 - 14
		 * Fence			-	Bit	 13
		 * Separator		-	Bit  12
		 * Lspace			-	Bits 11 - 9
		 * Rspace			-	Bits 8 - 6
		 * Stretchy			-	Bit  5
		 * Symmetric		-	Bit  4
		 * Largeop			-	Bit  3
		 * Movablelimits	-	Bit  2
		 * Accent			-	Bit  1
		 */
		
		private static final int[] SHIFTS = { 14, 13, 12, 9, 6, 5, 4, 24, 16, 3, 2, 1 };
		/**
		 * Field width per attribute id; a stored value must fit its mask or it spills into the
		 * neighbouring field.
		 */
		private static final int[] MASKS  = { 3,  1,  1,  7, 7, 1, 1,  255, 255, 1, 1, 1 };

		/**
		 * Bit i is 1 only when attribute i was given in the bundle, so an unset attribute is told
		 * apart from a stored zero.
		 */
		private int set;
		private int info;
			
		/**
		 * Only attributes flagged in set are packed; the others stay 0 in info and unflagged.
		 */
		public DictionaryEntry(int[] attributes, boolean[] set) {
			info = 0;
			this.set = 0;
						
			for (int i = 0; i < set.length; i++) {
				if (set[i] == true) {
					setAttribute(i, attributes[i]);
					this.set |= 1 << i;
				}
			}
		}

		private void setAttribute(int id, int value) {
			// lspace=thickmathspace gives SPACE_THICK 5, stored as 5 << 9 = 2560.
			info |= value << SHIFTS[id];
		}

		public boolean isSet(int id) {
			return (set & (1 << id)) != 0;
		}
		
		public int getAttribute(int id) {
			// The mask removes sign extension: maxsize=200 is stored as 200 << 24, a negative int,
			// and (info >> 24) & 255 returns 200 again.
			return (info >> SHIFTS[id]) & MASKS[id];
		}
		
	}
	
	/**
	 * A single map resolves both attribute names to ids and form and space names to values, for
	 * parseAttributes and translateToDictionaryValue.
	 */
	static private Map createNameToIndexMap() {
		Map ret = new HashMap();
		
		ret.put("form",			new Integer(FORM));
		ret.put("fence",		new Integer(FENCE));
		ret.put("separator",	new Integer(SEPARATOR));
		ret.put("lspace",		new Integer(LSPACE));
		ret.put("rspace",		new Integer(RSPACE));
		ret.put("stretchy",		new Integer(STRETCHY));
		ret.put("symmetric",	new Integer(SYMMETRIC));
		ret.put("maxsize",		new Integer(MAXSIZE));
		ret.put("minsize",		new Integer(MINSIZE));
		ret.put("largeop",		new Integer(LARGEOP));
		ret.put("movablelimits",new Integer(MOVABLELIMITS));
		ret.put("accent",		new Integer(ACCENT));
				
		ret.put("infix", 		new Integer(FORM_INFIX));
		ret.put("prefix", 		new Integer(FORM_PREFIX));
		ret.put("postfix", 		new Integer(FORM_POSTFIX));

		ret.put("0em",							new Integer(SPACE_ZERO));
		ret.put("veryverythinmathspace",		new Integer(SPACE_VERYVERYTHIN));
		ret.put("verythinmathspace",			new Integer(SPACE_VERYTHIN));
		ret.put("thinmathspace",				new Integer(SPACE_THIN));
		ret.put("mediummathspace",				new Integer(SPACE_MEDIUM));
		ret.put("thickmathspace",				new Integer(SPACE_THICK));
		ret.put("verythickmathspace",			new Integer(SPACE_VERYTHICK));
		
		return ret;
	}
	
	
	static {		
		// Runs on first use of the class; a missing bundle or a malformed entry throws here and
		// fails class initialisation.
		Map tokenIndices = createNameToIndexMap();
		buildOperatorDictionary(tokenIndices);
	}
	
	// Fills the prefix, infix and postfix maps from the comma separated entries of each bundle key
	static private void buildOperatorDictionary(Map mapOfNamesToIndices) {				
		ResourceBundle postfixBundle = ResourceBundle.getBundle(RESOURCES);	 		
		infix = new HashMap();
		prefix = new HashMap();
		postfix = new HashMap();

		Enumeration enumer = postfixBundle.getKeys();
		
		while (enumer.hasMoreElements()) {
			String key = (String) enumer.nextElement();
			// One key can hold several entries, such as one per form.
			String entries[] = postfixBundle.getString(key).split(",");
			
			for (int i = 0; i < entries.length; i++) {
				DictionaryEntry entry = parseAttributes(entries[i].trim(), mapOfNamesToIndices);				
				Map symbolMap = null;
				
				// An entry with no form has a form field of 0, which equals FORM_PREFIX, so it is
				// filed as prefix.
				switch (entry.getAttribute(FORM)) {
					case FORM_POSTFIX :
						symbolMap = postfix;
						break;
					case FORM_PREFIX	:
						symbolMap = prefix;
						break;
					case FORM_INFIX :
						// fall-through
					default :
						symbolMap = infix;
						break;				
				}				
				
				// Alphabetic names other than lim, max and min are stored as entity references
				if (key != null && key.length() > 0) {
					char firstChar = key.charAt(0);
					// A key such as "sum" becomes "&sum;", while symbol keys such as "+" stay
					// bare.
					if ((firstChar >= 'a' && firstChar <= 'z') || (firstChar >= 'A' && firstChar <= 'Z')) {
						if (!key.equals("lim") && !key.equals("max") && !key.equals("min")) {
							key = '&' + key + ";";
						}
					}
				}
				
				// A later entry with the same key and form replaces the earlier one.
				symbolMap.put(key, entry);				
			}
		}		
	}
	
	/**
	 * Tokens whose name is not in the map are skipped. A known name without "=value" throws
	 * ArrayIndexOutOfBoundsException, and an unknown form or space value throws
	 * NullPointerException.
	 */
	private static DictionaryEntry parseAttributes(String attributes, Map mapOfNamesToIndices) {
		// Initialize operator attributes
		int[] attValue = new int[ATTRIBUTE_COUNT];
		boolean[] attSet = new boolean[ATTRIBUTE_COUNT];
		Arrays.fill(attValue, 0);
		Arrays.fill(attSet, false);

		// Load specified attributes
		String tokens[] = attributes.split(" ");

		for (int i = 0; i < tokens.length; i++) {
			String nameVPair[] = tokens[i].split("=");

			Integer attributeIndex = (Integer) mapOfNamesToIndices
					.get(nameVPair[0]);

			if (attributeIndex != null) {
				int attributeID = attributeIndex.intValue();

				attValue[attributeID] = translateToDictionaryValue(
						attributeID, nameVPair[1], mapOfNamesToIndices);

				attSet[attributeID] = true;

			}
		}

		return new DictionaryEntry(attValue, attSet);
	}

	private WmiMathOperatorDictionary() {
	}
	
	public static boolean installAttributes(WmiMathOperatorModel model) throws WmiNoWriteAccessException{
		// Passing a null attribute set makes the model's own attributes the target.
		return installAttributes(model, (WmiAttributeSet)null);
	}

	public static boolean installAttributes(WmiMathOperatorModel model, WmiAttributeSet atts) throws WmiNoWriteAccessException{
		// Forms are tried in the order infix, prefix, postfix, and the search stops at the first
		// match.
		boolean changes = installAttributes(model, FORM_INFIX, atts);
		
		if (!changes) {
			changes = installAttributes(model, FORM_PREFIX, atts);
		}
		
		if (!changes) {
			changes = installAttributes(model, FORM_POSTFIX, atts);
		}				
		return changes;
	}	
	
	public static boolean installAttributes(WmiMathOperatorModel model, int operatorForm) throws WmiNoWriteAccessException{
		return installAttributes(model, operatorForm, null);		
	}
	
	/**
	 * Returns true only when a dictionary entry was found and copied. A read failure while reading
	 * the model is printed and gives false.
	 */
	public static boolean installAttributes(WmiMathOperatorModel model, int operatorForm, WmiAttributeSet atts) throws WmiNoWriteAccessException{
		boolean result;
		
		try {
			String token = model.getTokenContents();
			String label = model.getSemanticLabel();
			Map symbolMap = null;
			
			switch (operatorForm) {
				case FORM_PREFIX :
					symbolMap = prefix;
					break;
				case FORM_POSTFIX :
					symbolMap = postfix;
					break;
				case FORM_INFIX :
					//fall-through
				default :
					symbolMap = infix;
			}
			
			// HashMap.get returns null for a null label, so unlabelled models fall through to the
			// token lookup.
			DictionaryEntry entry = (DictionaryEntry) symbolMap.get(label);
			
			if (entry == null) {
				// first check unlabelled
				entry = (DictionaryEntry) symbolMap.get(token);
			}
			
			if (entry == null) {				
				// Try matching against the mathml name for this character
				if (token.length() == 1 && label == null) {					
					// Only a single unlabelled character is retried by its MathML entity name,
					// such as "&name;".
					String mathmlName = MathMLEntityMap.getMathMLName(token.charAt(0));
					entry = (DictionaryEntry) symbolMap.get("&" + mathmlName + ";");
				}
			}
			
			// With the &ApplyFunction; label, the label's own entry replaces any token match, even
			// when that entry is null.
			if (entry == null || (label != null && label.equals("&ApplyFunction;"))) {
				// check for explicitly labelled
				entry = (DictionaryEntry) symbolMap.get(label);
			}						
			
			if (entry != null) {
				boolean applyAtts = false;
				
				// When no set is supplied, the model's attributes are changed and written back
				// with setAttributes. A supplied set is only filled, and the model is left
				// unchanged.
				if (atts == null) {
					atts = model.getAttributes();
					applyAtts = true;					
				}					
				copyAttributes(entry, atts);			
				if (applyAtts) {
					model.setAttributes(atts);
				}
				
				result = true;
			} else {
				result = false;
			}
		}
		catch (WmiNoReadAccessException e){
			result = false;
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Symbols and lim, max and min are found by the bare lookup. Other alphabetic names are found
	 * after wrapping as "&name;", and names already starting with "&" are checked as given.
	 */
	public static boolean isNameForOperator(String mathmlName) {
		// Symbols and lim, max and min are stored bare, so the name is first looked up as given.
		if (infix.containsKey(mathmlName) || prefix.containsKey(mathmlName) || postfix.containsKey(mathmlName)) {
			return true;
		}
		if (!mathmlName.startsWith("&")) {
			mathmlName = '&' + mathmlName + ";";
		}
		return infix.containsKey(mathmlName) || prefix.containsKey(mathmlName) || postfix.containsKey(mathmlName);
	}

	/**
	 * Only attributes flagged in the entry are added, so attributes the dictionary leaves unset
	 * are not touched in atts.
	 */
	private static void copyAttributes(DictionaryEntry entry, WmiAttributeSet atts) throws WmiNoWriteAccessException{
		for (int i = 0; i < ATTRIBUTE_COUNT; i++) {
			if (entry.isSet(i)) {
				Object value = translateToAttributeSetValue(i, entry.getAttribute(i));
				atts.addAttribute(ATTRIBUTES[i], value);
			}
		}
	}

	
	private final static int translateToDictionaryValue(int id, String value, Map mapOfNamesToIndices) {
		// Converts an attribute string into the value stored in a DictionaryEntry
		switch (id) {
			case FORM : // fall-through
			case LSPACE : // fall-through
			case RSPACE : // fall-through
				// Form and space values are looked up in the shared map; a value missing from it
				// gives null and throws here.
				Integer index = (Integer) mapOfNamesToIndices.get(value);
				return index.intValue();

			case MAXSIZE : // fall-through
			case MINSIZE :
				// Sizes are parsed as plain integers, and non-numeric text throws
				// NumberFormatException.
				return Integer.parseInt(value);					
				
			default :
				// Booleans: only "true", in any case, gives TRUE; any other text gives FALSE.
				boolean b = Boolean.valueOf(value).booleanValue();
				return (b ? TRUE : FALSE);	
		}
	}
	
	private final static Object translateToAttributeSetValue(int id, int value) {
		Object ret = null;
		
		switch (id) {
			case FORM :
				// A packed form of 3 has no FORMS entry and would throw here.
				ret = FORMS[value];
				break;

			case LSPACE : // fall-through
			case RSPACE :
				ret = SPACES[value];
				break;
				
			case MAXSIZE : // fall-through
			case MINSIZE :
				// A stored size of 200 becomes "200 pt".
				ret = Integer.toString(value) + " pt";
				break;

			default :
				// Boolean attributes are returned as Boolean objects, not strings.
				ret = (value != FALSE ? Boolean.TRUE : Boolean.FALSE);
				break;		
		}
		return ret;
	}
	
}
