/*
 * Writes the opening of an XML worksheet document and, at its end, any models still waiting to be
 * fetched. beginModel emits the XML declaration and the inherited opening, then a fixed version
 * element. It then writes the label scheme, view settings, formatted styles and page numbering
 * when folding is on, and always writes kernel connection properties, metadata, the task index,
 * the collected task and the help task definition. endModel, for a WorksheetXmlWriter with a
 * nonzero level count, walks the document tree writing naming or styled-group models still marked
 * to read before deferring to the superclass. Every helper appends to the same writer, so the call
 * order in beginModel fixes the element order in the output.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.DagSession;
import com.tallezo.client.KernelConnection;
import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.MetadataWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.MathTreeNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.SearchTree;
import com.tallezo.mathdoc.model.TreeSearchable;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.controller.format.WmiFormatStandardIO;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.help.task.TaskInputVariable;
import com.tallezo.worksheet.help.task.TaskOutputVariable;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.PageNumbering;
import com.tallezo.worksheet.model.StyledGroup;
import com.tallezo.worksheet.model.VersionPreferences;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WorksheetSettings;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * WorksheetWriter - Responsible for writing a Maple XML worksheet document.
 * <p/>
 * The WorksheetWriter writes the XML header and version of the document, as well as
 * additional information such as the view settings, the label scheme, the kernel
 * connection properties, the document's metadata and the tasks defined by this worksheet.
 */

public class WorksheetWriter extends TagWriter {

	/**
	 * Writes the page numbering settings, if the attributes hold any.
	 * @param attributes
	 * @param writer
	 * @throws IOException
	 */
	protected void writePageNumbers(AttributeSet3 attributes, AbstractModelWriter writer)
		throws IOException {
	    // Only a PageNumbering value is written; a missing or differently typed value produces no
	    // element at all.
	    Object oObj = attributes.getValue("pagenumbers");
	    
	    if (oObj instanceof PageNumbering) { 
			writer.writeRaw("\n");
			com.tallezo.worksheet.model.PageNumbering pageNum = (com.tallezo.worksheet.model.PageNumbering) oObj;
			writer.writeRaw("<" + ModelType.PAGE_NUMBERS);		
			
			// Each attribute name of the numbering becomes one property on the self-closing
			// element, in enumeration order.
			for (Enumeration e = pageNum.attributeNames();
				e.hasMoreElements(); ) {
				Object property = e.nextElement();			
				
				writer.writeProperty(property, pageNum.getAttribute(property));
			}
			writer.writeRaw("/>");
		}
	}

	protected void writeVersion(AbstractModelWriter writer)
		throws IOException {
		// The version is always written as major 11, minor 1, whatever document is being saved.
		writer.writeRaw("<" + ModelType.VERSION);
		writer.writeProperty("major", String.valueOf(11));
		writer.writeProperty("minor", String.valueOf(1));
		writer.writeRaw("/>");
	}
	
	protected void writeViewSettings(WmiMathDocumentModel model, AttributeSet3 attributes, AbstractModelWriter writer)
		throws WmiNoReadAccessException, IOException
	{
		
		writer.writeRaw("<" + ModelType.VIEW_PROPERTIES);
		// The presentation property is written even when null, while assignment is left out when
		// missing or when its string form is "false", so Boolean.FALSE is skipped.
		writer.writeProperty("presentation", attributes.getValue("presentation"));
		Object value = attributes.getValue("assignment");
		if (value != null && !value.toString().equals("false")) {
			writer.writeProperty("assignment", attributes.getValue("assignment"));
		}
		writer.writeRaw(">");
		
		// The zoom element is omitted when the value equals Integer 100, the default; a value of
		// another numeric type, such as a Long 100, does not match and is written.
		Object zoom = attributes.getValue("Zoom");
		if (zoom != null && !zoom.equals(new Integer(100))) {
			writer.writeRaw("<" + ModelType.ZOOM);
			writer.writeProperty("percentage", zoom);
			writer.writeRaw("/>");
		}
		
		// Each section name flagged on the document adds a hide element inside the view properties
		// element.
		for (int i = 0; i < WorksheetSettings.sectionNames.length; i++) {
			String name = WorksheetSettings.sectionNames[i];
			if (model.isNamedFlag(name.toString())) {
				writer.writeRaw("<" + ModelType.HIDE);
				writer.writeProperty("name", name);
				writer.writeRaw("/>");
			}
		}
		
		writer.writeRaw("</" + ModelType.VIEW_PROPERTIES + ">");
		writer.writeRaw("\n");
		
	}
	
	protected void writeMetadata(WmiMathDocumentModel model, AbstractModelWriter writer) throws WmiNoReadAccessException, IOException {
		// Style output is delegated entirely to FormattedStyleWriter, which writes into the same
		// writer.
		final FormattedStyleWriter styleWriter = new FormattedStyleWriter();
		styleWriter.write(model, writer);
	}
	
