package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.kernelresult.KernelErrorResult.FormattedErrorMessage;
import com.tallezo.client.kernelresult.KernelRedirectResult.Redirector;
import com.tallezo.client.prettyprinter.TTYFormatter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * Redirects events from the kernel
 * to various components for formatting or processing.
 *
 */
public class RedirectedKernelListener extends KernelAdapter {

    /** The index of the child that we're trying to display in a
     * Display2D call for PDF/HTML strings.
     */
    public static final int DISPLAY_DAG_CHILD_INDEX = 0;

    /**
     * Child 0 of a function dag holds the function name, which is where the modulename attribute
     * is searched for.
     */
    private static final int FUNCTION_NAME_INDEX = 0;
    private static final String MODULE_NAME_ATTR = "modulename";
    public static final String TYPESET_PACKAGE = "Typesetting";

    /** The index of the child that we're trying to display in a
     * Display2D call for Semantic data.
     */
    public static final int SEMANTIC_DAG_CHILD_INDEX =  1;

    protected KernelListener parent;
    protected Redirector redirector;
    protected KernelConnection connection;
    // lazily initialized line separator
    private static String EOL = null;

    /**
     * Constructs a new RedirectedKernelListener. This listener
     * invokes the methods of the delegate Redirector upon receiving
     * events from the kernel.
     *
     * @param redirector The Redirector that the events will be
     * propagated to.
     */
    public RedirectedKernelListener(KernelConnection connection, Redirector redirector) {
        // The parent stays null until setParentListener is called; nothing in this class reads it
        // except getParentListener.
        this.redirector = redirector;
        this.connection = connection;
    }

    /**
     * Sets the parent of this listener.
     *
     * @param parent The parent KernelListener to be used.
     */
    public void setParentListener(KernelListener parent) {
        this.parent = parent;
    }

    /**
     * Writes user input to the redirector.  Used in line editing mode.
     *
     * @param str The editing state that is to be written.
     */
    public void writeInput(String str) {
        try {

            // Try to prefix an input line with the appropriate prompt
            KernelInterfaceProperties props = connection.getInterfaceProperties();
            String prompt = null;

            if (props != null) {
                prompt = (String)props.getValue("prompt");
            }

            // With no interface properties or no prompt value, the input is written without a
            // prefix. Each line ends with the platform line separator.
            redirector.writeString((prompt != null ? prompt : "") + str + getEOL());
        } catch (IOException x) {
            // Write failures are printed and swallowed, so the caller gets no signal that the
            // input line was lost.
            x.printStackTrace(System.err);
        }
    }

    /**
     * Private method that pulls out the line separator from the current system.
     *
     * @return The line separator.
     */
    private String getEOL() {
        // The separator is read once and then reused for every later call.
        if (EOL == null) {
            EOL = System.getProperty("line.separator");
        }

        return EOL;
    }

    /**
     * Processes a TEXT event from the kernel.
     *
     * @return boolean true if the listener has completely processed
     * the event. If false is returned then the default processText()
     * should be invoked.
     */
    public boolean processText(KernelEvent evt) {
        try {
            // Returns true even when the write fails, so the default processText() never runs for
            // this event.
            redirector.writeString(evt.getText());
        } catch (IOException x) {
            x.printStackTrace(System.err);
        }

        return true;
    }

    /**
     * Processes a CHAR event from the kernel.
     *
     * @return boolean true if the listener has completely processed
     * the event. If false is returned then the default processChar()
     * should be invoked.
     */
    public boolean processChar(KernelEvent evt) {
        try {
            redirector.writeString(evt.getText());
        } catch (IOException x) {
            x.printStackTrace(System.err);
        }

        return true;
    }

    /**
     * Processes a ERROR event from the kernel.
     *
     * @return boolean false since the default error display is used.
     */
    public boolean processError(KernelEvent evt) {
        try {
            // Any failure while parsing or writing is printed rather than propagated. The method
            // returns false either way, so the default error display also runs.
            FormattedErrorMessage error = KernelErrorResult.parseErrorMessage(evt);
            String errstr = "Error: " + error.getText();

            redirector.writeString(errstr);
            redirector.writeString("\n");
        } catch (Exception x) {
            x.printStackTrace(System.err);
        }

        return false;
    }

