/*
 * Supplies a spreadsheet selection that always reports itself valid. Its highlighter covers a
 * fixed rectangle at the origin, sized to the viewport given at construction, and draws nothing.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.view.WmiAbstractSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiSelectionAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Selection for a Spreadsheet component.
 * This class is just used to show the caret, specially in a JTable.
 */
public class WmiSpreadsheetSelection extends WmiSelectionAdapter {
    /**
     * Created once in the constructor and returned by every getSelectionHighlighter call.
     */
    SpreadsheetHighlightPainter painter = null;

    WmiSpreadsheetSelection(int viewportWidth, int viewportHeight) {
        super(null);

        this.painter = new SpreadsheetHighlightPainter(viewportWidth, viewportHeight);
    }

    public boolean isValid() {
        return true;
    }
    
    public WmiHighlightPainter getSelectionHighlighter() {
        return this.painter;
    }
    
    private static class SpreadsheetHighlightPainter extends WmiAbstractSelectionHighlighter {
        Rectangle bounds = null;
        
        private SpreadsheetHighlightPainter(int width, int height) {
            super();
            
            this.bounds = new Rectangle(0, 0, width, height);
        }
        
        public Rectangle getBounds() {
            return this.bounds;
        }
        
        /**
         * Boundaries come from the bounds rectangle, and the flags argument is ignored. For a 300
         * by 200 viewport they are left 0, right 300, top 0 and bottom 200.
         */
        public int getLeftBoundary(int flags) {
            return (this.bounds != null ? this.bounds.x : - 1);
        }
        
        public int getRightBoundary(int flags) {
            return (this.bounds != null ? this.bounds.x + this.bounds.width : -1);
        }
        
        public int getTopBoundary(int flags) {
            return (this.bounds != null ? this.bounds.y : -1);
        }
        
        public int getBottomBoundary(int flags) {
            return (this.bounds != null ? this.bounds.y + this.bounds.height : -1);
        }
        
        /**
         * Empty, so the highlight paints nothing; intersect likewise reports no rectangles by
         * returning null.
         */
        public void paint(Graphics g) {
        }

        public Rectangle[] intersect(int x, int y, int width, int height) {
            return null;
        }
    }

}
