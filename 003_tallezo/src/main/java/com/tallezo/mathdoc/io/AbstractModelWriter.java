package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.util.WmiNamedWriter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The AbstractModelWriter is the root class for model writers.
 */
public abstract class AbstractModelWriter
{

    /**
     * Created lazily by addListener, so it stays null until the first listener is added; the fire
     * methods check for that.
     */
    private List listeners;

    /**
     * The output stream used to write the model to.
     */
    private Writer writer;

    /**
     * The model node that this writer is currently working on.
     */
    protected WmiModel model;

    /**
     * The current list of output writers. This allows the current writer to be changed while
     * a write is in progress.
     */
    private Stack writerStack;

    /**
     * The #encoder field stores the string encoder used by #encodeIfNeeded. It can only be
     * set through #setEncoder when #supportsEncoding returns true. If it is still null when a
     * write starts, #createDefaultEncoder supplies one. It is cleared when the writer is closed.
     */
    private AbstractStringEncoder encoder;

    /**
     * The #encodingEnabled field stores whether character encoding is enabled.
     *
     * The default value for this field is false.
     */
    private boolean encodingEnabled = false;

    /**
     * Creates a new ModelWriter without a writer.
     */
    protected AbstractModelWriter()
    {
    }

    /**
     * This method flushes the current writer, if there is one.
     *
     * @throws IOException If an error occurs while flushing the model writer stream.
     */
    protected void flushWriter() throws IOException
    {
        // Does nothing outside a write, when no writer is set.
        if (this.writer != null)
        {
            this.writer.flush();
        }
    }

    /**
     * This method must be called before any calls to writeBody(). This method sets values for the
     * model and special writer fields.
     *
     * @param stream The stream to use as a model writer.
     * @param model  The model to write to the stream.
     *
     * @exception WriterException if there is a problem with the writing of the model.
     * @exception WmiNoReadAccessException if we do not have permission to read the model.
     */
    protected void initWriter(Writer stream, WmiModel model) throws WriterException, WmiNoReadAccessException
    {
        if (model == null)
        {
            // Both null checks run before any lock attempt, so bad arguments never touch the
            // model's locks.
            throw new NullPointerException("model is null");
        }
        if (stream == null)
        {
            throw new NullPointerException("writer is null");
        }

        // If neither lock is held, WmiNoReadAccessException is thrown and the writer and
        // model fields keep their previous values.
        if (!WmiModelLock.hasLock(model, WmiModelLock.READ_LOCK) && !WmiModelLock.hasLock(model, WmiModelLock.WRITE_LOCK))
        {
            throw new WmiNoReadAccessException(model);
        }

        // The fields are only assigned once every check has passed.
        this.writer = stream;
        this.model = model;
    }

    /**
     * This method flushes the writer, closes it unless the flag is set, and cleans up
     * the writer state. This method is only called internally at the end of writing.
     * @throws IOException If an error occurs while closing the model writer stream.
     */
    protected void closeWriter(boolean nocloseFlag) throws IOException
    {
        // Every pushWriter must be matched by a popWriter before the write ends. This is only
        // checked when assertions are enabled.
        assert writerStack == null || writerStack.isEmpty()
            :"writers remaining on writer stack";

        try
        {
            // The flush happens even when the stream is kept open, so output from a delegated
            // write reaches the shared stream.
            this.flushWriter();
            if (!nocloseFlag)
            {
                this.writer.close();
            }
        }
        finally
        {
            // Cleared even when the flush or close throws. Because the encoder is dropped, the
            // next write starts from createDefaultEncoder unless setEncoder is called first.
            this.writer = null;
            this.model = null;
            this.encoder = null;
        }
    }

    protected final WmiModel getModel()
    {
        return model;
    }

    protected String getWriterName()
    {
        String filePath = null;

        // Null unless the current writer implements WmiNamedWriter.
        if(this.writer instanceof WmiNamedWriter)
        {
            filePath = ((WmiNamedWriter)this.writer).getFilename();
        }
        return filePath;
    }

    /**
     * Returns the string encoder currently in use, or null if none is set.
     */
    protected final AbstractStringEncoder getEncoder()
    {
        return encoder;
    }

    /**
     * This method allows subclasses to, if they support it, (see #supportsEncoding) to set their
     * string encoder during the writing process.
     *
     * @param encoder The encoder to use during the writing process.
     */
    public final void setEncoder(AbstractStringEncoder encoder)
    {
        // Ignored without error when this writer does not support encoding.
        if (this.supportsEncoding())
        {
            this.encoder = encoder;
        }
    }

    /**
     * Returns the encoder used when no encoder has been set before a write starts.
     * By default this is the encoder of the runtime locale.
     *
     * @return AbstractStringEncoder
     */
    protected AbstractStringEncoder createDefaultEncoder()
    {
        return RuntimeLocale.getExportEncoder();
    }

