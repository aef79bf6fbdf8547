package com.tallezo.pen.component;

import com.tallezo.mathdoc.components.WmiScrollableToolBar;
import com.tallezo.mathdoc.controller.WmiStatusListener;
import com.tallezo.mathdoc.controller.WmiTask;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.platform.WmiComponentMetrics;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.controller.PenStrokeAdapter;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This is an abstract class which accepts groups of command names, which
 * will be used to build a scrollable Pen toolbar.
 */
public abstract class PenToolBar extends WmiScrollableToolBar {

	/**
	 * A single updater instance is posted for every event, so each queued update runs the same
	 * button refresh.
	 */
	private Runnable buttonUpdater = new ToolBarButtonUpdater();
	private WmiMathDocumentView docView = null;
	private String[][] commands = null;

	/**
	 * Class constructor.
	 * 
	 * @param docView
	 *            the document view associated with the toolbar.
	 * @param commands
	 *            the toolbar commands, grouped
	 * @param iconSize
	 *            icon size
	 */
	public PenToolBar(WmiMathDocumentView docView, String[][] commands, int iconSize) {
		super(iconSize, false);
		this.commands = commands;
		this.docView = docView;
		// Button state is refreshed whenever any task monitored by the shared task monitor starts
		// or completes.
		WmiTaskMonitor.getInstance().addStatusListener(new ToolBarStatusListener());

		// Stroke events only refresh the buttons for pen document views; other views rely on task
		// events alone.
		if (docView instanceof PenDocumentView) {
			PenDrawingContext dctx = (PenDrawingContext)((PenDocumentView)docView).getDrawingContext();
			dctx.addStrokeListener(new ToolBarStrokeListener());
		}

		// commands and docView are assigned before this call so they are already set if resetTools
		// reads them.
		resetTools();
	}

	/**
	 * Class constructor.
	 * 
	 * @param docView
	 *            the document view associated with the toolbar.
	 * @param commands
	 *            the toolbar commands, grouped
	 */
	public PenToolBar(WmiMathDocumentView docView, String[][] commands)
	{
		// Icon size 1 is treated as small by ToolBarSeparator.
		this(docView, commands, 1);
	}

    /**
     * Protected class constructor.
     * @param docView the document view associated with the toolbar.
     */
    protected PenToolBar(WmiMathDocumentView docView) {
        // With null commands buildTools adds no buttons.
        this(docView, null, 1);
    }

	/**
	 * Adds another separator to the toolbar, using a
	 * {@link PenToolBar.ToolBarSeparator} sized for the current icon size.
	 */
	public void addSeparator() {
		toolBarPnl.add(new ToolBarSeparator(getToolBarIconSize()));
	}

	/**
	 * Forces the toolbar to update the current state of all buttons. This is
	 * done by placing a Runnable in the Event queue.
	 */
	private void updateButtonsInvokeLater() {
		// The refresh is posted rather than run directly so updateButtonTools always runs on the
		// event dispatch thread, whichever thread reports the task or stroke.
		SwingUtilities.invokeLater(buttonUpdater);
	}

	/**
	 * Build the list of tools. The list of tools are defined by a subclass.
	 */
	protected void buildTools() {
		// A separator goes only between groups, none after the last: three groups give two
		// separators. An empty group still gets a following separator.
		if (this.commands != null) {
			for (int i = 0; i < this.commands.length; i++) {
				String[] group = this.commands[i];

				for (int j = 0; j < group.length; j++) {
					addButtonTool(group[j]);
				}

				if (i < (this.commands.length - 1)) {
					addSeparator();
				}
			}
		}
	}

	/**
	 * Accessor for the current DocumentView.
	 * 
	 * @return the doc view specified in the constructor.
	 */
	public WmiMathDocumentView getDocumentView() {
		return this.docView;
	}

	/**
	 * Separator class for the toolbar. The separator is meant to distinguish
	 * between groups of toolbar buttons. A {@link PenToolBar.ToolBarSeparator}
	 * is used instead of a plain JSeparator because scrolling is being
	 * used.
	 */
	private static class ToolBarSeparator extends JComponent {
		private static final long serialVersionUID = 0L;
		private static final Dimension SMALL_SIZE = new Dimension(2, WmiComponentMetrics.TOOLBAR_SMALL_HEIGHT);
		private static final Dimension LARGE_SIZE = new Dimension(2, WmiComponentMetrics.TOOLBAR_LARGE_HEIGHT);

		/**
		 * Class constructor.
		 */
		public ToolBarSeparator(int iconSize) {
			super();

			// Sizes 0 and 1 use the small height and 2 the large one; any other value leaves the
			// separator unsized.
			switch (iconSize) {
			case 0:
			case 1:
				this.setSize(SMALL_SIZE);
				this.setPreferredSize(SMALL_SIZE);
				break;
			case 2:
				this.setSize(LARGE_SIZE);
				this.setPreferredSize(LARGE_SIZE);
				break;
			}
		}

		/**
		 * Paints a single line on the left side of the component.
		 */
		public void paint(Graphics graphics) {
			graphics.setColor(Color.GRAY);
			// Only x = 0 is drawn, so the second pixel column of the 2-pixel width stays blank as
			// spacing.
			graphics.drawLine(0, 0, 0, this.getHeight());
		}
	}

	/**
	 * Listener class for monitoring the start and completion of tasks.
	 */
	private class ToolBarStatusListener implements WmiStatusListener {
		public void processTaskStart(WmiTask task) {
			PenToolBar.this.updateButtonsInvokeLater();
		}

		public void processTaskCompletion(WmiTask task) {
			PenToolBar.this.updateButtonsInvokeLater();
		}
	}

	/**
	 * Listener class for monitoring pen strokes being ended or erased.
	 */
	private class ToolBarStrokeListener extends PenStrokeAdapter {
		/**
		 * Called to indicate that a stroke has ended.
		 * 
		 * @param view
		 *            the view of the pen document.
		 * @param stroke
		 *            the pen drawing.
		 * @param offset
		 *            the offset of the parent pen canvas in the view.
		 */
		@Override
		public void strokeEnd(WmiView view, PenStrokeModel stroke, Point offset) {
			PenToolBar.this.updateButtonsInvokeLater();
		}

		/**
		 * Called to indicate that a stroke has been erased.
		 * 
		 * @param view
		 *            the view of the pen document.
		 * @param stroke
		 *            the pen drawing.
		 * @param offset
		 *            the offset of the parent pen canvas in the view.
		 */
		@Override
		public void strokeErased(WmiView view, PenStrokeModel stroke, Point offset) {
			PenToolBar.this.updateButtonsInvokeLater();
		}
	}

	/**
	 * Runnable class used to update the toolbar buttons in the event thread.
	 */
	private class ToolBarButtonUpdater implements Runnable {
		/**
		 * Called to update the toolbar buttons for the current document view.
		 */
		public void run() {
			PenToolBar.this.updateButtonTools(PenToolBar.this.docView);
		}
	}
}
