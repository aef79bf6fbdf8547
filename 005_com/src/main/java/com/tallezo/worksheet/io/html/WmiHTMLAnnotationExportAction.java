package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;

import java.io.IOException;

/**
 * Wraps an annotation in a font element whose title holds the annotation text.
 */
public class WmiHTMLAnnotationExportAction extends WmiContainerExportAction
{
	/**
	 * This method will generate the HTML that represents
	 * the beginning of an annotation model.
	 * 
	 * <font title="tooltip"> 
	 * 
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if ( ( formatter != null ) && ( model != null ) )
		{
			super.openModel(formatter, model);
		
			// Models that are not annotations, and annotations without text, get an empty title.
			String textVal = null;
			if( model instanceof WmiAnnotationInlineModel )
				textVal = ((WmiAnnotationInlineModel)model).getText();
			
			if( textVal == null )
				textVal = ""; //$NON-NLS-1$
			
			// The text goes inside a double-quoted attribute, so it must be escaped before
			// writing.
			formatter.writeBinary( "<font title=\"" + escapeAttribute( textVal ) +"\">" );
		}
	}

	/**
	 * Escapes the characters that would end or break an HTML attribute value.
	 */
	private static String escapeAttribute( String text )
	{
		// "&" is replaced first; otherwise the entities made by the later replacements would be
		// escaped again, turning a"b into a&amp;quot;b instead of a&quot;b.
		return text.replace( "&", "&amp;" ).replace( "\"", "&quot;" ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			.replace( "<", "&lt;" ).replace( ">", "&gt;" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	
	/**************************************************
	 * This method will generate the HTML that represents
	 * the end of an annotation model.
	 * 
	 * </font>
	 **************************************************/
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if ( ( formatter != null ) && ( model != null ) )
		{
			super.closeModel(formatter, model);
			formatter.writeBinary( "</font>" ); //$NON-NLS-1$
		}
	}
	
}