    /**
     * Returns whether this ModelWriter supports the setting of a string encoder using
     * #setEncoder
     * @see #setEncoder
     * @return true if #setEncoder accepts an encoder.
     */
    public abstract boolean supportsEncoding();

    public final WmiMathDocumentModel getDocument()
    {
        // Only valid during a write. model is null before initWriter and after closeWriter, and
        // then this throws NullPointerException. The fire methods depend on it.
        return model.getDocument();
    }

    /**
     * Prints the exception and rethrows it as a WriterException for the current writer.
     */
    protected final void handleException(Exception e) throws WriterException
    {
        // Always throws, so code after a call to it never runs.
        e.printStackTrace();
        throw new WriterException(e.toString(), this.writer);
    }

    /**
     * This method pushes the current writer onto the stack and replaces it with the
     * given writer.
     */
    public final void pushWriter(Writer newWriter)
    {
        if (this.writerStack == null)
        {
            this.writerStack = new Stack();
        }

        // The current writer may be null; it is pushed and later restored as is.
        this.writerStack.push(this.writer);
        this.writer = newWriter;
    }

    /**
     * This method closes the existing writer and replaces it with the one on top of the stack.
     *
     * @throws IOException if an error occurs while flushing or closing the replaced writer.
     */
    public final void popWriter() throws IOException
    {
        if (this.writerStack == null || this.writerStack.isEmpty())
        {
            throw new IllegalStateException("writer stack is empty -- can't pop");
        }

        if (this.writer != null)
        {
            // The writer being replaced is flushed and closed; the restored writer is left open.
            this.writer.flush();
            this.writer.close();
        }

        this.writer = (Writer)this.writerStack.pop();
    }

    /**
     * Writes the contents of the supplied model onto the given writer and closes
     * the writer afterwards.
     *
     * @param writer The writer to use for the model write.
     * @param model The model to write.
     *
     * @exception WriterException if there is a problem with the writing of the model.
     * @exception WmiNoReadAccessException if we do not have permission to read the model.
     *
     * @return The value returned by #writeBody, or -1 if it failed.
     */
    public final int write2(Writer writer, WmiModel model) throws WriterException, WmiNoReadAccessException
    {
        // The writer is closed after the write, even when writeBody fails.
        return this.writeModel(writer, model, false);
    }

    /**
     * This method will call initWriter(stream) and write out the model contents to the
     * specified stream. If the stream must be left open then the noclose flag should be
     * set to true. Exceptions thrown by #writeBody are printed and not rethrown.
     *
     * @param writer
     * @param model
     *
     * @exception WriterException if there is a problem with the writing of the model.
     * @exception WmiNoReadAccessException if we do not have permission to read the model.
     *
     * @return The value returned by #writeBody, or -1 if it failed.
     */
    private int writeModel(Writer writer, WmiModel model, boolean noclose) throws WriterException, WmiNoReadAccessException
    {
        // A failure here propagates before the try block, so the writer is neither flushed nor
        // closed.
        this.initWriter(writer, model);

        // An encoder set beforehand through setEncoder or delegateWrite is kept; otherwise the
        // default is used.
        if(this.encoder == null)
        {
            this.encoder = this.createDefaultEncoder();
        }

        int numberBytesWritten = -1;
        try
        {
            numberBytesWritten = this.writeBody();
        }
        catch (java.lang.Exception e)
        {
            // Any exception from writeBody, including WriterException, is printed and swallowed;
            // the -1 result signals the failure.
            e.printStackTrace();
        }
        finally
        {
            try
            {
                // An IOException while closing is rethrown as a WriterException by
                // handleException.
                this.closeWriter(noclose);
            }
            catch (IOException e)
            {
                handleException(e);
            }
        }

        return numberBytesWritten;
    }

    /**
     * This method writes the model with the child writer onto the parent's current
     * writer, leaving that writer open. If the child supports encoding it takes over
     * the parent's encoder.
     *
     * @param parent The writer whose current output stream is used.
     * @param child The writer that writes the model.
     * @param model The model to write.
     * @exception WriterException if there is a problem with the writing of the model.
     * @exception WmiNoReadAccessException if we do not have permission to read the model.
     * @return int The value returned by the child's #writeBody, or -1 if it failed.
     */
    protected static int delegateWrite(AbstractModelWriter parent, AbstractModelWriter child, WmiModel model) throws WriterException, WmiNoReadAccessException
    {
        int nwritten = -1;

        // A child that supports encoding always takes the parent's encoder, replacing its own. If
        // the parent has none, the child falls back to createDefaultEncoder inside writeModel.
        if (child.supportsEncoding())
        {
            child.setEncoder(parent.getEncoder());
        }
        // noclose is true, so the parent's stream stays open for the parent; the child's
        // closeWriter still flushes it.
        nwritten = child.writeModel(parent.writer, model, true);

        return nwritten;
    }

