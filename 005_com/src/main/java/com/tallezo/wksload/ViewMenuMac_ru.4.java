package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Menu builders for the dock, section and content-display items of the
 * View menu, each built from a named command and attached to its parent menu.
 */
public class ViewMenuMac_ru implements WmiMenuBuilder
{
    
    /**
     * Builds one item from a named command. It returns null when the proxy lookup or the item
     * creation yields nothing, so callers must check for null before adding the item, as both
     * buildMenu methods do.
     */
    private JMenuItem buildItem4950(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", 
                                                          true);

        // With no proxy, nothing is created or registered, and null is returned to the caller.
        if (command != null)
        {
            // The label is passed exactly as written, trailing space included.
            menuItem = command.createMenuItem("Развернуть Dock ");
            
            // The action listener, tool tip and menu listeners are attached only to an item that
            // was actually created.
            if (menuItem != null)
            {
                // The command object is itself the action listener, so choosing the item runs the
                // command looked up above.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Развернуть панель Dock");
                
                // The parent passed in here is the same menu the caller adds this item to once it
                // returns.
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Same pattern as buildItem4950 for the collapse command. It returns null if the command or
     * the item is unavailable.
     */
    private JMenuItem buildItem4951(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Свернуть Dock ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Свернуть панель Dock");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Fills the section submenu in a fixed order. Each builder may return null and a null item is
     * skipped, so the submenu holds only the entries whose command proxy and menu item both exist.
     * If none do, the menu keeps its new text and has no items.
     */
    private void buildMenu486(JMenu baseMenu)
    {
        // Replaces whatever text the menu had before it is filled.
        baseMenu.setText("Секции ");
        
        JMenuItem menuItem = null;
        JMenu menu = null;
        
        // The same menu is handed to the builder for listener registration and then receives the
        // item, so both refer to one menu.
        menuItem = buildItem4952(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4953(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4954(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4955(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4956(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4957(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4958(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
    }
     
    
    /**
     * Every section item follows the same pattern. It is null when unavailable, and otherwise
     * wired to its command with a tool tip and the parent's menu listeners.
     */
    private JMenuItem buildItem4952(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Развернуть все секции ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Открытие всех секций в документе");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4953(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Свернуть все секции ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Свернуть все секции в документе");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4954(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Автооткрытие секций ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Включить или выключить автооткрытие секций");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4955(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.DrawButton", 
                                                          true);

        if (command != null)
        {
            // Unlike most labels here, this one has no trailing space. It is passed unchanged.
            menuItem = command.createMenuItem("Скрыть стрелку и оставить раскрытой");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Снять галочку, чтобы показать стрелки и границы  и разрешить открытие/закрытие");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4956(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Скрыть все стрелки и оставить открытыми ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Скрыть все стрелки и границы и оставить открытыми");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4957(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Показать все стрелки секций ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Показать все стрелки и границы и разрешить открытие/закрытие");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4958(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowSectionRanges", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Показать границы секции ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение границ секций");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Fills the content-display submenu with five items, a separator, then three more items. An
     * entry whose builder returns null is left out and leaves no gap, so the remaining items close
     * up around it.
     */
    private void buildMenu487(JMenu baseMenu)
    {
        // Replaces whatever text the menu had before it is filled.
        baseMenu.setText("Показать/скрыть содержимое ");
        
        JMenuItem menuItem = null;
        JMenu menu = null;
        
        // The first item of the submenu. If it and the next four all return null, the separator
        // becomes the first entry.
        menuItem = buildItem4959(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4960(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4961(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4962(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4963(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        // This separator is added unconditionally, so if every item above it, or every item below
        // it, comes back null, the separator sits at the top or bottom edge of the menu.
        baseMenu.addSeparator();
     
        // The first item after the separator. If it and the two that follow all return null,
        // nothing follows the separator.
        menuItem = buildItem4964(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4965(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4966(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
    }
     
    
    /**
     * Every content-display item follows the same pattern. It is null when unavailable, and
     * otherwise wired to its command with a tool tip and the parent's menu listeners.
     */
    private JMenuItem buildItem4959(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Captions", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Подписи ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение подписей");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4960(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Spreadsheets", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Электронные таблицы ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение электронных таблиц");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4961(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Input", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Ввод ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение ввода");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4962(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Output", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Вывод ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение вывода");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4963(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Graphics", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Графика ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение графики");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4964(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.GroupBoundaries", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Границы выполняемой группы ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение границ выполняемой группы");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4965(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.TableBorders", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Скрытые границы таблиц ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение скрытых границ таблиц");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    private JMenuItem buildItem4966(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.AnnotationMarkers", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Маркеры аннотаций ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение маркеров аннотаций");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
}
