package com.tallezo.mathdoc.io.html;

/**
 * Checked exception, thrown by createImageFile when the replace dialog answers abort.
 */
class HtmlRenderException
	extends Exception
{
	public HtmlRenderException()
	{
		super();
	}
}
