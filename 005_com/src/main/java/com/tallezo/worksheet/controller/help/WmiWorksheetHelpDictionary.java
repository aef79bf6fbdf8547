/*
 * Defines the help command for the "Definition" topic and the dictionary navigator tab. It
 * supplies both through the topic and tab hooks it overrides from WmiWorksheetHelpQueryCommand.
 * The tab class is looked up by name on first use and then cached in a static field.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpDictionary extends WmiWorksheetHelpQueryCommand
{
    private static final String COMMAND_NAME = "Help.Resources.Dictionary"; //$NON-NLS-1$
    /**
     * Null until the first getTabToSelect call loads the class by name. Later calls reuse this
     * value.
     */
    static Class class$com$tallezo$worksheet$help$WmiHelpDictionaryNavigator;

    public WmiWorksheetHelpDictionary()
    {
        this(COMMAND_NAME);
    }

    /**
     * Lets a subclass keep this topic and tab under a different command name.
     */
    protected WmiWorksheetHelpDictionary(String commandName)
    {
        super(commandName);
    }

    protected String getTopicName()
    {
        return "Definition";
    }

    protected Class getTabToSelect()
    {
        Class tabToSelect = (Class) (class$com$tallezo$worksheet$help$WmiHelpDictionaryNavigator == null ? (class$com$tallezo$worksheet$help$WmiHelpDictionaryNavigator = loadClass("com.tallezo.worksheet.help.WmiHelpDictionaryNavigator"))
            : class$com$tallezo$worksheet$help$WmiHelpDictionaryNavigator);
        return tabToSelect;
    }

    /**
     * Rethrows a missing class as an unchecked NoClassDefFoundError with the
     * ClassNotFoundException as its cause, so callers need no throws clause.
     */
    static Class loadClass(String param)
    {
        Class clazz = null;
        try
        {
            clazz = Class.forName(param);
        }
        catch (ClassNotFoundException e)
        {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
        return clazz;
    }


}
