package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiNamedWriter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The <code>WmiExportFormatter</code> provides a homogenous interface for
 * any type of document export. Sub-classes should make appropriate overrides
 * to generate the desired output format. This class is <code>abstract</code>
 * to ensure that API clients never use it directly.
 * <P>
 * <TABLE ALIGN="center" BORDER="1" BGCOLOR="black" CLASS="nonstandard">
 * <TR BGCOLOR="white"><TD>
 * <EM>Warning: Serialized objects of this class will not be compatible with
 * future Tallezo releases. The current serialization support is appropriate
 * for short term storage or RMI between applications running the same
 * version of Tallezo classes. Future releases of Tallezo classes will
 * provide support for long term persistence.</EM>
 * </TD></TR>
 * </TABLE>
 */
public abstract class WmiExportFormatter {

    /**
     * A successful format.
     */
    public static final int FORMAT_SUCCESS = 0;

    /**
     * An error occured during format.
     */
    public static final int FORMAT_FAILURE = -1;

    /**
     * The format was cancelled or aborted.
     */
    public static final int FORMAT_CANCEL = -2;

    /**
     * Created on the first registration. Null means no observer has been registered yet.
     */
    private List<WmiFormatObserver> observers;

    private Writer writer;
    /**
     * Created on the first pushWriter. Each entry is the writer that was current before a push,
     * which may be null.
     */
    private Stack<Writer> writerStack;
    /**
     * Set in beginFormat. Cleared in endFormat unless resetRootModelAtEnd returns false.
     */
    protected WmiModel rootModel;
    /**
     * Null means text is written unencoded. Cleared at the end of every format, so an encoder set
     * through setEncoder lasts for one format call only.
     */
    private AbstractStringEncoder encoder = null;
    
    private boolean clipboardAction = false;
    private boolean noViewExport = false;
    
    private boolean processingDocumentBlock = false;

    /**
     * Construct an empty <code>WmiExportFormatter</code>.
     */
    protected WmiExportFormatter() {
    }

    /**
     * Flush the internal buffer to the associated <code>Writer</code>, if any.
     * @throws IOException
     */
    protected void flushBuffer() throws IOException {
        // The writer is null outside a format call, so flushing then does nothing.
        if (this.writer != null) {
            this.writer.flush();
        }
    }

    /**
     * Get the <code>Writer</code> associated with this formatter. The
     * <code>Writer</code> is valid only during the <code>format()</code>
     * call.
     *
     * @return The associated <code>Writer</code>
     */
    public Writer getWriter() {
        return this.writer;
    }

    /**
     * Notify the <code>WmiExportFormatter</code> that a format operation is
     * starting. This call is made by the main {@link #format(Writer, WmiModel)}
     * call to inject properties into the formatter. <B>Warning:</B> sub-classes
     * must call the <code>super</code> method when overriding this method.
     * 
     * @param writer
     *            The <code>Writer</code> associated with the formatter. This is
     *            the buffer to get the exported output.
     * @param model
     *            The root <code>WmiModel</code>.
     * @exception WmiFormatException
     *                The exception is thrown if validation of the properties
     *                fails for any reason.
     * @see #endFormat(boolean)
     */
    protected void beginFormat(Writer writer, WmiModel model) throws WmiFormatException, WmiNoReadAccessException {
		// Argument checks come before the lock check, so misuse fails before the model lock is
		// consulted.
		if (model == null) {
			throw new NullPointerException("model is null");
		}
		if (writer == null) {
			throw new NullPointerException("writer is null");
		}

		// lock type 1 or 2 grants read access
		if (!WmiModelLock.hasLock(model, 1) && !WmiModelLock.hasLock(model, 2)) {
			// Thrown before the try block in format, so endFormat does not run and the formatter
			// state is left untouched.
			throw new WmiNoReadAccessException(model);
		}
			
		// initialize the ivars
		this.writer = writer;

	    // The writer and root are assigned only after every check has passed.
	    this.rootModel = model;
	}