    /**
     * Processes a WARNING event from the kernel.
     *
     * @return boolean false since the default warning display is used.
     */
    public boolean processWarning(KernelEvent evt) {
        try {
            // Same handling as processError, with a Warning prefix. Returning false lets the
            // default warning display run as well.
            FormattedErrorMessage error = KernelErrorResult.parseErrorMessage(evt);
            String errstr = "Warning: " + error.getText();

            redirector.writeString(errstr);
            redirector.writeString("\n");
        } catch (Exception x) {
            x.printStackTrace(System.err);
        }

        return false;
    }

    /**
     * Processes a REALMATH event from the kernel.
     *
     * @return boolean true if the listener has completely processed
     * the event. If false is returned then the default processRealMath()
     * should be invoked.
     */
    public boolean processRealMath(KernelEvent evt) {
        try {

            Dag dag = evt.getDag();
            boolean foundDisplay2DDag = false;

            // This code is meant to handle the PDF/HTML errors when exporting to text.
            // Almost every Display2D dag in the console will have Garbage as a first child.
            if (dag.getType() == 29 && dag.getLength() == 2) {
                // Only a type 29 dag with exactly two children is checked. If its first child is
                // Garbage, the dag is taken as a Display2D result.
                Dag garbageSearchDag = dag.getChild(DISPLAY_DAG_CHILD_INDEX);
                if (DagUtil.isGarbage(garbageSearchDag)) {
                    foundDisplay2DDag = true;

                } else if (dag != null) {

                    // we may be getting an Error(Typesetting:-Display2D(...))
                    Dag searchDag = dag;
                    if (dag.getType() == 29 && dag.getLength() == 1) {
                        searchDag = dag.getChild(0);
                    }

                    // look for a function from the Typesetting package
                    if (searchDag.getType() == 18) {
                        final Dag functionName = searchDag.getChild(FUNCTION_NAME_INDEX);
                        final Dag moduleNameAttr = DagUtil.searchForAttribute(functionName, MODULE_NAME_ATTR);
                        // A function without a modulename attribute, or from any module other than
                        // Typesetting, is not treated as Display2D.
                        if (moduleNameAttr != null && moduleNameAttr.getData().equals(TYPESET_PACKAGE)) {
                            foundDisplay2DDag = true;
                        }
                    }
                }
            }
            // For a Display2D result, the semantic child (index 1) replaces the whole dag, but
            // only when that child is a one-element list. Otherwise the original dag is kept.
            if (foundDisplay2DDag) {
            	
            	// Set dag to same as we see on input of Display2D
            	Dag semanticDag = dag.getChild(SEMANTIC_DAG_CHILD_INDEX);
            	if (DagUtil.isOneElementList(semanticDag)) {
            		dag = semanticDag.getChild(0);
            	}
            }

            // The default case would be to just write out evt.getText() (which we'll do if
            // anything unexpected happens)
            switch ((Integer) connection.getInterfaceProperties()
                                        .getValue("prettyprint")) {
                // The prettyprint property must be present as an Integer. Only IOException is
                // caught below, so a missing value escapes this method. Mode 0 and unknown modes
                // write the raw event text, so the dag rewriting above affects only modes 1 to 3.
                case 0:
                default:
                    redirector.writeString(evt.getText());
                    break;

                // In the case we have TTY, Linear or Noun, we pretty-print the Dag
                case 1:
                case 2:
                case 3:

                    // A new formatter and writer are created for each event, so no buffered text
                    // carries over between events.
                    TTYFormatter formatter = new TTYFormatter();

                    // Create a Writer that's going to direct its output to the
                    // redirector
                    TTYWriter writer = new TTYWriter(redirector);
                    
                    // Printslash display data is extracted first and normalized afterwards, so the
                    // formatter always receives a normalized dag.
                    dag = DagUtil.getDisplayDataFromPrintslash(dag);
                    dag = DagBuilder.normalize(dag);
                    
                    // Closing the writer closes the TTYStream, which sends the buffered remainder
                    // to the redirector. Without this, up to 3999 chars would never be written.
                    formatter.display(dag, writer);

                    // Just to be sure, explicitly flush the text writer provided.
                    // Since it's not a true writer, there's no guarantee
                    // that the output will actually be written without flushing.
                    // In addition, close the writer.
                    writer.close();

            }

            // A line separator follows every REALMATH output, whichever mode produced it.
            redirector.writeString(getEOL());
        } catch (IOException x) {
            x.printStackTrace(System.err);
        }

        // Returns true even after a write failure, so the default processRealMath() never runs.
        return true;
    }

