package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelExporter;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.Titled;
import com.tallezo.pen.model.ElementType;

import java.io.IOException;

/**
 * «PenStrokeStyleExporter» handles style properties within the scope of a document
 * 
 * @see ModelExporter
 */
public class PenStrokeStyleExporter extends ModelExporter {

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
     * @see Titled
     */
    protected int[] getTagTypes() {
        // 3 and 4 must match getStyleType in PenPencilStyleImportAction and
        // PenHighlighterStyleImportAction. Otherwise saved styles load back under a different
        // type.
        return STYLE_TYPES;
    }

    /**
     * Returns the property names for a given style, (potentially) based on type. They are currently identical.
     * @param type int
     */
    protected String[] getPropertyNames(int type) {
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
    protected void writeHeader(AbstractModelWriter writer) throws IOException {
        // All style elements are wrapped in one STYLES element, which writeFooter closes.
        writer.writeRaw("<" + ElementType.STYLES + ">");
    }

    /**
     * Writes the closing tag of the styles block
     * @param writer «AbstractModelWriter»
     */
    protected void writeFooter(AbstractModelWriter writer) throws IOException {
        writer.writeRaw("</" + ElementType.STYLES + ">");
    }

    /**
     * Creates the style block
     */
    protected void beginTag(AbstractModelWriter writer, String tagName, int tagType) throws IOException {
        writer.writeRaw("<");
        switch (tagType) {
            case 3:
                writer.writeRaw(ElementType.PENCIL_STYLE.toString());
                break;
            case 4:
                writer.writeRaw(ElementType.HIGHLIGHTER_STYLE.toString());
                break;
        }
        // Always store style tags as a name
        writer.writeRaw(" name");
        writer.writeRaw("=\"");
        // The name is escaped because it is arbitrary text inside a double-quoted attribute value.
        writer.writeEscaped(tagName);
        writer.writeRaw("\"");
    }

    /**
     * terminates the tag
     */
    protected void endTag(AbstractModelWriter writer, String tagName, int tagType) throws IOException {
        // Style elements are always self-closing, so a style element never has child elements.
        writer.writeRaw("/>");
    }

    /**
     * Handles custom output
     * @param model «DocumentModel»
     * @param tag «Titled»
     * @param writer «AbstractModelWriter»
     */
    protected void writeSpecialBlock(DocumentModel model, Titled tag, AbstractModelWriter writer) throws NoReadAccessException, IOException {
    }

}