    /**
     * Notifies the <code>WmiExportFormatter</code> that the format operation
     * is ending. This call is made by the main {@link #format(Writer, WmiModel)}
     * call. <B>Warning:</B> sub-classes must call the <code>super</code>
     * method when overriding this method.
     * @param keepWriterOpen <CODE>true</CODE> if the writer associated with
     * this formatter should remain open after exiting.
     * @throws IOException if an IO exception occurs while flushing the writer(s)
     * @see #beginFormat(Writer, WmiModel)
     */
    protected void endFormat(boolean keepWriterOpen) throws IOException {

    	// Every pushWriter must be matched by popWriter before the format ends. This is checked
    	// only when assertions are enabled.
    	assert (writerStack == null || writerStack.isEmpty()) : "writers remaining on writer stack";
		try {
			// Flush comes before close. The finally block clears the session fields even if flush
			// or close throws.
			this.flushBuffer();
			if(!keepWriterOpen) {
				// The writer is kept open when it is borrowed from another formatter through
				// formatUsingExistingWriter, so its owner can keep writing.
				writer.close();
			}
		} finally {
			// Set the cache values to null.
			// The actual object references are valid only during the format call.
			writer = null;
			// With the encoder cleared, the next format falls back to createDefaultEncoder unless
			// setEncoder is called first.
			encoder = null;
			if (resetRootModelAtEnd()) {
			    rootModel = null;
            }
		}
    }

    /**
     * Determines whether the root model should be set to <CODE>null</CODE> at
     * the end of a format session. The base class always does this. Sub-classes
     * can override this method to change the behavior.
     * @return Whether to set the root model to <CODE>null</CODE>.
     */
    protected boolean resetRootModelAtEnd() {
        // Sub-classes that return false keep the root model reachable after the format has ended.
        return true;
    }

    /**
     * Get the root <code>WmiModel</code>. This <code>WmiModel</code>
     * can only be accessed during the <code>format(WmiModel)</code> call.
     *
     * @return The root <code>WmiModel</code>.
     */
    protected final WmiModel getRootModel() {
        return this.rootModel;
    }
    
    /**
     * @return The name of the file associated with the given Writer
     */
    public String getFilename() {
    	// Null unless the current writer is a WmiNamedWriter. It is also null outside a format
    	// call.
    	String filename = null;
    	
    	if (this.writer instanceof WmiNamedWriter) {
    		filename = ((WmiNamedWriter)this.writer).getFilename();
    	}

    	return filename;
    }

    /**
     * Get the <CODE>AbstractStringEncoder</CODE> used by this formatter.
     * @return The <CODE>AbstractStringEncoder</CODE> used by this formatter.
     */
    protected final AbstractStringEncoder getEncoder() {
        return this.encoder;
    }

    /**
     * Sets the <CODE>AbstractStringEncoder</CODE> to use for the next
     * formatting request. <P>
     * Note: If this formatter does not support encoding, an encoder will
     * not be set.
     * @param enc The encoder to use for the formatter
     */
     public final void setEncoder(AbstractStringEncoder enc) {
         // The call is silently ignored when canSetEncoder is false, and any previous encoder
         // stays in place.
         if (this.canSetEncoder()) {
             this.encoder = enc;
         }
     }

     /**
      * Creates the default <CODE>AbstractStringEncoder</CODE> for this
      * formatter. This is called from {@link #format(Writer, WmiModel)} if an
      * encoder has not already been set via {@link #setEncoder(AbstractStringEncoder)}.
      * @return the default <CODE>AbstractStringEncoder</CODE> for this
      * formatter. Or <CODE>null</CODE> if no encoder should be used.
      */
     protected AbstractStringEncoder createDefaultEncoder() {
         // May return null, in which case text is written without encoding.
         return RuntimeLocale.getExportEncoder();
     }

    /**
     * Method to notify if a given formatter can use a unicode string encoder
     * @return the appropriate boolean value
     */
    public abstract boolean canSetEncoder();

    /**
     * Prompt the user to set formatter specific options. In enforceable, the
     * user can cancel the query via UI components. A best-effort attempt is
     * made to support non-interactive use (such as the Web), but it is the
     * responsibility of the caller to determine whether these means are
     * available and/or to verify that the user preferences are readible
     * from a desktop application.
     * @return <CODE>true</CODE> if the user has changed options
     */
    public boolean setOptions() {
        return true;
    }

