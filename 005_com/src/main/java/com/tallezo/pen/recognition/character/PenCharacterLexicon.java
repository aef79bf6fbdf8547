/*
 * Loads character lexicons from resource bundles into three collections that all later calls
 * share: a map from each bundle key to its comma-split value, a list of the keys in load order,
 * and a map from a line's first field to a bitmask of CATEGORY_* attributes. Instances come only
 * from the two static factories, which call loadFromResourceBundle once per chosen bundle, so the
 * collections keep growing across bundles. Both iterators yield the split String arrays rather
 * than keys: one walks the key list in order, the other copies it up front and draws without
 * replacement.
 */
package com.tallezo.pen.recognition.character;

import com.tallezo.util.StringTools;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;

/**
 * PenCharacterLexicon holds sets of characters loaded from resource bundles,
 * each with optional attributes. This class is deprecated; see
 * <code>PenCharacterDatabase</code>.
 */
@Deprecated
public class PenCharacterLexicon {

	// definitions for the group/subset of characters to load
    public static final int ROMAN_ALPHABET =		1;
    /**
     * Each flag equals 1 << i for the bundle at index i of RESOURCE_BUNDLE_NAMES, so the flags and
     * that array must stay in the same order.
     */
    public static final int GREEK_ALPHABET =		2;
    public static final int NUMERALS = 				4;
    public static final int BRACKETS =   			8;
    public static final int MATH_OPERATORS = 		16;
    public static final int LOWER_CASE_TEST = 		32;
    public static final int DEMO = 					64;

    /**
     * Equals 31, the bits of the first five bundles only; LOWER_CASE_TEST and DEMO must be added
     * to a mask explicitly.
     */
    public static final int ALL_LEXICONS = 		1+2+4+8+16;
    
    
    // definitions for the different attributes for characters in the lexicon
    public static final int CATEGORY_NO_INDICES =   1;
    public static final int CATEGORY_LARGE_OPERATOR=2;
    public static final int CATEGORY_OPEN_BRACKET = 4;
    public static final int CATEGORY_CLOSE_BRACKET =  8;
    public static final int CATEGORY_CENTERED_RIGHT =  16;
    public static final int CATEGORY_CENTERED_LEFT =  32;
    public static final int CATEGORY_ROOT =  64;
    
    
    // Locations of different character bundles and string designations
    // for the different attributes.  NOTE:  The resources must be located in 
    // the package 'com.tallezo.pen.recognition.character.resources'
    private static final String RESOURCE_PATH = "com.tallezo.pen.recognition.character.resources.";
    /**
     * createLexicon(int) appends these names to RESOURCE_PATH, and each name's position is the bit
     * that selects it.
     */
    private static final String[] RESOURCE_BUNDLE_NAMES = 
    {
    	"RomanAlphabetLexicon",
    	"GreekAlphabetLexicon",
    	"NumeralsLexicon",
    	"BracketsLexicon",
    	"MathOperatorLexicon",
    	"LowerCaseTestLexicon",
    	"Demo"
    	};

    /**
     * Matched by exact equality against the value fields from index 2 onward; any other word there
     * adds no attribute.
     */
    private static final String NO_INDICES_STRING = "noindex";
    private static final String LARGE_OPERATOR_STRING = "largeop";
    private static final String OPEN_BRACKET_STRING = "openbracket";
    private static final String CLOSE_BRACKET_STRING = "closebracket";
    private static final String CENTERED_RIGHT_STRING = "rightcenter";
    private static final String CENTERED_LEFT_STRING = "leftcenter";
    private static final String ROOT_STRING = "root";
    
    
    /**
     * Created by the first RandomIterator and then shared by every later one from this lexicon.
     */
    private Random rand = null;
    
    private Map map = null;
    private ArrayList orderedKeyList = null;
    private Map attrMap = null;

    /**
     * Private, so every instance is built and filled by a createLexicon factory.
     */
    private PenCharacterLexicon() {
        
        map = new HashMap();
        orderedKeyList = new ArrayList();
        attrMap = new HashMap();
    }

    public Iterator iterator() {
        return new InOrderIterator();
    }

    public Iterator randomIterator() {
        return new RandomIterator();
    }

    public int size() {
        return orderedKeyList.size();
    }
    
