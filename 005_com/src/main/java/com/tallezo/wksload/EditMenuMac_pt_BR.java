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
 * Builds the Portuguese (Brazil) Edit menu for the Mac layout. loadCommands registers one command
 * proxy per Edit action and attaches its labels, tooltips, icons and accelerators. buildMenu then
 * turns those proxies into menu items. Accelerators use the "meta" modifier, which KeyStroke maps
 * to the Command key on macOS.
 */
public class EditMenuMac_pt_BR implements WmiMenuBuilder
{
	/**
	 * Registers every Edit command proxy with its resource strings, then updates the resources of
	 * a few commands found by name. Every path ends in "return true", so callers never see a
	 * failure result from this method.
	 */
	@Override
	public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in EditMenuMac_pt_BR.java");
		WmiCommand command = null; // reused for every command below
		// Lookup source that is checked before the global proxy lookup in the blocks at the end of
		// this method. Only a command taken from this map is registered again there.
		HashMap ext2core = new HashMap();
		// Set per lookup block: true when the command came from ext2core, false when it came from
		// WmiCommand.getCommandProxy. It decides whether registerCommand runs again.
		boolean cmdExists;

		// Auto-registration stays off while the proxies below are built, so each one enters the
		// registry only through its explicit registerCommand call. It is switched back on at the
		// end of the method. That happens only on normal completion, so code added in between must
		// not throw.
		WmiCommand.setAutoRegister(false);

