/*
 * Exports a worksheet model tree as Classic Worksheet text, in which each component is a
 * brace-delimited token holding a tag name, style numbers and escaped, quoted text. beginFormat
 * wraps the caller's writer in a LineWrapWriter and creates a fresh WmiClassicFormatTranslator.
 * The tag-to-action table from hashActions then drives traversal. Those actions call back into
 * openCompositeModel, writeTextModel, writeMathModel and defineStyles to emit tokens. Every write
 * passes through the LineWrapWriter, which wraps lines at 70 characters and splits a write only
 * while a breakable write is in progress. endFormat must run so that the last partial line reaches
 * the output.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiGenericMathExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiHashedExportFormatter;
import com.tallezo.mathdoc.io.WmiSkipExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.worksheet.io.classic.attributes.WmiCStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicHyperlinkAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathObjectAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathTokenAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiXPPEditAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiXPPMathAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

/**
 * Implements the output-processor callbacks that export actions use to write tokens; both instance
 * fields are null until beginFormat sets them.
 */
public class WmiClassicWorksheetFormatter extends WmiHashedExportFormatter implements WmiClassicOutputProcessor
{

    /**
     * transforms a String intended to be coded data of the Classic Worksheet format
     * and escapes certain special characters.
     */
    public static void escapeCodedData(StringBuffer textData)
    {
        char currChar;
        // Escapes the buffer in place; after each change i is moved past the added backslash, so
        // the escaped character is not visited again, e.g. a{b becomes a\{b.
        for (int i = 0; i < textData.length(); i++) {
            currChar = textData.charAt(i);
            switch (currChar) {
                case '\\':
                case '"':
                case '{':
                case '}':
                    textData.insert(i, '\\');
                    i++;
                    break;

                // A newline is replaced rather than prefixed, becoming a backslash followed by n,
                // so the buffer grows by one character.
                case '\n':
                    textData.replace(i, i + 1, "\\n");
                    i++;
                    break;
            }
        }
    }


    /**
     * Assigns style numbers to models and style names; beginFormat creates a new one for each
     * export run.
     */
    private WmiClassicFormatTranslator translator;
    /**
     * Wraps the caller's writer; beginFormat hands it to the superclass, so every write of this
     * formatter goes through it.
     */
    private LineWrapWriter wrapWriter;


    /**
     * Picks the attribute set that matches the tag chosen by getMathTag, so the attributes agree
     * with the token name writeMathModel has already written.
     */
    private void writeMathAttributes(WmiMathModel mathModel, WmiClassicWorksheetTag mathContainer) throws WmiNoReadAccessException, IOException
    {
        WmiClassicMathTokenAttributeSet mathAttributes = null;
        if (WmiClassicWorksheetTag.CLASSIC_MATH_OBJECTR5.equals(mathContainer)) {
            mathAttributes = new WmiClassicMathObjectAttributeSet();
        } else if (WmiClassicWorksheetTag.CLASSIC_XPP_MATH.equals(mathContainer)) {
            mathAttributes = new WmiXPPMathAttributeSet();
        } else {
            mathAttributes = new WmiXPPEditAttributeSet();
        }
        try {
            mathAttributes.writeTokenAttributes(this, mathModel);
        } catch (IndexOutOfBoundsException e) {
            reportModelError(mathModel, e);
        }
    }


