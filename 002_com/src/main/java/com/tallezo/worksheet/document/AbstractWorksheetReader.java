package com.tallezo.worksheet.document;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.util.encoder.UTF8Encoder;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Stack;

import javax.swing.SwingUtilities;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Abstract parent class for worksheet load/paste readers. It contains
 * utility functions for accumulating and inserting DefaultStyledDocument ElementSpecs into a
 * DefaultStyledDocument
 */
public abstract class AbstractWorksheetReader {

    protected static final char SPACE_CHAR = ' ';
    protected static final char[] NEWLINE = { '\n' };
    protected static final char[] SPACE = { SPACE_CHAR };
    protected static final String DEFAULT_FONT_FAMILY = "Times New Roman";

    protected WorksheetDocument document;
    protected ArrayList parseBuffer;
    protected boolean lastWasNewline = false;
    /**
     * Snapshots of charAttr taken by pushCharacterStyle.
     */
    Stack charAttributeStack = new Stack();
    protected MutableAttributeSet charAttr = new SimpleAttributeSet();
    /**
     * The top entry selects the decoding in processText. An empty stack means no decoding.
     */
    protected Stack textEncoding = new Stack();
    private int offset;
    protected boolean resetDocument;

    /**
     * Allocates a worksheetreader to input a specified document.
     *
     * @param document the document to deserialize
     */
    protected AbstractWorksheetReader(WorksheetDocument document) {
        // Set after delegation because the other constructor sets it false. initialize() has
        // already run and saw false.
        this(document, 0, null);
        resetDocument = true;
    }

    /**
     * Allocates a worksheetreader to input a specified document.
     *
     * @param document the document to deserialize
     * @param offset the document offset to commence inserting elements
     * @param parseBuffer a buffer of <B>ElementSpecs</B> to insert into
     *                    the document
     */
    protected AbstractWorksheetReader(WorksheetDocument document, int offset, ArrayList parseBuffer) {
        this.offset = offset;
        this.document = document;
        this.parseBuffer = parseBuffer;
        if(this.parseBuffer == null) {
            this.parseBuffer = new ArrayList();
        }
        resetDocument = false;
        // Runs inside the constructor, before subclass field initializers have run.
        initialize();
    }

    /**
     * Insert <B>ElementSpecs</B> representing the content of <B>file</B>
     * into a document
     *
     * @param file the file to read
     * @param contextPath the directory prefix for any files embedded in
     *    this file.
     * @return true if successful
     */
    public abstract boolean readFile(File file, String contextPath);

    /**
     * Implementation specific initialized method for loading
     * related objects
     */
    protected abstract void initialize();

    /**
     * An integer representing how deep into the document the reading
     * of the file has commenced
     * @return the position reading will commence in
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Write the <B>start tag</B> with attributes <B>attr</B>
     * representing the given block type.
     * @param blockTag the tag of the block to open
     * @param attr
     */
    protected void openBlock(WorksheetTag blockTag, MutableAttributeSet attr) {
        attr.addAttribute(StyleConstants.NameAttribute, blockTag);
        parseBuffer.add(document.makeStartTag(attr, null));
        lastWasNewline = false;
    }

    /**
     * Write the <B> end tag </B> representing the given block type
     * @param blockTag the tag of the block to close
     */
    protected void closeBlock(WorksheetTag blockTag) {
        // A forceBreak block ends with a newline unless the last content already did.
        if(!lastWasNewline && blockTag.forceBreak()) {
            addContent(NEWLINE, 0, 1);
            lastWasNewline = true;
        }
        DefaultStyledDocument.ElementSpec sp = (parseBuffer.size() > 0) ? (DefaultStyledDocument.ElementSpec)parseBuffer.get(parseBuffer.size()- 1) : null;
        // A block with no content gets a newline so it is never empty.
        if(sp != null  && (sp.getType() == DefaultStyledDocument.ElementSpec.StartTagType)) {
            addContent(NEWLINE, 0, 1);
        }
        parseBuffer.add(document.makeEndTag());
    }

