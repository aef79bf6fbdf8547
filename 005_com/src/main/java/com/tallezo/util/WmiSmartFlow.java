/*
 * Sends one background kernel request, 200 seconds after construction, that evaluates a BuildMRU
 * call built from the stored recent-files list, install date and last-session number. The printed
 * result is then saved back as the recent-files list. The timer task builds and sends the call,
 * and the nested adapter handles the kernel's replies. On an error the adapter clears the stored
 * list, and on a math result it replaces the list.
 */
package com.tallezo.util;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.RequestStack;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The WmiSmartFlow class schedules a one-off background request that asks the
 * kernel to rebuild the list of most recently used documents (MRU) and stores
 * the result in the worksheet properties.
 * 
 */
public class WmiSmartFlow {

	// Document view.
    protected WmiMathDocumentView docView;
    
	protected RequestStack requestStack;
	
	public WmiSmartFlow() {
		// The timer thread is a daemon, so the pending run does not keep the JVM alive, and the
		// task fires only once.
		Timer sfTimer = new Timer(true);
		sfTimer.schedule(new SmartFlowTimer(), 200000);
	}

	protected static class SmartFlowTimer extends TimerTask {
		
		public SmartFlowTimer() {
		}
		
		public void  run() {
				WmiConsoleLog.logMemory("About to create BuildMRU command: ");
				// Get reference to KernelProxy.
				KernelProxy proxy = KernelProxy.getInstance();

				// Get active worksheet
				WmiWorksheetWindow wks = WmiWorksheet.getInstance().getActiveWorksheet();
				// With no active worksheet or no model, nothing is sent and the request is not
				// retried.
				WmiWorksheetModel wksModel = (wks == null) ? null : wks.getWorksheetModel();
				if(wksModel != null){
					int kernelID = wksModel.getKernelID();

					// create adapter for handling kernel events - one-off
					ActionsAdapter adapter = new ActionsAdapter(wksModel);
					
					//Get the WorksheetProperties
					WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
					
					// With MRU text M, install date D and LastSession 3, the call is
					// _UIUtils:-BuildMRU(M,"D",3); and with a blank MRU it is
					// _UIUtils:-BuildMRU("D",3);.
					StringBuffer command = new StringBuffer();
					command.append("_UIUtils:-BuildMRU(");
					String MRU = properties.getProperty("Files", "MRU", true);
					if(MRU != null && !MRU.trim().isEmpty()){
						command.append(MRU);
						command.append(",");
					}
					String installDate = properties.getProperty("Version", "InstallDate", true);
					// The date is always quoted, so a missing date becomes the argument "" rather
					// than leaving a gap.
					command.append("\"");
					if(installDate != null){
						command.append(installDate);
					}
					command.append("\",");
					int thisSession = properties.getPropertyAsInt("Files", "LastSession", true, 0);
					command.append(Integer.toString(thisSession));
					command.append(");");
					WmiConsoleLog.logMemory("about to execute BuildMRU command: " + command.toString());
					proxy.internalEvaluate(kernelID, adapter, command.toString(), MapleNumbers.MRF_MapleEvaluateTextToDotm);
				}
		}
		
		protected class ActionsAdapter extends KernelAdapter{
			/**
			 * Kept only to supply the worksheet's kernel listener as the parent listener.
			 */
			WmiWorksheetModel wksModel;
			
			protected ActionsAdapter(WmiWorksheetModel wksModel){
				this.wksModel = wksModel;
			}
			
			public KernelListener getParentListener() {
				return wksModel.getKernelListener();
			}
			
			/**
			 * An empty MRU value makes the next call omit the list argument entirely.
			 */
			public boolean processError(KernelEvent event){
				WmiConsoleLog.info("processing ERROR stream from BuildMRU");
				//Don't care about the details. Just leave MRU empty.
				WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
				//clean up the MRU list
				properties.setProperty("Files", "MRU", "", true);
				return true;
			}

			public boolean processWarning(KernelEvent event){
				WmiConsoleLog.info("processing WARNING stream from BuildMRU");
				//Don't care about warnings...
				return true;
			}

			public boolean processHelpResult(KernelEvent event){
				WmiConsoleLog.info("processing HELP stream from BuildMRU");
				//don't care...
				return true;
			}

			public boolean processStatus(KernelEvent event){
				WmiConsoleLog.info("processing STATUS stream from BuildMRU " + event.getText());
				return true;
			}
			
			@Override
			public boolean processComputationStateChange(KernelEvent event) {
				WmiConsoleLog.info("processComputationStateChange from BuildMRU " + event.getStreamName());
				if("EVALEND".equals(event.getStreamName())){
					WmiConsoleLog.logMemory("EVALEND BuildMRU ");
				}
				// Only logs, and returns false, unlike every other handler here.
				return false;
			}
			
			public boolean processRealMath(KernelEvent event){

				//Returned MRU from Kernel side.
				try{
					WmiConsoleLog.info("BuildMRU processRealMath event text = " + event.getText());
					//Make MRU list available to Worksheet scope.
					WmiConsoleLog.logMemory("START processing RESULT from BuildMRU ");
					WmiConsoleLog.start();
					Dag dag = event.getDag();
					String ret = DagBuilder.lPrint(dag);
					WmiConsoleLog.stop();
					WmiConsoleLog.logMemory("RESULT from BuildMRU is:");
					// Drops the first and last characters, so a result printed as [x,y] is stored
					// as x,y, the form the builder appends as arguments. A null or one-character
					// result is stored unchanged.
					if(ret != null && ret.length() > 1){
						ret = ret.substring(1, ret.length() - 1);
					}
					//Save list of most recently used documents.
					WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();

					properties.setProperty("Files", "MRU", ret, true);
				}
				catch(Throwable t){
					// If printing throws, the stored list keeps its old value, and the handler
					// still returns true.
					WmiConsoleLog.error(t.getMessage());
				}
				return true;
			}
		}
	}
}
