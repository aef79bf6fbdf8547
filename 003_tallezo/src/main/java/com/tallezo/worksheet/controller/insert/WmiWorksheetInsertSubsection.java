package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.worksheet.model.ModelType;

/**
 * 
 *         <p>
 *         Command that inserts a subsection at the current marker.
 *         </p>
 */
public class WmiWorksheetInsertSubsection extends WmiWorksheetInsertSection {

	// The tags that can be inserted at a marker
	protected static final ModelTag[] subsectionTags = { ModelType.PRESENTATION_BLOCK, ModelType.TITLE, ModelType.GROUP, 
														  ModelType.TEXT_FIELD, ModelType.PARAGRAPH };

	/**
	 * Default Constructor
	 */
	public WmiWorksheetInsertSubsection() {
		super("Insert.Subsection");
	}

	
	/**
	 * Replaces the tag list inherited from the section command; this list does not include
	 * SECTION.
	 */
	protected ModelTag[] getTags() {
		return subsectionTags;
	}
}
