/*
 * Builds the worksheet pen input toolbar and lets other code find its buttons. buildTools reads
 * the active WorksheetDocument. When one exists, it creates Pencil and Hilite combo buttons from
 * that document's pen tool settings. In either case it adds Eraser, Clear, a spacer and the two
 * grid-drawing buttons from ITEMS. The combo buttons live in static fields, so getToolMenuItems
 * can reach their popup items without an instance, and releaseResources disposes them and clears
 * those fields along with the instance state. One ButtonGroup is handed to both combo buttons and
 * also receives the Eraser button.
 */
package com.tallezo.worksheet.command.peninput;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.peninput.PenComponent;
import com.tallezo.peninput.tools.PenTool;
import com.tallezo.peninput.tools.PenToolBar;
import com.tallezo.peninput.tools.PenToolSettable;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleTool;
import com.tallezo.worksheet.command.ScrollableToolBar;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;

/**
 * A <code>ScrollableToolBar</code> holding the pen input tools for
 * worksheets. The Pencil and Hilite tools use the
 * <code>PenToolSettable</code> settings of the active worksheet.
 *
 */
public class WorksheetPenToolBar extends ScrollableToolBar {

    /*
     * ITEMS array holds the names of the commands to insert into the
     * pen tools bar.
     */
    private final static String[] ITEMS = {"PenInput.Pencil", "PenInput.Hilite", "^PenInput.Eraser", "PenInput.Clear",
        "-", "^PenInput.Draw Horizontal Grid", "^PenInput.Draw Vertical Grid"};

    /**
     * Static, so every instance shares it. Each buildTools run with an active document replaces
     * it, and it stays null when no document was active or after releaseResources.
     */
    private static PenToolBar.PenToolBarComboBoxButton pencilComboBoxButton = null;

    private static PenToolBar.PenToolBarComboBoxButton hiliteComboBoxButton = null;

    /**
     * Filled by buildTools in the order Eraser, Clear, horizontal grid, vertical grid. The spacer
     * from ITEMS is added to the bar but not kept here, so getButton relies on indexes 0 and 1
     * being Eraser and Clear.
     */
    private AbstractButton[] buttons = null; //non-combo-box buttons

    // Button group for tool buttons. Tools are mutually exclusive.
    private ButtonGroup group = null;

    private PenToolSettable settable = null;


    /**
     * Attached only to the two combo buttons, so the event source can be cast to
     * PenToolBarComboBoxButton. Both halves of a combo, its selected part and its drop-down part,
     * are highlighted together.
     */
    private MouseListener mouseOverListener = new MouseAdapter() {
        public void mouseEntered(MouseEvent e) {
            PenToolBar.PenToolBarComboBoxButton button = (PenToolBar.PenToolBarComboBoxButton) e.getSource();
            if (button.isEnabled()) {
                MapleTool.highlight(button.getSelectedButton());
                MapleTool.highlight(button.getDropDownButton());
            }
        }

        // Unhighlights even when the button is disabled, so a button that was disabled while the
        // pointer was over it does not stay highlighted.
        public void mouseExited(MouseEvent e) {
            PenToolBar.PenToolBarComboBoxButton button = (PenToolBar.PenToolBarComboBoxButton) e.getSource();
            MapleTool.unHighlight(button.getSelectedButton());
            MapleTool.unHighlight(button.getDropDownButton());
        }
    };


    public void enterContext() {
        resetTools();
    }

