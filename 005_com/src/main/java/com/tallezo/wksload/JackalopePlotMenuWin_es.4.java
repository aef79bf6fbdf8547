package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Spanish-labelled plot submenus for brightness, orientation, lighting and axes. Every
 * entry comes from a command proxy looked up by key. An entry whose proxy or menu item cannot be
 * created is left out of the menu, and no error is raised.
 */
public class JackalopePlotMenuWin_es implements WmiMenuBuilder {


    /**
     * All item builders follow one pattern. They return null when the proxy lookup or
     * createMenuItem yields null, and otherwise return a wired item. The builder never adds the
     * item to parent itself. The calling menu method does that, so the order of entries is decided
     * in one place.
     */
    private JMenuItem buildItem11644(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Establecer...");
            if (item != null) {
                // The command listens to its own item, and the listeners are attached only after
                // the item is known to be non-null.
                item.addActionListener(command);
                item.setToolTipText("Establecer transparencia");
                command.addMenuListeners(parent, item);
            }
        }
        return item;   
    }

    /**
     * Fills the brightness menu with five preset levels, then a separator, then the dialog entry.
     * A preset that fails to build is simply skipped, so the menu can have fewer than five
     * presets.
     */
    private void buildMenu1617(JMenu parent) {
        // The letter in parentheses and the mnemonic must stay the same character when the label
        // is translated. Swing underlines the first matching letter, ignoring case. Here that is
        // the "i" in "Brillo", not the one in the parentheses.
        parent.setText("Brillo (I)");
        parent.setMnemonic('I');
        JMenuItem item = null;
        JMenu menu = null;
        item = buildItem11645(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11646(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11647(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11648(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11649(parent);
        if (item != null) {
            parent.add(item);
        }
        // The separator is added whatever happened to the items around it. If the entry after it
        // is null, the menu ends with a separator.
        parent.addSeparator();
        item = buildItem11650(parent);
        if (item != null) {
            parent.add(item);
        }
    }    

    /**
     * The command key suffix is the glossiness value times 100. For example, GLOSSINESS25 pairs
     * with label "0.25" and tooltip "brillo=0.25". When adding or changing a level, keep the key,
     * label and tooltip in step.
     */
    private JMenuItem buildItem11645(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11646(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.25");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11647(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.5");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11648(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.75");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11649(JMenu parent) {
        JMenuItem item = null;
        // The suffix 100 gives three digits, unlike the other levels. Anything that builds these
        // keys from a value must produce "100" for 1.0 and "00" for 0.0.
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=1.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11650(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Establecer...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo");
                command.addMenuListeners(parent, item);
            }
        }
        return item;   
    }

    /**
     * Fills the orientation menu with reset entries first, then the three axis entries, then the
     * projection entry after a separator. Items in this menu get no tooltip.
     */
    private void buildMenu1618(JMenu parent) {
        parent.setText("Orientaci\u00f3n (O)");
        parent.setMnemonic('O');
        JMenuItem item = null;
        JMenu menu = null;
        item = buildItem11651(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11652(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11653(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11654(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11655(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11656(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11657(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        item = buildItem11658(parent);
        if (item != null) {
            parent.add(item);
        }
    }    

    /**
     * Unlike the brightness and axes builders, the orientation and lighting builders set no
     * tooltip or item mnemonic. Only the label and listeners are set.
     */
    private JMenuItem buildItem11651(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Predeterminado");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11652(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Rotaci\u00f3n predeterminada");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11653(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Translaci\u00f3n predeterminada");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11654(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Tama\u00f1o predeterminado");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11655(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Eje X");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11656(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Eje Y");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11657(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Eje Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11658(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Proyecci\u00f3n");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Fills the lighting menu with six entries in a fixed order and no separators: none, lights 1
     * to 4, then the user setting.
     */
    private void buildMenu1619(JMenu parent) {
        parent.setText("Iluminaci\u00f3n (H)");
        parent.setMnemonic('H');
        JMenuItem item = null;
        JMenu menu = null;
        item = buildItem11659(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11660(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11661(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11662(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11663(parent);
        if (item != null) {
            parent.add(item);
        }
        // buildItem11664 supplies the last lighting entry under the key Plot.Light.USER.
        item = buildItem11664(parent);
        if (item != null) {
            parent.add(item);
        }
    }    

    private JMenuItem buildItem11659(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Ninguno");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11660(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Luz 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11661(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Luz 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11662(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Luz 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11663(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Luz 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11664(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("Usuario");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Fills the axes menu in sections divided by separators: axis styles, reset view, properties,
     * second-axis handling, a submenu, then two further entries.
     */
    private void buildMenu1620(JMenu parent) {
        parent.setText("Ejes (A)");
        parent.setMnemonic('A');
        JMenuItem item = null;
        JMenu menu = null;
        item = buildItem11665(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11666(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11667(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11668(parent);
        if (item != null) {
            parent.add(item);
        }
        // As elsewhere, separators here do not depend on whether the items around them were built.
        // A section whose items all fail leaves two separators next to each other.
        parent.addSeparator();
        item = buildItem11669(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        item = buildItem11670(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        item = buildItem11671(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11672(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11673(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11674(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        // The submenu is always created and added. Items are added only when non-null, but the
        // submenu has no such check. Its text and contents are set by buildMenu1621 before it is
        // attached, so it is complete when it becomes visible.
        menu = new JMenu();
        buildMenu1621(menu);
        parent.add(menu);
        parent.addSeparator();
        item = buildItem11687(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11688(parent);
        if (item != null) {
            parent.add(item);
        }
    }    

    private JMenuItem buildItem11665(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            // Within this menu the item mnemonics are N, B, F, O and P. Each letter also appears
            // in parentheses in its label. Any new item here needs a letter not already taken, or
            // keyboard selection becomes ambiguous.
            item = command.createMenuItem("Normal (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eje estilo Normal");
                item.setMnemonic('N');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11666(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Encajonado (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Caja con estilo de Eje");
                item.setMnemonic('B');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11667(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Enmarcado (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eje estilo enmarcado");
                item.setMnemonic('F');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11668(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            // The mnemonic 'O' underlines the last letter of "Ninguno", because that is the first
            // "o" in the label. The "(O)" at the end only shows the letter to the user.
            item = command.createMenuItem("Ninguno (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eje estilo Ninguno");
                item.setMnemonic('O');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11669(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Restablecer vista");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Restablecer vista");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11670(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            // The "..." in the label follows the same convention as the brightness "Establecer..."
            // entry, where the entry leads on to a dialog. The mnemonic P matches the first letter
            // of "Propiedades".
            item = command.createMenuItem("Propiedades... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cambiar propiedades de los ejes");
                item.setMnemonic('P');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * The create and remove entries are both always present whenever their proxies resolve.
     * Nothing here hides one based on whether a second axis exists.
     */
    private JMenuItem buildItem11671(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Crear segundo eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Crear segundo eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11672(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Remover segundo eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remover segundo eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11673(JMenu parent) {
        JMenuItem item = null;
        // The key suffix counts from zero. VIEW0 is labelled as the first axis and VIEW1 as the
        // second. Keep this mapping when relabelling.
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Mover a primer eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Mover a primer eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11674(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Mover al segundo eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Mover al segundo eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

}
