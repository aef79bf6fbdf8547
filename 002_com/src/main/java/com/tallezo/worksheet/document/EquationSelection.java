package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionDagBuilder;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * An EquationSelection stores a selection of mathematical expressions as a list of layout boxes
 *
 */
public class EquationSelection extends EditUpdate implements Transferable, ClipboardOwner {

    /**
     * Equation strings are transferred as Strings, in flattened Maple notation.
     */
    private static final DataFlavor[] flavors = { DataFlavor.stringFlavor };

    /**
     * The root box for the equation. The items found in the
     * LinkedList indicate all collections of boxes which are
     * involved in the selection. This box is used to provide context
     * because not everything that is in the LinkedList points down to
     * this box.
     */
    private LayoutBox storedRoot = null;

    /**
     * The layout boxes that make up the selection.
     */
    private List items = new LinkedList();

    /**
     * @param pane the current pane
     * @param storedRoot the root box for the equation
     * @param position the offset of the selection
     */
    public EquationSelection(WorksheetPane pane, LayoutBox storedRoot, int position){
        // Start and end are both the given position, so the update has zero length. The pane
        // argument is not stored.
        super(position, position, null);
        this.storedRoot = storedRoot;
    }

    /**
     * Nothing to do when clipboard ownership is lost.
     */
    public void lostOwnership(Clipboard clipboard, Transferable content){
    }
	
    /**
     * Creates and returns an array containing the flavors supported by this
     * Transferable object. The flavors MUST be enumerated in the order of
     * decreasing data fidelity.
     * @return an array ordered from highest to lowest data fidelity
     * of the supported flavors.
     * @see java.awt.datatransfer.Transferable#getTransferDataFlavors()
     */
    public DataFlavor[] getTransferDataFlavors(){
        // Returns a copy so callers cannot change the shared static array.
        return flavors.clone();
    }

    /**
     * Returns whether or not this Transferable can provide its data in the
     * requested flavor.
     * @param flavor requested data flavor
     * @return true if this supports the flavor, false otherwise.
     * @see java.awt.datatransfer.Transferable#isDataFlavorSupported(java.awt.datatransfer.DataFlavor)
     */
    public boolean isDataFlavorSupported(DataFlavor flavor){
        boolean status = false;
        if (flavor != null) {
            for (int i = 0; i < flavors.length; i++) {
                if (flavor.equals(flavors[i])) {
                    status = true;
                    break;
                }
            }
        }
        return status;
    }

    /**
     * Obtains the data in the requested data format type and returns the
     * new Object.
     * @param flavor the requested data format
     * @return the Object implementing the requested data type, or null
     * @exception UnsupportedFlavorException if an error occurs
     * @exception IOException if an IO error occurs
     * @see java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer.DataFlavor)
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        String data = null;

        // Only stringFlavor yields data. Any other flavor returns null rather than throwing. The
        // DAG is rebuilt from the current items on each call, and the result is null when no DAG
        // can be built.
        if ( flavor.equals(DataFlavor.stringFlavor) ) {
            Dag dag = SelectionDagBuilder.typeAndBuildDag(items, storedRoot);
            if (dag != null){
                data = DagBuilder.lPrint(dag);
            }
        }

        return data;
    }

    public void add(LayoutBox box) {
        this.items.add(box);
    }

    /**
     * Converts all three boxes to their ideal boxes. Whichever break comes first from toExtendFrom
     * becomes the start, and the other becomes the end.
     */
    public void addBetween(LayoutBox toExtendTo, LayoutBox break1, LayoutBox break2) {
        LayoutBox toExtendFrom = toExtendTo.getIdealLayoutBox();
        break1 = break1.getIdealLayoutBox();
        break2 = break2.getIdealLayoutBox();
        LayoutBox wIB = BoxUtils.whichIsFirstBox(toExtendFrom, break1, break2);
        break2 = (break1 == wIB ? break2 : break1);
        this.addBetween(toExtendFrom, toExtendFrom, wIB, break2, BoxUtils.getBoxPath(toExtendFrom, wIB));
        this.adjustSelectionForSelectAllInParent(toExtendFrom);
    }