		// Edit.Undo command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", //$NON-NLS-1$
			"Edit.Undo", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
		    null, //target
		    true);//canonical
		// Each proxy above names its implementation class as a string. The compiler does not check
		// these strings, so a renamed or moved class must be updated here by hand. setResources
		// reads its array by position, and every array in this method keeps the same thirteen
		// slots in the same order. Nulls hold the place of unused slots so later entries stay
		// where they are. The "(~U)" suffix belongs to the resource label only; buildUndoItem
		// passes its own label without it, so a translation change must touch both places.
		command.setResources(
			new String[] {
				"Desfazer (~U)",  //label //$NON-NLS-1$
				"Desfazer a última operação",  //tooltip //$NON-NLS-1$
				"undo",  //icon //$NON-NLS-1$
				"meta Z",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		// Explicit registration is required because auto-registration was switched off at the
		// start. Each command registered here must have its setResources call done first, as in
		// every block below.
		WmiCommand.registerCommand(command);

		// Edit.Redo command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", //$NON-NLS-1$
			"Edit.Redo", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
		    null,
		    true);//canonical
		// The accelerator "meta Y" is repeated as a literal in buildRedoItem. The two must be
		// changed together.
		command.setResources(
			new String[] {
				"Refazer (~R)",  //label //$NON-NLS-1$
				"Refazer a última operação desfeita",  //tooltip //$NON-NLS-1$
				"redo",  //icon //$NON-NLS-1$
				"meta Y",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);
		
		// Edit.Cut command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", //$NON-NLS-1$
			"MathDoc.Edit.Cut", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type
			0,     //index
			"com.tallezo.mathdoc.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// Cut is registered with only the help slot filled. Its label, tooltip, icon, accelerator
		// and permission are supplied later by the "MathDoc.Edit.Cut" lookup block near the end of
		// this method.
		command.setResources(
			new String[] {
				null, //label
				null,  //tooltip
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				null,  //permission
				null,   //selectionCheck 
				"default",  //long help cshelp window
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		// Registers Cut under the MathDoc name, which is the same name buildCutItem and the lookup
		// block use.
		WmiCommand.registerCommand(command);		
	
		// Edit.Copy command MenuItem definition				
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", //$NON-NLS-1$
			"MathDoc.Edit.Copy", //$NON-NLS-1$
			"default", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.mathdoc.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// Copy is the only command here whose group argument is "default" instead of "Worksheet".
		// Its undo type is 1, while Cut uses 2. Like Cut, it gets its visible resources from the
		// lookup block near the end.
		command.setResources(
			new String[] {
				null, //label
				null,  //tooltip
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				null,  //permission
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);				
				
		// Edit.DeleteElement command MenuItem definition	
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", //$NON-NLS-1$
			"Edit.DeleteElement", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// "meta BACK_SPACE" follows KeyStroke syntax, where the key name is the VK_ constant
		// without its prefix. A misspelt name makes KeyStroke.getKeyStroke return null in
		// buildDeleteElementItem.
		command.setResources(
			new String[] {
				"Excluir Elemento (~D)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"meta BACK_SPACE",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				"Excluir Elemento",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
		
		// Edit.Select Section command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", //$NON-NLS-1$
			"Edit.SelectSection", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// Selection commands (SelectSection, SelectAll, SelectExecutionGroup, SelectDocBlock) all
		// use permission "READ" and undo type 1, unlike the editing commands, which use "WRITE"
		// and 2.
		command.setResources(
			new String[] {
				"Selecionar Seção (~L)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"meta alt shift S",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		

		// Edit.Select All command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", //$NON-NLS-1$
			"Edit.SelectAll", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// "meta A" is repeated in buildSelectAllItem. Change both together.
		command.setResources(
			new String[] {
				"Selecionar Tudo (~A)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"meta A",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		


		// Edit.Find & Replace Text command MenuItem definition	
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", //$NON-NLS-1$
			"Edit.FindText", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			0,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// Find/Replace uses undo type 0 and permission "NONE", the same pairing used by
		// GoToBookmark, the execute commands, Login and ResetPassword.
		command.setResources(
			new String[] {
				"Procurar/Substituir... (~F)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"meta F",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"NONE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
		// Edit.Hyperlink... command MenuItem definition	
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", //$NON-NLS-1$
			"Edit.Hyperlinks", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// No accelerator is given here, and buildHyperlinksItem sets none either. The longLabel
		// differs from the menu label.
		command.setResources(
			new String[] {
				"Hiperlinks... (~H)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				"Editar Hiperlink",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
		// Edit mode command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", //$NON-NLS-1$
			"Edit.EntryMode", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			3,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// EntryMode is registered with command type 3, a value shared only with StartupCodeRegion.
		// Both of them get two label strings in their build methods. "F5" here and "shift F5" on
		// the executable-math toggle are separate bindings that differ only by the shift modifier.
		command.setResources(
			new String[] {
				"Alternar para o Modo Texto (~M)",  //label //$NON-NLS-1$
				"Alterar o modo de entrada das expressões",  //tooltip //$NON-NLS-1$
				"editmode",  //icon //$NON-NLS-1$
				"F5",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				"Alterar Modo de Entrada",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		


		// Edit math mode command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", //$NON-NLS-1$
			"Edit.EntryMode.Math", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			1,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The math and text entry-mode commands fill only the mnemonic slot and permission, with
		// no label. buildEditMenu builds no item for either of them.
		command.setResources(
			new String[] {
				null,  //label
				null,  //tooltip
				null, //icon
				null, //accelerator
				"Matemática",   //mnemonic //$NON-NLS-1$
				null,   //longLabel
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		


		// Edit text mode command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", //$NON-NLS-1$
			"Edit.EntryMode.Text", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			1,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				null,  //label
				null,  //tooltip
				null, //icon
				null, //accelerator
				"Texto",   //mnemonic //$NON-NLS-1$
				null,   //longLabel
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
		// Execute mode command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", //$NON-NLS-1$
			"Edit.Toggle.Executable.Math", //$NON-NLS-1$
		    "Worksheet", //$NON-NLS-1$
			1,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The tooltip spells out "Shift+F5", so it must be edited along with the "shift F5"
		// accelerator here and in buildToggleExecutableMathItem.
		command.setResources(
			new String[] {
				"Matemática Executável",  //label //$NON-NLS-1$
				"Shift+F5 Alternar para Matemática Executável",  //tooltip //$NON-NLS-1$
				null,  //icon
				"shift F5",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				"toggle executability",   //longLabel
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		

		// Edit GoToBookmark command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", //$NON-NLS-1$
			"Edit.GoToBookmark", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			0,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Ir para Favoritos... (~K)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"NONE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
		
		// Edit.ExecutionGroups.SplitExGroup command MenuItem definition			
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", //$NON-NLS-1$
			"Edit.SplitJoin.SplitExGroup", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The accelerator slot holds a comma-separated list of two keystrokes.
		// buildSplitExGroupItem sets only "F3", because KeyStroke.getKeyStroke parses a single
		// keystroke and returns null for a string it cannot parse.
		command.setResources(
			new String[] {
				"Repetir a auto execução dos grupos selecionados (~S)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"F3, meta alt K",  //accelerator //$NON-NLS-1$
				null,   //mnemonic
				"Dividir Grupo de Execução",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);        		
		
	
		// Edit.ExecutionGroups.JoinExGroups command MenuItem definition			
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", //$NON-NLS-1$
			"Edit.SplitJoin.JoinExGroups", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// As with SplitExGroup, the resource lists two keystrokes, and buildJoinExGroupsItem sets
		// only the first, "F4".
		command.setResources(
			new String[] {
				"Unir Grupos de Execução (~J)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"F4, meta alt J",  //accelerator //$NON-NLS-1$
				null,   //mnemonic
				"Unir Grupos de Execução",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);    		

		// Edit.ExecutionGroups.SplitSection command MenuItem definition			
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", //$NON-NLS-1$
			"Edit.SplitJoin.SplitSection", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// SplitSection adds shift to both keystrokes of SplitExGroup. Only "shift F3" is set on
		// the menu item.
		command.setResources(
			new String[] {
				"Dividir Seção (~P)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"shift F3, meta alt shift K",  //accelerator //$NON-NLS-1$
				null,   //mnemonic
				"Dividir Seção",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
		// Edit.ExecutionGroups.JoinSection command MenuItem definition			
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", //$NON-NLS-1$
			"Edit.SplitJoin.JoinSections", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// JoinSections adds shift to both keystrokes of JoinExGroups. Only "shift F4" is set on
		// the menu item.
		command.setResources(
			new String[] {
				"Unir Seções (~O)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"shift F4, meta alt shift J",  //accelerator //$NON-NLS-1$
				null,   //mnemonic
				"Unir Seções",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
		
		// Edit.BlockManagement.CreateDocBlock command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", //$NON-NLS-1$
			"Edit.BlockManagement.CreateDocBlock", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// This is one of the few commands in the block-management group with an icon and a
		// tooltip. buildCreateDocBlockItem sets the same tooltip text as a literal, so keep both
		// in step.
		command.setResources(
			new String[] {
				"Criar Bloco de Documento (~E)",  //label //$NON-NLS-1$
				"Criar um novo Bloco de Documento ou colocar a seleção atual em um",  //tooltip //$NON-NLS-1$
				"insdblock",  //icon //$NON-NLS-1$
				null,  //accelerator
				null,   //mnemonic   
				"Criar Bloco de Documento",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
		
		// Edit.BlockManagement.RemoveDocBlock command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", //$NON-NLS-1$
			"Edit.BlockManagement.RemoveDocBlock", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Remover Bloco de Documento (~R)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				null,  //accelerator
				null,   //mnemonic   
				"Remover Bloco de Documento",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
		
		// Edit.BlockManagement.SelectExecutionGroup command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", //$NON-NLS-1$
			"Edit.BlockManagement.SelectExecutionGroup", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The "meta alt shift E" accelerator is repeated in buildSelectExecutionGroupItem.
		command.setResources(
			new String[] {
				"Selecionar Grupo de Execução (~G)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"meta alt shift E",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		



		// Edit.BlockManagement.SelectDocBlock command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", //$NON-NLS-1$
			"Edit.BlockManagement.SelectDocBlock", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The "meta alt shift D" accelerator is repeated in buildSelectDocBlockItem.
		command.setResources(
			new String[] {
				"Selecionar Bloco de Documento (~B)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"meta alt shift D",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
			

		// Edit.BlockManagement.ExpandCollapseGroup command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", //$NON-NLS-1$
			"Edit.BlockManagement.ExpandCollapseGroup", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			1,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The two expand/collapse commands, InlineOutput and PresentationDisplay use command type
		// 1, as do the entry-mode pair and the executable-math toggle.
		command.setResources(
			new String[] {
				"Mostrar Grupo de Execução (~S)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				"Mostrar Grupo de Execução",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
	
		// Edit.BlockManagement.ExpandCollapseBlock command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", //$NON-NLS-1$
			"Edit.BlockManagement.ExpandCollapseBlock", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			1,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The longLabel contains two spaces between its words, while the label has one. The menu
		// item built in buildExpandCollapseBlockItem uses its own literal.
		command.setResources(
			new String[] {
				"Mostrar Comando (~C)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				"Mostrar  Comando",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
	
		// Edit.InlineOutput command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", //$NON-NLS-1$
			"Edit.BlockManagement.InlineOutput", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			1,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Saída do Documento na Sequência (~I)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				"Saída do Documento na Sequência",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		

		// Edit.Inline/Presentation view command MenuItem definition		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", //$NON-NLS-1$
			"Edit.BlockManagement.PresentationDisplay", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			1,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Alternar Exibição de Entrada/Saída (~O)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				"Alternar Exibição de Entrada/Saída",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		

		// Edit.Execute.ExecuteSelection command MenuItem definition						
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", //$NON-NLS-1$
			"Edit.Execute.ExecuteSelection", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			0,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The same keystroke list, "meta typed =, alt ENTER", appears on ExecuteSelection,
		// Evaluate, EvaluateAndAnswer and ExecuteCode. A change to one of these bindings should be
		// checked against the others. The menu item gets only "meta typed =".
		command.setResources(
			new String[] {
				"Seleção (~S)",  //label //$NON-NLS-1$
				"Executar todos os grupos selecionados",  //tooltip //$NON-NLS-1$
				"execute",  //icon //$NON-NLS-1$
				"meta typed =, alt ENTER",  //accelerator //$NON-NLS-1$
				null,   //mnemonic
				"Executar Seleção",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"NONE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
	
		// Edit.Execute.ExecuteWorksheet command MenuItem definition						
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", //$NON-NLS-1$
			"Edit.Execute.ExecuteWorksheet", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			0,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// "meta shift ENTER" is repeated in buildExecuteWorksheetItem.
		command.setResources(
			new String[] {
				"Folha de Trabalho (~W)",  //label //$NON-NLS-1$
				"Executar todo o conteúdo da folha de trabalho",  //tooltip //$NON-NLS-1$
				"execute_worksheet",  //icon //$NON-NLS-1$
				"meta shift ENTER",  //accelerator //$NON-NLS-1$
				null,   //mnemonic
				"Executar Folha de Trabalho",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"NONE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
	
		// Edit.RemoveOutput.Selection command MenuItem definition						
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", //$NON-NLS-1$
			"Edit.RemoveOutput.Selection", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// This command sets the final slot (paired command name) to "FALSE". Only
		// RemoveOutput.Selection, InterruptKernel and DebugKernel put a value there.
		command.setResources(
			new String[] {
				"A partir da Seleção (~S)",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				"Remover Execução",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				"FALSE" //paired command name //$NON-NLS-1$
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
	
		// Edit.RemoveOutput.Worksheet command MenuItem definition						
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", //$NON-NLS-1$
			"Edit.RemoveOutput.Worksheet", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The tooltip set here is also set as a literal in buildRemoveOutputWorksheetItem.
		command.setResources(
			new String[] {
				"Da Folha de Trabalho (~W)",  //label //$NON-NLS-1$
				"Remover todas as execuções da folha de trabalho.",  //tooltip //$NON-NLS-1$
				null,  //icon
				null,  //accelerator
				null,  //mnemonic   
				"Remover Execução",   //longLabel //$NON-NLS-1$
				null,  //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null  //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
	
	
		// Edit.StartupCodeRegion command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", //$NON-NLS-1$
			"Edit.StartupCodeRegion", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			3,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The mnemonic slot holds "startupcode" rather than a single character. Its accelerator
		// "meta shift E" differs from ExecuteCode's "meta E" only by shift.
		command.setResources(
			new String[] {
				"Código de Inicialização (~S)",  //label //$NON-NLS-1$
				"Editar código de inicialização",  //tooltip //$NON-NLS-1$
				null,  //icon
				"meta shift E",  //accelerator //$NON-NLS-1$
				"startupcode",  //mnemonic //$NON-NLS-1$
				null,   //longLabel
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		

		// Edit.UserProfile command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", //$NON-NLS-1$
			"Edit.UserProfile", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// "meta shift I" is repeated in buildUserProfileItem.
		command.setResources(
			new String[] {
				"Perfil de Único Usuário",  //label //$NON-NLS-1$
				null,  //tooltip
				null, //icon
				"meta shift I",  //accelerator //$NON-NLS-1$
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		

		// Edit Login menu item
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", //$NON-NLS-1$
			"Edit.Login", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			0,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// Login and ResetPassword use permission "NONE" and undo type 0. Their tooltips are
		// repeated as literals in their build methods.
		command.setResources(
			new String[] {
				"Fornecer Senha para a Apostila de Exercícios",  //label //$NON-NLS-1$
				"Forneça a senha para abrir o conteúdo bloqueado na apostila de exercícios",  //tooltip //$NON-NLS-1$
				null,  //icon
				null,  //accelerator
				null,  //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"NONE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);
		WmiCommand.registerCommand(command);		


		// Edit Reset Password menu item
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", //$NON-NLS-1$
			"Edit.ResetPassword", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			0,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Definir/Restaurar Senha da Apostila de Exercícios",  //label //$NON-NLS-1$
				"Definir ou Redefinir a senha para bloquear conteúdo na apostila de exercícios",  //tooltip //$NON-NLS-1$
				null,  //icon
				null,  //accelerator
				null,  //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"NONE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
		
		// Edit Interrupt Kernel
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", //$NON-NLS-1$
			"Edit.InterruptKernel", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type		
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null, 
	        true);//canonical
		// The kernel commands leave the label slot null and put short text in the twelfth slot.
		// InterruptKernel, DebugKernel and RestartKernel are registered here, but buildEditMenu
		// adds none of them to this menu.
		command.setResources(
			new String[] {
				null,//label
				"Interromper a operação atual",   //tooltip //$NON-NLS-1$
				"stop",   //icon //$NON-NLS-1$
				"F6, meta PERIOD",  //accelerator
				null, //mnemonic
				null,//longLabel
				"Interrompendo kernel...",  //longTT //$NON-NLS-1$
				null, //permission
				null,  //selectionCheck
			    "default", //long help cshelp window //$NON-NLS-1$
				null,
				"Interromper", //$NON-NLS-1$
				"FALSE"
			} //end array
		);
		WmiCommand.registerCommand(command);

		// Edit Debug Kernel
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", //$NON-NLS-1$
			"Edit.DebugKernel", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type		
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null, //target
	        true);//canonical
		// DebugKernel, like InterruptKernel, puts "FALSE" in the final slot and lists two
		// keystrokes for its accelerator.
		command.setResources(
			new String[] {
				null,//label
				"Depurar a operação atual",   //tooltip //$NON-NLS-1$
				"debug",   //icon //$NON-NLS-1$
				"F8, meta G",  //accelerator
				null, //mnemonic
				null,//longLabel
				"Interrompendo kernel para depuração...",  //longTT //$NON-NLS-1$
				null, //permission
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				"Depurar", //$NON-NLS-1$
				"FALSE"
			} //end array
		);
		WmiCommand.registerCommand(command);		

		// Edit Restart Kernel
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", //$NON-NLS-1$
			"Edit.RestartKernel", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type		
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null, //target
	        true);//canonical
		// RestartKernel has no accelerator and leaves the final slot null, unlike the other two
		// kernel commands.
		command.setResources(
			new String[] {
				null,//label
				"Reiniciar o servidor Maple",   //tooltip //$NON-NLS-1$
				"restart",   //icon //$NON-NLS-1$
				null,  //accelerator
				null, //mnemonic
				null,//longLabel
				"Reiniciando servidor Maple...",  //longTT //$NON-NLS-1$
				null, //permission
				null,   //selectionCheck 
				"default",  //long help cshelp window//$NON-NLS-1$
				null,
				"Reiniciar", //$NON-NLS-1$
				null
			} //end array
		);
		WmiCommand.registerCommand(command);
		
		
		// Edit.Repeat Autoexecute command MenuItem definition						
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", //$NON-NLS-1$
			"Edit.Execute.RepeatAutoexecute", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// This command is placed in the Execute submenu by buildRepeatAutoexecuteItem with no
		// accelerator, which matches the null slot here.
		command.setResources(
			new String[] {
				"Repetir Auto-executar (~T)",  //label //$NON-NLS-1$
				"Repetir a auto execução dos grupos selecionados",  //tooltip //$NON-NLS-1$
				null,  //icon
				null,  //accelerator
				null,   //mnemonic   
				null,   //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		

		// Edit Hyperlink Properties command MenuItem definition	
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", //$NON-NLS-1$
			"Edit.HyperlinkProperties", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// HyperlinkProperties and ImageProperties are registered here, but buildEditMenu builds no
		// item for them.
		command.setResources(
			new String[] {
				"Propriedades do Hiperlink...",  //label //$NON-NLS-1$
				"Editar Propriedades do Hiperlink",  //tooltip //$NON-NLS-1$
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				"Editar Propriedades do Hiperlink",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		


		// Edit Image Properties command MenuItem definition				
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", //$NON-NLS-1$
			"Edit.ImageProperties", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Propriedades da Imagem...",  //label //$NON-NLS-1$
				"Editar Propriedades da Imagem",  //tooltip //$NON-NLS-1$
				null, //icon
				null, //accelerator
				null,   //mnemonic   
				"Editar Propriedades da Imagem",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		

		// Edit.Evaluate command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", //$NON-NLS-1$
			"Edit.Evaluate", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			true,  //isComposite
			false, //isMath
			2,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			false);//canonical
		// Evaluate and EvaluateAndAnswer are the only commands here built with isComposite true.
		// They are also non-canonical, as is ExecuteCode. Their selectionCheck is "TRUE". The
		// first keystroke, "typed ENTER", is the one buildEvaluateItem sets.
		command.setResources(
			new String[] {
				"Avaliar (~L)",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				"typed ENTER, meta typed =, alt ENTER",  //accelerator //$NON-NLS-1$
				null, //mnemonic   
				"Saída",  //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				"TRUE",  //selectionCheck //$NON-NLS-1$
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.EvaluateAndAnswer command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", //$NON-NLS-1$
			"Edit.EvaluateAndAnswer", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			true,  //isComposite
			false, //isMath
			2,     //undo type
			64,    //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			false);//canonical
		// The index 64 is the only nonzero index among these proxies. The keystroke list is
		// Evaluate's list without "typed ENTER", and buildEvaluateAndAnswerItem sets its first
		// entry, "meta typed =".
		command.setResources(
			new String[] {
				"Avaliar e Exibir na Sequência (~Y)",  //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
			    "meta typed =, alt ENTER",  //accelerator //$NON-NLS-1$
				null, //mnemonic   
				"Saída",  //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				"TRUE",  //selectionCheck //$NON-NLS-1$
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Explore command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", //$NON-NLS-1$
			"Edit.Explore", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// Explore's resources are set again, with the same values, in the "Edit.Explore" lookup
		// block near the end. Keep both arrays in step.
		command.setResources(
			new String[] {
				"Explorar (~X)",  //label //$NON-NLS-1$
				"Explorar",   //tooltip //$NON-NLS-1$
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Properties... command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", //$NON-NLS-1$
			"Edit.ComponentProperties", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// ComponentProperties uses permission "READ", like the component-code commands that
		// follow.
		command.setResources(
			new String[] {
				"Propriedades de Componentes... (~N)",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				"Editar Propriedades de Componentes",  //longLabel //$NON-NLS-1$
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.ExecuteCode command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", //$NON-NLS-1$
			"Edit.ExecuteCode", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			0,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			false);//canonical
		// ExecuteCode is non-canonical. Its resources are set again, with the same values, in the
		// "Edit.ExecuteCode" lookup block near the end. Keep both arrays in step.
		command.setResources(
			new String[] {
				"Código de Execução",  //label //$NON-NLS-1$
				null,  //tooltip
				null,   //icon
				"meta E, meta typed =, alt ENTER",  //accelerator //$NON-NLS-1$
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"NONE",   //permission //$NON-NLS-1$
				null,  //selectionCheck
				"default",   //long help cshelp window //$NON-NLS-1$
				null,
				null,
				null //paired command name
			}//end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.Click command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", //$NON-NLS-1$
			"Edit.ComponentCode.Click", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The component-code commands all use undo type 1 and permission "READ".
		// buildComponentCodeMenu places them in a different order from the one used here, with
		// Position first.
		command.setResources(
			new String[] {
				"Editar Clicar em Ação ...",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.Hover command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", //$NON-NLS-1$
			"Edit.ComponentCode.Hover", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Editar Ação Arrastada...",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.OnStart command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", //$NON-NLS-1$
			"Edit.ComponentCode.OnStart", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Editar Ação Iniciar Gravação",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.OnStop command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", //$NON-NLS-1$
			"Edit.ComponentCode.OnStop", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Editar Ação Final de Gravação",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.OnData command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", //$NON-NLS-1$
			"Edit.ComponentCode.OnData", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Editar Dados de ação disponíveis ..",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.Dragged command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", //$NON-NLS-1$
			"Edit.ComponentCode.Dragged", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Editar Ação Arrastada...",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.DragEnd command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", //$NON-NLS-1$
			"Edit.ComponentCode.DragEnd", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Editar Arrastar Final da Ação ..",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.Select command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", //$NON-NLS-1$
			"Edit.ComponentCode.Select", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Editar Selecionar Ação...",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.Content command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", //$NON-NLS-1$
			"Edit.ComponentCode.Content", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Editar Conteúdo da Ação Alterado...",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Component Code.Position command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", //$NON-NLS-1$
			"Edit.ComponentCode.Position", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Editar Valor da Ação Alterado...",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null, //longLabel
				null,   //longTT 
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);
		
		// Edit.Annotation command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", //$NON-NLS-1$
			"Edit.Annotation", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// Annotation leaves permission null, while DeleteAnnotation below sets "WRITE".
		command.setResources(
			new String[] {
				"Editar Notas (~N)",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				"Editar Notas",  //longLabel //$NON-NLS-1$
				null,  //longTT
				null,   //permission
				null,  //selectionCheck
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.DeleteAnnotation command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", //$NON-NLS-1$
			"Edit.DeleteAnnotation", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		command.setResources(
			new String[] {
				"Excluir Notas (~I)",   //label //$NON-NLS-1$
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				"Excluir Notas",  //longLabel //$NON-NLS-1$
				null,  //longTT
				"WRITE",  //permission //$NON-NLS-1$
				null,  //selectionCheck
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit.Subexpression command MenuItem definition
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", //$NON-NLS-1$
			"Edit.Subexpression", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			1,     //undo type
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// Subexpression carries only the permission and help slots. buildEditMenu builds no item
		// for it.
		command.setResources(
			new String[] {
				null,   //label
				null,   //tooltip
				null,  //icon
				null,  //accelerator
				null, //mnemonic   
				null,  //longLabel
				null,  //longTT
				"READ",  //permission //$NON-NLS-1$
				null,  //selectionCheck
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);

		// Edit Task Tracker create tasks option menu item
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", //$NON-NLS-1$
			"Edit.CreateTask", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,     //command type
			false, //isComposite
			false, //isMath
			2,     //undo type			
			0,     //index
			"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
			null,
			true);//canonical
		// The "Criar Tarefas" label is repeated as a literal in buildCreateTaskItem.
		command.setResources(
			new String[] {
				"Criar Tarefas",  //label //$NON-NLS-1$
				null,  //tooltip
				null,  //icon
				null,  //accelerator
				null,  //mnemonic   
				"Criar Tarefas",   //longLabel //$NON-NLS-1$
				null,   //longTT 
				"WRITE",  //permission //$NON-NLS-1$
				null,   //selectionCheck 
				"default",  //long help cshelp window //$NON-NLS-1$
				null,
				null, 
				null //paired command name
			} //end array
		);//end setResources
		WmiCommand.registerCommand(command);		
		
		// Video Action
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", //$NON-NLS-1$
				"Edit.VideoPlayer.Action", //$NON-NLS-1$
				"Worksheet", //$NON-NLS-1$
				0,     //command type
				false, //isComposite
				false, //isMath
				1,     //undo type			
				0,     //index
				"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
				null,
				true);//canonical
		// The two video-player actions leave permission null and are not placed in this menu.
		command.setResources(
			new String[] {
				"Editar Ação",  //label //$NON-NLS-1$
				null,  //tool tip
				null,  //icon
				null,  //accelerator
				null,  //mnemonic
				null,  //longLabel
				null,  //longTT
				null,  //permission
				null,  //selectionCheck
				"default", //help modality. //$NON-NLS-1$
				null,
				null,
				null}  //paired command name
		);//end resources list
		WmiCommand.registerCommand(command);

		// Delete Video Action
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", //$NON-NLS-1$
				"Edit.Delete.VideoPlayer.Action", //$NON-NLS-1$
				"Worksheet", //$NON-NLS-1$
				0,     //command type
				false, //isComposite
				false, //isMath
				1,     //undo type
				0,     //index
				"com.tallezo.worksheet.controller.edit.resources.Edit", // resbundle name //$NON-NLS-1$
				null,
				true);//canonical
		command.setResources(
			new String[] {
				"Excluir Ação",  //label //$NON-NLS-1$
				null,  //tool tip
				null,  //icon
				null,  //accelerator
				null,  //mnemonic
				null,  //longLabel
				null,  //longTT
				null,  //permission
				null,  //selectionCheck
				"default", //help modality. //$NON-NLS-1$
				null,
				null,
				null}  //paired command name
		); //end resources list
		WmiCommand.registerCommand(command);

		// update the resources of commands looked up by name;
		// a command is only registered again when it came from ext2core
		command = (WmiCommand)ext2core.get("MathDoc.Edit.Cut");
		// This flips to false when the fallback lookup below supplies the command. In that case
		// setResources updates the already-registered proxy and registerCommand is not called
		// again.
		cmdExists = true;
		if (command == null) {
			// When ext2core has no entry, the global lookup finds the Cut proxy registered earlier
			// in this method.
			command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			cmdExists = false;
		}

		// When neither source yields a command, the whole block is skipped and nothing is
		// registered.
		if (command != null) {
			// This is where Cut gets its visible resources, since its registration above left
			// those slots null. The label, tooltip and accelerator are repeated as literals in
			// buildCutItem.
			command.setResources(
				new String[] {
					"Recortar (~T)",   //label
					"Recortar a seleção e copiar para a área de transferência",  //tooltip
				    "cut",  // iconref
					"meta X",  //accelerator
					null, //mnemonic   
					"undo",  //label11y
					null,   //longTT 
					"WRITE",  //permission
					null,  //selectionCheck
					"default",  //long help cshelp window
					null,
					null,
					null}
			);
			// Registration runs again only for a command taken from ext2core. A proxy from the
			// global lookup is already registered.
			if (cmdExists)
			{
				WmiCommand.registerCommand(command);
			}
		}

		// Copy gets its visible resources here, for the same reason as Cut. The literals in
		// buildCopyItem repeat them.
		command = (WmiCommand)ext2core.get("MathDoc.Edit.Copy");
		cmdExists = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			cmdExists = false;
		}

		if (command != null) {
			command.setResources(
				new String[] {
					"Copiar (~C)",   //label
					"Copiar a seleção para a área de transferência",  //tooltip
				    "copy",  //iconref
					"meta C",  //accelerator
					null, //mnemonic   
					null,  //label11y
					null,   //longTT 
					"READ",  //permission
					null,  //selectionCheck
					"default",  //long help cshelp window
					null,
					null,
					null}
			);
			if (cmdExists)
			{
				WmiCommand.registerCommand(command);
			}
		}

		// CopyAsMathML is not registered anywhere in this method. It is updated here only if some
		// other code registered it before this runs. Otherwise the lookup yields null and the
		// block is skipped.
		command = (WmiCommand)ext2core.get("MathDoc.Edit.CopyAsMathML");
		cmdExists = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			cmdExists = false;
		}

		if (command != null) {
			command.setResources(
				new String[] {
					"Copiar como MathML",   //label
					"Copiar a expressão para a área de transferência dentro do formato Apresentação MathML", //tooltip
					null,
					"meta shift M",  //accelerator
					null, //mnemonic   
					null,  //label11y
					null,   //longTT 
					"READ",  //permission
					null,  //selectionCheck
					"default",  //long help cshelp window
					null,
					null,
					null}
			);
			if (cmdExists)
			{
				WmiCommand.registerCommand(command);
			}
		}

		// Paste, like CopyAsMathML, is not registered in this method. It is updated only if it
		// already exists when this runs.
		command = (WmiCommand)ext2core.get("MathDoc.Edit.Paste");
		cmdExists = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			cmdExists = false;
		}

		if (command != null) {			
			// Paste is the only command in these lookup blocks with a longTT and a selectionCheck
			// value ("FALSE").
			command.setResources(
				new String[] {
					"Colar (~P)",   //label
					"Colar conteúdo da área de transferência na folha de trabalho",  //tooltip
				    "paste",  //iconref
					"meta V",  //accelerator
					null, //mnemonic   
					"Colar",  //label11y
					"Colando conteúdo da área de transferência",   //longTT 
					"WRITE",  //permission
					"FALSE",  //selectionCheck
					"default",  //long help cshelp window
					null,
					null,
					null}
			);
			if (cmdExists)
			{
				WmiCommand.registerCommand(command);
			}
		}

		// change menu labels for existing commands
		command = (WmiCommand)ext2core.get("Edit.ExecuteCode");
		cmdExists = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
			cmdExists = false;
		}

		if (command != null) {
			// These values repeat the array given when Edit.ExecuteCode was registered above. Edit
			// both together.
			command.setResources(
				new String[] {
					"Código de Execução",   //label
					null,  //tooltip
					null,  //iconref
					"meta E, meta typed =, alt ENTER",  //accelerator
					null, //mnemonic   
					null,  //label11y
					null,   //longTT 
					"NONE",  //permission
					null,  //selectionCheck
					"default",  //long help cshelp window
					null,
					null,
					null}
			);
			if (cmdExists)
			{
				WmiCommand.registerCommand(command);
			}
		}

		command = (WmiCommand)ext2core.get("Edit.Explore");
		cmdExists = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Edit.Explore");
			cmdExists = false;
		}

		if (command != null) {
			// These values repeat the array given when Edit.Explore was registered above. Edit
			// both together.
			command.setResources(
				new String[] {
					"Explorar (~X)",   //label
					"Explorar",  //tooltip
					null,  //iconref
					null,  //accelerator
					null, //mnemonic   
					null,  //label11y
					null,   //longTT 
					"READ",  //permission
					null,  //selectionCheck
					"default",  //long help cshelp window
					null,
					null,
					null}
			);
			if (cmdExists)
			{
				WmiCommand.registerCommand(command);
			}
		}

		command = (WmiCommand)ext2core.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		cmdExists = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			cmdExists = false;
		}

		if (command != null) {
			command.setResources(
				new String[] {
					null,   //label
					null,  //tooltip
					null,  //iconref
					null,  //accelerator
					null, //mnemonic   
					null,  //label11y
					null,   //longTT 
					null,  //permission
					null,  //selectionCheck
					"default",  //long help cshelp window
					null,
					null,
					null}
			);
			if (cmdExists)
			{
				WmiCommand.registerCommand(command);
			}
		}

		// Restores the auto-registration that was switched off at the start of this method.
		WmiCommand.setAutoRegister(true);
		
		return true;
	}
	
	/**
	 * Fills the supplied menu with the Edit items. The commands must already be registered by
	 * loadCommands, or each lookup returns null and its item is left out.
	 */
	@Override
	public void buildMenu(JMenu target)
	{		
		buildEditMenu(target);
	}

	// Menu building routines
	
	private void buildEditMenu(JMenu menu) {
		// setText replaces the menu's text. The items below are appended after anything the menu
		// already holds, and nothing is removed.
		menu.setText("Editar ");//$NON-NLS-1$
		JMenuItem item = null;
		
		// Each builder returns null when its command proxy or menu item could not be obtained. The
		// null check drops that entry from the menu instead of failing.
		item = buildUndoItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildRedoItem(menu);
		if (null != item) {
			menu.add(item);
		}

		// Separators are added unconditionally, so if every item in a group is dropped, two
		// separators end up next to each other.
		menu.addSeparator();

		item =  buildCutItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item =  buildCopyItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item =  buildCopyAsMathMLItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item =  buildPasteItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item =  buildDeleteElementItem(menu);
		if(null != item) {
			menu.add(item);
		}

		menu.addSeparator();		

		item =  buildSelectSectionItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item =  buildSelectAllItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		menu.addSeparator();
		
		item = buildFindTextItem(menu);
		if (null != item) {
			menu.add(item);
		}
		
		item = buildGoToBookmarkItem(menu);
		if (null != item) {
			menu.add(item);
		}

		item = buildHyperlinksItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildComponentPropertiesItem(menu);
		if (null != item) {
			menu.add(item);
		}
		// The submenu is added even when none of its items could be built, so it can appear with
		// no entries.
		JMenu submenu = new JMenu();
		
		
		buildComponentCodeMenu(submenu);
		menu.add(submenu);
		

		menu.addSeparator();		
		item = buildEntryModeItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		
		item = buildToggleExecutableMathItem(menu);
		if(null != item) {
			menu.add(item);
		}	

		menu.addSeparator();	

       	// The variable is reused for each submenu. Each previous submenu has already been added to
       	// the menu before it is replaced.
       	submenu = new JMenu();
		buildSplitJoinMenu(submenu);
		menu.add(submenu);
			
		submenu = new JMenu();
		buildBlockMenu(submenu);
		menu.add(submenu);


		menu.addSeparator();
		
		item = buildEvaluateItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildEvaluateAndAnswerItem(menu);
		if(null != item) {
			menu.add(item);
		}	

		item = buildExploreItem(menu);
		if(null != item) {
			menu.add(item);
		}	
		
		submenu = new JMenu();
		buildExecuteMenu(submenu);
		menu.add(submenu);
		
		item = buildExecuteCodeItem(menu);
		if(null != item) {
			menu.add(item);
		}				

		submenu = new JMenu();
		buildRemoveOutputMenu(submenu);
		menu.add(submenu);
	
		
		item = buildUserProfileItem(menu);
		if(null != item) {
			menu.add(item);
		}
			
		item = buildStartupCodeRegionItem(menu);
		if(null != item) {
			menu.add(item);
		}	

		item = buildLoginItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildResetPasswordItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		menu.addSeparator();
		
		item = buildAnnotationItem(menu);
		if(null != item) {
			menu.add(item);
		}

		item = buildDeleteAnnotationItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		menu.addSeparator();
		
		item = buildCreateTaskItem(menu);
		if(null != item) {
			menu.add(item);
		}
	}

	/**
	 * Builds the Undo item. All the single-item builders below follow the same shape: look up the
	 * proxy, create the item, attach the command as its action listener, set tooltip and
	 * accelerator literals, register menu listeners, and return null if any step yields nothing.
	 */
	private JMenuItem buildUndoItem(JMenu menu) {
		JMenuItem item = null;
		// When the proxy is missing, the method returns null without touching the menu.
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Undo", true);//$NON-NLS-1$
		if(null != tool) {
			// This label is passed separately from the "(~U)" label in the command's resources, so
			// a translation change must update both.
			item = tool.createMenuItem("Desfazer ");//$NON-NLS-1$
			if(null != item) {
				// This compiles only because WmiCommand is an ActionListener, so the command
				// itself handles the item's actions.
				item.addActionListener(tool);
				item.setToolTipText("Desfazer a última operação");//$NON-NLS-1$
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, and
				// setAccelerator(null) leaves the item with no accelerator.
				item.setAccelerator(KeyStroke.getKeyStroke("meta Z"));//$NON-NLS-1$
				// This is called last, after the item's listener, tooltip and accelerator are set.
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Builds the Redo item. The tooltip and "meta Y" must match the Edit.Redo resources in
	 * loadCommands.
	 */
	private JMenuItem buildRedoItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Redo", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Refazer ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Refazer a última operação desfeita");//$NON-NLS-1$
				item.setAccelerator(KeyStroke.getKeyStroke("meta Y"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Builds the Cut item. The literals here repeat the resources set in the "MathDoc.Edit.Cut"
	 * lookup block of loadCommands.
	 */
	private JMenuItem buildCutItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem("Recortar ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Recortar a seleção e copiar para a área de transferência");//$NON-NLS-1$
				item.setAccelerator(KeyStroke.getKeyStroke("meta X"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Builds the Copy item. The literals repeat the resources set in the "MathDoc.Edit.Copy"
	 * lookup block.
	 */
	private JMenuItem buildCopyItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Copiar ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Copiar a seleção para a área de transferência");//$NON-NLS-1$
				item.setAccelerator(KeyStroke.getKeyStroke("meta C"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}	
		}
		return item;
	}
	
	/**
	 * Builds the CopyAsMathML item. Since loadCommands does not register this command, the item
	 * appears only if it was registered elsewhere.
	 */
	private JMenuItem buildCopyAsMathMLItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Copiar como MathML");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Copiar a expressão para a área de transferência dentro do formato Apresentação MathML");//$NON-NLS-1$
				item.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Builds the Paste item. As with CopyAsMathML, the command must have been registered
	 * elsewhere, or this returns null.
	 */
	private JMenuItem buildPasteItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);//$NON-NLS-1$
		if(null != tool) {	
			item = tool.createMenuItem("Colar ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Colar conteúdo da área de transferência na folha de trabalho");//$NON-NLS-1$
				item.setAccelerator(KeyStroke.getKeyStroke("meta V"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Builds the DeleteElement item. No tooltip is set, which matches the null tooltip slot in its
	 * resources.
	 */
	private JMenuItem buildDeleteElementItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.DeleteElement", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Excluir Elemento ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Builds the SelectSection item, with an accelerator that uses three modifiers.
	 */
	private JMenuItem buildSelectSectionItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.SelectSection", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Selecionar Seção ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildSelectAllItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.SelectAll", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Selecionar Tudo ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("meta A"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}	
		}
		return item;		
	}
	
	/**
	 * Builds the Find/Replace item, with the "meta F" accelerator.
	 */
	private JMenuItem buildFindTextItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.FindText", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Procurar/Substituir... ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("meta F"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}	
		}
		return item;		
	}
	
	/**
	 * Builds the GoToBookmark item. No accelerator is set, which matches the null slot in its
	 * resources.
	 */
	private JMenuItem buildGoToBookmarkItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Ir para Favoritos... ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}	
		}
		return item;
	}	

	private JMenuItem buildHyperlinksItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Hiperlinks... ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}				
		}
		return item;
	}

	/**
	 * Builds the ComponentProperties item, with no tooltip or accelerator.
	 */
	private JMenuItem buildComponentPropertiesItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem("Propriedades de Componentes... ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}				
		}
		return item;
	}
		
	/**
	 * Fills the component-code submenu. Items appear in this order, Position first, and not in the
	 * order in which loadCommands registers them.
	 */
	private void buildComponentCodeMenu(JMenu menu) {
		menu.setText("Código do Componente");//$NON-NLS-1$
		JMenuItem item = null;

		item = buildComponentCodePositionItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildComponentCodeClickItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildComponentCodeOnStartItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildComponentCodeOnStopItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildComponentCodeOnDataItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildComponentCodeDraggedItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildComponentCodeDragEndItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildComponentCodeHoverItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildComponentCodeSelectItem(menu);
		if(null != item) {
			menu.add(item);
		}				
	
		item = buildComponentCodeContentItem(menu);
		if(null != item) {
			menu.add(item);
		}
	}
		
	/**
	 * The component-code builders keep their label in a local variable. Each label repeats the
	 * label slot of the matching command's resources.
	 */
	private JMenuItem buildComponentCodePositionItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Valor da Ação Alterado...";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildComponentCodeClickItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Clicar em Ação ...";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}
		}		
		return item;
	}
	
	private JMenuItem buildComponentCodeOnStartItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Ação Iniciar Gravação";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}
		}			
		return item;
	}
	
	private JMenuItem buildComponentCodeOnStopItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Ação Final de Gravação";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}				
		}
		return item;
	}
	
	private JMenuItem buildComponentCodeOnDataItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Dados de ação disponíveis ..";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);//$NON-NLS-1$
		if(null != tool) {		
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}	
		}
		return item;
	}
	
	private JMenuItem buildComponentCodeDraggedItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Ação Arrastada...";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);	
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildComponentCodeDragEndItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Arrastar Final da Ação ..";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);	
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildComponentCodeHoverItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Ação Arrastada...";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);	
				tool.addMenuListeners(menu, item);							
			}			
		}
		return item;
	}
	
	private JMenuItem buildComponentCodeSelectItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Selecionar Ação...";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);	
				tool.addMenuListeners(menu, item);
			}			
		}
		return item;
	}
	
	private JMenuItem buildComponentCodeContentItem(JMenu menu) {
		JMenuItem item = null;
		String label = "Editar Conteúdo da Ação Alterado...";//$NON-NLS-1$
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem(label);
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}			
		}
		return item;
	}
	
	/**
	 * Builds the EntryMode item. This form of createMenuItem takes two labels: text mode first,
	 * math mode second.
	 */
	private JMenuItem buildEntryModeItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.EntryMode", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Alternar para o Modo Texto ", //$NON-NLS-1$
					                   "Alternar  para o Modo Matemático"); //$NON-NLS-1$
		    if(null != item) {
			    item.addActionListener(tool);
			    item.setToolTipText("Alterar o modo de entrada das expressões");//$NON-NLS-1$
			    item.setAccelerator(KeyStroke.getKeyStroke("F5"));//$NON-NLS-1$
			    tool.addMenuListeners(menu, item);
		    }
		}

	    return item;
	}

	/**
	 * The tooltip text names the "shift F5" binding set on the next line, so the two must change
	 * together.
	 */
	private JMenuItem buildToggleExecutableMathItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);//$NON-NLS-1$
		if (null != tool) {
			item = tool.createMenuItem("Matemática Executável");//$NON-NLS-1$
			if (null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Shift+F5 Alternar para Matemática Executável ");//$NON-NLS-1$
				item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Fills the split/join submenu with the two execution-group items first, then the two section
	 * items.
	 */
	private void buildSplitJoinMenu(JMenu menu) {
		menu.setText("Dividir ou Unir ");//$NON-NLS-1$
		JMenuItem item = null;

		item = buildSplitExGroupItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildJoinExGroupsItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildSplitSectionItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildJoinSectionsItem(menu);
		if(null != item) {
			menu.add(item);
		}	
	}
	
	/**
	 * Sets only "F3", the first entry of the two-keystroke list in the command's resources.
	 */
	private JMenuItem buildSplitExGroupItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Dividir Grupo de Execução ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("F3"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Sets only "F4", the first entry of the resource list.
	 */
	private JMenuItem buildJoinExGroupsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);//$NON-NLS-1$
		if(null != tool) {			
			item = tool.createMenuItem("Unir Grupos de Execução ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("F4"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}	
		}
		return item;
	}
		
	/**
	 * Sets only "shift F3", the first entry of the resource list.
	 */
	private JMenuItem buildSplitSectionItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Dividir Seção ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Sets only "shift F4", the first entry of the resource list.
	 */
	private JMenuItem buildJoinSectionsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);//$NON-NLS-1$
		if(null != tool) {			
			item = tool.createMenuItem("Unir Seções ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the document-block submenu. Create and remove come first, then the two select items,
	 * then the display toggles.
	 */
	private void buildBlockMenu(JMenu menu) {		
		menu.setText("Bloco de Documento ");//$NON-NLS-1$	
		JMenuItem item = null;

		item = buildCreateDocBlockItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildRemoveDocBlockItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildSelectExecutionGroupItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildSelectDocBlockItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildExpandCollapseGroupItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildExpandCollapseBlockItem(menu);
		if(null != item) {
			menu.add(item);
		}
		
		item = buildInlineOutputItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildPresentationDisplayItem(menu);
		if(null != item) {
			menu.add(item);
		}
	}

	private JMenuItem buildCreateDocBlockItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);//$NON-NLS-1$
		if(null != tool) {			
			item = tool.createMenuItem("Criar Bloco de Documento ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Criar um novo Bloco de Documento ou colocar a seleção atual em um");//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildRemoveDocBlockItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);//$NON-NLS-1$
		if(null != tool) {
				item = tool.createMenuItem("Remover Bloco de Documento ");//$NON-NLS-1$
				if(null != item) {
					item.addActionListener(tool);
					tool.addMenuListeners(menu, item);
				}
		}
		return item;
	}
	
	private JMenuItem buildSelectExecutionGroupItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Selecionar Grupo de Execução ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildSelectDocBlockItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Selecionar Bloco de Documento ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildExpandCollapseGroupItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Mostrar Grupo de Execução ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}				
		}
		return item;
	}
	
	private JMenuItem buildExpandCollapseBlockItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("Mostrar Comando ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}				
		}
		return item;
	}
	
	private JMenuItem buildInlineOutputItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);//$NON-NLS-1$
		if(null != tool) {			
			item = tool.createMenuItem("Saída do Documento na Sequência ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	
	private JMenuItem buildPresentationDisplayItem(JMenu menu) {		
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);//$NON-NLS-1$
		if(null != tool) {		
			item = tool.createMenuItem("Alternar Exibição de Entrada/Saída ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}
		}
		return item;		
	}

	/**
	 * "typed ENTER" creates a KEY_TYPED keystroke rather than a key-press. It is the first entry
	 * of Evaluate's resource keystroke list.
	 */
	private JMenuItem buildEvaluateItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Evaluate", true);//$NON-NLS-1$
		if(null != tool) {				
			item = tool.createMenuItem("Avaliar ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * "meta typed =" is the same keystroke that buildExecuteSelectionItem sets on its own item.
	 */
	private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);//$NON-NLS-1$
		if(null != tool) {			
			item = tool.createMenuItem("Avaliar e Exibir na Sequência ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
		
	/**
	 * Explore uses the two-label form of createMenuItem and sets "Explorar" as the tooltip as
	 * well.
	 */
	private JMenuItem buildExploreItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Explore", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem("Explorar ", "Explorar");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Explorar");//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}				
		}
		return item;
	}
	
	/**
	 * Fills the Execute submenu with the selection, worksheet and repeat-autoexecute items.
	 */
	private void buildExecuteMenu(JMenu menu) {
		menu.setText("Executar ");//$NON-NLS-1$	
		JMenuItem item = null;

		item = buildExecuteSelectionItem(menu);
		if(null != item) {
			menu.add(item);
		}		
		
		item = buildExecuteWorksheetItem(menu);
		if(null != item) {
			menu.add(item);
		}				
		
		item = buildRepeatAutoexecuteItem(menu);
		if(null != item) {
			menu.add(item);
		}			
	}	

	/**
	 * The accelerator here is the same keystroke that buildEvaluateAndAnswerItem sets.
	 */
	private JMenuItem buildExecuteSelectionItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);//$NON-NLS-1$	
		if(null != tool) {
			item = tool.createMenuItem("Seleção ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Executar todos os grupos selecionados");//$NON-NLS-1$
				item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);//$NON-NLS-1$		
		if(null != tool) {
			item = tool.createMenuItem("Folha de Trabalho ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Executar todo o conteúdo da folha de trabalho");//$NON-NLS-1$
				item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}	
		}
		return item;
	}
	
	private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);//$NON-NLS-1$			
		if(null != tool) {
			item = tool.createMenuItem("Repetir Auto-executar ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Repetir a auto execução dos grupos selecionados");//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Sets "meta E", the first of the three keystrokes in ExecuteCode's resources.
	 */
	private JMenuItem buildExecuteCodeItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);//$NON-NLS-1$
		if(null != tool) {
			item =  tool.createMenuItem("Código de Execução");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("meta E"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Fills the remove-output submenu with the selection item first, then the worksheet item.
	 */
	private void buildRemoveOutputMenu(JMenu menu) {
		menu.setText("Remover Saída ");//$NON-NLS-1$
		JMenuItem item = null;

		item = buildRemoveOutputSelectionItem(menu);
		if(null != item) {
			menu.add(item);
		}		
				
		item = buildRemoveOutputWorksheetItem(menu);
		if(null != item) {
			menu.add(item);
		}		
	}	
	
	private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);//$NON-NLS-1$
		if(null != tool) {
			item = tool.createMenuItem("A partir da Seleção ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}			
		}
		return item;
	}
	
	private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);//$NON-NLS-1$	
		if(null != tool) {
			item = tool.createMenuItem("Da Folha de Trabalho ");//$NON-NLS-1$
			if(null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Remover todas as execuções da folha de trabalho.");//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}			
		}
		return item;
	}

	private JMenuItem buildUserProfileItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.UserProfile", true);//$NON-NLS-1$
		if (null != tool) {
			item = tool.createMenuItem("Perfil de Único Usuário");//$NON-NLS-1$
			if (null != item) {
				item.addActionListener(tool);
				item.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	
	/**
	 * Builds the StartupCodeRegion item with two labels, like buildEntryModeItem. The "meta shift
	 * E" accelerator must match the command's resources.
	 */
	private JMenuItem buildStartupCodeRegionItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);//$NON-NLS-1$
		if (null != tool) {				
		    item = tool.createMenuItem("Código de Inicialização ", //$NON-NLS-1$
		    		                   "Código de inicialização"); //$NON-NLS-1$
		    if (null != item) {
		        item.addActionListener(tool);
			    item.setToolTipText("Editar código de inicialização");//$NON-NLS-1$
		        item.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));//$NON-NLS-1$
			    tool.addMenuListeners(menu, item);
		    }
		}
		return item;
	}
	
	/**
	 * Builds the Login item. Its tooltip repeats the resource tooltip for Edit.Login.
	 */
	private JMenuItem buildLoginItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Login", true);//$NON-NLS-1$
		if (null != tool) {
			item = tool.createMenuItem("Fornecer Senha para a Apostila de Exercícios");//$NON-NLS-1$
			if (null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Forneça a senha para abrir o conteúdo bloqueado na apostila de exercícios");//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Builds the ResetPassword item. Its tooltip repeats the resource tooltip for
	 * Edit.ResetPassword.
	 */
	private JMenuItem buildResetPasswordItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.ResetPassword", true);//$NON-NLS-1$
		if (null != tool) {
			item = tool.createMenuItem("Definir/Restaurar Senha da Apostila de Exercícios");//$NON-NLS-1$
			if (null != item) {
				item.addActionListener(tool);
				item.setToolTipText("Definir ou Redefinir a senha para bloquear conteúdo na apostila de exercícios");//$NON-NLS-1$
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildAnnotationItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.Annotation", true);//$NON-NLS-1$
		if (null != tool) {
			item = tool.createMenuItem("Editar Notas ");//$NON-NLS-1$
			if (null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Builds the DeleteAnnotation item, looked up by the name "Edit.DeleteAnnotation" under which
	 * loadCommands registers it.
	 */
	private JMenuItem buildDeleteAnnotationItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);//$NON-NLS-1$
		if (null != tool) { 
			item = tool.createMenuItem("Excluir Notas ");//$NON-NLS-1$
			if (null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Builds the CreateTask item, the last entry in the menu, placed after its own separator.
	 */
	private JMenuItem buildCreateTaskItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tool = WmiCommand.getCommandProxy("Edit.CreateTask", true);//$NON-NLS-1$
		if (null != tool) { 
			item = tool.createMenuItem("Criar Tarefas");//$NON-NLS-1$
			if (null != item) {
				item.addActionListener(tool);
				tool.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
}
