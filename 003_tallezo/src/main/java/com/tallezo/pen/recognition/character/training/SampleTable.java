/*
 * Paints a feature list's tokens as a row or column of cells, both as a standalone component and
 * as a JList renderer reused for every row. Each PenStrokeShape gets a rounded cell of getCellSize
 * pixels, highlighted when it carries baseline or lower-case-height critical points. Every other
 * entry gets a half-size slot with a gray dot. With labels shown, the first 80 pixels hold the row
 * number and confidence. CellMouseListener uses the same widths and offset to turn clicks into
 * token indices for the registered CellSelectionObserver objects.
 */
package com.tallezo.pen.recognition.character.training;

import com.tallezo.pen.component.PenColors;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * This renderer paints the stroke tokens of a feature list, laid out
 * horizontally (orientation 0) or vertically (orientation 1), optionally with
 * the row number and the sequence length as labels.
 */
public class SampleTable extends JLabel implements ListCellRenderer {

    /**
     * Used as both the minimum and the preferred size, 500 by 50 pixels.
     */
    private static final Dimension PREFERRED_SIZE = new Dimension(500, 50);

    private Font boldFont = null;
    private Font smallFont = null;

    private PenStrokeFeatureList sequence = null;
    /**
     * Holds the renderer's list row index, not a token index; paint shows it plus one as the row
     * label.
     */
    private int selectedIndex = -1;
    private boolean selected = false;
    private boolean showLabels = true;
    /**
     * 0 lays cells out left to right; any other value lays them top to bottom. Values other than 0
     * and 1 use min(width, height) as the cell size.
     */
    private int orientation = 0;
    private int padding = 5;
    /**
     * A negative value means getCellSize derives the size from the component dimensions; any other
     * value is used as is.
     */
    private int cellSize = -1;

    private ArrayList listeners = new ArrayList();

    public SampleTable(PenStrokeFeatureList sequence, int desired, boolean showLabels) {
        this.sequence = sequence;
        orientation = desired;
        this.showLabels = showLabels;

        setMinimumSize(PREFERRED_SIZE);
        setPreferredSize(PREFERRED_SIZE);

        boldFont = getFont().deriveFont(14F).deriveFont(Font.BOLD);
        smallFont = getFont().deriveFont(10F);

        // Click selection is wired only for horizontal layout, the geometry CellMouseListener
        // computes.
        if (desired == 0) {
            addMouseListener(new CellMouseListener(this));
        }
    }

    public SampleTable(boolean showLabels) {
        this(null, 0, showLabels);
    }

    /**
     * The same instance serves every row, so each call overwrites the sequence, row index,
     * background and selected flag before the JList paints it. cellHasFocus is ignored.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        sequence = (PenStrokeFeatureList)value;

        selectedIndex = index;
        setBackground(ConfusionMatrixWindow.rowColor(index));
        selected = isSelected;

        return this;
    }

    public void paint(Graphics g) {
        if (selected) {
            g.setColor(UIManager.getColor("Table.selectionBackground"));
        } else {
            g.setColor(getBackground());
        }
        g.fillRect(0, 0, getWidth(), getHeight());

        if (sequence == null) {
            return;
        }

        int width = 0;
        int height = 0;

        // Cell interiors shrink by the padding on both sides. With cell size 40 and padding 5, a
        // horizontal cell is 30 pixels wide and the component height minus 10 tall.
        if (orientation == 0) {
            width = getCellSize() - (2 * getPadding());
            height = getHeight() - (2 * getPadding());
        } else {
            width = getWidth() - (2 * getPadding());
            height = getCellSize() - (2 * getPadding());
        }

        // With labels shown, the first cell starts 80 pixels in along the layout axis, leaving
        // room for the row number and confidence. Otherwise it starts at the padding.
        Rectangle box = new Rectangle((orientation == 0 && showLabels ? 80 : getPadding()), (orientation == 1 && showLabels ? 80 : getPadding()), width, height);

        g.setFont(smallFont);

        int index = 0;
        Object next = null;

        Iterator iter = sequence.getShapeIterator();
        while (iter.hasNext()) {
            next = iter.next();
            int rectWidth = getCellSize();

            // Non-shape entries advance by half a cell. With cell size 40, a shape moves the box
            // 40 pixels and a separator 20, the same steps CellMouseListener adds up.
            if (!(next instanceof PenStrokeShape)) {
                rectWidth /= 2;
                g.setColor(Color.GRAY);
                if (orientation == 0) {
                    g.fillOval(box.x + (width / 2 / 2) - 2 - getPadding() / 2, box.y + (height / 2) - 2, 4, 4);
                } else {
                    g.fillOval(box.x + (width / 2) - 2, box.y + (height / 2 / 2) - 2 - getPadding() / 2, 4, 4);
                }
            } else {
                paintCell(g, (PenStrokeShape)next, index, box);
            }

            if (orientation == 0) {
                box.x += rectWidth;
            } else {
                box.y += rectWidth;
            }

            index++;
        }

        if (showLabels) {
            g.setColor(Color.BLACK);
            g.setFont(this.boldFont);
            // The row label is the list index plus one, so the first row shows 1. The figure drawn
            // below it is the sequence's confidence value.
            g.drawString(Integer.toString(selectedIndex + 1), 10, 20);

            // draw the sequence length below the row number
            g.setColor(Color.DARK_GRAY);
            g.setFont(smallFont);
            g.drawString(Float.toString(sequence.getConfidence()), 10, 40);

            // border the column header
            g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
        }
    }

    /**
     * Looks up critical points by the entry's position among all entries, the same index
     * markBaselines uses. Marked cells get a sketch-blue fill, with a blue dot at the bottom right
     * for baseline and at the top left for lower-case-height. Unmarked cells get a white fill and
     * a gray border.
     */
    private void paintCell(Graphics g, PenStrokeShape token, int index, Rectangle bounds) {
        String feature = sequence.getCriticalPointsForIndex(index);

        if (feature != null) {
            g.setColor(PenColors.sketchBlue);
        } else {
            g.setColor(Color.WHITE);
        }

        g.fillRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, 10, 10);

