/*
 * Creates a command proxy for each Evaluate action, gives it display resources, registers it, and
 * later turns those registered proxies into the items of an Evaluate menu. loadCommands must run
 * before buildMenu. Every menu builder fetches its command back by the same dotted name used at
 * registration, so a name that was never registered yields no item. Auto-registration is switched
 * off while the commands load, and each proxy is passed to registerCommand explicitly. buildMenu
 * lays the items out in four groups split by separators, attaching each command as the item's
 * action listener and setting mnemonics, tooltips and accelerators that repeat parts of the
 * resource strings.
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
 * Registers the Korean Evaluate menu commands and builds the Evaluate menu.
 *
 */
public class EvaluateMenuWin_ko implements WmiMenuBuilder {
   /**
    * {@inheritDoc}
    */
   public boolean loadCommands() {
      // Passes a string naming this method and file to the worksheet's progress call before any
      // command is built.
      WmiWorksheet.progress("loadCommands in EvaluateMenuWin_ko.java"); 
      WmiCommand command = null;
      // This map is only read, by the two name lookups after the last proxy is registered. For a
      // name it does not hold, those lookups go to the command registry instead.
      HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
      // Auto-registration stays off from here until just before the return, and every proxy built
      // below is handed to registerCommand explicitly.
      WmiCommand.setAutoRegister(false);

      // Each proxy takes the implementing class as a fully qualified name in a string, plus a
      // dotted command name. The dotted name is the key the menu builders later pass to
      // getCommandProxy, so the two must match exactly. All fifteen proxies share the same group
      // string and resource bundle path, while the numeric and boolean arguments vary per command.
      command = new WmiCommandProxy(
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
         true);
      // Every resource array in this method has thirteen slots, and the tenth is always "default".
      // Slots line up with what buildMenu sets by hand: the first holds the label with a tilde
      // before the mnemonic letter, the second the tooltip text, and the fourth a comma-separated
      // keystroke list. Here "(~x)" corresponds to the item text "(x)" with mnemonic 'x'.
      command.setResources(new String[]{"선택 실행 (~x)",
                                        "선택한 모든 그룹 실행",
                                        "execute",
                                        "ctrl typed =, alt ENTER",
                                        null,
                                        "선택 실행",
                                        null,
                                        "NONE",
                                        null,
                                        "default",
                                        null,
                                        null,
                                        null});
      // Resources are set before registration, so the proxy enters the registry already carrying
      // its labels.
      WmiCommand.registerCommand(command);


      // This proxy has the same shape as the first. Its fourth resource slot, "ctrl shift ENTER",
      // is exactly the accelerator the worksheet menu item sets, and its second slot is that
      // item's tooltip text.
      command = new WmiCommandProxy(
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
         true);
      // The eighth slot here is an empty string rather than null, while the selection command uses
      // "NONE" in that slot.
      command.setResources(new String[]{"워크 시트 실행 (~W)",
                                        "전체 워크 시트 실행",
                                        "execute_worksheet",
                                        "ctrl shift ENTER",
                                        null,
                                        "워크 시트 실행",
                                        null,
                                        "",
                                        null,
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);


      // Removing output from a selection has no tooltip or keystroke in its resources, and its
      // menu item likewise gets only a mnemonic.
      command = new WmiCommandProxy(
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
         true);
      // The thirteenth slot is "FALSE" here, and in this method it is set only for this command
      // and for the interrupt and debug commands.
      command.setResources(new String[]{"선택 항목에서 출력 제거 (~O)",
                                        null,
                                        null,
                                        null,
                                        null,
                                        "출력 제거",
                                        null,
                                        "WRITE",
                                        null,
                                        "default",
                                        null,
                                        null,
                                        "FALSE"});
      WmiCommand.registerCommand(command);


      // This command shares its sixth-slot text with the selection variant, so both output-removal
      // commands carry the same short label there.
      command = new WmiCommandProxy(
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
         true);
      // The "ctrl D" in the fourth slot matches the accelerator set on this command's menu item.
      command.setResources(new String[]{"워크 시트에서 출력 제거 (~R)",
                                        "워크 시트에서 모든 출력을 제거하십시오.",
                                        null,
                                        "ctrl D",
                                        null,
                                        "출력 제거",
                                        null,
                                        "WRITE",
                                        null,
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);


      // The three autoexecute commands that change marks all carry "WRITE" in the eighth slot,
      // while repeating autoexecute carries "READ".
      command = new WmiCommandProxy(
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
         true);
      command.setResources(new String[]{"자동 실행으로 선택 항목 설정 (~S)",
                                        "자동 실행으로 선택 항목 설정",
                                        null,
                                        null,
                                        null,
                                        "자동 실행 설정",
                                        null,
                                        "WRITE",
                                        null,
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);


      // Unmark mirrors Mark except for its class, name and text, and its second slot again equals
      // the tooltip its menu item sets.
      command = new WmiCommandProxy(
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
         true);
      command.setResources(new String[]{"자동 실행에서 선택 항목 지우기 (~f)",
                                        "자동 실행 목록에서 선택 지우기",
                                        null,
                                        null,
                                        null,
                                        "자동 실행 취소",
                                        null,
                                        "WRITE",
                                        null,
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);


      // UnmarkAll leaves the sixth slot null, unlike Mark and Unmark, which both fill it.
      command = new WmiCommandProxy(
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
         true);
      command.setResources(new String[]{"모두 자동 실행 지우기 (~x)",
                                        "워크 시트에서 자동 실행 지우기",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        "WRITE",
                                        null,
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);


      // The three kernel commands fill the seventh and twelfth slots and leave the sixth and
      // eighth null. Their seventh slot holds text ending in an ellipsis.
      command = new WmiCommandProxy(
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
         true);
      // The fourth slot, "F6", is the keystroke text the interrupt menu item parses for its
      // accelerator.
      command.setResources(new String[]{"인터럽트 커널 (~I)",
                                        "현재 작업 중단",
                                        "stop",
                                        "F6",
                                        null,
                                        null,
                                        "커널 인터럽트 중 ...",
                                        null,
                                        null,
                                        "default",
                                        null,
                                        "일시 정지",
                                        "FALSE"});
      WmiCommand.registerCommand(command);


      // F8 in this command's fourth slot is the accelerator the debug item sets.
      command = new WmiCommandProxy(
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
         true);
      command.setResources(new String[]{"디버그 커널 (~D)",
                                        "현재 작업 디버그",
                                        "debug",
                                        "F8",
                                        null,
                                        null,
                                        "디버그 용 커널 인터럽트...",
                                        null,
                                        null,
                                        "default",
                                        null,
                                        "디버그",
                                        "FALSE"});
      WmiCommand.registerCommand(command);


      command = new WmiCommandProxy(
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
         true);
      // Restart has no keystroke in its resources, and its menu item sets no accelerator.
      command.setResources(new String[]{"다시 시작 커널 (~K)",
                                        "Maple 서버 다시 시작",
                                        "restart",
                                        null,
                                        null,
                                        null,
                                        "Maple 서버 다시 시작...",
                                        null,
                                        null,
                                        "default",
                                        null,
                                        "재시작",
                                        null});
      WmiCommand.registerCommand(command);


      // This is the only command registered here with no label or tooltip resources, and the only
      // one for which buildMenu makes no item. Together with the two expression commands, it
      // passes true as the first boolean constructor argument and "TRUE" in the ninth resource
      // slot.
      command = new WmiCommandProxy(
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
         true);
      command.setResources(new String[]{null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        "WRITE",
                                        "TRUE",
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);


      // This proxy is registered under Evaluate.RepeatAutoexecute, though its class string ends in
      // Autoexecute. The menu builder looks it up by the dotted name, not the class.
      command = new WmiCommandProxy(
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
         true);
      command.setResources(new String[]{"반복 자동 실행 (~t)",
                                        "표시된 그룹의 자동 실행 반복",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        "READ",
                                        null,
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);


      // Evaluate, EvaluateAndAnswer and ExecuteCode are the only proxies built with false as the
      // last constructor argument.
      command = new WmiCommandProxy(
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
         false);
      // The fourth slot holds the same keystroke text the evaluate item sets as its accelerator.
      command.setResources(new String[]{"평가하다 (~l)",
                                        null,
                                        null,
                                        "typed ENTER",
                                        null,
                                        "산출",
                                        null,
                                        "WRITE",
                                        "TRUE",
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);


      // This is the only proxy whose second integer argument is nonzero (64). The value is passed
      // through as given.
      command = new WmiCommandProxy(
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
         false);
      // This keystroke list is the same as the selection command's. The menu builder takes only
      // its first entry, "ctrl typed =", as the accelerator.
      command.setResources(new String[]{"인라인 평가 및 표시 (~y)",
                                        null,
                                        null,
                                        "ctrl typed =, alt ENTER",
                                        null,
                                        "산출",
                                        null,
                                        "WRITE",
                                        "TRUE",
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);


      command = new WmiCommandProxy(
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
         false);
      // The keystroke list has three entries, and the execute-code item uses only the first, "ctrl
      // E".
      command.setResources(new String[]{"코드 실행 (~E)",
                                        null,
                                        null,
                                        "ctrl E, ctrl typed =, alt ENTER",
                                        null,
                                        null,
                                        null,
                                        "NONE",
                                        null,
                                        "default",
                                        null,
                                        null,
                                        null});
      WmiCommand.registerCommand(command);

      // The command is looked up by name in the local map first. If the map has no entry, the
      // registry is asked for the proxy under that name, and register is cleared so the fetched
      // proxy is not registered again.
      command = commandMap.get("Evaluate.ExecuteCode");
      boolean register = true;
      if (command == null) {
         command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
         register = false;
      }
      // If neither source has the command, nothing happens here. Otherwise its resources are
      // replaced with an array equal to the one set just above.
      if (command != null) {

          command.setResources(new String[]{"코드 실행 (~E)",
                                            null,
                                            null,
                                            "ctrl E, ctrl typed =, alt ENTER",
                                            null,
                                            null,
                                            null,
                                            "NONE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null});
          // Only a command taken from the local map is registered here. One fetched from the
          // registry just gets new resources.
          if (register) {
          WmiCommand.registerCommand(command);
          }
      }

      // The key is three command names joined by runs of tabs, looked up as one string first in
      // the map and then in the registry.
      command = commandMap.get(
         "Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");

      // Reset to true for this second lookup, because the first lookup may have cleared it.
      register = true;
      if (command == null) {
         command = WmiCommand.getCommandProxy(
         "Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        register = false;
      }
      if (command != null) {

          // A command found under that key gets an array whose only non-null slot is the tenth,
          // "default".
          command.setResources(new String[]{null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null});
          if (register) {
          WmiCommand.registerCommand(command);
          }
      }

      // Auto-registration is switched back on after the last registration, just before the method
      // returns.
      WmiCommand.setAutoRegister(true);

      // Returns true on every path that reaches the end, so no step here reports failure through
      // the result.
      return true;
   }

   /**
    * {@inheritDoc}
    */
   public void buildMenu(JMenu menu) {
      // Delegates all menu work to populateMenu; nothing else is done with the menu.
      populateMenu(menu);
   }

   private void populateMenu(JMenu menu) {
      // The letter in the title's parentheses is the same character passed as the mnemonic below.
      menu.setText("평가하다 (a)");
      menu.setMnemonic('a');
      JMenuItem childItem = null;

      // Each builder returns null when its command is not found or yields no item, and that slot
      // is then skipped. The menu therefore holds only items whose commands can be fetched by
      // name.
      childItem = buildEvaluateItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }

      // Items are added in call order, so moving a builder call here moves its item in the menu.
      childItem = buildEvaluateAndAnswerItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }

      childItem = buildExecuteCodeItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      childItem = buildExecuteWorksheetItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      childItem = buildExecuteSelectionItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      // Separators are added unconditionally. If every builder in a group returns null, the
      // separator still appears, possibly next to another one.
      menu.addSeparator();
      
      // The second group holds the four autoexecute items: repeat first, then mark, unmark and
      // unmark-all.
      childItem = buildRepeatAutoexecuteItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      childItem = buildAutoexecuteMarkItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      childItem = buildAutoexecuteUnmarkItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      childItem = buildUnmarkAllItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      menu.addSeparator();
      
      // The third group holds the two output-removal items, selection before worksheet.
      childItem = buildRemoveOutputSelectionItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      childItem = buildRemoveOutputWorksheetItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      menu.addSeparator();
      
      // Kernel items come last: restart first, then interrupt and debug. Restart alone gets no
      // accelerator.
      childItem = buildRestartKernelItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      childItem = buildInterruptKernelItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
      
      childItem = buildDebugKernelItem(menu);
      if (childItem != null) {
         menu.add(childItem);
      }
   }

   /**
    * Every builder follows this pattern. It fetches the proxy by its registered dotted name and
    * asks it for an item with the displayed label. It then attaches the command as action listener
    * and sets a mnemonic matching the letter in parentheses, plus a tooltip and accelerator where
    * this file defines them. Finally it hands the menu and item to addMenuListeners.
    */
   private JMenuItem buildEvaluateItem(JMenu menu) {
      JMenuItem item = null;
      // Every builder passes true as the second argument here, while loadCommands uses only the
      // one-argument form.
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
      if (command != null) {
         // createMenuItem may return null. The guard below then skips all further setup, and the
         // null goes back to populateMenu.
         item = command.createMenuItem("평가하다 (l)");
         if (item != null) {
            // Because the command is passed as an ActionListener, choosing the item calls the
            // command's actionPerformed.
            item.addActionListener(command);
            item.setMnemonic('l');
            item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }

   private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
      if (command != null) {
         item = command.createMenuItem("인라인 평가 및 표시 (y)");
         if (item != null) {
            item.addActionListener(command);
            item.setMnemonic('y');
            // Of the resource list "ctrl typed =, alt ENTER", only the first keystroke becomes the
            // accelerator, and the alt ENTER form is not set on the item.
            item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }

   private JMenuItem buildExecuteCodeItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
      if (command != null) {
         item = command.createMenuItem("코드 실행 (E)");
         if (item != null) {
            item.addActionListener(command);
            item.setMnemonic('E');
            // Only "ctrl E", the first of the three keystrokes in this command's resources, is set
            // as the accelerator.
            item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
      if (command != null) {
         item = command.createMenuItem("워크 시트 실행 (W)");
         if (item != null) {
            item.addActionListener(command);
            // The tooltip text equals the second slot of this command's resource array.
            item.setToolTipText("전체 워크 시트 실행");
            item.setMnemonic('W');
            item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   private JMenuItem buildExecuteSelectionItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
      if (command != null) {
         item = command.createMenuItem("선택 실행 (x)");
         if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("선택한 모든 그룹 실행");
            item.setMnemonic('x');
            item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   /**
    * No accelerator is set for repeat autoexecute, matching the null keystroke slot in its
    * resources.
    */
   private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
      if (command != null) {
         item = command.createMenuItem("반복 자동 실행 (t)");
         if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("표시된 그룹의 자동 실행 반복");
            item.setMnemonic('t');
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   /**
    * The mark, unmark and unmark-all items set tooltips and mnemonics but no accelerators, and
    * their resource arrays hold no keystrokes either.
    */
   private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
      if (command != null) {
         item = command.createMenuItem("자동 실행으로 선택 항목 설정 (S)");
         if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("자동 실행으로 선택 항목 설정");
            item.setMnemonic('S');
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
      if (command != null) {
         item = command.createMenuItem("자동 실행에서 선택 항목 지우기 (f)");
         if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("자동 실행 목록에서 선택 지우기");
            item.setMnemonic('f');
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   private JMenuItem buildUnmarkAllItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
      if (command != null) {
         item = command.createMenuItem("모두 자동 실행 지우기 (x)");
         if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("워크 시트에서 자동 실행 지우기");
            item.setMnemonic('x');
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   /**
    * No tooltip is set, since this command's resources have none.
    */
   private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
      if (command != null) {
         item = command.createMenuItem("선택 항목에서 출력 제거 (O)");
         if (item != null) {
            item.addActionListener(command);
            item.setMnemonic('O');
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
      if (command != null) {
         item = command.createMenuItem("워크 시트에서 출력 제거 (R)");
         if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("워크 시트에서 모든 출력을 제거하십시오.");
            item.setMnemonic('R');
            // "ctrl D" is parsed by KeyStroke from the same text held in this command's fourth
            // resource slot.
            item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   private JMenuItem buildRestartKernelItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
      if (command != null) {
         item = command.createMenuItem("다시 시작 커널 (K)");
         if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Maple 서버 다시 시작");
            item.setMnemonic('K');
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   private JMenuItem buildInterruptKernelItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
      if (command != null) {
         item = command.createMenuItem("인터럽트 커널 (I)");
         if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("현재 작업 중단");
            item.setMnemonic('I');
            // F6 here and F8 in the debug item are parsed by KeyStroke from the same text held in
            // each command's fourth resource slot.
            item.setAccelerator(KeyStroke.getKeyStroke("F6"));
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
   
   /**
    * The debug item is the last one built, so it ends the menu whenever its command is found.
    */
   private JMenuItem buildDebugKernelItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
      if (command != null) {
         item = command.createMenuItem("디버그 커널 (D)");
         if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("현재 작업 디버그");
            item.setMnemonic('D');
            item.setAccelerator(KeyStroke.getKeyStroke("F8"));
            command.addMenuListeners(menu, item);
         }
      }
      return item;
   }
}
