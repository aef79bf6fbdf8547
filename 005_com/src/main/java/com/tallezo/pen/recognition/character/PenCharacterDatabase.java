package com.tallezo.pen.recognition.character;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;

/**
 * PenCharacterDatabase provides access to the available character types
 * for use with a pen-based character recognizer. The supported characters
 * are read from a resource bundle, with optional aliases read from a second
 * bundle. Users of this class should avoid hard-coded assumptions about the
 * number of characters and instead use getNumCharacters() to query the size.
 */
public class PenCharacterDatabase implements Serializable {

    private static final long serialVersionUID = -4147509368479110876L;

    /* structural types */
    public final static int NUM_STRUCTURAL_TYPES = 14;         // number of structural types
    /**
     * Each TYPE_STRUCTURAL_* value is the index of its name in STRUCTURAL_TYPE_STRINGS, and the
     * constructor stores that index. Keep both lists in the same order, and keep
     * NUM_STRUCTURAL_TYPES equal to the array length.
     */
    public final static int TYPE_STRUCTURAL_OPERATOR = 0;      // e.g. plus, minus
    public final static int TYPE_STRUCTURAL_INTEGRAL = 1;      // 'Integral'
    public final static int TYPE_STRUCTURAL_RANGEOP = 2;       // 'sum', 'product', etc.
    public final static int TYPE_STRUCTURAL_HOR_OP = 3;
    public final static int TYPE_STRUCTURAL_BRACKETS = 4;      // left or right brackets
    public final static int TYPE_STRUCTURAL_ROOT = 5;          // square-root sign
    public final static int TYPE_STRUCTURAL_PUNCTUATION = 6;   // ',', '.'
    public final static int TYPE_STRUCTURAL_CENTERED = 7;      // ';', ':'
    public final static int TYPE_STRUCTURAL_ASCENDER = 8;
    public final static int TYPE_STRUCTURAL_DESCENDER = 9;
    public final static int TYPE_STRUCTURAL_EXTENDER = 10;
    public final static int TYPE_STRUCTURAL_I = 11;
    public final static int TYPE_STRUCTURAL_J = 12;
    public final static int TYPE_STRUCTURAL_UNKNOWN = 13;

    /* semantic types */
    public final static int NUM_SEMANTIC_TYPES = 17;
    /**
     * Each TYPE_* semantic value is the index of its name in SEMANTIC_TYPE_STRINGS and is used as
     * a bit position, so an entry's semanticType is a mask. For example, "digit" is index 14 and
     * sets bit 1 << 14 = 16384. All 17 positions fit in an int.
     */
    public final static int TYPE_OPERATOR_UNARY = 0;           // e.g. "sin"
    public final static int TYPE_OPERATOR_POSTFIX_UNARY = 1;   // e.g. "!"
    public final static int TYPE_OPERATOR_BINARY = 2;          // e.g. "div"
    public final static int TYPE_OPERATOR_SUBSCRIPT = 3;
    public final static int TYPE_OPERATOR_INTEGRAL = 4;        // Int
    public final static int TYPE_OPERATOR_RANGE = 5;           // sum, product, etc.
    public final static int TYPE_OPERATOR_OVERBAR = 6;
    public final static int TYPE_OPERATOR_UNDERLINE = 7;
    public final static int TYPE_BRACKET_LEFT = 8;
    public final static int TYPE_BRACKET_RIGHT = 9;
    public final static int TYPE_BRACKET_PARALLEL = 10;
    public final static int TYPE_OPERAND_ROOT = 11;
    public final static int TYPE_OPERAND_FRACTION = 12;
    public final static int TYPE_OPERAND_PUNCTUATION = 13;
    public final static int TYPE_OPERAND_DIGIT = 14;
    public final static int TYPE_OPERAND_ROMAN = 15;
    public final static int TYPE_OPERAND_OTHER = 16;

    /** Built-in default resource bundles */
    public static final String DEFAULT_CHARACTER_DATABASE =
        "com.tallezo.pen.recognition.character.resources.character";
    public static final String DEFAULT_ALIAS_DATABASE =
        "com.tallezo.pen.recognition.character.resources.aliases";

    /** Ordered list of the structural type identifiers, as they appear in the resource bundle */
    public static final String[] STRUCTURAL_TYPE_STRINGS = {
        "operator", "integral", "rangeop", "horizontal", "brackets", "root", "punctuation",
        "centered", "ascender", "descender", "extender", "small_i", "small_j", "unknown"
    };

