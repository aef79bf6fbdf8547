package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Plot menus (Brazilian Portuguese). Each menu item is backed by a
 * WmiCommand proxy looked up by name; an item is only added to its menu when
 * the proxy exists and creates the item.
 */
public class PlotMenuWin_pt_BR implements WmiMenuBuilder
{
    /**
     * Builds the "Configurar..." item for the transparency command. It returns null when no proxy
     * is registered under the name or when the proxy creates no item, so every caller must check
     * for null before adding the result to a menu.
     */
    private JMenuItem buildItem18332(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);

        if (command != null)
        {
            // The command itself creates the item from this label. The tooltip and listeners are
            // attached only after creation succeeds, so a null result never carries partial
            // wiring.
            menuItem = command.createMenuItem("Configurar...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar Transparência");
                // Registers the item with the command against the parent menu. The menu passed in
                // is the one the caller adds the item to.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the glossiness menu with five fixed levels from 0.0 to 1.0, then a separator, then the
     * open "Configurar..." entry. The order of these calls is the order the user sees, and an item
     * whose builder returns null is left out.
     */
    private void buildMenu2453(JMenu menu)
    {
        JMenuItem menuItem = null;

        // The letter in parentheses repeats the mnemonic, so change the two together or the label
        // will name a key that does not open the menu.
        menu.setText("Brilho (I)");
        menu.setMnemonic('I');

        menuItem = buildItem18333(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18334(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18335(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18336(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18337(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The separator is added whether or not the items around it were created. If every
        // glossiness proxy is absent, the menu still shows it.
        menu.addSeparator();

        menuItem = buildItem18338(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * The fixed-level glossiness builders share one pattern. The command name ends in the level
     * times 100, so GLOSSINESS25 is level 0.25. Its label "0,25." uses a decimal comma, while its
     * tooltip writes the same level with a point as "=0.25".
     */
    private JMenuItem buildItem18333(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("0,0.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =0.0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18334(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("0,25.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =0.25");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18335(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

        if (command != null)
        {
            // GLOSSINESS50 is level 0.5, shown as "0,5." with a single decimal digit.
            menuItem = command.createMenuItem("0,5.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =0.5");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18336(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("0,75.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =0.75");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18337(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

        if (command != null)
        {
            // GLOSSINESS100 is the top level, 1.0, shown as "1,0.".
            menuItem = command.createMenuItem("1,0.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =1.0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This open entry uses the same label as the transparency entry. Only its tooltip and command
     * name tell the two apart.
     */
    private JMenuItem buildItem18338(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Configurar...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the orientation menu with four reset entries (all settings, rotation, translation,
     * size), then the X, Y and Z axis entries, a separator, and the projection entry. None of
     * these items sets a tooltip or its own mnemonic.
     */
    private void buildMenu2454(JMenu menu)
    {
        JMenuItem menuItem = null;

        menu.setText("Orientação (O)");
        menu.setMnemonic('O');

        menuItem = buildItem18339(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18340(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18341(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18342(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18343(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18344(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18345(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem18346(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Follows the same null contract as the other builders: the result is null when the proxy is
     * missing or creates no item.
     */
    private JMenuItem buildItem18339(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Padrão");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18340(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Rotação padrão");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18341(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Translação padrão");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18342(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Tamanho padrão");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18343(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Eixo X");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18344(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Eixo Y");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18345(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Eixo Z");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18346(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Projeção");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the lighting menu with six entries and no separator: none, four numbered lights, then
     * the user entry. When a proxy is absent its item is dropped and the remaining items close up
     * in the same order.
     */
    private void buildMenu2455(JMenu menu)
    {
        JMenuItem menuItem = null;

        menu.setText("Iluminação (H)");
        menu.setMnemonic('H');

        menuItem = buildItem18347(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18348(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18349(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18350(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18351(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18352(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the "Nenhum" lighting entry. Its label matches the "no axes" style label in the axes
     * menu except for the "(O)" suffix, so only the command name separates them.
     */
    private JMenuItem buildItem18347(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Nenhum");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18348(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Luz1");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18349(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Luz2");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18350(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Luz3");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18351(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Luz4");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18352(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Usuário");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the axes menu in groups divided by separators: four axis styles; the view reset;
     * properties; four second-axis entries; a submenu; and two trailing items. Each separator is
     * added whether or not its neighbours were created.
     */
    private void buildMenu2456(JMenu menu)
    {
        JMenuItem menuItem = null;

        menu.setText("Eixos (A)");
        menu.setMnemonic('A');

        menuItem = buildItem18353(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18354(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18355(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18356(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem18357(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem18358(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem18359(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18360(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18361(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18362(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // The submenu is created here and never null, so it is added without the check the items
        // get. It is filled before it is attached.
        JMenu axesSubMenu = new JMenu();
        buildMenu2457(axesSubMenu);
        menu.add(axesSubMenu);

        // Unlike the other groups, this separator sits directly above the first trailing item with
        // no blank line, but it behaves the same way.
        menu.addSeparator();
        menuItem = buildItem18375(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18376(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * The axis-style items are the only ones in this class that set their own mnemonic. The same
     * letter is written in the label's parentheses, so keep the two in step.
     */
    private JMenuItem buildItem18353(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Normal  (N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Estilo de eixo normal");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18354(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Em caixa (B)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Estilo de eixo em caixa");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18355(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Emoldurado (F)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Estilo de eixo em moldura");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18356(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (command != null)
        {
            // The Normal item in this menu already uses 'N', so this item uses 'O', which its
            // label also shows.
            menuItem = command.createMenuItem("Nenhum (O)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Nenhum estilo de eixo");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Resets the view. The tooltip repeats the label word for word.
     */
    private JMenuItem buildItem18357(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Reiniciar visualizar");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Reiniciar visualizar");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The properties item is the only entry outside the style group that sets a mnemonic. 'P' is
     * not used by any other item in this menu.
     */
    private JMenuItem buildItem18358(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Propriedades... (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alterar propriedades dos eixos");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The second-axis group has four entries: create, remove, move to the first axis (VIEW0), and
     * move to the second axis (VIEW1). Each entry is looked up on its own, so a missing proxy
     * removes only that one item.
     */
    private JMenuItem buildItem18359(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Criar o segundo eixo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Criar o segundo eixo");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18360(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Remover o segundo eixo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover o segundo eixo");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18361(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Mover para o primeiro eixo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Mover para o primeiro eixo");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * VIEW1 is the last item before the separator and the submenu. Moving or removing it changes
     * which entry sits directly above that separator.
     */
    private JMenuItem buildItem18362(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Mover para o segundo eixo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Mover para o segundo eixo");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
