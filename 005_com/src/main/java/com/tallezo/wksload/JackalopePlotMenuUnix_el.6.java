package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus from named command proxies. Each buildItem method returns null when its
 * command or menu item cannot be made, and every caller skips null results. A missing command
 * therefore drops its entry instead of leaving a dead item.
 */
public class JackalopePlotMenuUnix_el implements WmiMenuBuilder
{
    /**
     * Entry for the "Plot.Axes.Labels.EDIT0X" command. The sibling methods down to buildItem10774
     * repeat this exact shape, and differ only in command name, label and tooltip.
     */
    private JMenuItem buildItem10764(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        // A null proxy means there is no item at all, and the method returns null.
        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία οριζοντίου");
            // createMenuItem may itself return null. The listeners are only wired to an item that
            // exists, so callers never receive a half-configured item.
            if (oMenuItem != null)
            {
                // The command is the item's action listener, so choosing the item runs the command
                // directly.
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                // This call is made last, after text, listener and tooltip are in place, and it
                // receives both the parent menu and the finished item.
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10765(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση οριζοντίου");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10766(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προσθήκη κατακορύφου");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10767(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία κατακορύφου");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10768(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση κατακορύφου");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10769(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προσθήκη Z");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10770(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία Z");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10771(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση Z");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    /**
     * The "1Y" commands form a separate axis group from the "0X", "0Y" and "0Z" commands above.
     * Their labels and tooltips name a different axis from the "0Y" entries.
     */
    private JMenuItem buildItem10772(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προσθήκη δευτερεύοντος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10773(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10774(JMenu iPlotAxesLabels)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση δευτερεύοντος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                oCommand.addMenuListeners(iPlotAxesLabels, oMenuItem);
            }
        }

        return oMenuItem;
    }

    /**
     * Grid-line entries are attached to the grid-lines menu passed in, not to the axis-labels
     * menu.
     */
    private JMenuItem buildItem10775(JMenu iPlotGridLines)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος (G)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                // The mnemonic matches the letter shown in brackets at the end of the label.
                // Changing one without the other leaves the label pointing at the wrong key.
                oMenuItem.setMnemonic('G');
                oCommand.addMenuListeners(iPlotGridLines, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10776(JMenu iPlotGridLines)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... (G)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
                oMenuItem.setMnemonic('G');
                oCommand.addMenuListeners(iPlotGridLines, oMenuItem);
            }
        }

        return oMenuItem;
    }

    /**
     * Fills the legend menu in place. It sets the menu's own text and mnemonic, then adds the
     * items in the order they are built, which is the order the user sees.
     */
    private void buildMenu1508(JMenu iPlotLegend)
    {
        // The "(d)" in the text matches the mnemonic set just below.
        iPlotLegend.setText("Υπόμνημα (d)");
        iPlotLegend.setMnemonic('d');

        JMenuItem oMenuItem = null;
        // Declared for the position submenu built at the end.
        JMenu oMenu = null;

        // Each entry is added only if it was built, so the menu can end up with fewer than four
        // items.
        oMenuItem = buildItem10777(iPlotLegend);
        if (oMenuItem != null)
        {
            iPlotLegend.add(oMenuItem);
        }

        oMenuItem = buildItem10778(iPlotLegend);
        if (oMenuItem != null)
        {
            iPlotLegend.add(oMenuItem);
        }

        oMenuItem = buildItem10779(iPlotLegend);
        if (oMenuItem != null)
        {
            iPlotLegend.add(oMenuItem);
        }

        oMenuItem = buildItem10780(iPlotLegend);
        if (oMenuItem != null)
        {
            iPlotLegend.add(oMenuItem);
        }

        // Unlike the items above, the position submenu is added whether or not any of its entries
        // were built, so it can appear empty.
        oMenu = new JMenu();
        // The submenu is filled before it is attached, so it is complete by the time it joins the
        // legend menu.
        buildMenu1509(oMenu);
        iPlotLegend.add(oMenu);
    }

    /**
     * Legend show entry. It has a mnemonic but no tooltip.
     */
    private JMenuItem buildItem10777(JMenu iPlotLegend)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προβολή Υπομνήματος (S)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setMnemonic('S');
                oCommand.addMenuListeners(iPlotLegend, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10778(JMenu iPlotLegend)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Επεξεργασία Υπομνήματος... (E)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setMnemonic('E');
                oCommand.addMenuListeners(iPlotLegend, oMenuItem);
            }
        }

        return oMenuItem;
    }

    /**
     * The legend add and remove entries set neither a tooltip nor a mnemonic.
     */
    private JMenuItem buildItem10779(JMenu iPlotLegend)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Προσθήκη Υπομνήματος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oCommand.addMenuListeners(iPlotLegend, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10780(JMenu iPlotLegend)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Αφαίρεση Υπομνήματος");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oCommand.addMenuListeners(iPlotLegend, oMenuItem);
            }
        }

        return oMenuItem;
    }

    /**
     * Fills the legend-position submenu in place. Entries appear in call order and null entries
     * are skipped.
     */
    private void buildMenu1509(JMenu iLegendPosition)
    {
        iLegendPosition.setText("Θέση (P)");
        iLegendPosition.setMnemonic('P');

        JMenuItem oMenuItem = null;

        oMenuItem = buildItem10781(iLegendPosition);
        if (oMenuItem != null)
        {
            iLegendPosition.add(oMenuItem);
        }

        oMenuItem = buildItem10782(iLegendPosition);
        if (oMenuItem != null)
        {
            iLegendPosition.add(oMenuItem);
        }

        oMenuItem = buildItem10783(iLegendPosition);
        if (oMenuItem != null)
        {
            iLegendPosition.add(oMenuItem);
        }

        oMenuItem = buildItem10784(iLegendPosition);
        if (oMenuItem != null)
        {
            iLegendPosition.add(oMenuItem);
        }
    }

    /**
     * Position entries use the "Plot.Legend.LegendPosition." command prefix. The tooltip repeats
     * the label text without the bracketed mnemonic letter.
     */
    private JMenuItem buildItem10781(JMenu iLegendPosition)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Άνω  (T)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Άνω");
                oMenuItem.setMnemonic('T');
                oCommand.addMenuListeners(iLegendPosition, oMenuItem);
            }
        }

        return oMenuItem;
    }

    private JMenuItem buildItem10782(JMenu iLegendPosition)
    {
        WmiCommand oCommand;
        JMenuItem oMenuItem = null;

        oCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (oCommand != null)
        {
            oMenuItem = oCommand.createMenuItem("Κάτω (B)");
            if (oMenuItem != null)
            {
                oMenuItem.addActionListener(oCommand);
                oMenuItem.setToolTipText("Κάτω");
                oMenuItem.setMnemonic('B');
                oCommand.addMenuListeners(iLegendPosition, oMenuItem);
            }
        }

        return oMenuItem;
    }

}
