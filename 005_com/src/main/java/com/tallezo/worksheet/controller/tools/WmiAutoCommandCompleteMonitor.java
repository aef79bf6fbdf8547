package com.tallezo.worksheet.controller.tools;

import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand.AutoCommandSuggestionRetriever;

import javax.swing.SwingUtilities;

/**
 * This class is assigned to the main thread in charge of monitoring
 * the Auto Command completion. Basicaly, each time an import event is 
 * received from the kernel, with the commands that are autocompletable, 
 * we pass it this reference to process it or queue it. It will then
 * cancel any lower priority auto completion calls from the kernel.
 *  
 */
public class WmiAutoCommandCompleteMonitor implements Runnable 
{

	/**
	 * The last requested input. A request with the same input as the previous one is dropped and
	 * does not requeue work.
	 */
	private String prefix = null;
	private AutoCommandSuggestionRetriever currentlyRunning = null;
	private AutoCommandSuggestionRetriever nextScheduled = null;
	
	/**
	 * Request autocompletion suggestions by properly queueing the
	 * command processing call company-ed by additional info about
	 * the command itself.
	 * 
	 * @param command The WmiAutoCommandListener listener that will 
	 * do the work
	 */
	public synchronized void requestAutoCompletion(AutoCommandSuggestionRetriever command)
	{
		// A newer request overwrites any request not yet started, so only the latest pending one
		// is ever processed.
		if (prefix == null || (!prefix.equals(command.getUserInputedPrefix())))
		{
			prefix = command.getUserInputedPrefix();
			// queue the command
			nextScheduled = command;
			notifyAll();
		}
	}
	
	/**
	 * This method tries to cancel the pending request
	 * by canceling the one thats running.
	 */
	public synchronized void cancelPendingRequests()
	{
		if (currentlyRunning != null)
		{
			// The running retriever is told to stop and is detached, so any result it reports
			// later is rejected.
			currentlyRunning.quitProcessing(true);
		}
		currentlyRunning = null;
	}
	
	/**
	 * This method 'reports' the result of the processing procedure back
	 * to the main thread. The call will be rejected if the command that
	 * is reporting the command is not the same one as the one we are 
	 * waiting for the results, and/or if process was canceled
	 * 
	 * @param command The command that calls this method
	 * @param answer The best match we've found
	 * @param postfix The possible postfix for the preffered match
	 */
	public synchronized void reportResult(AutoCommandSuggestionRetriever command, 
			String answer, String postfix)
	{
		// A result is accepted only from the current run and only while no newer request waits. A
		// differing answer must start with the prefix, ignoring case, or carry the
		// alternative-suggestions prefix.
		boolean goodRun = (command == currentlyRunning && nextScheduled == null);
		
		//it should be ok now to check for the completion too...
		if (goodRun && prefix != null && answer != null && prefix.equals(answer) == false)
		{
			
			// Allow for any suggestions to through, but check startsWith to see if it
			// matches what was typed, or if it is an "Alternative Suggestions".  If not,
			// ignore the result.
			goodRun &= (answer.toLowerCase().startsWith(prefix.toLowerCase()) || 
					    answer.startsWith(WmiWorksheetToolsCompleteCommand.ALTERNATIVE_SUGGESTIONS_PREFIX));
		}
		
		if(goodRun)
		{
			//Update the auto completion pop up with the results we found
			SwingUtilities.invokeLater(new WmiAutoCompletePopupUpdater(
					command, answer, postfix));
			// Cleared so that a second report from the same command is ignored.
			currentlyRunning = null;
		}
	}
	
	public void run() 
	{
		AutoCommandSuggestionRetriever scheduled = null;
		while(true)
		{
			try 
			{
				// This just makes us wait for the next runable
				// command to process
				synchronized(this)
				{
					// Waiting in a loop guards against spurious wakeups. currentlyRunning is set
					// under the lock so reportResult compares against the right command.
					while ((scheduled = nextScheduled) == null)
					{
						wait();
					}
					// move it to running so we can continue
					currentlyRunning = nextScheduled;
					nextScheduled = null;
				}
				// start processing
				scheduled.process();
			} catch (InterruptedException e) 
			{
				// An interrupt only restarts the wait; this loop never exits.
				continue;
			}
		}
	}
}
