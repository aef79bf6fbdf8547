/*
 * Receives KernelEvent objects through a separate callback for each kind of kernel message, from
 * text, error and warning output through plots, help, Excel and document properties to cloud
 * requests. KernelProxy's evaluate, urgentEvaluate and internalEvaluate methods take a
 * KernelListener with each command. KernelTransaction keeps that listener beside the command text
 * and mrfHow, so output for a command can be tied back to the listener that sent it. Every handler
 * returns a boolean.
 */
package com.tallezo.client;

public interface KernelListener {

	public boolean processText(KernelEvent e);
	public boolean processChar(KernelEvent e);
	public boolean processDebug(KernelEvent e);
	public boolean processStatus(KernelEvent e);
	public boolean processError(KernelEvent e);
	public boolean processWarning(KernelEvent e);
	public boolean processPlot(KernelEvent e);
	public boolean processSpreadsheet(KernelEvent e);
	public boolean processPlot3D(KernelEvent e);

	public boolean processSmartPlot(KernelEvent e);

	public boolean processReadLine(KernelEvent e);
	public boolean processHelp(KernelEvent e);
	public boolean processHelpDisplay(KernelEvent e);
	public boolean processHelpResult(KernelEvent e);
	public boolean processRealMath(KernelEvent e);
	public boolean processSet(KernelEvent e);
	public boolean processComputationStateChange(KernelEvent e);
	public boolean processLicense(KernelEvent e);

	public boolean processGet(KernelEvent e);
	public boolean processRedirect(KernelEvent e);
	public boolean processCallback(KernelEvent e);
	public boolean processStream(KernelEvent e);
	public boolean processSystem(KernelEvent e);
	public boolean processMapletStatus(KernelEvent e);
	public boolean processAdml(KernelEvent e);
	public boolean processAcml(KernelEvent e);
	public boolean processAcmlPlot(KernelEvent e);
	public boolean processAcmlPlot3D(KernelEvent e);
	public boolean processJava(KernelEvent e);
	public boolean processWorksheet(KernelEvent e);
	public boolean processComponentGet(KernelEvent e);
	public boolean processComponentSet(KernelEvent e);

	/**
	 * Exposes a parent KernelListener, so implementations can be linked into a chain. Nothing here
	 * says whether the top of a chain returns null.
	 */
	public KernelListener getParentListener();

	public boolean processExcelImport(KernelEvent e);
	public boolean processExcelExport(KernelEvent e);
	public boolean processExcelFileInfo(KernelEvent e);

	public boolean processDocumentPropertySet(KernelEvent e);
	public boolean processDocumentPropertyGet(KernelEvent e);
	public boolean processImportDataAssistant(KernelEvent e);
	public boolean processSecurity(KernelEvent e);
	public boolean processRepository(KernelEvent e);
	public boolean processTopLevelReturn(KernelEvent event);
	public boolean processRunWorksheet(KernelEvent event);
	public boolean processSaveState(KernelEvent event);
	public boolean processPalette(KernelEvent event);
	public boolean processTaskTemplate(KernelEvent event);
	public boolean processWorkbook(KernelEvent event);
	public boolean processSetInlineResult(KernelEvent event);
	public boolean processContextPanel(KernelEvent e);
	public boolean processNumericFormattingRequest(KernelEvent e);

	/**
	 * Because this interface declares no default methods, any method added here must be defined in
	 * every implementing class before that class compiles.
	 */
	public boolean processCloudRequest(KernelEvent e);
}
