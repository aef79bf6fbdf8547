/*
 * Builds the document toolbar from a fixed list of command names and keeps its buttons' enabled
 * and selected states in step with the application. The superclass constructor calls buildTools,
 * which walks ITEMS in order and creates a button or spacer for each entry. It keeps references to
 * the buttons that later need updating, and it registers the toolbar as a worksheet listener.
 * Worksheet events with id 1 or 2 toggle the document-dependent buttons, caret events re-read the
 * editing commands' enabled state, and enableInterrupt drives the interrupt and debug buttons.
 * releaseResources disposes the kept buttons before the superclass tears down the panel.
 */
package com.tallezo.worksheet.command;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetChangeEvent;
import com.tallezo.worksheet.WorksheetChangeListener;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * This class represents the toolbar that is shown at the top of a document view.
 */
public class MapleToolBar extends ScrollableToolBar implements WorksheetChangeListener, CaretListener  {

    /**
     * Command names in toolbar order, each passed to MapleCommand.getCommand, and "-" entries
     * become horizontal spacers. buildTools reads this array by position, so inserting, removing
     * or reordering an entry shifts every later button into the wrong field and changes the
     * interrupt index.
     */
    private static final String[] ITEMS = {
        "File.New",
        "File.Open",
        "File.Save",
        "File.Print",
        "File.Print Preview",
        "-",
        "Edit.Cut",
        "Edit.Copy",
        "Edit.Paste",
        "-",
        "Edit.Undo",
        "Edit.Redo",
        "-",
        "Insert.Text.After",
        "Insert.Maple Input.After",
        "-",
        "Format.Indent",
        "Format.Outdent",
        "-",
        "View.Back",
        "View.Forward",
        "-",
        "Edit.Interrupt",
        "Edit.Debug",
        "Edit.Restart",
        "-",
        "^View.Zoom Factor.100%",
        "^View.Zoom Factor.150%",
        "^View.Zoom Factor.200%",
        "-",
        "Help.Topic Index"
    };


    /**
     * Commands whose enabled state follows the caret. caretUpdate reads them by index, so the
     * first five must stay in step with the cut, copy, paste, indent and outdent buttons.
     */
    private static final String[] CARET_UPDATE_COMMANDS = {
        "Edit.Cut",
        "Edit.Copy",
        "Edit.Paste",
        "Format.Indent",
        "Format.Outdent",
        "Insert.Text",
        "Insert.Maple Input"
    };
    
    private AbstractButton newButton;
    private AbstractButton openButton;
    private AbstractButton saveButton;
    private AbstractButton closeButton;
    private AbstractButton printButton;
    private AbstractButton printPreviewButton;
    private AbstractButton undoButton;
    private AbstractButton redoButton;
    private AbstractButton cutButton;
    private AbstractButton copyButton;
    private AbstractButton pasteButton;
    private AbstractButton insertTextButton;
    private AbstractButton insertMapleInputButton;
    private AbstractButton backButton;
    private AbstractButton forwardButton;
    private AbstractButton interruptButton;
    private AbstractButton debugButton;
    private AbstractButton indentButton;
    private AbstractButton outdentButton;
    private AbstractButton zoom1, zoom2, zoom3;
    
    /**
     * Position of the interrupt entry in ITEMS (22). showInterruptButton compares it with the
     * superclass shift to pick a scroll direction.
     */
    private int interruptButtonIndex;

    /**
     * The superclass constructor runs resetTools, and so buildTools, before this body. The button
     * fields have no initializers, so the values assigned there are not reset afterwards.
     */
    public MapleToolBar() {
        super();
        this.setRequestFocusEnabled(false);
    }
    
    protected void buildTools() {
        // Each call consumes the next ITEMS entry, 31 calls for 31 entries. Separator calls return
        // null and are not stored.
        int commandIndex = 0;
        this.newButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.openButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.saveButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.printButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.printPreviewButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.addButtonTool(ITEMS[commandIndex++]);
        this.cutButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.copyButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.pasteButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.addButtonTool(ITEMS[commandIndex++]);
        this.undoButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.redoButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.addButtonTool(ITEMS[commandIndex++]);
        this.insertTextButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.insertMapleInputButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.addButtonTool(ITEMS[commandIndex++]);
        this.indentButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.outdentButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.addButtonTool(ITEMS[commandIndex++]);
        this.backButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.forwardButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.addButtonTool(ITEMS[commandIndex++]);
        // Recorded before the increment, so it holds the interrupt entry's own index.
        this.interruptButtonIndex = commandIndex;
        this.interruptButton = this.addButtonTool(ITEMS[commandIndex++]);
        this.debugButton = this.addButtonTool(ITEMS[commandIndex++]);
        // Edit.Restart gets a button, but no field keeps it.
        this.addButtonTool(ITEMS[commandIndex++]);
		this.addButtonTool(ITEMS[commandIndex++]);
		this.zoom1 = this.addButtonTool(ITEMS[commandIndex++]);
		this.zoom2 = this.addButtonTool(ITEMS[commandIndex++]);
		this.zoom3 = this.addButtonTool(ITEMS[commandIndex++]);
		this.addButtonTool(ITEMS[commandIndex++]);
		this.addButtonTool(ITEMS[commandIndex++]);

        // Both steps run after the zoom fields are set, and updateZoom with 100 leaves only the
        // 100% tool selected.
        MapleApp.getInstance().addWorksheetListener(this);
		this.updateZoom(WorksheetPane.getActiveWorksheet(), 100);
    }
    
    /**
     * Delegates unchanged: the superclass invalidates the tool panel and revalidates the toolbar.
     */
    public void resizeToolBar() {
        super.resizeToolBar();
    }

