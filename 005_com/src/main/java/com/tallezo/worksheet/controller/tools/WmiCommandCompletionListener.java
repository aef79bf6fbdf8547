/*
 * Builds the completion step for a typed prefix from a kernel result and, when the text view holds
 * math, from a local entity list. The step is chosen by how many candidates there are: none sounds
 * a beep, one is inserted at once, and several open a popup list. The constructor records the
 * caret position and prefix so that any insertion replaces the prefix, starting at position minus
 * prefix length. Names wrapped as deprecated get a tag suffix, which the popup strips before
 * inserting.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.worksheet.controller.insert.WmiWorksheetEntityListCommand;

import java.awt.Toolkit;
import java.util.Vector;

public class WmiCommandCompletionListener extends KernelAdapter {

    private WmiMathDocumentView wksView;
    private int position;
    private int prefixLength;
    private String prefix;
    private WmiTextView view;

    WmiCommandCompletionListener(WmiMathDocumentView wksView, WmiTextView view, int position, String prefix) {
        this.wksView = wksView;
        this.view = view;
        this.position = position;
        this.prefix = prefix;
        this.prefixLength = prefix.length();
    }

    @Override
    public boolean processRealMath(KernelEvent e) {
        Vector names = new Vector();
        Dag dag = e.getDag();
        // Kernel result: a sequence whose first element is a set of names
        if (dag.getType() == 29
                && dag.getLength() > 0
                && dag.getChild(0).getType() == 30) {
            dag = dag.getChild(0);
            for (int i = 0; i < dag.getLength(); i++) {
                Dag name = dag.getChild(i);
                if (DagUtil.isFunctionNamed(name, "_DEPRECATED")) {
                    // The name is the first argument of the _DEPRECATED wrapper, so the wrapper
                    // needs at least one argument.
                    name = DagUtil.getFunctionArguments(name)[0];
                    names.add(name.getData() + WmiWorksheetEntityListCommand.DEPRECATED_TAG);
                } else {
                    names.add(name.getData());
                }
            }
        }
        // This lookup runs even when the kernel result had another shape, so candidates may come
        // from either source or both, and duplicates are kept.
        if (view.getModel() instanceof WmiMathModel) {
            for (Object next : WmiWorksheetEntityListCommand.AVAILABLE_ENTITIES.lookup(prefix)) {
                names.add(next.toString());
            }
        }

        if (names.size() == 0) {
            Toolkit.getDefaultToolkit().beep();
        } else if (names.size() == 1) {
            // For example, a position of 10 with prefix "int" replaces 3 characters starting at
            // offset 7.
            WmiWorksheetToolsCompleteCommand.insertCompletion(wksView, view, position - prefixLength, prefixLength, (String) names.get(0));
        } else {
            WmiWorksheetToolsCompleteCommand.setPopupList(new WmiCommandPopup(wksView, view, names, position, prefixLength));
        }
        return true;
    }
}
