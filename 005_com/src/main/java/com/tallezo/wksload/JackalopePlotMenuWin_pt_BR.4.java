package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Fills Swing menus with Portuguese (Brazil) labels and tooltips for plot glossiness, orientation,
 * lighting and axes. Each entry is backed by a WmiCommand looked up by name. An entry whose
 * command or menu item can't be obtained is left out, and the rest of the menu is still built.
 */
public class JackalopePlotMenuWin_pt_BR implements WmiMenuBuilder {

    /**
     * Builds the glossiness menu: five fixed levels, a separator, then the configure entry.
     * Entries appear in the order of the calls below, so reordering the calls reorders the menu.
     */
    private void buildMenu1769(JMenu parentMenu) {
        // Set up the top level menu
        parentMenu.setText("Brilho (I)");
        // The letter in parentheses in the title matches this mnemonic, so change both together.
        // The other menus built in this class use O, H and A.
        parentMenu.setMnemonic('I');

        // Menu items
        JMenuItem buildGlossiness0Item = null;
        JMenuItem buildGlossiness25Item = null;
        JMenuItem buildGlossiness50Item = null;
        JMenuItem buildGlossiness75Item = null;
        JMenuItem buildGlossiness100Item = null;
        JMenuItem buildGlossinessConfigureItem = null;

        // Add each item
        buildGlossiness0Item = buildItem12861(parentMenu);
        // A null item means the command proxy or its menu item was unavailable. Skipping it leaves
        // the other entries usable and keeps null out of the menu.
        if (buildGlossiness0Item != null) {
            parentMenu.add(buildGlossiness0Item);
        }

        buildGlossiness25Item = buildItem12862(parentMenu);
        if (buildGlossiness25Item != null) {
            parentMenu.add(buildGlossiness25Item);
        }

        buildGlossiness50Item = buildItem12863(parentMenu);
        if (buildGlossiness50Item != null) {
            parentMenu.add(buildGlossiness50Item);
        }

        buildGlossiness75Item = buildItem12864(parentMenu);
        if (buildGlossiness75Item != null) {
            parentMenu.add(buildGlossiness75Item);
        }

        buildGlossiness100Item = buildItem12865(parentMenu);
        if (buildGlossiness100Item != null) {
            parentMenu.add(buildGlossiness100Item);
        }
        // The separator is added whatever the surrounding builders returned. It still shows even
        // if every level above it was skipped.
        parentMenu.addSeparator();

        buildGlossinessConfigureItem = buildItem12866(parentMenu);
        if (buildGlossinessConfigureItem != null) {
            parentMenu.add(buildGlossinessConfigureItem);
        }
    }

    /**
     * Returns the item for glossiness 0.0, or null when the command proxy is not found or creates
     * no item. The listener, tooltip and menu listeners are attached only to an item that exists,
     * so a null from either lookup never reaches a method call.
     */
    private JMenuItem buildItem12861(final JMenu parentMenu) {
        JMenuItem buildGlossiness0Item = null;
        // The name suffix gives glossiness in hundredths: GLOSSINESS00 is 0.0, GLOSSINESS25 is
        // 0.25 and GLOSSINESS100 is 1.0.
        final WmiCommand buildGlossiness0Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (buildGlossiness0Command != null) {
            // The label uses the Brazilian decimal comma, while the tooltip below keeps the dot.
            // So "0,0." and "=0.0" name the same level.
            buildGlossiness0Item = buildGlossiness0Command.createMenuItem("0,0.");
            if (buildGlossiness0Item != null) {
                // The command itself is the action listener, so choosing the item is handled by
                // the command object.
                buildGlossiness0Item.addActionListener(buildGlossiness0Command);
                buildGlossiness0Item.setToolTipText("Configurar brilho =0.0");
                // Ties the command to both the parent menu and this item. Every builder in this
                // class makes this call last, after the listener and any tooltip or mnemonic.
                buildGlossiness0Command.addMenuListeners(parentMenu, buildGlossiness0Item);
            }
        }
        return buildGlossiness0Item;
    }

