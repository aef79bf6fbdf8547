package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.io.IOException;

public class WmiXMLMathExportAction extends WmiXMLBlockExportAction {
		
	/**
	 * Open the model in the XML output stream
	 * @param out - the formatter that we will be writing to
	 * @param model - the model that we will be outputting
	 */
	public void openModel(WmiExportFormatter out, WmiModel model) throws WmiNoReadAccessException, IOException {
		// Writes the same opening tag as createTag. For wrapper models, it then writes the Base64
		// .m as the element body.
		if (out == null || model == null) {
			// do nothing
		}
		else {
			// (1) output an uninterruptable segment
			out.openCompositeModel(model.getTag());
			out.writeBinary("<");
			out.writeBinary(this.getTagText(model));
			
			WmiAttributeSet attrs = this.getAttributes(model);
			if (attrs != null && attrs.getAttributeCount() > 0) {
				this.processAttributes(attrs, out);
			}
			 
			// (3) closing tag.
			out.writeBinary(">");

			if (model instanceof WmiMathWrapperModel) {
				out.writeMathModel((WmiMathWrapperModel)model);
			}
		}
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
			// just dump the tag
			out.writeBinary("</");
			out.writeBinary(this.getTagText(model));
			out.writeBinary(">");
		}
	}
	
	/**
	 * process the children of this model ... but we never have any!
	 * Otherwise, the attributes in the opening tag should have a special "hasChildren" attribute.
	 * @return - true if it is safe to process the children of this model, false otherwise.
	 */
	public boolean processChildModels() {
		// Returning false stops the export from visiting children, so the .m written in openModel
		// is the element's only content.
		return false; //doesn't ever have children
	}
}
