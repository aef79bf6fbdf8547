/*
 * Receives kernel output for the data import preview. handleDisplay routes display output by dag
 * type either to the summary fields or to a MathML table view, and handleError shows the error
 * text. Every Swing change is queued with invokeLater onto the event thread. The done flag is set
 * only by an error. Once set, it makes later displays, later errors and any MathML update still
 * queued do nothing, so the first error stays in the preview.
 */
package com.tallezo.worksheet.controller.tools.dataimport;

import com.tallezo.client.MapleExpression;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.mathml.MathMLParser;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelRoot;
import com.tallezo.mathdoc.view.WmiMathMLDocumentView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiMathTableView;
import com.tallezo.worksheet.connection.KernelConnection;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.TextArea;
import java.io.StringReader;

import javax.swing.SwingUtilities;

/**
 * Kernel connection that fills the data import preview with a summary of the
 * imported data, its MathML rendering, or the kernel's error text.
 */
class DataImportDialog$11 extends KernelConnection
{
	private boolean done = false;
	
	public DataImportDialog$11(DataImportDialog dialog, WorksheetModel model, boolean showConnectionErrors) {
		super(model, showConnectionErrors);
		this.dialog = dialog;
	}
	private final DataImportDialog dialog;
			
	/**
	 * Shows the summary or the MathML preview from the kernel's display output.
	 */
	public boolean handleDisplay(MapleExpression expr)
	{
		if (!done) {
			Dag dag = expr.getDag();
			// Only a type 29 dag is handled, by its first child: type 18 goes to the summary and
			// type 7 to MathML, and anything else is ignored; true is returned either way.
			if (dag.getType() == 29) {
				Dag childDag = dag.getChild(0);
				if (childDag.getType() == 18) {
					displaySummary(childDag);
				} else if (childDag.getType() == 7) {
					displayMathML(childDag);
				}
			}
		}
		return true;
	}

	/**
	 * Create a view for displaying the contents of a matrix from the Maple
	 * kernel.
	 * @param dag the MathML dag
	 */
	private void displayMathML(Dag dag)
	{
		String markup = dag.getLabel();
		MathMLParser mathMLParser = new MathMLParser();
		StringReader stringReader = new StringReader(markup);
		final WmiMathMLDocumentView mathMLView = new WmiMathMLDocumentView();
		ModelRoot modelRoot = (ModelRoot)mathMLView.getModel();
		// The write lock is requested with a false flag; when it is not obtained, nothing is
		// parsed into the model.
		boolean locked = ModelLock.acquireWrite(modelRoot, false);
		if (locked) {
			try {
				mathMLParser.parse(stringReader, modelRoot, 0);
				// Replace the top-level element with its first child.
				CompositeModel math = (CompositeModel)modelRoot.child(0);
				modelRoot.removeChild(0);
				modelRoot.insertChild(math.child(0), 0);
				// applyEdit runs under an exclusive lock taken while the write lock is still held,
				// and that lock is released first, in its own finally.
				boolean locked2 = ModelLock.acquireExclusive(modelRoot, false);
				if (locked2) {
					try {
						modelRoot.applyEdit(null);
					} catch (NoUpdateAccessException nua) {
						ExceptionDialog.report(nua);
					} finally {
						ModelLock.releaseExclusive(modelRoot);
					}
				}
			} catch (NoReadAccessException nre) {
				ExceptionDialog.report(nre);
			} catch (NoWriteAccessException nwe) {
				ExceptionDialog.report(nwe);
			} catch (ModelIndexOutOfBoundsException mioob) {
				ExceptionDialog.report(mioob);
			} catch (ReaderException re) {
				ExceptionDialog.report(re);
			} finally {
				ModelLock.releaseWrite(modelRoot);
			}
            
		}
		// The first table view among the view's descendants is set not to line-break its cells.
		final WmiMathTableView tableView = (WmiMathTableView) WmiViewUtil.findFirstDescendantOfClass(mathMLView,
						WmiMathTableView.class);
		tableView.dontLineBreakCells();
		tableView.invalidate(1);
		SwingUtilities.invokeLater(new Runnable() {
					public void run()
					{
						// done is checked again when the runnable runs, since an error may arrive
						// after this update was queued.
						if (!done) {
							mathMLView.layoutView();
							dialog.previewScrollPane.setViewportView(mathMLView);
							dialog.previewPanel.invalidate();
							dialog.previewPanel.revalidate();
							dialog.repaint();
						}
					}
				});
	}
	