	protected void writeHelpTasks(WmiModel node, AbstractModelWriter writer) throws IOException{
		
		// Only a worksheet model that has a task definition produces a task element; anything else
		// returns before writing.
		if (!(node instanceof WmiWorksheetModel)) {
			return;
		}
		
		TaskDefinition taskDef = ((WmiWorksheetModel)node).getTaskDefinition();
		if (taskDef == null) {
			return;
		}
		
		/* Need to write XML to the output that looks like this:
		 *
		 * <task name=x description=x>
		 * 		<variable name=x description=x/>
		 * 		<placeholder name=x description=x/>
		 * </task>
		 */
		
		writer.writeRaw("\n");
		writer.writeRaw("<");
		writer.writeRaw(ModelType.TASK.toString());
		
		writer.writeProperty("name", taskDef.getName());
		writer.writeProperty("description", taskDef.getDescription());
		
		writer.writeRaw(">");
		writer.writeRaw("\n");
		
		// Input variables become variable elements, and every other entry is cast to
		// TaskOutputVariable and written as a placeholder element.
		Iterator it = taskDef.getVariables();
		
		while (it.hasNext()) {
			
			Object oObj = it.next();
			
			if (oObj instanceof TaskInputVariable) {
				
				TaskInputVariable var = (TaskInputVariable)oObj;
				
				writer.writeRaw("<");
				writer.writeRaw(ModelType.TASK_VARIABLE.toString());
			
				writer.writeProperty("name", var.getName());
				writer.writeProperty("description", var.getDescription());
				
				writer.writeRaw("/>");
				writer.writeRaw("\n");
			
			} else {
				
				TaskOutputVariable var = (TaskOutputVariable)oObj;
				
				writer.writeRaw("<");
				writer.writeRaw(ModelType.TASK_PLACEHOLDER.toString());
				
				writer.writeProperty("name", var.getName());
				writer.writeProperty("description", var.getDescription());
				
				writer.writeRaw("/>");
				writer.writeRaw("\n");
			}
		}	
			
		// The closing task tag is written without a trailing newline, unlike the opening tag.
		writer.writeRaw("</");		
        writer.writeRaw(ModelType.TASK.toString());
        writer.writeRaw(">");
	}
	
	protected void writeLabelScheme(AttributeSet3 attributes, AbstractModelWriter writer, WmiWorksheetModel worksheetModel) throws IOException {
		
		// The scheme value comes from the attributes, while the prefix comes from the worksheet
		// model itself.
		writer.writeRaw("<" + ModelType.LABEL_SCHEME);
        writer.writeProperty("value", attributes.getValue("labelscheme"));
        writer.writeProperty("prefix", worksheetModel.getLabelPrefix());
        writer.writeRaw("/>");
        writer.writeRaw("\n");
		
	}
	
	/**
	 * Overrides the inherited hook with an empty body, so this tag gets no attributes from it.
	 */
	protected void writeAttributes(AttributeSet3 attributes, AbstractModelWriter writer) {
		// No attributes need to be registered for this node
	}
	
	protected void writeDocumentExtras(WmiModel node, AbstractModelWriter writer) throws IOException, WmiNoReadAccessException{
		
		// Metadata is written only when the registry has entries, and prepareForWriting runs
		// before MetadataWriter reads the registry.
		final MetatagRegistry metadata = node.getDocument().getMetadata();
		if (metadata.hasEntries()){
			metadata.prepareForWriting();
			final MetadataWriter metadataWriter = new MetadataWriter();
			metadataWriter.write(metadata, writer);
		}
		
		if (node instanceof WmiWorksheetModel) {
						
			WmiWorksheetModel worksheetModel = (WmiWorksheetModel) node;
			
			// The task index and the collected task are checked separately, so a worksheet can
			// write either, both or neither.
			if (worksheetModel.hasTaskDefinition()){
				TaskDefinition taskDef = worksheetModel.getTaskDefinition();
				
				TaskIndexWriter taskIndexWriter = new TaskIndexWriter();
				taskIndexWriter.write(taskDef, writer);
			}
			
			if (worksheetModel.hasCollectedTask()){
				TaskDefinition taskDef = worksheetModel.getCollectedTask();
				
				final WmiMatchCollectingWriter mcWriter = new WmiMatchCollectingWriter();
				mcWriter.write(taskDef, writer);
			}
		}
	}
	
