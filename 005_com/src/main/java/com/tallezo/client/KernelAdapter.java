/*
 * No-op implementation of KernelListener: every process method ignores its KernelEvent and returns
 * false, and getParentListener returns null. A listener that cares about only a few kinds of
 * kernel event can extend this class and override just those methods, inheriting these defaults
 * for the rest. The class keeps no state, so nothing depends on the order in which its methods are
 * called.
 */
package com.tallezo.client;

/**
 * <p>Title: KernelAdapter</p>
 */

public class KernelAdapter implements KernelListener {

	/**
	 * No fields exist, so construction has nothing to set up.
	 */
	public KernelAdapter() {
	}

	/**
	 * Kernel text output is dropped here; an override reads it with evt.getText(), which lazily
	 * prints the DOTM reply when no text reply was given.
	 */
	public boolean processText(KernelEvent evt) {
		return false;
	}

	public boolean processChar(KernelEvent evt) {
		return false;
	}

	public boolean processDebug(KernelEvent evt) {
		return false;
	}

	public boolean processStatus(KernelEvent evt) {
		return false;
	}

	public boolean processError(KernelEvent evt) {
		return false;
	}

	public boolean processWarning(KernelEvent evt) {
		return false;
	}

	public boolean processSpreadsheet(KernelEvent evt) {
		return false;
	}

	public boolean processPlot(KernelEvent evt) {
		return false;
	}

	public boolean processPlot3D(KernelEvent evt) {
		return false;
	}

	public boolean processSmartPlot(KernelEvent evt) {
		return false;
	}

	public boolean processHelp(KernelEvent evt) {
		return false;
	}

	public boolean processHelpDisplay(KernelEvent evt) {
		return false;
	}

	public boolean processHelpResult(KernelEvent evt) {
		return false;
	}

	/**
	 * The event's response is left untouched, so getResponseForKernel on it stays null unless
	 * something else sets it; an override supplies the line with setResponseAsText.
	 */
	public boolean processReadLine(KernelEvent evt) {
		return false;
	}

	public boolean processRealMath(KernelEvent evt) {
		return false;
	}

	public boolean processRedirect(KernelEvent evt) {
		return false;
	}

	public boolean processCallback(KernelEvent evt) {
		return false;
	}

	/**
	 * As with processCallback and processReadLine, nothing is written back into the event here; a
	 * stream handler can use evt.getStreamName() to tell which stream fired.
	 */
	public boolean processStream(KernelEvent evt) {
		return false;
	}

	public boolean processSet(KernelEvent evt) {
		return false;
	}

	public boolean processGet(KernelEvent evt) {
		return false;
	}

	public boolean processComputationStateChange(KernelEvent evt) {
		return false;
	}

	public boolean processLicense(KernelEvent evt) {
		return false;
	}

	public boolean processSystem(KernelEvent evt) {
		return false;
	}

	public boolean processMapletStatus(KernelEvent evt) {
		return false;
	}

	public boolean processAdml(KernelEvent evt) {
		return false;
	}

	public boolean processAcml(KernelEvent evt) {
		return false;
	}

	public boolean processAcmlPlot(KernelEvent evt) {
		return false;
	}

	public boolean processAcmlPlot3D(KernelEvent evt) {
		return false;
	}

	public boolean processJava(KernelEvent evt) {
		return false;
	}

	public boolean processWorksheet(KernelEvent evt) {
		return false;
	}

	public boolean processComponentGet(KernelEvent evt) {
		return false;
	}

	public boolean processComponentSet(KernelEvent evt) {
		return false;
	}

	public boolean processExcelImport(KernelEvent evt) {
		return false;
	}

	public boolean processExcelExport(KernelEvent evt) {
		return false;
	}

	public boolean processExcelFileInfo(KernelEvent evt) {
		return false;
	}

	public boolean processDocumentPropertySet(KernelEvent evt) {
		return false;
	}

	public boolean processDocumentPropertyGet(KernelEvent event) {
		return false;
	}

	public boolean processImportDataAssistant(KernelEvent evt) {
		return false;
	}
	
	public boolean processSecurity(KernelEvent evt) {
		return false;
	}
	public boolean processRepository(KernelEvent evt) {
		return false;
	}

	public boolean processTopLevelReturn(KernelEvent event) {
			return false;
	}
	
	public boolean processRunWorksheet(KernelEvent event) {
		return false;
}

	/**
	 * No parent listener is reported; an override may return an enclosing listener instead.
	 */
	public KernelListener getParentListener() {		
		return null;
	}

	public boolean processSaveState(KernelEvent evt) {
		return false;
	}

	public boolean processPalette(KernelEvent evt)
	{
		return false;
	}

	public boolean processTaskTemplate(KernelEvent evt) 
	{
		return false;
	}

	public boolean processWorkbook( KernelEvent event )
	{
		return false;
	}

	public boolean processSetInlineResult( KernelEvent event )
	{
		return false;
	}

	public boolean processContextPanel(KernelEvent evt) {
		return false;
	}

	public boolean processNumericFormattingRequest(KernelEvent evt) {
		return false;
	}
	
	/**
	 * Because this class is concrete, any method added to KernelListener needs a default here too,
	 * or this class and its subclasses stop compiling.
	 */
	public boolean processCloudRequest(KernelEvent evt) {
		return false;
	}
}
