/*
 * Reads one stream message from the kernel socket and hands it to the listener method that matches
 * its stream name. readResults first reads the stream name as text, then reads the dotm payload
 * through the inherited readDotm, and uses a separate overload for ACML. fireEvent puts a shared
 * empty dotm reply on the event and looks up a callback in the static name-to-callback map. That
 * callback may set an event type code, then calls one listener method; names with no callback go
 * to processStream. The map and the empty reply are built once, in the static initializer.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelUtil;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.util.FormatConverter;

import java.net.Socket;
import java.util.HashMap;

public class KernelStreamResult extends AbstractKernelResult {
    private static final CategorizedLogger logger = new CategorizedLogger("client.kernelresult.KernelStreamResult");
    /**
     * Set by the static block to the dotm form of a one-element expseq. It stays null if that
     * conversion fails, and the same string is then put on every event.
     */
    static String emptyReply = null;

    /**
     * Each implementation forwards the event to one KernelListener method and returns that
     * method's boolean unchanged.
     */
    private interface StreamCallback {
        public boolean process(KernelListener theListener, KernelEvent theEvent);
    }

    /**
     * Raw map from stream name String to StreamCallback, filled once in the static block and only
     * read afterward. Lookups are exact and case-sensitive, so "get" would not find the GET entry.
     */
    private static HashMap callbacks = new HashMap();

    /**
     * Passes 9 to the base class, where the text result passes 10 and the warning result passes
     * 17.
     */
    public KernelStreamResult() {
        super(9);
    }

    /**
     * Both reads consume the same socket in order, so the stream name has to be read before
     * readDotm takes the payload.
     */
    public KernelEvent readResults(Socket theClientSocket, KernelListener l) {
        debugMessage("readResults");
        String s = null;
        try {
            char[] temp = KernelUtil.readText(theClientSocket);
            // Drops the last char of the buffer: P, L, O, T plus one more char gives "PLOT". An
            // empty buffer gives a length of -1, and the exception it throws is caught below,
            // which leaves s null.
            s = new String(temp, 0, temp.length - 1);
            logger.debug("STREAM = " + s + ", listener = " + l);
        } catch (Exception e) {
            // just leave it
            debugMessage("Read Result Error: " + e.toString());
        }
        // If the read failed, s is null, so "ACML".equals(s) is false and the general overload
        // runs with a null name.
        KernelEvent event = null;
        // Only ACML uses the overload with the extra true argument; every other name, known or
        // not, uses the three-argument form.
        if ("ACML".equals(s))
            event = readDotm(theClientSocket, l, true, s);
        else
            event = readDotm(theClientSocket, l, s);
        return event;
    }

    /**
     * Passes the string to FormatConverter with the two dotm labels and casts the result to
     * String. Any exception, a failed cast included, is printed to standard output and logged, and
     * null is returned.
     */
    protected static String createDotm(String theFackedUpDagString) {
        debugMessage("createDotm");
        String retVal = null;
        try {
            retVal = (String) FormatConverter.convert("dotm:",
                                                      theFackedUpDagString,
                                                      "dotm");
        } catch (Exception e) {
            e.printStackTrace(System.out);
            debugMessage("===== arghhhh !!!!!! unable to create reply =====");
        }

        return retVal;
    }

    /**
     * Called with an event whose stream name came from readResults. The boolean is whatever the
     * chosen listener method returns.
     */
    protected boolean fireEvent(KernelListener theListener,
                                KernelEvent theEvent) {
        debugMessage("fireEvent");
        //
        // Set an empty default reply before dispatching the stream
        //
        theEvent.setResponseAsDotM(emptyReply);
        // A null stream name finds nothing, because no null key is ever put in the map.
        StreamCallback callback = (StreamCallback) callbacks.get(theEvent.getStreamName());
        // Unknown names are only logged; the event still reaches the listener through
        // processStream.
        if (callback == null) {
            debugMessage("Unknown Stream Detected: " + theEvent.getStreamName());
        }
        return (callback != null) ? callback.process(theListener, theEvent)
                                  : theListener.processStream(theEvent);
    }

    static void debugMessage(String message) {
        logger.debug(message);
    }

    static {
        // Static initializers run in textual order, so this block must stay after logger,
        // emptyReply and callbacks. Placed above them, callbacks would still be null here, and the
        // null assignment to emptyReply would overwrite the reply built here.
        emptyReply = createDotm("<expseq length=\"1\"/>");
        // Several names share one callback class. For example, RESULT and PRINT both reach
        // processRealMath with type 4.
        callbacks.put("GET", new GetCallback());
        callbacks.put("HELP", new HelpCallback());
        callbacks.put("LICENSE", new LicenseCallback());
        callbacks.put("RESULT", new RealMathCallback());
        callbacks.put("PRINT", new RealMathCallback());
        callbacks.put("LPRINT", new TextCallback());
        callbacks.put("CHAR", new TextCallback());
        callbacks.put("INFO", new TextCallback());
        callbacks.put("DIAG", new TextCallback());
        callbacks.put("DEBUG", new DebugCallback());
        callbacks.put("DEBUG_READLINE", new DebugCallback());
        callbacks.put("DEBUG_PRINT", new DebugCallback());
        callbacks.put("SET", new SetCallback());
        callbacks.put("STATUS", new StatusCallback());
        callbacks.put("START", new StateChangeCallback());
        callbacks.put("RESTART", new StateChangeCallback());
        callbacks.put("DONE", new StateChangeCallback());
        callbacks.put("STOP", new StateChangeCallback());
        callbacks.put("EXCEPT", new ErrorCallback());
        callbacks.put("READLINE", new ReadLineCallback());
        callbacks.put("REDIRECT", new RedirectCallback());
        callbacks.put("PLOT", new PlotCallback());
        callbacks.put("SPREADSHEET", new SpreadsheetCallback());
        callbacks.put("PLOT3D", new Plot3DCallback());
        callbacks.put("SMARTPLOT2D", new SmartPlotCallback());
        callbacks.put("SMARTPLOT3D", new SmartPlotCallback());
        // LICENSE is already registered above, and put replaces that entry with another
        // LicenseCallback, so the map keeps a single LICENSE mapping. LOGO uses the same handler.
        callbacks.put("LICENSE", new LicenseCallback());
        callbacks.put("LOGO", new LicenseCallback());
        callbacks.put("INTR", new StateChangeCallback());
        callbacks.put("SYSTEM", new SystemCallback());
        callbacks.put("MAPLET", new MapletCallback());
        callbacks.put("ACML", new AcmlCallback());
        callbacks.put("ACMLPLOT", new AcmlPlotCallback());
        callbacks.put("ACMLPLOT3D", new AcmlPlot3DCallback());
        callbacks.put("MAPLET_STATUS", new MapletStatusCallback());
        callbacks.put("WORKSHEET", new MapleWorksheetCallback());
        callbacks.put("JAVA", new JavaCallback());
    }

    /**
     * Forwards GET events to processGet and leaves their type as it was.
     */
    private static class GetCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            int i = 0;
            return theListener.processGet(theEvent);
        }
    }

    private static class HelpCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            // Only some callbacks set a type code; the others pass the event on with the type it
            // already had.
            theEvent.setType(14);
            return theListener.processHelp(theEvent);
        }
    }

    private static class SetCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            return theListener.processSet(theEvent);
        }
    }

    private static class RealMathCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            theEvent.setType(4);
            return theListener.processRealMath(theEvent);
        }
    }

    private static class AcmlCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            KernelStreamResult.logger.debug("Acml listener is: " + theListener.toString());
            // ACML, ACMLPLOT and ACMLPLOT3D all get type 10, like the text, MAPLET and
            // MAPLET_STATUS streams. They differ only in the listener method they call.
            theEvent.setType(10);
            return theListener.processAcml(theEvent);
        }
    }

    private static class AcmlPlotCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            KernelStreamResult.logger.debug("AcmlPlot listener is: "
                    + theListener.toString());
            theEvent.setType(10);
            return theListener.processAcmlPlot(theEvent);
        }
    }

    private static class AcmlPlot3DCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            KernelStreamResult.logger.debug("AcmlPlot3D listener is: "
                    + theListener.toString());
            theEvent.setType(10);
            return theListener.processAcmlPlot3D(theEvent);
        }
    }

    private static class TextCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            // Shared by LPRINT, CHAR, INFO and DIAG, which all become type 10.
            theEvent.setType(10);
            return theListener.processText(theEvent);
        }
    }

    private static class ErrorCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            // EXCEPT events get type 1, the same number the error test passes when it builds an
            // error event.
            theEvent.setType(1);
            return theListener.processError(theEvent);
        }
    }

    private static class StateChangeCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            // START, RESTART, DONE, STOP and INTR all land here, with their type unchanged.
            return theListener.processComputationStateChange(theEvent);
        }
    }

    private static class DebugCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            // DEBUG, DEBUG_READLINE and DEBUG_PRINT share this handler and keep their incoming
            // type.
            return theListener.processDebug(theEvent);
        }
    }

    private static class StatusCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            theEvent.setType(2);
            return theListener.processStatus(theEvent);
        }
    }

    private static class RedirectCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            theEvent.setType(6);
            return theListener.processRedirect(theEvent);
        }
    }

    private static class ReadLineCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            theEvent.setType(5);
            return theListener.processReadLine(theEvent);
        }
    }

    private static class PlotCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {

            // Logs the listener at debug level only; PLOT events keep their incoming type.
            KernelStreamResult.logger.debug("Plot listener is: " + theListener.toString());
            return theListener.processPlot(theEvent);
        }
    }

    private static class SpreadsheetCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            return theListener.processSpreadsheet(theEvent);
        }
    }

    private static class Plot3DCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {

            KernelStreamResult.logger.debug("Plot3D listener is: "
                    + theListener.toString());
            return theListener.processPlot3D(theEvent);
        }
    }

    private static class SmartPlotCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            // SMARTPLOT2D and SMARTPLOT3D both reach this method, so any 2D or 3D distinction has
            // to come from the event itself.
            return theListener.processSmartPlot(theEvent);
        }
    }

    private static class LicenseCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            return theListener.processLicense(theEvent);
        }
    }

    private static class MapletStatusCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {

            KernelStreamResult.logger.debug("listener is: " + theListener.toString());
            theEvent.setType(10);
            return theListener.processMapletStatus(theEvent);
        }
    }

    private static class MapletCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {

            KernelStreamResult.logger.debug("listener is: " + theListener.toString());
            theEvent.setType(10);
            // MAPLET events are tagged 10 and go to processAdml.
            return theListener.processAdml(theEvent);
        }
    }

    private static class SystemCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            return theListener.processSystem(theEvent);
        }
    }

    private static class JavaCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            return theListener.processJava(theEvent);
        }
    }

    private static class NoopCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            return true;
        }
    }

    private static class MapleWorksheetCallback implements StreamCallback {
        public boolean process(KernelListener theListener,
                               KernelEvent theEvent) {
            // WORKSHEET events go to processWorksheet with their type unchanged.
            return theListener.processWorksheet(theEvent);
        }
    }

}
