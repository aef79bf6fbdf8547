/*
 * Maps a mouse press on a SampleTable to the token under it. It reports that index to the table's
 * selection observers, along with the press height as a fraction of the table height, and then
 * repaints.
 */
package com.tallezo.pen.recognition.character.training;

import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;

class CellMouseListener extends MouseAdapter {
    private final SampleTable owner;

    CellMouseListener(SampleTable owner) {
        this.owner = owner;
    }

    public void mousePressed(MouseEvent evt) {
        if ((SampleTable.getSequence(owner) != null)) {
            int start = (SampleTable.isShowLabels(owner) ? 80 : 0);
            int length = 0;
            int index = -1;

            Iterator iter = SampleTable.getSequence(owner).getShapeIterator();

            // The widths match SampleTable.paint. With labels shown and a cell size of 40, a press
            // at x=130 passes the cells starting at 80 and 120, which gives index 1.
            while (start < evt.getX() && iter.hasNext()) {
                index++;

                Object o = iter.next();
                length = owner.getCellSize();

                if (!(o instanceof PenStrokeShape)) {
                    length /= 2;
                }

                start += length;
            }

            if (index < SampleTable.getSequence(owner).getShapeCount()) {
                SampleTable.fireSelectionChangedOn(owner, index, (float)evt.getY() / owner.getHeight());
            }

            // update the table accordingly.
            owner.repaint();
        }
    }
}