	/**
	 * Create a view for displaying the contents of a data from the Maple
	 * kernel.
	 * @param dag the list dag
	 */
	private void displaySummary(Dag dag)
	{
		try {
			String text = "";
			String orderText = "";
			String storageText = "";
			String dataTypeText = "";
			String typeText = "";
			String dimensionsText = "";
			// This chain of child indices reaches the node holding the fields. Fields are read
			// only when it has more than seven children; otherwise every text stays empty and the
			// dialog fields are cleared.
			Dag temp = dag.getChild(1).getChild(0).getChild(0).getChild(1).getChild(1);
			if (temp.getChildCount() > 7) {
				// Children 1 to 6 hold type, data type, storage, order, attributes and dimension
				// count. Each dimension after that has its own child, whose child 1 gives the
				// extent.
				Dag typeDag = temp.getChild(1);
				Dag dataTypeDag = temp.getChild(2);
				Dag storageDag = temp.getChild(3);
				Dag orderDag = temp.getChild(4);
				Dag attributesDag = temp.getChild(5);
				Dag dimensionCountDag = temp.getChild(6);
				dimensionsText = temp.getChild(7).getChild(1).getLabel();
				// With count "2" and extents "3" and "4" in children 7 and 8, the result is "3x4".
				for (int index = 1; index < Integer.parseInt(dimensionCountDag.getLabel()); index++) {
					dimensionsText = dimensionsText + "x" + temp.getChild(7 + index).getChild(1).getLabel();
				}
				// No children gives the dag's own label and one child gives that child's label.
				// Otherwise the result is name plus bracketed inner label, such as "A" and "b"
				// giving "A[b]".
				if (typeDag.getChildCount() == 0) {
					typeText = typeDag.getLabel();
				} else if (typeDag.getChildCount() == 1) {
					typeText = typeDag.getChild(0).getLabel();
				} else {
					typeText = typeDag.getChild(0).getLabel() + '[' + typeDag.getChild(1).getChild(0).getLabel() + ']';
				}
				dataTypeText = dataTypeDag.getLabel();
				storageText = storageDag.getLabel();
				orderText = orderDag.getLabel();
				text = "[";
				// Attribute labels are joined inside brackets, so "x" and "y" give "[x, y]", and
				// none gives "[]".
				for (int index = 0; index < attributesDag.getChildCount(); index++) {
					if (index != 0) {
						text += ", ";
					}
					text += attributesDag.getChild(index).getLabel();
				}
				text += ']';
			}
			final String text1 = text;
			final String order = orderText;
			final String storage = storageText;
			final String dataType = dataTypeText;
			final String type = typeText;
			final String dimensions = dimensionsText;
			SwingUtilities.invokeLater(new Runnable() {
						public void run()
						{
							dialog.attributesField.setText(text1);
							dialog.orderField.setText(order);
							dialog.storageField.setText(storage);
							dialog.dataTypeField.setText(dataType);
							dialog.typeField.setText(type);
							dialog.dimensionsField.setText(dimensions);
							dialog.previewPanel.invalidate();
							dialog.repaint();
						}
					});
		} catch (ArrayIndexOutOfBoundsException oob) {
			DataImportDialog.showError("BadDag");
		} catch (NullPointerException npe) {
			DataImportDialog.showError("BadDag");
		}
	}

	/**
	 * Shows the kernel's error text in the preview.
	 */
	public boolean handleError(MapleExpression expr)
	{
		if (!done) {
			// done is set before queueing, so only the first error reaches the preview, where an
			// AWT TextArea replaces the previous view.
			final String text = KernelErrorResult.create(expr).getMessage();
			done = true;
			SwingUtilities.invokeLater(new Runnable() {
						public void run()
						{
							TextArea textArea = new TextArea();
							textArea.setText(text);
							dialog.previewScrollPane.setViewportView(textArea);
							dialog.previewPanel.invalidate();
							dialog.previewPanel.revalidate();
							dialog.repaint();
						}
					});
		}
		return true;
	}
}
