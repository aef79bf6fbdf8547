/*
 * Maps document model tags to view builders and controller factories, builds views for models, and
 * keeps the caret and selection in step with model edits and with undo or redo. Model change
 * notifications arrive in order. updateBeginNotify clears the refresh queue, updateNotify queues
 * the view to refresh for each changed model, and updateCompleteNotify refreshes, lays out and
 * then restores the caret and selection. Around each undoable change, createEditNotify and
 * endEditNotify snapshot the caret and selection into two maps keyed by the change, one holding
 * the state before it and one the state after. undoNotify and redoNotify mark which snapshot the
 * next updateCompleteNotify replays, and subclasses supply the storage and lookup of builders and
 * controllers.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiReflectingViewBuilder;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionBuilder;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableColumnView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiFractionView;
import com.tallezo.mathdoc.view.math.WmiMathAlignGroupView;
import com.tallezo.mathdoc.view.math.WmiMathAlignMarkView;
import com.tallezo.mathdoc.view.math.WmiMathAmbiguousView;
import com.tallezo.mathdoc.view.math.WmiMathEncloseView;
import com.tallezo.mathdoc.view.math.WmiMathGlyphView;
import com.tallezo.mathdoc.view.math.WmiMathIdentifierView;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;
import com.tallezo.mathdoc.view.math.WmiMathPaddedView;
import com.tallezo.mathdoc.view.math.WmiMathPhantomView;
import com.tallezo.mathdoc.view.math.WmiMathSpaceView;
import com.tallezo.mathdoc.view.math.WmiMathTableCellView;
import com.tallezo.mathdoc.view.math.WmiMathTableLabeledRowView;
import com.tallezo.mathdoc.view.math.WmiMathTableRowView;
import com.tallezo.mathdoc.view.math.WmiMathTableView;
import com.tallezo.mathdoc.view.math.WmiMathTextView;
import com.tallezo.mathdoc.view.math.WmiMultiscriptView;
import com.tallezo.mathdoc.view.math.WmiOverView;
import com.tallezo.mathdoc.view.math.WmiRootView;
import com.tallezo.mathdoc.view.math.WmiSubSupView;
import com.tallezo.mathdoc.view.math.WmiSubscriptView;
import com.tallezo.mathdoc.view.math.WmiSuperscriptView;
import com.tallezo.mathdoc.view.math.WmiUnderOverView;
import com.tallezo.mathdoc.view.math.WmiUnderView;
import com.tallezo.mathdoc.view.plot.Plot2DAxisView;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotCaptionContainerView;
import com.tallezo.mathdoc.view.plot.Plot2DCurvesView;
import com.tallezo.mathdoc.view.plot.PlotFrameCaptionView;
import com.tallezo.mathdoc.view.plot.PlotFrameTitleView;
import com.tallezo.mathdoc.view.plot.Plot2DGridView;
import com.tallezo.mathdoc.view.plot.Plot2DGridlineView;
import com.tallezo.mathdoc.view.plot.PlotLegendEntryKeyView;
import com.tallezo.mathdoc.view.plot.PlotLegendEntryView;
import com.tallezo.mathdoc.view.plot.PlotLegendView;
import com.tallezo.mathdoc.view.plot.Plot2DMeshView;
import com.tallezo.mathdoc.view.plot.Plot2DPointsView;
import com.tallezo.mathdoc.view.plot.Plot2DPolygonsView;
import com.tallezo.mathdoc.view.plot.Plot2DStaticFrameView;
import com.tallezo.mathdoc.view.plot.Plot2DTextView;
import com.tallezo.mathdoc.view.plot.Plot2DTickmarkContainerView;
import com.tallezo.mathdoc.view.plot.PlotTitleContainerView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.Plot2DViewView;
import com.tallezo.mathdoc.view.plot.PlotDrawingContainerView;
import com.tallezo.mathdoc.view.plot.Plot2DTickmarkView;

import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JViewport;

/**
 * Base controller that builds views for document models and restores the
 * caret and selection after edits.
 */

public abstract class DocumentViewController implements WmiEditController {

	/**
	 * Parameter types for reflective view construction, in the order createView2 passes its
	 * arguments: slot 0 is the model class WmiModel and slot 1 is the document view class.
	 */
	private static final Class[] viewBuilderTypes = new Class[2];

	/**
	 * Cached document view class. The static initializer fills it through loadClass when it is
	 * still null, which it is on first class load.
	 */
	static Class documentViewClass;

	static {
		// Fills the constructor parameter types once per class load. If WmiModel cannot be found,
		// both slots stay null. A missing document view class is raised by loadClass as
		// NoClassDefFoundError, which this catch does not take.
		try {
			Class model = Class.forName("com.tallezo.mathdoc.model.WmiModel");
			viewBuilderTypes[0] = model;
			viewBuilderTypes[1] = (documentViewClass == null)
			? documentViewClass = loadClass("com.tallezo.mathdoc.view.WmiMathDocumentView")
					: documentViewClass;
		} catch (ClassNotFoundException e) {
		}

		// Runs in the static initializer, so each tag is passed to WmiAbstractDelete once per
		// class load, before any controller instance exists.
		WmiAbstractDelete.registerSelectModelOnlyTag(WmiModelTag.PLOT);
		WmiAbstractDelete.registerSelectModelOnlyTag(PlotModelTag.PLOT_2D);
	}

	/**
	 * Set by attachDocumentView and cleared by reset. updateBeginNotify and updateCompleteNotify
	 * dereference it without a null check, so a document view must be attached before model
	 * notifications arrive.
	 */
	private WmiMathDocumentView documentView = null;

	/**
	 * Undo snapshots: maps a WmiUndoableEdit to the ViewRestorer holding caret and selection
	 * before that change. createEditNotify writes it, and it is read when primaryModel is set.
	 */
	private HashMap positionHandlers;

	/**
	 * Redo snapshots: maps a WmiUndoableEdit to the ViewRestorer holding caret and selection after
	 * that change. updateCompleteNotify writes it for the pending change, endEditNotify may
	 * replace it, and it is read when only secondaryModel is set.
	 */
	private HashMap selectionHandlers;

