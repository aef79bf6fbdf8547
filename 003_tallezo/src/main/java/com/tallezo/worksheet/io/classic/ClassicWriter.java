package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.MathModelImportAction;
import com.tallezo.mathdoc.io.ModelWriter;
import com.tallezo.mathdoc.io.NoOpImportAction;
import com.tallezo.mathdoc.io.NullModelHandler;
import com.tallezo.mathdoc.io.TextModelHandler;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.io.classic.attributes.CharacterStyleAttributes;
import com.tallezo.worksheet.io.classic.attributes.DefaultMathAttributes;
import com.tallezo.worksheet.io.classic.attributes.FontStyleAttributes;
import com.tallezo.worksheet.io.classic.attributes.HyperlinkAttributes;
import com.tallezo.worksheet.io.classic.attributes.ParagraphStyleAttributes;
import com.tallezo.worksheet.io.classic.attributes.R5MathObjectAttributes;
import com.tallezo.worksheet.io.classic.attributes.XppMathAttributes;
import com.tallezo.worksheet.model.ReferenceElement;
import com.tallezo.worksheet.model.TextNodeHelper;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

/**
 * <p>
 * Writes documents in the Classic Maple worksheet format. Character and
 * paragraph styles are numbered while the document is written and the
 * collected style tables are written by <code>flushAttributes</code>.
 * </p>
 */
public class ClassicWriter extends ModelWriter implements ClassicOutput {

    /**
     * Both fields are set by initWriter and are null until it runs.
     */
    private StyleExporter attributeCollector;
    private LineWriter lineWriter;

    /**
     * <p>Line writer used by <code>ClassicWriter</code>. Output is wrapped
     * at 70 characters per line. While escaping is on, a wrapped line never
     * ends in a backslash, and a wrapped line that ends in a space is
     * followed by the <b>\+</b> continuation marker.</p>
     */
    private static class LineWriter extends Writer {

	/**
	 * Holds the current output line. It never grows past 70 characters, and its text reaches out
	 * only through flushBuffer.
	 */
	private StringBuffer buffer;
	private Writer out;
	
	private boolean escaping = false;
	
	LineWriter(Writer out){
	    this.out = out;
	    this.buffer = new StringBuffer();
	}
	
	public void setEscaping(boolean escaping){
	    this.escaping = escaping;
	}
	
	/**
	 * Writes the buffered text to the underlying writer and clears the buffer.
	 *
	 * @throws IOException
	 */
	public void flushBuffer()
	throws IOException {
	    this.out.write(this.buffer.toString());
	    this.buffer.setLength(0);
	}

	/**
	 * Buffers the given characters, breaking lines at 70 characters.
	 *
	 * @param chars
	 * @param offset
	 * @param length
	 * @throws IOException 
	 */
	private void writeLine(char[] chars, int offset, int length)
	throws IOException {
	    // A full line is ended before more text is added, so a line of exactly 70 characters gets
	    // its newline here.
	    if (this.buffer.length() == 70){
		this.flushBuffer();
		this.out.write('\n');
	    }
	    else if (length > 0 && chars[offset] == '\n'){
		this.flushBuffer();
	    }
	    if (this.buffer.length() + length > 70){
		StringBuffer buffer = new StringBuffer(new String(chars, offset, length));
		// offset becomes the room left on the current line; e.g. 65 buffered characters leave room
		// for 5.
		offset = 70 - this.buffer.length();
		this.flushBuffer();
		if (this.escaping){
		    // Moves the split left past backslashes so an escape is not cut from the character it
		    // escapes. With room for 5 and a backslash fifth, 4 characters stay on this line.
		    while(offset > 0 && buffer.charAt(offset - 1) == '\\'){
			offset--;
		    }
		    if (offset > 0){
			this.out.write(buffer.substring(0, offset));
			// A space at the end of a wrapped line gets the \+ marker after it, so such a line can
			// reach 72 characters.
			if (buffer.charAt(offset - 1) == ' '){
			    this.out.write('\\');
			    this.out.write('+');
			}
		    }
		    this.out.write('\n');
		}
		else {
		    // Unescaped text is never split. It starts a new line, and text of 70 characters or
		    // more gets a line of its own.
		    this.out.write('\n');
		    offset = buffer.length();
		    if (offset < 70){
			this.buffer.append(buffer.toString());
		    }
		    else {
			this.out.write(buffer.toString());
			this.out.write('\n');
		    }
		}
		// In the unescaped case offset is the whole length, so this removes everything and nothing
		// more is buffered.
		if (this.escaping || offset > 0){
		    buffer.delete(0, offset);
		    // The rest is cut into 70-character lines by the same backslash and space rules. The
		    // last piece, at most 70 characters, stays buffered.
		    while(buffer.length() > 70){
			offset = 70;
			while(offset > 0 && buffer.charAt(offset - 1) == '\\'){
			    offset--;
			}
			this.out.write(buffer.substring(0, offset));
			if (buffer.charAt(offset - 1) == ' '){
			    this.out.write('\\');
			    this.out.write('+');
			}
			this.out.write('\n');
			buffer.delete(0, offset);
		    }
		}
		this.buffer.append(buffer.toString());
	    }
	    else {
		this.buffer.append(chars, offset, length);
	    }
	}
	