    /** Ordered list of the semantic type identifiers, as they appear in the resource bundle */
    public static final String[] SEMANTIC_TYPE_STRINGS = {
        "unary", "postunary", "binary", "subscript", "integral", "range", "overbar",
        "underline", "open", "close", "parallel", "root", "fraction", "punctuation",
        "digit", "roman", "other"
    };

    /** The number of defined characters */
    protected int numentries = 0;

    /** Initial size of the entries array */
    protected int maxentries = 1000;

    /**  A list of all characters */
    protected CharacterEntry[] entries = new CharacterEntry[maxentries];

    /**
     * Maps canonical string character designations into the unique
     * integer character IDs:
     */
    protected Map<Object, Integer> stringMap = new HashMap<Object, Integer>(maxentries);

    /** Maps string character names into canonical character designation */
    protected Map<String, String> aliasMap = null;

    /** Maps LaTeX character names to the unique integer character IDs: */
    protected Map<String, Integer> latexMap = new HashMap<String, Integer>(maxentries);


    /** Representation of a simple character entry */
    private class CharacterEntry implements Serializable {
        String name;                    // string name for the character
        String XMLname;                 // XML name for the character
        String latexName;               // the LaTeX name for this character
        int value;                      // unique integer value of this character
        String description;             // a description
        int structuralType;             // e.g. TYPE_STRUCTURAL_OPERATOR
        int semanticType;               // bitmask of (1 << TYPE_OPERATOR_UNARY) etc.
    }


    /**
     * Constructs a default character database, from the default alias and character bundles.
     */
    public PenCharacterDatabase() {
        this(DEFAULT_ALIAS_DATABASE, DEFAULT_CHARACTER_DATABASE);
    }


    /**
     * Constructs a character database without aliases.
     *
     * @param characterBundleName The resource name of the bundle of characters to read into the database
     */
    public PenCharacterDatabase(String characterBundleName) {
        this(null, characterBundleName);
    }


    /**
     * Constructs a character database from a given resource path
     *
     * @param aliasBundleName Resource name of the aliases file used to construct
     *             the database, may be null
     * @param characterBundleName Resource name of the characters list
     */
    public PenCharacterDatabase(String aliasBundleName, String characterBundleName) {

        // Each character entry adds both its name and its XML name, so the map is sized for two
        // keys per entry.
        if (aliasBundleName != null) {aliasMap = new HashMap<String, String>(maxentries * 2);}

        // read the bundle of characters, must always be provided
        ResourceBundle rb = ResourceBundle.getBundle(characterBundleName);
        // ResourceBundle does not guarantee any key order, so the IDs handed out below follow
        // whatever order the bundle enumerates.
        Enumeration keys = rb.getKeys();
        int valueCounter = 0;    // ensure value of each entry is sequential
        while (keys.hasMoreElements()) {
            String key = (String)keys.nextElement();

            String line = rb.getString(key);
            String[] split = line.split(",");
            // Lines with fewer than five comma-separated fields are dropped before an ID is taken.
            // The fields are name, XML name, LaTeX name, description, structural type and then
            // zero or more semantic types.
            if (split.length < 5) {continue;}

            // trim white spaces
            for (int i = 0; i < split.length; i++) {split[i] = split[i].trim();}

            CharacterEntry entry = new CharacterEntry();
            entry.name = split[0];
            entry.XMLname = split[1];
            entry.latexName = split[2];
            entry.description = split[3];

            int type;
            // The structural type must match one of STRUCTURAL_TYPE_STRINGS exactly after
            // trimming. If nothing matches, the loop ends with type == NUM_STRUCTURAL_TYPES and
            // the line is dropped.
            for (type = 0; type < NUM_STRUCTURAL_TYPES; type++) {
                if (split[4].equals(STRUCTURAL_TYPE_STRINGS[type])) {
                    entry.structuralType = type;
                    break;
                }
            }
            if (type == NUM_STRUCTURAL_TYPES) {    // failed?
                continue;
            }

            // Semantic tokens that match no SEMANTIC_TYPE_STRINGS entry are ignored. A repeated
            // token just sets the same bit again.
            for (int j = 5; j < split.length; j++) {          // load semantics
                for (int i = 0; i < NUM_SEMANTIC_TYPES; i++) {
                    if (split[j].equals(SEMANTIC_TYPE_STRINGS[i])) {
                        entry.semanticType |= (1 << i);
                        break;
                    }
                }
            }
            if (entry.semanticType == 0) {  // no success loading semantics
                continue;                   // skip
            }
            entry.value = valueCounter++;

            // make sure array is of appropriate length
            if (entry.value >= entries.length) {
                // Growth by doubling is enough because IDs rise by one per line. With the initial
                // 1000 slots, the array becomes 2000 when ID 1000 arrives.
                CharacterEntry[] tmp = new CharacterEntry[entries.length * 2];
                System.arraycopy(entries, 0, tmp, 0, numentries);
                entries = tmp;
            }
            entries[entry.value] = entry;

            // add the number of entries that we actually added so far
            if (numentries <= entry.value) {numentries = entry.value + 1;}

            // IDs are keyed by the bundle key, not by entry.name. The alias map translates names
            // to that key.
            stringMap.put(key, new Integer(entry.value));
            latexMap.put(entry.latexName, new Integer(entry.value));
            if (aliasMap != null) {
                // Character names and XML names are entered before any alias is read, so the alias
                // bundle cannot redirect them.
                aliasMap.put(entry.name, key);
                aliasMap.put(entry.XMLname, key);
            }

        }

        // read the aliases, if any
        if (aliasMap != null) {
            // The alias bundle is only read when an alias bundle name was given, because aliasMap
            // stays null otherwise.
            rb = ResourceBundle.getBundle(aliasBundleName, Locale.getDefault());
            keys = rb.getKeys();
            while (keys.hasMoreElements()) {
                String key = (String)keys.nextElement();
                String value = rb.getString(key);
                // Empty alias lists are skipped. Each alias is trimmed before use.
                if (value.length() > 0) {
                    String[] aliases = value.split(",");
                    for (int i = 0; i < aliases.length; i++) {
                        String alias = aliases[i].trim();
                        // The first mapping for an alias wins, whether it came from a character
                        // line or from an earlier alias key.
                        if (!aliasMap.containsKey(alias)) {
                            aliasMap.put(aliases[i].trim(), key);
                        }
                    }
                }
            }
        }

    }   // end of constructor



