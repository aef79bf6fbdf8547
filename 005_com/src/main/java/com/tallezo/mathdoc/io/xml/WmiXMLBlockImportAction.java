package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContents;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsAsFile;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsAsFileByURI;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsByURI;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.util.ArrayDeque;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Base for XML tag handlers that build one model per element. beginAction creates and opens the
 * model, and endAction closes it.
 */
abstract public class WmiXMLBlockImportAction implements WmiImportAction {

    /**
     * One entry per begun tag, true when beginAction opened a model for it.
     */
    private final ArrayDeque<Boolean> openedModels = new ArrayDeque<Boolean>();

    protected WmiXMLBlockImportAction() {
    }
	
	/**
	 * Indicates whether this model affects character attributes (i.e. font changes, bold, italic, etc)
	 */
	protected boolean definesCharAttributes() {
		return false;
	}

	/**
	 * This method will return a list of keys whose associated attributes need
	 * to be set when importing a model of this type. By default, this will
	 * case all of the attributes to be copied to the model. This may not be
	 * desired, because some models (such as math models) may only want to set
	 * the errorCodeAttrib attribute in their model.
	 */
	protected List<String> getRelevantAttributeKeys() {
		return null;
	}

	/**
	 * Called to create a particular model instance that corresponds with the
	 * XML tag that is being parsed.
	 * 
	 * This method must be overridden.
	 * 
	 * @param document
	 *            the document that we are in the process of importing into.
	 * @return a model of the appropriate type for the tag that we are parsing.
	 */
	abstract public WmiModel createModel(WmiMathDocumentModel document);

	/**
	 * Copies any attributes from the XML into the model. Any exception is
	 * logged rather than thrown.
	 * 
	 * @param parser
	 * @param xmlAttributes
	 * @param model
	 */
	public void processAttributes(WmiImportParser parser, Attributes xmlAttributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Exceptions from either path are logged, not rethrown, so attributes copied before a
		// failure stay set on the model.
		try {
            List<String> keys = this.getRelevantAttributeKeys();
            // Without a key list, every XML attribute is copied under its qualified name, decoded
            // with xmlDecode and then converted from UTF-8. With a list, only the listed keys are
            // copied, decoded through the parser, and absent keys are skipped.
            if (keys == null) {
                for (int i = 0; i < xmlAttributes.getLength(); i++) {
                    model.addAttribute(xmlAttributes.getQName(i), UTF8Encoder.convertUtf8ToUnicode(AbstractStringEncoder.xmlDecode(xmlAttributes.getValue(i))));
                }
            } else {
                for (String key : keys) {
                    String value = xmlAttributes.getValue(key);
                    if (value != null) {
                        model.addAttribute(key, parser.decode(value));
                    }
                }
            }
        } catch (Exception e) {
			WmiErrorLog.log(e);
		}
	}

	/**
	 * This method is called when a corresponding XML tag is encountered for
	 * this import action. It creates a model using the createModel() method,
	 * copies the XML attributes into the model, and then tells the parser that
	 * a new model has begun.
	 * 
	 * @param parser the parser to be used
	 * @param data  the XML attributes
	 */
	public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Any exception is logged and swallowed, so the caller goes on with the next tag.
		boolean opened = false;
		try {
			if (parser == null) {
				// do nothing
			} else {
				WmiFontAttributeSet charAttribs = null;
				// Character attributes are pushed before the model is created. endAction pops them
				// on the same test, so push and pop stay paired even when createModel returns
				// null.
				if (this.definesCharAttributes()) {
					charAttribs = parser.pushCharacterAttributes();
				}
				WmiModel model = this.createModel(parser.getDocument());
				if (model != null) {
					if (data instanceof Attributes) {
						this.processAttributes(parser, (Attributes)data, model);
					}
					// This runs after processAttributes so the pushed character attributes take in
					// the values just read from the XML.
					if (charAttribs != null) {
						charAttribs.addAttributes(model.getAttributes());
					}
					// tell the parser that we have opened a model.
					parser.openModel(model);
					opened = true;
				}
			}
		}catch (Exception e) {
			WmiErrorLog.log(e);
		} finally {
			if (parser != null) {
				openedModels.push(Boolean.valueOf(opened));
			}
		}
	}

	/**
	 * This method is called when an ending XML tag is encountered for this
	 * import action.
	 * 
	 * @param parser the parser to be used 
	 * @param data  the XML attributes
	 */
	public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
         try {
             if (parser == null) {
                 // nothing to do with no parser.
             } else {
                 // Pop the model, then tell the parser that its model
                 // is closed and it can do whatever it wants with the
                 // model.
                 if (openedModels.isEmpty() || openedModels.pop().booleanValue()) {
                     parser.closeModel(null);
                 }
                 //clean up character attributes if necessary
                 if (this.definesCharAttributes()) {
                     parser.popCharacterAttributes();
                 }
             }
         }catch (Exception e) {
             WmiErrorLog.log(e);
         }
	}
	
	protected static void setAttribute(WmiModel imported, String name, Object value) {
		// The attribute is set only if the write lock is obtained, and the lock is released
		// afterward. Otherwise the call does nothing.
		if (WmiModelLock.writeLock(imported, true)) {
			try {
				imported.addAttribute(name, value);
			} catch (WmiNoWriteAccessException e) {
				WmiConsoleLog.debug("No write access to model");
			} finally {
				WmiModelLock.writeUnlock(imported);
			}
		}
	}
	
	/**
	 * Receives workbook contents either as raw bytes or as the name of a file holding them,
	 * matching the asFile flag of importFromAttachment.
	 */
	public interface ResultProcessor {
		public void processResults(byte[] results);
		public void processResults(String fileName);
	}
	
	protected void importFromAttachment(WmiImportParser parser, WmiModel model, String resourceKey, ResultProcessor processor, boolean asFile) 
		throws WmiNoReadAccessException {
		
		// The workbook Id could be serialized as a long or a URI string  
		Long workbookModelId = null;
		String modelUri = (String) model.getAttributes().getAttribute(resourceKey);
		try {
			// A numeric value such as "42" is used as a workbook model id. Anything else,
			// including a null attribute, throws NumberFormatException and is kept as a URI.
			workbookModelId = Long.parseLong(modelUri);
		} catch (NumberFormatException e) {
			// URI is a valid alternative
		}
		// Proceeds for a numeric id or a non-empty URI. A null or empty attribute imports nothing.
		if ((workbookModelId != null || (modelUri != null && !modelUri.isEmpty()))) { 			
			try {
				WmiExplorerNode node = parser.getDocument().getExplorerNode();
				// With no explorer node, nothing is fetched and the processor is never called.
				if (node != null) {
					WmiWorkbookClient client = WmiWorkbookClient.getInstance(node.getWorkbookName());
					if (asFile) {
						String fileName;
						if (workbookModelId == null) {
							fileName = new WmiGetWorkbookModelContentsAsFileByURI(client.getName(), modelUri).execute();
						} else {
							fileName = new WmiGetWorkbookModelContentsAsFile(client.getName(), workbookModelId).execute();
						}
						processor.processResults(fileName);
					} else {
						byte[] results;
						if (workbookModelId == null) {
							results = new WmiGetWorkbookModelContentsByURI(client.getName(), modelUri).execute();
						} else {
							results = new WmiGetWorkbookModelContents(client.getName(), workbookModelId, false).execute();
						}
						processor.processResults(results);
					} 
				}
			} catch (WmiWorkbookClient.InstanceNotFoundException e) {
				// A missing workbook instance is only logged, and the processor is not called.
				WmiConsoleLog.debug("Workbook instance could not be found");
			}
		} 

		
	}
}