	public void close()
	throws IOException {
	    this.out.close();
	}
	
	/**
	 * This does not write the buffered line; only flushBuffer does that.
	 */
	public void flush()
	throws IOException {
	    this.out.flush();
	}
	
	public void write(char[] chars, int offset, int length)
	throws IOException {
	    this.writeLine(chars, offset, length);
	}
    }
    
    /**
     * <p>Escapes content in place for the <i>Classic Maple Worksheet</i>
     * format. Quotes, backslashes and braces get a leading backslash and
     * newlines are written as <b>\n</b>.</p>
     */
    public static void escape(StringBuffer buffer){
	char current;
	for(int index = 0; index < buffer.length(); index++){
	    current = buffer.charAt(index);
	    switch(current){
		case '"': case '\\':
		case '}': case '{':{
		    // Inserting the backslash shifts the current character right, so index++ steps past
		    // it; e.g. a"b becomes a\"b.
		    buffer.insert(index, '\\');
		    index++;
		} break;
		case '\n': {
		    // The newline becomes the two characters \ and n, and index++ skips the n.
		    buffer.replace(index, index + 1, "\\n");
		    index++;
		} break;
	    }
	}
    }

    /**
     * <p><code>writeMathAttributes</code> writes the attributes of a math
     * model with the attribute writer that matches the given tag.
     * </p>
     * 
     * @param model - the model whose attributes are written
     * @param tag - the tag the model is written under
     */
    private void writeMathAttributes(MathModel model, ClassicTag tag)
    throws WmiNoReadAccessException, IOException {
        FontStyleAttributes id;

        if (ClassicTag.R5MATHOBJ.equals(tag)){
            id = new R5MathObjectAttributes();
        }
        else if (ClassicTag.XPPMATH.equals(tag)){
            id = new XppMathAttributes();
        }
        else {
            id = new DefaultMathAttributes();
        }
        // An IndexOutOfBoundsException from the attribute writer goes to listeners instead of
        // being thrown, so writeMathModel still writes the closing brace.
        try {
	    id.writeTo(this, model);
        }
        catch(IndexOutOfBoundsException ex){
            this.notifyListeners(model, ex);
        }
    }

    /**
     * Chooses the tag for a math model from its ancestors: R5MATHOBJ inside
     * a spreadsheet, XPPMATH inside output and XPPEDIT otherwise.
     */
    private ClassicTag getTagType(WmiModel model)
    throws WmiNoReadAccessException {
        ClassicTag tag = null;
        // The spreadsheet test comes first, so math in output inside a spreadsheet still gets
        // R5MATHOBJ.
        if(MathTreeUtils.findAncestorWithTag(model, ClassicTag.SPREADSHEET) != null){
            tag = ClassicTag.R5MATHOBJ;
        } else if(MathTreeUtils.findAncestorWithTag(model, ClassicTag.OUTPUT) != null){
            tag = ClassicTag.XPPMATH;
        } else {
            tag = ClassicTag.XPPEDIT;
        }
        return tag;
    }


    /**
     * Method writeHyperlink
     *
     *
     * @param reference an element model that has hyperlink properties
     * @exception IOException
     * @exception WmiNoReadAccessException
     */
    private void writeHyperlink(ReferenceElement reference)
	throws WmiNoReadAccessException, IOException {

	String text = reference.getText();
	this.writeRaw('{' + ClassicTag.HYPERLNK.toString());
	// Separators and quotes go through writeRawText, so if the line wraps here the escaping split
	// rules apply.
	this.writeRawText(" ");
	this.writeRaw(this.attributeCollector.getCharacterStyleId(reference) + " ");
	this.writeRawText("\"");
	this.writeEscapedText(text);
	this.writeRawText("\" ");

	HyperlinkAttributes attributes = new HyperlinkAttributes();
	attributes.load(reference);
	Object[] values = attributes.collectValues();
	// Only entries 2, 3 and 4 of the hyperlink values follow the quoted text, in that order.
	StyleExporter.writeValue(values[2], this);
	StyleExporter.writeValue(values[3].toString(), this);
	StyleExporter.writeValue(values[4], this);
	this.writeRaw(String.valueOf('}'));
    }

