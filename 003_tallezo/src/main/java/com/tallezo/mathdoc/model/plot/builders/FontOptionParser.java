package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotDataException;

import java.util.HashMap;

// Parser for FONT options
//
// FONT=[fontfamily, style, size]
//
// If fontfamily is a symbol like TIMES, it is mapped to a font family name
public class FontOptionParser implements PlotOption2 {

    /**
     * Built on the first mapFontName call and null until then.
     */
    private static HashMap fontAliases = null;

    private static void initFontAliases() {
        fontAliases = new HashMap();
        fontAliases.put("HELVETICA", "Helvetica");
        fontAliases.put("SYMBOL", "MaplePi");
        // TIMES takes the serif family FontManager reports when the table is built, not at each
        // later lookup.
        fontAliases.put("TIMES", FontManager.getSerifFamily());
    }

    /**
     * Lookup is exact and case-sensitive, so "times" is not aliased. A name with no alias comes
     * back unchanged, and so does null.
     */
    private static String mapFontName(String inName) {
        // Look up in map (e.g. TIMES), if not there, return the original name
        if (fontAliases == null) {
            initFontAliases();
        }
        String newName = (String)fontAliases.get(inName);
        if (newName == null) {
            newName = inName;
        }
        return newName;
    }

    /**
     * The item argument is not used; the font goes onto context.currentModel().
     */
    public void apply(Dag aFontOptDag, AbstractPlotModel item, PlotBuildContext context)
            throws PlotDataException, NoWriteAccessException
    {
        FontOptionParser.parseFont(aFontOptDag, context.currentModel(), context);
    }

    /**
     * Child 1 holds the arguments: entry 0 is the family, and the entries after it are style and
     * size in any order. Problems are reported through context.addOption and are never thrown.
     */
    public static void parseFont(Dag aFontOptDag, PlotAttributes thisModel, PlotBuildContext context) {
        try {
            String style;
            String family = aFontOptDag.getChild(1).getChild(0).getLabel();
            // Map symbols like TIMES and HELVETICA to font family names.
            if (family != null && family.length() > 0) {
                thisModel.setFontFamily(mapFontName(family));
                thisModel.setStoredIn(GraphicsAttributeSet.FONT_FAMILY, false);
            } else {
                // An empty or null family is only reported, and style and size are still read.
                context.addOption(
                    "Font family " + family +
                    " does not correspond with a valid " +
                    "symbol. Ignoring.");
                // continue: maybe there IS style or size after the family
            }
            // Now do style and size. They can occur in either order
            // in the dag. Each remaining entry is checked on its own, and
            // only an entry matching none of the tests is reported.
            if (aFontOptDag.getChild(1).getChildCount() > 1) {
                int size;
                Object domain; // not used for FONT
                Dag current;
                // The loop starts at 1 to skip the family. A repeated style or size overwrites the
                // earlier one, so the last occurrence wins.
                for (int i = 1; i < aFontOptDag.getChild(1).getChildCount(); i++) {
                    current = aFontOptDag.getChild(1).getChild(i);
                    if (DagUtil.isNameOrString(current)) {
                        style = current.getLabel();
                        thisModel.setFontStyle(style);
                        thisModel.setStoredIn(GraphicsAttributeSet.FONT_STYLE, false);
                    } else if (DagUtil.isInteger(current)) {
                        size = DagUtil.toInt(current);
                        // A zero or negative size is reported and leaves the current value as it
                        // was.
                        if (size > 0) {
                            thisModel.setFontWeight(size);
                            thisModel.setStoredIn(GraphicsAttributeSet.FONT_SIZE, false);
                        } else
                            context.addOption(
                                "FONT size must be a positive integer.");
                    } else {
                        context.addOption("Invalid object " +
                            DagBuilder.printDag(current) + " in FONT. Ignoring.");
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Parsing stops at the first missing child, and values already applied stay applied.
            context.addOption(
                "Invalid DAG option structure detected. " +
                "Ignoring.");
        }
    }

    public boolean isDeferred() {
        return false;
    }

}
