package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.RedirectedKernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.util.Slashifier;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

/**
 * The result of a Maple 'start'/'stop' redirection info sent from the kernel.  This
 * event is used by the view to know what to do with the redirected stream text.
 */
public class KernelRedirectResult extends AbstractKernelResult {
    /**
     * Constructs a KernelRedirectResult
     */
    public KernelRedirectResult() {
        // 6 marks a redirection start or stop.
        super(6);
    }

    /**
     * Reads a KernelRedirectResult from an InputStream and returns
     * it to a KernelListener object.
     *
     * @param is the InputStream to read from.
     * @param listener the KernelListener to send the KernelEvent to.
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        KernelEvent result = readDotm(is, listener);
        // Tags the event with the "REDIRECT" stream name.
        if (result != null) {
            result.setStreamName("REDIRECT");
        }
        return result;
    }

    /**
     * Fire an event that is a redirect
     *
     * @param listener {@inheritDoc} 
     * @param event {@inheritDoc} 
     * @return {@inheritDoc} 
     */
    @Override
    public boolean fireEvent(KernelListener listener, KernelEvent event) {
        return listener.processRedirect(event);
    }

    /**
     * Creates a default RedirectedKernelListener so that users wouldn't
     * need to implement a fresh KernelListener if all they wanted to
     * do was simply write out redirected information to a file.
     *
     * @param kp the <code>KernelConnection</code> for this redirected listener
     * @param redirector the <code>Redirector</code> object that contains needed information to write
     *            the appropriate <code>KernelEvent</code> objects to a file.
     * @return a new <code>RedirectedKernelListener</code>
     * @see RedirectedKernelListener
     */
    public static RedirectedKernelListener createDefaultRedirectedKernelListener(KernelConnection kp, Redirector redirector) {
        return new RedirectedKernelListener(kp, redirector);
    }

    /**
     * Parse a redirection result.
     * @param kernelID the id of the kernel the redirection belongs to.
     * @param event the KernelEvent to use.
     * @return the redirector information needed from this trip to the kernel.
     */
    public static Redirector parseKernelRedirectResult(int kernelID, KernelEvent event) {
        // Construction opens the named file or ends redirection as a side effect. Any failure is
        // reported back to the kernel.
        return new Redirector(kernelID, event);
    }

    /**
     * Generic class for redirection within the GUI.  It contains the information needed to write
     * to the proper file from Java
     */
    public static class Redirector {
        /**
         * A flag that indicates that this redirected listener is in the
         * process of closing redirection.
         */
        public static final int REDIRECT_MODE_CANCELLED = 0;
        /**
         * This is an alias for the cancelled state.  Useful for readability if
         * wanting to sense if the Redirector is actively redirecting information or
         * not.
         */
        public static final int REDIRECT_MODE_INACTIVE = REDIRECT_MODE_CANCELLED;
    /**
     * A flag that indicates that we are to overwrite any current file.
     */
    public static final int REDIRECT_MODE_OVERWRITE  = 1;
    /**
     * A flag that indicates that we are to append to the current file.
     */
    public static final int REDIRECT_MODE_APPEND     = 2;

        /**
         * A flag that indicates that the requested filename, which is in the second
         * argument of the event, is being overwritten.
         */
        public static final int REDIRECT_ARGUMENT_OVERWRITE = 0;

        /**
         * A flag that indicates that the requested filename, which is in the second
         * argument of the event, is being appended to.
         */
        public static final int REDIRECT_ARGUMENT_APPEND    = 1;

        /**
         * The filename as indicated by the redirect command in Maple
         */
        protected String filename;
        /**
         * Actually do the kind of redirect that is requested by the
         * second argument of a redirection request from the kernel.
         */
        protected int redirectMode;
        /**
         * The file to write to.
         */
        private FileWriter file;

        /**
         * The id of the kernel that this redirector has a relation to
         */
        private int kernelID;

        /**
         * Creates a Redirector that is, by default, cancelled in
         * redirection mode.  Notably, the filename will be null.
         */
        private Redirector() {
            // Unused by the shown code; yields an inactive Redirector with no file.
            this.redirectMode = REDIRECT_MODE_CANCELLED;
            this.filename = null;
            this.file = null;
        }

