/*
 * Turns a task region element into a task region model. The base class first handles the
 * attributes named by getRelevantAttributeKeys. A "ContextMenu" attribute is then parser-decoded,
 * Base64-decoded into text and parsed into a DAG stored on the model. A "code" attribute becomes
 * the model's focus action.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.model.WmiTaskRegionModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;

public class WmiTaskRegionImportAction extends WmiXMLBlockImportAction {

	/**
	 * Static and shared by every instance, so any change made through the list returned by
	 * getRelevantAttributeKeys would affect all instances.
	 */
	private final static List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList("Mutable", "code", "Label")); 

	
	@Override
	protected List<String> getRelevantAttributeKeys() {
		return UNIQUE_KEYS;
	}

	
	@Override
	public WmiModel createModel(WmiMathDocumentModel document) {
		return new WmiTaskRegionModel(document);
	}
	
	@Override
	public void processAttributes(WmiImportParser parser, Attributes attrs, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		super.processAttributes(parser, attrs, model);
		// copy the context menu bits
		String encodedContextMenu = attrs.getValue("ContextMenu");
		if (encodedContextMenu != null) {
			// decode the string
			StringBuffer contextMenuBuffer = new StringBuffer();
			// Two decoding steps run in order: the parser's own decode first, then Base64 into the
			// buffer whose text DagBuilder parses.
			Base64Encoder.decode(parser.decode(encodedContextMenu), contextMenuBuffer);
			
			try {
				model.addAttribute("ContextMenu", DagBuilder.createDag(contextMenuBuffer.toString()));
			} catch (IOException e) {
				WmiConsoleLog.error("IOException while parsing context menu from task region");
			}
		}
		
		String action = attrs.getValue("code");
		// The cast relies on the model having come from createModel.
		if (action != null) {
			((WmiTaskRegionModel)model).setFocusAction(action);
		}
	}
}
