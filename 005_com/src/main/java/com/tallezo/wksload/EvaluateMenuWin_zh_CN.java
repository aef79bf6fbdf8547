/*
 * Registers one command proxy for each evaluation command in the static WmiCommand registry, then
 * builds a Swing menu of localized items bound to those proxies. loadCommands must run before
 * buildMenu, because each item builder looks its command up by string key through
 * WmiCommand.getCommandProxy and leaves the item out when nothing is found. Each command is
 * described twice: once by constructor arguments and once by a thirteen-slot resource array whose
 * inline labels give the slot order. The loader and the menu builder share no fields, so the key
 * strings are the only link between them.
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
 * The class holds no fields, so both entry points act only on the static command registry reached
 * through WmiCommand and on the menu passed in.
 */
public class EvaluateMenuWin_zh_CN implements WmiMenuBuilder
{
    /**
     * Builds each proxy from a handler class name, a command key, the group "Worksheet",
     * positional numbers and flags, and a resource bundle base name. It then fills the proxy's
     * resources and registers it explicitly. Returns true on every path that completes; an
     * exception from a constructor or from registerCommand ends the method before
     * auto-registration is switched back on.
     */
    public boolean loadCommands()
    {
        // Reports progress with a fixed message naming this loader before any command is created.
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in EvaluateMenuWin_zh_CN.java");
        WmiCommand command_ = null;
		// commandMap_ starts empty and nothing in this method puts a value into it, so both
		// lookups in it further down return null and fall through to WmiCommand.getCommandProxy.
		HashMap commandMap_ = new HashMap();
        // Auto-registration stays off for the whole loading run and is switched back on just
        // before the return; within that window each proxy reaches the registry through the
        // registerCommand call that follows its setResources.
        WmiCommand.setAutoRegister(false); 
        // The second argument is the key that the buildItem methods pass to getCommandProxy, so
        // renaming a key here must be matched there or the menu item disappears. Across the
        // fifteen proxies, the seventh argument is 0 for ExecuteSelection and ExecuteCode, 1 for
        // the worksheet, repeat and three kernel commands, and 2 for the other eight.
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection",
        "Evaluate.ExecuteSelection",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        // The slots are matched by position, as the labels show, so dropping or swapping an entry
        // shifts every later value. Null leaves a slot unset. The accelerator slot may list
        // several key strokes separated by commas; here it lists two.
        command_.setResources(new String[] {
        /* text: */		"执行选择对象",
        /* tip: */		"执行所有选择的组",
        /* smalliconkey: */		"execute",
        /* accelerator: */		"ctrl typed =, alt ENTER",
        /* flags: */		null,
		/* command_bar_text: */		"执行选择对象",
        /* description: */		null,
        /* icon_update: */		"NONE",
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        // Registration comes after setResources, so the registry receives a proxy whose text, tip
        // and accelerator are already filled in.
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet",
        "Evaluate.ExecuteWorksheet",
        "Worksheet",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        // The text slot marks its mnemonic letter with a tilde. The menu item for this key uses a
        // label with the letter in parentheses instead, and sets the mnemonic separately.
        command_.setResources(new String[] {
        /* text: */		"执行工作表(~W)",
        /* tip: */		"执行整个工作表",
        /* smalliconkey: */		"execute_worksheet",
        /* accelerator: */		"ctrl shift ENTER",
        /* flags: */		null,
		/* command_bar_text: */		"执行工作表",
        /* description: */		null,
        /* icon_update: */		"",
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection",
        "Evaluate.RemoveOutput.Selection",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        // param_name is "FALSE" here. Only two other commands, interrupt kernel and debug kernel,
        // use that value.
        command_.setResources(new String[] {
        /* text: */		"从选择对象中删除输出",
        /* tip: */		null,
        /* smalliconkey: */		null,
        /* accelerator: */		null,
        /* flags: */		null,
		/* command_bar_text: */		"删除输出",
        /* description: */		null,
        /* icon_update: */		"WRITE",
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		"FALSE",
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet",
        "Evaluate.RemoveOutput.Worksheet",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        // ctrl D in the accelerator slot matches the KeyStroke that buildItem14057 sets on the
        // menu item, so the two must be edited together.
        command_.setResources(new String[] {
        /* text: */		"从工作表中删除输出(~R)",
        /* tip: */		"删除工作表中的所有输出。",
        /* smalliconkey: */		null,
        /* accelerator: */		"ctrl D",
        /* flags: */		null,
		/* command_bar_text: */		"删除输出",
        /* description: */		null,
        /* icon_update: */		"WRITE",
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark",
        "Evaluate.Autoexecute.Mark",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        // The three autoexecute commands (mark, unmark, unmark all) all use WRITE for icon_update
        // and have no accelerator in their resources.
        command_.setResources(new String[] {
        /* text: */		"设置选择对象为自动执行(~S)",
        /* tip: */		"设置选择对象为自动执行",
        /* smalliconkey: */		null,
        /* accelerator: */		null,
        /* flags: */		null,
		/* command_bar_text: */		"设置自动执行",
        /* description: */		null,
        /* icon_update: */		"WRITE",
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark",
        "Evaluate.Autoexecute.Unmark",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        command_.setResources(new String[] {
        /* text: */		"将选择对象从自动执行中清除",
        /* tip: */		"将所选对象从自动执行中清除",
        /* smalliconkey: */		null,
        /* accelerator: */		null,
        /* flags: */		null,
		/* command_bar_text: */		"清除自动执行",
        /* description: */		null,
        /* icon_update: */		"WRITE",
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll",
        "Evaluate.Autoexecute.UnmarkAll",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        // command_bar_text is null here, unlike Mark and Unmark, which both give a short command
        // bar label.
        command_.setResources(new String[] {
        /* text: */		"清除自动执行(~X)",
        /* tip: */		"清除工作表中的自动执行",
        /* smalliconkey: */		null,
        /* accelerator: */		null,
        /* flags: */		null,
		/* command_bar_text: */		null,
        /* description: */		null,
        /* icon_update: */		"WRITE",
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel",
        "Evaluate.InterruptKernel",
        "Worksheet",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        // The three kernel commands are the only ones that fill description and base_name.
        // Interrupt and debug also bind the function keys F6 and F8, which their menu items
        // repeat.
        command_.setResources(new String[] {
        /* text: */		"中断内核(~I)",
        /* tip: */		"中断当前运行",
        /* smalliconkey: */		"stop",
        /* accelerator: */		"F6",
        /* flags: */		null,
		/* command_bar_text: */		null,
        /* description: */		"中断内核...",
        /* icon_update: */		null,
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		"中断",
        /* param_name: */		"FALSE",
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel",
        "Evaluate.DebugKernel",
        "Worksheet",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        command_.setResources(new String[] {
        /* text: */		"调试内核(~D)",
        /* tip: */		"调试当前的运行",
        /* smalliconkey: */		"debug",
        /* accelerator: */		"F8",
        /* flags: */		null,
		/* command_bar_text: */		null,
        /* description: */		"中断内核进行调试...",
        /* icon_update: */		null,
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		"调试",
        /* param_name: */		"FALSE",
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel",
        "Evaluate.RestartKernel",
        "Worksheet",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        command_.setResources(new String[] {
        /* text: */		"重启内核(~K)",
        /* tip: */		"重启 Maple 内核",
        /* smalliconkey: */		"restart",
        /* accelerator: */		null,
        /* flags: */		null,
		/* command_bar_text: */		null,
        /* description: */		"重启 Maple 内核中...",
        /* icon_update: */		null,
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		"重启",
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        // Registered like the others, but no buildItem method asks for this key, so it gets no
        // item in this menu. With its text null, it carries only the WRITE update mode, the TRUE
        // submenu slot and the default config. Its fifth argument is true, as it is only for
        // Evaluate and EvaluateAndAnswer besides.
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables",
        "Evaluate.Load.RTables",
        "Worksheet",
        0,
        true,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        command_.setResources(new String[] {
        /* text: */		null,
        /* tip: */		null,
        /* smalliconkey: */		null,
        /* accelerator: */		null,
        /* flags: */		null,
		/* command_bar_text: */		null,
        /* description: */		null,
        /* icon_update: */		"WRITE",
        /* submenu_text: */		"TRUE",
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute",
        "Evaluate.RepeatAutoexecute",
        "Worksheet",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        true
        );
        // READ in icon_update appears only on this command; the others use NONE, WRITE, an empty
        // string or null.
        command_.setResources(new String[] {
        /* text: */		"重复自动执行(~T)",
        /* tip: */		"重复有自动执行标记的组",
        /* smalliconkey: */		null,
        /* accelerator: */		null,
        /* flags: */		null,
		/* command_bar_text: */		null,
        /* description: */		null,
        /* icon_update: */		"READ",
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        // Evaluate, EvaluateAndAnswer and ExecuteCode are the only proxies constructed with the
        // final argument false.
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression",
        "Evaluate.Evaluate",
        "Worksheet",
        0,
        true,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        false
        );
        command_.setResources(new String[] {
        /* text: */		"求值(~L)",
        /* tip: */		null,
        /* smalliconkey: */		null,
        /* accelerator: */		"typed ENTER",
        /* flags: */		null,
		/* command_bar_text: */		"输出",
        /* description: */		null,
        /* icon_update: */		"WRITE",
        /* submenu_text: */		"TRUE",
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        // This is the only proxy whose eighth argument is 64; all the others pass 0 there.
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer",
        "Evaluate.EvaluateAndAnswer",
        "Worksheet",
        0,
        true,
        false,
        2,
        64,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        false
        );
        // This accelerator list is identical to ExecuteSelection's. ExecuteCode's list contains
        // both of these strokes as well, after ctrl E.
        command_.setResources(new String[] {
        /* text: */		"求值并在同一行显示(~Y)",
        /* tip: */		null,
        /* smalliconkey: */		null,
        /* accelerator: */		"ctrl typed =, alt ENTER",
        /* flags: */		null,
		/* command_bar_text: */		"输出",
        /* description: */		null,
        /* icon_update: */		"WRITE",
        /* submenu_text: */		"TRUE",
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        command_ = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode",
        "Evaluate.ExecuteCode",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
        null,
        false
        );
        // Lists three strokes, with ctrl E first; the menu item for this key binds only ctrl E.
        command_.setResources(new String[] {
        /* text: */		"执行代码(~L)",
        /* tip: */		null,
        /* smalliconkey: */		null,
        /* accelerator: */		"ctrl E, ctrl typed =, alt ENTER",
        /* flags: */		null,
		/* command_bar_text: */		null,
        /* description: */		null,
        /* icon_update: */		"NONE",
        /* submenu_text: */		null,
        /* config_string: */		"default",
        /* clock_text: */		null,
        /* base_name: */		null,
        /* param_name: */		null,
        });
        WmiCommand.registerCommand(command_);
        // This is a second pass over ExecuteCode: the command is looked up again by key and given
        // a resource array that matches, entry for entry, the one set when it was created.
        command_ = (WmiCommand)commandMap_.get("Evaluate.ExecuteCode");
        // is_commandmap_ records where the command came from. Only a command taken from the local
        // map is registered again; one found through getCommandProxy was obtained from WmiCommand
        // itself.
        boolean is_commandmap_ = true;
        if(command_ == null)
		{
            command_ = (WmiCommand)WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            is_commandmap_ = false;
        }
        // The block is skipped when neither lookup finds the key, so a missing command is not
        // treated as an error.
        if(command_ != null)
        {
			command_.setResources(new String[] {
				/* text: */		"执行代码(~L)",
				/* tip: */		null,
				/* smalliconkey: */		null,
				/* accelerator: */		"ctrl E, ctrl typed =, alt ENTER",
				/* flags: */		null,
				/* command_bar_text: */		null,
				/* description: */		null,
				/* icon_update: */		"NONE",
				/* submenu_text: */		null,
				/* config_string: */		"default",
				/* clock_text: */		null,
				/* base_name: */		null,
				/* param_name: */		null,
			});
			if(is_commandmap_)
				WmiCommand.registerCommand(command_);
		}
        // The key is a single string with tab characters between three command names, not three
        // separate lookups. The block below acts only if a command exists under that exact string.
        command_ = (WmiCommand)commandMap_.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        is_commandmap_ = true;
        if(command_ == null)
		{
            command_ = (WmiCommand)WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            is_commandmap_ = false;
        }
        if(command_ != null)
        {
			// Passes null for every slot except config_string, which stays "default".
			command_.setResources(new String[] {
				/* text: */		null,
				/* tip: */		null,
				/* smalliconkey: */		null,
				/* accelerator: */		null,
				/* flags: */		null,
				/* command_bar_text: */		null,
				/* description: */		null,
				/* icon_update: */		null,
				/* submenu_text: */		null,
				/* config_string: */		"default",
				/* clock_text: */		null,
				/* base_name: */		null,
				/* param_name: */		null,
			});
			if(is_commandmap_)
				WmiCommand.registerCommand(command_);
		}
        // Runs only when every step above has completed without throwing; after this, later code
        // runs with auto-registration on.
        WmiCommand.setAutoRegister(true); 
        return true;
    }
    /**
     * This is the WmiMenuBuilder entry point. It delegates the whole menu to buildMenu1936 and
     * adds nothing itself.
     */
    public void buildMenu(JMenu menu)
	{
		buildMenu1936(menu);
	}

	/**
	 * Sets the title and the mnemonic A, then appends fourteen items in four groups split by three
	 * separators. The groups are evaluate and execute (five items), autoexecute (four), output
	 * removal (two) and kernel control (three).
	 */
	private void buildMenu1936(JMenu menu)
	{
		menu.setText("执行 (A)");
		menu.setMnemonic('A');
		JMenuItem menuItem_ = null;
		menuItem_ = buildItem14047(menu);
		// A builder returns null when its command is not found or createMenuItem yields nothing.
		// The item is then skipped and the rest of the menu still builds.
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14048(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14049(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14050(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14051(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		// Separators are added unconditionally. If every item of a group is skipped, two
		// separators end up adjacent, or one sits at an edge of the menu.
		menu.addSeparator();
		menuItem_ = buildItem14052(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14053(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14054(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14055(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menu.addSeparator();
		menuItem_ = buildItem14056(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14057(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menu.addSeparator();
		menuItem_ = buildItem14058(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14059(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
		menuItem_ = buildItem14060(menu);
		if (menuItem_ != null)
			menu.add(menuItem_);
	}

	/**
	 * Every buildItem method follows one pattern. It fetches the proxy by key with
	 * getCommandProxy(key, true) and creates the item from a label that shows its mnemonic letter
	 * in parentheses. It makes the proxy the item's action listener, applies tooltip, mnemonic and
	 * accelerator where given, and finally calls addMenuListeners with the parent menu. It returns
	 * null when either the proxy or the item is missing.
	 */
	private JMenuItem buildItem14047(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.Evaluate",true);
		if (command_ != null)
		{
			result = command_.createMenuItem("求值(L)");
			if (result != null)
			{
				 // The proxy itself is the listener, so choosing the item dispatches straight to
				 // the registered command object.
				 result.addActionListener(command_);
				result.setMnemonic('L');
				result.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				// Called only after mnemonic and accelerator are set, so it receives the finished
				// item together with the menu that will hold it.
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14048(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer",true);
		if (command_ != null)
		{
			result = command_.createMenuItem("求值并在同一行显示(Y)");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setMnemonic('Y');
				// Binds ctrl typed =, the first stroke in this command's resource list; the alt
				// ENTER entry of that list is not set on this item.
				result.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14049(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.ExecuteCode",true);
		if (command_ != null)
		{
			result = command_.createMenuItem("执行代码(L)");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setMnemonic('L');
				// Binds ctrl E, the first of the three strokes listed in this command's resources.
				result.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14050(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet",true);
		if (command_ != null)
		{
			result = command_.createMenuItem("执行工作表(W)");
			if (result != null)
			{
				 result.addActionListener(command_);
				// The tooltip is set directly on the item, with the same text as the command's tip
				// resource.
				result.setToolTipText("执行整个工作表");
				result.setMnemonic('W');
				result.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14051(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection",true);
		if (command_ != null)
		{
			// No mnemonic is set, which matches a text resource with no tilde marker and a label
			// with no letter in parentheses.
			result = command_.createMenuItem("执行选择对象");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setToolTipText("执行所有选择的组");
				result.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14052(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute",true);
		if (command_ != null)
		{
			// The label's T matches the setMnemonic call below; the resources give no accelerator,
			// so none is set.
			result = command_.createMenuItem("重复自动执行(T)");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setToolTipText("重复有自动执行标记的组");
				result.setMnemonic('T');
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14053(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark",true);
		if (command_ != null)
		{
			// Mnemonic S, with no accelerator, as in the resources for this key.
			result = command_.createMenuItem("设置选择对象为自动执行(S)");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setToolTipText("设置选择对象为自动执行");
				result.setMnemonic('S');
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14054(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark",true);
		if (command_ != null)
		{
			// Like the ExecuteSelection item, this one gets no mnemonic because its label has no
			// letter in parentheses.
			result = command_.createMenuItem("将选择对象从自动执行中清除");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setToolTipText("将所选对象从自动执行中清除");
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14055(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll",true);
		if (command_ != null)
		{
			// Mnemonic X, with the tooltip copied from the tip resource; there is no accelerator.
			result = command_.createMenuItem("清除自动执行(X)");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setToolTipText("清除工作表中的自动执行");
				result.setMnemonic('X');
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14056(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection",true);
		if (command_ != null)
		{
			// Only the listener is added. This command's resources have no tip, mnemonic marker or
			// accelerator, so the item carries just its label.
			result = command_.createMenuItem("从选择对象中删除输出");
			if (result != null)
			{
				 result.addActionListener(command_);
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14057(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet",true);
		if (command_ != null)
		{
			result = command_.createMenuItem("从工作表中删除输出(R)");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setToolTipText("删除工作表中的所有输出。");
				result.setMnemonic('R');
				// ctrl D matches the accelerator slot of this command's resources.
				result.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14058(JMenu parent)
	{
		JMenuItem result = null;
		// No accelerator is set, in line with the null accelerator slot of this command, unlike
		// the interrupt and debug items that follow.
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.RestartKernel",true);
		if (command_ != null)
		{
			result = command_.createMenuItem("重启内核(K)");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setToolTipText("重启 Maple 内核");
				result.setMnemonic('K');
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14059(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.InterruptKernel",true);
		if (command_ != null)
		{
			result = command_.createMenuItem("中断内核(I)");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setToolTipText("中断当前运行");
				result.setMnemonic('I');
				// F6 is a plain function key with no modifier. KeyStroke.getKeyStroke parses the
				// string and returns null for text it cannot parse.
				result.setAccelerator(KeyStroke.getKeyStroke("F6"));
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

	private JMenuItem buildItem14060(JMenu parent)
	{
		JMenuItem result = null;
		WmiCommand command_ = WmiCommand.getCommandProxy("Evaluate.DebugKernel",true);
		if (command_ != null)
		{
			result = command_.createMenuItem("调试内核(D)");
			if (result != null)
			{
				 result.addActionListener(command_);
				result.setToolTipText("调试当前的运行");
				result.setMnemonic('D');
				// F8 is the debug key given in this command's resources; together with F6 on the
				// previous item, the two kernel-break commands have single-key shortcuts.
				result.setAccelerator(KeyStroke.getKeyStroke("F8"));
				command_.addMenuListeners(parent, result);
			}
		}
		return result;
	}

}