        /**
         * Creates a Redirector that is to start or stop redirection.
         *
         * @param kernelID the id of the kernel the redirection belongs to.
         * @param event the KernelEvent to use for reading the redirection info.
         */
        protected Redirector(int kernelID, KernelEvent event) {
            try {
                this.kernelID = kernelID;

                Dag root = event.getDag();
                Dag filenameDag, redirectModeDag;

                this.filename = null;
                // Any other shape leaves filename null and redirectMode at its default 0, which is
                // REDIRECT_MODE_CANCELLED.
                if ((root.getType() == 29) && (root.getLength() >=2)) {
                    filenameDag = root.getChild(0);
                    redirectModeDag = root.getChild(1);

                    this.filename = (filenameDag != null) ? filenameDag.getData() : null;
                    // An empty filename is treated as no filename, which stops redirection.
                    if ((this.filename != null) && (this.filename.length() == 0)) {
                        this.filename = null;
                    }

                    // A missing mode child reads as 0, which maps to overwrite below. Non-numeric
                    // data throws and ends in the catch block.
                    this.redirectMode = (redirectModeDag != null) ? Integer.parseInt(redirectModeDag.getData()) : 0;

                    // Kernel values 0 and 1 map to mode constants 1 and 2. Any other value
                    // cancels.
                    if (this.redirectMode == REDIRECT_ARGUMENT_OVERWRITE) {
                        this.redirectMode = REDIRECT_MODE_OVERWRITE;
                    } else if (this.redirectMode == REDIRECT_ARGUMENT_APPEND) {
                        this.redirectMode = REDIRECT_MODE_APPEND;
                    } else {
                        this.redirectMode = REDIRECT_MODE_CANCELLED;
                        this.filename = null;
                    }
                }

                if (this.filename != null) {
                    // filename already equals the argument here, so openFile does not close a
                    // previous writer on this path.
                    openFile(this.filename);
                } else {
                    finishRedirector();
                }

            } catch (Exception e) {
                // The name is captured before finishRedirector sets filename to null. If it was
                // never set, the text is "null".
                String s = "" + this.filename;
                // if we get to this point, we have to send a message to the kernel indicating
                // that we were unable to write to a file.
                finishRedirector();
                // The failure is reported by having the kernel evaluate an ERROR(...) statement,
                // with the event's source as the listener.
                KernelProxy.getInstance().urgentInternalEvaluate(kernelID,
                                                                 event.getSource(),
                                                                 createErrorMessage(s),
                                                                 MapleNumbers.MRF_MapleEvaluateTextToDotm);
            }
        }

        /**
         * Creates the error message to send to the kernel for evaluation.
         * @param filename the name of the file that could not be opened.
         * @return the text of the error message.
         */
        private String createErrorMessage(String filename) {
            // For a name n, this builds ERROR("cannot open file \"n\" to write to"): with n passed
            // through Slashifier.slashify. The escaped quotes keep n inside the string literal.
            StringBuffer eText = new StringBuffer();
            eText.append("ERROR(\"");
            eText.append("cannot open file \\\"");
            eText.append(Slashifier.slashify(filename));
            eText.append("\\\" to write to");
            eText.append("\"):");
            return eText.toString();
        }

        /**
         * Terminate redirection mode.  This will terminate redirection state of
         * the kernel proxy, as well as clean up any remaining file resources.
         */
        private void finishRedirector() {
            // closeFile runs first. If it throws, the fields and the proxy's listener are left as
            // they were.
            try {
                closeFile();
                this.filename = null;
                this.file = null;
                this.redirectMode = REDIRECT_MODE_CANCELLED;

                // Stopping redirection also detaches the redirected listener for this kernel.
                KernelProxy.getInstance().setRedirectedListener(this.kernelID, null);
            } catch (Exception e) {
                // file I/O can throw an exception here, so just skip it if it happens
            }
        }

        /**
         * @return <code>true</code> if this <code>Redirector</code> has been
         *            set to cancel redirections
         */
        public boolean isCancelled() {
            return redirectMode == REDIRECT_MODE_CANCELLED;
        }

        /**
         * @return <code>true</code> if this <code>Redirector</code> is currently
         *            set to redirection mode.
         */
        public boolean isActive() {
            // Both overwrite and append count as active.
            return redirectMode != REDIRECT_MODE_CANCELLED;
        }

        /**
         * @return the filename of the file to write to.
         */
        public String getFilename() {
            return filename;
        }

        /**
         * @return the action to take on the filename: <code>REDIRECT_MODE_OVERWRITE</code>,
         *            <code>REDIRECT_MODE_APPEND</code> or <code>REDIRECT_MODE_CANCELLED</code>.
         */
        public int getRedirectMode() {
            return redirectMode;
        }

        /**
         * @return the current file writer.
         */
        public FileWriter getWriter() {
            return file;
        }

        /**
         * Opens a new FileWriter object for the given filename.  If REDIRECT_MODE_APPEND is set,
         * the file is appended to; otherwise it is overwritten.  If a different filename was
         * previously set, the current file is closed first.
         *
         * @param testFile the name of the file to open, overwrite, or append to.
         */
        public void openFile(String testFile) throws IOException {
            // The old writer is closed only when the new name differs from the stored filename.
            // openFile does not store testFile in filename.
            if ((this.filename != null) && !this.filename.equals(testFile)) {
                // if it isn't what the user intended before,
                // then close the file just to be safe.
                this.file.close();
            }
            // Only REDIRECT_MODE_APPEND appends. Every other mode truncates the file.
            this.file = new FileWriter(testFile, this.redirectMode == REDIRECT_MODE_APPEND);
        }

        /**
         * Writes the given string to the current stored file.
         * @param text the text to add to the current file
         */
        public void writeString(String text) throws IOException {
            if (this.file != null) {
                // Flushing after each write keeps the file current even if it is never closed.
                this.file.write(text);
                this.file.flush();
            }
        }

        /**
         * Close the current file.
         */
        public void closeFile() throws IOException {
            // file is not set to null here, so a later writeString goes to a closed writer and
            // throws IOException.
            if (this.file != null) {
                this.file.close();
            }
        }
    }
}
