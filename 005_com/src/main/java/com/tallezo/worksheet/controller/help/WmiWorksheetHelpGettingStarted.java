/*
 * Defines the help command that opens the getting-started guide's contents through the manual
 * navigator tab. It supplies the topic string and tab class through hooks it overrides from
 * WmiWorksheetHelpQueryCommand. The navigator class is loaded by name once and cached.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpGettingStarted extends WmiWorksheetHelpQueryCommand
{
    /**
     * Null until getTabToSelect first resolves the manual navigator class. There is no locking, so
     * simultaneous first calls may each load it.
     */
    static Class class$com$tallezo$worksheet$help$WmiHelpManualNavigator;

    public WmiWorksheetHelpGettingStarted()
    {
        super("Help.Resources.Manuals.GettingStarted"); //$NON-NLS-1$
    }

    /**
     * Allows a subclass to reuse this guide topic and tab under another command name.
     */
    protected WmiWorksheetHelpGettingStarted(String commandName)
    {
        super(commandName);
    }

    protected String getTopicName()
    {
        return "GettingStartedGuide,Contents"; //$NON-NLS-1$
    }

    protected Class getTabToSelect()
    {
        Class tabToSelect = (Class) (class$com$tallezo$worksheet$help$WmiHelpManualNavigator == null ? (class$com$tallezo$worksheet$help$WmiHelpManualNavigator = loadClass("com.tallezo.worksheet.help.WmiHelpManualNavigator"))
            : class$com$tallezo$worksheet$help$WmiHelpManualNavigator);
        return tabToSelect;
    }

    /**
     * Converts ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the
     * original as its cause.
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
