/*
 * Kernel client socket for maplets. It keeps the authentication code given at construction, sends
 * plain-text evaluation requests rather than DAGs, and intercepts result code 9. For that code it
 * reads a text header: an IMPORTDATA header opens an import dialog on the active worksheet and
 * turns its outcome into a kernel event, while any other header is read as a dotm result and
 * dispatched. All other result codes use the inherited handling.
 */
package com.tallezo.maplets;

import com.tallezo.client.ClientReady;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelUtil;
import com.tallezo.client.MapleClientSocket;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.kernelresult.AbstractKernelResult;
import com.tallezo.client.kernelresult.KernelResultsDescriptor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;

import java.io.IOException;
import java.io.InputStream;

public class MapletSocket extends MapleClientSocket {

    /**
     * The Handshake code for the connection to this socket.
     * 
     */
    private String authCode;

    public MapletSocket(int socketNum, ClientReady parent, String handshake) {
        super(socketNum, parent);
        this.authCode = handshake;
    }

    /**
     * Accessor method for the authentication code associated with this kernel
     * connection.
     */
    public String getAuthenticationCode() {
        return this.authCode;
    }

    public String getCallbackString() {
        return "1111000110";
    }

    /**
     * This method determines which evaluation method should be used when
     * evaluating commands for this socket.
     * 
     * @return Returns true if the Kernel should be sent Dagified data, and to
     *         use the MRF_DagEvaluate call. Otherwise it returns false, and
     *         uses the MRF_MapleEvaluate call.
     */
    public boolean useEvaluateDAG() {
        // Always false, so evaluate below writes text with MRF_MapleEvaluate rather than a DAG.
        return false;
    }

    public String evaluate(String commandString) {
        try {
            // The request is written as one opcode byte, then an int one larger than the string's
            // length, then the text itself.
            KernelUtil.writeByte(clientSocketOutputStream,
                    MapleNumbers.MRF_MapleEvaluate);
            KernelUtil.writeInt(clientSocketOutputStream, commandString.length() + 1);
            KernelUtil.writeText(clientSocketOutputStream, commandString);
        }
        catch (Exception e) {
            System.out.println("Maple Client Socket: " + e.toString());
            e.printStackTrace(System.err);
        }
        return null;
    }

    protected void createAndProcessEvent(int result) {
        switch (result) {
        case 9:
            // Read the query text; an IMPORTDATA request opens the import
            // dialog, anything else is read as a dotm result.
            try {
                InputStream kernelInfo = connection.getClientInputStream();
                // The first text block is the header that decides which branch follows.
                String text = new String(KernelUtil.readText(kernelInfo)).trim();

                if ("IMPORTDATA".equals(text)) {
                    kernelInfo = connection.getClientInputStream();
                    // An argument count comes next, followed by that many text blocks; a
                    // non-numeric count throws NumberFormatException, which this method does not
                    // catch.
                    String number = String.valueOf(KernelUtil.readText(kernelInfo)).trim();
                    int n = Integer.parseInt(number);
                    String[] args = new String[n];
                    for (int i = 0; i < n; i++) {
                        number = new String(KernelUtil.readText(kernelInfo)).trim();
                        args[i] = number;
                    }

                    String file = null;
                    boolean ifglobals = true;
                    // A single argument is either an InsertInWorksheet flag or a file name; two
                    // arguments are a file name and then a flag. For example, args {"data.csv",
                    // "InsertInWorksheet=false"} give file data.csv and ifglobals false.
                    if (n == 1) {
                        if (args[0].startsWith("InsertInWorksheet")) {
                            if (args[0].endsWith("true")) {
                                ifglobals = true;
                            }
                            else {
                                ifglobals = false;
                            }
                        }
                        else {
                            file = args[0];
                        }
                    }
                    else if (n == 2) {
                        file = args[0];
                        if (args[1].endsWith("true")) {
                            ifglobals = true;
                        }
                        else {
                            ifglobals = false;
                        }
                    }

                    // Without an active worksheet no dialog is shown and no new event is built.
                    WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
                    if (window != null) {
                        // The string returned by the dialog gets a trailing semicolon and becomes
                        // the event's response text.
                        String res = WmiWorksheetKernelAdapter.importDialog(file, window.getWorksheetModel())
                                + ";";
                        event = new KernelEvent(result, res, false, t.getKernelListener());
                        event.setResponseAsText(res);
                    }
                }
                else {
                    // The header already read is passed to the dotm reader along with the stream.
                    event = AbstractKernelResult.readDotm(connection.getClientInputStream(), t.getKernelListener(),
                            true, text, result);
                    KernelResultsDescriptor.processEvent(result, t.getKernelListener(), event);
                }

                break;
            }
            catch (IOException e) {
                break;
            }

        // Every other result code keeps the base class behaviour.
        default:
            super.createAndProcessEvent(result);
        }
    }
}
