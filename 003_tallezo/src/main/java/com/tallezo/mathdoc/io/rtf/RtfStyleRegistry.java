/*
 * Holds the lookup tables an RTF export builds before writing its header: ordered font and color
 * lists whose positions become RTF font and color numbers, name-keyed maps of character, paragraph
 * and layout styles, and a flag for emitting list tables. The getters hand back the live
 * collections, so callers add to them directly. It also turns Java colors into color-table entries
 * and maps font family names through a fixed substitution table.
 */
package com.tallezo.mathdoc.io.rtf;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Encapsulation of RTF style data for exporting Maple documents.
 */
public class RtfStyleRegistry {

    // pairs of (font name, substitute font name)
    private static final String [] fontSubstitutions = {
        "Monospaced", "Courier New"
    };

    /**
     * Off by default; the document writer emits list tables only when this is set.
     */
    private boolean listsEnabled = false;
    /**
     * Style name to definition string, such as \cs0 followed by font tags.
     */
    private HashMap characterStyles = new HashMap();
    private HashMap paragraphStyles = new HashMap();
    private HashMap layoutStyles = new HashMap();
    /**
     * Position in this list is the font's RTF number; addFont does not check for duplicates.
     */
    private ArrayList fontList = new ArrayList();
    private ArrayList colorList = new ArrayList();

    public boolean getListsEnabled() {
        return this.listsEnabled;
    }

    public void setListsEnabled(boolean listsEnabled) {
        this.listsEnabled = listsEnabled;
    }

    public void addCharacterStyle(String name, String description) {
        this.characterStyles.put(name, description);
    }

    public String getCharacterStyle(String name) {
        return (String)this.characterStyles.get(name);
    }

    public Set getCharacterStyleNames() {
        // Returns the map's live key view, so later additions show up in it.
        return this.characterStyles.keySet();
    }

    public void addParagraphStyle(String name, String description) {
        this.paragraphStyles.put(name, description);
    }

    public String getParagraphStyle(String name) {
        return (String)this.paragraphStyles.get(name);
    }

    public Set getParagraphStyleNames() {
        return this.paragraphStyles.keySet();
    }

    public void addLayoutStyle(String name, WmiLayoutAttributeSet attrs) {
        this.layoutStyles.put(name, attrs);
    }

    public WmiLayoutAttributeSet getLayoutStyle(String name) {
        return (WmiLayoutAttributeSet)this.layoutStyles.get(name);
    }

    public void addFont(String font) {
        this.fontList.add(font);
    }

    public ArrayList getFontList() {
        return this.fontList;
    }

    public void addColor(String color) {
        this.colorList.add(color);
    }

    public ArrayList getColorList() {
        return this.colorList;
    }

    public int indexOfFont(String font) {
        // Returns -1 when the font is absent, as ArrayList.indexOf does.
        return this.fontList.indexOf(font);
    }

    public int indexOfColor(String color) {
        return this.colorList.indexOf(color);
    }

    /**
     * Converts a Java Color object to an RTF color table entry,
     * or null if the color is null.
     *
     * @param color
     */
    public String toRtfColor(Color color) {
        String result = null;

        // A null color yields null; e.g. Color(255,128,0) gives \red255\green128\blue0, without
        // the trailing semicolon the table writer adds.
        if (color != null) {
            final StringBuffer buffer = new StringBuffer();

            buffer.append("\\red");
            buffer.append(color.getRed());
            buffer.append("\\green");
            buffer.append(color.getGreen());
            buffer.append("\\blue");
            buffer.append(color.getBlue());

            result = buffer.toString();
        }

        return result;
    }

    /**
     * Returns the font family name, after font substitution.
     */
    public String getFontFamilyName(WmiAttributeSet attrs) {
        String result = (String)attrs.getAttribute("family");

        // A null or empty family is returned unchanged, with no substitution.
        if (result != null && result.length() > 0) {
            result = substituteFontName(result);
        }

        return result;
    }

    private String substituteFontName(String font) {
        String result = font;

        // Steps through name pairs two at a time; with the single pair, only an exact
        // case-sensitive match of Monospaced becomes Courier New.
        for (int i = 0; i < fontSubstitutions.length - 1; i += 2)
        {
            String fname = fontSubstitutions[i];

            if (font.equals(fname)) {
                result = fontSubstitutions[i + 1];
                break;
            }
        }

        return result;
    }

}
