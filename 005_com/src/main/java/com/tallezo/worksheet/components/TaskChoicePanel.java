/*
 * A row of three blue, underlined HTML link labels whose texts come from SearchField's static
 * strings. Each label forwards a mouse click to the matching TaskMenuItem method, which opens the
 * task in a new worksheet, in place in the current worksheet, or in the browser.
 */
package com.tallezo.worksheet.components;

import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel added to display the Task templates to be inserted into a new worksheet,
 * in-place into a worksheet, or displayed in the browser.
 */
public class TaskChoicePanel extends JPanel {

    private static final String HTML_PREFIX = "<html><font color=blue><u>";
    private static final String HTML_SUFFIX = "</u></font></html>";
    /**
     * The menu item that owns this panel and carries out each choice; every label click is
     * delegated to it.
     */
    TaskMenuItem taskMenu;

    public TaskChoicePanel(TaskMenuItem aTaskMenu) {
        taskMenu = aTaskMenu;

        final JLabel taskNewDoc = new JLabel(HTML_PREFIX + SearchField.taskNewDocument + HTML_SUFFIX);
        final JLabel taskInPlace = new JLabel(HTML_PREFIX + SearchField.taskInPlace + HTML_SUFFIX);
        final JLabel taskBrowser = new JLabel(HTML_PREFIX + SearchField.taskBrowser + HTML_SUFFIX);

        taskNewDoc.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                openTaskNewDoc();
            }
        });

        taskInPlace.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                openTaskInPlace();
            }
        });

        taskBrowser.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                openTaskInBrowser();
            }
        });

        // Labels are left-aligned with 20-pixel horizontal gaps and no vertical gap.
        this.setLayout(new FlowLayout(FlowLayout.LEADING, 20, 0));
        this.add(taskNewDoc);
        this.add(taskInPlace);
        this.add(taskBrowser);
    }

    protected void openTaskNewDoc() {
        taskMenu.openTaskNewDoc();
    }

    protected void openTaskInPlace() {
        taskMenu.openTaskInPlace();
    }

    protected void openTaskInBrowser() {
        taskMenu.openTaskInBrowser();
    }
}