    private JMenuItem buildItem12862(final JMenu parentMenu) {
        JMenuItem buildGlossiness25Item = null;
        final WmiCommand buildGlossiness25Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (buildGlossiness25Command != null) {
            // "0,25." is 0.25 in Brazilian notation, which matches the 25 suffix and the "=0.25"
            // tooltip.
            buildGlossiness25Item = buildGlossiness25Command.createMenuItem("0,25.");
            if (buildGlossiness25Item != null) {
                buildGlossiness25Item.addActionListener(buildGlossiness25Command);
                buildGlossiness25Item.setToolTipText("Configurar brilho =0.25");
                buildGlossiness25Command.addMenuListeners(parentMenu, buildGlossiness25Item);
            }
        }
        return buildGlossiness25Item;
    }

    private JMenuItem buildItem12863(final JMenu parentMenu) {
        JMenuItem buildGlossiness50Item = null;
        final WmiCommand buildGlossiness50Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (buildGlossiness50Command != null) {
            buildGlossiness50Item = buildGlossiness50Command.createMenuItem("0,5.");
            if (buildGlossiness50Item != null) {
                buildGlossiness50Item.addActionListener(buildGlossiness50Command);
                buildGlossiness50Item.setToolTipText("Configurar brilho =0.5");
                buildGlossiness50Command.addMenuListeners(parentMenu, buildGlossiness50Item);
            }
        }
        return buildGlossiness50Item;
    }

    private JMenuItem buildItem12864(final JMenu parentMenu) {
        JMenuItem buildGlossiness75Item = null;
        final WmiCommand buildGlossiness75Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (buildGlossiness75Command != null) {
            buildGlossiness75Item = buildGlossiness75Command.createMenuItem("0,75.");
            if (buildGlossiness75Item != null) {
                buildGlossiness75Item.addActionListener(buildGlossiness75Command);
                buildGlossiness75Item.setToolTipText("Configurar brilho =0.75");
                buildGlossiness75Command.addMenuListeners(parentMenu, buildGlossiness75Item);
            }
        }
        return buildGlossiness75Item;
    }

    private JMenuItem buildItem12865(final JMenu parentMenu) {
        JMenuItem buildGlossiness100Item = null;
        final WmiCommand buildGlossiness100Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (buildGlossiness100Command != null) {
            // GLOSSINESS100 is the top level, with the label "1,0." and the tooltip "=1.0", since
            // 100 hundredths is 1.0.
            buildGlossiness100Item = buildGlossiness100Command.createMenuItem("1,0.");
            if (buildGlossiness100Item != null) {
                buildGlossiness100Item.addActionListener(buildGlossiness100Command);
                buildGlossiness100Item.setToolTipText("Configurar brilho =1.0");
                buildGlossiness100Command.addMenuListeners(parentMenu, buildGlossiness100Item);
            }
        }
        return buildGlossiness100Item;
    }

    private JMenuItem buildItem12866(final JMenu parentMenu) {
        JMenuItem buildGlossinessConfigureItem = null;
        // The bare GLOSSINESS name, with no level suffix, backs the "Configurar..." entry rather
        // than a fixed level.
        final WmiCommand buildGlossinessConfigureCommand = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (buildGlossinessConfigureCommand != null) {
            buildGlossinessConfigureItem = buildGlossinessConfigureCommand.createMenuItem("Configurar...");
            if (buildGlossinessConfigureItem != null) {
                buildGlossinessConfigureItem.addActionListener(buildGlossinessConfigureCommand);
                buildGlossinessConfigureItem.setToolTipText("Configurar brilho");
                buildGlossinessConfigureCommand.addMenuListeners(parentMenu, buildGlossinessConfigureItem);
            }
        }
        return buildGlossinessConfigureItem;
    }