    /**
     * Convenience method to get the document of the root model.
     *
     * @return The <code>WmiMathDocumentModel</code> associated with the
     *         root model or <code>null</code> if none exists.
     */
    public final WmiMathDocumentModel getDocument() {
        // Only valid between beginFormat and endFormat. Outside that window rootModel is null and
        // this throws NullPointerException.
        return this.rootModel.getDocument();
    }

    /* ***
     * Code to handle the error/exception processing
     */

    /**
     * This method wraps an exception in a <code>FormatException</code>
     * and then throw it, so all exceptions can propagate to the caller
     * of the format method.
     *
     * @param e The exception to wrap in a <code>FormatException</code>.
     * @throws WmiFormatException
     */
    protected final void throwFormatException(Exception e) throws WmiFormatException {
        e.printStackTrace();
        // Only the string form of the exception becomes the message, together with the current
        // writer.
        throw new WmiFormatException(e.toString(), this.writer);
    }
    
    /**
     * Pushes the current writer onto the writer stack and sets the given writer
     * as the current writer.
     * @param writer the writer to set as the current writer.
     */
    public final void pushWriter(Writer writer) {
        if (this.writerStack == null) {
            this.writerStack = new Stack<Writer>();
        }
        // The current writer is pushed even when it is null, and popWriter restores exactly what
        // was pushed.
        this.writerStack.push(this.writer);
        this.writer = writer;
    }
    
    /**
     * Pops the current writer off the writer stack and sets the writer that was
     * current before the corresponding <SAMP>pushWriter</SAMP> call was made.
     * @throws IOException if an IO exception occurs
     */
    public final void popWriter() throws IOException {
        if (this.writerStack == null || this.writerStack.isEmpty()) {
            // Thrown when popWriter is called without a matching pushWriter.
            throw new IllegalStateException("writer stack is empty -- can't pop");
        }
        // Popping flushes and closes the writer that was pushed. The writer given to pushWriter is
        // therefore owned by the formatter until it is popped.
        if (this.writer != null) {
            this.writer.flush();
            this.writer.close();
        }
        this.writer = this.writerStack.pop();
    }

    /**
     * Write the root <code>WmiModel</code> to the given <code>Writer</code>.
     *
     * @param writer Write the given model to the <code>Writer</code>.
     * @param model The <code>WmiModel</code> to write to the
     *      <code>Writer</code>.
     * @return The result of the format operation. The return value can be one
     *     of the following values:
     * <TABLE>
     * <TR VALIGN="top"><TH>Value</TH><TH>Description</TH></TR>
     * <TR VALIGN="top">
     * <TD><CODE>FORMAT_SUCCESS</CODE></TD>
     * <TD>The exportation was a success</TD>
     * </TR>
     * <TR VALIGN="top">
     * <TD><CODE>FORMAT_FAILURE</CODE></TD>
     * <TD>The exportation was a failure/error (e.g., some form of model
     *     unsupport). This method should use the assoicated
     *     <code>WmiFormatObserver.modelError</code> method to report the
     *     cause of the failure.</TD>
     * </TR>
     * <TR VALIGN="top">
     * <TD><CODE>FORMAT_CANCEL</CODE></TD>
     * <TD>The exportation was cancelled or aborted, leaving the exported model
     *     in an unknown state.</TD>
     * </TR>
     * </TABLE>
     * @exception WmiFormatException A user recoverable exception occured
     *      during format.
     * @see WmiFormatObserver
     *
     */
    public final int format(Writer writer, WmiModel model) throws WmiFormatException, WmiNoReadAccessException {
    	// This public form always closes the writer once formatting ends.
    	return format(writer, model, false);
    }
    
