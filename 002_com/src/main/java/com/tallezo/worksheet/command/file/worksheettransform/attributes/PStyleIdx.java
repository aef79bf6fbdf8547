package com.tallezo.worksheet.command.file.worksheettransform.attributes;

import java.util.HashMap;

/**
 * The PStyleIdx is a class which represents the paragraph
 * attribute pstyle.
 * 
 *
 */
public class PStyleIdx extends NativeAttribute {

    public static final String NAME = "pstyle";
    
    /**
     * The index is the MWS style number, so "Heading 1" is 3 and "Heading 4" is 20; new styles
     * must be appended. The entry "1" at index 1 maps to 1 either way.
     */
    private static final String[] TAGS = {
        "Normal"
       ,"1"
       ,"Text Output"
       ,"Heading 1"
       ,"Heading 2"
       ,"Heading 3"
       ,"Line Printed Output"
       ,"Warning"
       ,"Error"
       ,"Diagnostic"
       ,"Help"
       ,"Maple Output"
       ,"Left Justified Maple Output"
       ,"Maple Plot"
       ,"List Item"
       ,"Bullet Item"
       ,"Dash Item"
       ,"Fixed Width"
       ,"Title"
       ,"Author"
       ,"Heading 4"
    };    
    
    /**
     * Built once from TAGS. The names are unique, so each one maps to its own index.
     */
    private static HashMap namedStyles = new HashMap();
    static {
        for (int i = 0; i < TAGS.length; i++) {
            namedStyles.put(TAGS[i], new Integer(i));
        }
    }

    
    /**
     * @see #PStyleIdx(int)
     */
    public PStyleIdx(String xml) {
        super(xml, NAME);
    }
    
    /**
     * Creates the attribute from the MWS style index.
     *
     * @param mwsVal the MWS integer style index
     */
    public PStyleIdx(int mwsVal) {
        super(mwsVal, NAME);
    }
    
    /**
     * Returns the integer index for a predefined style given the
     * string name of the style. 
     * <p>
     * If the name given is null or the named style does not lie within
     * the predefined styles listed in <code>PStyleIdx</code>, 
     * -1 is returned.
     * 
     * @param name
     * @return int
     */
    public static int getPredefinedPStyleNum(String name) {
        int v = -1;
        if (name != null) {
            Integer i = (Integer)namedStyles.get(name);
            if (i != null) {
                v = i.intValue();
            }
        }
        return v;
    }

    public static String[] getPStyleMapping()
    {
    	// Returns the shared array itself, so a caller that writes to it changes the mapping for
    	// every instance.
    	return TAGS;
    }

    protected String[] getTagArray()
    {
    	return getPStyleMapping();
    }
}