    /**
     * Builds the orientation menu: four default entries, three axis entries, a separator, then
     * projection. None of these items sets a tooltip or a mnemonic.
     */
    private void buildMenu1770(final JMenu parentMenu) {
        // Set up the top level menu
        parentMenu.setText("Orientação (O)");
        // The axes menu's "Nenhum (O)" item also uses 'O'. The repeat is only between two
        // different menus.
        parentMenu.setMnemonic('O');

        // Menu items
        JMenuItem buildDefaultSettingsItem = null;
        JMenuItem buildDefaultRotationItem = null;
        JMenuItem buildDefaultTranslationItem = null;
        JMenuItem buildDefaultScaleItem = null;
        JMenuItem buildXAxisOrientItem = null;
        JMenuItem buildYAxisOrientItem = null;
        JMenuItem buildZAxisOrientItem = null;
        JMenuItem buildProjectionItem = null;

        // Add each item
        buildDefaultSettingsItem = buildItem12867(parentMenu);
        if (buildDefaultSettingsItem != null) {
            parentMenu.add(buildDefaultSettingsItem);
        }

        buildDefaultRotationItem = buildItem12868(parentMenu);
        if (buildDefaultRotationItem != null) {
            parentMenu.add(buildDefaultRotationItem);
        }

        buildDefaultTranslationItem = buildItem12869(parentMenu);
        if (buildDefaultTranslationItem != null) {
            parentMenu.add(buildDefaultTranslationItem);
        }

        buildDefaultScaleItem = buildItem12870(parentMenu);
        if (buildDefaultScaleItem != null) {
            parentMenu.add(buildDefaultScaleItem);
        }

        buildXAxisOrientItem = buildItem12871(parentMenu);
        if (buildXAxisOrientItem != null) {
            parentMenu.add(buildXAxisOrientItem);
        }

        buildYAxisOrientItem = buildItem12872(parentMenu);
        if (buildYAxisOrientItem != null) {
            parentMenu.add(buildYAxisOrientItem);
        }

        buildZAxisOrientItem = buildItem12873(parentMenu);
        if (buildZAxisOrientItem != null) {
            parentMenu.add(buildZAxisOrientItem);
        }
        // Only the projection entry is set apart. The seven entries above form one unbroken group.
        parentMenu.addSeparator();

        buildProjectionItem = buildItem12874(parentMenu);
        if (buildProjectionItem != null) {
            parentMenu.add(buildProjectionItem);
        }
    }

    /**
     * Follows the same pattern as the glossiness builders and returns null when the command or
     * item is unavailable. It sets no tooltip.
     */
    private JMenuItem buildItem12867(final JMenu parentMenu) {
        JMenuItem buildDefaultSettingsItem = null;
        final WmiCommand buildDefaultSettingsCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (buildDefaultSettingsCommand != null) {
            buildDefaultSettingsItem = buildDefaultSettingsCommand.createMenuItem("Padrão");
            if (buildDefaultSettingsItem != null) {
                buildDefaultSettingsItem.addActionListener(buildDefaultSettingsCommand);
                buildDefaultSettingsCommand.addMenuListeners(parentMenu, buildDefaultSettingsItem);
            }
        }
        return buildDefaultSettingsItem;
    }

    private JMenuItem buildItem12868(final JMenu parentMenu) {
        JMenuItem buildDefaultRotationItem = null;
        final WmiCommand buildDefaultRotationCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (buildDefaultRotationCommand != null) {
            buildDefaultRotationItem = buildDefaultRotationCommand.createMenuItem("Rotação padrão");
            if (buildDefaultRotationItem != null) {
                buildDefaultRotationItem.addActionListener(buildDefaultRotationCommand);
                buildDefaultRotationCommand.addMenuListeners(parentMenu, buildDefaultRotationItem);
            }
        }
        return buildDefaultRotationItem;
    }

    private JMenuItem buildItem12869(final JMenu parentMenu) {
        JMenuItem buildDefaultTranslationItem = null;
        final WmiCommand buildDefaultTranslationCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (buildDefaultTranslationCommand != null) {
            buildDefaultTranslationItem = buildDefaultTranslationCommand.createMenuItem("Translação padrão");
            if (buildDefaultTranslationItem != null) {
                buildDefaultTranslationItem.addActionListener(buildDefaultTranslationCommand);
                buildDefaultTranslationCommand.addMenuListeners(parentMenu, buildDefaultTranslationItem);
            }
        }
        return buildDefaultTranslationItem;
    }

