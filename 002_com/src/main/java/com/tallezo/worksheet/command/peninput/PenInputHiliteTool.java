/*
 * Supplies the highlighter entry as a submenu instead of a plain item: createMenuItem builds a
 * JMenu labelled from the "PenInput.Hilite.Menu" resource and attaches a
 * PenToolMenuActivateListener for PenTool.HILITE, which refills the submenu from
 * WorksheetPenToolBar each time it opens. doCommand does nothing itself; choices are made through
 * the submenu's items.
 */
package com.tallezo.worksheet.command.peninput;

import com.tallezo.peninput.tools.PenTool;
import com.tallezo.util.StringTools;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class PenInputHiliteTool extends PenInputCommand {


    public PenInputHiliteTool() {
        super("PenInput.Hilite", "hilitepen");
    }


    public String getActionName() {
        return "Highlighter";
    }


    public JMenuItem createMenuItem(JMenu parent, String id) {
        ResourceBundle rb = this.getStaticResourceBundle();
        JMenu menu = null;
        String menuItem = null;

        menu = new JMenu();
        // The mnemonic is taken from the raw resource text before removeTilde produces the visible
        // label.
        menuItem = StringTools.mapString("PenInput.Hilite.Menu", rb);
        StringTools.setMnemonic(menuItem, menu);
        menu.setText(StringTools.removeTilde(menuItem));
        parent.add(menu);
        PenToolMenuActivateListener mal = new PenToolMenuActivateListener(menu, PenTool.HILITE);
        menu.addMenuListener(mal);

        return menu;
    }


    public void doCommand(ActionEvent e) {
    }

}
