package com.tallezo.peninput.tools;

import com.tallezo.util.StringTools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * The tool bar of the pen input window: the Pencil and Hilite tools, each with a drop-down list of
 * its presets, the Eraser and the Clear command. The tools act on a <code>PenToolSettable</code>,
 * which holds the current tool and its pen settings.
 */
public class PenToolBar extends JToolBar {

    private static final long serialVersionUID = 1L;

    private static final String RESOURCES = "com.tallezo.peninput.tools.resources.Tools";

    /**
     * Size of the pen samples drawn on the buttons and in the preset lists.
     */
    private static final int SAMPLE_WIDTH = 24;
    private static final int SAMPLE_HEIGHT = 16;

    private PenToolBarComboBoxButton pencilButton = null;
    private PenToolBarComboBoxButton hiliteButton = null;
    private AbstractButton eraserButton = null;
    private AbstractButton clearButton = null;

    /**
     * Builds the tool bar; the Pencil starts as the current tool with its first preset.
     *
     * @param owner the owner of the preset settings dialog
     * @param settable the holder of the current tool and its pen settings
     */
    public PenToolBar(Frame owner, final PenToolSettable settable) {
        super();
        this.setFloatable(false);

        // The tools exclude one another; Clear acts at once and stays out of the group.
        ButtonGroup group = new ButtonGroup();
        pencilButton = createComboBoxButton(owner, PenTool.PENCIL, settable, group, PenTool.PENCIL.getName(), PenTool.PENCIL.getName());
        hiliteButton = createComboBoxButton(owner, PenTool.HILITE, settable, group, PenTool.HILITE.getName(), PenTool.HILITE.getName());

        eraserButton = new JToggleButton(PenTool.ERASER.getName());
        eraserButton.setToolTipText(PenTool.ERASER.getName());
        eraserButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                settable.setTool(PenTool.ERASER);
            }
        });
        group.add(eraserButton);

        clearButton = new JButton(PenTool.CLEAR.getName());
        clearButton.setToolTipText(PenTool.CLEAR.getName());
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                settable.setTool(PenTool.CLEAR);
            }
        });

        this.add(pencilButton);
        this.add(hiliteButton);
        this.add(eraserButton);
        this.addSeparator();
        this.add(clearButton);

        pencilButton.updateStyles();
        hiliteButton.updateStyles();
        pencilButton.setSelectedIndex(0);
    }

    /**
     * Returns the button of the tool, or null for a tool that has none.
     */
    public AbstractButton getButton(PenTool tool) {
        AbstractButton button = null;
        if (tool == PenTool.PENCIL) {
            button = pencilButton.getSelectedButton();
        } else if (tool == PenTool.HILITE) {
            button = hiliteButton.getSelectedButton();
        } else if (tool == PenTool.ERASER) {
            button = eraserButton;
        } else if (tool == PenTool.CLEAR) {
            button = clearButton;
        }
        return button;
    }

    /**
     * Creates the button of a tool with presets: pressing it selects the tool with the preset
     * last chosen, and its arrow drops down the list of presets followed by an item that opens the
     * settings dialog.
     *
     * @param owner the owner of the settings dialog
     * @param tool the tool, PENCIL or HILITE
     * @param settable the holder of the current tool and its pen settings
     * @param group the group of mutually exclusive tool buttons, or null
     * @param name the name of the button
     * @param tip the tool tip of the button
     */
    public static PenToolBarComboBoxButton createComboBoxButton(Frame owner, PenTool tool, PenToolSettable settable,
                                                                ButtonGroup group, String name, String tip) {
        PenToolBarComboBoxButton button = new PenToolBarComboBoxButton(owner, tool, settable);
        button.setName(name);
        button.getSelectedButton().setToolTipText(tip);
        button.getDropDownButton().setToolTipText(tip);
        if (group != null) {
            group.add(button.getSelectedButton());
        }
        return button;
    }

    /**
     * Releases the listeners and menu items of a button made by createComboBoxButton; null is
     * ignored.
     */
    public static void disposeComboBoxButton(PenToolBarComboBoxButton button) {
        if (button != null) {
            button.dispose();
        }
    }

    /**
     * A tool button with a drop-down list of the tool's presets.
     */
    public static class PenToolBarComboBoxButton extends JPanel {

        private static final long serialVersionUID = 1L;

        private Frame owner;
        private PenTool tool;
        private PenToolSettable settable;
        private JToggleButton selectedButton;
        private JButton dropDownButton;
        private JPopupMenu popup = new JPopupMenu();
        private Vector popupMenuItems = new Vector();
        private int selectedIndex = 0;

        PenToolBarComboBoxButton(Frame owner, PenTool tool, PenToolSettable settable) {
            super(new BorderLayout());
            this.owner = owner;
            this.tool = tool;
            this.settable = settable;

            selectedButton = new JToggleButton();
            selectedButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setSelectedIndex(selectedIndex);
                }
            });

            dropDownButton = new JButton("\u25BE");
            dropDownButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    popup.removeAll();
                    for (int i = 0; i < popupMenuItems.size(); i++) {
                        // The settings item, the last one, is set apart.
                        if (i == popupMenuItems.size() - 1) {
                            popup.addSeparator();
                        }
                        popup.add((JMenuItem)popupMenuItems.elementAt(i));
                    }
                    popup.show(selectedButton, 0, selectedButton.getHeight());
                }
            });

            this.add(selectedButton, BorderLayout.CENTER);
            this.add(dropDownButton, BorderLayout.EAST);
        }

        public AbstractButton getSelectedButton() {
            return selectedButton;
        }

        public AbstractButton getDropDownButton() {
            return dropDownButton;
        }

        public PenTool getTool() {
            return tool;
        }

        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            selectedButton.setEnabled(enabled);
            dropDownButton.setEnabled(enabled);
        }

        /**
         * Makes the tool current, drawing with the width and color of the preset n.
         */
        public void setSelectedIndex(int n) {
            int presets = settable.getNumPresets(tool);
            if (presets > 0) {
                selectedIndex = Math.max(0, Math.min(n, presets - 1));
                int size = settable.getToolPresetPenSize(tool, selectedIndex);
                Color color = settable.getToolPresetPenColor(tool, selectedIndex);
                if (size > 0) {
                    settable.setToolPenSize(tool, size);
                }
                if (color != null) {
                    settable.setToolPenColor(tool, color);
                }
            }
            settable.setTool(tool);
            selectedButton.setSelected(true);
            selectedButton.setIcon(createSample(settable.getToolPenSize(tool), settable.getToolPenColor(tool)));
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * Rebuilds the list of presets from the settings, for example after they were edited.
         */
        public void updateStyles() {
            popupMenuItems.clear();
            int presets = settable.getNumPresets(tool);
            for (int i = 0; i < presets; i++) {
                final int index = i;
                int size = settable.getToolPresetPenSize(tool, i);
                Color color = settable.getToolPresetPenColor(tool, i);
                JMenuItem item = new JMenuItem(tool.getDescription(size), createSample(size, color));
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        setSelectedIndex(index);
                    }
                });
                popupMenuItems.add(item);
            }

            ResourceBundle bundle = StringTools.getResourceBundle(RESOURCES);
            JMenuItem settingsItem = new JMenuItem(StringTools.mapString("Pen_Tool_Settings_Title", bundle));
            settingsItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    PencilHiliteSettingsWindow window = new PencilHiliteSettingsWindow(owner, settable, tool, new ActionListener() {
                        public void actionPerformed(ActionEvent update) {
                            updateStyles();
                            setSelectedIndex(selectedIndex);
                        }
                    });
                    window.setVisible(true);
                }
            });
            popupMenuItems.add(settingsItem);

            if (presets > 0) {
                selectedButton.setIcon(createSample(settable.getToolPresetPenSize(tool, Math.min(selectedIndex, presets - 1)),
                                                    settable.getToolPresetPenColor(tool, Math.min(selectedIndex, presets - 1))));
            }
        }

        /**
         * Returns the items of the preset list: one for each preset, then the settings item.
         */
        public Vector getPopupMenuItems() {
            return popupMenuItems;
        }

        private Icon createSample(int size, Color color) {
            return tool.getSampleIcon(SAMPLE_WIDTH, SAMPLE_HEIGHT, Math.max(1, Math.min(size, SAMPLE_HEIGHT)), color != null ? color : Color.black);
        }

        void dispose() {
            popup.removeAll();
            popupMenuItems.clear();
        }
    }
}
