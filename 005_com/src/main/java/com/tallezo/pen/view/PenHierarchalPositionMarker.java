/*
 * Combines a list of position markers, ordered from outermost to innermost, into one marker for a
 * PenDocumentView. addMarker keeps the outer markers whose views enclose the new marker's view,
 * drops the rest, and appends and shows the new marker. Every removal cuts the list from some
 * index to the end and hides what it drops. Bounds, model position, view, offset, scrolling and
 * position updates go to the innermost marker, while painting, showing, hiding and resync go to
 * every marker. Hiding any caret clears the document view's selection, and adding a marker clears
 * the stored selection.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.WmiViewlessPositionMarker;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;

public class PenHierarchalPositionMarker extends WmiViewlessPositionMarker {
    private PenDocumentView docView = null;
    /**
     * Markers run from outermost (index 0) to innermost (last). Each truncation removes a tail of
     * this list, so a marker is never removed while markers inside it stay.
     */
    private ArrayList markers = new ArrayList();
    private WmiSelection selection = null;

    public PenHierarchalPositionMarker(PenDocumentView docView) {
        this.docView = docView;
    }

    public void addMarker(WmiPositionMarker newMarker) {
        // If this marker were the innermost entry, the delegating getters below would call back
        // into this object without end.
        if (newMarker == this) {
            throw new IllegalArgumentException("cannot add hierarchal marker to itself");
        }

        // Stays 0 when no marker matches, so the new marker then replaces the whole list.
        int indexToTruncateTo = 0;
        for (int i = markers.size() - 1; i >= 0; i--) {
            WmiPositionMarker currentMarker = (WmiPositionMarker)markers.get(i);
            WmiPositionedView currentView = currentMarker.getView();
            // A marker on the same view, or any caret when the new marker is also a caret, is
            // replaced: truncating at i removes it and everything inside it. Example: with [A, B]
            // and a new marker on B's view, index 1 is chosen and the list becomes [A, new].
            if (currentView == newMarker.getView() || (newMarker instanceof WmiCaret && currentMarker instanceof WmiCaret)){
                indexToTruncateTo = i;
                break;
            } else if (WmiViewUtil.isViewAncestorOfView(currentView, newMarker.getView())) {
                indexToTruncateTo = i + 1;
                break;
            }
        }

        removeMarkersPastIndex(indexToTruncateTo);
        markers.add(newMarker);
        // A selection stored earlier no longer applies once the innermost position changes.
        selection = null;
        newMarker.show();
    }

   public void setSelection(WmiSelection newSelection) {
      selection = newSelection;
      if (newSelection != null && getInnermostMarker() instanceof WmiCaret) {
         // If we're in a textbox, and we have a selection, then we can't continue to be in a textbox.
         popMarker();
      }
   }

    public WmiSelection getSelection() {
        return this.selection;
    }

    public void removeMarker(WmiPositionMarker markerToRemove) {
        // A marker that is not in the list gives index -1, which removeMarkersPastIndex ignores.
        // Otherwise that marker and all markers inside it are removed.
        removeMarkersPastIndex(markers.indexOf(markerToRemove));
    }

    public void popMarker() {
        // On an empty list the index is -1, so nothing happens.
        removeMarkersPastIndex(markers.size() - 1);
    }

    public boolean encompassesView(WmiView view) {
        if (markers.size() == 0) {
            return false;
        }

        WmiPositionMarker innermost = (WmiPositionMarker)markers.get(markers.size() - 1);
        WmiPositionedView innermostView = innermost.getView();
        // The innermost marker covers its own view and every view beneath it. Outer markers,
        // checked below, match only their exact view.
        if (view == innermost.getView() || WmiViewUtil.isViewAncestorOfView(innermostView, view)) {
            return true;
        }

        for (int i = markers.size() - 2; i >= 0; i--) {
            if (view == ((WmiPositionMarker)markers.get(i)).getView()) {
                return true;
            }
        }

        return false;
    }

    public boolean containsMarker(WmiPositionMarker marker) {
        return markers.contains(marker);
    }

    public boolean isInnermostMarker(WmiPositionMarker marker) {
        return marker == getInnermostMarker();
    }

    public WmiPositionMarker getInnermostMarker() {
        if (markers.size() == 0) {
            return null;
        }

        return (WmiPositionMarker)markers.get(markers.size() - 1);
    }

    private void removeMarkersPastIndex(int index){
        // Negative indexes and empty lists are ignored. Markers are hidden before they are
        // removed, because hide(int, int) reads them from the list.
        if (markers.size() > 0 && index >= 0) {
            hide(index, markers.size() - 1);
            if (index == 0) {
                markers.clear();
            } else if (index > 0) {
                // Removing from the end keeps the lower indexes valid while the loop runs.
                for (int i = markers.size() - 1; i >= index; i--) {
                    markers.remove(i);
                }
            }
        }
    }

    public Rectangle getBounds() {
        if (markers.size() == 0) {
            return null;
        }

        return getInnermostMarker().getBounds();
    }

    public WmiModelPosition getModelPosition() {
        if (markers.size() == 0) {
            return null;
        }

        return getInnermostMarker().getModelPosition();
    }

    public WmiViewPath getViewPath() throws WmiNoReadAccessException {
        if (markers.size() == 0) {
            return null;
        }

        return getInnermostMarker().getViewPath();
    }

    private void hide(int start, int end) {
        // Clears the document view's selection at most once per call, even when several carets are
        // hidden.
        boolean caretHidden = false;
        for (int i = start; i <= end; i++) {
            WmiPositionMarker marker = (WmiPositionMarker)markers.get(i);
            marker.hide();
            if (marker instanceof WmiCaret && !caretHidden) {
                docView.setSelection(null);
                caretHidden = true;
            }
        }
    }

    public void hide() {
        hide(0, markers.size() - 1);
    }

    public boolean isVisible() {
        boolean visible = false;
        for (int i = 0; i < markers.size(); i++) {
            // Stops at the first visible marker. The result is true if any marker is visible and
            // false for an empty list.
            visible = ((WmiPositionMarker)markers.get(i)).isVisible();
            if (visible) {
                break;
            }
        }
        return visible;
    }

    public void paint(Graphics graphics) {
        for (int i = 0; i < markers.size(); i++) {
            ((WmiPositionMarker)markers.get(i)).paint(graphics);
        }
    }

    public void resync() throws WmiNoReadAccessException {
        for (int i = 0; i < markers.size(); i++) {
            ((WmiPositionMarker)markers.get(i)).resync();
        }
    }

    public void scrollVisible() {
        if (markers.size() > 0) {
            getInnermostMarker().scrollVisible();
        }
    }

    public void show() {
        for (int i = 0; i < markers.size(); i++) {
            ((WmiPositionMarker)markers.get(i)).show();
        }
    }

    public void updateMarkerPosition(WmiModel newParent, int newPosition) throws WmiNoReadAccessException {
        if (markers.size() > 0) {
            getInnermostMarker().updateMarkerPosition(newParent, newPosition);
        }
    }

    public WmiPositionedView getView() {
        if (markers.size() == 0) {
            return null;
        }

        return getInnermostMarker().getView();
    }

    public int getOffset() {
        if (markers.size() == 0) {
            return 0;
        }

        return getInnermostMarker().getOffset();
    }

   /**
    * An empty list reports not read-only.
    */
   public boolean isReadOnly() throws WmiNoReadAccessException {
      WmiPositionMarker marker = getInnermostMarker();
      return marker != null ? marker.isReadOnly() : false;
   }

}
