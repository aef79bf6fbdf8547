/*
 * Builds the main frame. It starts logging, then shows either the pen input panel alone or, when
 * the system property "expanded" equals "true" ignoring case, four PenPanel modes in tabs. The
 * current panel's menu bar and toolbar sit at the north and south edges, and a tab change swaps
 * them through updateMenuAndToolBar. Closing the window goes through exit, which deactivates the
 * logger before the JVM ends.
 */
package com.tallezo.peninput;

import com.tallezo.peninput.tools.PenToolBar;
import com.tallezo.util.Logger;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PenInputWindow extends JFrame
{
    private static String category = "peninput.PenInputWindow";

    /**
     * Default frame size, also read by MathInputPanel to place its split dividers.
     */
    public static int defaultWidth = 700;
    public static int defaultHeight = 500;

    /**
     * Static, so the most recently constructed window sets it for every instance.
     */
    private static boolean expanded = false;
    JTabbedPane modeSelectTabbedPane = new JTabbedPane();

    PenPanel penInputPanel = null;
    PenPanel scribblePanel = null;
    PenPanel hmmTrainPanel = null;
    PenPanel structTrainPanel = null;

    PenMenuBar menu = null;
    PenToolBar toolBar = null;

    public PenInputWindow()
    {
        String expandedFlag = System.getProperty("expanded");
        if (expandedFlag != null && expandedFlag.equalsIgnoreCase("true")) {
            expanded = true;
        } else {
            expanded = false;
        }

        try {
            //make sure the global logger is running
            Logger.activate("mink.log");
            // Logging is activated before any panel is built, so panel construction can already
            // log.
            Logger.debug(category, "Logging has been activated.");

            // panel modes: 0 pen input, 1 scribble, 2 HMM training, 3 structural training
            penInputPanel = PenPanel.getPenPanel(this, 0);
            this.setLayout(new BorderLayout());

            this.setSize(defaultWidth, defaultHeight);

            if (expanded) {
                scribblePanel = PenPanel.getPenPanel(this, 1);
                hmmTrainPanel = PenPanel.getPenPanel(this, 2);
                structTrainPanel = PenPanel.getPenPanel(this, 3);

                modeSelectTabbedPane.add(penInputPanel, "Pen Input");
                modeSelectTabbedPane.add(scribblePanel, "Scribble");
                modeSelectTabbedPane.add(hmmTrainPanel, "HMM Training");
                modeSelectTabbedPane.add(structTrainPanel, "Structural Training");

                this.getContentPane().add(modeSelectTabbedPane, BorderLayout.CENTER);

                modeSelectTabbedPane.setBorder(BorderFactory.createRaisedBevelBorder());
                modeSelectTabbedPane.setOpaque(true);


                modeSelectTabbedPane.addChangeListener(new MenuAndToolBarUpdateListener());
                modeSelectTabbedPane.setSelectedIndex(0);
            } else {
                this.getContentPane().add(penInputPanel, BorderLayout.CENTER);
            }
            updateMenuAndToolBar();
        } catch (Exception e) {
            // Any failure while building is printed and the window is still made visible.
            e.printStackTrace();
        }
        setVisible(true);
    }

    public String recognize()
    {
        // Always asks the pen input panel's recognizer, whichever tab is showing.
        return penInputPanel.getRecognizer().getBestParseResult();
    }


    private static void exit(int exitCode)
    {
        // Deactivates the logger before System.exit ends the JVM.
        Logger.deactivate();
        System.exit(exitCode);
    }


    private PenPanel getCurrentPanel()
    {
        // Gives the panel for the selected tab, or the pen input panel when not expanded; a
        // selected index outside 0 to 3 leaves it null.
        PenPanel panel = null;

        if (expanded) {
            switch (modeSelectTabbedPane.getSelectedIndex()) {
                case 0:
                    panel = penInputPanel;
                    break;
                case 1:
                    panel = scribblePanel;
                    break;
                case 2:
                    panel = hmmTrainPanel;
                    break;
                case 3:
                    panel = structTrainPanel;
                    break;
                default:
                    break;
            }
        } else {
            panel = penInputPanel;
        }
        return panel;
    }

    private void updateMenuAndToolBar()
    {
        if (menu != null) {
            // The previous panel's bars are removed first, so switching tabs never stacks two
            // menus or two toolbars.
            remove(menu);
        }
        if (toolBar != null) {
            remove(toolBar);
        }
        // Either may be null, in which case that edge stays empty.
        menu = getCurrentPanel().getMenuBar();
        toolBar = getCurrentPanel().getToolBar();

        if (menu != null) {
            this.getContentPane().add(menu, BorderLayout.NORTH);
        }
        if (toolBar != null) {
            this.getContentPane().add(toolBar, BorderLayout.SOUTH);
        }

        this.repaint();
    }

    public static void main(String[] args)
    {
        // The window is its own frame and shows itself.
        PenInputWindow penInput = new PenInputWindow();
        // The constructor has already made the window visible; the title, close handler and
        // position are applied afterwards.
        penInput.setTitle("Maple Pen Input");
        penInput.addWindowListener(new WindowAdapter() {
            public void windowClosing(
                    WindowEvent we)
            {
			exit(0);
			}
        });
        penInput.setLocation(100, 100);
    }

    private class QuitListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Quits through exit, so the logger is deactivated first.
            exit(0);
        }
    }

    private class MenuAndToolBarUpdateListener implements ChangeListener
    {
        public void stateChanged(ChangeEvent e)
        {
            updateMenuAndToolBar();
        }
    }
}