    /** {@inheritDoc} */
    protected void buildTools() {
        group = new ButtonGroup();
        // index walks ITEMS. The combo buttons consume 0 and 1, and the else branch jumps straight
        // to 2, so the plain buttons line up the same way in both cases.
        int index = 0;
        WorksheetDocument doc = WorksheetDocument.getActiveDocument();
        if (doc != null) {
            WorksheetPenToolSettings settings = doc.getPenToolSettings();
            MapleCommand command;
            String tip;
            command = MapleCommand.getCommand(ITEMS[index]);
            // The tooltip comes from the command's resources, under its resource name plus the
            // ".Tip" suffix.
            tip = command.getResource(command.getResourceName(ITEMS[index]) + ".Tip");
            pencilComboBoxButton = PenToolBar.createComboBoxButton(MapleApp.getFrameWindow(),
                                                                      PenTool.PENCIL,
                                                                      settings,
                                                                      group,
                                                                      ITEMS[index],
                                                                      tip);
            pencilComboBoxButton.setName(ITEMS[index++]);
            pencilComboBoxButton.addMouseListener(mouseOverListener);


            command = MapleCommand.getCommand(ITEMS[index]);
            tip = command.getResource(command.getResourceName(ITEMS[index]) + ".Tip");
            hiliteComboBoxButton = PenToolBar.createComboBoxButton(MapleApp.getFrameWindow(),
                                                                      PenTool.HILITE,
                                                                      settings,
                                                                      group,
                                                                      ITEMS[index],
                                                                      tip);
            hiliteComboBoxButton.setName(ITEMS[index++]);
            hiliteComboBoxButton.addMouseListener(mouseOverListener);

            addPanel(pencilComboBoxButton);
            addPanel(hiliteComboBoxButton);

            pencilComboBoxButton.updateStyles();
            hiliteComboBoxButton.updateStyles();

            pencilComboBoxButton.setSelectedIndex(0);
        } else {
            index = 2;
        }

        buttons = new AbstractButton[4];

        // With index at 2, this takes Eraser (2) and Clear (3), then the "-" entry (4) as a
        // spacer, then the horizontal (5) and vertical (6) grid buttons.
        buttons[0] = addButtonTool(ITEMS[index++]);
        buttons[1] = addButtonTool(ITEMS[index++]);
        addButtonTool(ITEMS[index++]); //blank space
        buttons[2] = addButtonTool(ITEMS[index++]);
        buttons[3] = addButtonTool(ITEMS[index++]);

        // Of the plain buttons, only Eraser joins the group. Clear and the two grid buttons stay
        // outside it.
        group.add(buttons[0]);

        // The grid buttons mirror the grid state of the selected pen component. With no selection
        // they keep their initial state.
        PenComponent pc = PenInputCommand.getSelectedPenComponent();
        if (pc != null) {
            buttons[2].setSelected(pc.isHorizontalGridDrawn());
            buttons[3].setSelected(pc.isVerticalGridDrawn());
        }
    }

    public String getName() {
        return "Pen Input Tools";
    }

    /**
     * Returns null for any other tool. It also returns null for Pencil or Hilite when no combo was
     * built, and for Eraser or Clear before buildTools or after releaseResources.
     */
    public JComponent getButton(PenTool tool) {
        JComponent button = null;
        if (tool == PenTool.PENCIL) {
            button = pencilComboBoxButton;
        } else if (tool == PenTool.HILITE) {
            button = hiliteComboBoxButton;
        } else if (tool == PenTool.ERASER) {
            button = buttons != null ? buttons[0] : null;
        } else if (tool == PenTool.CLEAR){
            button = buttons != null ? buttons[1] : null;
        }

        return button;
    }

    /**
     * Handles resizing the toolbar.
     */
    public void resizeToolBar() {
        super.resizeToolBar();

        // Revalidate the inner panel and resize again
        validate();
        // This second pass sizes from the layout that validate just recomputed, not from the stale
        // layout the first pass saw.
        super.resizeToolBar();
    }

    /**
     * Returns the popup items of the Pencil or Hilite combo. Returns null for other tools, or when
     * that combo has not been built. The method is static because the combos are shared across
     * instances.
     */
    public static Vector getToolMenuItems(PenTool tool) {
        Vector menuItems = null;
        if (tool == PenTool.PENCIL) {
            if (pencilComboBoxButton != null) {
                menuItems = pencilComboBoxButton.getPopupMenuItems();
            }
        } else if (tool == PenTool.HILITE) {
            if (hiliteComboBoxButton != null) {
                menuItems = hiliteComboBoxButton.getPopupMenuItems();
            }
        }
        return menuItems;
    }

    public void releaseResources() {
    	// Disposes the components before dropping the references, then lets the superclass release
    	// its own resources last.
    	PenToolBar.disposeComboBoxButton (pencilComboBoxButton);
    	PenToolBar.disposeComboBoxButton (hiliteComboBoxButton);
    	ComponentDisposal.dispose (this.buttons);
    	
    	buttons = null;
    	group = null;
    	settable = null;
    	pencilComboBoxButton = null;
    	hiliteComboBoxButton = null;
    	super.releaseResources ();
    }
}
