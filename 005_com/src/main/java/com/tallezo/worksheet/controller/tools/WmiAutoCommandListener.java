package com.tallezo.worksheet.controller.tools;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand.AutoCommandSuggestionRetriever;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.Vector;

/**
 * This class is used in communications with the kernel, to determine
 * the possible auto completions for a command.
 * The result is expected to be a list whose first element is a
 * sequence of names, some of which may be wrapped in _DEPRECATED.
 *  
 */
public class WmiAutoCommandListener extends BlockingEvaluation 
					implements AutoCommandSuggestionRetriever
{

	/**
	 * Budget in milliseconds, used both as the evaluation timeout and in quitProcessing.
	 */
	private static final long TIMEOUT = 1000; //Wait for just a second
	private boolean quitProcessing = false;
	/**
	 * The budget is measured from construction, so time spent queued counts against it.
	 */
	private long start = System.currentTimeMillis();
	private String prefix;
	private String command;
	private WmiMathDocumentView wksView;
	private WmiView markerView;
	private int markerOffset;
	
	
	/**
	 * The basic constructor. We pass :
	 * @param evaluationId The id with which the command will be broadcasted 
	 * @param wksView The WmiMathDocumentView which manages the eventual insertion
	 * @param command The command that will be broadcasted 
	 */
	public WmiAutoCommandListener(int evaluationId, WmiMathDocumentView wksView,
			WmiWorksheetModel model, String prefix, String command) 
	{
		super(evaluationId, model.getKernelListener());
		this.prefix = prefix;
		this.command = command;
		this.wksView = wksView;
		// The marker position is captured now. update discards the result if the marker has since
		// moved or is gone.
		WmiPositionMarker marker = wksView.getPositionMarker();
		if (marker != null)
		{
			this.markerView = marker.getView();
			this.markerOffset = marker.getOffset();
		}
		this.setTimeout(TIMEOUT);
	}

	/**
	 * The command is given from this method, since we know
	 * what the command to process is from the beginning.
	 */
	protected String getCommand() {
		return this.command;
	}

    /********************************************************
     * Implement the AutoCommandSuggestionRetriever methods *
     ********************************************************/
	/**
	 * Typical way to get the input typed by the user
	 */
	public String getUserInputedPrefix()
	{
		return getCommandPrefix();
	}
	
	
	/**
	 * Typical way to get the length of the input typed
	 * by the user prior to auto completion suggestions
	 */
	public int getUserInputedPrefixLength()
	{
		return getCommandPrefixLength();		
	}
	
	
	/**
	 * Typical way to get the prefix that we are doing the
	 * completion based off. For autocomplete, the prefix
	 * and the input are the same. If the input starts with
	 * alternative suggestions prefix, command prefix is a 
	 * blank string.
	 */
	public String getCommandPrefix()
	{
		// Input beginning with the alternative-suggestions prefix yields an empty command prefix.
		if (this.prefix.startsWith(WmiWorksheetToolsCompleteCommand.ALTERNATIVE_SUGGESTIONS_PREFIX))
		{
			return "";
		}
		else
		{
			return prefix;
		}
	}
	
	
	/**
	 * Typical way to get the length of the prefix that we are 
	 * doing the completion based off. For autocomplete, the prefix
	 * and the input are the same. If the input starts with the
	 * alternative suggestions prefix, the length of that prefix
	 * is returned.
	 */
	public int getCommandPrefixLength()
	{
		int length = 0;
		
		if (this.prefix.startsWith(WmiWorksheetToolsCompleteCommand.ALTERNATIVE_SUGGESTIONS_PREFIX))
		{
			// For such input the length is that of the alternative-suggestions prefix, not of the
			// whole input.
			length = WmiWorksheetToolsCompleteCommand.ALTERNATIVE_SUGGESTIONS_PREFIX.length();
		}
		else
		{
			if (prefix != null)
				length = prefix.length();
		}
		
		return length;
	}
	
	
	/**
	 * Returns the worksheet view we are gathering data from.
	 */
	public WmiMathDocumentView getWorksheetView()
	{
		return wksView;
	}
	
	/**
	 * Main work method that is broadcasted by the associated
	 * kernel thread. 
	 */
	synchronized public void process()
	{
		/*This function is needed so that the called function
		can be synchronized*/
		super.process();
	}
	
	protected boolean quitProcessing()
	{
		// Once the budget is exceeded, the flag stays true until quitProcessing(false) clears it.
		if ((System.currentTimeMillis() - start) > TIMEOUT)
		{
			quitProcessing = true;
		}
			
		return quitProcessing;
	}
	
	
	public void quitProcessing(boolean quitProcessing)
	{
		this.quitProcessing = quitProcessing;
	}
	
	/**
	 * The result is used only when the marker is still at the captured view and offset.
	 */
	public void update()
	{
		boolean goodRun = false;
		WmiPositionMarker marker = wksView.getPositionMarker();
		if (marker != null)
		{
			goodRun = (markerView == marker.getView() &&
			 		 markerOffset == marker.getOffset());
		}
		if (goodRun)
		{		
			Vector results = new Vector();
			Vector<String> deprecatedWarnings = new Vector<String>();
			Vector<String> alternativeSuggestions = new Vector<String>();
			Object obj = this.getResult();
			Dag dag = (obj instanceof Dag) ? ((Dag)obj) : null;
			// Only a result of type 29 whose first child is of type 30 is read. Any other result,
			// including a null or non-Dag one, leaves all three lists empty, and
			// processSuggestions is still called.
			if (dag != null && dag.getType() == 29 &&
					dag.getLength() > 0 && dag.getChild(0).getType() == 30)
			{
				Dag[] autoSuggestions = dag.getChild(0).getChildrenAsArray();
				if (autoSuggestions != null)
				{
					for(int i = 0; i < autoSuggestions.length; i++)
					{
						Dag suggestion = autoSuggestions[i];
						if (suggestion.getType() == 7)
						{
							String tmp = suggestion.getData();
							if (tmp != null)
							{
								// Names starting with the prefix, ignoring case, become results.
								// Other names become alternative suggestions.
								if (tmp.toLowerCase().startsWith(prefix.toLowerCase()))
								{
									results.add(tmp);
								}
								else
								{
									alternativeSuggestions.add(tmp);
								}
							}
						}
						else if (DagUtil.isFunctionNamed(suggestion, "_DEPRECATED"))
						{
							// We have the string we should match within the Dag
							String tmp = DagUtil.getFunctionArguments(suggestion)[0].getData();
							if (tmp != null)
							{
								deprecatedWarnings.add(tmp);
							}
						}
					}
				}
			}
			
			WmiWorksheetToolsCompleteCommand.processSuggestions(
					results, deprecatedWarnings, alternativeSuggestions, null, this);
		}
	}
}
