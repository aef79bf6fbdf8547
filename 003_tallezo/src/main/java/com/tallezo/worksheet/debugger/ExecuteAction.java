/*
 * Runs the command typed into the debugger dialog's combo box and keeps a history of distinct
 * commands in that box. The constructor reads the history limit from resources and falls back to
 * 10. actionPerformed trims the input and passes it through the preprocessor with the considered
 * event's kernel connection. It then records the input in the history, wraps it as a string Dag
 * for the owner's considered event, and calls displayWake on the owner.
 */
package com.tallezo.worksheet.debugger;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.preprocessor.Preprocessor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComboBox;

public class ExecuteAction extends AbstractAction {

    protected JComboBox comboBox;
    protected WmiDebuggerDialog owner;
    /**
     * History limit; it stays 10 when the resource is missing or does not parse as an integer.
     */
    protected int maxItems;

    public static ExecuteAction create(JComboBox comboBox, WmiDebuggerDialog owner) {
        StringBuffer label = new StringBuffer(WmiDebuggerDialog.getResource("execute.label"));
        Integer mnemonicIdx = WmiDebuggerDialog.extractMnemonic(label);
        ExecuteAction action = new ExecuteAction(label.toString(), mnemonicIdx, comboBox, owner);
        return action;
    }

    public ExecuteAction(String label, Integer mnemonicIdx, JComboBox comboBox, WmiDebuggerDialog owner) {
        super(label);
        this.comboBox = comboBox;
        // Just in case we can't parse the property value.
        this.maxItems = 10;
        try {
            this.maxItems = Integer.parseInt(WmiDebuggerDialog
                    .getResource("history.maxitems"));
        } catch (Exception e) {
        }
        if (mnemonicIdx != null) {
            this.putValue(Action.MNEMONIC_KEY, mnemonicIdx);
        }
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // A null or empty selection returns here, with no preprocessing, history change or
        // response.
        if (this.comboBox.getSelectedItem() == null
                || this.comboBox.getSelectedItem().toString().equals("")) {
            return;
        }
        // Any exception in this block is caught and dropped, so a failure after the history step
        // leaves the new entry in the box.
        try {
            // trim the input
            String input = this.comboBox.getSelectedItem().toString().trim();
            // simply throw away the result
            Preprocessor.preprocess(input, owner.consideredEvent.getKernelConnection());
            // add to history
            boolean addItem = true;
            // Entries are matched exactly against the trimmed input, so a repeated command is not
            // added twice.
            for (int i = 0; i < this.comboBox.getItemCount(); i++) {
                if (this.comboBox.getItemAt(i).equals(input)) {
                    addItem = false;
                    break;
                }
            }
            if (addItem) {
                // The oldest entry, at index 0, is dropped before the add. With the default of 10,
                // a box holding 11 items loses one and gains one, so it stays at 11.
                if (this.comboBox.getItemCount() > maxItems) {
                    this.comboBox.removeItemAt(0);
                }
                this.comboBox.addItem(input);
            }

            Dag dag = DagUtil.createStringDag(input);
            if (owner.consideredEvent != null) {
                owner.consideredEvent.setResponseAsDag(dag);
            }

            owner.displayWake();
        } catch (Throwable t) {
        }
    }

}
