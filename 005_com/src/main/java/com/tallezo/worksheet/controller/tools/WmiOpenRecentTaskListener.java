/*
 * A menu listener that refreshes one recent-task item each time its menu opens. The item is hidden
 * when the command has no topic name. Otherwise it is labelled with the name, and on non-Mac
 * platforms it gets a numbered prefix and a digit mnemonic.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.util.RuntimePlatform;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

final class WmiOpenRecentTaskListener implements MenuListener {
    private JMenuItem m_item;
    private WmiWorksheetToolsTaskRecent m_cmd;

    public WmiOpenRecentTaskListener(JMenuItem item, WmiWorksheetToolsTaskRecent command) {
        m_item = item;
        m_cmd = command;
    }

    @Override
    public void menuSelected(MenuEvent ev) {
        // Prefix the item's position number on non-Mac platforms.

        String name = m_cmd.getTaskTopicName();
        // Visibility is set first, and the later steps run only while the item is visible, so a
        // null name is never dereferenced.
        m_item.setVisible(name != null);

        if (m_item.isVisible()) {
            String label = "";
            if (!RuntimePlatform.isMac()) {
                label += m_cmd.getPosition() + " ";
            }

            if (name.startsWith("Task")) {
            	// This removes "Task" plus one more character, so "Task Solve" becomes "Solve".
            	name = name.substring("Task".length()+1);
            }
            label += name;
            m_item.setText(label);

            if (!RuntimePlatform.isMac()) {
                // Assign a mnemonic for single-digit positions.
                int nDigit = m_cmd.getPosition();
                // Only positions below 10 get a mnemonic; for example, position 3 gives the digit
                // '3', and position 12 gets none.
                if (nDigit < 10) {
                    char digit = Character.forDigit(nDigit, 10);
                    m_item.setMnemonic(digit);
                }
            }
        }
    }

    @Override
    public void menuDeselected(MenuEvent ev) {
        // No action to perform here.
    }

    @Override
    public void menuCanceled(MenuEvent ev) {
        // No action to perform here.
    }
}
