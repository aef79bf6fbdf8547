package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Russian-language Format menu entries for plots. Each submenu is filled in the order
 * its item builders are called, and an item whose command or menu item cannot be obtained is left
 * out rather than shown disabled.
 */
public class FormatMenuWin_ru implements WmiMenuBuilder {

    // Item builder methods:

    private JMenuItem buildItem10018(JMenu overflow) {
        JMenuItem item18 = null;
        // Item: Слева
        WmiCommand command18 = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        // A null proxy means no item is built, so the entry disappears from the menu instead of
        // raising an error.
        if (command18 != null) {
            // The Latin letter in parentheses in the label must match the mnemonic set below. The
            // Cyrillic text has no letter the mnemonic could underline, so the parenthesized
            // letter is what the user sees.
            item18 = command18.createMenuItem("Слева (F)");
            if (item18 != null) {
                // The command itself is the action listener, so choosing the item runs that
                // command directly.
                item18.addActionListener(command18);
                item18.setToolTipText("Слева");
                item18.setMnemonic('F');
                // The menu passed in as overflow is the menu this item is added to. The command
                // receives both, so it can attach its own listeners to the menu and the item.
                command18.addMenuListeners(overflow, item18);
            }
        }
        // Null here only when the proxy or the created item was null.
        return item18;
    }

