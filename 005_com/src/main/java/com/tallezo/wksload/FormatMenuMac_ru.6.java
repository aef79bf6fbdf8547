package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Russian-labelled plot Format submenus for the Mac menu bar. Every item comes from a
 * command proxy looked up by a string key, and any item whose command or menu item cannot be
 * obtained is left out of the menu.
 */
public class FormatMenuMac_ru implements WmiMenuBuilder {

    /**
     * Each buildItem method follows the same pattern. It looks up the command by key, creates the
     * item with the visible label, wires the command as the click handler, sets the tooltip, and
     * then registers the command against the parent menu. The method returns null if any step
     * yields nothing.
     */
    private JMenuItem buildItem12470(JMenu parent) {
        JMenuItem item = null;
        // The key must match a registered command name exactly. A misspelt key returns no proxy,
        // and the item silently disappears instead of raising an error.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        // A missing command is a normal outcome here, not an error. The caller must check the
        // returned item for null before adding it.
        if (command != null) {
            item = command.createMenuItem("Снизу ");
            // createMenuItem can also return null. In that case no listeners are attached and
            // nothing is registered with the parent.
            if (item != null) {
                // Without this listener the item would still show but selecting it would not run
                // the command.
                item.addActionListener(command);
                item.setToolTipText("Снизу");
                // This runs only after the item is fully set up, so the command is tied to a
                // complete item and to the menu that will contain it.
                command.addMenuListeners(parent, item);
            }
        }
        // Null when either lookup failed. The menu builders skip null items, so an unavailable
        // command leaves no blank entry.
        return item;
    }
    
    private JMenuItem buildItem12471(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("Слева ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Слева");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12472(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("Справа ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Справа");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    // Menu 1693: Заголовок 
    private void buildMenu1693(JMenu parent) {
        // Replaces any title the caller gave the menu. Calling this builder twice on the same
        // JMenu would append every item a second time, because nothing here clears existing
        // entries.
        parent.setText("Заголовок ");
        JMenuItem emptyItem = null;
        JMenu menu;
    
        // Items are added in display order. Reordering these calls changes the order the user
        // sees.
        emptyItem = buildItem12473(parent);
        // This null guard is needed because JMenu.add does not accept a null item.
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12474(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12475(parent);
        if (emptyItem != null) parent.add(emptyItem);
        // Separators are added whether or not the items around them were built. If a whole group
        // is missing, separators can end up adjacent, or first or last in the menu.
        parent.addSeparator();
        emptyItem = buildItem12476(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12477(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12478(parent);
        if (emptyItem != null) parent.add(emptyItem);
    }
    
    private JMenuItem buildItem12473(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Добавить заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить заголовок");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12474(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Редактировать заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать заголовок");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12475(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("Удалить заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить заголовок");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12476(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Добавить подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить подпись");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12477(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Редактировать подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать подпись");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12478(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Удалить подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить подпись");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12479(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            // The label and tooltip are separate strings and can differ in wording. Changing one
            // does not update the other.
            item = command.createMenuItem("Ограничить масштабирование ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить ограничение масштабирования");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    // Menu 1694: Манипулятор 
    private void buildMenu1694(JMenu parent) {
        // The six entries below select the plot's mouse interaction mode: probe, rotate,
        // translate, zoom in, zoom out, and click-and-drag.
        parent.setText("Манипулятор ");
        JMenuItem emptyItem = null;
        JMenu menu;
    
        emptyItem = buildItem12480(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12481(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12482(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12483(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12484(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12485(parent);
        if (emptyItem != null) parent.add(emptyItem);
    }
    
    private JMenuItem buildItem12480(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("Замер точки ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Измерение точки");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12481(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Поворот ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Повернуть график");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12482(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            item = command.createMenuItem("Сдвиг ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Сдвиг");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12483(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            item = command.createMenuItem("Приблизить");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Приблизить");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12484(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            item = command.createMenuItem("Отдалить");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Отдалить");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12485(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            // The tooltip describes running drag code, which says more than the label does. Keep
            // both strings in step if the command key changes.
            item = command.createMenuItem("Нажать и переместить ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Выполнить код перетаскивания");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    // Menu 1695: Информация о замере 
    private void buildMenu1695(JMenu parent) {
        // The four probe entries below choose what a point probe reports. Each is an independent
        // command, so exclusivity, if any, is left to the commands themselves.
        parent.setText("Информация о замере ");
        JMenuItem emptyItem = null;
        JMenu menu;
    
        emptyItem = buildItem12486(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12487(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12488(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12489(parent);
        if (emptyItem != null) parent.add(emptyItem);
    }
    
    private JMenuItem buildItem12486(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            // The label means "none", while the tooltip names a selection tool. The two texts are
            // not translations of each other.
            item = command.createMenuItem("Нет");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Инструмент выбора");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12487(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            item = command.createMenuItem("Положение курсора");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Положение курсора на графике");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12488(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            item = command.createMenuItem("Ближайшая точка на линии");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ближайшая точка на линии");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12489(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            item = command.createMenuItem("Ближайшая точка");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ближайшая точка на графике");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    // Menu 1696: Анимация
    private void buildMenu1696(JMenu parent) {
        // The separators split this menu into groups: play and stop, single-frame step, direction
        // and related items, then two further pairs.
        parent.setText("Анимация");
        JMenuItem emptyItem = null;
        JMenu menu;
    
        emptyItem = buildItem12490(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12491(parent);
        if (emptyItem != null) parent.add(emptyItem);
        parent.addSeparator();
        emptyItem = buildItem12492(parent);
        if (emptyItem != null) parent.add(emptyItem);
        parent.addSeparator();
        emptyItem = buildItem12493(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12494(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12495(parent);
        if (emptyItem != null) parent.add(emptyItem);
        parent.addSeparator();
        emptyItem = buildItem12496(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12497(parent);
        if (emptyItem != null) parent.add(emptyItem);
        parent.addSeparator();
        emptyItem = buildItem12498(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12499(parent);
        if (emptyItem != null) parent.add(emptyItem);
    }
    
    private JMenuItem buildItem12490(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            // The tooltip states that this both starts and resumes the animation. Stop, next,
            // likewise both stops and pauses it, so a single command covers both states.
            item = command.createMenuItem("Проиграть ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Начать/возобновить анимацию");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12491(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            item = command.createMenuItem("Остановить ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Остановить/пауза анимации");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12492(JMenu parent) {
        JMenuItem item = null;
        // Steps one frame only, which is why it sits apart from play and stop.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            item = command.createMenuItem("Следующий кадр");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Следующий кадр");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12493(JMenu parent) {
        JMenuItem item = null;
        // Forward and backward set the playback direction. They are placed in a group separate
        // from the start and stop controls.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            item = command.createMenuItem("Вперед ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию вперед");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12494(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            item = command.createMenuItem("Назад ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию назад");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
}