        if (feature != null) {
            g.setColor(Color.BLUE);

            if (feature.indexOf("baseline") >= 0) {
                g.fillOval(bounds.x + bounds.width - 7, bounds.y + bounds.height - 7, 5, 5);
            }

            if (feature.indexOf("lower-case-height") >= 0) {
                g.fillOval(bounds.x + 2, bounds.y + 2, 5, 5);
            }
        } else {
            g.setColor(Color.GRAY);
        }
        g.drawRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, 10, 10);

        // Use a smaller padding for small cells.
        int padding = 5;
        // For a 30 by 40 cell, the smaller side is under 40, so the token is drawn in a 26 by 36
        // rectangle.
        if (Math.min(bounds.width, bounds.height) < 40) {
            padding = 2;
        }

        token.paint(g, new Rectangle(bounds.x + padding, bounds.y + padding, bounds.width - 2 * padding, bounds.height - 2 * padding), showLabels);
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    /******************************************
     * Methods to manage the cell width
     ******************************************/
    public int getCellSize() {
        // When no size is set, horizontal cells share the width right of the labels among all
        // entries, capped at the height. For example, width 500, 6 entries and height 50 give
        // min(70, 50) = 50. This requires a sequence with at least one entry.
        int answer = cellSize;

        if (answer < 0) {
            if (orientation == 0) {
                // Accommodates sequences that fit in cells or compress into a
                // cell.
                if (showLabels) {
                    answer = Math.min((getWidth() - 80) / sequence.getShapeCount(), getHeight());
                } else {
                    answer = Math.min(getWidth() / sequence.getShapeCount(), getHeight());
                }
            } else if (orientation == 1) {
                answer = Math.min(getHeight() / sequence.getShapeCount(), getWidth());
            } else {
                answer = Math.min(getWidth(), getHeight());
            }
        }

        return answer;
    }

    /**
     * A negative value returns to the computed size.
     */
    public void setCellSize(int value) {
        cellSize = value;
    }

    public void setSequence(PenStrokeFeatureList sequence) {
        this.sequence = sequence;
        this.repaint();
    }

    /**
     * These static accessors let CellMouseListener read the sequence and label flag and fire
     * selections.
     */
    static PenStrokeFeatureList getSequence(SampleTable t) {
        return t.sequence;
    }

    static boolean isShowLabels(SampleTable t) {
        return t.showLabels;
    }

    static void fireSelectionChangedOn(SampleTable t, int index, float row) {
        t.fireSelectionChanged(index, row);
    }

    /**
     * Each observer receives the current sequence with the token index and the fractional press
     * height.
     */
    private void fireSelectionChanged(int index, float row) {
        for (int i = 0; i < listeners.size(); i++) {
            ((CellSelectionObserver)listeners.get(i)).onSelectionChanged(sequence, index, row);
        }
    }
}
