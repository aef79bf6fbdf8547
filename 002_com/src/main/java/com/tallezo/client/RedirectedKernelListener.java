/*
 * Turns kernel events into plain text and writes them to a redirector, for consumers that need a
 * text view of kernel input and output. Each process method writes one of three things: the
 * event's text, an Error or Warning line built by the kernel error parser, or, for math, a layout
 * chosen by the connection's prettyprint property. Any write failure is printed to standard error
 * and swallowed, so a failing redirector never throws out of event handling. The parent listener
 * is not set by the constructor and stays null until setParentListener is called.
 */
package com.tallezo.client;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.kernelresult.KernelRedirectResult;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.TTYFormatter;

import java.io.IOException;

/**
 * Listens for kernel events and writes them as text to a redirector.
 * This is intended to be used by the terminal and other components that
 * require a text representation of kernel input and output.
 * 
 */
public class RedirectedKernelListener extends KernelAdapter {
    protected KernelListener parent;
    protected KernelRedirectResult.Redirector redirector;
    protected KernelConnection connection;

    public RedirectedKernelListener(KernelConnection connection, KernelRedirectResult.Redirector redirector) {
        this.redirector = redirector;
        this.connection = connection;
    }

    /**
     * We need a reference to our parent so that we can unregister if needed.
     * 
     * @param parent
     *            our parent listener
     */
    public void setParentListener(KernelListener parent) {
        this.parent = parent;
    }

    /**
     * Echoes a line of user input the way the kernel shows it: the connection's current prompt
     * property value, then the line, then a newline.
     */
    public void writeInput(String line) {
        try {
            this.redirector.writeString(this.connection.getInterfaceProperties().getValue("prompt") + line + "\n");
        } catch (IOException e) {
            e.printStackTrace(System.err);
        }
    }

    public boolean processText(KernelEvent event) {
        try {
            this.redirector.writeString(event.getText());
        } catch (IOException e) {
            e.printStackTrace(System.err);
        }
        return true;
    }

    public boolean processChar(KernelEvent event) {
        try {
            this.redirector.writeString(event.getText());
        } catch (IOException e) {
            e.printStackTrace(System.err);
        }
        return true;
    }

    /**
     * Error and warning handlers return false, while the text, char and math handlers return true.
     * The message is followed by a separate newline write, and a parse failure of any kind is
     * printed rather than thrown.
     */
    public boolean processError(KernelEvent event) {
        try {
            KernelErrorResult.FormattedErrorMessage errorText = KernelErrorResult.parseErrorMessage(event);

            String err = "Error: " + errorText.getText();
            this.redirector.writeString(err);
            this.redirector.writeString("\n");
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        return false;
    }

    public boolean processWarning(KernelEvent event) {
        try {
            KernelErrorResult.FormattedErrorMessage errorText = KernelErrorResult
                    .parseErrorMessage(event);

            String err = "Warning: " + errorText.getText();
            this.redirector.writeString(err);
            this.redirector.writeString("\n");
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }

        return false;
    }

    /**
     * Prettyprint levels 1, 2 and 3 all go through the TTY formatter on the normalized DAG and so
     * produce a text layout. Any other level, 0 for example, writes the kernel's raw text instead.
     */
    public boolean processRealMath(KernelEvent event) {
        try {
            switch (((Integer) this.connection.getInterfaceProperties().getValue(
                    "prettyprint")).intValue()) {
                case 1 :
                case 2 :
                case 3 :
                    // pretty print modes are laid out as text
                    TTYFormatter formatter = new TTYFormatter();
                    LayoutBox box = formatter.format(DagBuilder.normalize(event.getDag()));
                    this.redirector.writeString(formatter.display(box));
                    break;
                default :
                    this.redirector.writeString(event.getText());
            }
        } catch (IOException e) {
            e.printStackTrace(System.err);
        }

        return true;
    }

    public KernelListener getParentListener() {
        return this.parent;
    }

    public KernelRedirectResult.Redirector getRedirector() {
        return this.redirector;
    }
}
