package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

/**
 * The <code>WmiPlainTextFormatter</code> class is responsible for
 * writing models as plain text.
 */
public class WmiPlainTextFormatter
    extends WmiAbstractWorksheetTextFormatter
{
    /* the MARGIN_FACTOR is used to map a left margin of the plain text
       representation to the number of spaces to be written during the export
       of the text to plain text. Left margins are represented in points */
    public final static int MARGIN_FACTOR = 10;

    // the text field needs to know when to write out its prompts.
    // this value is used to determine that. It assumes the best for when
    // it hasn't been told otherwise. 
    private boolean writePrompts = true;

    /**
     * Pairs the text to write with an optional prompt. A null text is stored as "", so getText()
     * never returns null and callers can call length() or indexOf() on it directly.
     */
    protected static class TextWithPrompt {
	    private String text;
	    private Object prompt;

	    public String getText()
	    {
	        return text;
	    }

	    public Object getPrompt()
	    {
	        return prompt;
	    }

	    public TextWithPrompt(String text, Object prompt) {
	        if (text == null){
		        text = "";
	        }
	        this.text = text;
		    this.prompt = prompt;
	    }
    }

    /**
     * Handles writing the text [text] to the binary stream. If we have
     * to write the prompt more than once, we write the prompt in the
     * [prompt] value. We don't write it if it's null. Typically prompt
     * is a String, but it can be another WMI object.
     */
    public void writePromptedString(String text, Object prompt)
	    throws IOException
    {
	    // handle strings with embedded returns
	    // If we find one, write the line, write the return, and then write the prompt again
	    int returnPos = text.indexOf(LINE_RETURN);
	    // The text must be non-null. At each LINE_RETURN, the segment before it is written, then
	    // the return, then the prompt. For example, "a" + LINE_RETURN + "b" with prompt "> "
	    // writes "a", LINE_RETURN, "> ", "b". The first line's prompt is left to the caller.
	    int previousPos = 0;
	    while (previousPos < text.length() && returnPos > -1) {
		    // write out the substring
		    this.writeText(text.substring(previousPos, returnPos));
		    // now move the resevoir pointer
		    previousPos = returnPos;
		    // This skips the whole return sequence, so a multi-character LINE_RETURN is never
		    // split. A trailing return leaves previousPos at text.length(), which ends the loop
		    // with nothing left to write.
		    previousPos = previousPos + LINE_RETURN.length();
		    // Write the return, then the prompt again if there is one.
		    this.writeBinary(LINE_RETURN);
		    // The prompt is repeated after every embedded return, so each continuation line
		    // carries it too.
		    if (prompt != null) {
		        this.writeText(prompt.toString());
		    }
		    // and advance to the next CR
		    returnPos = text.indexOf(LINE_RETURN, previousPos);
	    }
	    // we exited the loop, so we may have some trailing text
	    if (previousPos < text.length()) {
	        this.writeText(text.substring(previousPos));
	    }
    }

    /**
     * Returns the math text and its field prompt only when mathToText reports the content as
     * input. Any other math yields empty text and a null prompt, so nothing is written for it.
     */
    protected TextWithPrompt getMathText(WmiMathWrapperModel model)
            throws WmiNoReadAccessException
    {
        StringBuffer buffer = new StringBuffer();
        boolean isInput;
        boolean executable = false;
        WmiAttributeSet attribs = model
                .getAttributesForRead();
        if (attribs instanceof WmiFontAttributeSet) {
            executable = ((WmiFontAttributeSet) attribs).isExecutable();
        }
        // The last argument is true only when no OUTPUT_REGION ancestor exists and the attributes
        // mark the model executable.
        isInput = this.mathToText(model, buffer, !(WmiModelSearcher
                .findFirstAncestor(model, WmiModelSearcher
                        .matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null)
                && executable);
        String prompt = null;
        // see if our parent is capable of using this
        if (this.writePrompts) {
            WmiCompositeModel parent = model.getParent();
            if (parent instanceof WmiTextFieldModel) {
                WmiTextFieldModel field = (WmiTextFieldModel) parent;
                prompt = field.getPrompt();
            }
        }
        if (isInput) {
            return new TextWithPrompt(buffer.toString(), prompt);
        }
        return new TextWithPrompt("", null);
    }

    public void writeMathModel(WmiMathModel mathModel)
            throws WmiNoReadAccessException, IOException
    {
        if (!(mathModel instanceof WmiMathWrapperModel)) {
            return;
        }
        WmiMathWrapperModel mathWrapper = (WmiMathWrapperModel) mathModel;
        TextWithPrompt prompted = this.getMathText(mathWrapper);
        // The leading prompt is written only before the first child of the parent. Later math in
        // the same field gets the prompt only after its embedded returns.
        if (prompted.getPrompt() != null
                && mathModel.getParent().indexOf(mathModel) == 0) {
            this.writeText(prompted.getPrompt().toString());
        }
        // Empty text, including every non-input math, also suppresses the separating newlines
        // below.
        if (prompted.getText().length() > 0) {
            // try to find the next and previous token to see if we should
            // emit carriage returns.
            if (WmiModelUtil.getPreviousSibling(mathWrapper) != null) {
                this.writeBinary("\n");
            }
            this.writePromptedString(prompted.getText(), prompted.getPrompt());
            // if the next-previous token isn't null, write a return
            if (WmiModelUtil.getNextSibling(mathWrapper) != null) {
                this.writeBinary("\n");
            }
        }
    }

    /**
     * The prompt is the left margin turned into spaces, followed by the field's own prompt. For
     * example, leftmargin 35 gives 35 / 10 = 3 spaces. With prompts off, or with a parent that is
     * not a text field, the prompt stays null. With margin 0 and no field prompt, the prompt is ""
     * rather than null.
     */
    protected TextWithPrompt getTextFromTextModel(WmiTextModel textModel)
            throws WmiNoReadAccessException
    {
        String text = textModel.getText();
        WmiCompositeModel parent = textModel.getParent();
        String prompt = null;
        if (this.writePrompts && parent instanceof WmiTextFieldModel) {
	        WmiTextFieldModel textField = (WmiTextFieldModel)parent;
	        int leftMargin = textField.getIntAttribute("leftmargin");
	        leftMargin = leftMargin / MARGIN_FACTOR;
	        String promptBuffer = textField.getPrompt();
	        prompt = "";
	        for (int i=0; i < leftMargin; i++) {
		        prompt = prompt + " ";
	        }
            if (promptBuffer != null) {
	            prompt = prompt + promptBuffer;
         	}
        }
        return new TextWithPrompt(text, prompt);
    }

    public void writeTextModel(WmiTextModel textModel)
            throws WmiNoReadAccessException, IOException
    {
        TextWithPrompt prompted = this.getTextFromTextModel(textModel);
        // As with math, the leading prompt is written only for the first child of the text field.
        if (this.writePrompts && textModel.getParent().indexOf(textModel) == 0 &&
		prompted.getPrompt() != null) {
            this.writeText(prompted.getPrompt().toString());
        }
        this.writePromptedString(prompted.getText(), prompted.getPrompt());
    }

    /**
     * This governs whether both getMathText and getTextFromTextModel look up a prompt at all.
     */
    public void enablePrompts(boolean flag) {
	    this.writePrompts = flag;
    }

    public boolean shouldUseInline() {
	    // these objects can't be inlined, so return false always.
	    return false;
    }
}