	protected void writeApplicationSettings(WmiModel node, AbstractModelWriter writer) throws IOException{
		
		if (!(node instanceof WmiWorksheetModel)) {
			return;
		}
		
		// Without a kernel connection nothing is written, not even an empty element.
		KernelConnection kNet  = ((WmiWorksheetModel)node).getKernelConnection();
		if (kNet == null)
		    return;
		DagSession dag = kNet.getSession();
		
		writer.writeRaw("<" + ModelType.MAPLENET_PROPERTIES);

		for (Iterator it = dag.propertyNames(); it.hasNext(); ) {
			String name = (String) it.next();
			// The currentdir and version session properties are excluded; all other session
			// properties are written in iterator order.
			if (!name.equals("currentdir") && !name.equals("version")) {
				writer.writeProperty(name, dag.getProperty(name));
			}
		}
        // ShowLabels is added to the same element only when a preference store exists and the
        // stored value is non-null.
        final PreferenceStore prefStore = VersionPreferences.getInstance().getPreferenceStore();
        if (prefStore != null) {
            final String showLabels = prefStore.getString("Worksheets", "ShowLabels", false);
            if (showLabels != null) {
                writer.writeProperty("ShowLabels", showLabels);
            }
        }
		
		writer.writeRaw("/>");
		writer.writeRaw("\n");
	}
	
	/**
	 * Visits the tree from root: a model that is naming or a StyledGroup, is not a brick
	 * container, and whose read status is ALL_CHILDREN_TO_FETCH or NODE_TO_FETCH is written with
	 * NODE_TO_FETCH and its children skipped; every other node is descended into.
	 */
	private void writeChildren(WmiModel root, final AbstractModelWriter writer, final int numLevels)
			throws IOException, WmiNoReadAccessException {
		
		// The searcher's method cannot throw the checked IOException, so the first failure is
		// stored in this one-element array, the search is terminated, and the exception is
		// rethrown once the search returns.
		final IOException[] failure = new IOException[1];
		MathTreeUtils.search(root, new TreeSearchable() {
			public int search(MathTreeNode node) {
				try {
					if ((node instanceof WmiModel) && (node.isNaming() || node instanceof StyledGroup) &&
							((WmiModel) node).getModelType() != ModelType.BRICK_CONTAINER) {
						int status = ((WmiModel) node).isToRead();
						if (status == WmiModel.ALL_CHILDREN_TO_FETCH || status == WmiModel.NODE_TO_FETCH) {
							writer.writeModelToStream((WmiModel) node, WmiModel.NODE_TO_FETCH);
							
							// Don't go inside the name or style
							return SearchTree.DO_NOT_SEARCH_CHILDREN;
							
						} else {
							return SearchTree.SEARCH_CHILDREN;
						}
					} else {
						return SearchTree.SEARCH_CHILDREN;
					}
				} catch (IOException e) {
					// Stop searching once writing fails
					failure[0] = e;
					return SearchTree.TERMINATE_SEARCH;
				}
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
	}
	
	/**
	 * This method is called to mark the opening of the document. This also writes out the header information
	 * for the document.
	 */
	public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		// A null writer is rejected before anything is written.
		if (writer == null) {
			throw(new IllegalArgumentException());
		}
        
        // The XML declaration must come before the inherited opening tag so it is the first text
        // in the output.
        writer.writeRaw("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		
		super.beginModel(writer, node);
		writer.writeRaw("\n");
		WmiMathDocumentModel model = node.getDocument();
		AttributeSet3 attr = node.getAttributes();
		writeVersion(writer);
		writer.writeRaw("\n");
		
		// A WorksheetXmlWriter decides folding itself; any other writer includes formatting only
		// when it is a WmiFormatStandardIO.
		boolean folding = true;
		if (writer instanceof WorksheetXmlWriter){
			folding =  ((WorksheetXmlWriter)writer).isFoldingEnabled();
		}else{
			/* other writers only include the formatting information
			 * when writing the standard format
			 */
			folding = (writer instanceof WmiFormatStandardIO);
		}
		
		if (attr != null && folding) {
			// This cast requires the document to be a WmiWorksheetModel whenever attributes are
			// present and folding is on.
			writeLabelScheme(attr, writer, (WmiWorksheetModel)model);
			writeViewSettings(model, attr, writer);
		}
		// Application settings are written whether or not folding is enabled.
		writeApplicationSettings(node, writer);
		if (folding){
			writeMetadata(model, writer);
			if (attr != null) {
				writePageNumbers(attr, writer);
			}
		}
		
		// Extras and help tasks are given the document model rather than the node, so task output
		// depends on the document being a WmiWorksheetModel.
		writeDocumentExtras(model, writer);
		
		writeHelpTasks(model, writer);
		
	}
	
	 public void endModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		// Only a WorksheetXmlWriter with a nonzero level count writes the pending children; any
		// other writer goes straight to the inherited end handling.
		if (writer instanceof WorksheetXmlWriter){
			int numLevels = ((WorksheetXmlWriter)writer).getNumLevels();
			
			if (numLevels != 0) {
				WmiMathDocumentModel model = node.getDocument();
				writeChildren(model, writer, numLevels);
			}
		}
		
		// Pending children are written before the inherited end handling runs, so they are output
		// ahead of it.
		super.endModel(writer, node);
	}
}