    public void worksheetPropertyChange( WorksheetChangeEvent e ) {
        int eventId = e.getID();
        if (eventId == 1 ||
            eventId == 2) {
            // True when getWorksheetCount(true) is nonzero. For example, when the count drops to
            // 0, all eight buttons below are disabled.
            boolean enabled = (MapleApp.getInstance().getWorksheetCount(true) != 0);
            // Each field is null-checked because addButtonTool returns null when no command
            // matches, and releaseResources clears the fields.
            if (this.saveButton!=null) {
                this.saveButton.setEnabled(enabled);
            }
            if (this.printButton!=null) {
                this.printButton.setEnabled(enabled);
            }
            if (this.printPreviewButton!=null) {
                this.printPreviewButton.setEnabled(enabled);
            }
            if (this.undoButton!=null) {
                this.undoButton.setEnabled(enabled);
            }
            if (this.redoButton!=null) {
                this.redoButton.setEnabled(enabled);
            }
            if (this.cutButton!=null) {
                this.cutButton.setEnabled(enabled);
            }
            if (this.copyButton!=null) {
                this.copyButton.setEnabled(enabled);
            }
            if (this.pasteButton!=null) {
                this.pasteButton.setEnabled(enabled);
            }
		}
        
	}

	public void caretUpdate(CaretEvent e) {
        // Indices 0 to 4 pair with the five buttons here, and updateTool copies each command's
        // enabled state.
        this.updateTool(this.cutButton, CARET_UPDATE_COMMANDS[0]);
        this.updateTool(this.copyButton, CARET_UPDATE_COMMANDS[1]);
        this.updateTool(this.pasteButton, CARET_UPDATE_COMMANDS[2]);
        this.updateTool(this.indentButton, CARET_UPDATE_COMMANDS[3]);
        this.updateTool(this.outdentButton, CARET_UPDATE_COMMANDS[4]);
    }
    
    public void updateTool(AbstractButton thisButton, String actionString) {
        // If no command is registered under the name, the button keeps its current state.
        MapleCommand command = MapleCommand.getCommand(actionString);
        if (command != null) {
            thisButton.setEnabled(command.isEnabled());
        }
    }
    
    /**
     * Enables or disables the interrupt button to match the state of
     * the kernel.
     *
     * @param enabled - true is the kernel is busy, and the interrupt tool should be enabled.
     */
    public void enableInterrupt(boolean enabled) {
        // Debug follows the same kernel-busy state as interrupt.
        this.interruptButton.setEnabled(enabled);
        this.debugButton.setEnabled(enabled);
    }
    
   /**
     *
     * @return  the interrupt button on the toolbar.
     */
    public AbstractButton getInterruptButton( ){
        return interruptButton;
    }

    /**
     * Scrolls the toolbar to the interrupt button.  If the toolbar is not
     * visible, this will also make it visible.
     */
    public boolean showInterruptButton() {
        // The return value reports whether the toolbar was already visible. It is false when this
        // call had to turn the toolbar on through the ^View.Toolbar command.
        boolean initialState = true;
        if (!this.isVisible()) {
            MapleCommand.getCommand("^View.Toolbar").doCommand(null);
            initialState = false;
        }
        
        // shift is the index of the first laid-out tool. scrollOnce(true) decrements it and
        // scrollOnce(false) increments it, one step per pass, until the interrupt button is
        // showing. When shift equals the index, no scrolling is done.
        if (this.shift > this.interruptButtonIndex) {
            while (!this.interruptButton.isShowing()) {
                this.scrollOnce(true);
            }
        } else if (this.shift < this.interruptButtonIndex) {
            while (!this.interruptButton.isShowing()) {
                this.scrollOnce(false);
            }
        }
        return initialState;
        
    }
    
    /**
     * Selects the zoom tool that matches the given zoom factor.
     */
	public void updateZoom(WorksheetPane pane, int zoom) {
		// Only exact matches count: 150 selects zoom2 alone, while a value such as 125 deselects
		// all three.
		this.zoom1.setSelected(zoom == 100);  
		this.zoom2.setSelected(zoom == 150);
		this.zoom3.setSelected(zoom == 200);    
    }

    public void releaseResources() {
        // The array captures the current references before the fields are cleared below.
        ComponentDisposal.dispose(new Component[]{
	        this.newButton,
	        this.openButton,
	        this.saveButton,
	        this.closeButton,
	        this.printButton,
	        this.printPreviewButton,
	        this.undoButton,
	        this.redoButton,
	        this.cutButton,
	        this.copyButton,
	        this.pasteButton,
	        this.insertTextButton,
	        this.insertMapleInputButton,
	        this.backButton,
	        this.forwardButton,
	        this.interruptButton,
	        this.debugButton,
	        this.indentButton,
	        this.outdentButton,
		    this.zoom1,this.zoom2,this.zoom3
        });

        this.newButton = null;
        this.openButton = null;
        this.saveButton = null;
        this.closeButton = null;
        this.printButton = null;
        this.printPreviewButton = null;
        this.undoButton = null;
        this.redoButton = null;
        this.cutButton = null;
        this.copyButton = null;
        this.pasteButton = null;
        this.insertTextButton = null;
        this.insertMapleInputButton = null;
        this.backButton = null;
        this.forwardButton = null;
        this.interruptButton = null;
        this.debugButton = null;
        this.indentButton = null;
        this.outdentButton = null;
        this.zoom1 = null; this.zoom2 = null; this.zoom3=null;

        // Runs last because it disposes and empties the panel that holds the buttons.
        super.releaseResources();
    }
    
    
}