    /**
     * This method writes the body of the current model.
     *
     * @exception WriterException if there is a problem with the writing of the model
     * @exception WmiNoReadAccessException if we do not have permission to read the model
     *
     * @return The number of bytes written.
     */
    protected abstract int writeBody() throws WriterException, WmiNoReadAccessException;

    /**
     * This method checks to see if this ModelWriter implementation can write the supplied
     * WmiModel hierarchy.
     *
     * @return true if the WmiModel can be written otherwise, false.
     */
    protected abstract boolean checkModel();

    /**
     * This method writes out master formatting tags for entering a new node.
     *
     * @param type The type of model we are entering.
     * @exception IOException thrown if an IO error occurs writing this model node header
     */
    public void writeBeginModel(WmiModelTag type) throws IOException
    {
        // Does nothing by default.
    }
    public void writeEndModel(WmiModelTag type) throws IOException
    {
        // Does nothing by default.
    }

    /**
     * The same for file-format tags (e.g. ClassicTag), which a writer may override to write them.
     */
    public void writeBeginModel(ModelType type) throws IOException
    {
        // Does nothing by default.
    }
    public void writeEndModel(ModelType type) throws IOException
    {
        // Does nothing by default.
    }

    /**
     * This method will write out the contents of the math model in the format required
     * by this model writer.
     * @param model The model to be exported
     * @throws WmiNoReadAccessException If the current model is locked and can't be read.
     * @throws IOException If there is a problem outputting the model.
     */
    public abstract void writeMathModel(WmiMathModel model) throws WmiNoReadAccessException, IOException;

    /**
     * This method will write out the contents of the text model in the format required
     * by this model writer.
     * @param textModel The model to be exported
     * @throws WmiNoReadAccessException If the current model is locked and can't be read.
     * @throws IOException If there is a problem outputting the model.
     */
    public abstract void writeTextModel(WmiTextModel textModel) throws WmiNoReadAccessException, IOException;

    /**
     * This method is used to write a property to output stream. Writers are allowed
     * to ignore these properties if they please.
     *
     * @param name The unique name of the property.
     * @param value The value of the property.
     *
     * @exception IOException thrown if there is an IO error writing this property
     */
    public abstract void writeProperty(Object name, Object value) throws IOException;

    /**
     * This method encodes the string if needed and writes it to the output stream.
     *
     * Note that this method only encodes the string and cannot be used on raw tags.
     */
    public final void writeEscaped(String output) throws IOException
    {
        this.writeRaw(this.encodeString(output));
    }

    /**
     * This method will write the raw contents of the string into the output stream
     * without encoding it.
     *
     * @param output The raw value to write to the output stream.
     * @throws IOException If there is a problem outputting the model.
     */
    public final void writeRaw(String output) throws IOException
    {
        // Only valid while a writer is set, between initWriter and closeWriter.
        this.writer.write(output);
    }

    /**
     * This method performs the text encoding for the output stream in this function. This method is called
     * by #writeEscaped.
     *
     * @param input The string to encode and return as a new encoded string.
     * @return String The encoded string.
     */
    protected String encodeString(String input)
    {
        String result = this.encodeIfNeeded(input);
        return result;
    }

    /**
     * If an encoder is set and the string contains characters above 0x007f, returns the
     * string as converted by the encoder; otherwise returns the original string.
     *
     * @param input The input string that will be checked and encoded if necessary.
     * @return String The new encoded string or the original string.
     */
    protected String encodeIfNeeded(String input)
    {
        String result = input;

        // Without an encoder, or for a string of ASCII characters only, the input is returned
        // unchanged.
        if (this.encoder != null && this.needsEncoding(input))
        {
            result = this.encoder.fromUnicode(input);
        }
        return result;
    }

    /**
     * This method will determine if the caller needs to encode characters in the string, that is
     * whether it contains characters above 0x007f.
     *
     * @param text The text to check for extended (encoded) characters.
     * @return boolean True if the method needs encoding.
     */
    protected boolean needsEncoding(String text)
    {
        for (int i = 0; i < text.length(); i++)
        {
            // For example, "abc" needs no encoding, while "é" (0xe9) does.
            if (0x7f < text.charAt(i))
            {
                return true;
            }
        }
        return false;
    }

    // ----------------------------------------------------------------------
    // ------------------- LISTENERS FOR SPEC HOOKS -------------------------
    // ----------------------------------------------------------------------

