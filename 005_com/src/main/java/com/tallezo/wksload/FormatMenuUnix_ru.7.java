package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Russian-labelled plot format submenus for Unix. Every item builder returns null when
 * its command or menu item can't be made, and the menu builders then leave that item out.
 */
public class FormatMenuUnix_ru implements WmiMenuBuilder {

    /**
     * Returns null when no command proxy exists for the name or when the command yields no item.
     * The caller must check for null before adding the result.
     */
    private JMenuItem buildItem7565(JMenu menu) {
        JMenuItem item = null;
        // The lookup can return null. In that case nothing is added, so the item is simply absent
        // from the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            // The Latin letter in parentheses is what the mnemonic points at. Keep the label and
            // the setMnemonic argument in step.
            item = command.createMenuItem("Слева (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Слева");
                // Swing underlines the first occurrence of the mnemonic character in the text. The
                // Cyrillic part holds no Latin letters, so the underline falls on the letter
                // inside "(F)".
                item.setMnemonic('F');
                // The parent menu is passed in so the command can attach its listeners to both the
                // menu and this item. The item itself is added by the caller, not here.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7566(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("Справа (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Справа");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Fills the title/caption submenu: three title actions, a separator, then three caption
     * actions. The menu's own text and mnemonic are set first.
     */
    private void buildMenu901(JMenu menu) {
        menu.setText("Заголовок (T)");
        menu.setMnemonic('T');

        JMenuItem childItem = null;
        JMenu childMenu = null;

        // A null result is skipped, so a missing command shortens the menu and moves later items
        // up.
        childItem = buildItem7567(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7568(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7569(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // The separator is added whatever the surrounding items returned. If a whole group comes
        // back null, separators can end up adjacent or at an edge.
        menu.addSeparator();

        childItem = buildItem7570(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7571(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7572(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * This label has no parenthesized letter, so no mnemonic is set. Adding one would need the
     * letter appended to the label as well.
     */
    private JMenuItem buildItem7567(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Добавить заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить заголовок");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7568(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Редактировать заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать заголовок");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7569(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("Удалить заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить заголовок");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7570(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Добавить подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить подпись");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7571(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Редактировать подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать подпись");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7572(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Удалить подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить подпись");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label carries "(N)" to match the mnemonic. The tooltip wording differs from the label.
     */
    private JMenuItem buildItem7573(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("Ограничить масштабирование (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить ограничение масштабирования");
                item.setMnemonic('N');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Fills the manipulator submenu with the interaction modes in a fixed order, with no
     * separators. 'R' is used here for rotate. That does not clash with 'R' in the legend-position
     * items, because mnemonics only act within their own menu.
     */
    private void buildMenu902(JMenu menu) {
        menu.setText("Манипулятор (M)");
        menu.setMnemonic('M');

        JMenuItem childItem = null;
        JMenu childMenu = null;

        childItem = buildItem7574(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7575(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7576(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7577(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7578(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7579(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem7574(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            // "(P)" keeps this item's mnemonic reachable even though the label text is Cyrillic.
            item = command.createMenuItem("Замер точки (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Измерение точки");
                item.setMnemonic('P');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7575(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Поворот (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Повернуть график");
                item.setMnemonic('R');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7576(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            item = command.createMenuItem("Сдвиг (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Сдвиг");
                item.setMnemonic('A');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7577(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            // The zoom items have no parenthesized letter and therefore no mnemonic.
            item = command.createMenuItem("Приблизить");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Приблизить");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7578(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            item = command.createMenuItem("Отдалить");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Отдалить");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7579(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            // The tooltip text is not the same as the label. Change them separately.
            item = command.createMenuItem("Нажать и переместить (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Выполнить код перетаскивания");
                item.setMnemonic('C');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Fills the probe-information submenu with four choices and no separators. 'P' is also the
     * mnemonic of the probe item in the manipulator menu. Each menu resolves its mnemonics
     * separately.
     */
    private void buildMenu903(JMenu menu) {
        menu.setText("Информация о замере (P)");
        menu.setMnemonic('P');

        JMenuItem childItem = null;
        JMenu childMenu = null;

        childItem = buildItem7580(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7581(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7582(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7583(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem7580(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            // The "none" choice has a tooltip that names the selection tool rather than repeating
            // the label.
            item = command.createMenuItem("Нет");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Инструмент выбора");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7581(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            item = command.createMenuItem("Положение курсора");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Положение курсора на графике");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7582(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            item = command.createMenuItem("Ближайшая точка на линии");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ближайшая точка на линии");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7583(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            item = command.createMenuItem("Ближайшая точка");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ближайшая точка на графике");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The parent label has no parenthesized letter, so this menu gets no mnemonic, unlike its
     * siblings.
     */
    private void buildMenu904(JMenu menu) {
        menu.setText("Анимация");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Play and stop form the first group, and the single-step item sits alone between
        // separators.
        childItem = buildItem7584(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7585(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Unconditional separator. If both play and stop are null, the menu begins with a
        // separator.
        menu.addSeparator();

        childItem = buildItem7586(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        // The direction group: forward, backward, then oscillate. The mnemonics F, B and O are
        // unique within this menu.
        childItem = buildItem7587(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7588(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7589(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        // The last two groups follow the same rule: each item is added only if its builder returns
        // non-null.
        childItem = buildItem7590(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem7591(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem7592(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem7593(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    private JMenuItem buildItem7584(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            // The "(L)" in the label matches setMnemonic('L') below. 'P' is not used because that
            // letter is not in the label.
            item = command.createMenuItem("Проиграть (L)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Начать/возобновить анимацию");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem7585(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            // 'T' here is separate from the title menu's 'T', because the two live in different
            // menus.
            item = command.createMenuItem("Остановить (T)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Остановить/пауза анимации");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7586(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            // No mnemonic is given, matching a label without a parenthesized letter.
            item = command.createMenuItem("Следующий кадр");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Следующий кадр");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7587(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            item = command.createMenuItem("Вперед (F)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию вперед");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7588(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            item = command.createMenuItem("Назад (B)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию назад");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem7589(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            item = command.createMenuItem("Цикл (O)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию в обе стороны");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
