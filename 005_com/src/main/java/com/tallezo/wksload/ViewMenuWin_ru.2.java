package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the View menu with Russian labels. Each entry is a shared command looked up by its key,
 * so the label, mnemonic, accelerator and tooltip are the only things set here.
 */
public class ViewMenuWin_ru implements WmiMenuBuilder
{

    /**
     * Fills the given menu in place and also sets its own text and mnemonic. Nothing is cleared
     * first, so calling this twice on the same JMenu appends every entry a second time.
     */
    @Override
    public void buildMenu(JMenu aMenu)
    {
        this.buildMenu395(aMenu);
    }

    private void buildMenu395(JMenu aMenu)
    {
        // Swing underlines the first occurrence of the mnemonic character in the text. The
        // Cyrillic label contains no Latin V, so the "(V)" suffix is what shows the key. The
        // letter in the label and the char passed to setMnemonic must stay the same.
        aMenu.setText("Вид (V)");
        aMenu.setMnemonic('V');

        JMenuItem item;
        JMenu subMenu;

        // Each build method returns null when its command or item is unavailable, and the check
        // skips that entry. Order of the add calls is the on-screen order.
        item = buildItem3952(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3953(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // Separators are added unconditionally. If every item between two separators is skipped,
        // the separators end up next to each other.
        aMenu.addSeparator();

        item = buildItem3954(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3955(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3956(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3957(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3958(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3959(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3960(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3961(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        aMenu.addSeparator();

        item = buildItem3962(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        aMenu.addSeparator();

        // Each submenu gets a fresh JMenu and is always added, even if none of its items were
        // built, in which case it shows up empty. Reusing the variable afterwards is harmless
        // because the parent menu already holds the reference.
        subMenu = new JMenu();
        this.buildMenu396(subMenu);
        aMenu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu398(subMenu);
        aMenu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu399(subMenu);
        aMenu.add(subMenu);

        item = buildItem4017(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        subMenu = new JMenu();
        this.buildMenu400(subMenu);
        aMenu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu402(subMenu);
        aMenu.add(subMenu);

        aMenu.addSeparator();

        item = buildItem4033(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem4034(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem4035(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        aMenu.addSeparator();

        item = buildItem4036(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem4037(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

    }

    /**
     * Returns a fully configured item but does not add it; the caller does. Returns null if no
     * command exists for the key or the command yields no item. The menu is passed only so the
     * command can register its menu listeners.
     */
    private JMenuItem buildItem3952(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.NextTab";
        // A null proxy means there is no command for this key. The method then returns null and
        // the entry is left out.
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Следующая вкладка (N)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                // The command is the item's action listener, so choosing the item, by click,
                // mnemonic or accelerator, runs the command.
                item.addActionListener(command);
                
                // Add the mnemonic and accelerator
                char acceleratorText = 'N';
                // Despite the variable name, this char is the mnemonic, which works only while the
                // menu is open. The accelerator on the next line works without opening the menu.
                item.setMnemonic(acceleratorText);
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and a null
                // accelerator just leaves the item without one. Keep this string in KeyStroke
                // syntax, modifiers in lower case before the key name.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3953(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.PreviousTab";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Предыдущая вкладка (V)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the mnemonic and accelerator
                char acceleratorText = 'V';
                // This is the same letter as the View menu's own mnemonic. Mnemonics are matched
                // only among the items of the menu that is open, so the two do not clash.
                item.setMnemonic(acceleratorText);
                // Shift added to the next-tab accelerator gives the reverse direction, pairing
                // with Ctrl+Tab above.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * This item has no parenthesized letter in its label, so no mnemonic is set. Adding one would
     * mean changing both the label and a setMnemonic call.
     */
    private JMenuItem buildItem3954(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.ContextPanel";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Контекстное меню";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3955(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.ToolBar";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Панель инструментов (T)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Переключить отображение главной панели инструментов";
                // The tooltip is set only after the item is known to be non-null. A null item
                // would throw here.
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'T';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3956(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.ContextBar";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Контекстное меню (C)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Переключить отображение контекстного меню";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'C';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3957(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.StatusBar";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Строка состояния (S)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Переключить отображение строки состояния";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'S';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3958(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Markers";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Маркеры (M)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Переключить отображение маркеров";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'M';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Like the other items without a letter in the label, this one gets a tooltip but no mnemonic.
     */
    private JMenuItem buildItem3959(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.HighlightTaskElements";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Элементы задания";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the tooltip
                String tooltip = "Включить выделение для различных элементов задания.";
                item.setToolTipText(tooltip);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3960(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.ToggleAtomicVariables";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Атомарные переменные (L)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the tooltip
                String tooltip = "Переключить форматирование атомарных переменных";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'L';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3961(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Assignment";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Задание (A)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the tooltip
                String tooltip = "Смотреть документ в режиме задания";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'A';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3962(JMenu aMenu)
    {
        JMenuItem item = null;

        // Retrieve the command
        String commandKey = "View.Slides";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Слайдшоу (D)";
            item = command.createMenuItem(itemText);

            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Смотреть в режиме слайдшоу";
                item.setToolTipText(tooltip);

                char acceleratorText = 'D';
                item.setMnemonic(acceleratorText);
                // F11 with no modifiers is this item's accelerator. Any other item given F11 would
                // compete for the same key.
                item.setAccelerator(KeyStroke.getKeyStroke("F11"));

                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Palettes submenu. The first entry is the nested show-palette submenu, followed by
     * two item groups split by separators.
     */
    private void buildMenu396(JMenu aMenu)
    {
        aMenu.setText("Палитры (P)");
        // The nested show-palette menu also uses 'P'. That works because it sits one level down
        // and is only searched once this menu is open.
        aMenu.setMnemonic('P');

        JMenuItem item;
        JMenu subMenu;

        subMenu = new JMenu();
        this.buildMenu397(subMenu);
        aMenu.add(subMenu);

        item = buildItem3996(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3997(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        aMenu.addSeparator();

        item = buildItem3998(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3999(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        aMenu.addSeparator();

        item = buildItem4000(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem4001(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

    }

    /**
     * Builds the show-palette submenu. Separators split its entries into three groups, and each
     * entry is skipped when its command is missing, as in the top-level menu.
     */
    private void buildMenu397(JMenu aMenu)
    {
        aMenu.setText("Показать палитру (P)");
        aMenu.setMnemonic('P');

        JMenuItem item;
        JMenu subMenu;

        item = buildItem3963(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3964(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3965(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3966(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3967(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3968(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3969(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3970(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3971(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3972(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3973(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3974(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3975(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3976(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        aMenu.addSeparator();

        item = buildItem3977(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3978(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3979(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3980(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3981(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3982(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3983(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3984(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        aMenu.addSeparator();

        item = buildItem3985(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3986(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3987(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3988(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3989(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3990(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3991(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3992(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3993(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3994(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3995(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

    }

    private JMenuItem buildItem3963(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Palettes.ShowPalette.Favorites";
        // Palette keys extend the View.Palettes.ShowPalette prefix. These items set no mnemonic or
        // tooltip, only the label and the command wiring.
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Избранное";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3964(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Palettes.ShowPalette.VariableManager";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Переменные";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildItem3965(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Palettes.ShowPalette.ENBVariableManager";
        // This key differs from the previous one only by its prefix segment, so each maps to its
        // own command and item.
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Выражения-переменные";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

}
