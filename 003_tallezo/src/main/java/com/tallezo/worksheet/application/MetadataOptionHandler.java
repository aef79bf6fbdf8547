package com.tallezo.worksheet.application;

import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionParser;

/**
 * Metadata option for the worksheet application
 */
public class MetadataOptionHandler extends AbstractOptionHandler
{
    public MetadataOptionHandler()
    {
        super();
        String[] optionStrings = { "metadata" };
        addOptionNames(optionStrings);
    }
    
    /**
     * Enables the metadata mode of the worksheet application.
     */
    public void handle(CommandOptionParser parser, String[] args)
    {
        // No argument is read; passing the option is enough to switch metadata mode on.
        new WmiWorksheet.MetadataOptionHandler().handle(parser, args);
    }
}
