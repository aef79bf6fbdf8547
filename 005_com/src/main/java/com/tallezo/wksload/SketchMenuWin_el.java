package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Builds the Sketch menu. Each command name, label, tool tip and shortcut appears both in
 * loadCommands and in a build method below. Change both copies together, or the registered
 * resources and the visible menu item will disagree.
 */
public class SketchMenuWin_el extends Object implements WmiMenuBuilder
{
	/**
	 * Sets the resource strings of the commands used by this menu. Commands that
	 * come from the command proxies are not registered again.
	 *
	 * @return always <code>true</code>
	 */
	public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in SketchMenuWin_el.java");
		// Auto-registration stays off until the step just before the return. Any new early return,
		// or an exception between here and there, leaves it off, so new exit paths must switch it
		// back on.
		WmiCommand command=null;
		// A command found in this map takes precedence over the command proxy and is registered
		// again after its resources are set.
		HashMap previousRegisteredCommands = new HashMap();
		//Set whether the commands will automatically be registered.
		WmiCommand.setAutoRegister(false);

		// ---------
		// Mode menu
		// ---------

		// Pencil 
		final String PENCIL_COMMAND_NAME = "Tool.PencilTool";
		{			
			boolean registerCommand=true;
			command = (WmiCommand)previousRegisteredCommands.get(PENCIL_COMMAND_NAME);
	
			if (command == null) 
			{
				//Command proxies for controllers.
				command = WmiCommand.getCommandProxy(PENCIL_COMMAND_NAME);
				// A proxy is already known to the command system, so it is not registered a second
				// time.
				registerCommand = false;
			}
			// With no proxy for this name the command gets no resources, and buildPencilToolItem
			// also returns null, so the item does not appear.
			if (command != null) 
			{
				// The label, tool tip and shortcut at indexes 0, 1 and 3 must equal the strings
				// used in buildPencilToolItem. Keep the array at 13 entries, in the same layout as
				// the other commands.
				command.setResources(new String[]{
						"Μολύβι",  //resource name (for registry listing)
						"Εργαλείο Μολύβι",  //tool tip text 
						"PencilBW",  //icon image name
						"control shift 1",  //short cut key
						null,
						null,
						null,
						"READ",
						null,
						"default",
						null,
						null,
						null
				});
				
				if ( registerCommand ) 
				{
					WmiCommand.registerCommand(command);
				}
			}
		}
		
