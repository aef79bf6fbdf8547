/*
 * Reads a redirect callback, tags it REDIRECT and dispatches it to processRedirect, and also
 * provides the Redirector that turns such an event into file output. parseKernelRedirectResult
 * builds a Redirector from the event's DOM, which reads a filename and a mode and opens a
 * FileWriter. createDefaultRedirectedKernelListener wraps a connection and a Redirector in a
 * RedirectedKernelListener. Any failure while parsing or opening cancels the redirect, clears the
 * kernel's redirected listener in KernelProxy, and sends an error back to the kernel.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.RedirectedKernelListener;
import com.tallezo.util.Slashifier;

import java.io.FileWriter;
import java.io.IOException;
import java.net.Socket;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class KernelRedirectResult extends AbstractKernelResult {

    public KernelRedirectResult()
    {
        super(6);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        KernelEvent ke = readDotm(theSocket, theListener);
        ke.setStreamName("REDIRECT");
        return ke;
    }

    public boolean fireEvent(KernelListener theListener, KernelEvent ke)
    {
        return theListener.processRedirect(ke);
    }

    // special API to handle redirects for Kernel Redirects
    //
    public static RedirectedKernelListener createDefaultRedirectedKernelListener(KernelConnection theConnection, Redirector info)
    {
        return new RedirectedKernelListener(theConnection, info);
    }

    /**
     * This is the only way outside Redirector to obtain one, since both its constructors are
     * private; the result may already be cancelled, so check isActive before writing.
     */
    public static Redirector parseKernelRedirectResult(int kernelID, KernelEvent inputEvent)
    {
        return new Redirector(kernelID, inputEvent);
    }

    public static class Redirector
    {
        public static final int REDIRECT_MODE_CANCELLED = 0;
        public static final int REDIRECT_MODE_INACTIVE = REDIRECT_MODE_CANCELLED;
        public static final int REDIRECT_MODE_OVERWRITE = 1;
        public static final int REDIRECT_MODE_APPEND = 2;

        /**
         * These are the values the kernel sends in the intpos field; the constructor maps 0 to
         * OVERWRITE and 1 to APPEND.
         */
        public static final int REDIRECT_ARGUMENT_OVERWRITE = 0;
        public static final int REDIRECT_ARGUMENT_APPEND = 1;

        protected String filename;

        // Note that the redirectMode uses the MODE values, not the ARGUMENT values.
        protected int redirectMode;

        /**
         * Null whenever no redirect file is open; writeString and closeFile do nothing in that
         * case.
         */
        private FileWriter file;
        private int kernelID;

        private Redirector()
        {
            redirectMode = REDIRECT_MODE_INACTIVE; // start cancelled
            filename = null;
            file = null;
        }

        private Redirector(int kernelID, KernelEvent inputEvent)
        {

            try {
                this.kernelID = kernelID;
                Document doc = inputEvent.getDOM();

                // The first string node gives the filename and the first intpos node the mode; for
                // example, data "1" becomes REDIRECT_MODE_APPEND, so the file is opened for
                // appending.
                NodeList filenamel = XPathAPI.selectNodeList(doc.getDocumentElement(), "/expseq/string");
                NodeList redirectModel = XPathAPI.selectNodeList(doc.getDocumentElement(), "/expseq/intpos");
                if (filenamel.getLength() > 0) {
                    filename = ((Element)filenamel.item(0)).getAttribute("data");
                    redirectMode = Integer.parseInt(((Element)redirectModel.item(0)).getAttribute("data"));
                    // translate the existing integer to use the new named constants
                    if (redirectMode == REDIRECT_ARGUMENT_OVERWRITE) {
                        redirectMode = REDIRECT_MODE_OVERWRITE;
                    } else if (redirectMode == REDIRECT_ARGUMENT_APPEND) {
                        redirectMode = REDIRECT_MODE_APPEND;
                    } else {
                        // Any mode other than 0 or 1 cancels the redirect, and finishRedirector
                        // nulls filename, so no file is opened below.
                        finishRedirector();
                    }
                } else {
                    // no name means this is the same as a cancel
                    finishRedirector();
                }
                // Opening here means a bad path fails during construction and lands in the catch
                // below.
                if (filename != null) {
                    openFile(filename);
                }
            } catch (Exception e) {
                // w/exception on the filename, assume it won't open
                String error = "" + filename;
                // Cancels first, then asks the kernel to evaluate an ERROR statement naming the
                // file; the name was captured just before finishRedirector cleared it.
                finishRedirector();
                // filename should be escaped to display properly in the kernel
                KernelProxy.getInstance().urgentInternalEvaluate(kernelID, inputEvent.getSource(), createErrorMessage(error), 41);
            }
        }


        // a general routine for creating an error that can be returned in response to problems
        // with opening/closing a file for redirection.
        private String createErrorMessage(String filename)
        {
            // For a name x, once it has been through Slashifier.slashify, the result is
            // ERROR("cannot open file \"x\" to write to"): with the inner quotes escaped for the
            // kernel's string syntax.
            StringBuffer cmdString = new StringBuffer("ERROR(\"");
            cmdString.append("cannot open file \\\"");
            cmdString.append(Slashifier.slashify(filename));
            cmdString.append("\\\" to write to");
            cmdString.append("\"):");
            return cmdString.toString();
        }

        private void finishRedirector()
        {
            // Closes any writer, resets to the cancelled state, and detaches this kernel's
            // redirected listener; any exception along the way is swallowed.
            try {
                closeFile();
                this.filename = null;
                this.file = null;
                this.redirectMode = REDIRECT_MODE_CANCELLED;
                KernelProxy.getInstance().setRedirectedListener(kernelID, null);
            } catch (Exception e) {
                // there's nothing to do in response to this error
            }
        }


        /**
         * isCancelled and isActive are exact opposites, both testing redirectMode against the
         * cancelled value.
         */
        public boolean isCancelled()
        {
            return redirectMode == REDIRECT_MODE_CANCELLED;
        }

        public boolean isActive()
        {
            return redirectMode != REDIRECT_MODE_CANCELLED;
        }

        public String getFilename()
        {
            return filename;
        }

        public int getRedirectMode()
        {
            return redirectMode;
        }

        public FileWriter getWriter()
        {
            return file;
        }

        public void openFile(String theFilename) throws IOException
        {
            // Closes the old writer only when switching to a different name, then always opens a
            // new FileWriter, appending in APPEND mode and truncating otherwise.
            if (filename != null && !filename.equals(theFilename)) {
                file.close();
            }
            file = new FileWriter(theFilename, redirectMode == REDIRECT_MODE_APPEND);
        }

        public void writeString(String msg) throws IOException
        {
            // Flushes after every write so output reaches the file at once; without an open writer
            // this does nothing.
            if (file != null) {
                file.write(msg);
                file.flush();
            }
        }

        public void closeFile() throws IOException
        {
            // Leaves the file field set; finishRedirector is what clears it.
            if (file != null) {
                file.close();
            }
        }

    }
}
