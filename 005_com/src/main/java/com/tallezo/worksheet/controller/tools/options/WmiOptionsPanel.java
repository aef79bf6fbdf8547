/*
 * Declares three methods for a panel to implement: loading, saving with a boolean result, and
 * naming its section.
 */
package com.tallezo.worksheet.controller.tools.options;

public interface WmiOptionsPanel {

    void loadPanel();

    boolean savePanel();

    String getSectionName();

}