   /**
     * Write the root <code>WmiModel</code> to the given <code>Writer</code>.
     *
     * @param writer Write the given model to the <code>Writer</code>.
     * @param model The <code>WmiModel</code> to write to the
     *      <code>Writer</code>.
     * @return The result of the format operation. The return value can be one
     *     of the following values:
     * <TABLE>
     * <TR VALIGN="top"><TH>Value</TH><TH>Description</TH></TR>
     * <TR VALIGN="top">
     * <TD><CODE>FORMAT_SUCCESS</CODE></TD>
     * <TD>The exportation was a success</TD>
     * </TR>
     * <TR VALIGN="top">
     * <TD><CODE>FORMAT_FAILURE</CODE></TD>
     * <TD>The exportation was a failure/error (e.g., some form of model
     *     unsupport). This method should use the assoicated
     *     <code>WmiFormatObserver.modelError</code> method to report the
     *     cause of the failure.</TD>
     * </TR>
     * <TR VALIGN="top">
     * <TD><CODE>FORMAT_CANCEL</CODE></TD>
     * <TD>The exportation was cancelled or aborted, leaving the exported model
     *     in an unknown state.</TD>
     * </TR>
     * </TABLE>
     * @param keepWriterOpen <code>true</code> if the writer should be left open 
     * after the format operation completes
     * @exception WmiFormatException A user recoverable exception occured
     *      during format.
     * @see WmiFormatObserver
     *
     */
    private int format(Writer writer, WmiModel model, boolean keepWriterOpen) 
        throws WmiFormatException, WmiNoReadAccessException {
        // beginFormat runs outside the try block. If it throws (null argument or no read lock),
        // endFormat is skipped and the writer is neither flushed nor closed.
        beginFormat(writer, model);
        // An encoder supplied through setEncoder before this call is kept. Otherwise the default
        // is created for this call only.
        if (this.encoder == null) {
            this.encoder = this.createDefaultEncoder();
        }
        // Stays FORMAT_FAILURE if format() throws. Every Exception, checked ones included, is
        // printed and swallowed here; only Errors propagate.
        int result = FORMAT_FAILURE;
        try {
            result = this.format();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs on every path. An IOException while flushing or closing becomes a
                // WmiFormatException, and the result is then never returned.
                this.endFormat(keepWriterOpen);
            } catch (IOException e) {
                this.throwFormatException(e);
            }
        }
        return result;
    }
    
    /**
     * Formats the root <CODE>WmiModel</CODE> via a given second formatter that 
     * uses the same <CODE>Writer</CODE> and <CODE>AbstractStringEncoder</CODE>
     * as the given first formatter
     * 
     * @param f1	The first formatter whose <CODE>Writer</CODE> will be used by
     * 				the second formatter
     * @param f2	The second formatter
     * @param model	The root <CODE>WmiModel</CODE>
     * @return the result of the format operation (FORMAT_SUCCESS, FORMAT_FAILURE, or FORMAT_CANCEL)
     * @exception WmiNoReadAccessException A user hasn't got appropriate rights for reading
     * @exception WmiFormatException A user recoverable exception occured during format.
     */
    protected static int formatUsingExistingWriter(WmiExportFormatter f1, WmiExportFormatter f2, WmiModel model) 
    	throws WmiFormatException, WmiNoReadAccessException {
    	// f2 shares f1's encoder and f1's current writer. f1 must therefore be inside its own
    	// format call, or beginFormat rejects the null writer.
    	if (f2.canSetEncoder()) {
    		f2.setEncoder(f1.getEncoder());
    	}
    	// keepWriterOpen is true, so f2's endFormat flushes but does not close the writer f1 still
    	// owns.
    	return f2.format(f1.writer, model, true);
    }

    /**
     * The actual format method. This is the core method that needs to be
     * implemented, as it performs the actual export.
     *
     * @return The result of the format operation. The return value can be one
     *     of the following values:
     * <TABLE>
     * <TR VALIGN="top"><TH>Value</TH><TH>Description</TH></TR>
     * <TR VALIGN="top">
     * <TD><CODE>FORMAT_SUCCESS</CODE></TD>
     * <TD>The exportation was a success</TD>
     * </TR>
     * <TR VALIGN="top">
     * <TD><CODE>FORMAT_FAILURE</CODE></TD>
     * <TD>The exportation was a failure/error (e.g., some form of model
     *     unsupport). This method should use the assoicated
     *     <code>WmiFormatObserver.modelError</code> method to report the
     *     cause of the failure.</TD>
     * </TR>
     * <TR VALIGN="top">
     * <TD><CODE>FORMAT_CANCEL</CODE></TD>
     * <TD>The exportation was cancelled or aborted, leaving the exported model
     *     in an unknown state.</TD>
     * </TR>
     * </TABLE>
     * @exception WmiFormatException A user recoverable exception occured
     *      during format.
     */
    protected abstract int format() throws WmiFormatException, WmiNoReadAccessException;

    /**
     * Method to determine whether or not hidden models should be exported.
     * @return If the hidden models should be ignored
     */
    protected abstract boolean ignoreHiddenModels();

    /**
     * Called before beginning to process a <CODE>WmiCompositeModel</CODE>. The
     * base class implementation does nothing.
     * @param modelTag the <CODE>WmiModelTag</CODE> of the
     * <CODE>WmiCompositeModel</CODE> being processed
     * @exception IOException if an I/O error occurs
     * @throws IOException
     * @see #writeBinary(String)
     */
    public void openCompositeModel(WmiModelTag modelTag) throws IOException {
    	// do nothing
    }

    /**
     * Called after finishing the processing of a <CODE>WmiCompositeModel</CODE>. The
     * base class implementation does nothing.
     * @param modelTag the <CODE>WmiModelTag</CODE> of the
     * <CODE>WmiCompositeModel</CODE> being processed
     * @exception IOException if an I/O error occurs
     * @throws IOException
     * @see #writeBinary(String)
     */
    public void closeCompositeModel(WmiModelTag modelTag) throws IOException {
        // do nothing.
    }

    /**
     * Append a <SAMP>WmiMathWrapperModel</SAMP> to the output stream.
     * WmiMathWrapperModels can be thought of as leaf elements such that there
     * is a single entry point for all the subclasses of the WmiMathModel type.
     *
     * @param mathModel The element to render to the output
     * @exception IOException If a low level input/output error occurs
     * @throws IOException
     * @see #writeBinary(String)
     */
    public abstract void writeMathModel(WmiMathModel mathModel) throws WmiNoReadAccessException, IOException;

    /**
     * Append a <SAMP>WmiTextModel</SAMP> to the output stream.
     * WmiTextModels can be thought of as leaf elements.
     *
     * @param textModel The element to render to the output
     * @exception IOException If a low level input/output error occurs
     * @throws IOException
     * @see #writeBinary(String)
     */
    public abstract void writeTextModel(WmiTextModel textModel) throws WmiNoReadAccessException, IOException;

    /**
     * Writes an attribute with the given name and value to the output stream.
     * How attributes are written depends on the context. In an XML writer,
     * an attribute would typically be written as:
     * <BLOCKQUOTE><CODE>
     * <I>name</I><B>="</B><I>value</I><B>"</B>
     * </CODE></BLOCKQUOTE>
     * where <SAMP>=</SAMP> and <SAMP>&quot;</SAMP> are the literal characters.
     * In other contexts, such as a text token on a Maple Document Region, the
     * attribute could be written as:
     * <BLOCKQUOTE><CODE>
     * <I>name</I><B>=</B><I>value</I>
     * </CODE></BLOCKQUOTE>
     * @param name The name of the attribute.
     * @param value The value of the attribute.
     * @exception IOException If a low level input/output error occurs
     * @throws IOException
     * @see #writeBinary(String)
     */
    public abstract void writeAttribute(Object name, Object value) throws IOException;

    /**
     * Append an unencoded string to the output stream. The unencoded string
     * will be written verbatim without any character translation. Failure to
     * properly encode some characters used in the text can have the unintended
     * side effect of leaving the output stream in an unpredicatable state.
     *
     * For transparent character transformation see the
     * <SAMP>writeText(String)</SAMP> method.
     *
     * @param text The string to append to the output stream
     * @exception IOException If a low level input/output error occurs
     * @throws IOException
     * @see #writeText(String)
     */
    public final void writeBinary(String text) throws IOException {
        // Writes verbatim with no encoding. The writer is null outside a format call, so this is
        // only usable during format.
        this.writer.write(text);
    }

    /**
     * Append an encoded string to the output stream. The string
     * <SAMP>text</SAMP> will be escaped or transformed as needed to create
     * valid output. This method provides a transparent interface -- the
     * caller should not be required to encode the string in any manner
     * before calling this method.
     *
     * @param text The string to append to the output stream
     * @exception IOException If a low level input/output error occurs
     * @throws IOException
     * @see #writeBinary(String)
     */
    public final void writeText(String text) throws IOException {
        this.writeBinary(this.transformForTextOutput(text));
    }

    /**
     * Hook for format-specific escaping. The default only applies the encoder.
     */
    protected String transformForTextOutput(String text) {
        // do whatever translation is needed for the text, transparent to the
        // user
        return this.encode(text);
    }

    /**
     * Encodes the specified text in the current <CODE>encoder</CODE>
     * @param str the string to encode
     * @return the encoded string, unless the encoder is <CODE>null</CODE>
     * in which case the <CODE>str</CODE> is returned
     * @see #setEncoder(AbstractStringEncoder)
     */
    protected String encode(String str) {
        // Returned unchanged when no encoder is set or shouldEncode says no.
        String theString = str;
        // Use the encoder to generate the encoded string
        if (this.encoder != null && this.shouldEncode(str)) {
            theString = this.encoder.fromUnicode(str);
        }
        return theString;
    }

    /**
     * Determines whether the text should be encoded. The default
     * behavior return true only if the string contains non-ASCII characters.
     * This can be overridden to encode strings with no non-ASCII characters,
     * or conversely to encode only those with no non-ASCII characters.
     */
    protected boolean shouldEncode(String text) {
            // return true if the any character has value greater than "del"
            for (int i = 0; i < text.length(); i++) {
                // we need a non-locale-based low-level 7 vs 8 bit character
                if ('\177' < text.charAt(i)) {
                    // Any character above 127 (octal 177, DEL) counts as non-ASCII. For example,
                    // "x=1" stays unencoded, while "café" is encoded because 'é' is 233.
                    return true;
                }
            }    
        // An empty string or pure 7-bit text is never encoded.
        return false;
    }

    /**
     * Add an observer to the formatter. Observers are used to report status
     * information to the UI layer. This method guarantees to return true.
     * @param observer A new <code>WmiFormatObserver</code> to be notified
     *     of progress and errors
     * @return A convenience result wrapper.
     */
    public boolean registerObserver(WmiFormatObserver observer) {
        // A null observer is ignored. Adding the same observer twice means it is notified twice.
        if (observer != null) {
            if (this.observers == null) {
                this.observers = new ArrayList<WmiFormatObserver>();
            }
            this.observers.add(observer);
        }
        return true;
    }

    /**
     * Notify all observers that a modelError has occured.
     * @param model The <code>WmiModel</code> which incurred the error
     *     or <code>null</code> if there is no such model.
     * @param info Additional information which further characterizes the
     *     error.
     */
    public void reportModelError(WmiModel model, Object info) {
        if (this.observers != null) {
            // Observers are notified in registration order.
            for (int i = 0; i < this.observers.size(); i++) {
                WmiFormatObserver observer = this.observers.get(i);
                observer.modelError(model, info);
            }
        }
    }

    /**
     * Report the fact the format has begun.
     */
    protected void reportFormatBegin() {
        if (this.observers != null) {
            for (int i = 0; i < this.observers.size(); i++) {
                WmiFormatObserver observer = this.observers.get(i);
                // getDocument needs the root model, so this may only be called during format.
                observer.formatBegin(this.getDocument());
            }
        }
    }

    /**
     * Report the fact the format has ended.
     */
    protected void reportFormatEnd() {
        if (this.observers != null) {
            for (int i = 0; i < this.observers.size(); i++) {
                WmiFormatObserver observer = this.observers.get(i);
                observer.formatEnd(this.getDocument());
            }
        }
    }

    /**
     * Report that the model being exported has an unknown <CODE>WmiModelTag</CODE>.
     * It is up to the caller to determine what to do if this method is called
     * for the given model.
     * @param model the <CODE>WmiModel</CODE> being exported that has an unknown
     * tag
     */
    protected void reportUnrecognizedTag(WmiModel model) {
        if (this.observers != null) {
            for (int i = 0; i < this.observers.size(); i++) {
                WmiFormatObserver observer = this.observers.get(i);
                observer.unrecognizedModelTag(model);
            }
        }
    }

    /**
     * Builds a detached view for export. documentView must be non-null. Returns null when there is
     * no view factory. Composite models get a view directly under the document view, and leaves
     * get one inside a paragraph view.
     */
    protected WmiView createTemporaryViewForModel(WmiModel model, WmiMathDocumentView documentView) throws WmiNoReadAccessException {
        WmiView view = null;
        WmiViewFactory viewFactory = documentView.getViewFactory();
        
        if (viewFactory != null) {
        	
        	if (model instanceof WmiCompositeModel) {
        		// Create a view for the composite model.
        		
				view = viewFactory.createView(model, documentView);
				
				// Copies the visible canvas offsets from the existing 2D plot view, so the
				// temporary view shows the same region. If the plot has no view, defaults apply.
				if (model.getTag() == PlotModelTag.PLOT_2D) {
                    PlotMainView tempPlotView, copyPlotView;
                    int[] offsets;
                    
                    tempPlotView = (PlotMainView)WmiViewUtil.modelToView(documentView, model, 0);
                    if (tempPlotView != null) {
                    	// Copy the current viewable canvas offsets to the new view so
                    	// they will also be the same when rendered.
	                    offsets = tempPlotView.getCanvasRangeOffsets();
	                    // The cast relies on the factory producing a PlotMainView for PLOT_2D
	                    // models.
	                    copyPlotView = (PlotMainView)view;
	                    copyPlotView.forceCanvasRangeOffsets(offsets[0], offsets[1]);
                    }
        		}
        		
        	} else {
        		// Create an actual view for the model inside a paragraph view.
        		
        		view = createTemporaryLeafView(model, documentView, viewFactory);

        	}
        }

        // The view is laid out here so callers receive a sized view. A null view fails the
        // instanceof test and is returned as is.
        if (view instanceof WmiPositionedView) {
            ((WmiPositionedView)view).layoutView();
        }
        
        return view;
    }
    
    /**
     * Leaf views need a paragraph parent. The nearest WmiParagraphModel ancestor is used, or else
     * a new empty paragraph in the root document.
     */
    private WmiView createTemporaryLeafView(WmiModel model, WmiMathDocumentView documentView, WmiViewFactory viewFactory) throws WmiNoReadAccessException {
        WmiCompositeModel paragraph = null;
        WmiParagraphView  parView   = null;
        WmiView view = null;
        		
        paragraph = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiParagraphModel.class));			
		// Creating a new paragraph uses getDocument, so this path needs a root model, meaning it
		// must run during format.
		paragraph = (paragraph instanceof WmiParagraphModel) ? (WmiParagraphModel)paragraph : new WmiParagraphModel(getDocument());
		parView = new WmiParagraphView((WmiParagraphModel)paragraph, documentView);
		view = viewFactory.createView(model, parView);
		parView.appendView(view);
		
		return view;
	}

	/**
	 * Check to see the formatter is for clipboard action or not.
	 * 
	 * @return true if the formatter is being used for clipboard action
	 */
	public boolean isClipboardAction() {
		return clipboardAction;
	}

	/**
	 * Set the action that the formatter is for clipboard or not.
	 * 
	 * @param clipboardAction true if the formatter is being used for clipboard action. false otherwise.
	 */
	public void setClipboardAction(boolean clipboardAction) {
		this.clipboardAction = clipboardAction;
	}
	
	/**
	 * @return the no-view-export flag
	 */
	public boolean isNoViewExport() {
		return noViewExport;
	}

	/**
	 * @param noViewExport the no-view-export flag
	 */
	public void setNoViewExport(boolean noViewExport) {
		this.noViewExport = noViewExport;
	}
	
	/**
	 * Only stores the flag. Callers are responsible for setting it and clearing it again.
	 */
	public void setProcessingDocumentBlock(boolean isProcessing) {
		processingDocumentBlock = isProcessing;
	}

	public boolean isProcessingDocumentBlock() {
		return processingDocumentBlock;
	}
}