		// Hilite Pen 
		final String HILITE_PEN_COMMAND_NAME = "Tool.HiliteTool";
		{			
			boolean registerCommand=true;
			command = (WmiCommand)previousRegisteredCommands.get(HILITE_PEN_COMMAND_NAME);
	
			if (command == null) 
			{
				//Command proxies for controllers.
				command = WmiCommand.getCommandProxy(HILITE_PEN_COMMAND_NAME);
				registerCommand = false;
			}
			if (command != null) 
			{
				command.setResources(new String[]{
						"Επισήμανση",  //resource name (for registry listing)
						"Εργαλείο Επισήμανσης",  //tool tip text 
						"highlighter",  //icon image name
						"control shift 2",  //short cut key
						null,
						null,
						null,
						"READ",
						null,
						"default",
						null,
						null,
						null
				});
				
				if ( registerCommand ) 
				{
					WmiCommand.registerCommand(command);
				}
			}
		}
		// Eraser 
		final String ERASER_COMMAND_NAME = "Tool.EraserTool";
		{			
			boolean registerCommand=true;
			command = (WmiCommand)previousRegisteredCommands.get(ERASER_COMMAND_NAME);
	
			if (command == null) 
			{
				//Command proxies for controllers.
				command = WmiCommand.getCommandProxy(ERASER_COMMAND_NAME);
				registerCommand = false;
			}
			if (command != null) 
			{
				command.setResources(new String[]{
						"Γόμμα",  //resource name (for registry listing)
						"Εργαλείο Γόμμα",  //tool tip text 
						"EraserBW",  //icon image name
						"control shift 3",  //short cut key
						null,
						null,
						null,
						"READ",
						null,
						"default",
						null,
						null,
						null
				});
				
				if ( registerCommand ) 
				{
					WmiCommand.registerCommand(command);
				}
			}
		}
		// Selection 
		final String SELECTION_COMMAND_NAME = "Tool.SelectionTool";
		{			
			boolean registerCommand=true;
			command = (WmiCommand)previousRegisteredCommands.get(SELECTION_COMMAND_NAME);
	
			if (command == null) 
			{
				//Command proxies for controllers.
				command = WmiCommand.getCommandProxy(SELECTION_COMMAND_NAME);
				registerCommand = false;
			}
			if (command != null) 
			{
				command.setResources(new String[]{
						"Επιλογή",  //resource name (for registry listing)
						"Εργαλείο επιλογής",  //tool tip text 
						"select",  //icon image name
						"control shift 4",  //short cut key
						null,
						null,
						null,
						"READ",
						null,
						"default",
						null,
						null,
						null
				});
				
				if ( registerCommand ) 
				{
					WmiCommand.registerCommand(command);
				}
			}
		}
		// --------
		// Edit Menu
		// --------
		final String STROKE_STYLE_COMMAND_NAME = "Sketch.StrokeStyle";
		{			
			boolean registerCommand=true;
			command = (WmiCommand)previousRegisteredCommands.get(STROKE_STYLE_COMMAND_NAME);
			if (command == null) 
			{
				//Command proxies for controllers.
				command = WmiCommand.getCommandProxy(STROKE_STYLE_COMMAND_NAME);
				registerCommand = false;
			}
			if (command != null) 
			{
				command.setResources(new String[]{
						"Προεπιλογές Στυλ Πινελιάς...",  //resource name (for registry listing)
						"Επεξεργασία προεπιλεγμένων στυλ πινελιάς που έχουν ορισθεί στο έγγραφο",  //tool tip text 
						null,  //icon image name
						null,  //short cut key
						null,
						null,
						null,
						"WRITE",
						null,
						"default",
						null,
						null,
						null
				});
				
				if ( registerCommand ) 
				{
					WmiCommand.registerCommand(command);
				}
			}
		}
		// Canvas style 
		final String CANVAS_STYLE_COMMAND_NAME = "Sketch.CanvasStyle";
		{			
			boolean registerCommand=true;
			command = (WmiCommand)previousRegisteredCommands.get(CANVAS_STYLE_COMMAND_NAME);
	
			if (command == null) 
			{
				//Command proxies for controllers.
				command = WmiCommand.getCommandProxy(CANVAS_STYLE_COMMAND_NAME);
				registerCommand = false;
			}
			if (command != null) 
			{
				command.setResources(new String[]{
						"Στυλ Καμβά...",  //resource name (for registry listing)
						"Επεξεργασία στυλ τρέχοντος καμβά σκίτσου",  //tool tip text 
						null,  //icon image name
						null,  //short cut key
						null,
						null,
						null,
						"WRITE",
						null,
						"default",
						null,
						null,
						null
				});
				
				if ( registerCommand ) 
				{
					WmiCommand.registerCommand(command);
				}
			}
		}
		
		// Clear canvas 
		final String CLEAR_CANVAS_COMMAND_NAME = "Sketch.ClearCanvas";
		{			
			boolean registerCommand=true;
			command = (WmiCommand)previousRegisteredCommands.get(CLEAR_CANVAS_COMMAND_NAME);
	
			if (command == null) 
			{
				//Command proxies for controllers.
				command = WmiCommand.getCommandProxy(CLEAR_CANVAS_COMMAND_NAME);
				registerCommand = false;
			}
			if (command != null) 
			{
				// Clear canvas is the only command here with a value at index 5, and that value
				// repeats its label.
				command.setResources(new String[]{
						"Καθαρισμός Καμβά",  //resource name (for registry listing)
						"Καθαρισμός επιλεγμένου καμβά σκίτσου",  //tool tip text 
						null,  //icon image name
						null,  //short cut key
						null,
						"Καθαρισμός Καμβά",
						null,
						"WRITE",
						null,
						"default",
						null,
						null,
						null
				});
				
				if ( registerCommand ) 
				{
					WmiCommand.registerCommand(command);
				}
			}
		}

