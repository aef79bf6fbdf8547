/*
 * Holds a dictionary of math operators, loaded once in the static initializer from a resource
 * bundle and split into prefix, infix and postfix maps by each entry's form. Each entry's text of
 * "name=value" pairs is turned into small integers and packed into one int, along with a bitmask
 * of which attributes were given. applyFormTo finds an operator model's entry in the map for a
 * chosen form and writes the unpacked values as named attributes into an attribute set. isOperator
 * only tests whether a name is in any map.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.util.MathMLEntityMap;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

public class OperatorDictionary
{
    
    /**
     * Position i names attribute index i, matching the indexes in createDefaultAttributes, and
     * gives the key under which applyAttributes stores the value.
     */
    private static final String attributeNames[] = {
        "form", "fence", "separator",
        "lspace", "rspace", "stretchy", "symmetric",
        "maxsize", "minsize", "largeop", "movablelimits",
        "accent"
    };
    
	/**
	 * Indexed by the packed form value: 0 prefix, 1 infix, 2 postfix.
	 */
	private static final String fixityNames[] = {
		"prefix", "infix", "postfix"
	};
    
    /**
     * Indexed by the packed lspace or rspace value 0 to 6, the same numbers
     * createDefaultAttributes gives these keywords.
     */
    private static final String spaceNames[] = {
        "0em",
        "veryverythinmathspace",
        "verythinmathspace",
        "thinmathspace",
        "mediummathspace",
        "thickmathspace",
        "verythickmathspace"
    };
    
    // mapping from operator names to operator specs
    private static Map infixOperators = null, prefixOperators = null,
    	postfixOperators = null;
    
    /**
     * Keeps up to twelve attribute values in one int plus a mask of which were present. Instances
     * are only built by parseOperatorSpec.
     */
    private static class PackedAttributes
    {
    	
    	/**
    	 * For each attribute, the bit offset and width mask of its field: form takes 2 bits at 14,
    	 * lspace and rspace take 3 bits at 9 and 6, maxsize and minsize take 8 bits at 24 and 16,
    	 * and each boolean takes 1 bit. For lspace thickmathspace (5), pack stores 5<<9 = 2560 and
    	 * getValue(3) returns (packed>>9)&7 = 5.
    	 */
    	private static final int[] SHIFTS = {14, 13, 12, 9, 6, 5, 4, 24, 16, 3, 2, 1};
    	private static final int[] MASKS = {3, 1, 1, 7, 7, 1, 1, 255, 255, 1, 1, 1};
    	
    	/** 
    	 * bit field where bit n is true iff attribute n is specified for this
    	 * operator
    	 */
        private int presentMask = 0;
        
        private int packedValue = 0;
        
        PackedAttributes(int[] values, boolean[] present)
        {
        	for (int i = 0; i < present.length; i++)
        	{
        		if (present[i] == true)
        		{
        			pack(i, values[i]);
        			// Presence is kept apart from the value because 0 is a real value, for example
        			// form prefix or lspace 0em.
        			presentMask |= 1 << i;
        		}
        	}
        }
        
        private void pack(int attr, int value)
        {
        	// No mask is applied here, so each value must fit its field width or it spills into
        	// neighbouring fields.
        	this.packedValue |= (value << SHIFTS[attr]);
        }
        
        public boolean isPresent(int attr)
        {
        	return (this.presentMask & (1 << attr)) != 0;
        }
        
        public int getValue(int attr)
        {
        	// The mask undoes sign extension. A maxsize of 200 sits in bits 24 to 31 and makes the
        	// int negative, yet (packed>>24)&255 still returns 200.
        	return (this.packedValue >> SHIFTS[attr])&MASKS[attr];
        }
        
    }
    
    static {
    	loadDictionary(createDefaultAttributes());
    }
    
    /**
     * One map serves two lookups: attribute name to index 0 to 11, and value keyword to its packed
     * number for form and spacing.
     */
    private static Map createDefaultAttributes()
    {
    	Map map = new HashMap();
    	
    	map.put("form", new Integer(0));
    	map.put("fence", new Integer(1));
    	map.put("separator", new Integer(2));
    	map.put("lspace", new Integer(3));
    	map.put("rspace", new Integer(4));
    	map.put("stretchy", new Integer(5));
    	map.put("symmetric", new Integer(6));
    	map.put("maxsize", new Integer(7));
    	map.put("minsize", new Integer(8));
    	map.put("largeop", new Integer(9));
    	map.put("movablelimits", new Integer(10));
    	map.put("accent", new Integer(11));
    	
    	// fixity values
    	map.put("infix", new Integer(1));
    	map.put("prefix", new Integer(0));
    	map.put("postfix", new Integer(2));
    	
    	// spacing values
    	map.put("0em", new Integer(0));
    	map.put("veryverythinmathspace", new Integer(1));
    	map.put("verythinmathspace", new Integer(2));
    	map.put("thinmathspace", new Integer(3));
    	map.put("mediummathspace", new Integer(4));
    	map.put("thickmathspace", new Integer(5));
    	map.put("verythickmathspace", new Integer(6));
    	
    	return map;
    }
    
    private static void loadDictionary(Map attribMap)
    {
        // Each bundle key is an operator name, and each value holds one or more comma-separated
        // specs, one per form.
        ResourceBundle rb = ResourceBundle.getBundle("com/tallezo/mathdoc/model/math/resources/operator_dictionary");
        infixOperators = new HashMap();
        prefixOperators = new HashMap();
        postfixOperators = new HashMap();
        
        String operator, operatorSpecs[];
        PackedAttributes specInfo;
        Map operatorMap;
        Enumeration enu = rb.getKeys();
        while (enu.hasMoreElements())
        {
        	operator = (String)enu.nextElement();
        	operatorSpecs = rb.getString(operator).split(",");

        	for (int i = 0; i < operatorSpecs.length; i++)
        	{
        		specInfo = parseOperatorSpec(operatorSpecs[i].trim(),
        				attribMap);
        		operatorMap = null;
        		// A spec without a form attribute reads back 0 and so lands in the prefix map. Any
        		// value other than 0 or 2 goes to infix.
        		switch (specInfo.getValue(0))
        		{
        			case 0: operatorMap = prefixOperators; break;
        			default: operatorMap = infixOperators; break;
        			case 2: operatorMap = postfixOperators; break;
        		}
                if (operator != null && operator.length() > 0) {
                	char c = operator.charAt(0);
                	// Names starting with an ASCII letter, except lim, max and min, are stored as
                	// "&name;" so they match entity names. The variable is rewritten in place, so
                	// later specs of the same key already start with '&' and are not wrapped
                	// again.
                	if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                		if (!operator.equals("lim") && !operator.equals("max") && !operator.equals("min"))
                			operator = "&" + operator + ";"; 
                	}
                }
        		// A later spec with the same key and form replaces the earlier one in that map.
        		operatorMap.put(operator, specInfo);
        	}
        }
        
    }
    
    private static PackedAttributes parseOperatorSpec(String opSpec,
    		Map attributeNameMap)
    {
    	PackedAttributes result = null;
        
        int[] attrValues = new int[12];
        boolean[] attrPresent = new boolean[12];
        Arrays.fill(attrValues, 0);
        Arrays.fill(attrPresent, false);
        
        // Pairs are split on single spaces, and tokens whose name is not in the map are skipped. A
        // known name without "=value" throws ArrayIndexOutOfBoundsException.
        String[] keyValuePairs = opSpec.split(" ");
        String[] keyVal;
        Integer indexObj;
        int index;
        
        // parse the keyvalue list to fetch the attributes and their values
        for (int j = 0; j < keyValuePairs.length; j++)
        {
        	keyVal = keyValuePairs[j].split("=");
            indexObj = (Integer)attributeNameMap.get(keyVal[0]);
            if (indexObj != null)
            {
            	index = indexObj.intValue();
            	attrValues[index] = parseAttributeValue(index, keyVal[1], attributeNameMap);
            	attrPresent[index] = true;
            }
        }
        
        result = new PackedAttributes(attrValues, attrPresent);
        
        return result;
    }
    
    
    // not considered valid to create an instance
    private OperatorDictionary()
    {
    }
    
    // tries the infix (1), prefix (0) and postfix (2) forms in turn
    public static boolean applyAnyForm(WmiMathOperatorModel opModel, AttributeSet3 as)
    	throws NoWriteAccessException
	{
    	// Infix is tried first, then prefix, then postfix. The first form with an entry writes
    	// into as and ends the search.
    	boolean applied = applyFormTo(opModel, 1, as);
    	if (!applied)
    		applied = applyFormTo(opModel, 0, as);
    	if (!applied)
    		applied = applyFormTo(opModel, 2, as);
    	return applied;
	}
    
    public static boolean applyForm(WmiMathOperatorModel opModel,
            int form)
    	throws NoWriteAccessException
    {
        // Passing null makes applyFormTo edit a copy of the model's attributes and write it back
        // itself.
        return applyFormTo(opModel, form, null);
    }
    
    public static boolean applyFormTo(WmiMathOperatorModel opModel,
        int form, AttributeSet3 appliedAttrs)
    	throws NoWriteAccessException
    {
        boolean foundEntry = false;
        
        try {
            String opname = opModel.getOperatorText(), named = opModel.getEntityName();
            PackedAttributes operatorSpec = null;
            Map operatorMap = null;
            
            switch (form)
            {
    			case 0: operatorMap = prefixOperators; break;
            	default: operatorMap = infixOperators; break;
            	case 2: operatorMap = postfixOperators; break;
            }
            
            // try fetching any dictionary entry for this operator
            operatorSpec = (PackedAttributes)operatorMap.get(named);
            // Lookup order is the entity name, then the operator text, then, for a single
            // character with no entity name, the entity name MathMLEntityMap gives that character.
            if (operatorSpec == null)
            	operatorSpec = (PackedAttributes)operatorMap.get(opname);
            if (operatorSpec == null && opname.length() == 1
            		&& named == null)
            	operatorSpec = (PackedAttributes)operatorMap.get("&" + MathMLEntityMap.toEntityName(opname.charAt(0)) + ";");
            // "&ApplyFunction;" is always resolved through its entity name, even when the text
            // lookup has already found a spec.
            if (operatorSpec == null || (named != null && named.equals("&ApplyFunction;")))
                operatorSpec = (PackedAttributes)operatorMap.get(named);
            
            if (operatorSpec != null)
            {                
                boolean createdAttrs = false;
                
                // create attributes if none were passed in
                if (appliedAttrs == null) {
                    // With no set passed in, a copy is filled and written back through
                    // updateAttributes. A set passed in is only filled, and the caller decides
                    // what to do with it.
                    appliedAttrs = opModel.getAttributesCopy();
                    createdAttrs = true;
                }
                   
                applyAttributes(operatorSpec, appliedAttrs);
                if (createdAttrs)
                    opModel.updateAttributes(appliedAttrs);
                
                foundEntry = true;
            }
        } catch (NoReadAccessException e) {
        	// A model that cannot be read counts as having no entry.
        	foundEntry = false;
        	e.printStackTrace();
        }
        
        return foundEntry;
    }
    
	public static boolean isOperator(final String opName) {
		String name = opName;
		// Symbols and lim, max and min are stored bare, so the name is first searched as given.
		if (infixOperators.containsKey(name) ||
				prefixOperators.containsKey(name) ||
				postfixOperators.containsKey(name))
			return true;
		// Names without a leading '&' are then wrapped as "&name;" before all three maps are searched.
		if (name.startsWith("&") == false)
			name = "&" + name + ";";
		return (infixOperators.containsKey(name) ||
				prefixOperators.containsKey(name) ||
				postfixOperators.containsKey(name));
	}
    
    /**
     * Only attributes present in the spec are set, so other values already in the set are kept.
     */
    private static void applyAttributes(PackedAttributes operatorSpec,
            AttributeSet3 as) throws NoWriteAccessException {
        
        Object val;
        for (int i = 0; i < 12; i++)
        {
            if (operatorSpec.isPresent(i))
            {
                // convert the packed value to an attribute value
                val = formatAttributeValue(i, operatorSpec.getValue(i));
                // finally apply the attributes
                as.setValue(attributeNames[i], val);
            }
        }
    }
    
    /**
     * Form and spacing keywords go through the same name map, so an unknown keyword gives a null
     * Integer and a NullPointerException. Maxsize and minsize must be decimal integers. Any other
     * attribute is 1 only for "true" in any letter case.
     */
    private static final int parseAttributeValue(int attrIndex, String attrVal, Map attrNameMap)
    {
    	int attrValueParsed = 0;
        
        switch (attrIndex)
        {
            case 0: // form
            case 3: // lspace
            case 4: // rspace
                // look up index in values map
                attrValueParsed = ((Integer)attrNameMap.get(attrVal)).intValue();
                break;
            case 7: // maxsize
            case 8: // minsize
                // parse as int
                attrValueParsed = Integer.parseInt(attrVal);
                break;
            default: // boolean
                // assume the String is "true" or "false" and parse
            	attrValueParsed = Boolean.valueOf(attrVal).booleanValue() ? 1 : 0;
                break;
        }
        
        return attrValueParsed;
    }
    
    private static final Object formatAttributeValue(int attrIndex, int attrVal)
    {
        Object result = null;
        
        switch (attrIndex)
        {
            case 0: // form
                result = fixityNames[attrVal];
                break;
            case 3: // lspace
            case 4: // rspace
                // look up index in spaces values table
                result = spaceNames[attrVal];
                break;
            case 7: // maxsize
            case 8: // minsize
                // append the pt unit
                result = Integer.toString(attrVal) + " pt";
                break;
            default: // boolean
                result = (attrVal != 0) ?
                    Boolean.TRUE : Boolean.FALSE;
                break;
        }
        
        return result;
    }
    
}