    /**
     * Returns the number of characters in this character database.
     *
     * @return The number of characters in the character database.
     */
    public int getNumCharacters() {
        // This is one past the highest ID stored. It is the bound for the ID-based getters and for
        // both iterators.
        return numentries;
    }

    /**
     * Returns the unique integer ID for the specified string
     * character name specified by 'name'. This method will return
     * -1 if the specified character name is not recognized. The character
     * name must either be a canonical name defined in the character bundle,
     * or an alias for that character defined in the alias bundle.
     *
     * @param name A string character name, can be an alias or canonical name.
     * @return The unique integer ID of the specified character name, or -1 if the
     *          specified character name is not recognized.
     */
    public int getCharacterID(String name) {

        // Without aliases, the name is looked up directly as a bundle key. With aliases, only
        // names present in aliasMap can resolve, and they are first translated to their bundle
        // key.
        if (aliasMap == null || aliasMap.containsKey(name)) {   // uses alias or canonical name
            String canonical = aliasMap != null ? aliasMap.get(name) : name;          // change from alias to canonical
            if (stringMap.containsKey(canonical)) { // found the name?
                return stringMap.get(canonical).intValue();           // return corresponding ID
            }
        }
        return -1;

    }


    /**
     * Returns the unique integer ID for the LaTeX string
     * character name specified by 'name'. This method will return
     * -1 if the specified character name is not recognized. The character
     * name must be a canonical LaTeX name.
     *
     * @param name A string LaTeX name.
     * @return Integer ID of the specified LaTeX name,
     *          or -1 for invalid names.
     */
    public int findLatexCharacter(String name) {

        // Names are checked against aliasMap before latexMap, so when aliases are loaded a LaTeX
        // name must also be known as an alias or character name.
        if (aliasMap == null || aliasMap.containsKey(name)) {   // uses alias or canonical name
            if (latexMap.containsKey(name)) { // found the name?
                return latexMap.get(name).intValue();           // return corresponding ID
            }
        }
        return -1;

    }


