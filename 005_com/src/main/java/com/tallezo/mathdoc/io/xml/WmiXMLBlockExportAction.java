package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.workbook.commands.WmiNewWorkbookModel;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookStoreDotM;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookStoreImage;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookStoreVideo;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriVideo;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Base class for XML tags that can safely be translated using an algorithm like the following:
 * Read enough information from the model to output an opening XML tag, output the children of this model,
 * and then output a closing XML tag.  This algorithm will not work translate any model encoded as <code>
 * <test/>
 * </code> because we cannot support objects with no children. We could support this, but this approach
 * is not very useful.
 * <p>
 * When specialising this class, consider overriding the following methods:<br/>
 * - getAttributes(WmiModel) - this is the most common method to override. To get around the issue of no
 * children, it is common to override this method and add the special attributes 'hasChildren="false"'.
 * The export algorithm checks for this attribute to decide if it should stop processing children of a 
 * certain tag and immediately close the tag (in fact, the children aren't processed at all).  Thus, for
 * situations where there is an empty tag and 'hasChildren="false"' is added to the attributes, processChildModels()
 * does not need to be overriden.
 * <p>
 * - processChildModels() - if the special "hasChildren" attribute is not used, then we cannot support
 * attributeless children of this model.  In this case, process the children in this method and return false.
 * The default action is to return true, which indicates that it is safe to process the children of a model.
 * <p> Maintenance Note: Please retain the member, method, and parameter ordering in WmiXML, WmiLaTeX and WmiMathML files so
 * that it is obvious that the three file's implementations taken together shall satisfy the documented "export contract".
 * @see com.tallezo.mathdoc.io.WmiExportAction
 */
public class WmiXMLBlockExportAction implements WmiExportAction {
	
	/**
	 * Extract the tag attributes that must be outputted from the specified model
	 * @param model - the model to read attributes from
	 * @return - the attribute set that should be outputted
	 */
	protected WmiAttributeSet getAttributes(WmiModel model) throws WmiNoReadAccessException {
		// By default every attribute the model holds is exported. Subclasses override this to add
		// or filter attributes, such as hasChildren="false".
		return model.getAttributesForRead();
	}
	
	/**
	 * This method will return a list of keys whose associated attributes need to be output
	 * for a given tag.
	 * 
	 * By default, this will cause all of the attributes to be outputted.
	 */
	protected String[] getRelevantAttributeKeys() {
		// Null means no filter, so processAttributes writes every attribute in the set rather than
		// a chosen list.
		return null;
	}
	
	/**
	 * Return the text representing the tag for the given model.  This
	 * does not include the brackets that surround this model.
	 * @param model - the model whose tag is wanted
	 * @return - the tag text, or null if the model has no tag
	 */
	protected String getTagText(WmiModel model) throws WmiNoReadAccessException {
		// A model without a tag yields null rather than an empty string.
		WmiModelTag tag = model.getTag();
		if (tag == null) {
			return null;
		}
		else {
			return tag.toString();
		}
	}
	
	/**
	 * Output the given attributes.  Overriding this method is simple and common
	 * @param attributes - the attributes to write
	 * @param out - the formatter to write to
	 * @throws IOException 
	 */
	protected void processAttributes(WmiAttributeSet attributes, WmiExportFormatter out)
	throws WmiNoReadAccessException, IOException {
		String[] relevantKeys = this.getRelevantAttributeKeys();
		
		// With no key list, attributes follow the set's enumeration order. With a list, they
		// follow the list order, and keys absent from the set are skipped.
		if (relevantKeys == null) {		
			// output all the attributes
			for(Enumeration keys = attributes.getAttributeNames(); keys.hasMoreElements(); ) {			
				Object key = keys.nextElement();
				Object value = attributes.getAttribute(key);
				
				if (value == null) {
					continue; // no attribute of this sort (shouldn't happen)
				}		
				
				out.writeAttribute(key, value);
			}
		}
		else {
			// output only the relevant keys
			for(int i = 0; i < relevantKeys.length; ++i) {
				String key = relevantKeys[i];
				Object value = attributes.getAttribute(key);
				
				if (value == null) {
					continue; // no attribute of this sort (shouldn't happen)
				}			
				
				out.writeAttribute(key, value);
			}
		}
	}
	
	/**
	 * Output an opening tag for the given model.  This looks a little portly,
	 * but yeah, the model itself will rarely be inspected in the entire class.
	 * All interaction with the model can be abstracted to methods like
	 * getAttributes() and processAttributes().
	 * 
	 * @param out - the formatter to use when outputting text
	 * @param model - the model whose *opening* tag we are going to output
	 * @return - returns the attributes that were read for output.  It may be
	 * useful to recycle this information rather than re-reading it.  If the
	 * formatter or model is null, you will receive 'null'
	 * @throws IOException
	 */
	protected WmiAttributeSet createTag(WmiExportFormatter out, WmiModel model)
	throws WmiNoReadAccessException, IOException {
		// Stays null when out or model is null, or when getAttributes returns null, so callers
		// must check before reusing it.
		WmiAttributeSet allAttrs = null; // attributes
		
		if (out == null || model == null) {
			// do nothing
		}
		else {
			// (1) output an uninterruptable segment
			out.openCompositeModel(model.getTag());
			out.writeBinary("<");
			out.writeBinary(this.getTagText(model));
			
			// (2) Write any attributes
			allAttrs = this.getAttributes(model);
			// An empty set writes nothing between the tag name and ">", so a tag named p with no
			// attributes becomes "<p>".
			if (allAttrs != null && allAttrs.getAttributeCount() > 0) {
				this.processAttributes(allAttrs, out);
			}
			
			// (3) closing tag.
			out.writeBinary(">");
		}
		
		return allAttrs;
	}

	/**
	 * Open the model in the XML output stream
	 * @param out - the formatter that we will be writing to
	 * @param model - the model that we will be outputting
	 */
	public void openModel(WmiExportFormatter out, WmiModel model) throws WmiNoReadAccessException, IOException {
		this.createTag(out, model); // creates the tag and the attributes with no extra information	
	}

	/**
	 * Close the model in the XML tag stream
	 * @param out - the formatter that we are writing to
	 * @param model - the model that we will be outputting
	 */
	public void closeModel(WmiExportFormatter out, WmiModel model) throws WmiNoReadAccessException, IOException {
		if (out == null || model == null) {
			// do nothing
		}
		else {
			try {
				// just dump the tag
				//no attributes for a closing tag!			
				out.closeCompositeModel(model.getTag());
			}
			finally {
				// The closing tag is written in the finally block so the output stays balanced
				// even if closeCompositeModel throws.
				out.writeBinary("</");
				out.writeBinary(this.getTagText(model));
				out.writeBinary(">");
			}
		}
	}
	
	/**
	 * process the children of this model if this attribute has no children.
	 * Otherwise, the attributes in the opening tag should have a special "hasChildren" attribute.
	 * @return - true if it is safe to process the children of this model, false otherwise.
	 */
	public boolean processChildModels() {
		// True lets the export walk into the children. Subclasses whose models carry no child
		// models return false.
		return true; // *could* do this more correctly, but for now, it will just try to capture this case
	}
	
	public static interface DataExtractor {
		/**
		 * Extracts the data from the provided model, typically as a byte[]. For example, if the model was a {@link com.tallezo.mathdoc.model.WmiMathDocumentModel} the
		 * DataExtractor may return the byte[] of the .m associated with the model.
		 * @param model the model where the data can be extracted from
		 * @return extracted data, or null if the data could not be extracted
		 * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
		 */
		public byte[] extractData(WmiModel model) throws WmiNoReadAccessException;
	}
	public static interface DataStorer<T> {
		/**
		 * Stores data into an attached workbook for later recall. This methodology is common between workbook import and 
		 * export, but the purpose may vary, e.g. an image, a video reference or a .m may be stored.
		 * @param workbookName the name of the workbook, required for communication to the workbook
		 * @param data the data to be stored  
		 * @param name the name to place the data into, e.g. .m file name
		 * @return identifier that can be used later for re-retrieval. The identifier may be null. The type of the identifier may vary.
		 */
		public T storeData(String workbookName, byte[] data, String name);
	}
	
	/**
	 * The image bytes are stored in the workbook, and the model attribute receives the Long
	 * identifier returned by the store command.
	 */
	public static void saveImageReference(final String attributeName, final String dataName, DataExtractor dataExtractor, WmiModel model) throws WmiNoReadAccessException {
		DataStorer<Long> storer = new DataStorer<Long>() {
			@Override
			public Long storeData(String workbookName, byte[] data, String name) {
				WmiWorkbookStoreImage command = new WmiWorkbookStoreImage(workbookName, data, name);
				return command.execute();
			}
		};
		saveReference(attributeName, dataExtractor, model, dataName, storer);
	}
	
	public static void saveVideoReference(final String attributeName, final String dataName, DataExtractor dataExtractor, WmiModel model) throws WmiNoReadAccessException {
		DataStorer<String> storer = new DataStorer<String>() {
			@Override
			public String storeData(String workbookName, byte[] data, String name) {
				// The extracted bytes are read as text with the platform default charset and
				// wrapped as a video URI. The stored identifier is a String.
				String uri = new WmiWorkbookUriVideo(new String(data)).toString();
				WmiWorkbookStoreVideo command = new WmiWorkbookStoreVideo(workbookName, uri, name);
				return command.execute();
			}
		};
		saveReference(attributeName, dataExtractor, model, dataName, storer);
	}
	
	public static void saveDotMReference(final String attributeName, DataExtractor dataExtractor, WmiModel model) throws WmiNoReadAccessException {
		final DataStorer<Long> storer = new DataStorer<Long>() {
			@Override
			public Long storeData(String workbookName, byte[] data, String name) {
				// A fresh .m node is created in the workbook first, then the bytes are stored
				// under that node's id, which becomes the attribute value. The name argument is
				// not used here, so saveDotMReference passes null.
				WmiNewWorkbookModel createCommand = new WmiNewWorkbookModel(workbookName, "", WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_DOTM);
				WmiExplorerNode node = createCommand.execute();
				WmiWorkbookStoreDotM command = new WmiWorkbookStoreDotM(workbookName, node.getId(), data);
				command.execute();
				return node.getId(); // return node id
			}
		};
		saveReference(attributeName, dataExtractor, model, null, storer);
	}
	
	private static <T> void saveReference(final String attributeName, DataExtractor dataExtractor, WmiModel model, final String dataName, DataStorer<T> dataStorer) throws WmiNoReadAccessException {
		// The document must be a WmiWorksheetModel, or this cast throws ClassCastException.
		// Nothing happens when the document has no explorer node.
		WmiWorksheetModel doc = (WmiWorksheetModel) model.getDocument();
		WmiExplorerNode node = doc.getExplorerNode();
		if (node != null) {
			byte[] data = dataExtractor.extractData(model);
			String workbookName = node.getWorkbookName();
			T resourceId = null;
			
			// Null data means nothing is stored and the attribute is left unchanged.
			if (data != null) {
				resourceId = dataStorer.storeData(workbookName, data, dataName);
			}
						
			// The attribute is set only when a name was given, the store returned an identifier,
			// and the write lock was obtained. Otherwise the model is left as it was.
			if (attributeName != null && resourceId != null && WmiModelLock.writeLock(model, true)) {
				try {
					model.addAttribute(attributeName, resourceId);
					
					// The update lock is taken while the write lock is still held. Each lock is
					// released in its own finally block, inner first.
					if (WmiModelLock.updateLock(model, true)) {
						try {
							model.update(null);
						} catch (WmiNoUpdateAccessException e) {
							WmiConsoleLog.error("could not obtain update lock for model");
						} finally {
							WmiModelLock.updateUnlock(model);
						}
					}
				} catch (WmiNoWriteAccessException ex) {
					WmiConsoleLog.error("could not obtain write lock for model");
				} finally {
					WmiModelLock.writeUnlock(model);
				}
			}
		}
	}


}
