/*
 * Registers the Evaluate menu's worksheet commands and then builds that Swing menu from them.
 * loadCommands creates one WmiCommandProxy per command id, gives each a 13-entry localized
 * resource array and registers it with the shared WmiCommand registry, then updates two entries in
 * place. buildMenu looks each id up again in that registry, turns the proxy into a JMenuItem and
 * adds the items in four separated groups. The menu lookups use the ids registered in
 * loadCommands, so the items only resolve once those commands are in the registry.
 */
package com.tallezo.wksload;

public class EvaluateMenuWin_ru implements com.tallezo.mathdoc.controller.WmiMenuBuilder
{
	@Override
	public boolean loadCommands(){
		com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in EvaluateMenuWin_ru.java");
		// One variable is reused for every command, so each proxy must be registered before the
		// variable is overwritten by the next constructor call.
		com.tallezo.mathdoc.controller.WmiCommand command = null;
		// Nothing is put into this map anywhere in the method, so each get on it below returns
		// null and the code falls back to the registry lookup.
		java.util.HashMap<String, com.tallezo.mathdoc.controller.WmiCommand> commandMap = new java.util.HashMap<>();
		// Auto-registration stays off for the whole batch and is switched back on only at the end,
		// so each command here reaches the registry through the explicit registerCommand call
		// after setResources. No try/finally surrounds the batch, so an exception before the end
		// leaves auto-registration off.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
		// The first argument names the implementing class and the second is the command id that
		// getCommandProxy uses later. "Worksheet" and the resource bundle base name are the same
		// for every command in this file; the remaining arguments vary per command and are passed
		// through as given.
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection","Evaluate.ExecuteSelection","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		// The 13 positions line up with the menu code below. Index 0 is the label, with "~" before
		// the mnemonic letter ("(~X)" here becomes "(X)" in the menu). Index 1 is the text that
		// later becomes the tooltip, and index 3 holds key-stroke strings in KeyStroke syntax,
		// separated by commas.
		command.setResources(new String[] {"Выполнить выделенное (~X)","Выполнить все выделенные группы","execute","ctrl typed =, alt ENTER",null,"Выполнить выделенное",null,"NONE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet","Evaluate.ExecuteWorksheet","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		command.setResources(new String[] {"Выполнить документ (~W)","Выполнить весь документ","execute_worksheet","ctrl shift ENTER",null,"Выполнить документ",null,"",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection","Evaluate.RemoveOutput.Selection","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		// Index 1 is null here, and the matching menu item sets no tooltip. Index 7 takes one of
		// "NONE", "WRITE" or "READ" across these commands, and the last entry is either null or a
		// "TRUE"/"FALSE" string.
		command.setResources(new String[] {"Удалить вывод для выделенных элементов (~O)",null,null,null,null,"Удалить вывод",null,"WRITE",null,"default",null,null,"FALSE"});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet","Evaluate.RemoveOutput.Worksheet","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		command.setResources(new String[] {"Удалить вывод в документе (~R)","Удалить весь вывод в документе",null,"ctrl D",null,"Удалить вывод",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark","Evaluate.Autoexecute.Mark","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		command.setResources(new String[] {"Задать автовыполнение для выбранных элементов (~S)","Задать автовыполнение для выбранных элементов",null,null,null,"Задать автовыполнение",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark","Evaluate.Autoexecute.Unmark","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		command.setResources(new String[] {"Снять автовыполнение с выбранных элементов (~F)","Снять автовыполнение с выбранных элементов",null,null,null,"Очистить автовыполнение",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll","Evaluate.Autoexecute.UnmarkAll","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		command.setResources(new String[] {"Очистить все автовыполнение (~X)","Очистить автовыполнение в документе",null,null,null,null,null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel","Evaluate.InterruptKernel","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		// This array and the next two fill index 6 and index 11 instead of index 5, and they leave
		// index 7 null, unlike the document-editing commands above.
		command.setResources(new String[] {"Прервать ядро (~I)","Прервать текущую операцию","stop","F6",null,null,"Прерывание ядра…",null,null,"default",null,"Прервать","FALSE"});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel","Evaluate.DebugKernel","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		command.setResources(new String[] {"Отладка ядра (~D)","Отладка текущей операции","debug","F8",null,null,"Прерывание ядра для отладки",null,null,"default",null,"Отладка","FALSE"});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel","Evaluate.RestartKernel","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		command.setResources(new String[] {"Перезапустить ядро (~K)","Перезапустить сервер Maple","restart",null,null,null,"Перезапуск сервера Maple…",null,null,"default",null,"Перезапустить",null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		// This command has no label and no tooltip, and buildMenu adds no item for
		// "Evaluate.Load.RTables". It is only registered, so code elsewhere reaches it through the
		// registry by id.
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables","Evaluate.Load.RTables","Worksheet",0,true,false,2,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		command.setResources(new String[] {null,null,null,null,null,null,null,"WRITE","TRUE","default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute","Evaluate.RepeatAutoexecute","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,true);
		command.setResources(new String[] {"Повторить автовыполнение (~T)","Повторить автовыполнение для отмеченных групп",null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		// The last constructor argument is false here and for the two following commands, while
		// every earlier command passes true.
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression","Evaluate.Evaluate","Worksheet",0,true,false,2,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,false);
		command.setResources(new String[] {"Вычислить (~L)",null,null,"typed ENTER",null,"Вывод",null,"WRITE","TRUE","default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer","Evaluate.EvaluateAndAnswer","Worksheet",0,true,false,2,64,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,false);
		command.setResources(new String[] {"Вычислить и отобразить в строке (~Y)",null,null,"ctrl typed =, alt ENTER",null,"Вывод",null,"WRITE","TRUE","default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode","Evaluate.ExecuteCode","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",null,false);
		// Index 3 lists three strokes separated by commas. The menu item for this id later
		// installs only the first one, "ctrl E".
		command.setResources(new String[] {"Выполить код (~E)",null,null,"ctrl E, ctrl typed =, alt ENTER",null,null,null,"NONE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		// Lookup pattern: the map is tried first, and regflg stays true only when the map supplies
		// the command. Trace: the empty map returns null, then
		// getCommandProxy("Evaluate.ExecuteCode") finds the proxy registered just above and regflg
		// becomes false. The resources are then overwritten in place and no second registerCommand
		// call is made.
		command = commandMap.get("Evaluate.ExecuteCode");
		boolean regflg = true;
		if(command == null) {
			command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
			regflg = false;
		}
		if(command != null) {
			// The array is identical to the one set at construction, so for a proxy found in the
			// registry this call leaves the same 13 strings in place.
			command.setResources(new String[] {"Выполить код (~E)",null,null,"ctrl E, ctrl typed =, alt ENTER",null,null,null,"NONE",null,"default",null,null,null});
			if(regflg)
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		}
		// Same map-then-registry pattern as above. If neither lookup finds a command, command
		// stays null and the block below is skipped without error.
		command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
		regflg = true;
		if(command == null) {
			command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
			regflg = false;
		}
		if(command != null) {
			// Every position except index 9 ("default") is set to null, so this replaces whatever
			// label, tooltip and key strings the found command carried.
			command.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if(regflg)
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
		}
		// Re-enables auto-registration for code that runs after this batch.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
		return true;
	}
	@Override
	public void buildMenu(javax.swing.JMenu menu){
		buildMenu1940(menu);
	}
	private void buildMenu1940(javax.swing.JMenu menu)
	{
		// Sets the top-level menu title and its mnemonic 'A', which matches the letter shown in
		// the title.
		menu.setText("Вычислить (A)");
		menu.setMnemonic('A');
		// One item variable is reused for every builder call; each result is added only when it is
		// non-null.
		javax.swing.JMenuItem item = null;

		// A builder returns null when the registry has no proxy for its id or createMenuItem gives
		// none. Such a slot is skipped, so the menu can hold fewer than its 14 items.
		item = buildItem14103(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14104(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14105(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14106(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14107(menu);
		if(item != null)
			menu.add(item);

		// Separators are added whatever the builders returned. If every item in a group were
		// missing, two separators would end up next to each other.
		menu.addSeparator();
		item = buildItem14108(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14109(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14110(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14111(menu);
		if(item != null)
			menu.add(item);

		menu.addSeparator();
		// Output-removal group: selection first, then the whole document.
		item = buildItem14112(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14113(menu);
		if(item != null)
			menu.add(item);

		menu.addSeparator();
		// Kernel-control group: restart, interrupt, debug.
		item = buildItem14114(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14115(menu);
		if(item != null)
			menu.add(item);

		item = buildItem14116(menu);
		if(item != null)
			menu.add(item);

	}
	private javax.swing.JMenuItem buildItem14103(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		// The second argument is true in every lookup in this file. A null result makes the method
		// return null, and buildMenu1940 then skips the slot.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
		if(command != null) {
			// The label repeats resource index 0 with the "~" marker removed: "(~L)" there, "(L)"
			// here.
			item = command.createMenuItem("Вычислить (L)");
			if(item != null) {
				// The command itself is the item's ActionListener, so choosing the item calls the
				// same proxy that was registered in loadCommands.
				item.addActionListener(command);
				item.setMnemonic('L');
				// Installs exactly the single stroke stored at resource index 3 for this command.
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("typed ENTER"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14104(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
		if(command != null) {
			item = command.createMenuItem("Вычислить и отобразить в строке (Y)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('Y');
				// The resource string "ctrl typed =, alt ENTER" holds two strokes, but only the
				// first, "ctrl typed =", is bound here.
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl typed ="));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14105(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
		if(command != null) {
			item = command.createMenuItem("Выполить код (E)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('E');
				// Of the three strokes listed for this id, only "ctrl E" becomes the menu
				// accelerator.
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl E"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14106(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
		if(command != null) {
			item = command.createMenuItem("Выполнить документ (W)");
			if(item != null) {
				item.addActionListener(command);
				// The tooltip text equals resource index 1 for "Evaluate.ExecuteWorksheet".
				item.setToolTipText("Выполнить весь документ");
				item.setMnemonic('W');
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift ENTER"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14107(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
		if(command != null) {
			item = command.createMenuItem("Выполнить выделенное (X)");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Выполнить все выделенные группы");
				item.setMnemonic('X');
				// Again only the first of the two strokes in this command's resource string is
				// installed.
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl typed ="));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14108(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		// The autoexecute items set no accelerator; their resource arrays also carry null at index
		// 3.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
		if(command != null) {
			item = command.createMenuItem("Повторить автовыполнение (T)");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Повторить автовыполнение для отмеченных групп");
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14109(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		// Label and tooltip both equal resource indexes 0 and 1 of "Evaluate.Autoexecute.Mark",
		// apart from the "~" marker.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
		if(command != null) {
			item = command.createMenuItem("Задать автовыполнение для выбранных элементов (S)");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Задать автовыполнение для выбранных элементов");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14110(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
		if(command != null) {
			item = command.createMenuItem("Снять автовыполнение с выбранных элементов (F)");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Снять автовыполнение с выбранных элементов");
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14111(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		// The label and tooltip come from the "Evaluate.Autoexecute.UnmarkAll" resources, with
		// "(~X)" rendered as "(X)".
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
		if(command != null) {
			item = command.createMenuItem("Очистить все автовыполнение (X)");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Очистить автовыполнение в документе");
				item.setMnemonic('X');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14112(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		// No tooltip is set here; resource index 1 for this id is null as well.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
		if(command != null) {
			item = command.createMenuItem("Удалить вывод для выделенных элементов (O)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14113(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
		if(command != null) {
			item = command.createMenuItem("Удалить вывод в документе (R)");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Удалить весь вывод в документе");
				item.setMnemonic('R');
				// "ctrl D" is the only stroke listed for this command, so the resource and the
				// menu binding agree.
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl D"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14114(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		// No accelerator is set because index 3 for "Evaluate.RestartKernel" is null.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
		if(command != null) {
			item = command.createMenuItem("Перезапустить ядро (K)");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Перезапустить сервер Maple");
				item.setMnemonic('K');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14115(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
		if(command != null) {
			item = command.createMenuItem("Прервать ядро (I)");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Прервать текущую операцию");
				item.setMnemonic('I');
				// F6 interrupts the current operation, matching the single stroke at resource
				// index 3.
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F6"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private javax.swing.JMenuItem buildItem14116(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
		if(command != null) {
			item = command.createMenuItem("Отладка ядра (D)");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Отладка текущей операции");
				item.setMnemonic('D');
				// F8 mirrors the interrupt item's setup but targets the debug command, again with
				// its single listed stroke.
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F8"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