    private JMenuItem buildItem12870(final JMenu parentMenu) {
        JMenuItem buildDefaultScaleItem = null;
        final WmiCommand buildDefaultScaleCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (buildDefaultScaleCommand != null) {
            buildDefaultScaleItem = buildDefaultScaleCommand.createMenuItem("Tamanho padrão");
            if (buildDefaultScaleItem != null) {
                buildDefaultScaleItem.addActionListener(buildDefaultScaleCommand);
                buildDefaultScaleCommand.addMenuListeners(parentMenu, buildDefaultScaleItem);
            }
        }
        return buildDefaultScaleItem;
    }

    private JMenuItem buildItem12871(final JMenu parentMenu) {
        JMenuItem buildXAxisOrientItem = null;
        final WmiCommand buildXAxisOrientCommand = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (buildXAxisOrientCommand != null) {
            buildXAxisOrientItem = buildXAxisOrientCommand.createMenuItem("Eixo X");
            if (buildXAxisOrientItem != null) {
                buildXAxisOrientItem.addActionListener(buildXAxisOrientCommand);
                buildXAxisOrientCommand.addMenuListeners(parentMenu, buildXAxisOrientItem);
            }
        }
        return buildXAxisOrientItem;
    }

    private JMenuItem buildItem12872(final JMenu parentMenu) {
        JMenuItem buildYAxisOrientItem = null;
        final WmiCommand buildYAxisOrientCommand = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (buildYAxisOrientCommand != null) {
            buildYAxisOrientItem = buildYAxisOrientCommand.createMenuItem("Eixo Y");
            if (buildYAxisOrientItem != null) {
                buildYAxisOrientItem.addActionListener(buildYAxisOrientCommand);
                buildYAxisOrientCommand.addMenuListeners(parentMenu, buildYAxisOrientItem);
            }
        }
        return buildYAxisOrientItem;
    }

    private JMenuItem buildItem12873(final JMenu parentMenu) {
        JMenuItem buildZAxisOrientItem = null;
        final WmiCommand buildZAxisOrientCommand = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (buildZAxisOrientCommand != null) {
            buildZAxisOrientItem = buildZAxisOrientCommand.createMenuItem("Eixo Z");
            if (buildZAxisOrientItem != null) {
                buildZAxisOrientItem.addActionListener(buildZAxisOrientCommand);
                buildZAxisOrientCommand.addMenuListeners(parentMenu, buildZAxisOrientItem);
            }
        }
        return buildZAxisOrientItem;
    }

    private JMenuItem buildItem12874(final JMenu parentMenu) {
        JMenuItem buildProjectionItem = null;
        final WmiCommand buildProjectionCommand = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (buildProjectionCommand != null) {
            buildProjectionItem = buildProjectionCommand.createMenuItem("Projeção");
            if (buildProjectionItem != null) {
                buildProjectionItem.addActionListener(buildProjectionCommand);
                buildProjectionCommand.addMenuListeners(parentMenu, buildProjectionItem);
            }
        }
        return buildProjectionItem;
    }

    /**
     * Builds the lighting menu: no light, four numbered lights, then the user entry. No separator
     * is placed between them.
     */
    private void buildMenu1771(final JMenu parentMenu) {
        // Set up the top level menu
        parentMenu.setText("Iluminação (H)");
        // 'H' is the only H in the title, so the displayed key is marked on the letter in
        // parentheses.
        parentMenu.setMnemonic('H');

        // Menu items
        JMenuItem buildNoLightItem = null;
        JMenuItem buildLight1Item = null;
        JMenuItem buildLight2Item = null;
        JMenuItem buildLight3Item = null;
        JMenuItem buildLight4Item = null;
        JMenuItem buildUserLightItem = null;

        // Add each item
        buildNoLightItem = buildItem12875(parentMenu);
        if (buildNoLightItem != null) {
            parentMenu.add(buildNoLightItem);
        }

        buildLight1Item = buildItem12876(parentMenu);
        if (buildLight1Item != null) {
            parentMenu.add(buildLight1Item);
        }

        buildLight2Item = buildItem12877(parentMenu);
        if (buildLight2Item != null) {
            parentMenu.add(buildLight2Item);
        }

        buildLight3Item = buildItem12878(parentMenu);
        if (buildLight3Item != null) {
            parentMenu.add(buildLight3Item);
        }

        buildLight4Item = buildItem12879(parentMenu);
        if (buildLight4Item != null) {
            parentMenu.add(buildLight4Item);
        }

        buildUserLightItem = buildItem12880(parentMenu);
        if (buildUserLightItem != null) {
            parentMenu.add(buildUserLightItem);
        }
    }