    /**
     * Encodes a string for the Classic format: characters above 127 become
     * backslash octal escapes, tabs become spaces, and quotes, backslashes,
     * braces and newlines are escaped.
     *
     * @param text
     *
     * @return the encoded text
     */
    protected String encodeString(String text){
	// The base class encoding runs first, and the escapes below apply to its result.
	text = super.encodeString(text);
	StringBuffer buffer = new StringBuffer(text);
	char current;
	for(int index = 0; index < buffer.length(); index++){
	    current = buffer.charAt(index);
	    if(current > 127){
		try {
		    // A character above 127 becomes a backslash and its octal digits; e.g. 233 gives \351
		    // and 8226 gives \20042, so the digit count varies.
		    StringBuffer encoding = new StringBuffer(Integer.toOctalString(current));
		    while(encoding.length() < 3){
			encoding.insert(0, '0');
		    }
		    buffer.replace(index, index + 1, '\\' + encoding.toString());
		    // The backslash takes the original position, so skipping the digit count lands on the
		    // last digit and the loop then moves past it.
		    index += encoding.length();
		} catch(NumberFormatException exception){}
            } else {
		switch(current){
		case '"': case '\\':
		case '}': case '{':{
		    buffer.replace(index, index + 1, "\\" + current);
		    index++;
		} break;
		case '\t': {
		    // A tab becomes eight spaces. index++ skips only the first, and the rest are scanned
		    // again and left as they are.
		    buffer.replace(index, index + 1, "        ");
		    index++;
		} break;
		case '\n': {
		    buffer.replace(index, index + 1, "\\n");
		    index++;
		} break;
		}
	    }
	}
	return buffer.toString();
    }

    public int getCode(WmiModel model) throws WmiNoReadAccessException{
	return this.attributeCollector.getCharacterStyleId(model);
    }

    public int getAltCode(WmiModel model)
	throws WmiNoReadAccessException{
	return this.attributeCollector.getParagraphStyleId(model);
    }

    /**
     * Method initWriter
     *
     *
     * @param writer
     * @throws WmiNoReadAccessException 
     */
    protected void initWriter(Writer writer, WmiModel model)
	throws WriterException, WmiNoReadAccessException {
	// The base writer is given the LineWriter, so all of its output is wrapped.
	this.lineWriter = new LineWriter(writer);
	// A new StyleExporter for each write starts style numbering afresh for every document.
	this.attributeCollector = new StyleExporter();
	super.initWriter(this.lineWriter, model);
    }

    /**
     * Method closeWriter
     *
     * @param force
     * @throws IOException 
     */
    protected void closeWriter(boolean force) throws IOException {
	// The last partial line is still buffered, and without this call it would never be written.
	this.lineWriter.flushBuffer();
	super.closeWriter(force);
    }


    /**
     * Method registerHandlers
     *
     */
    protected void registerHandlers(){
		this.registerHandler(WmiWorksheetTag.WORKSHEET, new ClassicWriter2());
		this.registerHandler(WmiWorksheetTag.EXECUTION_GROUP, new ClassicExchangeWriter());
		this.registerHandler(WmiWorksheetTag.HYPERLINK_WRAPPER, new NoOpImportAction());
		this.registerHandler(WmiWorksheetTag.HYPERLINK_LEAF, new TextModelHandler());
		this.registerHandler(WmiWorksheetTag.HYPERLINK_IMAGE, new NullModelHandler());
		this.registerHandler(WmiWorksheetTag.IMAGE, new ClassicMathWriter());
		this.registerHandler(WmiWorksheetTag.IMAGELINK, new PlainClassicWriter());
		this.registerHandler(WmiWorksheetTag.INPUT_REGION, new NoOpImportAction());
		this.registerHandler(WmiModelTag.LABEL, new LabelReferenceUnsupportedHandler());
		this.registerHandler(WmiModelTag.MATH, new MathModelImportAction());
		this.registerHandler(WmiWorksheetTag.OUTPUT_REGION, new NoOpImportAction());
		this.registerHandler(WmiWorksheetTag.PAGEBREAK, new ClassicPlainExporter());
		this.registerHandler(WmiModelTag.PLOT, new ClassicMathRegionHandler());
		this.registerHandler(PlotModelTag.PLOT_2D, new ClassicMathRegionHandler());
		this.registerHandler(WmiWorksheetTag.PRESENTATION_BLOCK, new NoOpImportAction());
		this.registerHandler(WmiWorksheetTag.RTABLE, new NullModelHandler());
		this.registerHandler(WmiWorksheetTag.SECTION, new ClassicGroupExporter());
		this.registerHandler(WmiWorksheetTag.SECTION_TITLE, new NoOpImportAction());
		this.registerHandler(WmiWorksheetTag.SPREADSHEET, new ClassicDefaultExporter());
		this.registerHandler(WmiWorksheetTag.SS_CELL, new ClassicCellWriter());
		this.registerHandler(WmiModelTag.TEXT, new TextModelHandler());
		this.registerHandler(WmiWorksheetTag.TEXT_FIELD, new TextFieldWriter());
		this.registerHandler(WmiModelTag.TABLE, new TableWriter());
		this.registerHandler(WmiModelTag.TABLE_CELL, new NoOpImportAction());
		this.registerHandler(WmiModelTag.TABLE_COLUMN, new NoOpImportAction());
		this.registerHandler(WmiModelTag.TABLE_ROW, new NoOpImportAction());
    }