    /**
     * A method controlling the actual writing of <B>content</B> of a
     * particular element in the document
     * @param text
     * @param offset
     * @param length
     */
    protected void addContent(char[] text, int offset, int length) {
        // Only the character font and any linktarget carry over from charAttr.
        SimpleAttributeSet attr = new SimpleAttributeSet(StyleMapper.copyCharacterFont(charAttr));
        attr.addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
        Object linkTarget = charAttr.getAttribute("linktarget");
        if (linkTarget != null) {
            attr.addAttribute("linktarget", linkTarget);
        }
        DefaultStyledDocument.ElementSpec spec = new DefaultStyledDocument.ElementSpec(attr, DefaultStyledDocument.ElementSpec.ContentType, text, offset, length);
        parseBuffer.add(spec);
        // Zero-length content leaves lastWasNewline unchanged.
        if(length > 0) {
            lastWasNewline = text[offset + length - 1] == '\n';
        }
    }

    /**
     * Inserts the accumulated element specs into the document on the event
     * dispatch thread, then clears the buffer and advances the offset by the
     * inserted length.
     */
    protected void flushBuffer(final String name) {

        // The offset advances by how much the document grew. Growing from 100 to 140 moves it by
        // 40.
        int insertedPortion = document.getLength();
        final String finalName = name;
        try {
            // invokeAndWait cannot be called on the event dispatch thread, hence the branch. Off
            // that thread it blocks until the insert is done, so the buffer is cleared only
            // afterwards.
            if(!SwingUtilities.isEventDispatchThread()){
                SwingUtilities.invokeAndWait(new Runnable(){
                    public void run() {
                        document.insert(parseBuffer, offset,finalName);
                    }
                });
            } else {
                document.insert(parseBuffer, offset, finalName);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
        // Cleared only after the insert completed without error.
        parseBuffer.clear();
        offset +=(document.getLength() - insertedPortion);
    }


    protected void pushCharacterStyle() {
        charAttributeStack.push(charAttr.copyAttributes());
    }


    /**
     * Restores the last snapshot. An empty stack leaves charAttr unchanged.
     */
    protected void popCharacterStyle() {
        if( ! charAttributeStack.empty() ) {
            charAttr = (MutableAttributeSet)charAttributeStack.peek();
            charAttributeStack.pop();
        }
    }

    protected void processText(String in ) {
	StringWriter txt = new StringWriter();
	String newText;
        // Names must match exactly. Any other encoding leaves the text unchanged.
        String encoding = textEncoding.size() == 0 ? null : (String)textEncoding.peek();
        if (encoding != null) {
            if (encoding.equals("UTF-8")) {
                in = new UTF8Encoder().toUnicode(AbstractStringEncoder.xmlDecode(in));
            }
            else if (encoding.equals("shift_JIS")) {
                in = new ShiftJISEncoder().toUnicode(AbstractStringEncoder.xmlDecode(in));
            }
            else if (encoding.equals("ISO8859-1")) {
                in = AbstractStringEncoder.xmlDecode(in);
            }
        }

        String style = (String)charAttr.getAttribute("style");
        // Assumes the text carries wrapper characters. Subscript drops one leading and one
        // trailing character, so a 5-character input keeps indices 1 to 3. Superscript drops two
        // leading characters and one trailing.
        if (style != null && style.startsWith("_subscript")) {
            in = in.substring(1, in.length() - 1);
        }
        else if (style != null && style.startsWith("_superscript")) {
            in = in.substring(2, in.length() - 1);
        }

	// Each newline flushes the pending text and starts a new TEXT_SEGMENT. The newline itself is
	// not added as content.
	for (int i=0;
	     i<in.length();
	     i++ ) {
	    if (in.charAt(i) == '\n') {
		newText = txt.toString();
		if (newText.length() > 0) {
		    char txtArr[] = new char[newText.length()];
		    newText.getChars(0, newText.length(), txtArr, 0);
		    addContent(txtArr, 0, txtArr.length);
		}
		closeBlock(WorksheetTag.TEXT_SEGMENT);
		openBlock(WorksheetTag.TEXT_SEGMENT, new SimpleAttributeSet());
		txt = new StringWriter();
	    } else{
                txt.write(in.charAt(i));
            }
	}
	
	newText = txt.toString();
	if (newText.length() > 0) {
	    char txtArr[] = new char[newText.length()];
	    newText.getChars(0, newText.length(), txtArr, 0);
	    addContent(txtArr, 0, txtArr.length);
	}
    }

}