    private JMenuItem buildItem12875(final JMenu parentMenu) {
        JMenuItem buildNoLightItem = null;
        // Plot.Light.NONE backs "Nenhum". LIGHT_1 to LIGHT_4 follow in order with the labels Luz1
        // to Luz4.
        final WmiCommand buildNoLightCommand = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (buildNoLightCommand != null) {
            buildNoLightItem = buildNoLightCommand.createMenuItem("Nenhum");
            if (buildNoLightItem != null) {
                buildNoLightItem.addActionListener(buildNoLightCommand);
                buildNoLightCommand.addMenuListeners(parentMenu, buildNoLightItem);
            }
        }
        return buildNoLightItem;
    }

    private JMenuItem buildItem12876(final JMenu parentMenu) {
        JMenuItem buildLight1Item = null;
        final WmiCommand buildLight1Command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (buildLight1Command != null) {
            buildLight1Item = buildLight1Command.createMenuItem("Luz1");
            if (buildLight1Item != null) {
                buildLight1Item.addActionListener(buildLight1Command);
                buildLight1Command.addMenuListeners(parentMenu, buildLight1Item);
            }
        }
        return buildLight1Item;
    }

    private JMenuItem buildItem12877(final JMenu parentMenu) {
        JMenuItem buildLight2Item = null;
        final WmiCommand buildLight2Command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (buildLight2Command != null) {
            buildLight2Item = buildLight2Command.createMenuItem("Luz2");
            if (buildLight2Item != null) {
                buildLight2Item.addActionListener(buildLight2Command);
                buildLight2Command.addMenuListeners(parentMenu, buildLight2Item);
            }
        }
        return buildLight2Item;
    }

    private JMenuItem buildItem12878(final JMenu parentMenu) {
        JMenuItem buildLight3Item = null;
        final WmiCommand buildLight3Command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (buildLight3Command != null) {
            buildLight3Item = buildLight3Command.createMenuItem("Luz3");
            if (buildLight3Item != null) {
                buildLight3Item.addActionListener(buildLight3Command);
                buildLight3Command.addMenuListeners(parentMenu, buildLight3Item);
            }
        }
        return buildLight3Item;
    }

    private JMenuItem buildItem12879(final JMenu parentMenu) {
        JMenuItem buildLight4Item = null;
        final WmiCommand buildLight4Command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (buildLight4Command != null) {
            buildLight4Item = buildLight4Command.createMenuItem("Luz4");
            if (buildLight4Item != null) {
                buildLight4Item.addActionListener(buildLight4Command);
                buildLight4Command.addMenuListeners(parentMenu, buildLight4Item);
            }
        }
        return buildLight4Item;
    }

    private JMenuItem buildItem12880(final JMenu parentMenu) {
        JMenuItem buildUserLightItem = null;
        final WmiCommand buildUserLightCommand = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (buildUserLightCommand != null) {
            buildUserLightItem = buildUserLightCommand.createMenuItem("Usuário");
            if (buildUserLightItem != null) {
                buildUserLightItem.addActionListener(buildUserLightCommand);
                buildUserLightCommand.addMenuListeners(parentMenu, buildUserLightItem);
            }
        }
        return buildUserLightItem;
    }