		//Enable automatic command registration.
		WmiCommand.setAutoRegister(true);
		
		return true;
	}
	
	/**
	 * Adds the menu items managed by this menu control to the specified menu.
	 *
	 * @param menu The menu component to which menu items will be added.
	 */
	public void buildMenu(JMenu menu) {
		populateMenu(menu);
	}

	/**
	 * Sets the menu text and adds the menu items the first time the menu is selected.
	 *
	 * @param menu The menu component to which menu items will be added.
	 */
	private void populateMenu(final JMenu menu)
	{
		menu.setText("Σκίτσο");
		// Items are added on the first menuSelected, not here. The proxies therefore only need to
		// exist by the time the menu is first opened.
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) 
			{
				//Add the menu items.
				JMenuItem mi = null;
				
				//---- Mode Group ----
				mi = buildPencilToolItem(menu);
				// A null item is skipped, but the separators below are still added. If a whole
				// group is missing, two separators can end up next to each other.
				if (mi != null) menu.add(mi);
				mi = buildHiliteToolItem(menu);
				if (mi != null) menu.add(mi);
				mi = buildEraserToolItem(menu);
				if (mi != null) menu.add(mi);
				mi = buildSelectionToolItem(menu);
				if (mi != null) menu.add(mi);
				// The menu shows the canvas group before the stroke group, although loadCommands
				// handles stroke style first. Only the order in this listener affects the menu.
				menu.addSeparator();

				//---- Canvas group ---- 
				mi = buildCanvasStyleItem(menu);
				
				if (mi != null) menu.add(mi);
				mi = buildClearCanvasItem(menu);
				if (mi != null) menu.add(mi);
				menu.addSeparator();

				//---- Stroke group ---- 
				mi = buildStrokeStyleItem(menu);
				if (mi != null) menu.add(mi);
				// Removing the listener after the first run keeps later openings from appending a
				// second copy of every item.
				menu.removeMenuListener(this);
			}
			public void menuDeselected(MenuEvent e) {}
			public void menuCanceled(MenuEvent e) {}
		});
	}
		
	// -------------------
	//    M O D E   M E N U
	// -------------------

	private JMenuItem buildPencilToolItem(JMenu menu) {
		WmiCommandProxy command = null;

		//Get the corresponding command controller.
		final String PENCIL_COMMAND_NAME = "Tool.PencilTool";
		JMenuItem item = null;
		// Returns null when no proxy exists for the name; populateMenu skips null items.
		command = WmiCommand.getCommandProxy(PENCIL_COMMAND_NAME);
		if (command != null) {
			// The same proxy object creates the item and then handles its actions.
			item = ((WmiCommand)command).createMenuItem("Μολύβι");
			item.addActionListener(command);		
			item.setToolTipText("Εργαλείο Μολύβι");
			// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, which leaves
			// the item without an accelerator. The text must match the shortcut set in
			// loadCommands.
			item.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
			((WmiCommand)command).addMenuListeners(menu, item);
		}
		return item;
	}

	private JMenuItem buildHiliteToolItem(JMenu menu) {
		WmiCommandProxy command = null;

		//Get the corresponding command controller.
		final String HILITE_PEN_COMMAND_NAME = "Tool.HiliteTool";
		JMenuItem item = null;
		command = WmiCommand.getCommandProxy(HILITE_PEN_COMMAND_NAME);
		if (command != null) {
			item = ((WmiCommand)command).createMenuItem("Επισήμανση");
			item.addActionListener(command);		
			item.setToolTipText("Εργαλείο Επισήμανσης");
			item.setAccelerator(KeyStroke.getKeyStroke("control shift 2"));
			((WmiCommand)command).addMenuListeners(menu, item);
		}
		return item;
	}

	private JMenuItem buildEraserToolItem(JMenu menu) {
		WmiCommandProxy command = null;

		//Get the corresponding command controller.
		final String ERASER_COMMAND_NAME = "Tool.EraserTool";
		JMenuItem item = null;
		command = WmiCommand.getCommandProxy(ERASER_COMMAND_NAME);
		if (command != null) {
			item = ((WmiCommand)command).createMenuItem("Γόμμα");
			item.addActionListener(command);		
			item.setToolTipText("Εργαλείο Γόμμα");
			item.setAccelerator(KeyStroke.getKeyStroke("control shift 3"));
			((WmiCommand)command).addMenuListeners(menu, item);
		}
		return item;
	}
	
	private JMenuItem buildSelectionToolItem(JMenu menu) {
		WmiCommandProxy command = null;
		//Get the corresponding command controller.
		final String SELECTION_COMMAND_NAME = "Tool.SelectionTool";
		JMenuItem item = null;
		command = WmiCommand.getCommandProxy(SELECTION_COMMAND_NAME);
		if (command != null) {
			item = ((WmiCommand)command).createMenuItem("Επιλογή");
			item.addActionListener(command);		
			item.setToolTipText("Εργαλείο επιλογής");
			item.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
			((WmiCommand)command).addMenuListeners(menu, item);
		}
		return item;
	}
	// ----------------
	//   E D I T   M E N U
	// ----------------
	
	private JMenuItem buildCanvasStyleItem(JMenu menu) {
		WmiCommandProxy command = null;
		//Get the corresponding command controller.
		final String CANVAS_STYLE_COMMAND_NAME = "Sketch.CanvasStyle";
		JMenuItem item = null;
		command = WmiCommand.getCommandProxy(CANVAS_STYLE_COMMAND_NAME);
		if (command != null) {
			// No accelerator is set for the canvas and stroke style items, matching the null
			// shortcut in their resources.
			item = ((WmiCommand)command).createMenuItem("Στυλ Καμβά...");
			item.addActionListener(command);		
			item.setToolTipText("Επεξεργασία στυλ τρέχοντος καμβά σκίτσου");
			((WmiCommand)command).addMenuListeners(menu, item);
		}
		return item;
	}

	private JMenuItem buildClearCanvasItem(JMenu menu) {
		WmiCommandProxy command = null;
		//Get the corresponding command controller.
		final String CLEAR_CANVAS_COMMAND_NAME = "Sketch.ClearCanvas";
		JMenuItem item = null;
		command = WmiCommand.getCommandProxy(CLEAR_CANVAS_COMMAND_NAME);
		if (command != null) {
			item = ((WmiCommand)command).createMenuItem("Καθαρισμός Καμβά");
			item.addActionListener(command);		
			item.setToolTipText("Καθαρισμός επιλεγμένου καμβά σκίτσου");
			((WmiCommand)command).addMenuListeners(menu, item);
		}
		return item;
	}
	
	private JMenuItem buildStrokeStyleItem(JMenu menu) {
		WmiCommandProxy command = null;
		//Get the corresponding command controller.
		final String STROKE_STYLE_COMMAND_NAME = "Sketch.StrokeStyle";
		JMenuItem item = null;
		command = WmiCommand.getCommandProxy(STROKE_STYLE_COMMAND_NAME);
		if (command != null) {
			item = ((WmiCommand)command).createMenuItem("Προεπιλογές Στυλ Πινελιάς...");
			item.addActionListener(command);		
			item.setToolTipText("Επεξεργασία προεπιλεγμένων στυλ πινελιάς που έχουν ορισθεί στο έγγραφο ");
			((WmiCommand)command).addMenuListeners(menu, item);
		}
		return item;
	}
	
}