    /**
     * Returns the name of the given character from its integer
     * identifier.
     *
     * @param ID A unique character id.
     * @return The corresponding character name i.e "sum"
     */
    public String getCharacterName(int ID) {
        // ID must lie in 0..getNumCharacters()-1. A larger value throws
        // ArrayIndexOutOfBoundsException. The same range applies to the other ID getters.
        return entries[ID].name;
    }


    /**
     * Returns the XML name of the given character from its integer
     * identifier.
     *
     * @param ID A unique character id.
     * @return The corresponding character XML name
     */
    public String getCharacterXMLName(int ID) {
        return entries[ID].XMLname;
    }


    /**
     * Returns the LaTeX name of the given character from its integer
     * identifier.
     *
     * @param ID A unique character id.
     * @return The corresponding character LaTeX name i.e "\sum"
     */
    public String getCharacterLatexName(int ID) {
        return entries[ID].latexName;
    }


    /**
     * Returns a description of the given character.
     *
     * @param ID A unique character id.
     * @return The specified character's description
     */
    public String getCharacterDescription(int ID) {
        return entries[ID].description;
    }


    /**
     * Returns the structural type for the given character.
     *
     * @param ID A unique character ID.
     * @return The corresponding character's structural type, one of
     *          the TYPE_STRUCTURAL_* values.
     */
    public int getCharacterStructuralType(int ID) {
        return entries[ID].structuralType;
    }



    /**
     * Returns the semantic type for the given character.
     *
     * @param ID A unique character ID.
     * @return The corresponding character's semantic type, a bitmask with
     *          bit (1 << TYPE) set for each of the TYPE_OPERATOR_*, TYPE_BRACKET_*
     *          and TYPE_OPERAND_* values that apply.
     */
    public int getCharacterSemanticType(int ID) {
        // The result is a bitmask, so test it with (mask & (1 << TYPE_...)) != 0 rather than with
        // equality.
        return entries[ID].semanticType;
    }


    /**
     * Returns an iterator over the character IDs in order
     *
     * @return An iterator of character IDs
     */
    public Iterator<Integer> iterator() {
        return new InOrderIterator();
    }



    /**
     * Returns an iterator over the character IDs in random order
     *
     * @return A random-order iterator of character IDs.
     */
    public Iterator<Integer> randomIterator() {
        return new RandomIterator();
    }



    //------------------------------------------------------------------
    //
    // Inner classes
    //
    //------------------------------------------------------------------


    private class InOrderIterator implements Iterator<Integer> {

        /**
         * IDs are produced in ascending order from 0 up to getNumCharacters() - 1. next() does not
         * check the bound, so call hasNext() first.
         */
        private int nextId = 0;


        public InOrderIterator() {
        }


        /*
         * (non-Javadoc)
         *
         * @see java.util.Iterator#hasNext()
         */
        public boolean hasNext() {
            return (nextId < getNumCharacters());
        }


        /*
         * (non-Javadoc)
         *
         * @see java.util.Iterator#next()
         */
        public Integer next() {
            return new Integer(nextId++);
        }


        /*
         * (non-Javadoc)
         *
         * @see java.util.Iterator#remove()
         */
        public void remove() {
            throw new UnsupportedOperationException();
        }

    } // end class - InOrderIterator


    private class RandomIterator implements Iterator<Integer> {

        private ArrayList<Integer> values = null;

        private Random rand = new Random();


        public RandomIterator() {
            // This is a snapshot of all IDs taken at construction. Each ID is returned exactly
            // once, in a random order.
            values = new ArrayList<Integer>(getNumCharacters());

            for (int i = 0; i < getNumCharacters(); i++) {
                values.add(new Integer(i));
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see java.util.Iterator#hasNext()
         */
        public boolean hasNext() {
            return values.size() > 0;
        }


        /*
         * (non-Javadoc)
         *
         * @see java.util.Iterator#next()
         */
        public Integer next() {
            // Random.nextInt throws IllegalArgumentException for a bound of 0, so next() must only
            // follow a true hasNext().
            int index = rand.nextInt(values.size());
            Integer value = values.get(index);
            // Removing the chosen element ensures no ID is returned twice. Each removal shifts the
            // later elements of the list.
            values.remove(index);

            return value;
        }


        /*
         * (non-Javadoc)
         *
         * @see java.util.Iterator#remove()
         */
        public void remove() {
            throw new UnsupportedOperationException();
        }

    } // end class - RandomIterator


}  // end class - PenCharacterDatabase