    /**
     * Builds the axes menu in six separated groups: four axis styles, reset view, properties, the
     * four second-axis entries, a nested menu, and two further items.
     */
    private void buildMenu1772(final JMenu parentMenu) {
        // Set up the top level menu
        parentMenu.setText("Eixos (A)");
        parentMenu.setMnemonic('A');

        // Menu items
        JMenuItem buildNormalAxesItem = null;
        JMenuItem buildBoxAxesItem = null;
        JMenuItem buildFrameAxesItem = null;
        JMenuItem buildNoAxesItem = null;
        JMenuItem buildResetViewItem = null;
        JMenuItem buildAxesPropertiesItem = null;
        JMenuItem buildCreateSecondAxisItem = null;
        JMenuItem buildRemoveSecondAxisItem = null;
        JMenuItem buildMoveToFirstAxisItem = null;
        JMenuItem buildMoveToSecondAxisItem = null;
        JMenu buildMenu1773 = null;
        JMenuItem buildItem12903 = null;
        JMenuItem buildItem12904 = null;

        // Add each item
        buildNormalAxesItem = buildItem12881(parentMenu);
        if (buildNormalAxesItem != null) {
            parentMenu.add(buildNormalAxesItem);
        }

        buildBoxAxesItem = buildItem12882(parentMenu);
        if (buildBoxAxesItem != null) {
            parentMenu.add(buildBoxAxesItem);
        }

        buildFrameAxesItem = buildItem12883(parentMenu);
        if (buildFrameAxesItem != null) {
            parentMenu.add(buildFrameAxesItem);
        }

        buildNoAxesItem = buildItem12884(parentMenu);
        if (buildNoAxesItem != null) {
            parentMenu.add(buildNoAxesItem);
        }
        // Like every separator here, this one is added unconditionally, even if the style items
        // above were all skipped.
        parentMenu.addSeparator();

        buildResetViewItem = buildItem12885(parentMenu);
        if (buildResetViewItem != null) {
            parentMenu.add(buildResetViewItem);
        }
        parentMenu.addSeparator();

        buildAxesPropertiesItem = buildItem12886(parentMenu);
        if (buildAxesPropertiesItem != null) {
            parentMenu.add(buildAxesPropertiesItem);
        }
        parentMenu.addSeparator();

        buildCreateSecondAxisItem = buildItem12887(parentMenu);
        if (buildCreateSecondAxisItem != null) {
            parentMenu.add(buildCreateSecondAxisItem);
        }

        buildRemoveSecondAxisItem = buildItem12888(parentMenu);
        if (buildRemoveSecondAxisItem != null) {
            parentMenu.add(buildRemoveSecondAxisItem);
        }

        buildMoveToFirstAxisItem = buildItem12889(parentMenu);
        if (buildMoveToFirstAxisItem != null) {
            parentMenu.add(buildMoveToFirstAxisItem);
        }

        buildMoveToSecondAxisItem = buildItem12890(parentMenu);
        if (buildMoveToSecondAxisItem != null) {
            parentMenu.add(buildMoveToSecondAxisItem);
        }
        parentMenu.addSeparator();

        // The nested menu is filled before it is added. It is always added, with no null check,
        // because a newly constructed JMenu is never null.
        buildMenu1773 = new JMenu();
        buildMenu1773(buildMenu1773);
        parentMenu.add(buildMenu1773);
        parentMenu.addSeparator();

        // The local variable has the same name as the method. Java keeps variables and methods in
        // separate namespaces, so the call still resolves to the method.
        buildItem12903 = buildItem12903(parentMenu);
        if (buildItem12903 != null) {
            parentMenu.add(buildItem12903);
        }

        buildItem12904 = buildItem12904(parentMenu);
        if (buildItem12904 != null) {
            parentMenu.add(buildItem12904);
        }
    }

