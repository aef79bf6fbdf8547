/*
 * Character style index attribute named "cstyle". TAGS pairs each predefined style number with its
 * name. A static reverse map from name to number backs getPredefinedCStyleNum, and getTagArray
 * hands the same array to the attribute machinery.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

import java.util.HashMap;

/**
 * Class representing the MWS text style index attribute.
 *
 */
public class CStyleIdx extends NativeAttribute {
    
    public static final String NAME = "cstyle";

    // Predefined character style names, indexed by style number.
    private static final String[] TAGS = {"Maple Input",         // 0
                                          "Prompt",              // 1
                                          "2D Math",             // 2
                                          "2D Math Italic",      // 3
                                          "2D Math Symbol",      // 4
                                          "2D Math Bold",        // 5
                                          "2D Math Extra Large Symbol",   // 6
                                          "2D Math Small",       // 7
                                          "2D Italic Small",     // 8
                                          "2D Math Symbol Small",      // 9
                                          "2D Math Bold Small",        // 10
                                          "2D Math Extra Large Symbol Small",  // 11
                                          "12",
                                          "13",
                                          "14",
                                          "15",
                                          "2D Math Symbol 2",    // 16
                                          "Hyperlink",           // 17
                                          "2D Comment",          // 18
                                          "2D Input",            // 19
                                          "2D Output",           // 20
                                          "Maple Comment",       // 21
                                          "Help Emphasised",     // 22
                                          "Help Fixed",          // 23
                                          "Help Nonterminal",    // 24
                                          "Help Variable",       // 25
                                          "Help Heading",        // 26
                                          "Plot Title",          // 27
                                          "Plot Text",           // 28
                                          "Output Labels",       // 29
                                          "Help Normal",         // 30
                                          "Popup",               // 31
                                          "LaTeX",               // 32
                                          "Page Number",         // 33
                                          "Copyright",           // 34
                                          "Help Maple Name",     // 35
                                          "Help Menus",          // 36
                                          "Help Notes",          // 37
                                          "Default",             // 38
                                          "Help Bold",           // 39
                                          "Help Italic Bold",    // 40
                                          "Help Underlined Bold", // 41
                                          "Help Italic",         // 42
                                          "Help Underlined Italic", // 43
                                          "Help Underlined",     // 44
                                          "Dictionary Hyperlink" // 45
    };

    
    /**
     * Reverse of TAGS, built once when the class loads; if two tags ever shared a name, the later
     * index would win.
     */
    private static HashMap namedStyles = new HashMap();
    
    static {
        for (int i=0; i< TAGS.length; i++) {
            namedStyles.put(TAGS[i], new Integer(i));
        }
    }
    
    
    public CStyleIdx(String c) {
        super(c,NAME);
    }
    
    public CStyleIdx(int i) {
        super(i,NAME);
    }
    
    
    /**
     * Exact, case-sensitive lookup returning -1 for null or unknown names. Examples: "Hyperlink"
     * gives 17, and "12" gives 12 because that slot holds its own index as text.
     */
    public static int getPredefinedCStyleNum(String styleName) {
        int value = -1;
        if (styleName != null) {
            Object o = namedStyles.get(styleName);
            if (o != null) {
                value = ((Integer) o).intValue();
            }
        }
        return value;
    }
    
    
    /**
     * Returns the array itself, not a copy; writing into it would change the tags while
     * namedStyles kept the old names.
     */
    public static String[] getCStyleMapping() { 
        return TAGS; 
    }
    
    
    protected String[] getTagArray() { 
        return getCStyleMapping();
    }
    
}
