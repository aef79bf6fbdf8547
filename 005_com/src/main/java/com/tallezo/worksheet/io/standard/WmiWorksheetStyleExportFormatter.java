/*
 * Writes a worksheet style table as markup: a style-table element wraps one self-closing element
 * per style, whose tag depends on the style family and which carries a name attribute.
 * getExportableStyleFamilies fixes the family order, and getRelevantKeysForStyleFamily picks which
 * attribute keys each family writes literally. The begin and end methods bracket the table and
 * each style element. Drawing styles are handled differently by exportGraphicsStyles: the
 * attributes are applied to a temporary rectangle model, serialized as a dag, Base64-encoded and
 * written as one value attribute.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiStyleExporter;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.pen.io.xml.PenStyleExportFormatter;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.drawing.WmiDrawingCanvasModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingRectangleModel;
import com.tallezo.worksheet.model.drawing.dagwriter.DefaultModelWriter;
import com.tallezo.worksheet.model.drawing.dagwriter.WmiDrawingDagWriter;

import java.io.IOException;

/**
 * Family codes used throughout: 0 font, 1 layout, 2 drawing, 3 pencil, 4 highlighter.
 */
public class WmiWorksheetStyleExportFormatter extends WmiStyleExporter {


    // 0 = font, 1 = layout, 2 = drawing/graphics, 3 = pencil, 4 = highlighter
    public static final int[] STYLE_FAMILIES_FOR_EXPORT = new int[]{
            2,
            0,
            1,
            3,
            4,
    };

    /**
     * Font attribute names written as plain attributes for family 0.
     */
    private static final String[] LITERAL_FONT_KEYS;
    static {
        LITERAL_FONT_KEYS = new String[]{
                "background",
                "bold",
                "executable",
                "family",
                "foreground",
                "italic",
                "opaque",
                "readonly",
                "size",
                "subscript",
                "superscript",
                "underline",
                "placeholder"
        };
    }

    public WmiWorksheetStyleExportFormatter() {
    }

    protected int[] getExportableStyleFamilies() {
        // Gives the order 2, 0, 1, 3, 4, so drawing styles are listed first and font styles
        // second.
        return STYLE_FAMILIES_FOR_EXPORT;
    }

    /**
     * Paragraph layout attribute names written as plain attributes for family 1.
     */
    private static final String[] LITERAL_LAYOUT_KEYS;

    static {
        LITERAL_LAYOUT_KEYS = new String[]{
                "alignment",
                "bullet",
                "firstindent",
                "leftmargin",
                "rightmargin",
                "linespacing",
                "spaceabove",
                "spacebelow",
                "linebreak",
                "pagebreak-before",
                "initial",
                "bulletsuffix"
        };
    }

    /**
     * Drawing attribute names for family 2; they match the three keys that exportGraphicsStyles
     * puts into the dag.
     */
    private static final String[] LITERAL_DRAWING_STYLE_KEYS;

    static {
        LITERAL_DRAWING_STYLE_KEYS = new String[]{
                "fill",
                "outline",
                "line-thickness",
        };
    }

    /**
     * Pencil and highlighter share the pen stroke keys; a family outside 0 to 4 leaves keys null.
     */
    protected String[] getRelevantKeysForStyleFamily(int family) {
        String[] keys = null;
        switch (family) {
            case 0:
                keys = LITERAL_FONT_KEYS;
                break;

            case 1:
                keys = LITERAL_LAYOUT_KEYS;
                break;

            case 2:
                keys = LITERAL_DRAWING_STYLE_KEYS;
                break;

            case 3:
            case 4:
                keys = PenStyleExportFormatter.LITERAL_STROKE_KEYS;
                break;
        }
        return keys;
    }


    protected void beginStyleDefinitions(WmiExportFormatter formatter) throws IOException {
        formatter.writeBinary("<" + WmiWorksheetTag.STYLE_TABLE + ">");
        // Only the opening tag is followed by a newline, so each style element starts on its own
        // line.
        formatter.writeBinary("\n");
    }

    protected void endStyleDefinitions(WmiExportFormatter formatter) throws IOException {
        formatter.writeBinary("</" + WmiWorksheetTag.STYLE_TABLE + ">");

    }

    /**
     * Leaves the element open after the name attribute so attributes can be appended before
     * endStyle closes it. For an unknown family no tag name is written, giving a bare "<" before
     * the name. The style name goes through writeText while the markup goes through writeBinary.
     */
    protected void beginStyle(WmiExportFormatter formatter, String styleName, int family) throws IOException {
        formatter.writeBinary("<");
        switch (family) {

            case 0:
                formatter.writeBinary(WmiWorksheetTag.FONT.toString());
                break;
            case 1:
                formatter.writeBinary(WmiWorksheetTag.LAYOUT.toString());
                break;
            case 2:
                formatter.writeBinary(WmiModelTag.DRAWING_STYLE.toString());
                break;
            case 3:
                formatter.writeBinary(PenModelTag.PENCIL_STYLE.toString());
                break;
            case 4:
                formatter.writeBinary(PenModelTag.HIGHLIGHTER_STYLE.toString());
                break;
        }
        formatter.writeBinary(" name");
        formatter.writeBinary("=\"");
        formatter.writeText(styleName);
        formatter.writeBinary("\"");
    }

    protected void endStyle(WmiExportFormatter formatter, String styleName, int family) throws IOException {
        // Always self-closing, so a style element carries attributes only and no child content;
        // styleName and family are not used here.
        formatter.writeBinary("/>");
        formatter.writeBinary("\n");
    }

    /**
     * The rectangle starts with an empty single-structure array and exists only to carry the style
     * attributes into the dag writer.
     */
    protected void exportGraphicsStyles(WmiMathDocumentModel document, WmiStyleAttributeSet set, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {
        WmiDrawingRectangleModel model = new WmiDrawingRectangleModel(document, GfxArrayFactory.createEmptySingleStructureArrayF());
        //apply the new style key(s) to the model
        if (WmiModelLock.writeLock(model, true)) {
            try {
                // If the write lock is not obtained this is skipped, and the rectangle is encoded
                // without the style attributes.
                model.addAttributes(set);
            } catch (WmiNoWriteAccessException e) {
                // A write failure is logged and the export goes on with whatever attributes were
                // applied.
                WmiErrorLog.log(e);
            } finally {
                // The lock is released in finally, so it is freed even when addAttributes throws.
                WmiModelLock.writeUnlock(model);
            }
        }

        //create a drawing canvas - needed for the drawing dag writer
        WmiDrawingCanvasModel containerModel = new WmiDrawingCanvasModel(document);
        // The dag writer needs a canvas as its container, so a throwaway canvas is built for it.
        WmiDrawingDagWriter dagWriter = new WmiDrawingDagWriter(containerModel);
        //write the array containing only the drawing rectangle with style attributes to it.
        final String dagString = Base64Encoder.encode(DagBuilder.createDotm(new DefaultModelWriter(new WmiAttributeKey[]{
                G2DAttributeKeys.FILL_KEY,
                G2DAttributeKeys.OUTLINE_KEY,
                G2DAttributeKeys.LINE_THICKNESS_KEY}
                ).createDag(dagWriter, containerModel, model)));
        // All drawing attributes end up in this single encoded value rather than as separate
        // attributes.
        formatter.writeAttribute("value", dagString);

    }
}