    /**
     * The style builders also set a mnemonic that matches the letter in parentheses in the label.
     * N, B, F and O are distinct within this menu, and P is used for properties.
     */
    private JMenuItem buildItem12881(final JMenu parentMenu) {
        JMenuItem buildNormalAxesItem = null;
        final WmiCommand buildNormalAxesCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (buildNormalAxesCommand != null) {
            // The two spaces before "(N)" are part of the label text; the other style labels have
            // one.
            buildNormalAxesItem = buildNormalAxesCommand.createMenuItem("Normal  (N)");
            if (buildNormalAxesItem != null) {
                buildNormalAxesItem.addActionListener(buildNormalAxesCommand);
                buildNormalAxesItem.setToolTipText("Estilo de eixo normal");
                buildNormalAxesItem.setMnemonic('N');
                buildNormalAxesCommand.addMenuListeners(parentMenu, buildNormalAxesItem);
            }
        }
        return buildNormalAxesItem;
    }

    private JMenuItem buildItem12882(final JMenu parentMenu) {
        JMenuItem buildBoxAxesItem = null;
        final WmiCommand buildBoxAxesCommand = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (buildBoxAxesCommand != null) {
            buildBoxAxesItem = buildBoxAxesCommand.createMenuItem("Em caixa (B)");
            if (buildBoxAxesItem != null) {
                buildBoxAxesItem.addActionListener(buildBoxAxesCommand);
                buildBoxAxesItem.setToolTipText("Estilo de eixo em caixa");
                buildBoxAxesItem.setMnemonic('B');
                buildBoxAxesCommand.addMenuListeners(parentMenu, buildBoxAxesItem);
            }
        }
        return buildBoxAxesItem;
    }

    private JMenuItem buildItem12883(final JMenu parentMenu) {
        JMenuItem buildFrameAxesItem = null;
        final WmiCommand buildFrameAxesCommand = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (buildFrameAxesCommand != null) {
            buildFrameAxesItem = buildFrameAxesCommand.createMenuItem("Emoldurado (F)");
            if (buildFrameAxesItem != null) {
                buildFrameAxesItem.addActionListener(buildFrameAxesCommand);
                buildFrameAxesItem.setToolTipText("Estilo de eixo em moldura");
                buildFrameAxesItem.setMnemonic('F');
                buildFrameAxesCommand.addMenuListeners(parentMenu, buildFrameAxesItem);
            }
        }
        return buildFrameAxesItem;
    }

    private JMenuItem buildItem12884(final JMenu parentMenu) {
        JMenuItem buildNoAxesItem = null;
        final WmiCommand buildNoAxesCommand = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (buildNoAxesCommand != null) {
            buildNoAxesItem = buildNoAxesCommand.createMenuItem("Nenhum (O)");
            if (buildNoAxesItem != null) {
                buildNoAxesItem.addActionListener(buildNoAxesCommand);
                buildNoAxesItem.setToolTipText("Nenhum estilo de eixo");
                // 'O' is used rather than the first letter of "Nenhum", since 'N' already belongs
                // to the normal style in this menu.
                buildNoAxesItem.setMnemonic('O');
                buildNoAxesCommand.addMenuListeners(parentMenu, buildNoAxesItem);
            }
        }
        return buildNoAxesItem;
    }

    private JMenuItem buildItem12885(final JMenu parentMenu) {
        JMenuItem buildResetViewItem = null;
        // SET_DEFAULT_VIEW backs "Reiniciar visualizar", and the label and tooltip carry the same
        // text.
        final WmiCommand buildResetViewCommand = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (buildResetViewCommand != null) {
            buildResetViewItem = buildResetViewCommand.createMenuItem("Reiniciar visualizar");
            if (buildResetViewItem != null) {
                buildResetViewItem.addActionListener(buildResetViewCommand);
                buildResetViewItem.setToolTipText("Reiniciar visualizar");
                buildResetViewCommand.addMenuListeners(parentMenu, buildResetViewItem);
            }
        }
        return buildResetViewItem;
    }

