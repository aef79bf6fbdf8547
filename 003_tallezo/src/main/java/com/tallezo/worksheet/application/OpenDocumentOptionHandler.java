package com.tallezo.worksheet.application;

import com.tallezo.client.BatchOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;

class OpenDocumentOptionHandler
	extends BatchOptionHandler
{
	public OpenDocumentOptionHandler(String arg)
	{
		super(arg, 1);
	}

	@Override
	public void handleOption(CommandOptionParser parser, String[] allArgs)
		throws CommandOptionException
	{
		super.handleOption(parser, allArgs);
		// The superclass handling runs first; allArgs[1] is the path given to openDocument.
		WorksheetApplication.getInstance().openDocument(allArgs[1]);
	}

}
