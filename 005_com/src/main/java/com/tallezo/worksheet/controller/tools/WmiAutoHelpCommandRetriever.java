package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand.AutoCommandSuggestionRetriever;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

import java.util.Iterator;
import java.util.Vector;

/**
 * Class that implements AutoCommandSuggestionRetriever for
 * Auto completing Help prefixes. 
 *
 * Example: typing the following:
 * ?solve
 * Will bring up the matching help topics.
 */
public class WmiAutoHelpCommandRetriever implements AutoCommandSuggestionRetriever
{
	/**
	 * _prefix is the token being completed and _helpPrefix is the help syntax typed before it.
	 */
	private String _prefix;
	private String _helpPrefix;
	private boolean _quitProcessing;
	private WmiMathDocumentView _wksView;
	
	/**
	 * Constructor.
	 * 
	 * @param prefix The last token of the users input, which we are
	 * trying to autocomplete
	 * 
	 * @param helpPrefix The syntax that specifies that we are trying to
	 * autocomplete a help topic
	 * 
	 * @param wksView The worksheet we are nested in
	 */
	public WmiAutoHelpCommandRetriever(String prefix, String helpPrefix, WmiMathDocumentView wksView)
	{
		_prefix = prefix;
		_helpPrefix = helpPrefix;
		_quitProcessing = false;
		_wksView = wksView;
	}

	
	/**
	 * Typical way to get the input that user has typed
	 */
	public String getUserInputedPrefix()
	{
		// The help syntax comes first: "?" and "solve" give "?solve".
		return _helpPrefix + _prefix;
	}
	
	
	/**
	 * Typical way to get the length of the input that
	 * user has typed.
	 */
	public int getUserInputedPrefixLength()
	{
		int x = 0;
		// For alternative-suggestions input only that prefix's length counts, and the help syntax
		// is ignored. Otherwise both lengths add up, so "?" and "sol" give 4.
		if (_prefix.startsWith(WmiWorksheetToolsCompleteCommand.ALTERNATIVE_SUGGESTIONS_PREFIX))
		{
			return WmiWorksheetToolsCompleteCommand.ALTERNATIVE_SUGGESTIONS_PREFIX.length();
		}
		if (_helpPrefix != null)
			x += _helpPrefix.length();
		if (_prefix != null)
			x += _prefix.length();
		
		return x;
	}
	
	
	/**
	 * Typical way to get the prefix that we are doing
	 * autocompletion on the help topics based off of.
	 * The current best way to do this is to just strip
	 * the help syntax, and look for the words as in the
	 * prefix. Otherwise returns an empty string if the
	 * user inputs 'Alternate Suggestions'
	 */
	public String getCommandPrefix()
	{
		if (_prefix.startsWith(WmiWorksheetToolsCompleteCommand.ALTERNATIVE_SUGGESTIONS_PREFIX))
		{
			return "";
		}
		return _prefix;
	}
	
	
	/**
	 * Typical way to get the length of the prefix
	 * we are doing autocompletion based off of,
	 * without the help syntax.
	 */
	public int getCommandPrefixLength()
	{
		int x = 0;
		if (_prefix != null)
			x += _prefix.length();
		return x;
	}
	
	
	/**
	 * Accessor for the worksheet within which this
	 * help completion is happening 
	 */
	public WmiMathDocumentView getWorksheetView()
	{
		return _wksView;
	}
	
	
	/**
	 * Performs the main work in grabbing the suggestions.
	 */
	synchronized public void process()
	{
		// Results arrive later through the help query callback, so returning from this method does
		// not mean completion.
		getHelpCompletion(_prefix, _helpPrefix, _wksView);
	}
	
	
	/**
	 * Allows for canceling prior processing that may
	 * be happening
	 */
	public void quitProcessing(boolean quitProcessing)
	{
		_quitProcessing = quitProcessing;
	}
	
	
	/**
	 * This method checks on the <code>WmiHelpManager</code> what
	 * help topics that start with the <code>prefix</code>
	 * 
	 * If information matching the <code>prefix</code> is found,
	 * it will be used to populate the <code>WmiAutoCompletePopup</code>
	 * menu.
	 */
	public void getHelpCompletion(String prefix, String helpPrefix, WmiMathDocumentView wksView)
	{
		if (prefix == null || wksView == null)
			return;
		
		WmiPositionedView markerView = null;
		// The marker position is captured before the query. The callback drops results if the
		// marker has moved or is gone.
		int markerOffset = -1;
		WmiPositionMarker marker = wksView.getPositionMarker();
		if (marker != null)
		{
			markerView = marker.getView();
			markerOffset = marker.getOffset();
		}
		
		final WmiAutoHelpCommandRetriever cmdRetriever = this;
		final WmiPositionedView originalMarkerView = markerView;
		final int originalMarkerOffset = markerOffset;
			
		final WmiHelpManager helpManager = WmiHelpManager.getInstance();
		
		if (_quitProcessing == false)
		{
			helpManager.topicQuery(prefix, new HelpCallback<WmiHelpSearchResultSet>() {
				public void onResult(WmiHelpSearchResultSet resultSet)
				{
					// Cancellation is checked before the query, when results arrive, and again
					// before hand-off, because it may be requested while the query runs.
					if(_quitProcessing == false)
					{
						// Only use the results if the marker hasn't moved
						boolean goodRun = false;
						WmiPositionMarker marker = wksView.getPositionMarker();
						if (marker != null)
						{
							goodRun = (originalMarkerView == marker.getView() &&
							 		 originalMarkerOffset == marker.getOffset());
						}
						
						if (goodRun == false || resultSet == null)
							return;
						
						Vector<String> results = new Vector<String>();
						Vector<String> deprecatedWarnings = new Vector<String>();
						Vector<String> alternativeSuggestions = new Vector<String>();

						// Sort the topics into ones matching the prefix,
						// and possible alternatives
						Iterator searchResults = resultSet.treeIterator();
						while (searchResults.hasNext())
						{
							WmiHelpSearchResult searchResult = (WmiHelpSearchResult) searchResults.next();
							String topicName = searchResult.getResultName();
							if (topicName != null)
							{
				            	String helpResult = topicName.toLowerCase();
				            	String test = prefix.toLowerCase();

				            	// The part before "(deprecated)" is the deprecated name, and a
				            	// following part that starts with a comma names an alternative.
				            	// For example, "foo(deprecated),bar" gives the warning "foo" and
				            	// the alternative "bar".
				            	if (topicName.contains("(deprecated"))
				            	{
				            		String[] tmp = topicName.split("\\(deprecated\\)");
				            		
				            		// Make sure we're not just picking up deprecated(), which is the entry
				            		// which holds the multiple deprecated commands.
				            		if (tmp[0] != null && tmp[0].isEmpty() == false)
				            		{			            			
				            			// This is deprecated command with or without an appended alternative
				            			if (deprecatedWarnings.contains(tmp[0]) == false)
				            			{
				            				deprecatedWarnings.add(tmp[0]);
				            			}
				            			
				            			// If there exists an alternative suggestion, stick it in there, but trim
				            			// the leading comma
				            			if (tmp.length > 1 && tmp[1] != null && tmp[1].startsWith(","))
				            			{
				            				alternativeSuggestions.add(tmp[1].substring(1));
				            			}
				            		}
				            		
			            		}
				            	// If the string starts with the prefix, take it, otherwise it becomes
				            	// an alternative suggestion.
				            	else if (helpResult.startsWith(test))
				            	{
				            		// Add this autocompletion suggestion
				            		results.add(topicName);
				            	}
				            	else if (helpResult.lastIndexOf(test) != -1)
				            	{
				            		// We should take this suggestion if it contains the prefix somewhere in it
				            		// but is also perhaps a suggestion
				            		int lastOccurence = helpResult.lastIndexOf(test);
				            		// The suggestion runs from the last occurrence of the prefix
				            		// up to the last ")" or the end of the topic. For example,
				            		// "sol" in "LinearAlgebra(solve)" is found at index 14, ")" is
				            		// at 19, and the suggestion is "solve".
				            		int endIndex = topicName.lastIndexOf(")");
				            		if (endIndex == -1)
				            			endIndex = topicName.length();
				            		// If the last ")" comes before that occurrence, the topic is
				            		// dropped entirely.
				            		if (lastOccurence < endIndex)
				            		{
				            			results.add(topicName.substring(lastOccurence, endIndex));
				            		}
				            	}
				            	else
				            	{
				            		// Topics that do not contain the prefix anywhere become
				            		// alternative suggestions.
				            		alternativeSuggestions.add(topicName);
				            	}
							}
						}
						
						if (_quitProcessing == false)
						{
							WmiWorksheetToolsCompleteCommand.processSuggestions(
									results, deprecatedWarnings, alternativeSuggestions, helpPrefix, cmdRetriever);
						}
					}
				}
			});
		}
	}
}