    /**
     * This method can be used to add an export listener to this export writer. This can be
     * used to signal progress for export (or any other reasons).
     */
    public boolean addListener(ModelListener listener)
    {
        if (listener != null)
        {
            if (this.listeners == null)
            {
                this.listeners = new ArrayList();
            }
            this.listeners.add(listener);
        }
        return true;
    }

    /**
     * This method signals to the listeners a model node that
     * has just been written.
     *
     * @param model The just written model node.
     * @param value A writer-specific value associated with the model node.
     */
    public void notifyListeners(WmiModel model, Object value)
    {
        if (this.listeners != null)
        {
            // This is for synchronous fire only.
            for (int i = 0; i < this.listeners.size(); i++)
            {
                ModelListener listener = (ModelListener)this.listeners.get(i);

                listener.onModelValue(model, value);
            }
        }
    }

    /**
     * This is a helper method called internally when writing of the document begins.
     */
    protected void fireBeginModel()
    {
        if (listeners != null)
        {
            // This is for synchronous fire only.
            for (int i = 0; i < listeners.size(); i++)
            {
                ModelListener listener = (ModelListener)listeners.get(i);
                // getDocument needs an active write, so this must run between initWriter and
                // closeWriter.
                listener.onBegin(this.getDocument());
            }
        }
    }

    /**
     * This is a helper method called internally when writing of the document has finished.
     */
    protected void fireEndModel()
    {
        if (listeners != null)
        {
            // This is for synchronous fire only.
            for (int i = 0; i < listeners.size(); i++)
            {
                ModelListener listener = (ModelListener)listeners.get(i);

                listener.onEnd(this.getDocument());
            }
        }
    }
    /**
     * This is a helper method that notifies the listeners of the given model.
     */
    protected void fireModel(WmiModel model)
    {
        if (listeners != null)
        {
            // This is for synchronous fire only.
            for (int i = 0; i < listeners.size(); i++)
            {
                ModelListener listener = (ModelListener)listeners.get(i);
                listener.onModel(model);
            }
        }
    }

    // ----------------------------------------------------------------------
    // ---------------------- VIEW CREATION METHODS -------------------------
    // ----------------------------------------------------------------------

    /**
     * This method creates a view for the given model node using the view factory of
     * the document view. Returns null if the document view has no view factory.
     *
     * @param model The model that needs a view
     * @param view The root view that listeners are attached to; note that this may be an embedded view.
     */
    protected WmiView createView(WmiModel model, WmiMathDocumentView view) throws WmiNoReadAccessException
    {
        WmiView result = null;

        WmiViewFactory provider = view.getViewFactory();
        if (provider != null)
        {
            // Composite and plot models get their views directly; any other
            // model is placed inside a paragraph view.
            if (model instanceof WmiCompositeModel || model instanceof WmiPlotModel)
            {
                // provider.createView is used when the model is a WmiCompositeModel or a PlotModel;
                // any other model goes through createParagraphView.
                result = provider.createView(model, view);
            }
            else
            {
                result = this.createParagraphView(model, view, provider);
            }
        }

        // Positioned views are laid out here.
        if (result instanceof WmiPositionedView)
        {
            ((WmiPositionedView)result).layoutView();
        }

        return result;
    }

    /**
     * This method creates a paragraph view to contain the view that would be
     * built from the model provided in the parameter.
     * @return The view built for the model.
     */
    private WmiView createParagraphView(WmiModel model, WmiMathDocumentView view, WmiViewFactory provider) throws WmiNoReadAccessException
    {
        WmiParagraphView paragraph = null;
        WmiView result;
        WmiParagraphModel container;

        // Reuses the nearest enclosing paragraph, if the model has one.
        WmiCompositeModel parent = WmiModelUtil.findAncestorOfClass(model, WmiParagraphModel.class);
        if (parent instanceof WmiParagraphModel)
        {
            // Use the enclosing text container.
            container = (WmiParagraphModel)parent;
        }
        else
        {
            // Create our own text container because there is no enclosing one.
            container = new WmiParagraphModel(this.getDocument());
        }

        paragraph = new WmiParagraphView(container, view);

        // The view built for the model is returned, not the paragraph view that contains it.
        result = provider.createView(model, paragraph);
        paragraph.appendView(result);

        return result;
    }

    /**
     * Checks whether character encoding is enabled for this document.
     *
     * @return True if encoding is enabled.
     */
    public boolean isEncodingEnabled()
    {
        return this.encodingEnabled;
    }

    /**
     * Sets whether character encoding is enabled for this document.
     *
     * @param encoding - True if encoding should take place. False otherwise.
     */
    public void setEncodingEnabled(boolean encoding)
    {
        this.encodingEnabled = encoding;
    }
}
