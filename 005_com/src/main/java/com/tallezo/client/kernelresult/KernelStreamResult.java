/*
 * Handles kernel reply type 9, a named stream: readResults reads a text header naming the stream
 * and then parses the dotm payload that follows, and fireEvent routes the resulting event to a
 * KernelListener method chosen by the event's stream name. Routing goes through the static
 * callbacks map, filled once in the static initializer, where each name maps to a small
 * StreamCallback that may first relabel the event with a type-id from KernelResultsDescriptor's
 * table. Names with no entry fall back to processStream. Before dispatch, every event gets the
 * same prebuilt reply, an empty expression sequence in dotm form.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelUtil;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.ExpseqDagFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class KernelStreamResult extends AbstractKernelResult {
	
	/**
	 * Shared by every event in fireEvent; it holds null until the static initializer further down
	 * assigns the dotm built from an empty expseq.
	 */
	static String emptyReply = null;

    /**
     * Default constructor
     */
    public KernelStreamResult() {
        // Passes type-id 9, the slot KernelResultsDescriptor's table gives to KernelStreamResult.
        super(9);
    }

    /** 
     * Read the results from the Maple kernel in as a KernelEvent. 
     */
     public KernelEvent readResults(InputStream clientIn, KernelListener listener) {
        // Stays null when the header read throws IOException, so the non-ACML branch below then
        // runs with a null name.
        String type = null;

        try {
            char[] c = KernelUtil.readText(clientIn);
            // The last character read is dropped, so a header of the four letters A, C, M, L plus
            // one trailing character yields exactly "ACML".
            type = new String(c, 0, c.length -1);
        }
        catch (IOException ioe) {
            // ignore. leave type = null.
        }

        KernelEvent evt;
        // Only the ACML stream takes the readDotm overload with the extra true flag; every other
        // name, null included, takes the plain overload, and both are given the name.
        if ("ACML".equals(type))
            evt = readDotm(clientIn, listener, true, type);
        else
            evt = readDotm(clientIn, listener, type);

        return evt;
    }

	/**
	 * Indicates whether the caller is to terminate the reading of future
	 * dotm streams from the Maple kernel.
	 * 
	 * @return true caller is to terminate listening for future streams of dotm.
	 */
	protected boolean fireEvent(KernelListener listener, KernelEvent e)
	{
		// Holds the listener's answer; per KernelResultsDescriptor.processEvent, true tells the
		// caller to stop listening for further dotm streams.
		boolean rc = false;
		
		// Set before dispatch, so the callback or processStream already sees the empty-expseq
		// reply on the event.
		e.setResponseAsDotM(emptyReply);
		
		// Lookup is exact and case-sensitive; a null stream name finds nothing because no null key
		// is ever put, so it falls through to processStream.
		StreamCallback cb = callbacks.get(e.getStreamName());
		// Unregistered stream names go to the generic processStream handler.
		if (cb == null)
			rc = listener.processStream(e);
		else
			rc = cb.process(listener, e);
		
		return rc;
	}

    /**
     * Must stay declared above the static block: static initializers run in textual order, so
     * moving it below would make every put hit a null map.
     */
    private static HashMap<String, StreamCallback> callbacks = new HashMap<String, StreamCallback>();

    /**
     * Each implementation forwards to one listener method and returns that method's stop-listening
     * flag unchanged.
     */
    private interface StreamCallback
    {
		boolean process(KernelListener listener, KernelEvent e);
    }

    static {
    	// every stream is answered with an empty expseq.
    	emptyReply = DagBuilder.createDotm(ExpseqDagFactory.createExpseqDag(new Dag[0]));

		// Keys are the exact stream names compared in fireEvent; several names share one callback
		// class, e.g. RESULT and PRINT both end in processRealMath.
		callbacks.put("GET", new GetCallback());
		callbacks.put("LICENSE", new LicenseCallback());
       	callbacks.put("RESULT", new RealMathCallback());
       	callbacks.put("PRINT", new RealMathCallback());
       	// LPRINT, CHAR, INFO and DIAG all become text events of type 10.
       	callbacks.put("LPRINT", new TextCallback());
       	callbacks.put("CHAR", new TextCallback());
       	callbacks.put("INFO", new TextCallback());
       	callbacks.put("DIAG", new TextCallback());
       	// The three DEBUG names share one handler and reach processDebug unchanged.
       	callbacks.put("DEBUG", new DebugCallback());
       	callbacks.put("DEBUG_READLINE", new DebugCallback());
       	callbacks.put("DEBUG_PRINT", new DebugCallback());
       	callbacks.put("SET", new SetCallback());
       	callbacks.put("STATUS", new StatusCallback());
       	// START, RESTART, DONE, STOP and INTR all go to processComputationStateChange, the same
       	// method KernelStartResult calls for reply type 16.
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
       	// This second put for LICENSE replaces the instance stored above with another
       	// LicenseCallback, so routing for that name stays the same.
       	callbacks.put("LICENSE", new LicenseCallback()); 
       	// LOGO reuses the license handler.
       	callbacks.put("LOGO", new LicenseCallback());
       	callbacks.put("INTR", new StateChangeCallback());
       	callbacks.put("SYSTEM", new SystemCallback());
       	callbacks.put("MAPLET", new MapletCallback());
       	// ACML streams are also special at read time, where readResults picks the flagged readDotm
       	// call for them.
       	callbacks.put("ACML", new AcmlCallback());
       	callbacks.put("ACMLPLOT", new AcmlPlotCallback());
       	callbacks.put("ACMLPLOT3D", new AcmlPlot3DCallback());
        callbacks.put("MAPLET_STATUS", new MapletStatusCallback());
        callbacks.put("WARN", new WarnCallback());
        callbacks.put("WORKSHEET", new MapleWorksheetCallback());
        callbacks.put("JAVA", new JavaCallback());
        callbacks.put("COMPONENTGET", new ComponentGetCallback());
        callbacks.put("COMPONENTSET", new ComponentSetCallback());
        callbacks.put("EXCEL_IMPORT", new ExcelImportCallback());
        callbacks.put("EXCEL_EXPORT", new ExcelExportCallback());
        callbacks.put("EXCEL_FILEINFO", new ExcelFileInfoCallback());
        callbacks.put("DOCUMENTSET", new DocumentPropertySetCallback());
        callbacks.put("DOCUMENTGET", new DocumentPropertyGetCallback());
        // DOCUMENTGET and DOCUMENTGETALL share one handler.
        callbacks.put("DOCUMENTGETALL", new DocumentPropertyGetCallback());
        callbacks.put("IMPORTDATA", new ImportDataCallback());
        callbacks.put("SECURITY", new SecurityCallback());
        callbacks.put("REPOSITORY", new RepositoryCallback());
        callbacks.put("TOPLEVELRETURN", new TopLevelReturnCallback());
        callbacks.put("RUNWORKSHEET", new RunWorksheetCallback());
        callbacks.put("SAVESTATE", new SaveStateCallback());
        callbacks.put("PALETTE", new PaletteCallback());
        callbacks.put("TASKTEMPLATE", new TaskTemplateCallback());
        callbacks.put("HELPRESULT", new HelpResultCallback());
        callbacks.put("WORKBOOK", new WorkbookCallback());
        callbacks.put("CONTEXT_PANEL", new ContextPanelCallback());
        callbacks.put("SET_INLINE_RESULT", new SetInlineResultCallback());
        callbacks.put("NUMERIC_FORMAT", new WmiNumericFormattingCallback());
        // Last entry; a stream name added to the kernel needs a put here, or its events go to
        // processStream.
        callbacks.put("CLOUD", new WmiCloudCallback());
    }

    /**
     * Forwards without changing the event's type.
     */
    private static class StateChangeCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processComputationStateChange(e);
		}
    }

    private static class DebugCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processDebug(e);
		}
    }

    private static class SetCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processSet(e);
		}
    }

    /**
     * Returns processGet's flag directly; rc adds nothing beyond that.
     */
    private static class GetCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			boolean rc = false;

			rc = listener.processGet(e);

			return rc;
		}
    }

    /**
     * Relabels the event with type 14, the help slot in KernelResultsDescriptor's table, before
     * calling processHelp.
     */
    private static class HelpCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			e.setType(14);
			return listener.processHelp(e);
		}
    }

    private static class RealMathCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			// Type 4 is the real-math slot in KernelResultsDescriptor's table, so RESULT and PRINT
			// streams are presented as real-math results.
			e.setType(4);
			return listener.processRealMath(e);
		}
    }

    private static class AcmlCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			// Type 10 is the text slot; the ACML variants below relabel the same way but each
			// calls its own listener method.
			e.setType(10);
			return listener.processAcml(e);
		}
    }

    private static class AcmlPlotCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			e.setType(10);
			return listener.processAcmlPlot(e);
		}
    }

    private static class AcmlPlot3DCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			e.setType(10);
			return listener.processAcmlPlot3D(e);
		}
    }

    private static class MapletCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			// MAPLET streams are relabeled as text (10) and handed to processAdml.
			e.setType(10);
			return listener.processAdml(e);
		}
    }

    private static class MapletStatusCallback implements StreamCallback
    {

        public boolean process(KernelListener listener, KernelEvent e)
        {
            // MAPLET_STATUS is also relabeled as text (10) before its own listener call.
            e.setType(10);
            return listener.processMapletStatus(e);
        }
    }

    private static class TextCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			// Relabeled as text (10) before processText, the same method KernelTextResult calls
			// for reply type 10.
			e.setType(10);
			return listener.processText(e);
		}
    }

    private static class ErrorCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			// EXCEPT streams are relabeled with type 1, the error slot, before processError.
			e.setType(1);
			return listener.processError(e);
		}
    }


    private static class WarnCallback implements StreamCallback
    {
        public boolean process(KernelListener listener, KernelEvent e)
        {
            // Type 17 is the warning slot, matching KernelWarnResult, which also reports through
            // processWarning.
            e.setType(17);
            return listener.processWarning(e);
        }
    }


    private static class ReadLineCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			// READLINE streams are relabeled with type 5, the readline slot.
			e.setType(5);
			return listener.processReadLine(e);
		}
    }

    private static class StatusCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			// Type 2 is the status slot; processStatus is also what KernelStatusResult calls for
			// reply type 2.
			e.setType(2);
			return listener.processStatus(e);
		}
    }

    private static class RedirectCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			// REDIRECT streams are relabeled with type 6, the redirect slot.
			e.setType(6);
	
			return listener.processRedirect(e);
		}
    }

    /**
     * This callback and every one below leave the event's type as it was read and only forward to
     * the listener.
     */
    private static class PlotCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processPlot(e);
		}
    }

    private static class SpreadsheetCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processSpreadsheet(e);
		}
    }

    private static class Plot3DCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processPlot3D(e);
		}
    }

    /**
     * SMARTPLOT2D and SMARTPLOT3D share this handler.
     */
    private static class SmartPlotCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processSmartPlot(e);
		}
    }
  
    private static class LicenseCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processLicense(e);
		}
    }

    private static class SystemCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processSystem(e);
		}
    }

    private static class JavaCallback implements StreamCallback
    {
		public boolean process(KernelListener listener, KernelEvent e)
		{
			return listener.processJava(e);
		}
    }

    private static class MapleWorksheetCallback implements StreamCallback
    {
        public boolean process(KernelListener listener, KernelEvent e)
        {
            return listener.processWorksheet(e);
        }
    }

    /**
     * Forwards COMPONENTGET; COMPONENTSET has its own handler below.
     */
    public static class ComponentGetCallback implements StreamCallback
    {
        public boolean process(KernelListener listener, KernelEvent e)
        {
            return listener.processComponentGet(e);
        }
    }

    public static class ComponentSetCallback implements StreamCallback
    {
        public boolean process(KernelListener listener, KernelEvent e)
        {
            return listener.processComponentSet(e);
        }
    }

    /**
     * The three EXCEL stream names each map to a separate listener method.
     */
    public static class ExcelImportCallback implements StreamCallback
    {
        public boolean process(KernelListener listener, KernelEvent e)
        {
            return listener.processExcelImport(e);
        }
    }

    public static class ExcelExportCallback implements StreamCallback
    {
        public boolean process(KernelListener listener, KernelEvent e)
        {
            return listener.processExcelExport(e);
        }
    }

    public static class ExcelFileInfoCallback implements StreamCallback
    {
        public boolean process(KernelListener listener, KernelEvent e)
        {
            return listener.processExcelFileInfo(e);
        }
    }

    public static class DocumentPropertySetCallback implements StreamCallback
    {
        public boolean process(KernelListener listener, KernelEvent e)
        {
            return listener.processDocumentPropertySet(e);
        }
    }

    /**
     * Used for both DOCUMENTGET and DOCUMENTGETALL.
     */
    public static class DocumentPropertyGetCallback implements StreamCallback
    {
        public boolean process(KernelListener listener, KernelEvent e)
        {
            return listener.processDocumentPropertyGet(e);
        }
    }

    /**
     * IMPORTDATA is forwarded to processImportDataAssistant.
     */
    public static class ImportDataCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processImportDataAssistant(e);
        }
    }

    public static class SecurityCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processSecurity(e);
        }
    }

    public static class RepositoryCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processRepository(e);
        }
    }

    /**
     * Forwards TOPLEVELRETURN without relabeling.
     */
    public static class TopLevelReturnCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processTopLevelReturn(e);
        }
    }

    public static class RunWorksheetCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processRunWorksheet(e);
        }
    }

    public static class SaveStateCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processSaveState(e);
        }
    }

    private static class PaletteCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processPalette(e);
        }
    }

    private static class TaskTemplateCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processTaskTemplate(e);
        }
    }

    /**
     * HELPRESULT goes to processHelpResult without relabeling.
     */
    private static class HelpResultCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processHelpResult(e);
        }
    }

    private static class WorkbookCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processWorkbook(e);
        }
    }
    
    private static class ContextPanelCallback implements StreamCallback {
        public boolean process (KernelListener listener, KernelEvent e) {
            return listener.processContextPanel(e);
        }
    }

    /**
     * SET_INLINE_RESULT is forwarded unchanged.
     */
    private static class SetInlineResultCallback implements StreamCallback {
        @Override
        public boolean process(KernelListener listener, KernelEvent e) {
            return listener.processSetInlineResult(e);
        }
    }

    /**
     * NUMERIC_FORMAT is forwarded to processNumericFormattingRequest.
     */
    private static class WmiNumericFormattingCallback implements StreamCallback {
        @Override
        public boolean process(KernelListener listener, KernelEvent e) {
            return listener.processNumericFormattingRequest(e);
        }
    }

    /**
     * CLOUD is forwarded to processCloudRequest, the last registered route.
     */
    private static class WmiCloudCallback implements StreamCallback {
        @Override
        public boolean process(KernelListener listener, KernelEvent e) {
            return listener.processCloudRequest(e);
        }
    }

}
