package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

/**
 * <p>
 * An exporter that outputs Maple text. Executable content is written as
 * commands, preceded by the "> " prompt when prompts are written, while
 * non-executable content outside of output regions is written as comments
 * prefixed with COMMENT_PREFIX.</p>
 * 
 * For example:
 * <pre>
 * # Title Page Text
 * 
 * > Maple input
 * 
 * # something after executable area 
 * </pre>
 */
public class WmiMapleTextFormatter extends WmiAbstractWorksheetTextFormatter {
    public static final String COMMENT_PREFIX= "# ";
    protected StringBuffer lineBuffer = new StringBuffer();
    /**
     * Everything flushed since the last appendSemicolonIfNeeded, used to decide whether the
     * statement already ends.
     */
    private String previousLines = "";
    protected boolean currentLineFullyExecutable = true;
    protected boolean writePrompts = true;
    
    // a line either becomes a comment or it shows up as commands 
    protected void addToLine(String text, boolean isExecutable, boolean inOutputArea) throws IOException {

        // Executable text never continues a line that has become a comment. It starts a fresh
        // line.
        if (isExecutable && !currentLineFullyExecutable) {
            newLine();
        }

        int searchIndex = 0;
        // Runs at least once, so even empty text opens a line with its prompt or comment prefix.
        do {
            int endLine = text.indexOf("\n", searchIndex);
            if (endLine == -1) {
                // we never hit a newline.  just append the rest of this to
                // the current line
                endLine = text.length();
            }
            
            // substring 
            String currentLine = text.substring(searchIndex, endLine);
            
            
            if (isExecutable) {
                // Add the prompt when dealing with executable text at the start of a line.
                if ((lineBuffer.length() == 0 && isExecutable && writePrompts())) {
                    lineBuffer.append("> ");
                }
            } else {
                // this is the first non-executable line in what would otherwise
                // be an executable run... comment out the rest with the COMMENT_PREFIX
                if (currentLineFullyExecutable) {
                    // text in output regions is not prefixed
                    if (!inOutputArea){
                        lineBuffer.append(COMMENT_PREFIX);
                    }
                    currentLineFullyExecutable = false;
                }
            }


            // append to the current line
            lineBuffer.append(currentLine);
            
      
            // advance the search index
            searchIndex = endLine + 1;

            // A trailing newline ends the line without opening an empty one. For "a\nb", "a" is
            // flushed and "b" stays buffered. For "a\n", only "a" is flushed.
            if (endLine < text.length()) {
                // if we advanced because we found a newline, then dump the current
                // line and begin a new one
                newLine();
            }
            
        } while (searchIndex < text.length());
    }
    
    protected void flushLineBuffer() throws IOException {
        previousLines = previousLines + lineBuffer.toString();
        writeText(lineBuffer.toString());
        lineBuffer.setLength(0);
        // Each new line starts out executable again.
        currentLineFullyExecutable = true;
    }

    public void appendSemicolonIfNeeded() throws IOException {
        String prevLines = previousLines.toString().trim();
        // ";" is added only when the accumulated text is non-blank, lacks ":" or ";", and is not a
        // comment. The record is cleared in every case.
        if (!prevLines.isEmpty() && !prevLines.endsWith(":") && !prevLines.endsWith(";")
                && !previousLines.toString().startsWith(COMMENT_PREFIX)) {
            lineBuffer.append(";");
            newLine();
        }
        previousLines = "";
    }

    protected boolean writePrompts() {
        return writePrompts;
    }

    protected void postFormat() throws IOException {
        super.postFormat();
        // Flushes the last buffered line with no line return after it.
        flushLineBuffer();

    }
    
    public void newLine() throws IOException {
        flushLineBuffer();
        writeBinary(LINE_RETURN);
    }

    public void writeMathModel(WmiMathModel mathModel) throws WmiNoReadAccessException, IOException {
        if (!(mathModel instanceof WmiMathWrapperModel)) {
            return;
        }

        // Prompts are off for documents in editor mode. The setting persists for text models that
        // follow.
        writePrompts = !mathModel.getDocument().isEditorMode();

        WmiMathWrapperModel model = (WmiMathWrapperModel) mathModel;

        // first, determine if this math model is executable
        boolean executable = false;
        WmiAttributeSet attrs = model.getAttributesForRead();
        if (attrs instanceof WmiFontAttributeSet) {
            executable = ((WmiFontAttributeSet) attrs).isExecutable();
        }
        
        boolean inOutputArea = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null;

        // special case.  we will be dealing with text in this method already, 
        // so all we really want is the text that is currently in this model
        StringBuffer buffer = new StringBuffer();
        // Nothing is written unless mathToText reports content to render.
        boolean shouldRenderAsMath = mathToText(model, buffer, !inOutputArea);
     
        if (shouldRenderAsMath) {
            // If there is some math to be rendered, then render it as text.
            addToLine(buffer.toString(), executable, inOutputArea);
        }
    }

    public void writeTextModel(WmiTextModel model) throws WmiNoReadAccessException, IOException {
        // first, determine if this text model is executable
        boolean executable = false;
        WmiAttributeSet attrs = model.getAttributesForRead();
        if (attrs instanceof WmiFontAttributeSet) {
            executable = ((WmiFontAttributeSet) attrs).isExecutable();
        }
        
        boolean inOutputArea = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null;
        
        // now write the text
        addToLine(model.getText(), executable, inOutputArea);
    }
}
