package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Each builder method creates one menu entry, and the same code path is used for every entry. The
 * entry's text comes from a literal in this class, and its behavior comes from the command proxy
 * looked up by name.
 */
public class FormatMenuMac_ru implements WmiMenuBuilder
{

    /**
     * The second argument to getCommandProxy is the same in every builder here. The method returns
     * null when there is no proxy for the name or when createMenuItem yields no item. Its callers
     * skip a null, so a missing command leaves no empty slot in the menu.
     */
    private JMenuItem buildItem12353(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (command != null) {
            item = command.createMenuItem("\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u043C\u0435\u0442\u043E\u043A ");
            if (item != null) {
                // The command is its own action listener, so choosing the item runs the command
                // registered under this name. addMenuListeners runs after this, so the item is
                // already wired when it is given to the parent menu.
                item.addActionListener(command);
                item.setToolTipText("\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0441\u0445\u0435\u043C\u0443 \u043D\u0443\u043C\u0435\u0440\u0430\u0446\u0438\u0438 \u0434\u043B\u044F \u043E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0435\u043C\u044B\u0445 \u043C\u0435\u0442\u043E\u043A");
                // This receives the menu that the caller then adds the item to. A caller that adds
                // the item to a different menu leaves these listeners tied to the wrong parent.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12354(JMenu menu)
    {
        JMenuItem item = null;
        // Not every item sets a tooltip. The item from this builder has none.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if (command != null) {
            item = command.createMenuItem("\u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0430\u044F \u0433\u0440\u0443\u043F\u043F\u0430 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12355(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if (command != null) {
            item = command.createMenuItem("\u0412\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12356(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if (command != null) {
            // This label is plain ASCII, while its siblings are written as unicode escapes. Both
            // forms produce the same kind of string at run time.
            item = command.createMenuItem("Worksheet ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12357(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if (command != null) {
            item = command.createMenuItem("\u0421\u0441\u044B\u043B\u043A\u0430 \u043D\u0430 \u043C\u0435\u0442\u043A\u0443 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildMenu1678(JMenu menu)
    {
        // The label text, like most labels in this class, ends in a space, and that space is part
        // of the displayed text. Keep it when editing a label so that sibling entries stay
        // consistent.
        menu.setText("\u0413\u0438\u043F\u0435\u0440\u0441\u0441\u044B\u043A\u0438 ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        childItem = buildItem12358(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // The separator is added whether or not the items on either side exist. If both builders
        // return null, this submenu holds only the separator.
        menu.addSeparator();


        childItem = buildItem12359(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    private JMenuItem buildItem12358(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Hyperlink.Editor", true);
        if (command != null) {
            // The label ends with a horizontal ellipsis character before the trailing space,
            // written as an escape rather than as three dots.
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u043E\u0440 \u0433\u0438\u043F\u0435\u0440\u0441\u0441\u044B\u043B\u043E\u043A\u2026 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12359(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Hyperlink.Properties", true);
        if (command != null) {
            item = command.createMenuItem("\u0421\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u0433\u0438\u043F\u0435\u0440\u0441\u0441\u044B\u043B\u043A\u0438\u2026 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u0433\u0438\u043F\u0435\u0440\u0441\u0441\u044B\u043B\u043A\u0438");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildMenu1679(JMenu menu)
    {
        menu.setText("\u0413\u0440\u0430\u0444\u0438\u043A ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Each submenu is a fresh JMenu that is filled before it is attached. Submenus are added
        // without a null or emptiness check, so one whose items all fail to build still appears,
        // with only its title.
        childMenu = new JMenu();
        buildMenu1680(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1681(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1682(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1683(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1684(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1685(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1686(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1687(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1688(childMenu);
        menu.add(childMenu);

        // The separators here split the menu into four groups, in the order the statements run.
        // Moving a block moves its entry on screen, and removing every entry of a group leaves two
        // separators next to each other.
        menu.addSeparator();


        childMenu = new JMenu();
        buildMenu1689(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1691(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1693(childMenu);
        menu.add(childMenu);

        // This is the only plain item among the submenus at this level. Because it is
        // null-checked, it can drop out without affecting the submenus around it.
        childItem = buildItem12479(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();


        childMenu = new JMenu();
        buildMenu1694(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1695(childMenu);
        menu.add(childMenu);

        menu.addSeparator();


        childMenu = new JMenu();
        buildMenu1696(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1697(childMenu);
        menu.add(childMenu);

    }

    private void buildMenu1680(JMenu menu)
    {
        // Items appear in the order they are added here. Any that fail to build are left out, and
        // the rest close up with no gap.
        menu.setText("\u0421\u0442\u0438\u043B\u044C ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        childItem = buildItem12360(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12361(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12362(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12363(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12364(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12365(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12366(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12367(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12368(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12369(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    private JMenuItem buildItem12360(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            item = command.createMenuItem("\u041F\u043E\u043B\u0438\u0433\u043E\u043D \u0441 \u043A\u043E\u043D\u0442\u0443\u0440\u043E\u043C ");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip is set only once the item exists, and only some items in this class
                // set one. Items without a tooltip show none.
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043F\u043E\u043B\u0438\u0433\u043E\u043D \u0441 \u043A\u043E\u043D\u0442\u0443\u0440\u043E\u043C");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12361(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            item = command.createMenuItem("\u041F\u043E\u043B\u0438\u0433\u043E\u043D ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043F\u043E\u043B\u0438\u0433\u043E\u043D");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12362(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            item = command.createMenuItem("\u041B\u0438\u043D\u0438\u044F ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043B\u0438\u043D\u0438\u044F");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12363(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            item = command.createMenuItem("\u0422\u043E\u0447\u043A\u0438 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u0442\u043E\u0447\u043A\u0438");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12364(JMenu menu)
    {
        JMenuItem item = null;
        // The command name is used exactly as written, leading underscore included. A name that
        // does not match the registered command yields null, and the entry silently drops out of
        // the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            item = command.createMenuItem("\u0422\u043E\u0447\u0435\u0447\u043D\u0430\u044F \u043B\u0438\u043D\u0438\u044F ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u0442\u043E\u0447\u0435\u0447\u043D\u0430\u044F \u043B\u0438\u043D\u0438\u044F");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12365(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            item = command.createMenuItem("\u041F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u044C \u0441 \u043A\u0430\u0440\u043A\u0430\u0441\u043E\u043C ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u044C \u0441 \u043A\u0430\u0440\u043A\u0430\u0441\u043E\u043C");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12366(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            item = command.createMenuItem("\u041F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u044C ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u044C");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12367(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("\u041A\u043E\u043D\u0442\u0443\u0440 \u043F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u0438 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043A\u043E\u043D\u0442\u0443\u0440 \u043F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u0438");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12368(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("\u041A\u043E\u043D\u0442\u0443\u0440 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043A\u043E\u043D\u0442\u0443\u0440");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12369(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            // Unlike its siblings, this label has no trailing space.
            item = command.createMenuItem("\u041D\u0435\u043F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u044B\u0439 \u043A\u0430\u0440\u043A\u0430\u0441");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043D\u0435\u043F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u044B\u0439 \u043A\u0430\u0440\u043A\u0430\u0441");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildMenu1681(JMenu menu)
    {
        menu.setText("\u0421\u0438\u043C\u0432\u043E\u043B ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        childItem = buildItem12370(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12371(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12372(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12373(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12374(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12375(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12376(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12377(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12378(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12379(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        // Only the last two symbol entries are set apart by separators. If either of them fails to
        // build, the separators around it end up next to each other or at the end of the menu.
        menu.addSeparator();


        childItem = buildItem12380(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        menu.addSeparator();


        childItem = buildItem12381(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    private JMenuItem buildItem12370(JMenu menu)
    {
        JMenuItem item = null;
        // The symbol items set no tooltip, unlike the style items. The only shown wiring is the
        // action listener and the menu listeners.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            item = command.createMenuItem("\u0410\u0441\u0442\u0435\u0440\u0438\u0441\u043A ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12371(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("\u0414\u0438\u0430\u0433\u043E\u043D\u0430\u043B\u044C\u043D\u044B\u0439 \u043A\u0440\u0435\u0441\u0442 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12372(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("\u042F\u0449\u0438\u043A ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12373(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("\u042F\u0449\u0438\u043A (\u0437\u0430\u043B\u0438\u0432\u043A\u0430) ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12374(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("\u041E\u043A\u0440\u0443\u0436\u043D\u043E\u0441\u0442\u044C ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12375(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("\u041E\u043A\u0440\u0443\u0436\u043D\u043E\u0441\u0442\u044C (\u0437\u0430\u043B\u0438\u0432\u043A\u0430) ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12376(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("\u041A\u0440\u0435\u0441\u0442 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12377(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("\u0420\u043E\u043C\u0431 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12378(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            // This label is written with lowercase hex digits. Java unicode escapes accept either
            // case, so the text is the same as if it were written in uppercase.
            item = command.createMenuItem("\u0420\u043e\u043c\u0431 (\u0437\u0430\u043b\u0438\u0432\u043a\u0430) ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12379(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("\u0422\u043E\u0447\u043A\u0430 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
