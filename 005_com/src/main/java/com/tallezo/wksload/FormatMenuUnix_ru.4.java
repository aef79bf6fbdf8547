package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Menu-building methods for the plot formatting menus: the point symbol, line style,
 * grid style and colour submenus.
 */
public class FormatMenuUnix_ru implements WmiMenuBuilder
{

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Symbol Menu
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    private JMenuItem buildItem7473(JMenu parentMenu)
    {
        /* Command text: Plot.Symbol.POINT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        // A null proxy means no command is registered under this name. The method then returns
        // null and the caller leaves the entry out of the menu, so a misspelt key hides the item
        // rather than failing.
        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        // Every item builder in this class follows this same pattern: look up the proxy, create
        // the item, wire it, and return null on any failure.
        if(command != null)
        {
            // The label ends with the mnemonic letter in parentheses. The rest of the label is all
            // non-Latin escapes, so that bracketed letter is the first match Swing finds for the
            // mnemonic and the one it underlines.
            retVal = command.createMenuItem("\u0422\u043e\u0447\u043a\u0430 (P)");
            // createMenuItem may also yield null. The listeners are attached only to a real item,
            // and the null still flows back to the caller.
            if(retVal != null )
            {
                // The command itself is the action listener. Selecting the item dispatches
                // straight to the command looked up by this name.
                retVal.addActionListener(command);
                // This must be the same letter as the one in the label's parentheses, or the
                // underline falls on no visible character. setMnemonic(char) maps a lowercase
                // letter to its key code, so the case does not matter.
                retVal.setMnemonic('P');
                // The parent menu is passed in only so the command can hook this pair of menu and
                // item. That is why every item builder takes the menu it will be added to.
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        // This is null if either the proxy lookup or the item creation failed.
        return retVal;
    }

    /**
     * The mnemonic is 'F', not 'D', and it matches the "(F)" in the label.
     */
    private JMenuItem buildItem7474(JMenu parentMenu)
    {
        /* Command text: Plot.Symbol.DEFAULT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e (F)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('F');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * This item follows the same pattern as the other items. Its label's trailing "(S)" and its
     * mnemonic must stay in step.
     */
    private JMenuItem buildItem7475(JMenu parentMenu)
    {
        /* Command text: Plot.Symbol.SYMBOLSIZE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0420\u0430\u0437\u043c\u0435\u0440 \u0441\u0438\u043c\u0432\u043e\u043b\u0430... (S)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('S');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * This fills the menu the caller supplies, setting its own text and mnemonic first. add()
     * appends, so calling it twice on one menu duplicates every entry.
     */
    private void buildMenu890(JMenu parentMenu)
    {
        // 'L' here is the mnemonic of the submenu itself. The _LONGDASH item also uses 'L', but
        // inside this submenu, which is a separate level.
        parentMenu.setText("\u041b\u0438\u043d\u0438\u044f (L)");
        parentMenu.setMnemonic('L');

        JMenuItem item = null;
        JMenu menu = null;

        // item: Plot.Linestyle.SOLID
        item = buildItem7476(parentMenu);
        // Items are appended in the order they are built, so the call order below is the display
        // order. A null item leaves no gap.
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle.DOT
        item = buildItem7477(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle.DASH
        item = buildItem7478(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle.DASHDOT
        item = buildItem7479(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle._LONGDASH
        item = buildItem7480(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle._SPACEDASH
        item = buildItem7481(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle._SPACEDOT
        item = buildItem7482(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // This separator is added whatever happened above. If every line-style item was null, the
        // menu starts with a separator.
        parentMenu.addSeparator();

        // item: Plot.Linestyle.DEFAULT
        item = buildItem7483(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // DEFAULT sits between two separators, so it is always shown on its own between the styles
        // and the thickness item.
        parentMenu.addSeparator();

        // item: Plot.Linestyle.THICKNESS
        item = buildItem7484(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

    }

    /**
     * Each line-style builder below repeats the same steps and differs only in the command key,
     * label and mnemonic.
     */
    private JMenuItem buildItem7476(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.SOLID */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0421\u043f\u043b\u043e\u0448\u043d\u043e\u0439 (S)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('S');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7477(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.DOT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0422\u043e\u0447\u0435\u0447\u043d\u044b\u0439 (O)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('O');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7478(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.DASH */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0428\u0442\u0440\u0438\u0445\u043e\u0432\u043e\u0439 (A)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('A');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7479(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.DASHDOT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0428\u0442\u0440\u0438\u0445-\u043f\u0443\u043d\u043a\u0442\u0438\u0440\u043d\u044b\u0439 (H)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('H');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7480(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle._LONGDASH */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if(command != null)
        {
            // The 'L' mnemonic is also the parent menu's letter. The two do not clash because they
            // apply at different menu levels.
            retVal = command.createMenuItem("\u0414\u043b\u0438\u043d\u043d\u044b\u0439 \u0448\u0442\u0440\u0438\u0445 (L)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('L');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7481(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle._SPACEDASH */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0428\u0438\u0440\u043e\u043a\u0438\u0439 \u0448\u0442\u0440\u0438\u0445\u043e\u0432\u043e\u0439 (C)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('C');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7482(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle._SPACEDOT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0428\u0438\u0440\u043e\u043a\u0438\u0439 \u0442\u043e\u0447\u0435\u0447\u043d\u044b\u0439 (T)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('T');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7483(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.DEFAULT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e (D)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('D');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7484(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.THICKNESS */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0422\u043e\u043b\u0449\u0438\u043d\u0430 \u043b\u0438\u043d\u0438\u0438... (W)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('W');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * This grid-style menu has only two entries and no separator. If both commands are missing,
     * the menu is left empty but still titled.
     */
    private void buildMenu891(JMenu parentMenu)
    {
        parentMenu.setText("\u0421\u0442\u0438\u043b\u044c \u0440\u0435\u0448\u0435\u0442\u043a\u0438 (G)");
        parentMenu.setMnemonic('G');

        JMenuItem item = null;
        JMenu menu = null;

        // item: Plot.Gridstyle.RECTANGULAR
        item = buildItem7485(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Gridstyle.TRIANGULAR
        item = buildItem7486(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

    }

    private JMenuItem buildItem7485(JMenu parentMenu)
    {
        /* Command text: Plot.Gridstyle.RECTANGULAR */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u043d\u0430\u044f (R)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('R');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7486(JMenu parentMenu)
    {
        /* Command text: Plot.Gridstyle.TRIANGULAR */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0422\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0430\u044f (T)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('T');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * The shading and mode entries come first, then a separator, then the fixed colours. Moving an
     * item across the separator changes its group in the display.
     */
    private void buildMenu892(JMenu parentMenu)
    {
        parentMenu.setText("\u0426\u0432\u0435\u0442 (C)");
        parentMenu.setMnemonic('C');

        JMenuItem item = null;
        JMenu menu = null;

        // item: Plot.Color.XYSHADING
        item = buildItem7487(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.XYZSHADING
        item = buildItem7488(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.ZSHADING
        item = buildItem7489(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.ZHUE
        item = buildItem7490(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.ZGREYSCALE
        item = buildItem7491(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.DEFAULT
        item = buildItem7492(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NONE
        item = buildItem7493(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // This separator is unconditional, like the others in this class. It appears even if every
        // shading entry above was skipped.
        parentMenu.addSeparator();

        // item: Plot.Color.BLUE
        item = buildItem7494(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.BLACK
        item = buildItem7495(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.CYAN
        item = buildItem7496(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.GOLD
        item = buildItem7497(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.GRAY
        item = buildItem7498(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.GREEN
        item = buildItem7499(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.ORANGE
        item = buildItem7500(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.RED
        item = buildItem7501(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.YELLOW
        item = buildItem7502(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_AZURE
        item = buildItem7503(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_BLUEGREEN
        item = buildItem7504(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_BURGUNDY
        item = buildItem7505(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_LEAFGREEN
        item = buildItem7506(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_NAVY
        item = buildItem7507(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // This is appended last, after the NIAGARA entries and with no separator before it. A null
        // result adds nothing.
        item = buildItem7508(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

    }

    private JMenuItem buildItem7487(JMenu parentMenu)
    {
        /* Command text: Plot.Color.XYSHADING */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if(command != null)
        {
            // The plain "XY" label still contains 'X', so the mnemonic set below underlines its
            // first character.
            retVal = command.createMenuItem("XY");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('X');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7488(JMenu parentMenu)
    {
        /* Command text: Plot.Color.XYZSHADING */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if(command != null)
        {
            // No mnemonic is set for this item or the three that follow. Their labels carry no
            // bracketed letter, so they are reached only by arrow keys or the mouse.
            retVal = command.createMenuItem("XYZ");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7489(JMenu parentMenu)
    {
        /* Command text: Plot.Color.ZSHADING */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if(command != null)
        {
            // The single-letter label has no mnemonic set. Any keyboard letter assigned here would
            // have to be the 'Z' itself.
            retVal = command.createMenuItem("Z");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7490(JMenu parentMenu)
    {
        /* Command text: Plot.Color.ZHUE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if(command != null)
        {
            retVal = command.createMenuItem("Z (Hue)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7491(JMenu parentMenu)
    {
        /* Command text: Plot.Color.ZGREYSCALE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if(command != null)
        {
            // Only the leading "Z" of this label is Latin. The parenthesised part is escaped text
            // with no mnemonic letter.
            retVal = command.createMenuItem("Z (\u043e\u0442\u0442\u0435\u043d\u043a\u0438 \u0441\u0435\u0440\u043e\u0433\u043e)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7492(JMenu parentMenu)
    {
        /* Command text: Plot.Color.DEFAULT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if(command != null)
        {
            // The mnemonic 'D' is set on this item and also on the GOLD item below in the same
            // menu. Both labels show "(D)".
            retVal = command.createMenuItem("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e (D)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('D');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7493(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NONE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if(command != null)
        {
            // NONE stays in the upper group, before the separator, next to DEFAULT.
            retVal = command.createMenuItem("\u0411\u0435\u0437 \u0446\u0432\u0435\u0442\u0430 (N)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('N');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7494(JMenu parentMenu)
    {
        /* Command text: Plot.Color.BLUE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if(command != null)
        {
            // Each fixed-colour builder from here on uses the same pattern. Only the key, the
            // label and the bracketed mnemonic change.
            retVal = command.createMenuItem("\u0421\u0438\u043d\u0438\u0439 (B)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('B');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7495(JMenu parentMenu)
    {
        /* Command text: Plot.Color.BLACK */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if(command != null)
        {
            // 'L' is used because the label's bracketed letter is 'L'. The mnemonic must follow
            // the label, not the command key.
            retVal = command.createMenuItem("\u0427\u0435\u0440\u043d\u044b\u0439 (L)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('L');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7496(JMenu parentMenu)
    {
        /* Command text: Plot.Color.CYAN */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0413\u043e\u043b\u0443\u0431\u043e\u0439 (C)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('C');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7497(JMenu parentMenu)
    {
        /* Command text: Plot.Color.GOLD */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if(command != null)
        {
            // The label and the mnemonic both give 'D', which matches the DEFAULT item above in
            // this menu.
            retVal = command.createMenuItem("\u0417\u043e\u043b\u043e\u0442\u043e\u0439 (D)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('D');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7498(JMenu parentMenu)
    {
        /* Command text: Plot.Color.GRAY */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0421\u0435\u0440\u044b\u0439 (A)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('A');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7499(JMenu parentMenu)
    {
        /* Command text: Plot.Color.GREEN */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0417\u0435\u043b\u0435\u043d\u044b\u0439 (G)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('G');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7500(JMenu parentMenu)
    {
        /* Command text: Plot.Color.ORANGE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041e\u0440\u0430\u043d\u0436\u0435\u0432\u044b\u0439 (O)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('O');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7501(JMenu parentMenu)
    {
        /* Command text: Plot.Color.RED */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041a\u0440\u0430\u0441\u043d\u044b\u0439 (R)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('R');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7502(JMenu parentMenu)
    {
        /* Command text: Plot.Color.YELLOW */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0416\u0435\u043b\u0442\u044b\u0439 (Y)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('Y');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7503(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_AZURE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if(command != null)
        {
            // The NIAGARA labels each end in a distinct bracketed letter, and the mnemonic below
            // repeats it. Keep the pair in step when the text changes.
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0433\u043e\u043b\u0443\u0431\u043e\u0439 (Z)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('Z');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7504(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_BLUEGREEN */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0441\u0438\u043d\u0435-\u0437\u0435\u043b\u0435\u043d\u044b\u0439 (E)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('E');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7505(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_BURGUNDY */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0431\u043e\u0440\u0434\u043e\u0432\u044b\u0439 (U)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('U');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7506(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_LEAFGREEN */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0437\u0435\u043b\u0435\u043d\u0430\u044f \u043b\u0438\u0441\u0442\u0432\u0430 (F)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('F');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    private JMenuItem buildItem7507(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_NAVY */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0442\u0435\u043c\u043d\u043e-\u0441\u0438\u043d\u0438\u0439 (V)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('V');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }
    
}
