package com.tallezo.maplets.elements.tool.options;

/**
 * A group of controls on a page of the options dialog. Its options are stored under its section
 * name; the page loads the controls from the options and saves them back.
 */
public interface OptionsPanel
{
    /**
     * @return the name of the section of the options file that holds this group's options
     */
    public String getSectionName();

    /**
     * Sets the controls from the current options.
     */
    public void loadPanel();

    /**
     * Stores the controls' values into the options.
     */
    public void savePanel();
}
