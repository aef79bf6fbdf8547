/*
 * Holds annotation text given through setAnnotationText and writes it onto a metatag when
 * editMetatag is called, using a fixed name, category and attribute key. The text is cleared after
 * it is written, so each text is applied to one metatag only.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.model.WmiMetatag;

/**
 * 
 * This command stores the annotation text as a metatag.
 *
 */
public class WmiWorksheetFormatAnnotation
	extends WmiWorksheetAnnotationAuthoringCommand
{
	public static final String ANNOTATION_ATTRIBUTE = "annotationText";
	public static final String ANNOTATION_CATEGORY = "Annotations";
	public static final String ANNTATION_NAME = "anntation";
	
	public static String COMMAND_NAME = "Format.CreateAnnotation";
	
	/**
	 * Null means no text is pending.
	 */
	private String annotation = null;
	
	public WmiWorksheetFormatAnnotation()
	{
		super(COMMAND_NAME);
	}
	
	public WmiWorksheetFormatAnnotation(String commandName)
	{
		super(commandName);
	}

	protected void editMetatag(WmiMetadataManager metadataManager, WmiMetatag metatag) 
	{
		// With no pending text, the metatag is left unchanged.
		if (annotation != null) {
			metatag.setName(ANNTATION_NAME);
			metatag.setCategory(ANNOTATION_CATEGORY);
			metatag.addAttribute(ANNOTATION_ATTRIBUTE, annotation);
			// Clearing here means a later call without new text will not copy this annotation
			// again.
			annotation = null;
		}
	}

	public void setAnnotationText(String annotation) 
	{
		this.annotation = annotation;
	}

}
