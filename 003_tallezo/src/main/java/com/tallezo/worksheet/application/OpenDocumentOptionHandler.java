/*
 * Opens the path that follows a caller-named command-line option as a document in the
 * WorksheetApplication instance.
 */
package com.tallezo.worksheet.application;

import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;

class OpenDocumentOptionHandler
	extends AbstractOptionHandler
{
	public OpenDocumentOptionHandler(String arg)
	{
		super();
		addOptionNames(new String[] { arg });
	}

	/**
	 * One argument follows the option, so handle reads it from allArgs[1].
	 */
	public int numArgs()
	{
		return 1;
	}

	@Override
	public void handle(CommandOptionParser parser, String[] allArgs)
		throws CommandOptionException
	{
		// allArgs[1] is the path given to openDocument.
		WorksheetApplication.getInstance().openDocument(allArgs[1]);
	}

}
