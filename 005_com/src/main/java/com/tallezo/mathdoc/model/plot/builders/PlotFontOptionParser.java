package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.HashMap;

/**
 * Class that parses the FONT option in a plot data structure.
 * The options simply set the attributes in the PlotAttributeSet object that
 * is passed to the parseFontDag method.  Note that references to the SYMBOL font family
 * map to the MaplePi text family.  Thus, any model that accepts
 * a font family must also do this mapping, hence the mapFontFamilyName method.
 */
public class PlotFontOptionParser implements PlotOptionParser {
    private static final String HELVETICA = "HELVETICA";
    private static final String COURIER = "COURIER";
    private static final String SYMBOL = "SYMBOL";
    private static final String TIMES = "TIMES";

    /**
     * Both maps are built together on first use by either mapping method. Null means not yet
     * built.
     */
    private static HashMap<String, String> nameMap = null;
    private static HashMap<String, String> reverseNameMap = null;

    /**
     * TIMES maps to the default serif family from WmiFontResolver, not a fixed name. The reverse
     * map is keyed on that same resolved name so the two maps stay inverse.
     */
    private static void initializeNameMap() {
        String timesName = WmiFontResolver.getDefaultSerifFontFamily();
        nameMap = new HashMap<String, String>();
        reverseNameMap = new HashMap<String, String>();

        nameMap.put(HELVETICA, "Helvetica");
        nameMap.put(COURIER, "Courier");
        nameMap.put(SYMBOL, "MaplePi");
        nameMap.put(TIMES, timesName);

        reverseNameMap.put("Helvetica", HELVETICA);
        reverseNameMap.put("Courier", COURIER);
        reverseNameMap.put("MaplePi", SYMBOL);
        reverseNameMap.put(timesName, TIMES);
    }

    /**
     * Maps symbolic Maple font family names to names that the text parsing component
     * of GUI will understand.
     */
    static String mapFontFamilyName(String name) {
        if (nameMap == null) {
            initializeNameMap();
        }

        // Names missing from the map pass through unchanged, e.g. "ARIAL" stays "ARIAL".
        String mappedName = nameMap.get(name);
        if (mappedName == null) {
            mappedName = name;
        }
        return mappedName;
    }

    /**
     * Reverses the font family mapping, mapping the font family names back to
     * symbolic Maple font family names.
     */
    public static String reverseMapFontFamilyName(String name) {
        if (reverseNameMap == null) {
            initializeNameMap();
        }

        // Unmapped names pass through unchanged here too, while "MaplePi" maps back to "SYMBOL".
        String mappedName = reverseNameMap.get(name);
        if (mappedName == null) {
            mappedName = name;
        }
        return mappedName;
    }


    /**
     * Most of the function is in an exported method, so other parsers
     * can call it.
     */
    public void parseOption(Dag optionDag, PlotModel plotModel, PlotContext context)
            throws PlotException, WmiNoWriteAccessException {
        parseFontDag(optionDag, context.getCurrentAttributes(), context);
    }

    /**
     * Child 1 of optionDag holds the family at index 0, then any mix of text style and integer
     * size entries. A later entry of the same kind overwrites an earlier one. An
     * ArrayIndexOutOfBoundsException from a malformed structure becomes a warning, and attributes
     * set before it stay set.
     */
    public static void parseFontDag(Dag optionDag, PlotAttributeSet attributes,
                                    PlotContext context) {
        Dag fontDag = null;

        if (optionDag != null) {
            // The DAG is a composition of the font family followed by
            // optional style and size entries.
            // The style of the font, if specified, should be a text object, one of:
            //    PLAIN, BOLD, ITALIC, BOLDITALIC
            // If an entry is neither text nor an integer, we toss a warning.
            try {
                // The first entry should be the FONT family.
                // We get this by taking our current DAG, dereferencing the
                // second child (with index 1), finding its zeroth child, and
                // getting the data.  The getData method should return a
                // string containing the FONT family name, one of:
                //   HELVETICA, COURIER, SYMBOL, TIMES
                // which we can then use to set the FONT family in the
                // attributes
                fontDag = optionDag.getChild(1).getChild(0);

                String fontFamily = fontDag.getData();
                // A null or empty family only adds a warning. Style and size entries are still
                // processed.
                if (fontFamily != null && fontFamily.length() > 0) {
                    attributes.setFontfamily(mapFontFamilyName(fontFamily));
                    // Marks the family as set explicitly on these attributes rather than
                    // inherited.
                    attributes.setInherited(GfxAttributeKeys.FONTFAMILY_KEY, false);
                } else {
                    context.addWarning("Font family " + fontFamily + " does not correspond with " +
                            "a valid symbol. Ignoring.");
                }


                // Now we process rest of the attributes, size and style.
                // This occurs if the selected tree has a length of more
                // than one, so that we can check further children should
                // they be present.
                if (optionDag.getChild(1).getLength() > 1) {
                    // Here we check each of the remaining children.  Where
                    // these are textual, we assume they are the style, and
                    // if integers, assume they are the size.
                    // We start at index 1, to skip over the font family.
                    for (int childIndex = 1; childIndex < optionDag.getChild(1).getLength(); childIndex++) {
                        fontDag = optionDag.getChild(1).getChild(childIndex);

                        // If the child is of Text type, then we assume
                        // that this is the font style, and set the style
                        // attribute of the PlotAttributes object, and
                        // mark it as not inherited.
                        if (DagUtil.isText(fontDag)) {
                            // The style text is stored as given, with no check against the known
                            // style names.
                            attributes.setFontstyle(fontDag.getData());
                            attributes.setInherited(GfxAttributeKeys.FONTSTYLE_KEY, false);
                            // if the thing is an integer, we assume it is the font
                            // size, and set the PlotAttributes object size attribute
                            // to it, marking it as not inherited.
                        } else if (DagUtil.isInt(fontDag)) {
                            int fontSize = DagUtil.parseInt(fontDag);
                            // Zero or negative sizes are skipped with a warning, leaving any
                            // earlier size in place.
                            if (fontSize <= 0) {
                                context.addWarning("FONT size must be a positive integer.");
                            } else {
                                attributes.setFontsize(fontSize);
                                attributes.setInherited(GfxAttributeKeys.FONTSIZE_KEY, false);
                            }
                            // if the thing isn't one of the above, we toss a warning
                        } else {
                            // Entries that are neither text nor integer are skipped, and parsing
                            // continues with the next child.
                            context.addWarning("Invalid object " + DagBuilder.lPrint(fontDag) +
                                    " in FONT. Ignoring.");
                        }
                    }
                }
                // the structure of the DAG object is not as expected - the
                // correct child can't be found
            } catch (ArrayIndexOutOfBoundsException e) {
                context.addWarning("Invalid DAG option structure detected. Ignoring.");
            }

        }
    }

    public boolean isGlobal() {
        return false;
    }
}
