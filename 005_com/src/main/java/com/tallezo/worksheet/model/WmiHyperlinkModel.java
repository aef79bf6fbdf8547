package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * WmiHyperlinkModel is used to represent information that will be used as a
 * hyperlink.
 *
 */
public interface WmiHyperlinkModel
	extends WmiModel
{
	/**
	 * Get the target of the hyperlink.
	 *
	 * @return hyperlink source related to this model position
	 */
	public Object getTarget()
		throws WmiNoReadAccessException;
}
