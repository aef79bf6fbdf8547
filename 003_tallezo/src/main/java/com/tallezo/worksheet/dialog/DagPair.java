/*
 * Splits a Dag into its first two children and gives the pair a display string drawn from the
 * second child.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.client.dag.Dag;

public class DagPair {

    private Dag firstDag;
    private Dag secondDag;

    private final WmiDisambiguationDialog outer;

    public DagPair(WmiDisambiguationDialog outer, Dag input) {
        this.outer = outer;
        this.firstDag = input.getChild(0);
        this.secondDag = input.getChild(1);
    }

    public String toString() {
        String string = "";
        // When the second child has more than one child, the text comes from the first child of
        // its child 1; otherwise it comes from its own first child.
        if (secondDag != null && secondDag.getLength() > 1) {
            string = secondDag.getChild(1).getChild(0).getData();
        }
        else {
            string = secondDag.getChild(0).getData();
        }
        return string;
    }

    public Dag getFirstDag() {
        return this.firstDag;
    }
}
