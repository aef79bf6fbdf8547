/*
 * Builds the Brazilian Portuguese Evaluate menu for the Mac layout from a table of command
 * proxies. loadCommands clears the auto-register flag, then creates one WmiCommandProxy per
 * evaluate action. Each proxy is given a handler class name, a command name and a 13-slot array of
 * localized resources, and is registered explicitly; two resource overrides follow before the flag
 * is set again. buildMenu then titles the menu and calls one builder per entry in a fixed order
 * with separators between groups. Each builder fetches a proxy by the same command name string, so
 * the names in both halves must match exactly.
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

public class EvaluateMenuMac_pt_BR implements WmiMenuBuilder
{

  @Override
  public boolean loadCommands()
  {
    WmiWorksheet.progress ("loadCommands in EvaluateMenuMac_pt_BR.java");
    
    WmiCommand retval = null;
    HashMap<String, WmiCommand> commandTable = new HashMap<String, WmiCommand>();
    // With the flag off, each proxy below is registered only through the registerCommand call that
    // follows it, after its resources have been set.
    WmiCommand.setAutoRegister(false);
    // Proxy arguments, in order: a handler class name as a string, the command name that the
    // buildItem methods later pass to getCommandProxy, the group "Worksheet", several flags and
    // counters, a resources path, null, and a trailing boolean.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    // Comparing slots with the menu builders shows the layout. Slot one is the menu label and slot
    // two the tooltip. Slot four holds comma-separated keystroke strings: here "meta typed =, alt
    // ENTER", of which buildItem14023 installs only "meta typed =" as the accelerator.
    retval.setResources(new String[] {"A\u00e7\u00e3o de Execute", "Executar todos os grupos selecionados", "execute", "meta typed =, alt ENTER", null, "Executar Sele\u00e7\u00e3o", null, "NONE", null, "default", null, null, null});
    // Registration happens after setResources, so the command is stored with its labels already
    // attached.
    WmiCommand.registerCommand(retval);
    // buildItem14022 reuses slot one and slot two as its label and tooltip, and "meta shift ENTER"
    // as its accelerator.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {"Executar Folha de Trabalho", "Executar todo o conte\u00fado da folha de trabalho", "execute_worksheet", "meta shift ENTER", null, "Executar Folha de Trabalho", null, "", null, "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // Only this entry sets the last slot to "FALSE" while leaving the tooltip and keystroke slots
    // null. Its menu item therefore gets neither a tooltip nor an accelerator.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {"Remover a Sa\u00edda da Sele\u00e7\u00e3o", null, null, null, null, "Remover Execu\u00e7\u00e3o", null, "WRITE", null, "default", null, null, "FALSE"});
    WmiCommand.registerCommand(retval);
    // Slot four holds the single keystroke "meta D", which buildItem14029 uses unchanged as its
    // accelerator.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {"Remover a Execu\u00e7\u00e3o para a Folha de Trabalho", "Remover todas as execu\u00e7\u00f5es da folha de trabalho.", null, "meta D", null, "Remover Execu\u00e7\u00e3o", null, "WRITE", null, "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // Label and tooltip slots carry the same text, and buildItem14025 repeats that text for both.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {"Configurar sele\u00e7\u00e3o para auto execu\u00e7\u00e3o", "Configurar sele\u00e7\u00e3o para auto execu\u00e7\u00e3o", null, null, null, "Configurar Auto-execu\u00e7\u00e3o", null, "WRITE", null, "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // Same layout as the entry above, with slot six holding a shorter label than slot one.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {"Limpar a sele\u00e7\u00e3o da lista de auto execu\u00e7\u00e3o", "Limpar a sele\u00e7\u00e3o da lista de auto execu\u00e7\u00e3o", null, null, null, "Limpar Auto execu\u00e7\u00e3o", null, "WRITE", null, "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // Slot six is null here, unlike the two neighbouring autoexecute entries.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {"Limpar Toda a Execu\u00e7\u00e3o", "Limpar todas as sele\u00e7\u00f5es para auto-execu\u00e7\u00e3o na folha de trabalho", null, null, null, null, null, "WRITE", null, "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // The keystroke slot lists "F6, meta PERIOD". The menu item in buildItem14031 installs only
    // F6, so any handling of the second keystroke depends on how the command itself reads this
    // slot.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    // Here, and in the debug and restart entries, slot seven carries a status-style message and
    // slot twelve a short verb.
    retval.setResources(new String[] {"Interrompendo kernel...", "Interromper a opera\u00e7\u00e3o atual", "stop", "F6, meta PERIOD", null, null, "Interrompendo kernel...", null, null, "default", null, "Interromper", "FALSE"});
    WmiCommand.registerCommand(retval);
    // As with interrupt, two keystrokes are listed ("F8, meta G") and buildItem14032 installs only
    // the first.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {"Depurando o Kernel", "Depurar a opera\u00e7\u00e3o atual", "debug", "F8, meta G", null, null, "Interrompendo kernel para depura\u00e7\u00e3o...", null, null, "default", null, "Depurar", "FALSE"});
    WmiCommand.registerCommand(retval);
    // No keystroke slot is set, so the restart menu item has no accelerator.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {"Reiniciando o Kernel", "Reiniciar o servidor Maple", "restart", null, null, null, "Reiniciando servidor Maple...", null, null, "default", null, "Reiniciar", null});
    WmiCommand.registerCommand(retval);
    // All label, tooltip and keystroke slots are null. No buildItem method here looks up this
    // command name, so it is registered but gets no item in this menu.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // The label carries a "(~T)" suffix, while buildItem14024 passes "Repetir Auto-executar " to
    // createMenuItem. The suffix-free text is what the item shows.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
    retval.setResources(new String[] {"Repetir Auto-executar (~T)", "Repetir a auto execu\u00e7\u00e3o dos grupos selecionados", null, null, null, null, null, "READ", null, "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // This and the next two entries end with false instead of true as their last constructor
    // argument. The label "Avaliar (~L)" maps to the item text "Avaliar " in buildItem14019.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
    retval.setResources(new String[] {"Avaliar (~L)", null, null, "typed ENTER", null, "Sa\u00edda", null, "WRITE", "TRUE", "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // This is the only proxy with a non-zero value (0x40) in the argument after the counter; every
    // other proxy passes 0 there.
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 0x40, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
    retval.setResources(new String[] {"Avaliar e Exibir na Sequ\u00eancia (~Y)", null, null, "meta typed =, alt ENTER", null, "Sa\u00edda", null, "WRITE", "TRUE", "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // The keystroke slot lists three strings, and buildItem14021 installs only the first, "meta
    // E".
    retval = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
    retval.setResources(new String[] {"Executar C\u00f3digo", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
    WmiCommand.registerCommand(retval);
    // Override resources of an existing command; commands found only as registered proxies are not re-registered
    retval = commandTable.get("Evaluate.ExecuteCode");
    // shouldSave stays true only when the command came from commandTable. A proxy taken from
    // WmiCommand is updated in place without a second registerCommand call.
    boolean shouldSave = true;
    if(retval == null) {
      retval = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
      shouldSave = false;
    }
    if(retval != null) {
      // The array applied here is identical, slot by slot, to the one set when this command was
      // created.
      retval.setResources(new String[] {"Executar C\u00f3digo", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
      if(shouldSave) {
        WmiCommand.registerCommand(retval);
      }
    }
    retval = commandTable.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
    shouldSave = true;
    if(retval == null) {
      retval = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
      shouldSave = false;
    }
    if(retval != null) {
      // Every slot is null except slot ten, which stays "default", so any labels or keystrokes
      // already held by a matching command would be cleared.
      retval.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
      if(shouldSave) {
        WmiCommand.registerCommand(retval);
      }
    }
    // This restores the flag cleared at the start. There is no finally block, so an exception in
    // any step above returns before this line and leaves the flag off.
    WmiCommand.setAutoRegister(true);
    // The method returns true on every path that completes.
    return true;
  }

  @Override
  public void buildMenu(JMenu container)
  {
    // The whole menu is filled by a single helper, which first sets the menu title.
    buildMenu1934(container);
  }

  /**
   * Items are added in four groups separated by separators: evaluate/execute, autoexecute, remove
   * output, and kernel control. A builder that returns null simply has its item skipped.
   * Separators are added unconditionally, so if every item in a group is missing, two separators
   * end up adjacent.
   */
  private void buildMenu1934(JMenu container)
  {
    // The title is set directly here rather than taken from a command resource.
    container.setText("Avaliar");
    JMenuItem currentItem = null;
    // Each builder receives the menu as well, because addMenuListeners needs both the container
    // and the item.
    currentItem = buildItem14019(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14020(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14021(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14022(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14023(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    container.addSeparator();
    currentItem = buildItem14024(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14025(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14026(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14027(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    container.addSeparator();
    currentItem = buildItem14028(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14029(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    container.addSeparator();
    currentItem = buildItem14030(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14031(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
    currentItem = buildItem14032(container);
    if(currentItem != null) {
      container.add(currentItem);
    }
  }

  /**
   * Every buildItem method follows the same steps. It looks up the proxy by name and returns null
   * if none is found. Otherwise it creates the item with a literal label, adds the command itself
   * as the ActionListener, optionally sets a tooltip and accelerator, and finally attaches the
   * command's menu listeners. A null from createMenuItem also yields null.
   */
  private JMenuItem buildItem14019(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
    if(itemCommand != null) {
      // The label drops the "(~L)" suffix that is present in slot one of the registered resources.
      retval = itemCommand.createMenuItem("Avaliar ");
      if(retval != null) {
        // The command object receives the item's action events directly; no separate listener
        // class is used.
        retval.addActionListener(itemCommand);
        // "typed ENTER" matches the single keystroke held in this command's resource slot.
        retval.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14020(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
    if(itemCommand != null) {
      // The label omits the "(~Y)" suffix present in the registered resources.
      retval = itemCommand.createMenuItem("Avaliar e Exibir na Sequ\u00eancia ");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        // Only the first of the two keystrokes registered for this command is installed on the
        // item.
        retval.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14021(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
    if(itemCommand != null) {
      // This command name is also the one updated by the override block in loadCommands, which
      // runs before any menu is built.
      retval = itemCommand.createMenuItem("Executar C\u00f3digo");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        retval.setAccelerator(KeyStroke.getKeyStroke("meta E"));
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14022(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
    if(itemCommand != null) {
      retval = itemCommand.createMenuItem("Executar Folha de Trabalho");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        // The tooltip text duplicates slot two of the registered resources and is set directly on
        // the item rather than read back from the command.
        retval.setToolTipText("Executar todo o conte\u00fado da folha de trabalho");
        retval.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14023(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
    if(itemCommand != null) {
      // This item appears last in its group, even though its command was the first one registered
      // in loadCommands.
      retval = itemCommand.createMenuItem("A\u00e7\u00e3o de Execute");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        retval.setToolTipText("Executar todos os grupos selecionados");
        // This is the first keystroke from "meta typed =, alt ENTER" in the registered resources.
        retval.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14024(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
    if(itemCommand != null) {
      // No accelerator is set, matching the null keystroke slot registered for this command.
      retval = itemCommand.createMenuItem("Repetir Auto-executar ");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        retval.setToolTipText("Repetir a auto execu\u00e7\u00e3o dos grupos selecionados");
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14025(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
    if(itemCommand != null) {
      // Label and tooltip are the same string, as they are in the registered resources.
      retval = itemCommand.createMenuItem("Configurar sele\u00e7\u00e3o para auto execu\u00e7\u00e3o");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        retval.setToolTipText("Configurar sele\u00e7\u00e3o para auto execu\u00e7\u00e3o");
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14026(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
    if(itemCommand != null) {
      // Label and tooltip repeat the same string, and no accelerator is set.
      retval = itemCommand.createMenuItem("Limpar a sele\u00e7\u00e3o da lista de auto execu\u00e7\u00e3o");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        retval.setToolTipText("Limpar a sele\u00e7\u00e3o da lista de auto execu\u00e7\u00e3o");
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14027(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
    if(itemCommand != null) {
      // The tooltip is longer than the label and matches slot two of the registered resources.
      retval = itemCommand.createMenuItem("Limpar Toda a Execu\u00e7\u00e3o");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        retval.setToolTipText("Limpar todas as sele\u00e7\u00f5es para auto-execu\u00e7\u00e3o na folha de trabalho");
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14028(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
    if(itemCommand != null) {
      // Neither a tooltip nor an accelerator is set, matching the null slots registered for this
      // command.
      retval = itemCommand.createMenuItem("Remover a Sa\u00edda da Sele\u00e7\u00e3o");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14029(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
    if(itemCommand != null) {
      retval = itemCommand.createMenuItem("Remover a Execu\u00e7\u00e3o para a Folha de Trabalho");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        retval.setToolTipText("Remover todas as execu\u00e7\u00f5es da folha de trabalho.");
        // "meta D" is taken unchanged from the single keystroke registered for this command.
        retval.setAccelerator(KeyStroke.getKeyStroke("meta D"));
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14030(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
    if(itemCommand != null) {
      // The label is the same progressive-form text as slot one in the registered resources.
      retval = itemCommand.createMenuItem("Reiniciando o Kernel");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        // The tooltip comes from slot two of the restart command's resources.
        retval.setToolTipText("Reiniciar o servidor Maple");
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14031(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
    if(itemCommand != null) {
      // The label reuses the text that slot one and slot seven share in the registered resources.
      retval = itemCommand.createMenuItem("Interrompendo kernel...");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        retval.setToolTipText("Interromper a opera\u00e7\u00e3o atual");
        // Only F6 is installed, from the "F6, meta PERIOD" pair in the resources.
        retval.setAccelerator(KeyStroke.getKeyStroke("F6"));
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

  private JMenuItem buildItem14032(JMenu container)
  {
    JMenuItem retval = null;
    WmiCommand itemCommand = null;
    itemCommand = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
    if(itemCommand != null) {
      retval = itemCommand.createMenuItem("Depurando o Kernel");
      if(retval != null) {
        retval.addActionListener(itemCommand);
        retval.setToolTipText("Depurar a opera\u00e7\u00e3o atual");
        // Only F8 is installed, from the "F8, meta G" pair in the resources.
        retval.setAccelerator(KeyStroke.getKeyStroke("F8"));
        itemCommand.addMenuListeners(container, retval);
      }
    }
    return retval;
  }

}
