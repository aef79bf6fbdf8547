/*
 * Registers the worksheet Insert commands with Spanish resource strings and builds the Spanish
 * Insert menu from them. loadCommands creates one command proxy per insertion action, gives each a
 * thirteen-slot resource array and registers it under its command name. buildMenu depends on those
 * registrations: it lays out the top-level menu and four submenus through private builders, each
 * of which looks up a command by the same name and returns null when none is found, so the caller
 * leaves that slot out. The labels, mnemonics, tooltips and accelerators set on the Swing items
 * repeat values held in the resource arrays.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Holds no fields, so both builder methods work only through the static command registry on
 * WmiCommand and the JMenu each call is handed.
 */
public class InsertMenuWin_es implements WmiMenuBuilder {	

/**
 * Builds 29 proxies in a fixed pattern of construct, set resources, register, then reapplies the
 * Insert.CodeEditor resources at the end; nothing in it returns false, so reaching the end yields
 * true.
 */
public boolean loadCommands()
{
	WmiWorksheet.progress("loadCommands in InsertMenuWin_es.java");
	
	// One variable is reused for every proxy, so each command has to be registered before the next
	// construction overwrites it.
	WmiCommand command = null;
    HashMap registeredCommands = new HashMap();
	// Auto-registration stays switched off while the proxies are built, so each one reaches the
	// registry through the explicit registerCommand call after its resources are set; the call
	// just before the return switches it back on.
	WmiCommand.setAutoRegister(false);

    // The arguments are the implementing class name, the command name used for every later lookup,
    // the group "Worksheet", a fixed set of numeric and boolean values, the shared resource bundle
    // path, null and true; every entry except Insert.Attachment passes the same values apart from
    // the two names.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", 
        "Insert.Component", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Compared with the builders below, slot 0 is the menu label with '~' before the mnemonic
    // letter, slot 1 the tooltip and slot 3 the accelerator in KeyStroke text form. Slots 4, 6, 10
    // and 12 are null and slot 9 is "default" in every array here. This entry leaves slots 0 to 3
    // empty, and no builder in this class creates an item for Insert.Component.
    command.setResources(new String[] { null, null, null, null, null, "Insertar Componente", null, "WRITE", "FALSE", "default", null, null, null });
    // Registration follows setResources, so the proxy already carries its strings when it is
    // entered under "Insert.Component".
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", 
        "Insert.ExecutionGroup.AfterCursor", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Worked example: slot 0 "Después del Cursor (~A)" becomes buildItem6438's label "Después del
    // Cursor (A)" with mnemonic 'A', and slot 3 "ctrl J" becomes its accelerator. Slots 2 and 11
    // are filled here, which most entries leave null.
    command.setResources(new String[] { "Después del Cursor (~A)", "Insertar entrada de Maple después de la ejecución de grupo actual", "insertxg", "ctrl J", null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, "Grupo de Ejecución", null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", 
        "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Slot 3 "ctrl K" matches the accelerator buildItem6437 sets, and the '~B' in slot 0 matches
    // its mnemonic 'B'.
    command.setResources(new String[] { "Antes del cursor (~B)", "Insertar entrada de Maple después de la ejecución de grupo actual", null, "ctrl K", null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", 
        "Insert.ExecutionGroup.AfterTable", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Slot 3 is null, and buildItem6440 likewise sets no accelerator for this table-relative
    // entry.
    command.setResources(new String[] { "Después de la Tabla (~F)", "Insertar entrada de Maple antes de la tabla actual", null, null, null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", 
        "Insert.ExecutionGroup.BeforeTable", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Slot 3 is null, and buildItem6439 likewise gives this item a mnemonic 'E' but no
    // accelerator.
    command.setResources(new String[] { "Antes de la Tabla (~E)", "Insertar entrada de Maple antes de la tabla actual", null, null, null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", 
        "Insert.Image.FromFile", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Belongs to the Imagen submenu; the '~F' in slot 0 matches the mnemonic 'F' set by
    // buildItem6430.
    command.setResources(new String[] { "Desde archivo (~F)", null, null, null, null, "Insertar imagen desde archivo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", 
        "Insert.Image.FromAttachment", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Slot 0 has no '~', and buildItem6431 sets no mnemonic for this item either.
    command.setResources(new String[] { "Desde adjunto", null, null, null, null, "Insertar imagen desde adjunto", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", 
        "Insert.Label", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // "ctrl L" in slot 3 is the same text buildItem6425 parses into its accelerator.
    command.setResources(new String[] { "Etiqueta... (~L)", null, null, "ctrl L", null, "Insertar Etiqueta", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", 
        "Insert.MapleInput", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    command.setResources(new String[] { "Entrada  de Maple (~M)", null, null, "ctrl M", null, "Insertar Entrada de Maple", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", 
        "Insert.Object", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // No builder in this class creates a menu item for Insert.Object, so this entry is only
    // registered here.
    command.setResources(new String[] { "Objecto... (~J)", null, null, null, null, "Insertar Objeto", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", 
        "Insert.PageBreak", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // "ctrl ENTER" names the key by its KeyEvent name; buildItem6428 hands the same text to
    // KeyStroke.getKeyStroke.
    command.setResources(new String[] { "Salto de Página (~B)", null, null, "ctrl ENTER", null, "Insertar Salto de Página", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", 
        "Insert.Paragraph.AfterCursor", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // The paragraph variants use "shift ctrl J" and "shift ctrl K", which keeps them apart from
    // the plain "ctrl J" and "ctrl K" of the execution-group commands.
    command.setResources(new String[] { "Después del Cursor (~A)", "Insertar un nuevo párrafo antes de la tabla actual", null, "shift ctrl J", null, "Insertar Párrafo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", 
        "Insert.Paragraph.BeforeCursor", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Matched by buildItem6441, which sets the same tooltip, mnemonic 'B' and "shift ctrl K"
    // accelerator.
    command.setResources(new String[] { "Antes del cursor (~B)", "Insertar un nuevo párrafo antes del párrafo actual", null, "shift ctrl K", null, "Insertar Párrafo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", 
        "Insert.Paragraph.AfterTable", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Slots 1 and 3 are null, and buildItem6444 sets neither a tooltip nor an accelerator for this
    // item.
    command.setResources(new String[] { "Después de la Tabla (~F)", null, null, null, null, "Insertar Párrafo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", 
        "Insert.Paragraph.BeforeTable", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Matched by buildItem6443, which copies this slot 1 text into its tooltip and sets mnemonic
    // 'E' with no accelerator.
    command.setResources(new String[] { "Antes de la Tabla (~E)", "Insertar un nuevo párrafo después de la tabla actual.", null, null, null, "Insertar Párrafo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", 
        "Insert.Text", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Slot 1 "Insertar Texto" is the same tooltip buildItem6422 sets, and "ctrl T" its
    // accelerator.
    command.setResources(new String[] { "Texto (~X)", "Insertar Texto", null, "ctrl T", null, "Insertar Texto", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", 
        "Insert.2DMath", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // The '~' may precede a digit: "Matemática ~2-D" matches the mnemonic '2' set by
    // buildItem6424.
    command.setResources(new String[] { "Matemática ~2-D", "Insertar Matemática ejecutable 2D", null, "ctrl R", null, "Insertar Matemática 2-D", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", 
        "Insert.Plot.2D", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // A label made only of "~2D" matches buildItem6433's label "2D" with mnemonic '2'.
    command.setResources(new String[] { "~2D", null, null, null, null, "Insertar Gráfico", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", 
        "Insert.Plot.3D", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Same layout as the 2D entry, with '~3' matching buildItem6434's mnemonic '3'.
    command.setResources(new String[] { "~3D", null, null, null, null, "Insertar Gráfico", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", 
        "Insert.Section", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // The '~S' in slot 0 matches the mnemonic 'S' set by buildItem6445.
    command.setResources(new String[] { "Sección (~S)", null, null, null, null, "Insertar Sección", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", 
        "Insert.Canvas", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Appears in the top-level menu right after the first separator, through buildItem6429 with
    // mnemonic 'D'.
    command.setResources(new String[] { "Dibujo (~D)", null, null, null, null, "Insertar Dibujo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", 
        "Insert.Subsection", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // The '~U' matches the mnemonic 'U' set by buildItem6446.
    command.setResources(new String[] { "Subsección (~U)", null, null, null, null, "Insertar Subsección", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", 
        "Insert.Table", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // The '~A' in slot 0 matches the mnemonic 'A' set by buildItem6435.
    command.setResources(new String[] { "Tabla... (~A)", null, null, null, null, "Insertar Tabla", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", 
        "Insert.CodeEditor", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // These exact strings are applied to Insert.CodeEditor a second time near the end of this
    // method.
    command.setResources(new String[] { "Codificar Región Editada (~E)", "Insertar Codificar Región Editada", "cer", null, null, "Insertar Codificar Región Editada", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", 
        "Insert.Reference", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Slot 3 is null, so buildItem6426 gives this item a mnemonic but no accelerator.
    command.setResources(new String[] { "Referencia... (~R)", null, null, null, null, "Insertar Referencia", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", 
        "Insert.TextExecutionGroup", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Slot 0 is null and no builder in this class creates an item for Insert.TextExecutionGroup;
    // slots 2 and 11 are filled as for the execution group after the cursor.
    command.setResources(new String[] { null, "Insertar Texto Plano después  la ejecución del grupo actual", "input", null, null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, "Grupo de Texto", null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", 
        "Insert.Hyperlink", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Matched by buildItem6427 with mnemonic 'H' and no accelerator.
    command.setResources(new String[] { "Hipervínculo... (~H)", null, null, null, null, "Insertar Hipervínculo", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", 
        "Insert.Unit", "Worksheet", 
        0, false, false, 2, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // Carries the "ctrl shift U" accelerator text, but no builder in this class creates a menu
    // item for Insert.Unit.
    command.setResources(new String[] { "Unidades: (~U)", null, null, "ctrl shift U", null, "Unidades:", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);



    // The only entry whose seventh constructor argument is 0 rather than 2.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", 
        "Insert.Attachment", "Worksheet", 
        0, false, false, 0, 0, 
		"com.tallezo.worksheet.controller.insert.resources.Insert",null, 
		true  );
    // The only array with "NONE" in slot 7 and null in slot 8, where every other entry has "WRITE"
    // and "FALSE".
    command.setResources(new String[] { "Adjuntar a archivo", "Añadir un adjunto al libro de trabajo", null, null, null, "Adjuntar a archivo", null, "NONE", null, "default", null, null, null });
    WmiCommand.registerCommand(command);



    // The cast presumes any value stored under this key is a WmiCommand.
    command = (WmiCommand)registeredCommands.get("Insert.CodeEditor");
    boolean needsRegister = true;
    // When the map has no entry, the proxy registered earlier under the same name is fetched from
    // the registry, and needsRegister is cleared so it is not registered a second time.
    if (command==null) {
    	command = WmiCommand.getCommandProxy("Insert.CodeEditor");
    	needsRegister = false;
    }
    
    // Both lookups can fail; the resources are then left as they are and nothing is registered.
    if (command!=null) {
		command.setResources(new String[] { "Codificar Región Editada (~E)", "Insertar Codificar Región Editada", "cer", null, null, "Insertar Codificar Región Editada", null, "WRITE", "FALSE", "default", null, null, null });
    	// Only a command taken from the local map is registered here.
    	if (needsRegister)
    		WmiCommand.registerCommand(command);
    }


	// Runs after every explicit registration, so the proxies built above are never
	// auto-registered.
	WmiCommand.setAutoRegister(true);
	return true;
}


	/**
	 * Public entry from WmiMenuBuilder; it fills the menu it is given rather than creating one.
	 */
	public void buildMenu(JMenu menu) {
		buildMenu658(menu);
	}

	/**
	 * Fills the top-level menu in this order: seven insert items, a separator, Dibujo, the Imagen
	 * submenu, the attachment item, the Gráfico submenu, Tabla and the code-editor item, a
	 * separator, the Ejecutar Grupo and Párrafo submenus, a separator, then Sección and
	 * Subsección.
	 */
	private void buildMenu658(JMenu menu) {
		menu.setText("Insertar (I)");

		// Mnemonic
		menu.setMnemonic('I');
		
		// The same variable holds leaf items and submenus, since JMenu extends JMenuItem.
		JMenuItem menuitem = null;
// Build the menu items

		menuitem = buildItem6422(menu);
		// A null return means the command was not found or produced no item; the slot is then left
		// out without a gap.
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6423(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6424(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6425(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6426(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6427(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6428(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		// Separators are added unconditionally, so one still appears even when every item around
		// it was skipped.
		menu.addSeparator();

		

		menuitem = buildItem6429(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		// Submenus are added without a null check, so one appears even when every item inside it
		// was skipped; the cast is needed to reach the builder that expects a JMenu.
		menuitem = new JMenu();
		buildMenu659((JMenu) menuitem);
		menu.add(menuitem);
		// Placed between the Imagen and Gráfico submenus in the top-level menu.
		menuitem = buildItem6432(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = new JMenu();
		buildMenu660((JMenu) menuitem);
		menu.add(menuitem);
		menuitem = buildItem6435(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6436(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menu.addSeparator();

		

		// The Ejecutar Grupo and Párrafo submenus sit side by side between two separators.
		menuitem = new JMenu();
		buildMenu661((JMenu) menuitem);
		menu.add(menuitem);
		menuitem = new JMenu();
		buildMenu662((JMenu) menuitem);
		menu.add(menuitem);
		menu.addSeparator();

		

		menuitem = buildItem6445(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6446(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

	}


	/**
	 * Every leaf builder follows this shape: look up the command by name, let it create the item,
	 * then set the listener, tooltip, mnemonic and accelerator. A null command or a null item
	 * returns null, which tells the caller to skip the slot. The second argument to
	 * getCommandProxy is true in every lookup in this class.
	 */
	private JMenuItem buildItem6422(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Text",true);
		  if(command != null) {
		     // The label spells the mnemonic as "(X)" without the '~' used in the resource array,
		     // and the mnemonic itself is set separately below.
		     menuitem = command.createMenuItem("Texto (X)");
		     if(menuitem != null) {
		      // The command is passed as the ActionListener, so choosing the item goes straight to
		      // the command object.
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar Texto");
		      menuitem.setMnemonic('X');
		      // KeyStroke.getKeyStroke parses "ctrl T" into Ctrl+T and returns null for text it
		      // cannot parse, and setAccelerator treats null as no accelerator.
		      menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
		      // Receives both the parent menu and the item; for items inside submenus the parent
		      // passed is the submenu, not the top-level menu.
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the second top-level item with mnemonic 'M' and accelerator "ctrl M"; no tooltip is
	 * set because the resource array has none.
	 */
	private JMenuItem buildItem6423(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Entrada  de Maple (M)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('M');
		      menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the 2-D math item; its tooltip, mnemonic '2' and "ctrl R" accelerator repeat slots 1,
	 * 0 and 3 of the Insert.2DMath resources.
	 */
	private JMenuItem buildItem6424(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Matemática 2-D");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar Matemática ejecutable 2D");
		      menuitem.setMnemonic('2');
		      menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the label item with mnemonic 'L' and "ctrl L", without a tooltip.
	 */
	private JMenuItem buildItem6425(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Label",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Etiqueta... (L)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('L');
		      menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the reference item with mnemonic 'R' only; no accelerator is set.
	 */
	private JMenuItem buildItem6426(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Referencia... (R)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('R');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the hyperlink item with mnemonic 'H' only.
	 */
	private JMenuItem buildItem6427(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Hipervínculo... (H)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('H');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the page-break item with mnemonic 'B' and the "ctrl ENTER" accelerator; it is the
	 * last item before the first separator.
	 */
	private JMenuItem buildItem6428(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Salto de Página (B)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('B');
		      menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the drawing item, the first entry after the first separator, with mnemonic 'D'.
	 */
	private JMenuItem buildItem6429(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Dibujo (D)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('D');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Fills the Imagen submenu with the from-file and from-attachment items; unlike the other
	 * three submenus it sets no mnemonic on itself.
	 */
	private void buildMenu659(JMenu menu) {
		menu.setText("Imagen");

		
		JMenuItem menuitem = null;
// Build the menu items

		menuitem = buildItem6430(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6431(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

	}


	/**
	 * Built with the Imagen submenu as parent, so addMenuListeners receives that submenu.
	 */
	private JMenuItem buildItem6430(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Desde archivo (F)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('F');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Sets neither a mnemonic nor a tooltip, matching the resource entry that has no '~' and a
	 * null slot 1.
	 */
	private JMenuItem buildItem6431(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Desde adjunto");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the attachment item with a tooltip and no mnemonic or accelerator; it sits in the
	 * top-level menu between the Imagen and Gráfico submenus.
	 */
	private JMenuItem buildItem6432(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Adjuntar a archivo");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Añadir un adjunto al libro de trabajo");
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Fills the Gráfico submenu, with mnemonic 'O', with the 2D and 3D plot items in that order.
	 */
	private void buildMenu660(JMenu menu) {
		menu.setText("Gráfico (O)");

		// Mnemonic
		menu.setMnemonic('O');
		
		JMenuItem menuitem = null;
// Build the menu items

		menuitem = buildItem6433(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6434(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

	}


	/**
	 * Labelled "2D" with mnemonic '2', which underlines the leading digit.
	 */
	private JMenuItem buildItem6433(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("2D");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('2');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Labelled "3D" with mnemonic '3'.
	 */
	private JMenuItem buildItem6434(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("3D");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('3');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the table item with mnemonic 'A' and no accelerator.
	 */
	private JMenuItem buildItem6435(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Table",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Tabla... (A)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('A');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the code-editor item from the Insert.CodeEditor proxy, whose resources loadCommands
	 * applies twice; it gets a tooltip and mnemonic 'E'.
	 */
	private JMenuItem buildItem6436(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Codificar Región Editada (E)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar Codificar Región Editada");
		      menuitem.setMnemonic('E');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Fills the Ejecutar Grupo submenu, with mnemonic 'G': the before-cursor and after-cursor
	 * items, a separator, then the before-table and after-table items.
	 */
	private void buildMenu661(JMenu menu) {
		menu.setText("Ejecutar Grupo (G)");

		// Mnemonic
		menu.setMnemonic('G');
		
		
		JMenuItem menuitem = null;
// Build the menu items

		menuitem = buildItem6437(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6438(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menu.addSeparator();

		

		menuitem = buildItem6439(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6440(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

	}


	/**
	 * Lists before-cursor ahead of after-cursor, the reverse of the order in which loadCommands
	 * registers them.
	 */
	private JMenuItem buildItem6437(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Antes del cursor (B)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar entrada de Maple después de la ejecución de grupo actual");
		      menuitem.setMnemonic('B');
		      menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Uses "ctrl J", the plain form of the key that the paragraph after-cursor item combines with
	 * shift.
	 */
	private JMenuItem buildItem6438(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Después del Cursor (A)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar entrada de Maple después de la ejecución de grupo actual");
		      menuitem.setMnemonic('A');
		      menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Sets mnemonic 'E' and a tooltip but no accelerator.
	 */
	private JMenuItem buildItem6439(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Antes de la Tabla (E)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar entrada de Maple antes de la tabla actual");
		      menuitem.setMnemonic('E');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Sets mnemonic 'F' and a tooltip but no accelerator.
	 */
	private JMenuItem buildItem6440(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Después de la Tabla (F)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar entrada de Maple antes de la tabla actual");
		      menuitem.setMnemonic('F');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Fills the Párrafo submenu, with mnemonic 'P', in the same four-item layout and separator
	 * position as the Ejecutar Grupo submenu.
	 */
	private void buildMenu662(JMenu menu) {
		menu.setText("Párrafo (P)");

		// Mnemonic
		menu.setMnemonic('P');
		
		
		JMenuItem menuitem = null;
// Build the menu items

		menuitem = buildItem6441(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6442(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menu.addSeparator();

		

		menuitem = buildItem6443(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

		menuitem = buildItem6444(menu);
		if(menuitem != null) {
			menu.add(menuitem);
		}

	}


	/**
	 * Uses "shift ctrl K"; the mnemonic 'B' repeats the one used in the Ejecutar Grupo submenu,
	 * but mnemonics apply only within their own submenu.
	 */
	private JMenuItem buildItem6441(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Antes del cursor (B)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar un nuevo párrafo antes del párrafo actual");
		      menuitem.setMnemonic('B');
		      menuitem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Uses "shift ctrl J" with mnemonic 'A'.
	 */
	private JMenuItem buildItem6442(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Después del Cursor (A)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar un nuevo párrafo antes de la tabla actual");
		      menuitem.setMnemonic('A');
		      menuitem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Sets mnemonic 'E' and the tooltip from slot 1, with no accelerator.
	 */
	private JMenuItem buildItem6443(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Antes de la Tabla (E)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setToolTipText("Insertar un nuevo párrafo después de la tabla actual.");
		      menuitem.setMnemonic('E');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Sets only mnemonic 'F'; no tooltip is given, matching the null slot 1 of its resources.
	 */
	private JMenuItem buildItem6444(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Después de la Tabla (F)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('F');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the section item, the second-to-last entry in the top-level menu, with mnemonic 'S'.
	 */
	private JMenuItem buildItem6445(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Section",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Sección (S)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('S');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}


	/**
	 * Builds the subsection item, the last entry in the top-level menu, with mnemonic 'U'.
	 */
	private JMenuItem buildItem6446(JMenu menu) {

		  JMenuItem menuitem = null;
		  
		  WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection",true);
		  if(command != null) {
		     menuitem = command.createMenuItem("Subsección (U)");
		     if(menuitem != null) {
		      menuitem.addActionListener(command);
		      menuitem.setMnemonic('U');
		      command.addMenuListeners(menu, menuitem);
		    }
		  }
		  return menuitem;
		}

	
}