    /**
     * Chooses the math token tag from the model's ancestry: a spreadsheet ancestor wins over an
     * output region, and all other math gets the edit tag.
     */
    private WmiClassicWorksheetTag getMathTag(WmiModel model) throws WmiNoReadAccessException
    {
        WmiClassicWorksheetTag mathTag = null;
        if (WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiClassicWorksheetTag.SPREADSHEET)) != null) {
            mathTag = WmiClassicWorksheetTag.CLASSIC_MATH_OBJECTR5;
        } else if (WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiClassicWorksheetTag.OUTPUT_REGION)) != null) {
            mathTag = WmiClassicWorksheetTag.CLASSIC_XPP_MATH;
        } else {
            mathTag = WmiClassicWorksheetTag.CLASSIC_XPP_EDIT;
        }
        return mathTag;
    }


    /**
     * Writes a hyperlink token with its tag, c-style number, quoted text and three native
     * attributes; unlike plain text, it carries no length field.
     */
    private void writeHyperlink(WmiHyperlinkTextModel hyperlink) throws WmiNoReadAccessException, IOException
    {
        String currentText = hyperlink.getText();
        writeBinary(LEFT_COMPONENT_BRACE + WmiClassicWorksheetTag.CLASSIC_HYPERLINK.toString());
        // Separators and quoted text are written breakable so the line may wrap there, while the
        // tag name and style number are never split.
        writeBreakableBinary(" ");
        writeBinary(translator.getCStyleNumber(hyperlink) + " ");
        writeBreakableBinary("\"");
        writeBreakableText(currentText);
        writeBreakableBinary("\" ");
        WmiClassicHyperlinkAttributeSet hAttributes = new WmiClassicHyperlinkAttributeSet();
        hAttributes.addAttributes(hyperlink);
        // Only the third, fourth and fifth required native attributes are written, and the fourth
        // is converted to a string first.
        Object[] nativeAttrs = hAttributes.getRequiredNativeAttributes();
        WmiClassicFormatTranslator.writeTokenAttribute(nativeAttrs[2], this);
        WmiClassicFormatTranslator.writeTokenAttribute(nativeAttrs[3].toString(), this);
        WmiClassicFormatTranslator.writeTokenAttribute(nativeAttrs[4], this);
        writeBinary(String.valueOf(RIGHT_COMPONENT_BRACE));
    }


    protected String transformForTextOutput(String rawData)
    {
        rawData = super.transformForTextOutput(rawData);
        StringBuffer buffer = new StringBuffer(rawData);
        char currChar;
        for (int i = 0; i < buffer.length(); i++) {
            currChar = buffer.charAt(i);
            // Characters above 7-bit ASCII become a backslash plus at least three octal digits:
            // 233 becomes \351, and 945 becomes \1661, because padding never truncates.
            if (currChar > 0x7F) {
                try {
                    StringBuffer temp = new StringBuffer(Integer.toOctalString(currChar));
                    while (temp.length() < 3) { temp.insert(0, '0'); }
                    buffer.replace(i, i + 1, "\\" + temp);
                    // Skips the digits just inserted; the loop's own increment then steps past the
                    // last one.
                    i += temp.length();
                } catch (NumberFormatException e) { /* This should never happen */ }
            } else {    // escape special 7 bit ASCII characters
                switch (currChar) {
                    case '\n':
                        buffer.replace(i, i + 1, "\\n");
                        i++;
                        break;
                    case '{':
                    case '}':
                    case '"':
                        // The replacement is two characters long, so i++ skips the escaped
                        // character.
                        buffer.replace(i, i + 1, "\\" + currChar);
                        i++;
                        break;
                    case '\\':
                        buffer.replace(i, i + 1, "\\" + currChar);
                        i++;
                        break;
                    case '\t':  // Tabs are replaced by 8 spaces
                        buffer.replace(i, i + 1, "        ");
                        // Seven plus the loop increment moves past all eight spaces.
                        i += 7;
                        break;
                }
            }
        }
        rawData = buffer.toString();
        return rawData;
    }


    /**
     * get the specified c-style number for the given model
     */
    public int getCStyleNumber(WmiModel model) throws WmiNoReadAccessException
    {
        // Delegates to the translator, so it works only after beginFormat has created it.
        return translator.getCStyleNumber(model);
    }


    /**
     * get the specified p-style number for the given model
     */
    public int getPStyleNumber(WmiModel model) throws WmiNoReadAccessException
    {
        return translator.getPStyleNumber(model);
    }


    /**
     * performs initialization required before the model format process begins.
     */
    protected void beginFormat(Writer outputWriter, WmiModel rootModel) throws WmiFormatException, WmiNoReadAccessException
    {
        // Order matters: the wrap writer must exist before super.beginFormat receives it, and the
        // translator must exist before any action asks for style numbers.
        wrapWriter = new LineWrapWriter(outputWriter);
        translator = new WmiClassicFormatTranslator();
        super.beginFormat(wrapWriter, rootModel);
    }


    protected void endFormat(boolean success) throws IOException
    {
        // LineWrapWriter writes a line only on overflow or when a newline arrives, so the pending
        // partial line must be flushed before the superclass finishes.
        wrapWriter.flushBuffer();
        super.endFormat(success);
    }


    /**
     * Delimit every component token this class writes.
     */
    static private final char LEFT_COMPONENT_BRACE = '{';
    static private final char RIGHT_COMPONENT_BRACE = '}';


    /**
     * Maps each model tag to its export action: plain containers export only their children, skip
     * actions drop RTABLE and hyperlink-image models, and both plot tags share the classic plot
     * action.
     */
    protected void hashActions()
    {
        addAction(WmiClassicWorksheetTag.WORKSHEET, new WmiClassicWorksheetExportAction());
        addAction(WmiClassicWorksheetTag.EXECUTION_GROUP, new WmiClassicExchangeExportAction());
        addAction(WmiClassicWorksheetTag.HYPERLINK_WRAPPER, new WmiContainerExportAction());
        //The next one is not a container.
        addAction(WmiClassicWorksheetTag.HYPERLINK_LEAF, new WmiGenericTextExportAction());
        addAction(WmiClassicWorksheetTag.HYPERLINK_IMAGE, new WmiSkipExportAction());
        addAction(WmiClassicWorksheetTag.IMAGE, new WmiClassicImageExportAction());
        addAction(WmiClassicWorksheetTag.IMAGELINK, new WmiClassicImagelinkExportAction());
        addAction(WmiClassicWorksheetTag.INPUT_REGION, new WmiContainerExportAction());
        addAction(WmiClassicWorksheetTag.LABEL, new WmiClassicLabelExportAction());
        addAction(WmiClassicWorksheetTag.MATH, new WmiGenericMathExportAction());
        addAction(WmiClassicWorksheetTag.OUTPUT_REGION, new WmiContainerExportAction());
        addAction(WmiClassicWorksheetTag.PAGEBREAK, new WmiClassicPagebreakExportAction());

        addAction(WmiClassicWorksheetTag.PLOT, new WmiClassicPlotExportAction());
        addAction(PlotModelTag.PLOT_2D, new WmiClassicPlotExportAction());

        addAction(WmiClassicWorksheetTag.PRESENTATION_BLOCK, new WmiContainerExportAction());
        addAction(WmiClassicWorksheetTag.RTABLE, new WmiSkipExportAction());
        addAction(WmiClassicWorksheetTag.SECTION, new WmiClassicSectionExportAction());
        addAction(WmiClassicWorksheetTag.SECTION_TITLE, new WmiContainerExportAction());
        addAction(WmiClassicWorksheetTag.TASK_REGION, new WmiContainerExportAction());

        addAction(WmiClassicWorksheetTag.SPREADSHEET, new WmiClassicSpreadsheetExportAction());
        addAction(WmiClassicWorksheetTag.SS_CELL, new WmiClassicCellExportAction());

        addAction(WmiClassicWorksheetTag.TEXT, new WmiGenericTextExportAction());
        addAction(WmiClassicWorksheetTag.TEXT_FIELD, new WmiClassicParagraphExportAction());
        addAction(WmiClassicWorksheetTag.TABLE, new WmiClassicTableExportAction());
        addAction(WmiClassicWorksheetTag.TABLE_CELL, new WmiContainerExportAction());
        addAction(WmiClassicWorksheetTag.TABLE_COLUMN, new WmiContainerExportAction());
        addAction(WmiClassicWorksheetTag.TABLE_ROW, new WmiContainerExportAction());
    }


    /**
     * closeCompositeModel is used to close the tag after some other action has
     * written information in the component block.
     */
    public void closeCompositeModel(WmiModelTag tag) throws IOException
    {
        // The tag is ignored, because every composite closes with a bare brace, so each call must
        // pair with an earlier openCompositeModel.
        writeBinary(String.valueOf(RIGHT_COMPONENT_BRACE));
    }


    /**
     * Hidden models are not ignored by this formatter.
     */
    public boolean ignoreHiddenModels()
    {
        return false;
    }


    /**
     * openCompositeModel is used to open a tag and create a component block.
     * After this call, subclasses of WmiModelFormatter generally write
     * process-specific information into the component block, before a call to
     * closeCompositeModel.
     */
    public void openCompositeModel(WmiModelTag tag) throws IOException
    {
        // Writes the brace, tag name and a space non-breakably, so this header is never split
        // across lines.
        writeBinary(LEFT_COMPONENT_BRACE + tag.toString() + ' ');
    }


    /**
     * Writes text which may be wrapped at the line width.
     */
    public void writeBreakableText(String text) throws IOException
    {
        // The flag is cleared afterwards so that later binary writes stay unbreakable.
        wrapWriter.setBreakable(true);
        writeText(text);
        wrapWriter.setBreakable(false);
    }


    public void writeBreakableBinary(String text) throws IOException
    {
        wrapWriter.setBreakable(true);
        writeBinary(text);
        wrapWriter.setBreakable(false);
    }


    /**
     * Writes a math model as a classic math token together with its attributes.
     */
    public void writeMathModel(WmiMathModel mathModel) throws WmiNoReadAccessException, IOException
    {
        // A null model writes nothing, not even an empty token.
        if (mathModel == null) {
            return;
        }
        WmiClassicWorksheetTag mathTag = getMathTag(mathModel);
        writeBinary(LEFT_COMPONENT_BRACE + mathTag.toString() + " ");
        writeMathAttributes(mathModel, mathTag);
        writeBinary(String.valueOf(RIGHT_COMPONENT_BRACE));
    }


    /**
     * Writes a text model as a hyperlink, Maple text or text token.
     */
    public void writeTextModel(WmiTextModel textModel) throws WmiNoReadAccessException, IOException
    {
        if (textModel == null) {
            return;
        }
        // Hyperlink text models use their own token layout, which has no length field.
        if (textModel instanceof WmiHyperlinkTextModel) {
            writeHyperlink((WmiHyperlinkTextModel) textModel);
        } else {
            String currentText = textModel.getText();
            if (WmiClassicUtil.isMapleText(textModel)) {
                writeBinary(LEFT_COMPONENT_BRACE + WmiClassicWorksheetTag.CLASSIC_MAPLE_TEXT.toString());
                writeBreakableBinary(" ");
                // Maple text carries an extra flag, 1 when WmiExecutionGroupModel.isExecutable
                // reports the model executable and 0 otherwise.
                writeBinary(WmiExecutionGroupModel.isExecutable(textModel) ? "1 " : "0 ");
            } else {
                writeBinary(LEFT_COMPONENT_BRACE + WmiClassicWorksheetTag.CLASSIC_TEXT.toString());
                writeBreakableBinary(" ");
            }
            writeBinary(translator.getCStyleNumber(textModel) + " ");
            // The length is counted on the model's raw text, not on whatever writeText emits for
            // it.
            writeBinary(currentText.length() + " ");

            writeBreakableBinary("\"");
            writeBreakableText(currentText.toString());
            writeBreakableBinary("\" ");

            writeBinary(String.valueOf(RIGHT_COMPONENT_BRACE));
        }
    }


    /**
     * Tells us if the formatter can set a different encoder
     * for this exporter.
     */
    public boolean canSetEncoder()
    {
        return true;
    }


    /**
     * Explicitly write all style attribute sets into the stream
     */
    public void defineStyles() throws WmiNoReadAccessException, IOException
    {
        ArrayList styles = new ArrayList();
        // The translator fills the list with style sets for the root model; entries are written in
        // list order, and anything that is neither a p-style nor a c-style set is ignored.
        translator.defineNewStyles(getRootModel(), styles);
        for (int i = 0; i < styles.size(); i++) {
            Object obj = styles.get(i);
            if (obj instanceof WmiPStyleAttributeSet) {
                WmiPStyleAttributeSet pStyle = (WmiPStyleAttributeSet) obj;
                // A paragraph style is written together with its character style.
                WmiClassicFormatTranslator.writeParagraphStyleToken(this, pStyle, pStyle.getCharacterStyle(), false);
            } else if (obj instanceof WmiCStyleAttributeSet) {
                WmiClassicFormatTranslator.writeCharacterStyleToken(this, (WmiCStyleAttributeSet) obj, false);
            }
        }
    }


    /**
     * get the specified c-style number for the given style name
     */
    public int getCStyleNumber(String styleName)
    {
        return translator.getCStyleNumber(styleName);
    }


    /**
     * get the specified p-style number for the given style name
     */
    public int getPStyleNumber(String styleName)
    {
        return translator.getPStyleNumber(styleName);
    }

    /**
     * private class so that we can set "wrap points" in our document
     */
    private static class LineWrapWriter extends Writer
    {
        /**
         * Maximum length of the pending line, which counts a leading newline held in the buffer.
         */
        private static final int WRAP_WIDTH = 70;
        private static final int MAX_BASIC_CHAR = 0x7F;

        /**
         * Holds the current unfinished line; it never grows past WRAP_WIDTH.
         */
        private StringBuffer lineBuffer;
        private Writer delegate;
        /**
         * True only during the writeBreakable calls; it decides whether an overflowing chunk may
         * be split.
         */
        private boolean canBreak = false;

        public LineWrapWriter(Writer delegate)
        {
            this.delegate = delegate;
            lineBuffer = new StringBuffer();
        }

        public void setBreakable(boolean breakable)
        {
            canBreak = breakable;
        }

        /**
         * Writes the pending line without adding a newline and empties the buffer.
         */
        public void flushBuffer() throws IOException
        {
            delegate.write(lineBuffer.toString());
            lineBuffer.setLength(0);
        }


        private void bufferString(char[] cPtr, int start, int len) throws IOException
        {
            // A full line is written out with a newline first; otherwise a chunk that starts with
            // a newline pushes out the pending line, and that newline then leads the new buffer.
            if (lineBuffer.length() == WRAP_WIDTH) {
                flushBuffer();
                delegate.write('\n');
            } else if (len > 0 && cPtr[start] == '\n') {
                flushBuffer();
            }

            // Overflow example: with 65 characters buffered and the breakable 12-character chunk
            // hello world!, endLine is 5, so the buffer and hello are written, then a newline, and
            // the 7-character rest is buffered.
            if (lineBuffer.length() + len > WRAP_WIDTH) {
                StringBuffer remainder = new StringBuffer(new String(cPtr, start, len));
                int endLine = WRAP_WIDTH - lineBuffer.length();

                flushBuffer();
                if (canBreak) {
                    // Moves the cut left past trailing backslashes so that an escape sequence is
                    // not split after its backslash; with endLine 5 and a backslash as the fifth
                    // character, only four characters are written.
                    while (endLine > 0 && remainder.charAt(endLine - 1) == '\\') {
                        endLine--;
                    }

                    if (endLine > 0) {
                        delegate.write(remainder.substring(0, endLine));
                        // A line ending in a space gets a backslash and a plus sign written after
                        // it.
                        if (remainder.charAt(endLine - 1) == ' ') {
                            delegate.write('\\');
                            delegate.write('+');
                        }
                    }
                    delegate.write('\n');
                } else {
                    // A non-breakable chunk is never split: it moves whole to the next line, is
                    // buffered if shorter than 70 characters, and is otherwise written on a line
                    // of its own.
                    delegate.write('\n');
                    endLine = remainder.length();
                    if (endLine < WRAP_WIDTH) {
                        lineBuffer.append(remainder.toString());
                    } else {
                        delegate.write(remainder.toString());
                        delegate.write('\n');
                    }
                }

                // endLine now counts the characters already written, so deleting them leaves only
                // the unwritten part; for a non-breakable chunk this empties the remainder.
                if (canBreak || endLine > 0) {
                    remainder.delete(0, endLine);

                    int newLineIndex;
                    // A rest longer than one line is cut into 70-character lines using the same
                    // backslash and trailing-space rules.
                    while (remainder.length() > WRAP_WIDTH) {
                        newLineIndex = WRAP_WIDTH;
                        while (newLineIndex > 0 && remainder.charAt(newLineIndex - 1) == '\\') {
                            newLineIndex--;
                        }
                        delegate.write(remainder.substring(0, newLineIndex));
                        if (remainder.charAt(newLineIndex - 1) == ' ') {
                            delegate.write('\\');
                            delegate.write('+');
                        }
                        delegate.write('\n');
                        remainder.delete(0, newLineIndex);
                    }
                }
                // Whatever is left, at most 70 characters, starts the new pending line.
                lineBuffer.append(remainder.toString());
            } else {
                lineBuffer.append(cPtr, start, len);
            }
        }


        /**
         * Closes the delegate without writing the pending line, so flushBuffer has to run first.
         */
        public void close() throws IOException
        {
            delegate.close();
        }


        /**
         * Flushes only the delegate; the pending line stays in the buffer until flushBuffer.
         */
        public void flush() throws IOException
        {
            delegate.flush();
        }


        /**
         * Writer routes its other write methods through this one, so every character passes
         * through the wrapping logic.
         */
        public void write(char[] cPtr, int start, int len) throws IOException
        {
            bufferString(cPtr, start, len);
        }
    }
}