    /**
     * Scans the items in order. An item with code 16 collapses the selection to toExtendTo alone.
     * An earlier item with code 4 is replaced by its parent, and the scan stops there.
     */
    void adjustSelectionForSelectAllInParent(LayoutBox toExtendTo) {
        boolean found = false;
        for (Iterator i = items.iterator(); i.hasNext();) {
            LayoutBox aBox = (LayoutBox)i.next();
            if (checkForSelectAllOnly(aBox)) {
                found = true;
                break;
            }
            if (checkForSelectAll(aBox)) {
                this.replaceWithParent(toExtendTo, aBox);
                i = items.iterator();
                break;
            }
        }
        if (found) {
            items.clear();
            items.add(toExtendTo);
        }
    }

    /**
     * Debug text: class, identity hash, name, notation type, child count and data. Prints "A Null
     * Box" for null.
     */
    String dumpBox(LayoutBox box) {
        StringBuffer string = new StringBuffer();

        if (box != null) {
            string.append(box.getClass());
            string.append("{");
            string.append(System.identityHashCode(box));
            string.append("} - ");
            string.append("called: ");
            string.append(box.getName()); 
            if (box instanceof NotationLayoutBox) {
                string.append(" Type: ");
                string.append(((NotationLayoutBox)box).getType()); 
            }
            string.append(" kids: ");
            string.append(box.numChildren());
            string.append(" data: ");
            string.append(box.getData());
        } else {
            string.append("A Null Box");
        }
        
        return (string.toString());
    }

    /**
     * When both endpoints are the same box, adds that box, or newRoot alone if the box has code 4.
     * Otherwise it adds the children of the common parent from the one holding the first box
     * through the one holding the last box. It returns true only in the single-box or code 4
     * cases.
     */
    private boolean addBetween(LayoutBox newRoot, LayoutBox xxX, LayoutBox xxx, LayoutBox x_X, int[] thePath) {
        boolean status = false;
        boolean found = false;
        if (xxx == x_X) {
            if (checkForSelectAll(xxx)) {
                items.clear();
                items.add(newRoot);
            } else {
                items.add(xxx);
            }
            return (true);
        }

        LayoutBox root = newRoot.getIdealLayoutBox();
        
        LayoutBox firstBox = BoxUtils.whichIsFirstBox(root, xxx, x_X);
        LayoutBox lastBox = (xxx == firstBox ? x_X : xxx);
        int firstBoxIndex = 0;
        if ((thePath != null) && (thePath.length > 1)) {
            firstBoxIndex = thePath[0];
        }

        status = false;
        
        LayoutBox commonParent = BoxUtils.findCommonParent(root, firstBox, lastBox);

        for (int i = 0; i < commonParent.numChildren(); i++) {
            LayoutBox box = commonParent.getChild(i);
            box.getSelectionData();
            // A code 4 child anywhere under the common parent, even outside the range, replaces
            // the whole selection with that parent.
            if (checkForSelectAll(box)) {
                items.clear();
                items.add(commonParent);
                return (true);
            }
            box.getPairEndPointBox();
            if (BoxUtils.containsBoxInDepth(box, firstBox)) {
                found = true;
            } else if (BoxUtils.containsBoxInDepth(box, lastBox)) {
                // The child holding the last box is added here and ends the run, so the range
                // includes both ends.
                found = false; 
                items.add(box);
            } 

            if (found) {
                items.add(box);
            }
        }

        return status;
    }

    private boolean checkForSelectAll(LayoutBox aBox) {
        return this.checkForSelectionCode(aBox, 4);
    }

    private boolean checkForSelectAllOnly(LayoutBox aBox) {
        return this.checkForSelectionCode(aBox, 16);
    }

    /**
     * A box with no SelectionData never matches. Codes are compared for exact equality.
     */
    private boolean checkForSelectionCode(LayoutBox aBox, int selectionCodeToMatch) {
        boolean found = false;
        SelectionData data = aBox.getSelectionData();
        if ((data != null) && (data.getSelectionCode() == selectionCodeToMatch)) {
            found = true;
        }
        return found;
    }

    /**
     * Replaces only the first item identical to aBox. If aBox is not in the list, nothing changes.
     */
    public void replaceWithParent(LayoutBox newRoot, LayoutBox aBox) {
        LayoutBox parentBox = BoxUtils.findParent(newRoot, aBox);
        for (int index = 0; index < items.size(); index++) {
            if ((LayoutBox)items.get(index) == aBox) {
                items.set(index, parentBox);
                break;
            }
        }
    }

    public void clearSelection() {
        this.items.clear();
    }

    /**
     * Returns the live list, so changes show up in later getTransferData calls.
     */
    public List getItems() { 
        return this.items; 
    }
}
