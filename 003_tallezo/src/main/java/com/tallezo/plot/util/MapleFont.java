/*
 * Wraps a FONT option: it parses a FONT Dag into a name, style and size, maps those to a
 * java.awt.Font on demand, and writes a FONT call back out. A Dag passed to the public constructor
 * is stored and returned by toDag. A font built from name, style and size creates its Dag on the
 * first toDag call and stores it. defaultFont uses defaultFontName with plain style and size 10.
 * Every parse failure becomes PlotStructureError.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.util.MapleFontLoader;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.Font;
import java.util.Vector;

public class MapleFont implements Cloneable {

    private Dag dag = null;
    private String name = null;
    private int style = Font.PLAIN;
    private String family = null;
    private int size = 0;
    private Font javaFont = null;

    /**
     * Fixed at class load: the fallback font when RuntimeLocale reports Japanese, otherwise
     * HELVETICA.
     */
    public static final String defaultFontName = RuntimeLocale.isJapanese() ? StringTools.fallbackFont : "HELVETICA";
    public static final MapleFont defaultFont = new MapleFont(defaultFontName, Font.PLAIN, 10);

    public MapleFont(Dag fontDag) {
        dag = fontDag;
        parseFont(fontDag);
    }

    private MapleFont(String fontName, int fontStyle, int fontSize) {
        this(fontName, fontStyle, fontSize, null);
    }

    private MapleFont(String fontName, int fontStyle, int fontSize, Dag dag_) {
        name = fontName;
        style = fontStyle;
        size = fontSize;
        dag = dag_;
    }

    /**
     * Copies name, style, size and the stored Dag; the copy builds its own Java font when first
     * asked.
     */
    public Object clone() {
        return new MapleFont(name, style, size, dag);
    }

    public Font getJavaFont() {
        if (javaFont == null) {
            javaFont = mapFont();
        }
        return javaFont;
    }

    /**
     * Swaps name for the platform font name while the Font is created, then restores it, so
     * toString and toDag still see the parsed name. On Irix or OSF the default font name is used
     * whatever was parsed.
     */
    private Font mapFont() {
        String temp = name;
        if (RuntimePlatform.isIrix() || RuntimePlatform.isOsf()) {
            name = defaultFontName;
        } else {
        	name = MapleFontLoader.getJavaFontName(name); 
        }
        Font font = new Font(name, style, size);
        name = temp;
        return font;
    }

    /**
     * Expects FONT whose child 1 holds a name, then an optional style string, then an optional
     * size. A first argument named DEFAULT copies defaultFont and stops. Style comes from
     * substrings of the style string: "Bold Italic" gives BOLD|ITALIC, and "oblique" gives ITALIC.
     * Size defaults to 10. FONT(TIMES, 14) skips the style step because 14 is not a string node,
     * then sets size 14. The catch turns every exception, including the size-zero error thrown
     * inside the try, into "invalid FONT option".
     */
    private void parseFont(Dag dag) {
        Dag fontNode = null;
        if (DagUtil.isFunctionNamed(dag, "FONT")) {
            try {
                fontNode = dag.getChild(1);
                int current = 0;
                if (DagUtil.isStringNamed(fontNode.getChild(current), "DEFAULT")) {
                    set(defaultFont);
                    return;
                }
                name = ((Dag) fontNode.getChild(current++)).getLabel();
                style = Font.PLAIN;
                size = 10;
                if (current == fontNode.getChildCount()) {
                    return;
                }
                if (DagUtil.isStringNode(fontNode.getChild(current))) {
                    family = ((Dag) fontNode.getChild(current)).getLabel();
                    if (family.toLowerCase().indexOf("bold") != -1) {
                        style |= Font.BOLD;
                    }
                    if (family.toLowerCase().indexOf("italic") != -1 || family.toLowerCase().indexOf("oblique") != -1) {
                        style |= Font.ITALIC;
                    }
                    current++;
                }
                if (current == fontNode.getChildCount()) {
                    return;
                }
                size = DagUtil.toInt(fontNode.getChild(current));
                if (size == 0) {
                    throw new PlotStructureError("FONT size has to be a positive integer");
                }
            } catch (Exception e) {
                throw new PlotStructureError("invalid FONT option");
            }
        } else {
            throw new PlotStructureError("invalid FONT option");
        }
    }

    /**
     * Replaces dag with defaultFont's current dag, which is null until defaultFont.toDag has run.
     * In that case toDag here builds a new FONT call instead of returning the parsed DEFAULT Dag.
     */
    private void set(MapleFont font) {
        dag = font.dag;
        name = font.name;
        javaFont = font.javaFont;
        size = font.size;
        style = font.style;
    }

    /**
     * Returns the stored Dag when there is one. Otherwise it builds FONT(NAME[, FAMILY], size)
     * with the name converted by the font loader and both strings upper-cased, and stores the
     * result for later calls.
     */
    public Dag toDag() {
        if (dag != null) {
            return dag;
        }
        Vector args = new Vector();
        args.add(DagUtil.makeString(MapleFontLoader.getMapleFontName(name).toUpperCase()));
        if (family != null) {
            args.add(DagUtil.makeString(family.toUpperCase()));
        }
        args.add(DagUtil.fromInt(size));
        dag = DagUtil.makeCallWithArgs("FONT", (Dag[]) args.toArray(new Dag[1]));
        return dag;
    }

    /**
     * Style prints as the Font int value; bold italic prints as 3.
     */
    public String toString() {
        return new StringBuffer().append(name).append(" ").append(style).append(" ").append(size).toString();
    }

}