    /**
     * Returns 0 for a name with no entry, including any line that had two or fewer fields.
     */
    public int getAttributes(String name) {
    	
    	int res = 0;
    	Integer temp = (Integer) attrMap.get(name);
        if (temp != null) {
            res = temp.intValue();
        }
    	return res;
    }
    
    private void loadFromResourceBundle(String resourceBundleName) {
    	
        ResourceBundle rb = StringTools.getResourceBundle(resourceBundleName);
        Enumeration keys = rb.getKeys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();

            String value = rb.getString((String) key);
            // The fields are not trimmed, so a space after a comma stops an attribute word from
            // matching and is kept in the stored array.
            String[] split = value.split(",");
            map.put(key, split);
            
            // For example "x,y,largeop,root" gives 2 | 64 = 66, stored under the first field "x"
            // and not under the bundle key.
            if (split.length > 2)
            {
            	int attrVal = 0;
            	for (int i=2; i<split.length; i++)
            	{
            		if (split[i].equals(NO_INDICES_STRING))
            		{
            			attrVal |= CATEGORY_NO_INDICES;
            		}
            		else if (split[i].equals(LARGE_OPERATOR_STRING))
            		{
            			attrVal |= CATEGORY_LARGE_OPERATOR;
            		}
            		else if (split[i].equals(OPEN_BRACKET_STRING))
            		{
            			attrVal |= CATEGORY_OPEN_BRACKET;
            		}
            		else if (split[i].equals(CLOSE_BRACKET_STRING))
            		{
            			attrVal |= CATEGORY_CLOSE_BRACKET;
            		}
            		else if (split[i].equals(CENTERED_RIGHT_STRING))
            		{
            			attrVal |= CATEGORY_CENTERED_RIGHT;
            		}
            		else if (split[i].equals(CENTERED_LEFT_STRING))
            		{
            			attrVal |= CATEGORY_CENTERED_LEFT;
            		}
            		else if (split[i].equals(ROOT_STRING))
            		{
            			attrVal |= CATEGORY_ROOT;
            		}
            	}
            	
            	attrMap.put(split[0],new Integer(attrVal));
            }
            
            orderedKeyList.add(key);
        }
    	
    }
    
    /**
     * Creates a new PenCharacterLexicon and returns the reference
     * @param LexiconFlag Bitmask of the lexicons you want, e.g., BRACKETS+MATH_OPERATORS
     * @return reference to new PenCharacterLexicon
     */
    public static PenCharacterLexicon createLexicon(int LexiconFlag) {
    	PenCharacterLexicon mcd = new PenCharacterLexicon();
    	for (int i=0;i<RESOURCE_BUNDLE_NAMES.length;i++)
    	{
    		// For example a mask of 24 sets bits 3 and 4, loading BracketsLexicon and then
    		// MathOperatorLexicon; bits above 64 select nothing.
    		int flag = 1<<i;
    		if ((LexiconFlag & flag) != 0)
    		{
    			mcd.loadFromResourceBundle(RESOURCE_PATH+RESOURCE_BUNDLE_NAMES[i]);
    		}
    	}
        return mcd;
    }
    
    /**
     * The name is used as given, without RESOURCE_PATH in front.
     */
    public static PenCharacterLexicon createLexicon(String resourceName) {
    	PenCharacterLexicon mcd = new PenCharacterLexicon();
    	mcd.loadFromResourceBundle(resourceName);
        return mcd;
    }
    
    

    private class RandomIterator implements Iterator {

        private ArrayList values = null;

        public RandomIterator() {
            if (rand == null) {
                rand = new Random();
            }

            values = new ArrayList();

            // Takes a snapshot of all values, so bundles loaded later are not seen by this
            // iterator.
            Iterator i = iterator();
            while (i.hasNext()) {
                values.add(i.next());
            }
        }

        public boolean hasNext() {
            return values.size() > 0;
        }

        public Object next() {
            // Random.nextInt throws IllegalArgumentException when the list is empty, so callers
            // must check hasNext first; removing by index keeps each value from being returned
            // twice.
            int index = rand.nextInt(values.size());
            Object value = values.get(index);

            values.remove(index);

            return value;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    private class InOrderIterator implements Iterator {

        private int nextIndex = 0;

        public InOrderIterator() {
        }

        public boolean hasNext() {
            return nextIndex < orderedKeyList.size();
        }

        public Object next() {
            // Returns the key's split String array, not the key itself.
            return map.get(orderedKeyList.get(nextIndex++));
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
