/*
 * Gathers data set names and descriptions that a kernel search streams back, then builds preview
 * entries, caches them under the search term and asks the search field to refresh. Strings arrive
 * through processRealMath and fill two parallel arrays of listSize slots.
 * processComputationStateChange publishes the entries on the EVALEND stream, but only once every
 * slot is filled.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.worksheet.components.SearchField;
import com.tallezo.worksheet.help.database.WmiDataSetResultCache;

import java.util.ArrayList;

public class DataSetsPreviewAdapter extends KernelAdapter {

	private static final String PREFIX = "SearchBarDataSets[";
	private static final String SUFFIX = "];";
	private static final String HTML_PREFIX = "<html>";
	private static final String HTML_SUFFIX = "</html>";
	
	int kernelId;
	String searchTerm;
	SearchField searchField;
	/**
	 * Slot being filled; it advances only after a description is stored, so a name and its
	 * description share a slot.
	 */
	int index = 0;
	int listSize;
	String[] descriptions;
	String[] names;
	WmiDataSetResultCache dataSetCache;
	String searchCommand;
	
	public DataSetsPreviewAdapter(int kernelId, SearchField searchField, 
			String searchTerm, WmiDataSetResultCache dataSetCache, int listSize, String searchCommand) {
		this.kernelId = kernelId;
		this.searchField = searchField;
		this.searchTerm = searchTerm;
		this.dataSetCache = dataSetCache;
		this.listSize = listSize;
		names = new String[listSize];
		descriptions = new String[listSize];
		this.searchCommand = searchCommand;
	}
	
	/**
	 * 
	 * @param index
	 *            The zero-based position of the data set in the search results
	 * @return The kernel command that retrieves the data set
	 */
	public String getInsertCommand(int index) {
		// Turns the zero-based position into a one-based command: index 0 gives
		// "SearchBarDataSets[1];".
		return PREFIX + (index + 1) + SUFFIX;
	}
		
	/**
	 * True only when each of the listSize slots has both a name and a description; with listSize 0
	 * it is true at once.
	 */
	protected boolean isData() {
		boolean ok = true;
		for (int i = 0; i < listSize; i++) {
			if (names[i] == null || descriptions[i] == null) {
				ok = false;
				break;
			}
		}
		return ok;
	}
	
	@Override
	public boolean processComputationStateChange(KernelEvent event) {
		boolean processed = super.processComputationStateChange(event);
		// If evaluation ends with any slot still empty, nothing is cached and the display is not
		// updated.
		if (event.getStreamName().equals("EVALEND") && isData()) {
			ArrayList<DataSetsAdapter.DataSetPreview> list = new ArrayList<DataSetsAdapter.DataSetPreview>();
			DataSetPreview dsp;
			for (int i = 0; i < listSize; i++) {
				dsp = new DataSetPreview(names[i], descriptions[i], getInsertCommand(i), kernelId, searchCommand);
				list.add(dsp);
			}
			dataSetCache.setDataSetResults(searchTerm, list);
			searchField.updateDisplayedSearchResults(searchTerm);
		}
		return processed;
	}

	@Override
	public boolean processError(KernelEvent e) {
		// Errors are not recorded, so slots left empty keep the results from being published.
		return true;
	}
	
	@Override
	public boolean processRealMath(KernelEvent e) {
		Dag dag = e.getDag();
		// Only a dag of type 29 with exactly one child is read; any other dag is skipped but still
		// reported as processed.
		if (dag != null && dag.getType() == 29 && dag.getLength() == 1) {
			Dag element = DagUtil.getDisplayDataFromPrintslash(dag.getChild(0));
			// Strings arrive in pairs: first the name, then the description
			if (DagUtil.isString(element) && index < listSize) {
				// Example: the first string sets names[0], the second sets descriptions[0] as
				// "<html>text</html>" and moves index to 1; strings beyond listSize pairs are
				// dropped.
				if (names[index] == null) {
					names[index] = element.getData();
				} else {
					descriptions[index++] = HTML_PREFIX + element.getData() + HTML_SUFFIX;
				}
			}
		}
		return true;
	}
	
	/**
	 * Stores the values it hands to the superclass in its own fields, plus the search command, and
	 * returns them from its getters.
	 */
	public static class DataSetPreview extends DataSetsAdapter.DataSetPreview {
		
		String name, description, insertCommand;
		int kernelId;
		String searchCommand;
		
		public DataSetPreview(String name, String description, String insertCommand, int kernelId, String searchCommand) {
			super(name, description, kernelId, insertCommand);
			this.name = name;
			this.description = description;
			this.insertCommand = insertCommand;
			this.kernelId = kernelId;
			this.searchCommand = searchCommand;
		}
		
		public String getName() {
			return name;
		}
		
		public String getDescription() {
			return description;
		}
		
		public String getInsertCommand() {
			return insertCommand;
		}

		public int getKernelId() {
			return kernelId;
		}
		
		public String getSearchCommand() {
			return searchCommand;
		}
	}

}
