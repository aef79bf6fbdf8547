package com.tallezo.mathdoc.io.rtf;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class handles all possible text attributes needed by the document,
 * including layout and font styles, fonts, colours and whether bullet
 * definitions are needed.
 */
public class WmiRTFTextAttributeContainer {

    // Characters that are needed to construct a colour in the RTF file.
    private static final String COLOUR_RED = "\\red";
    /**
     * These prefixes are joined with the colour values to give the colour table entries built in
     * getRTFColour.
     */
    private static final String COLOUR_GREEN = "\\green";
    private static final String COLOUR_BLUE = "\\blue";

    // Pairs of font family names and the rtf fonts they map to
    private static final String[] FAMILY_TO_RTF_FONT = {
        "Monospaced", "Courier New"
    };

    // Boolean on whether the rtf file we are exporting to needs to contain the tags to
    // describe the use of bullets in lists
    private boolean m_defineBullets = false;

    // Lists containing all the fonts and colours needed in the document,
    // a map to access the font and layout style definitions defined by name,
    // and a map of layout styles to layout attribute sets used for reference
    private Map<String, String> m_fontStyles = new HashMap<String, String>();
    private Map<String, String> m_layoutStyles = new HashMap<String, String>();
    private Map<String, WmiLayoutAttributeSet> m_layoutElements = new HashMap<String, WmiLayoutAttributeSet>();
    /**
     * Both lists keep the order in which entries were added, and that order gives each entry's \f
     * or colour table index.
     */
    private List<String> m_fonts = new ArrayList<String>();
    private List<String> m_colours = new ArrayList<String>();

    /** Returns whether the formatter must output bullet definitions */
    public boolean defineBullets() {
        return m_defineBullets;
    }

    /** Sets whether the formatter must output bullet definitions */
    public void defineBullets(boolean b) {
        m_defineBullets = b;
    }

    /** Adds a new font style to the font style list */
    public void addFontStyle(String styleName, String styleTags) {
        m_fontStyles.put(styleName, styleTags);
    }

    /** Gets a font style from the font style list */
    public String getFontStyle(String styleName) {
        return m_fontStyles.get(styleName);
    }

    /** Gets the user defined names of all the font styles */
    public Set<String> getFontStyleNames() {
        return m_fontStyles.keySet();
    }

    /** Adds a new layout style to the layout style list */
    public void addLayoutStyle(String styleName, String styleTags) {
        m_layoutStyles.put(styleName, styleTags);
    }

    /** Gets a layout style from the layout style list */
    public String getLayoutStyle(String styleName) {
        return m_layoutStyles.get(styleName);
    }

    /** Gets the user defined names of all the layout styles */
    public Set<String> getLayoutStyleNames() {
        return m_layoutStyles.keySet();
    }

    /** Adds a new layout style to the layout style list to be used as a reference */
    public void addLayoutElement(String styleName, WmiLayoutAttributeSet attrs) {
        m_layoutElements.put(styleName, attrs);
    }

    /** Returns a layout style for a specific style name */
    public WmiLayoutAttributeSet getLayoutElement(String styleName) {
        return m_layoutElements.get(styleName);
    }
    /** Adds a new font family to the font family list */
    public void addFont(String family) {
        m_fonts.add(family);
    }

    /** Returns the current font list */
    public List<String> getFonts() {
        // Returns the live list. Callers add fonts to it directly, and this changes the indices
        // used for \f numbers.
        return m_fonts;
    }

    /** Adds a new colour to the colour list */
    public void addColour(String colour) {
        m_colours.add(colour);
    }

    /** Returns the current colour list */
    public List<String> getColours() {
        // Returns the live list. Callers add colours to it directly, and this changes the table
        // indices.
        return m_colours;
    }

    /** Gets the index of a family in the font table */
    public int getFontIndex(String family) {
        return m_fonts.indexOf(family);
    }

    /** Gets the index of a colour in the colour table */
    public int getColourIndex(String colour){
        return m_colours.indexOf(colour);
    }

    /**
     * Converts a colour to its rtf colour table definition, or returns null
     * if the colour is null.
     */
    public String getRTFColour(java.awt.Color col) {
        String colourDef = null;

        if (col != null) {
            // Example: new Color(255, 128, 0) gives "\red255\green128\blue0".
            StringBuffer colourBuff = new StringBuffer();
            colourBuff.append(COLOUR_RED);
            colourBuff.append(col.getRed());
            colourBuff.append(COLOUR_GREEN);
            colourBuff.append(col.getGreen());
            colourBuff.append(COLOUR_BLUE);
            colourBuff.append(col.getBlue());
            colourDef = colourBuff.toString();
        }
        return colourDef;
    }

    /**
     * Gets the family information from an attribute set and converts it to rtf
     * format that can be added to the font table.
     */
    public String getFontFamily(WmiAttributeSet attrs) {
        // A missing or empty family is returned as it is, so callers must check for null and for
        // an empty string.
        String attrVal = (String) attrs.getAttribute("family");

        // If the family is one that we need to translate, make the necessary changes
        if (attrVal != null && attrVal.length() > 0) {
            attrVal = toRTFFont(attrVal);
        }
        return attrVal;
    }

    /**
     * Uses a static array in order to convert a family name to proper rtf format.
     */
    private String toRTFFont(String family) {
        String retVal = family;
        // The loop steps through the array in pairs, and the length-1 bound keeps an odd last
        // entry from causing an out-of-range read.
        for (int i = 0; i < FAMILY_TO_RTF_FONT.length - 1; i += 2) {
            if (family.equals(FAMILY_TO_RTF_FONT[i])) {
                // Only the first matching pair is used. A family that matches no pair is returned
                // unchanged.
                retVal = FAMILY_TO_RTF_FONT[i + 1];
                break;
            }
        }
        return retVal;
    }
}
