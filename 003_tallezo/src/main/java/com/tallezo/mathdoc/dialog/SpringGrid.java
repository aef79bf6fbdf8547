package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**
 * Arranges the components of a <code>SpringLayout</code> container in a grid.
 */
public class SpringGrid
{
    /**
     * Components are read in row-major order. With 3 columns, the cell at row 1, column 2 is
     * component 1*3+2 = 5. The parent needs at least rows*cols components.
     */
    private static SpringLayout.Constraints getConstraintsAt(int row, int col, Container parent, int cols) {
		SpringLayout layout = (SpringLayout) parent.getLayout();
		return layout.getConstraints(parent.getComponent(row * cols + col));
	}

    /**
     * Lays out the components of <code>parent</code>, added row by row, in a grid whose
     * columns take the width of their widest cell and whose rows take the height of
     * their tallest cell.
     */
    public  static void makeCompactGrid(Container parent,
				 int rows, int cols,
				 int initialX, int initialY,
				 int xPad, int yPad)
	{
		int i, j;
		SpringLayout.Constraints cons = null;  //used as a temp var

		SpringLayout layout;
		// A parent without a SpringLayout is reported and left unchanged.
		try {
			layout = (SpringLayout)parent.getLayout();
		} catch (ClassCastException exc) {
			Exception e = new Exception("The first argument to makeCompactGrid must use SpringLayout.");
			ExceptionDialog.report(e);
			return;
		}

// 		Align all cells in each column and make them the same width.
		Spring cspr;
		Spring x = Spring.constant(initialX);
		// Each column is as wide as its widest cell. x accumulates widths plus padding, so column
		// 2 starts at initialX + w0 + xPad + w1 + xPad.
		for (i = 0; i < cols; i++) {
			cspr = Spring.constant(0);
			for (j = 0; j < rows; j++) {
				cons = getConstraintsAt(j, i, parent, cols);
				cspr = Spring.max(cspr, cons.getWidth());
			}
		
			for (j = 0; j < rows; j++) {
				cons = getConstraintsAt(j, i, parent, cols);
				cons.setX(x);
				cons.setWidth(cspr);
			}

            x = Spring.sum(x, Spring.sum(cspr, Spring.constant(xPad)));
        }

        // Align all cells in each row and make them the same height
        Spring y = Spring.constant(initialY);
        // Rows work the same way: each row is as tall as its tallest cell, and y accumulates
        // heights plus yPad.
        for (i = 0; i < rows; i++) {
            cspr = Spring.constant(0);
            for (j = 0; j < cols; j++) {
                cons = getConstraintsAt(i, j, parent, cols);
                cspr = Spring.max(cspr, cons.getHeight());
            }

            for (j = 0; j < cols; j++) {
                cons = getConstraintsAt(i, j, parent, cols);
                cons.setY(y);
                cons.setHeight(cspr);
            }

            y = Spring.sum(y, Spring.sum(cspr, Spring.constant(yPad)));
        }

        //Set the parent's size.
        cons = layout.getConstraints(parent);
        // The parent's south and east edges follow the final y and x, so they include one trailing
        // yPad and xPad.
        cons.setConstraint(SpringLayout.SOUTH, y);
        cons.setConstraint(SpringLayout.EAST, x);
	}
}