    /**
     * Returns the parent KernelListener that this listener
     * receives all events from.
     *
     * @return KernelListener The parent KernelListener that this
     * listener will route events to. May be null if no such
     * parent is set.
     */
    public KernelListener getParentListener() {
        return parent;
    }

    /**
     * Returns the Redirector associated with this listener.
     *
     * @return Redirector Redirector associated with this listener.
     */
    public Redirector getRedirector() {
        return redirector;
    }

    /**
     * A trivial PrintWriter implementation. Sends its output to
     * a delegate TTYStream instance.
     */
    private static class TTYWriter extends PrintWriter {
        /**
         * Creates a new TTYWriter instance. The instance
         * will direct its output to a delegate TTYStream instance.
         *
         * @param redirector Redirector that the TTYStream
         * delegate direct its output to.
         */
        private TTYWriter(Redirector redirector) {
            // With autoFlush off, text reaches the redirector only when the 4000-char buffer
            // fills, on flush, or on close.
            super(new TTYStream(redirector), false);
        }
    }

    /**
     * An OutputStream that delays writing output to the Redirector.
     * Output is written when the buffer is full, or when the stream is
     * flushed.
     */
    private static class TTYStream extends OutputStream {
        /**
         * How much text to accumulate in the local buffer
         * before flusing.
         */
        private static final int BUFFER_SIZE = 4000;

        /**
         * Where the data in the buffer starts
         */
        private int offset;

        /**
         * Buffer of encoded bytes. Data is writtent to the redirector
         * buffer is full or if the stream is flushed
         */
        private byte[] buffer;

        /**
         * Decodes the bytes the PrintWriter encoded with the default charset.
         */
        private CharsetDecoder decoder = Charset.defaultCharset().newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);

        /**
         * The Redirector instance that we want to direct our output to.
         */
        private Redirector redirector;

        /**
         * Constructs a new TTYStream.
         *
         * @param redirector The Redirector that the buffered output
         * should be directed to.
         */
        private TTYStream(Redirector redirector) {
            this.redirector = redirector;

            // Allocate/initialize the buffer
            buffer = new byte[BUFFER_SIZE];
            // offset is both the count of buffered chars and the next index to write.
            offset = 0;
        }

        /**
         * Delagates the actual writing to the redirector. (The flush()
         * method is too generic - we may be called from the superclass's
         * flush() method.
         *
         * @throws IOException Possible IOError from the Redirector that
         * the data is written to.
         */
        public void update() throws IOException {
            // An empty buffer still produces a call with an empty string. The bytes of a character
            // split at the end of a full buffer are kept for the next call.
            ByteBuffer in = ByteBuffer.wrap(buffer, 0, offset);
            CharBuffer out = CharBuffer.allocate(offset);
            decoder.decode(in, out, false);
            out.flip();
            redirector.writeString(out.toString());
            offset = in.remaining();
            System.arraycopy(buffer, in.position(), buffer, 0, offset);
        }

        /**
         * Closes the stream, flushing all buffers.
         */
        public void close() {
            try {
                // Close only flushes. The buffer stays usable, and a flush failure is printed, not
                // thrown.
                flush();
            } catch (IOException x) {
                x.printStackTrace();
            }
        }

        /**
         * Flushes the buffer by sending its contents to the Redirector.
         *
         * @throws IOException Possible IOError from the Redirector that
         * the data is written to.
         */
        public void flush() throws IOException {
            // OutputStream.flush() does nothing, so update() does all the work.
            super.flush();
            update();
        }

        /**
         * Writes an int to the buffer.
         *
         * @throws IOException When writing to a real OutputStream instance,
         * this can throw one of its many IOErrors. In this implementation,
         * the current implementation of the update() method can throw
         * an IOException, so that needs to be handled as well.
         */
        public void write(int c) throws IOException {
            // The buffer is sent as soon as it reaches 4000 chars, so offset is always below
            // BUFFER_SIZE before a store and the index stays in range.
            buffer[offset++] = (byte)c;
            if (offset == BUFFER_SIZE) {
                update();
            }
        }
    }
}
