package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentPropertyManagers;

import java.io.IOException;

/**
 * 
 * An exporter for the list embeddable component model
 * 
 */
public class WmiListComponentExportAction extends WmiEmbeddedComponentExportAction {

	// strings representing the attributes of interest to export for an list model
	private static final String[] ATTR = {
		"id",
		"tooltip",
		"enabled",
		"visible",
		"selectmultiple",
		"selected_indices",
		"fillcolor",
		"fontcolor"
	};
	

	@Override
	protected String[] getRelevantAttributeKeys() {
		return ATTR;
	}

	/**
	 * Writes the opening tag itself, then the item list as element text. Nothing is written when
	 * formatter or model is null.
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

		if (formatter != null && model != null) {
			formatter.openCompositeModel(model.getTag());
			String tag = getTagText(model);
			formatter.writeBinary("<" + tag);
			WmiAttributeSet attributes = model.getAttributesForRead();
			// With an empty set, processAttributes is skipped, so selecteditem and
			// selecteditemlist are not written either.
			if (attributes != null && attributes.getAttributeCount() > 0) {
				processAttributes(attributes, formatter);
			}
			// write out the items from the itemlist attribute of the list model
			formatter.writeBinary(">");
			if (attributes != null) {
				Object itemsAttribute = attributes.getAttribute("itemlist");
				// Only a String[] item list is encoded. Anything else leaves the body empty.
				if (itemsAttribute instanceof String[]) {
					StringBuffer attach = new StringBuffer();
			        WmiIOUtilities.encodeStringArray((String[])itemsAttribute, attach);
					formatter.writeText(attach.toString());				
				}
			}
		}
	}
	
    /**
     * Export the attributes of the given attribute set, along with the selected item
     * and the comma-separated list of selected items.
     * 
     * @param attributes - the attribute set to export
     * @param formatter - the formatter to write to
     * 
     * @throws WmiNoReadAccessException rethrows the exception from the formatter
     * @throws IOException rethrows the exception from the formatter
     */
    protected void processAttributes(WmiAttributeSet attributes, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException{
    	// The attribute set must be a WmiEmbeddedComponentAttributeSet, because both lookups below
    	// cast it.
    	super.processAttributes(attributes, formatter);
    	// set the selected item
    	String selectedItem = WmiEmbeddedComponentPropertyManagers.SelectedItemPropertyManager.getSelectedItem((WmiEmbeddedComponentAttributeSet) attributes);
    	formatter.writeAttribute("selecteditem", selectedItem);
    	// save the selected items list
    	String[] select_items = WmiEmbeddedComponentPropertyManagers.SelectedItemListPropertyManager.getSelectedItems((WmiEmbeddedComponentAttributeSet)attributes);
		StringBuilder strBuilder = new StringBuilder();
		// Items are joined with commas: {"a","b","c"} gives "a,b,c". An empty selection gives "".
		for (String item : select_items) {
			if (strBuilder.length() > 0) {
				strBuilder.append(",");
			}
			strBuilder.append(item);
		}
    	// add a selected itemlist
    	formatter.writeAttribute("selecteditemlist", strBuilder.toString());
    }



}
