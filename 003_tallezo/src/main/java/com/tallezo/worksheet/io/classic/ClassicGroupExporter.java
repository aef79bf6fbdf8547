package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.io.classic.attributes.CollapsedAttribute;
import com.tallezo.worksheet.io.classic.attributes.ElementAttributes;

/**
 * This class writes the beginning and end of groups in classic XML
 */
public class ClassicGroupExporter extends BaseClassicWriter {

	@Override
	protected ModelType getTag(WmiModel node) {
		// Every node this exporter handles becomes a section, whatever its type.
		return ClassicTag.SECT;
	}

	@Override
	protected ElementAttributes buildAttributes(WmiModel node) throws WmiNoReadAccessException {
		CollapsedAttribute attrs = new CollapsedAttribute();

		// With a null node the collapsed attribute is returned unloaded.
		if (node != null) {
			attrs.load(node);
		}

		return attrs;
	}

	/**
	 * Descend into child nodes.
	 * 
	 * @return true
	 */
	@Override
	public boolean isRecursive() {
		return true;
	}

}
