package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiStyleExporter;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;
import com.tallezo.pen.model.PenModelTag;

import java.io.IOException;

/**
 * «PenStrokeStyleExporter» handles style properties within the scope of a document
 * 
 * @see WmiStyleExporter
 */
public class PenStrokeStyleExporter extends WmiStyleExporter {

    /**
     * Style types supported by the pen framework (pencil, highlighter)
     */
    public static final int[] STYLE_TYPES = { 3, 4 };

    /**
     * Properties supported embedded in the styles
     */
    public static final String[] STYLE_ATTRIBUTES = { "pen-color", "pen-height", "pen-width", "pen-opacity" };

    /**
     * Identifies the special object types for the styles.
     * @see WmiStyleAttributeSet
     */
    protected int[] getExportableStyleFamilies() {
        // 3 and 4 must match getStyleType in PenPencilStyleImportAction and
        // PenHighlighterStyleImportAction. Otherwise saved styles load back under a different
        // type.
        return STYLE_TYPES;
    }

    /**
     * Returns the property names for a given style, (potentially) based on type. They are currently identical.
     * @param type int
     */
    protected String[] getRelevantKeysForStyleFamily(int type) {
        // Types other than 3 and 4 yield null.
        String[] propertyNames = null;
        switch (type) {
        case 3:
        case 4:
            propertyNames = STYLE_ATTRIBUTES;
            break;
        }
        return propertyNames;
    }

    /**
     * Inserts a header into the stream
     */
    protected void beginStyleDefinitions(WmiExportFormatter writer) throws IOException {
        // All style elements are wrapped in one STYLES element, which endStyleDefinitions closes.
        writer.writeBinary("<" + PenModelTag.STYLE_TABLE + ">");
    }

    /**
     * Writes the closing tag of the styles block
     * @param writer «WmiExportFormatter»
     */
    protected void endStyleDefinitions(WmiExportFormatter writer) throws IOException {
        writer.writeBinary("</" + PenModelTag.STYLE_TABLE + ">");
    }

    /**
     * Creates the style block
     */
    protected void beginStyle(WmiExportFormatter writer, String tagName, int tagType) throws IOException {
        writer.writeBinary("<");
        switch (tagType) {
            case 3:
                writer.writeBinary(PenModelTag.PENCIL_STYLE.toString());
                break;
            case 4:
                writer.writeBinary(PenModelTag.HIGHLIGHTER_STYLE.toString());
                break;
        }
        // Always store style tags as a name
        writer.writeBinary(" name");
        writer.writeBinary("=\"");
        // The name is escaped because it is arbitrary text inside a double-quoted attribute value.
        writer.writeText(tagName);
        writer.writeBinary("\"");
    }

    /**
     * terminates the tag
     */
    protected void endStyle(WmiExportFormatter writer, String tagName, int tagType) throws IOException {
        // Style elements are always self-closing, so a style element never has child elements.
        writer.writeBinary("/>");
    }

    /**
     * Handles custom output
     * @param model «WmiMathDocumentModel»
     * @param tag «WmiStyleAttributeSet»
     * @param writer «WmiExportFormatter»
     */
    protected void exportGraphicsStyles(WmiMathDocumentModel model, WmiStyleAttributeSet tag, WmiExportFormatter writer) throws WmiNoReadAccessException, IOException {
    }

}
