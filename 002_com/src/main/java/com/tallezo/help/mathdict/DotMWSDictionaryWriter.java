package com.tallezo.help.mathdict;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class writes .mws format help pages.
 */
public class DotMWSDictionaryWriter extends DotMWDictionaryWriter
{
    /**
     * This is a separate logger from the parent's, so this class's entries are logged under its
     * own name.
     */
    private static final Logger logger = Logger.getLogger(DotMWSDictionaryWriter.class.getName());

    protected DotMWSDictionaryWriter() throws DictionaryException
    {
        // Uses the mws extension, reusing the parent's conversion tables and passes.
        this("mws");
    }

    protected DotMWSDictionaryWriter(String extension) throws DictionaryException
    {
        super(extension);
    }

    /**
     * Converts the written .mw contents to a .mws help page by loading
     * them into a worksheet document and saving it as a help page.
     * 
     * @param input
     *            the raw input string
     * 
     * @return the converted string
     */
    protected String modifyString(String input) throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWSDictionaryWriter", "modifyString", input);
        }
        if (logger.isLoggable(Level.INFO))
        {
            logger.info("DOTMWS - converting to .mws format...");
        }
        // A fresh pane and document are made for every call. The .mw text written by the parent is
        // read into the document, and the help page saved from it becomes the output.
        WorksheetDocument doc = (WorksheetDocument)new WorksheetPane().getDocument();
        (new WorksheetReader(doc)).readFromString(input);
        String newContents = doc.saveHelpPage();

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWSDictionaryWriter", "modifyString", newContents);
        }
        return newContents;
    }

    /**
     * Loads the named class.
     * 
     * @param s
     *            the name of the class to load
     * @return the Class object defined by name
     * @throws NoClassDefFoundError
     *             if the class cannot be located
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