	/**
	 * Views queued by updateNotify between updateBeginNotify and updateCompleteNotify. It is an
	 * ArrayList, so the same view can be queued more than once.
	 */
	private ArrayList dirtyViews = new ArrayList();

	/**
	 * Change marked by undoNotify. It stays non-null only until the next updateCompleteNotify,
	 * which clears it on every path.
	 */
	private WmiUndoableEdit primaryModel = null;

	/**
	 * Change marked by redoNotify, with the same lifetime as primaryModel. When both are set, this
	 * one is not consulted.
	 */
	private WmiUndoableEdit secondaryModel = null;

	/**
	 * Change from createEditNotify whose after-state has not been captured yet. The first
	 * updateCompleteNotify that sees it stores that state and clears it.
	 */
	private WmiUndoableEdit pendingModel = null;

	/**
	 * Created in the constructor while documentView is still null. attachDocumentView later hands
	 * it the document through setDocument, and the restorers reach it through selectionBuilderOf.
	 */
	private WmiSelectionBuilder selectionBuilder = null;

	/**
	 * initViewBuilders is called before any registerViewBuilder or registerController call. These
	 * abstract methods run from a constructor, so they run before the subclass's own field
	 * initializers, which then run after this constructor returns and would overwrite any field
	 * the hooks set.
	 */
	protected DocumentViewController() {
		// Initialize maps between the types and the builder methods
		initViewBuilders();
		// Initialize the action handler maps
		this.positionHandlers = new HashMap();
		// The handler maps are created only after initViewBuilders returns, so that hook must not
		// use them.
		this.selectionHandlers = new HashMap();

		// Each tag maps to an anonymous WmiViewBuilder that constructs one view class from the
		// model and the document view, both of which createView2 passes in.
		this.registerViewBuilder(WmiModelTag.PARAGRAPH, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiParagraphView(model, container);
			}
		});
		this.registerViewBuilder(WmiModelTag.TEXT, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiTextView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.PLOT, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiPlotView(model, container);
			}

		});

		this.registerViewBuilder(WmiModelTag.COMPOSED, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiArrayCompositeView(model, container);
			}

		});

		this.registerViewBuilder(WmiModelTag.METATAG_WRAPPER, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMetatagWrapperView(model, container);
			}
		});
		//
		// Register 2D Plot builders
		//
		this.registerViewBuilder(PlotModelTag.PLOT_2D, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new PlotMainView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_CANVAS, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DCanvasView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_DRAWING_CONTAINER, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new PlotDrawingContainerView(model, container);
			}
		});

		// One builder instance serves both the static and the animation frame tags, so both model
		// kinds get a Plot2DStaticFrameView.
		WmiViewBuilder staticFrameViewBuilder = new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DStaticFrameView(model, container);
			}
		};
		this.registerViewBuilder(PlotModelTag.PLOT_2D_STATIC_FRAME, staticFrameViewBuilder);
		this.registerViewBuilder(PlotModelTag.PLOT_2D_ANIMATION_FRAME, staticFrameViewBuilder);

		this.registerViewBuilder(PlotModelTag.PLOT_TITLE, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new PlotFrameTitleView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_TITLE_CONTAINER, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new PlotTitleContainerView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_CAPTION, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new PlotFrameCaptionView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_CAPTION_CONTAINER, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new PlotCaptionContainerView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_TICKMARK_CONTAINER, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DTickmarkContainerView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_CURVES, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DCurvesView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_POLYGONS, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DPolygonsView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_POINTS, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DPointsView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_TEXT, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DTextView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_VIEW, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DViewView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_AXIS, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DAxisView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_GRIDLINES, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DGridlineView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_LEGEND, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new PlotLegendView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_LEGEND_ENTRY, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new PlotLegendEntryView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_LEGEND_ENTRY_KEY, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new PlotLegendEntryKeyView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_GRID, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DGridView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_MESH, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DMeshView(model, container);
			}
		});

		this.registerViewBuilder(PlotModelTag.PLOT_2D_TICKMARK, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new Plot2DTickmarkView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.TABLE, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiTableView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.TABLE_ROW, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiTableRowView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.TABLE_COLUMN, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiTableColumnView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.TABLE_CELL, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiTableCellView(model, container);
			}
		});

		// WmiModelTag.MATH gets WmiInlineView, while MATH_ROW, MATH_STYLE, MATH_ERROR and
		// MATH_ACTION below all share WmiMathInlineView.
		this.registerViewBuilder(WmiModelTag.MATH, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiInlineView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_ROW, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathInlineView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_ENCLOSE, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathEncloseView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_FENCED, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiFencedView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_FRAC, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiFractionView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_AMBIGUOUS, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathAmbiguousView(model, container);
			}
		});

		// MATH_NROOT and MATH_SQUARE_ROOT both build a WmiRootView.
		this.registerViewBuilder(WmiModelTag.MATH_NROOT, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiRootView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_SQUARE_ROOT, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiRootView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_SUPERSCRIPT, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiSuperscriptView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_SUBSCRIPT, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiSubscriptView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_UNDER_OVER, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiUnderOverView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_OVER, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiOverView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_UNDER, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiUnderView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_SUB_SUP, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiSubSupView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_OPERATOR, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathOperatorView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_IDENTIFIER, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathIdentifierView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_PADDED, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathPaddedView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_PHANTOM, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathPhantomView(model, container);
			}
		});

		// MATH_PROXY_LABEL reuses the plain WmiTextView rather than a math view class.
		this.registerViewBuilder(WmiModelTag.MATH_PROXY_LABEL, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiTextView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_SPACE, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathSpaceView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_STYLE, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathInlineView(model, container);
			}
		});

		// MATH_TEXT, MATH_STRING and MATH_NUMERIC all build WmiMathTextView.
		this.registerViewBuilder(WmiModelTag.MATH_TEXT, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathTextView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_ERROR, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathInlineView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_STRING, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathTextView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_TABLE, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathTableView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_TABLE_ROW, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathTableRowView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_TABLE_LABELED_ROW, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathTableLabeledRowView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_TABLE_CELL, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathTableCellView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_ALIGN_GROUP, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathAlignGroupView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_ALIGN_MARK, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathAlignMarkView(model, container);
			}
		});

		// MATH_TABLE_CELL is registered a second time with the same view class. Which of the two
		// builders is kept depends on how the subclass's registerViewBuilder stores them.
		this.registerViewBuilder(WmiModelTag.MATH_TABLE_CELL, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathTableCellView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_NUMERIC, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathTextView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_ACTION, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathInlineView(model, container);
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_MULTISCRIPTS, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMultiscriptView(model, container);
			}
		});

		// MATH_PRESCRIPTS and MATH_NONE both get a generic view whose isNavagableView returns
		// false.
		this.registerViewBuilder(WmiModelTag.MATH_PRESCRIPTS, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				// A new anonymous WmiGenericView subclass instance is made per model, and it
				// overrides only isNavagableView.
				return new WmiGenericView(model, container) {
					@Override
					public boolean isNavagableView() {
						return false;
					}
				};
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_NONE, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiGenericView(model, container) {
					@Override
					public boolean isNavagableView() {
						return false;
					}
				};
			}
		});

		this.registerViewBuilder(WmiModelTag.MATH_GLYPH, new WmiViewBuilder() {
			@Override
			public WmiView createView(WmiModel model,
					WmiMathDocumentView container) {
				return new WmiMathGlyphView(model, container);
			}
		});

		// The text container view is resolved by class name through WmiReflectingViewBuilder, not
		// by a direct constructor call like the builders above.
		this.registerViewBuilder(WmiModelTag.TEXT_CONTAINER, new WmiReflectingViewBuilder(
		        "com.tallezo.mathdoc.view.WmiTextContainerView"));

        //
        // Register controllers, which use introspection to load the appropriate class at run-time
        //
        String controllerPackage = "com.tallezo.mathdoc.controller.";
        // The metadata controller's class name is built from the controller package plus the
        // metadata subpackage.
        String metatagPackage = controllerPackage + "metadata.";
        // Text
        ControllerFactory textController = new ReflectingControllerBuilder(
		        controllerPackage + "WmiTextController");
		// The text controller factory is kept in a local variable but is registered for the TEXT
		// tag only.
		this.registerController(WmiModelTag.TEXT, textController);
        // Paragraph
		this.registerController(WmiModelTag.PARAGRAPH, new ReflectingControllerBuilder(
		        controllerPackage + "WmiParagraphController"));
        // Plot
		this.registerController(WmiModelTag.PLOT, new ReflectingControllerBuilder(
		        controllerPackage + "WmiContainerController"));
		// METATAG_WRAPPER's controller class name comes from the metadata subpackage string built
		// above.
		this.registerController(WmiModelTag.METATAG_WRAPPER, new ReflectingControllerBuilder(
		        metatagPackage + "WmiMetatagController"));
        // Math
        ControllerFactory mathController = new ReflectingControllerBuilder(
                controllerPackage + "WmiMathController");
        // One math factory instance is shared by every tag that registerAllControllers lists.
        this.registerAllControllers(mathController);
        //
        // Register 2D Plot controllers
        //
        controllerPackage = "com.tallezo.mathdoc.controller.plot.";
        // controllerPackage now points at the plot subpackage. Among the plot tags, only
        // PLOT_2D_CANVAS gets a controller here.
        this.registerController(PlotModelTag.PLOT_2D_CANVAS, new ReflectingControllerBuilder(
                controllerPackage + "Plot2DCanvasController"));

        // Initialize selectionBuilder.
		this.selectionBuilder = new WmiSelectionBuilder(documentView);
	}

	/**
	 * Returns null after reset, and in a copy until setSelectionBuilder is called.
	 */
	public WmiSelectionBuilder getSelectionBuilder() {
		return this.selectionBuilder;
	}

	/**
	 * Registers one factory for each of the 31 math tags listed. Whether an earlier registration
	 * for the same tag is replaced is up to registerController. Tags not listed, such as MATH,
	 * MATH_ENCLOSE and MATH_TABLE_LABELED_ROW, are left untouched.
	 */
	public void registerAllControllers(ControllerFactory factory) {
		this.registerController(WmiModelTag.MATH_AMBIGUOUS, factory);
		this.registerController(WmiModelTag.MATH_ROW, factory);
		this.registerController(WmiModelTag.MATH_FENCED, factory);
		this.registerController(WmiModelTag.MATH_FRAC, factory);
		this.registerController(WmiModelTag.MATH_NROOT, factory);
		this.registerController(WmiModelTag.MATH_SQUARE_ROOT, factory);
		this.registerController(WmiModelTag.MATH_SUPERSCRIPT, factory);
		this.registerController(WmiModelTag.MATH_SUBSCRIPT, factory);
		this.registerController(WmiModelTag.MATH_STYLE, factory);
		this.registerController(WmiModelTag.MATH_UNDER_OVER, factory);
		this.registerController(WmiModelTag.MATH_OVER, factory);
		this.registerController(WmiModelTag.MATH_UNDER, factory);
		this.registerController(WmiModelTag.MATH_SUB_SUP, factory);
		this.registerController(WmiModelTag.MATH_OPERATOR, factory);
		this.registerController(WmiModelTag.MATH_IDENTIFIER, factory);
		this.registerController(WmiModelTag.MATH_PADDED, factory);
		this.registerController(WmiModelTag.MATH_PHANTOM, factory);
		this.registerController(WmiModelTag.MATH_PROXY_LABEL, factory);
		this.registerController(WmiModelTag.MATH_SPACE, factory);
		this.registerController(WmiModelTag.MATH_TEXT, factory);
		this.registerController(WmiModelTag.MATH_ERROR, factory);
		this.registerController(WmiModelTag.MATH_STRING, factory);
		this.registerController(WmiModelTag.MATH_TABLE, factory);
		this.registerController(WmiModelTag.MATH_TABLE_ROW, factory);
		this.registerController(WmiModelTag.MATH_TABLE_CELL, factory);
		this.registerController(WmiModelTag.MATH_NUMERIC, factory);
		this.registerController(WmiModelTag.MATH_ACTION, factory);
		this.registerController(WmiModelTag.MATH_MULTISCRIPTS, factory);
		this.registerController(WmiModelTag.MATH_PRESCRIPTS, factory);
		this.registerController(WmiModelTag.MATH_NONE, factory);
		this.registerController(WmiModelTag.MATH_GLYPH, factory);
	}

	/**
	 * Releases the maps, the dirty list, the document view and the selection builder, and detaches
	 * the builder from its document first. The notify methods read these fields without null
	 * checks, so they are not to be called on this controller after reset.
	 */
	public void reset() {
		if (this.positionHandlers != null) {
			this.positionHandlers.clear();
			this.positionHandlers = null;
		}
		if (this.selectionHandlers != null) {
			this.selectionHandlers.clear();
			this.selectionHandlers = null;
		}
		if (this.dirtyViews != null) {
			this.dirtyViews.clear();
			this.dirtyViews = null;
		}
		this.primaryModel = null;
		this.secondaryModel = null;
		this.pendingModel = null;
		this.documentView = null;
		if (this.selectionBuilder != null) {
			this.selectionBuilder.setDocument(null);
			this.selectionBuilder = null;
		}
	}

	/**
	 * Returns a shallow clone of this controller with fresh maps and lists and
	 * no attached document view or selection builder.
	 */
	public WmiEditController copy() {
		DocumentViewController copyController = null;
		try {
			// Object.clone copies every field by reference, so the copy shares whatever builder
			// and controller registrations the subclass holds; only the fields reset below get
			// their own values.
			copyController = (DocumentViewController) this.clone();
			copyController.positionHandlers = new HashMap();
			copyController.selectionHandlers = new HashMap();
			copyController.dirtyViews = new ArrayList();
			copyController.primaryModel = null;
			copyController.secondaryModel = null;
			copyController.pendingModel = null;
			copyController.documentView = null;
			copyController.selectionBuilder = null;
		} catch (CloneNotSupportedException ex) {
			// If the runtime class does not implement Cloneable, clone throws, the error is
			// reported, and copy returns null.
			ExceptionDialog.report(ex);
		}
		return copyController;
	}

	protected abstract void initViewBuilders();

	/**
	 * Returns a WmiViewBuilder or a Constructor, and createView2 handles both. Any other non-null
	 * result is reported as a failure to create the view.
	 */
	protected abstract Object findViewBuilder(WmiModelTag modelType);

	public abstract InputListenerProvider findHandler(WmiView view);

	public abstract void registerViewBuilder(WmiModelTag type, WmiViewBuilder builder);

	/**
	 * Called from the constructor and from registerAllControllers, where one factory can be
	 * registered for many tags.
	 */
	public abstract void registerController(WmiModelTag type,	ControllerFactory factory);

	/**
	 * Returns null when the model is null, its type is null, no builder is registered for the
	 * type, or construction fails. Construction failures are reported, not thrown.
	 * WmiNoReadAccessException can only come from updateView.
	 */
	public WmiView createView2(WmiModel model, WmiCompositeView parent) throws WmiNoReadAccessException {
		WmiView view = null;
		if (model != null) {
			WmiModelTag modelType = model.getTag();
			if (modelType != null) {
				Object builder = this.findViewBuilder(modelType);
				if (builder != null) {
					try {
						// A WmiViewBuilder is called directly. A Constructor is invoked
						// reflectively with the model and the document view, in the order of the
						// two viewBuilderTypes slots.
						if (builder instanceof WmiViewBuilder) {
							view = ((WmiViewBuilder) builder).createView(model,
							        this.documentView);
						} else if (builder instanceof Constructor) {
							// Reflection failures, including an exception thrown by the view
							// constructor itself, are reported and leave view null.
							view = (WmiView) ((Constructor) builder).newInstance(new Object[] { model, this.documentView });
						} else {
							ExceptionDialog.report(new Exception("failed to create view for "
							        + modelType));
						}
					} catch (IllegalArgumentException iae) {
						ExceptionDialog.report(iae);
					} catch (InstantiationException iae) {
						ExceptionDialog.report(iae);
					} catch (IllegalAccessException iae) {
						ExceptionDialog.report(iae);
					} catch (InvocationTargetException iae) {
						ExceptionDialog.report(iae);
					}
				}
			}
		}

		// A view is wired into the tree only when a parent is given. With a null parent, the new
		// view is returned without setParentView or updateView, so the caller must attach and
		// update it.
		if (view != null && parent != null) {
			view.setParentView(parent);
			// updateView runs after setParentView, so the view already has its parent while it
			// updates.
			view.updateView();
			if (view instanceof WmiPositionedView) {
				((WmiPositionedView) view).forceRepaint();
			}
		}
		return view;
	}

	public void attachView(WmiView view) {

	}

	/**
	 * Runs after each model change, in three steps. First the views queued by updateNotify are
	 * refreshed. Then the document is laid out. Finally the caret and selection are restored. With
	 * no undo or redo pending, the existing marker and selection are simply resynced. Otherwise
	 * the restorer recorded for that change is replayed. Either way the undo/redo markers and the
	 * dirty list are cleared at the end.
	 */
	public void updateCompleteNotify(WmiModel source) {
		// Queued views are updated while holding the document view's AWT tree lock. A read failure
		// in one view is reported, and the loop goes on with the next view.
		synchronized (this.documentView.getTreeLock()) {
			for (int i = 0; i < this.dirtyViews.size(); i++) {
				WmiView view;
				try {
					view = (WmiView) this.dirtyViews.get(i);
					// Views whose model has gone, or whose content is still valid, are skipped.
					if (view.getModel() != null && !view.isContentValid()) {
						view.updateView();
					}
				} catch (WmiNoReadAccessException e) {
					ExceptionDialog.report(e);
				}

			}
		}

		// Layout runs after all queued views are updated and before the caret is restored, so
		// restored positions map onto the new layout.
		this.documentView.layoutView();
		this.documentView.updateNotify();

		// Each resync failure is reported on its own, so a failed marker resync still lets the
		// selection resync run.
		if (this.primaryModel == null && this.secondaryModel == null) {
			WmiPositionMarker marker = this.documentView.getPositionMarker();
			if (marker != null) {
				try {
					marker.resync();
				} catch (WmiNoReadAccessException e) {
					ExceptionDialog.report(e);
				}
			}

			WmiSelection selection = this.documentView.getSelection();
			if (selection != null) {
				try {
					selection.resync();
				} catch (WmiNoReadAccessException e) {
					ExceptionDialog.report(e);
				}
			}
		} else {
			// An undo (primaryModel) replays the state captured in createEditNotify. A redo
			// (secondaryModel) replays the state in selectionHandlers, written by endEditNotify
			// or by the pending capture below. If both are set, undo wins.
			ViewRestorer action = (ViewRestorer) (this.primaryModel != null ? this.positionHandlers.get(this.primaryModel) : this.selectionHandlers.get(this.secondaryModel));
			// When no restorer was recorded for the change, or replay fails with a read error,
			// both caret and selection are cleared rather than left on views from before the
			// change.
			if (action != null) {
				try {
					action.restore();
				} catch (WmiNoReadAccessException nrae) {
					ExceptionDialog.report(nrae);
					this.documentView.setPositionMarker(null);
					this.documentView.setSelection(null);
				}
			} else {
				this.documentView.setPositionMarker(null);
				this.documentView.setSelection(null);
			}
		}
		// pendingModel is set by createEditNotify. The first change notification after that stores
		// the caret and selection as they stand now, after layout and restore, under that change.
		// pendingModel is then cleared, so later notifications do not capture again.
		if (this.pendingModel != null) {
			// The restorer captures in its instance initializer, so the snapshot is taken at this
			// put, after the queued updates, layout and any replay above.
			this.selectionHandlers.put(this.pendingModel, new ViewRestorer() {

				// Caret stored as a model and a model-relative offset, or null when there was no
				// marker view to record.
				ModelPosition position = null;

				// Step that replays the selection: a SelectionRangeAction, an aggregate rebuild,
				// or null for no selection.
				DeferredAction action = null;

				{
					// Position is captured before selection, and both read the document view as it
					// is at construction time.
					this.capturePosition();
					this.captureSelection();
				}

				protected void capturePosition() {
					WmiPositionMarker marker = documentViewOf(DocumentViewController.this).getPositionMarker();
					if (marker instanceof WmiCaret) {
						WmiCaret caret = (WmiCaret) marker;
						WmiView markerView = caret.getView();
						// A caret offset is local to its view, so for a text view the view's start
						// offset is added. For example, a text view starting at model offset 12
						// with the caret at 3 is stored as 15, and applyPosition later subtracts
						// the start offset of whatever view then holds the model.
						int offset = caret.getOffset();
						if (markerView instanceof WmiTextView) {
							offset += ((WmiTextView) markerView).getStartOffset();
						}
						// A caret with no view records nothing, which leaves position null, so
						// restore clears the caret.
						if (markerView != null) {
							this.position = new ModelPosition(DocumentViewController.this, markerView.getModel(),
							        offset);
						}
					} else if (marker != null && marker.getView() != null) {
						// Any marker other than a WmiCaret records only its view's model, at
						// offset 0.
						this.position = new ModelPosition(DocumentViewController.this, marker.getView().getModel(),
						        0);
					}
				}

				protected void captureSelection() {
					WmiSelection s = documentViewOf(DocumentViewController.this).getSelection();
					if (s != null) {
						// Interval selections have both ends set. The aggregate branch is reached
						// only when an end is missing.
						WmiModelPosition[] startAndEnd = { s.getIntervalStart(), s.getIntervalEnd() };
						if (startAndEnd[0] != null && startAndEnd[1] != null) {
							// Each end's model and offset are copied into new ModelPositions, so
							// the stored range does not keep the selection object itself.
							this.action = new SelectionRangeAction(DocumentViewController.this, new ModelPosition(DocumentViewController.this,
							        startAndEnd[0].getModel(), startAndEnd[0].getOffset()), new ModelPosition(DocumentViewController.this,
							        startAndEnd[1].getModel(), startAndEnd[1].getOffset()));
						} else if (s instanceof WmiAggregateSelection) {
							// Models, not views, are kept. execute rebuilds an aggregate selection
							// from them through the selection builder, so it works on the views
							// that exist at replay time.
							this.action = new DeferredAction() {

								private Set selectedModels;

								{
									// A HashSet, so several selected views sharing one model store
									// that model once.
									selectedModels = new HashSet();
									for (Iterator iter = ((WmiAggregateSelection) s).getViewIterator(); iter.hasNext();) {
										WmiView selectedView = (WmiView) iter.next();
										WmiModel selectedModel = selectedView.getModel();
										selectedModels.add(selectedModel);
									}
								}

								public void execute() {
									WmiSelection s = selectionBuilderOf(DocumentViewController.this).createAggregateSelection(selectedModels);
									documentViewOf(DocumentViewController.this).setSelection(s);

									// A graphics selection is also handed to the drawing tool's
									// selection tool, together with the canvas view of its first
									// selected view.
									if (s instanceof G2DSelection) {
										G2DDrawingContext drawingController = documentViewOf(DocumentViewController.this).getDrawingContext();
										documentViewOf(DocumentViewController.this).getDrawingToolContext().getSelectionTool().setSelection(
										        (G2DCanvasView) drawingController.getCanvasView(((G2DSelection) s).getFirstSelectedView()),
										        (G2DSelection) s);
									}

									documentViewOf(DocumentViewController.this).repaint();
								}
							};
						}
					}
				}

				// Position is applied first because applyPosition clears the selection, and the
				// selection is then replayed on top. Any exception stops the remaining steps and
				// is caught here, so no Exception leaves restore.
				protected void restore() throws WmiNoReadAccessException {
					try {
						if (this.position != null) {
							this.position.applyPosition();
						} else {
							documentViewOf(DocumentViewController.this).setPositionMarker(null);
						}
						if (this.action != null) {
							this.action.execute();
						} else {
							documentViewOf(DocumentViewController.this).setSelection(null);
						}
					} catch (Exception ex) {

					}
				}
			});
			this.pendingModel = null;
		}

		// Cleared on every path, so an undo or redo mark affects only this one completion.
		this.secondaryModel = null;
		this.primaryModel = null;
		this.dirtyViews.clear();
	}

	public void updateBeginNotify(WmiModel source) {
		// Hide the position marker and forget the pending dirty views
		WmiPositionMarker marker = this.documentView.getPositionMarker();
		if (marker != null) {
			marker.hide();
		}
		// Clearing the queue means that only views invalidated after this call are refreshed by
		// the next updateCompleteNotify.
		this.dirtyViews.clear();
	}

	/**
	 * Finds the view to invalidate after a removal by walking the observers of source. Exactly one
	 * view of this document bound to source is invalidated. If there is none, or more than one
	 * while source still has a parent, the search moves to the parent. Recursion stops at a null
	 * parent. The chosen view is queued in dirtyViews for the next updateCompleteNotify.
	 */
	public void updateNotify(WmiModel source) throws WmiNoReadAccessException {
		// See if any views are still attached to the node.
		WmiView invalidatedView = null;
		// A model's observers form a chain, starting at getObserver and walked with
		// getNextObserver.
		WmiModelObserver view = source != null ? source.getObserver() : null;

		boolean invalidateParent = true;
		while (source != null && view != null) {
			if (view instanceof WmiView) {
				WmiView wmiView = (WmiView) view;
				// Only views of this controller's document count. Views of another document bound
				// to the same model are passed over.
				if (wmiView.getModel() == source && wmiView.getDocumentView() == this.documentView) {
					if (invalidatedView == null) {
						invalidatedView = wmiView;
					} else {
						if (source.getParent() != null) {
							invalidatedView = null;
							invalidateParent = true;
							break;
						}
					}
					invalidateParent = false;
				} else if (wmiView.getModel() == null) {
					// Detach views that no longer have a model
					WmiModelObserver tempView = view.getNextObserver();
					// The next observer is read before the release, and the walk continues from it
					// without advancing again.
					source.releaseObserver(view);
					view = tempView;
					continue;
				}
			}
			view = view.getNextObserver();
		}

		// The code recurses only when no single view was chosen, so each call either recurses or
		// queues a view, and a whole chain queues at most one view. Recursion ends when a null
		// parent is reached.
		if (invalidateParent && source != null) {
			this.updateNotify(source.getParent());
		}

		if (invalidatedView != null) {
			// A view sitting directly under the document is widened to the document view itself,
			// so the whole document is refreshed.
			if (invalidatedView.getParentView() == this.documentView) {
				invalidatedView = this.documentView;
			}
			// Both invalidate calls come before queuing. updateCompleteNotify updates the queued
			// view only if isContentValid then returns false.
			invalidatedView.invalidate(2);
			invalidatedView.invalidate(1);
			this.dirtyViews.add(invalidatedView);
		}
	}

	/**
	 * Records the caret and selection as they are before the edit; an undo replays them. It also
	 * marks the change as pending, so the next updateCompleteNotify captures the state after the change.
	 */
	public void createEditNotify(WmiUndoableEdit change) {
		this.pendingModel = change;
		// Must be called before the model is modified, because the restorer captures in its
		// instance initializer at this put. That captured state is what an undo later replays.
		this.positionHandlers.put(change, new ViewRestorer() {

			ModelPosition position = null;

			DeferredAction action = null;

			{
				this.capturePosition();
				this.captureSelection();
			}

			protected void capturePosition() {
				WmiPositionMarker marker = documentViewOf(DocumentViewController.this).getPositionMarker();
				if (marker instanceof WmiCaret) {
					WmiCaret caret = (WmiCaret) marker;
					WmiView markerView = caret.getView();
					int offset = caret.getOffset();
					if (markerView instanceof WmiTextView) {
						offset += ((WmiTextView) markerView).getStartOffset();
					}
					if (markerView != null) {
						this.position = new ModelPosition(DocumentViewController.this, markerView.getModel(),
						        offset);
					}
				} else if (marker != null && marker.getView() != null) {
					// A marker that is not a WmiCaret carries no offset here, so only its view's
					// model is recorded, at offset 0.
					this.position = new ModelPosition(DocumentViewController.this, marker.getView().getModel(),
					        0);
				}
			}

			protected void captureSelection() {
				WmiSelection s = documentViewOf(DocumentViewController.this).getSelection();
				if (s != null) {
					WmiModelPosition[] startAndEnd = { s.getIntervalStart(), s.getIntervalEnd() };
					// If either end is missing and the selection is not an aggregate, action stays
					// null, and restore then clears the selection.
					if (startAndEnd[0] != null && startAndEnd[1] != null) {
						this.action = new SelectionRangeAction(DocumentViewController.this, new ModelPosition(DocumentViewController.this,
						        startAndEnd[0].getModel(), startAndEnd[0].getOffset()), new ModelPosition(DocumentViewController.this,
						        startAndEnd[1].getModel(), startAndEnd[1].getOffset()));
					} else if (s instanceof WmiAggregateSelection) {
						this.action = new DeferredAction() {

							private Set selectedModels;

							{
								selectedModels = new HashSet();
								// The iterator is read now, at snapshot time, into a new set, so
								// later changes to the live selection do not alter what is
								// replayed.
								for (Iterator iter = ((WmiAggregateSelection) s).getViewIterator(); iter.hasNext();) {
									WmiView selectedView = (WmiView) iter.next();
									WmiModel selectedModel = selectedView.getModel();
									selectedModels.add(selectedModel);
								}
							}

							public void execute() {
								WmiSelection s = selectionBuilderOf(DocumentViewController.this).createAggregateSelection(selectedModels);
								documentViewOf(DocumentViewController.this).setSelection(s);

								if (s instanceof G2DSelection) {
									G2DDrawingContext drawingController = documentViewOf(DocumentViewController.this).getDrawingContext();
									documentViewOf(DocumentViewController.this).getDrawingToolContext().getSelectionTool().setSelection(
									        (G2DCanvasView) drawingController.getCanvasView(((G2DSelection) s).getFirstSelectedView()),
									        (G2DSelection) s);
								}

								documentViewOf(DocumentViewController.this).repaint();
							}
						};
					}
				}
			}

			protected void restore() throws WmiNoReadAccessException {
				try {
					// A null position clears the caret instead of leaving it where the change put
					// it.
					if (this.position != null) {
						this.position.applyPosition();
					} else {
						documentViewOf(DocumentViewController.this).setPositionMarker(null);
					}
					if (this.action != null) {
						this.action.execute();
					} else {
						documentViewOf(DocumentViewController.this).setSelection(null);
					}
				} catch (Exception ex) {

				}
			}
		});
	}

	/**
	 * Records the state at commit under this change. HashMap.put replaces any restorer already
	 * stored for this change by updateCompleteNotify.
	 */
	public void endEditNotify(WmiUndoableEdit change) {
		// Captures the caret and selection at commit. This is the state a later redo of the change
		// replays through selectionHandlers.
		this.selectionHandlers.put(change, new ViewRestorer() {
			ModelPosition position = null;

			DeferredAction action = null;

			{
				this.capturePosition();
				this.captureSelection();
			}

			protected void capturePosition() {
				WmiPositionMarker marker = documentViewOf(DocumentViewController.this).getPositionMarker();
				if (marker instanceof WmiCaret) {
					WmiCaret caret = (WmiCaret) marker;
					WmiView markerView = caret.getView();
					int offset = caret.getOffset();
					// Same conversion to a model-relative offset as the other restorers, so a
					// caret at local 3 in a text view starting at 12 is kept as 15.
					if (markerView instanceof WmiTextView) {
						offset += ((WmiTextView) markerView).getStartOffset();
					}
					if (markerView != null) {
						this.position = new ModelPosition(DocumentViewController.this, markerView.getModel(),
						        offset);
					}
				} else if (marker != null && marker.getView() != null) {
					this.position = new ModelPosition(DocumentViewController.this, marker.getView().getModel(),
					        0);
				}
			}

			protected void captureSelection() {
				WmiSelection s = documentViewOf(DocumentViewController.this).getSelection();
				if (s != null) {
					WmiModelPosition[] startAndEnd = { s.getIntervalStart(), s.getIntervalEnd() };
					// An interval selection is replayed through SelectionRangeAction, which asks
					// the selection builder for a new range at restore time.
					if (startAndEnd[0] != null && startAndEnd[1] != null) {
						this.action = new SelectionRangeAction(DocumentViewController.this, new ModelPosition(DocumentViewController.this,
						        startAndEnd[0].getModel(), startAndEnd[0].getOffset()), new ModelPosition(DocumentViewController.this,
						        startAndEnd[1].getModel(), startAndEnd[1].getOffset()));
					} else if (s instanceof WmiAggregateSelection) {
						// For an aggregate selection, the selected models are gathered once, when
						// endEditNotify runs, not when the redo happens.
						this.action = new DeferredAction() {

							private Set selectedModels;

							{
								selectedModels = new HashSet();
								for (Iterator iter = ((WmiAggregateSelection) s).getViewIterator(); iter.hasNext();) {
									WmiView selectedView = (WmiView) iter.next();
									WmiModel selectedModel = selectedView.getModel();
									selectedModels.add(selectedModel);
								}
							}

							public void execute() {
								WmiSelection s = selectionBuilderOf(DocumentViewController.this).createAggregateSelection(selectedModels);
								documentViewOf(DocumentViewController.this).setSelection(s);

								if (s instanceof G2DSelection) {
									G2DDrawingContext drawingController = documentViewOf(DocumentViewController.this).getDrawingContext();
									documentViewOf(DocumentViewController.this).getDrawingToolContext().getSelectionTool().setSelection(
									        (G2DCanvasView) drawingController.getCanvasView(((G2DSelection) s).getFirstSelectedView()),
									        (G2DSelection) s);
								}

								documentViewOf(DocumentViewController.this).repaint();
							}
						};
					}
				}
			}

			// Failures while applying the caret or selection are caught inside restore, so a redo
			// leaves whatever part was applied before the failure.
			protected void restore() throws WmiNoReadAccessException {
				try {
					if (this.position != null) {
						this.position.applyPosition();
					} else {
						documentViewOf(DocumentViewController.this).setPositionMarker(null);
					}
					if (this.action != null) {
						this.action.execute();
					} else {
						documentViewOf(DocumentViewController.this).setSelection(null);
					}
				} catch (Exception ex) {

				}
			}
		});
	}

	/**
	 * Drops both snapshots for the change, so neither can be replayed afterward. A null change is
	 * ignored.
	 */
	public void releaseEditNotify(WmiUndoableEdit change) {
		if (change != null) {
			this.positionHandlers.remove(change);
			this.selectionHandlers.remove(change);
		}
	}

	/**
	 * Only marks the change. The restore happens, and the mark is cleared, in the next
	 * updateCompleteNotify.
	 */
	public void undoNotify(WmiUndoableEdit change) {
		this.primaryModel = change;
	}

	/**
	 * Like undoNotify, it only marks the change. If an undo is also marked before the next
	 * completion, the undo snapshot is the one used.
	 */
	public void redoNotify(WmiUndoableEdit change) {
		this.secondaryModel = change;
	}

	/**
	 * Moves the caret onto model, or with placeCaret false only scrolls its view into sight. A
	 * moveDirection of 0 picks first children while descending and is also passed on as the marker
	 * offset; any other value picks last children.
	 */
	public void positionUpdateNotify(WmiModel model, int moveDirection,
	        boolean placeCaret) throws WmiNoReadAccessException {
		WmiView view = WmiViewUtil.modelToView(this.documentView, model,
		        moveDirection);

		// While no view exists for a composite model, it descends to the first or last child until
		// a view is found or a composite has no children. Lookups after the first use offset 0.
		while (view == null && model instanceof WmiCompositeModel) {
			WmiCompositeModel compositeModel = (WmiCompositeModel) model;
			int size = compositeModel.getChildCount();
			if (size > 0) {
				model = compositeModel.getChild(moveDirection == 0 ? 0
				        : size - 1);
				view = WmiViewUtil.modelToView(this.documentView,
				        model, 0);
			} else {
				break;
			}
		}

		if (placeCaret) {
			// For text models, any selection is cleared and the caret itself moves to the model.
			if (model instanceof WmiTextModel) {
				if (view != null) {
					WmiMathDocumentView doc = view.getDocumentView();
					if (doc != null) {
						WmiCaret caret = doc.getCaret();
						if (caret != null) {
							if (doc.getSelection() != null) {
								doc.setSelection(null);
							}
							caret.updateMarkerPosition(model, moveDirection);
						}
						// The caret is fetched again before scrolling, so scrollVisible runs on
						// whatever caret the document holds after the update.
						caret = doc.getCaret();
						if (caret != null) {
							caret.scrollVisible();
						}
					}
				}

			} else {
				// Descends through composite views that cannot take a caret, to the first or last
				// child, until it reaches a traversable or childless view. A switchable view is
				// first swapped for its root physical view when it has one.
				while (view instanceof WmiCompositeView
				        && !WmiViewUtil.isTraversableView(view)) {
					if (view instanceof WmiSwitchableCompositeView) {
						WmiView physical = ((WmiSwitchableCompositeView) view).getRootPhysicalView();
						if (physical != null) {
							view = physical;
						}
					}
					WmiCompositeView compositeView = (WmiCompositeView) view;
					int viewCount = compositeView.getChildCount();
					if (viewCount > 0) {
						if (moveDirection == 0) {
							view = compositeView.getChild(0);
						} else {
							view = compositeView.getChild(compositeView.getChildCount() - 1);
						}
					} else {
						break;
					}
				}

				// Views that are not a WmiPositionedView get no new marker, but the document's
				// current marker is still scrolled into view.
				if (view instanceof WmiPositionedView) {
					((WmiPositionedView) view).setPositionMarker(moveDirection);
				}

				WmiPositionMarker positionMarker = this.documentView.getPositionMarker();
				if (positionMarker != null) {
					positionMarker.scrollVisible();
				}

			}
		} else {
			// make sure new target location is visible
			if (view instanceof WmiPositionedView) {
				WmiPositionedView target = (WmiPositionedView) view;
				Point targetPoint = WmiViewUtil.getAbsoluteOffset(target);
				Rectangle visibleRegion = this.documentView.getVisibleRegion();
				Container docParent = this.documentView.getParent();

				// Scrolling needs the document to sit directly in a JViewport; otherwise nothing
				// moves.
				if (docParent instanceof JViewport) {
					JViewport vp = (JViewport) docParent;
					if (vp != null) {
						int targetBottom = targetPoint.y + target.getHeight();
						int visibleTop = visibleRegion.y;
						int visibleBottom = visibleTop + visibleRegion.height;
						// For example, a visible region at y 400 with height 500 and a target at y
						// 900 with height 50 give targetBottom 950, visibleBottom 900 and newPos
						// 450, so the view scrolls to 450. A target higher up yields newPos under
						// 400, which is raised to 400, and then no scroll happens.
						int newPos = targetBottom - visibleRegion.height;
						if (newPos < visibleTop) {
							newPos = visibleTop;
						}
						// only move view if the target is not fully visible
						if (targetBottom > visibleBottom
						        && newPos != visibleTop) {
							vp.setViewPosition(new Point(0, newPos));
						}
					}

				}
			}
		}
	}

	/**
	 * Also points the selection builder at the new document. Passing null detaches the builder
	 * from any document.
	 */
	public void attachDocumentView(WmiMathDocumentView docView) {
		this.documentView = docView;
		if (this.selectionBuilder != null) {
			this.selectionBuilder.setDocument(this.documentView);
		}
	}

	/**
	 * Updates the selection at offset in view under a read lock on the document model. If readLock
	 * returns false nothing happens, and a lock that was taken is released in finally. A builder
	 * that is set requires an attached document view.
	 */
	public void moveCaret(WmiView view, int offset) {
		if (this.selectionBuilder != null) {
			WmiModel documentModel = this.documentView.getModel();

			if (WmiModelLock.readLock(documentModel, true)) {
				try {
					this.selectionBuilder.updateSelection(view, offset);
				} catch (WmiNoReadAccessException nre) {
					ExceptionDialog.report(nre);
				} finally {
					WmiModelLock.readUnlock(documentModel);
				}
			}
		}
	}

	/**
	 * Creates a new selection object between the two view paths.
	 * 
	 * @param startView
	 *            The starting view for the selection.
	 * @param endView
	 *            The ending view for the selection.
	 * @return selection The selection that was created, or null if there is
	 *         no selection builder.
	 */
	public WmiSelection createSelection(WmiViewPath startView,
	        WmiViewPath endView) {
		WmiSelection selection = null;
		if (this.selectionBuilder != null) {
			// The paths are turned into model positions, from which the builder makes the interval.
			try {
				WmiModelPosition start = startView.createModelPosition(this.documentView);
				WmiModelPosition end = endView.createModelPosition(this.documentView);
				selection = this.selectionBuilder.createSelection(start.getModel(), start.getOffset(), end.getModel(), end.getOffset());
			} catch (WmiInvalidModelInitializationException e) {
				// On a failure to convert a path, or a read failure, the error is reported and
				// null is returned.
				ExceptionDialog.report(e);
			} catch (WmiNoReadAccessException e) {
				ExceptionDialog.report(e);
			}
		}
		return selection;
	}

	/**
	 * Returns null when there is no selection builder; otherwise returns the builder's aggregate
	 * selection over the given nodes.
	 */
	public WmiSelection createAggregateSelection2(Set selectedNodes) {
		WmiSelection selection = null;
		if (this.selectionBuilder != null) {
			selection = this.selectionBuilder.createAggregateSelection(selectedNodes);
		}
		return selection;

	}

	/**
	 * Sets the selection builder for this controller.
	 * 
	 * @param builder
	 *            The new builder.
	 */
	public void setSelectionBuilder(WmiSelectionBuilder builder) {
		// Unlike attachDocumentView, this does not pass the current document view to the new
		// builder.
		this.selectionBuilder = builder;
	}

	/**
	 * Wraps ClassNotFoundException as NoClassDefFoundError with the original exception as its
	 * cause, so callers such as the static initializer need not catch a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(e);
			throw error;
		}
	}

	/**
	 * Package-level accessor through which ModelPosition, SelectionRangeAction and the anonymous
	 * restorers read a given controller's private document view.
	 */
	static WmiMathDocumentView documentViewOf(DocumentViewController obj) {
		return obj.documentView;
	}

	/**
	 * Package-level accessor for the selection builder, which is null after reset or in a copy.
	 */
	static WmiSelectionBuilder selectionBuilderOf(DocumentViewController obj) {
		return obj.selectionBuilder;
	}
}

/**
 * Snapshot of caret and selection, stored per change in the controller's maps. restore puts the
 * document view back into that captured state.
 */
abstract class ViewRestorer {
	protected abstract void restore() throws WmiNoReadAccessException;
}