    private JMenuItem buildItem10019(JMenu overflow) {
        JMenuItem item19 = null;
        // Item: Справа
        WmiCommand command19 = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command19 != null) {
            item19 = command19.createMenuItem("Справа (R)");
            if (item19 != null) {
                item19.addActionListener(command19);
                item19.setToolTipText("Справа");
                item19.setMnemonic('R');
                command19.addMenuListeners(overflow, item19);
            }
        }
        return item19;
    }

    /**
     * Fills the Title submenu: add, edit and remove title, then add, edit and remove caption. Only
     * the submenu itself has a mnemonic ('T'); its items have none.
     */
    private void buildMenu1297(JMenu menu1297) {
        menu1297.setText("Заголовок (T)");
        menu1297.setMnemonic('T');
        JMenuItem menuItem;
        JMenu submenu;

        menuItem = buildItem10020(menu1297);
        // A null item is skipped, so the remaining items close up with no gap.
        if (menuItem != null) {
            menu1297.add(menuItem);
        }
        menuItem = buildItem10021(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }
        menuItem = buildItem10022(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }

        // Separates the title commands from the caption commands. It is added regardless of which
        // items above it were built.
        menu1297.addSeparator();
        menuItem = buildItem10023(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }
        menuItem = buildItem10024(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }
        menuItem = buildItem10025(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }

    }

    private JMenuItem buildItem10020(JMenu overflow) {
        JMenuItem item20 = null;
        // Item: Добавить заголовок
        WmiCommand command20 = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command20 != null) {
            item20 = command20.createMenuItem("Добавить заголовок");
            if (item20 != null) {
                item20.addActionListener(command20);
                item20.setToolTipText("Добавить заголовок");
                command20.addMenuListeners(overflow, item20);
            }
        }
        return item20;
    }

    private JMenuItem buildItem10021(JMenu overflow) {
        JMenuItem item21 = null;
        // Item: Редактировать заголовок
        WmiCommand command21 = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command21 != null) {
            item21 = command21.createMenuItem("Редактировать заголовок");
            if (item21 != null) {
                item21.addActionListener(command21);
                item21.setToolTipText("Редактировать заголовок");
                command21.addMenuListeners(overflow, item21);
            }
        }
        return item21;
    }

    private JMenuItem buildItem10022(JMenu overflow) {
        JMenuItem item22 = null;
        // Item: Удалить заголовок
        WmiCommand command22 = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command22 != null) {
            item22 = command22.createMenuItem("Удалить заголовок");
            if (item22 != null) {
                item22.addActionListener(command22);
                item22.setToolTipText("Удалить заголовок");
                command22.addMenuListeners(overflow, item22);
            }
        }
        return item22;
    }

    private JMenuItem buildItem10023(JMenu overflow) {
        JMenuItem item23 = null;
        // Item: Добавить подпись
        WmiCommand command23 = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command23 != null) {
            item23 = command23.createMenuItem("Добавить подпись");
            if (item23 != null) {
                item23.addActionListener(command23);
                item23.setToolTipText("Добавить подпись");
                command23.addMenuListeners(overflow, item23);
            }
        }
        return item23;
    }

    private JMenuItem buildItem10024(JMenu overflow) {
        JMenuItem item24 = null;
        // Item: Редактировать подпись
        WmiCommand command24 = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command24 != null) {
            item24 = command24.createMenuItem("Редактировать подпись");
            if (item24 != null) {
                item24.addActionListener(command24);
                item24.setToolTipText("Редактировать подпись");
                command24.addMenuListeners(overflow, item24);
            }
        }
        return item24;
    }

    private JMenuItem buildItem10025(JMenu overflow) {
        JMenuItem item25 = null;
        // Item: Удалить подпись
        WmiCommand command25 = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command25 != null) {
            item25 = command25.createMenuItem("Удалить подпись");
            if (item25 != null) {
                item25.addActionListener(command25);
                item25.setToolTipText("Удалить подпись");
                command25.addMenuListeners(overflow, item25);
            }
        }
        return item25;
    }

    private JMenuItem buildItem10026(JMenu overflow) {
        JMenuItem item26 = null;
        // Item: Ограничить масштабирование
        WmiCommand command26 = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command26 != null) {
            item26 = command26.createMenuItem("Ограничить масштабирование (N)");
            if (item26 != null) {
                item26.addActionListener(command26);
                item26.setToolTipText("Переключить ограничение масштабирования");
                item26.setMnemonic('N');
                command26.addMenuListeners(overflow, item26);
            }
        }
        return item26;
    }

    /**
     * Fills the Manipulator submenu with the plot transform modes: probe, rotate, translate, zoom
     * in, zoom out and click-and-drag. The mnemonics P, R, A and C are distinct within this
     * submenu. The two zoom items have no mnemonic.
     */
    private void buildMenu1298(JMenu menu1298) {
        menu1298.setText("Манипулятор (M)");
        menu1298.setMnemonic('M');
        JMenuItem menuItem;
        JMenu submenu;

        menuItem = buildItem10027(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10028(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10029(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10030(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10031(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10032(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }

    }

    private JMenuItem buildItem10027(JMenu overflow) {
        JMenuItem item27 = null;
        // Item: Замер точки
        WmiCommand command27 = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command27 != null) {
            item27 = command27.createMenuItem("Замер точки (P)");
            if (item27 != null) {
                item27.addActionListener(command27);
                item27.setToolTipText("Измерение точки");
                item27.setMnemonic('P');
                command27.addMenuListeners(overflow, item27);
            }
        }
        return item27;
    }

    private JMenuItem buildItem10028(JMenu overflow) {
        JMenuItem item28 = null;
        // Item: Поворот
        WmiCommand command28 = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command28 != null) {
            item28 = command28.createMenuItem("Поворот (R)");
            if (item28 != null) {
                item28.addActionListener(command28);
                item28.setToolTipText("Повернуть график");
                item28.setMnemonic('R');
                command28.addMenuListeners(overflow, item28);
            }
        }
        return item28;
    }

    private JMenuItem buildItem10029(JMenu overflow) {
        JMenuItem item29 = null;
        // Item: Сдвиг
        WmiCommand command29 = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command29 != null) {
            item29 = command29.createMenuItem("Сдвиг (A)");
            if (item29 != null) {
                item29.addActionListener(command29);
                item29.setToolTipText("Сдвиг");
                item29.setMnemonic('A');
                command29.addMenuListeners(overflow, item29);
            }
        }
        return item29;
    }

    private JMenuItem buildItem10030(JMenu overflow) {
        JMenuItem item30 = null;
        // Item: Приблизить
        WmiCommand command30 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command30 != null) {
            item30 = command30.createMenuItem("Приблизить");
            if (item30 != null) {
                item30.addActionListener(command30);
                item30.setToolTipText("Приблизить");
                command30.addMenuListeners(overflow, item30);
            }
        }
        return item30;
    }

    private JMenuItem buildItem10031(JMenu overflow) {
        JMenuItem item31 = null;
        // Item: Отдалить
        WmiCommand command31 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command31 != null) {
            item31 = command31.createMenuItem("Отдалить");
            if (item31 != null) {
                item31.addActionListener(command31);
                item31.setToolTipText("Отдалить");
                command31.addMenuListeners(overflow, item31);
            }
        }
        return item31;
    }

    private JMenuItem buildItem10032(JMenu overflow) {
        JMenuItem item32 = null;
        // Item: Нажать и переместить
        WmiCommand command32 = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command32 != null) {
            // Label and tooltip differ on purpose. The label names the gesture, and the tooltip
            // says it runs drag code.
            item32 = command32.createMenuItem("Нажать и переместить (C)");
            if (item32 != null) {
                item32.addActionListener(command32);
                item32.setToolTipText("Выполнить код перетаскивания");
                item32.setMnemonic('C');
                command32.addMenuListeners(overflow, item32);
            }
        }
        return item32;
    }

    /**
     * Fills the Probe Info submenu with four probe choices, starting with "Нет". The submenu
     * mnemonic is 'P', the same letter as the point-probe item in the Manipulator submenu. They do
     * not clash because they sit in different menus.
     */
    private void buildMenu1299(JMenu menu1299) {
        menu1299.setText("Информация о замере (P)");
        menu1299.setMnemonic('P');
        JMenuItem menuItem;
        JMenu submenu;

        menuItem = buildItem10033(menu1299);
        if (menuItem != null) {
            menu1299.add(menuItem);
        }
        menuItem = buildItem10034(menu1299);
        if (menuItem != null) {
            menu1299.add(menuItem);
        }
        menuItem = buildItem10035(menu1299);
        if (menuItem != null) {
            menu1299.add(menuItem);
        }
        menuItem = buildItem10036(menu1299);
        if (menuItem != null) {
            menu1299.add(menuItem);
        }

    }

    private JMenuItem buildItem10033(JMenu overflow) {
        JMenuItem item33 = null;
        // Item: Нет
        WmiCommand command33 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command33 != null) {
            item33 = command33.createMenuItem("Нет");
            if (item33 != null) {
                item33.addActionListener(command33);
                // The tooltip names the selection tool, while the label reads "Нет". The two texts
                // are intentionally not the same.
                item33.setToolTipText("Инструмент выбора");
                command33.addMenuListeners(overflow, item33);
            }
        }
        return item33;
    }

    private JMenuItem buildItem10034(JMenu overflow) {
        JMenuItem item34 = null;
        // Item: Положение курсора
        WmiCommand command34 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command34 != null) {
            item34 = command34.createMenuItem("Положение курсора");
            if (item34 != null) {
                item34.addActionListener(command34);
                item34.setToolTipText("Положение курсора на графике");
                command34.addMenuListeners(overflow, item34);
            }
        }
        return item34;
    }

    private JMenuItem buildItem10035(JMenu overflow) {
        JMenuItem item35 = null;
        // Item: Ближайшая точка на линии
        WmiCommand command35 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command35 != null) {
            item35 = command35.createMenuItem("Ближайшая точка на линии");
            if (item35 != null) {
                item35.addActionListener(command35);
                item35.setToolTipText("Ближайшая точка на линии");
                command35.addMenuListeners(overflow, item35);
            }
        }
        return item35;
    }

    private JMenuItem buildItem10036(JMenu overflow) {
        JMenuItem item36 = null;
        // Item: Ближайшая точка
        WmiCommand command36 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command36 != null) {
            item36 = command36.createMenuItem("Ближайшая точка");
            if (item36 != null) {
                item36.addActionListener(command36);
                item36.setToolTipText("Ближайшая точка на графике");
                command36.addMenuListeners(overflow, item36);
            }
        }
        return item36;
    }

    /**
     * Fills the Animation submenu. Unlike the other submenus built here, it sets no mnemonic on
     * the submenu itself.
     */
    private void buildMenu1300(JMenu menu1300) {
        menu1300.setText("Анимация");
        JMenuItem menuItem;
        JMenu submenu;

        // First group: play and stop. The mnemonics L and T follow their labels.
        menuItem = buildItem10037(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10038(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

        // Second group: single-frame stepping.
        menu1300.addSeparator();
        menuItem = buildItem10039(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

        // Third group: direction of playback, which is forward, backward or oscillating. The
        // mnemonics F, B and O are distinct within this submenu.
        menu1300.addSeparator();
        menuItem = buildItem10040(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10041(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10042(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

        // Fourth group of animation items.
        menu1300.addSeparator();
        menuItem = buildItem10043(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10044(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

        // Fifth group of animation items.
        menu1300.addSeparator();
        menuItem = buildItem10045(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10046(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

    }

    private JMenuItem buildItem10037(JMenu overflow) {
        JMenuItem item37 = null;
        // Item: Проиграть
        WmiCommand command37 = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command37 != null) {
            item37 = command37.createMenuItem("Проиграть (L)");
            if (item37 != null) {
                item37.addActionListener(command37);
                // One item covers both starting and resuming. The tooltip says so, and the command
                // decides which happens.
                item37.setToolTipText("Начать/возобновить анимацию");
                item37.setMnemonic('L');
                command37.addMenuListeners(overflow, item37);
            }
        }
        return item37;
    }

    private JMenuItem buildItem10038(JMenu overflow) {
        JMenuItem item38 = null;
        // Item: Остановить
        WmiCommand command38 = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command38 != null) {
            item38 = command38.createMenuItem("Остановить (T)");
            if (item38 != null) {
                item38.addActionListener(command38);
                // Stop and pause share this single item, as its tooltip states.
                item38.setToolTipText("Остановить/пауза анимации");
                item38.setMnemonic('T');
                command38.addMenuListeners(overflow, item38);
            }
        }
        return item38;
    }

    private JMenuItem buildItem10039(JMenu overflow) {
        JMenuItem item39 = null;
        // Item: Следующий кадр
        WmiCommand command39 = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command39 != null) {
            item39 = command39.createMenuItem("Следующий кадр");
            if (item39 != null) {
                item39.addActionListener(command39);
                item39.setToolTipText("Следующий кадр");
                command39.addMenuListeners(overflow, item39);
            }
        }
        return item39;
    }

    private JMenuItem buildItem10040(JMenu overflow) {
        JMenuItem item40 = null;
        // Item: Вперед
        WmiCommand command40 = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command40 != null) {
            item40 = command40.createMenuItem("Вперед (F)");
            if (item40 != null) {
                item40.addActionListener(command40);
                item40.setToolTipText("Проиграть анимацию вперед");
                item40.setMnemonic('F');
                command40.addMenuListeners(overflow, item40);
            }
        }
        return item40;
    }

    private JMenuItem buildItem10041(JMenu overflow) {
        JMenuItem item41 = null;
        // Item: Назад
        WmiCommand command41 = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command41 != null) {
            item41 = command41.createMenuItem("Назад (B)");
            if (item41 != null) {
                item41.addActionListener(command41);
                item41.setToolTipText("Проиграть анимацию назад");
                item41.setMnemonic('B');
                command41.addMenuListeners(overflow, item41);
            }
        }
        return item41;
    }

    private JMenuItem buildItem10042(JMenu overflow) {
        JMenuItem item42 = null;
        // Item: Цикл
        WmiCommand command42 = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command42 != null) {
            item42 = command42.createMenuItem("Цикл (O)");
            if (item42 != null) {
                item42.addActionListener(command42);
                // Oscillate plays the animation in both directions. Its label reads "Цикл", so the
                // label and the command name differ.
                item42.setToolTipText("Проиграть анимацию в обе стороны");
                item42.setMnemonic('O');
                command42.addMenuListeners(overflow, item42);
            }
        }
        return item42;
    }

}