    /**
     * Method writeEndModel
     *
     * @param type
     * @throws IOException 
     */
    public void writeEndModel(ModelType type) throws IOException {
	// The type is ignored; every entry ends with a closing brace.
	this.writeRaw(String.valueOf('}'));
    }

    public boolean checkModel(){
	return false;
    }

    /**
     * Method writeBeginModel
     *
     *
     * @param type
     * @exception IOException
     */
    public void writeBeginModel(ModelType type) throws IOException{
	// Entries open as a brace, the tag and a space, and writeEndModel supplies the closing brace.
	this.writeRaw('{' + type.toString() + " ");
    }

    /**
     * Method writeEscapedText
     *
     *
     * @param text
     * @exception IOException
     */
    public void writeEscapedText(String text)
	throws IOException {
	// The flag only changes where LineWriter may split lines. It is cleared afterwards, so later
	// raw output is not split.
	this.lineWriter.setEscaping(true);
	this.writeEscaped(text);
	this.lineWriter.setEscaping(false);
    }

    /**
     * Method writeRawText
     *
     * @param text
     * @throws IOException 
     */
    public void writeRawText(String text) throws IOException {
	this.lineWriter.setEscaping(true);
	this.writeRaw(text);
	this.lineWriter.setEscaping(false);
    }

    /**
     * Method writeMathModel
     *
     * @param model
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void writeMathModel(MathModel model)
	throws WmiNoReadAccessException, IOException {
	// A null model writes nothing. Otherwise the entry is the tag, its attributes and a closing
	// brace.
	if (model != null){
	    ClassicTag tagType = this.getTagType(model);
	    this.writeRaw('{' + tagType.toString() + " ");
	    this.writeMathAttributes(model, tagType);
	    this.writeRaw(String.valueOf('}'));
	}
    }

    /**
     * Method writeTextModel
     *
     * @param text
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void writeTextModel(TextNode text)
	throws WmiNoReadAccessException, IOException{
	if (text == null){
	    return;
	}
	if (text instanceof ReferenceElement){
	    this.writeHyperlink((ReferenceElement)text);
	}
	else {
	    String content = text.getText();
	    // MPLTEXT entries carry an extra 1 or 0 for the hidden state before the style id.
	    if (FontNames.isFlagSet(text)){
		this.writeRaw('{' + ClassicTag.MPLTEXT.toString());
		this.writeRawText(" ");
		this.writeRaw(TextNodeHelper.isHidden(text)?"1 ":"0 ");
	    }
	    else {
		this.writeRaw('{' + ClassicTag.TEXT2.toString());
		this.writeRawText(" ");
	    }
	    this.writeRaw(this.attributeCollector.getCharacterStyleId(text) + " ");
	    // The length is that of the text as held, before writeEscapedText writes it.
	    this.writeRaw(content.length() + " ");
	    this.writeRawText("\"");
	    this.writeEscapedText(content.toString());
	    this.writeRawText("\" ");
	    this.writeRaw(String.valueOf('}'));
	}
    }

    public boolean supportsEncoding(){
	return true;
    }

    /**
     * Writes the paragraph and character styles collected from the model.
     *
     * @throws IOException 
     * @throws WmiNoReadAccessException 
     */
    public void flushAttributes() 
    throws WmiNoReadAccessException, IOException {
	// Paragraph styles are written with their character style, and list entries of other types are
	// skipped.
	ArrayList list = new ArrayList();
	this.attributeCollector.collectStyles(this.getModel(), list);
	for(int index = 0; index < list.size(); index++){
	    Object current = list.get(index);
	    if (current instanceof ParagraphStyleAttributes){
		ParagraphStyleAttributes p = (ParagraphStyleAttributes)current;
		StyleExporter.writeParagraphStyle(this, p, p.getCharacterStyle(), false);
	    }
	    else if (current instanceof CharacterStyleAttributes){
		StyleExporter.writeCharacterStyle(this, (CharacterStyleAttributes)current, false);
	    }
	}
    }

    public int lookupCode(String text){
	return this.attributeCollector.assignCharacterStyleId(text);
    }

    public int lookupAltCode(String text){
	return this.attributeCollector.assignParagraphStyleId(text);
    }
}
