// Stand-in for the sliding layout library (package aurelienribon.slidinglayout), which no
// registry serves: a layout of an SLPanel as a grid of rows and columns, each a fixed number of
// pixels (an int) or a share of the space left over (a float). A cell holds a component or a
// nested grid.
package aurelienribon.slidinglayout;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SLConfig {
    private final SLPanel panel;
    private final Grid root = new Grid(null);
    private Grid current = root;

    public SLConfig(SLPanel panel) {
        this.panel = panel;
    }

    public SLPanel getPanel() {
        return panel;
    }

    /** Adds a row of the given height in pixels. */
    public SLConfig row(int height) {
        current.rows.add(Float.valueOf(-height));
        return this;
    }

    /** Adds a row taking the given share of the height left over by the fixed rows. */
    public SLConfig row(float weight) {
        current.rows.add(Float.valueOf(weight));
        return this;
    }

    /** Adds a column of the given width in pixels. */
    public SLConfig col(int width) {
        current.cols.add(Float.valueOf(-width));
        return this;
    }

    /** Adds a column taking the given share of the width left over by the fixed columns. */
    public SLConfig col(float weight) {
        current.cols.add(Float.valueOf(weight));
        return this;
    }

    /** Puts the component in the cell of the current grid. */
    public SLConfig place(int row, int col, Component component) {
        current.cells.add(new Cell(row, col, component, null));
        return this;
    }

    /** Starts a grid nested in the cell of the current grid; rows, columns and places go to it. */
    public SLConfig beginGrid(int row, int col) {
        Grid grid = new Grid(current);
        current.cells.add(new Cell(row, col, null, grid));
        current = grid;
        return this;
    }

    /** Ends the nested grid begun last. */
    public SLConfig endGrid() {
        if (current.parent != null) {
            current = current.parent;
        }
        return this;
    }

    /**
     * Computes the bounds of every placed component when the whole grid fills the area.
     */
    void layout(Rectangle area, Map<Component, Rectangle> bounds) {
        root.layout(area, bounds);
    }

    private static final class Cell {
        final int row;
        final int col;
        final Component component;
        final Grid grid;

        Cell(int row, int col, Component component, Grid grid) {
            this.row = row;
            this.col = col;
            this.component = component;
            this.grid = grid;
        }
    }

    private static final class Grid {
        final Grid parent;
        final List<Float> rows = new ArrayList<Float>();
        final List<Float> cols = new ArrayList<Float>();
        final List<Cell> cells = new ArrayList<Cell>();

        Grid(Grid parent) {
            this.parent = parent;
        }

        void layout(Rectangle area, Map<Component, Rectangle> bounds) {
            int[] ys = split(rows, area.y, area.height);
            int[] xs = split(cols, area.x, area.width);
            for (Cell cell : cells) {
                if (cell.row < rows.size() && cell.col < cols.size()) {
                    Rectangle r = new Rectangle(xs[cell.col], ys[cell.row],
                            xs[cell.col + 1] - xs[cell.col], ys[cell.row + 1] - ys[cell.row]);
                    if (cell.grid != null) {
                        cell.grid.layout(r, bounds);
                    } else if (cell.component != null) {
                        bounds.put(cell.component, r);
                    }
                }
            }
        }

        /**
         * The edges of the lines: fixed sizes (stored negative) first, then the rest shared out
         * by weight.
         */
        private static int[] split(List<Float> sizes, int start, int length) {
            int fixed = 0;
            float weights = 0;
            for (Float s : sizes) {
                if (s.floatValue() <= 0) {
                    fixed += (int) -s.floatValue();
                } else {
                    weights += s.floatValue();
                }
            }
            int free = Math.max(0, length - fixed);
            int[] edges = new int[sizes.size() + 1];
            edges[0] = start;
            for (int i = 0; i < sizes.size(); i++) {
                float s = sizes.get(i).floatValue();
                int size = s <= 0 ? (int) -s : (weights > 0 ? Math.round(free * s / weights) : 0);
                edges[i + 1] = edges[i] + size;
            }
            return edges;
        }
    }
}