    private JMenuItem buildItem12886(final JMenu parentMenu) {
        JMenuItem buildAxesPropertiesItem = null;
        final WmiCommand buildAxesPropertiesCommand = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (buildAxesPropertiesCommand != null) {
            // This is the only entry outside the style group with a mnemonic. Its tooltip differs
            // from its label.
            buildAxesPropertiesItem = buildAxesPropertiesCommand.createMenuItem("Propriedades... (P)");
            if (buildAxesPropertiesItem != null) {
                buildAxesPropertiesItem.addActionListener(buildAxesPropertiesCommand);
                buildAxesPropertiesItem.setToolTipText("Alterar propriedades dos eixos");
                buildAxesPropertiesItem.setMnemonic('P');
                buildAxesPropertiesCommand.addMenuListeners(parentMenu, buildAxesPropertiesItem);
            }
        }
        return buildAxesPropertiesItem;
    }

    private JMenuItem buildItem12887(final JMenu parentMenu) {
        JMenuItem buildCreateSecondAxisItem = null;
        // The create and remove entries are built independently, so either can be missing without
        // affecting the other.
        final WmiCommand buildCreateSecondAxisCommand = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (buildCreateSecondAxisCommand != null) {
            buildCreateSecondAxisItem = buildCreateSecondAxisCommand.createMenuItem("Criar o segundo eixo");
            if (buildCreateSecondAxisItem != null) {
                buildCreateSecondAxisItem.addActionListener(buildCreateSecondAxisCommand);
                buildCreateSecondAxisItem.setToolTipText("Criar o segundo eixo");
                buildCreateSecondAxisCommand.addMenuListeners(parentMenu, buildCreateSecondAxisItem);
            }
        }
        return buildCreateSecondAxisItem;
    }

    private JMenuItem buildItem12888(final JMenu parentMenu) {
        JMenuItem buildRemoveSecondAxisItem = null;
        final WmiCommand buildRemoveSecondAxisCommand = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (buildRemoveSecondAxisCommand != null) {
            buildRemoveSecondAxisItem = buildRemoveSecondAxisCommand.createMenuItem("Remover o segundo eixo");
            if (buildRemoveSecondAxisItem != null) {
                buildRemoveSecondAxisItem.addActionListener(buildRemoveSecondAxisCommand);
                buildRemoveSecondAxisItem.setToolTipText("Remover o segundo eixo");
                buildRemoveSecondAxisCommand.addMenuListeners(parentMenu, buildRemoveSecondAxisItem);
            }
        }
        return buildRemoveSecondAxisItem;
    }

    private JMenuItem buildItem12889(final JMenu parentMenu) {
        JMenuItem buildMoveToFirstAxisItem = null;
        // VIEW0 is the first axis and VIEW1 the second, so the suffix counts from zero.
        final WmiCommand buildMoveToFirstAxisCommand = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (buildMoveToFirstAxisCommand != null) {
            buildMoveToFirstAxisItem = buildMoveToFirstAxisCommand.createMenuItem("Mover para o primeiro eixo");
            if (buildMoveToFirstAxisItem != null) {
                buildMoveToFirstAxisItem.addActionListener(buildMoveToFirstAxisCommand);
                buildMoveToFirstAxisItem.setToolTipText("Mover para o primeiro eixo");
                buildMoveToFirstAxisCommand.addMenuListeners(parentMenu, buildMoveToFirstAxisItem);
            }
        }
        return buildMoveToFirstAxisItem;
    }

    private JMenuItem buildItem12890(final JMenu parentMenu) {
        JMenuItem buildMoveToSecondAxisItem = null;
        // VIEW1 pairs with the "segundo eixo" label, one past VIEW0.
        final WmiCommand buildMoveToSecondAxisCommand = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (buildMoveToSecondAxisCommand != null) {
            buildMoveToSecondAxisItem = buildMoveToSecondAxisCommand.createMenuItem("Mover para o segundo eixo");
            if (buildMoveToSecondAxisItem != null) {
                buildMoveToSecondAxisItem.addActionListener(buildMoveToSecondAxisCommand);
                buildMoveToSecondAxisItem.setToolTipText("Mover para o segundo eixo");
                buildMoveToSecondAxisCommand.addMenuListeners(parentMenu, buildMoveToSecondAxisItem);
            }
        }
        return buildMoveToSecondAxisItem;
    }

}
