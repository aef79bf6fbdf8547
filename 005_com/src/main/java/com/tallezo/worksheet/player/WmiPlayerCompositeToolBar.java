/*
 * Composite tool bar for player windows that offers only the plot and animation tool bar choices.
 * Their labels are copied from the base class's localized names when this class is initialized.
 * buildPopupMenu rebuilds the selector from scratch: each choice with a registered tool bar gets a
 * toggle button and a check-box menu item sharing one listener. Those buttons and items are each
 * grouped so that only one is selected at a time, and the popup ends with an item that expands the
 * bar to show labels.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiContextToolBar;
import com.tallezo.worksheet.components.WmiWorksheetToolBarManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EnumMap;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;

/**
 *
 * Composite tool bar customized for Player, which only has a few ToolBarChoices available.
 * 
 */
public class WmiPlayerCompositeToolBar extends WmiCompositeToolBar {

    private static final long serialVersionUID = 1L;

    /**
     * Contains only PLOT and ANIMATION, so any other ToolBarChoice looks up a null label in
     * buildPopupMenu.
     */
    private static final EnumMap<ToolBarChoice, String> locNames = init();

    static EnumMap<ToolBarChoice, String> init() {
        EnumMap<ToolBarChoice, String> names = new EnumMap<ToolBarChoice, String>(ToolBarChoice.class);
        names.put(ToolBarChoice.PLOT, WmiCompositeToolBar.localizedNames.get(ToolBarChoice.PLOT));
        names.put(ToolBarChoice.ANIMATION, WmiCompositeToolBar.localizedNames.get(ToolBarChoice.ANIMATION));
        return names;
    }

    public WmiPlayerCompositeToolBar(WmiContextToolBar[] contextToolBars, WmiWorksheetToolBarManager manager) {
        super(contextToolBars, manager);
    }

    @Override
    protected void buildPopupMenu() {        
        jpop = new JPopupMenu();
        // Clearing both maps first keeps a rebuild from carrying over entries that belonged to the
        // previous popup.
        toolbarSelectItems.clear();
        toolbarSelectButtons.clear();

        // Only choices with a registered toolbar get listeners; the rest are disabled
        for (final ToolBarChoice tf : ToolBarChoice.values()) {
            String s = locNames.get(tf);
            final JCheckBoxMenuItem mi = new JCheckBoxMenuItem(s);
            final JToggleButton button = new DockingToolbarToggleButton(s);
            if (toolbarMap.get(tf) != null) {
                ActionListener aListener = new ActionListener() { 
                    @Override
                    public void actionPerformed(ActionEvent ae) {
                        setToolbarAndDispatchEvent(tf);
                    }
                };
                mi.addActionListener(aListener);
                button.addActionListener(aListener);
                toolbarSelectButtons.put(tf, button);
                toolbarSelectItems.put(tf, mi);
            } else {
                button.setEnabled(false);
                mi.setEnabled(false);
            }
        }
        // Adding the buttons to a ButtonGroup makes the toggle buttons mutually exclusive, so
        // selecting one tool bar deselects the others.
        ButtonGroup group = new ButtonGroup();
        for (JToggleButton b : toolbarSelectButtons.values())
            group.add(b);            
        // A separate group does the same for the check-box items; membership is kept on each
        // item's model, so the local variable going out of scope does not undo it.
        ButtonGroup tmp = new ButtonGroup();
        for (JCheckBoxMenuItem mi : toolbarSelectItems.values()) {
            jpop.add(mi);
            tmp.add(mi);
        }
        jpop.addSeparator();
        JMenuItem mi = new JMenuItem(lShowLabel);
        mi.addActionListener(new ActionListener() {                
            public void actionPerformed(ActionEvent ae) {
                // Passing true expands the bar so that it shows labels.
                setExpandedAndDispatchEvent(true);
            }
        });
        jpop.add(mi);
    }
}
