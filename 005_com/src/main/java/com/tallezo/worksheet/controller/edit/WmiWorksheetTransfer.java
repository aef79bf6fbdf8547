package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.edit.WmiTransfer;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotSelection;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
import com.tallezo.worksheet.io.rtf.WmiRTFWorksheetFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.io.text.WmiPlainTextFormatter;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.drawing.dagwriter.WmiDrawingDagWriter;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiOleObjectView;
import com.tallezo.worksheet.view.WmiSketchView;
import com.tallezo.worksheet.view.WmiSpreadsheetCellView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECTextAreaView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.HashSet;

/**
 * Static factory that turns worksheet selections and views into clipboard transferables, each
 * offering several flavors of the same content.
 */
public class WmiWorksheetTransfer extends WmiTransfer implements Transferable, ClipboardOwner{
	
	/**
	 * The Data Flavors that are defined for the different
	 * transfers.
	 */
	
	public static final DataFlavor NATIVE_FLAVOR = new DataFlavor("application/x-java-maple-mw" + ";class=java.lang.String", "Maple Worksheet");
	public static final String CLASSIC_FLAVOR_TYPE = "text/maplew;class=java.lang.String;charset=us-ascii";
	public static final DataFlavor CLASSIC_FLAVOR = new DataFlavor(CLASSIC_FLAVOR_TYPE, "Classic Maple");
	public static final DataFlavor TASK_FLAVOUR = new DataFlavor("application/x-java-maple-mw-task" + ";class=java.lang.String", "Maple Task");
	public static final DataFlavor WORKSHEET_PLOT2D_FLAVOR = new DataFlavor("application/x-java-maple-mw-plot2d" + ";class=java.lang.String", "Maple Worksheet Plot");
	public static final DataFlavor WORKSHEET_PLOT3D_FLAVOR = new DataFlavor("application/x-java-maple-mw-plot3d" + ";class=java.lang.String", "Maple Worksheet Plot");
	/**
	 * The class named in this MIME string is the binary name of the nested
	 * WmiSpreadsheetTransferData. Renaming or moving that class breaks this flavor.
	 */
	public static final DataFlavor WORKSHEET_SPREADSHEET_FLAVOR = new DataFlavor("application/x-java-maple-mw-spreadsheet" + ";class=com.tallezo.worksheet.controller.edit.WmiWorksheetTransfer$WmiSpreadsheetTransferData", "Maple Worksheet Spreadsheet");
	public static final DataFlavor WORKSHEET_DRAWING_FLAVOR = new DataFlavor("application/x-java-maple-mw-drawing" + ";class=java.lang.String", "Maple Worksheet Drawing");
	public static final DataFlavor NATIVE_MATRIX_FLAVOR = new DataFlavor("application/x-java-maple-mw-matrix" + ";class=java.lang.String", "Maple Matrix");
	public static final DataFlavor NATIVE_STRING_FLAVOR = new DataFlavor("application/x-java-maple-mw-string" + ";class=java.lang.String", "Maple Text");
	
	public static final String RTF_NAME = "Rich Text Format";
	public static final DataFlavor RTF_FLAVOR = WmiTransfer.getFlavor(RTF_NAME);
	/**
	 * This is compared with the character count of the native XML, not with the RTF size.
	 */
	public static final int RTF_THRESHOLD = 100000;
	
  
	public static final String XML_BEGIN_WORKSHEET = "<Worksheet>";
	public static final String XML_END_WORKSHEET = "</Worksheet>";
	public static final String XML_BEGIN_PARAGRAPH = "<Text-field>";
	public static final String XML_BEGIN_PLOT_PARAGRAPH = "<Text-field layout=\"Maple Plot\">";
	public static final String XML_END_PARAGRAPH = "</Text-field>";

	// Model tags for which the implied semantics dag is used when copying
	private static final HashSet<WmiModelTag> ALLOWED_DAG_TAGS = new HashSet<WmiModelTag>();
	
	static {
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_ROW);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_FENCED);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_FRAC);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_AMBIGUOUS);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_NROOT);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_SQUARE_ROOT);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_SUPERSCRIPT);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_SUBSCRIPT);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_UNDER_OVER);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_OVER);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_UNDER);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_SUB_SUP);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_OPERATOR);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_IDENTIFIER);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_PHANTOM);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_PROXY_LABEL);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_SPACE);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_STYLE);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_TEXT);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_ERROR);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_STRING);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_TABLE);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_TABLE_ROW);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_TABLE_CELL);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_NUMERIC);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_ACTION);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_MULTISCRIPTS);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_PRESCRIPTS);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_NONE);
		ALLOWED_DAG_TAGS.add(WmiModelTag.MATH_COMPLETE);
		ALLOWED_DAG_TAGS.add(WmiWorksheetTag.LABEL);
	}

	// Prevent direct instantiation
	private WmiWorksheetTransfer() {
	}
	


	/**
	 * Copy the given model. The model must belong to a <code>Worksheet</code> assembly tree rooted
     * with a <code>WmiMathDocumentModel</code> object.
     */
	public static WmiCompositeModel copyModel(WmiCompositeModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiFormatException, WmiParseException {
		// The copy is a round trip through worksheet XML, so only state the formatter writes
		// survives.
		WmiCompositeModel result = null;

		WmiTransferModel transferModel = new WmiTransferModel(model, 0, model.getChildCount() - 1);
		WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();

		WmiMathDocumentModel document = model.getDocument();
		StringWriter writer = new StringWriter();
		writer.write(XML_BEGIN_WORKSHEET);
		formatter.format(writer, transferModel);
		writer.write(XML_END_WORKSHEET);

		String xml = writer.toString();
		WmiWorksheetParser parser = new WmiWorksheetParser();
		StringReader reader = new StringReader(xml);
		WmiTransferModel parsedModel = new WmiTransferModel(document);		
		parser.parse(reader, parsedModel, 0);

		// The result is null unless the parse yields exactly one top-level child.
		if (parsedModel.getChildCount() == 1) {
			result = (WmiCompositeModel)parsedModel.getChild(0);
		}

		return result;
	}
	
	/**
	 * A mechanism for converting from the <code>WmiSelection</code> used in the
	 * view, to the <code>Transferable</code> object used by the clipboard
	 */
	public static WmiTransfer createTransferable(WmiSelection selection, boolean numericFormatting, boolean withRtf) {
		WmiWorksheetTransfer transfer = null;
		WmiWorksheetView view = null;
		WmiMathDocumentView sourceDocument = selection.getSourceDocument();
		if (sourceDocument instanceof WmiWorksheetView) {
			view = (WmiWorksheetView)sourceDocument;
		}
		
		// Check for table selections before anything else.
		if (selection instanceof WmiWorksheetInterval) {
			// If this is a table selection, be sure to create the transfer properly
			WmiWorksheetInterval interval = (WmiWorksheetInterval)selection;
			if (interval.isTableSelection()) {
				transfer = createTableTransferable(interval, view);
			}
		}

		// See if this is a one-model selection
		WmiModel startModel = selection.getStartModel();
		WmiModel endModel = selection.getEndModel();
		int startOffset = selection.getStartOffset();
		int endOffset = selection.getEndOffset();
		if (startModel != null && endModel != null) {
			// If a table was not already created for a table selection, go ahead and check a normal
			// selection
			if (transfer == null) {
				boolean handled = false;
			
				// An end offset of -1 on a single model whose parent is fenced copies the whole
				// fenced parent instead. If the read lock cannot be taken, parent stays null and
				// the ordinary paths below run.
				if (startModel == endModel && endOffset == -1) {
					WmiCompositeModel parent = null;
					boolean gotLock = WmiModelLock.readLock(startModel.getDocument(), true);
					try {
						if(gotLock) {
							parent = startModel.getParent();
						}
					} catch(WmiNoReadAccessException e) {
						WmiErrorLog.log(e);//Shouldn't get here since we got the lock. If we do, the parent is null
					} finally {
						if(gotLock) {
							WmiModelLock.readUnlock(startModel.getDocument());
						}
					}
					if(parent instanceof WmiMathFencedModel) {
						handled = true;
						transfer = createSingleModelTransferable(parent, startOffset, endOffset, view, numericFormatting, withRtf);
					}
				} 
				
				if(!handled && startModel == endModel) {
					if(startModel instanceof WmiECCodeModel) {
						WmiECCodeModel codeModel = (WmiECCodeModel)startModel;
						WmiModelObserver modelObserver = codeModel.getObserver();
						// The observer chain is searched for the code view shown in the same
						// document view as the selection. Its selected text is returned at once as
						// a string-only transfer. If no such view is found, the method returns
						// null.
						while(modelObserver != null) {
							if(modelObserver instanceof WmiECCodeView) {
								WmiECCodeView codeView = (WmiECCodeView)modelObserver;
								if(codeView.getDocumentView() == sourceDocument) {
									String selectedText = codeView.getSelectedText();
									return createEmbeddedTextAreaTransferable(selectedText, codeModel, null);
								}
							}
							modelObserver = modelObserver.getNextObserver();
						}						
					} else if(startModel instanceof WmiTextModel) {
						//createSingleModelTransferable explodes if not a text model
						transfer = createSingleModelTransferable(startModel, startOffset, endOffset, view, numericFormatting, withRtf);
					}else {
						transfer = createCompositeModelTransferable(startModel, startOffset, endModel, endOffset, view, numericFormatting, withRtf);

					}
				}
				else if(!handled) {
					transfer = createCompositeModelTransferable(startModel, startOffset, endModel, endOffset, view, numericFormatting, withRtf);
				}
			}
		} else if (selection instanceof PlotSelection) {
			// If the plot selection is a worksheet, then create the proper clipboard representation
			PlotSelection plotSelection = (PlotSelection)selection;
			transfer = createPlotTransferable(plotSelection.getView(), plotSelection.getDimensions());
		} else if (selection instanceof G2DSelection) {
			transfer = createDrawingTransferable((G2DSelection)selection);
		}
		return transfer;
	}
	
	private static WmiWorksheetTransfer createDrawingTransferable(G2DSelection selection) {
		WmiWorksheetTransfer transfer = null;	
		G2DView firstSelectedView = selection.getFirstSelectedView();
		G2DCanvasView view = (G2DCanvasView) WmiViewSearcher.findFirstAncestor(firstSelectedView, WmiViewSearcher.matchViewClass(G2DCanvasView.class));
		WmiModel model = firstSelectedView.getModel();	
		if(WmiModelLock.writeLock(model, true)) {
			try {
               WmiCompositeModel canvasModel = WmiModelSearcher.findFirstAncestor(model, (WmiModelSearcher.matchModelClass(G2DCanvasModel.class)));				
               WmiTransferModel transferModel = new WmiTransferModel(canvasModel);
				// Model child i is tested through view child i, so the canvas model and its view
				// must list children in the same order. Only selected children enter the transfer
				// model.
				for(int i=0;i<(canvasModel.getChildCount());i++) {
					WmiModel child = canvasModel.getChild(i);
					if(selection.contains(view.getChild(i)) != WmiSelection.SelectionType.None) {
                                           transferModel.appendChild(child);
					}
				}	
                String s = DagBuilder.createDotm(new WmiDrawingDagWriter(transferModel).createModelDag(transferModel));
                transfer = new WmiWorksheetTransfer();
				transfer.addDataFlavor(WORKSHEET_DRAWING_FLAVOR, s);
			} catch(WmiNoReadAccessException e) {
				WmiErrorLog.log(e);//Shouldn't get here since we got the lock.
			} catch(WmiNoWriteAccessException e) {
				//Shouldn't get here since we got the lock.
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.writeUnlock(model);
			}
		}
		return transfer;
	}

	private static WmiWorksheetTransfer createPlotTransferable(PlotView view, int dimensions) {
		WmiWorksheetTransfer transfer = null;
		if (view == null) {
			return transfer;
		}

		AbstractPlotModel model = (AbstractPlotModel)view.getModel();
		if (model == null) {
			return transfer;
		}
		WmiMathDocumentModel document = model.getDocument();

		// get the lock
		boolean ownsWriteLock = WmiModelLock.ownsWriteLock(model);
		boolean createdLock = !ownsWriteLock;
		if(!ownsWriteLock) {
			ownsWriteLock = WmiModelLock.writeLock(model, true);
		}
		if(ownsWriteLock){
			try {
				Dag modelDag = PlotModelDagFactory.toDag(model, 11, 0);
				Dag plotDag;
				PlotMainModel plotModel;
				if (model.getTag() == PlotModelTag.PLOT_2D) {
					// there's no need to build a new plot model for the 2D case
					plotModel = (PlotMainModel)model;
					// In the 2D case the model is used as is, and the plot dag is child 1 of the
					// model dag.
					plotDag = modelDag.getChild(1);
				} else {
					// the 3D case needs to be wrapped inside an PlotModel
					plotDag = DagUtil.createExpSeqDag(new Dag[]{modelDag});
					plotModel = (PlotMainModel)PlotFactory.createPlotModel(document, plotDag, null, (dimensions == 2) ? new Plot2DContext() : new Plot3DContext());
				}
				
				transfer = createNativeTransferable(plotModel, null);

				String s = DagBuilder.createDotm(plotDag, false);
				transfer.addDataFlavor((dimensions == 2) ? WORKSHEET_PLOT2D_FLAVOR : WORKSHEET_PLOT3D_FLAVOR, s);

                // A raster copy is added only for the main plot view.
                if (view instanceof PlotMainView) {
                    BufferedImage currentImage = ((PlotMainView)view).getCurrentImage();
                    transfer.addDataFlavor(DataFlavor.imageFlavor, currentImage);
                }
			}
			catch(WmiNoReadAccessException e) {
				//Shouldn't get here since we got the lock.
				WmiErrorLog.log(e);
			} catch(WmiNoWriteAccessException e) {
				//Shouldn't get here since we got the lock.
				WmiErrorLog.log(e);
			} catch (PlotException e) {
				WmiErrorLog.log(e);
			} finally {
				if(createdLock) {
					WmiModelLock.writeUnlock(model);
				}
			}
		}
		return transfer;
	}

  /**
   * A mechanism for converting from the <code>Component</code> (usually a
   * <code>WmiBoundsMarker</code> used in the view, to the
   * <code>WmiTransfer</code> object used by the clipboard
   */
  public static WmiTransfer createTransferable(WmiBoundsMarker marker) {
    WmiWorksheetTransfer transfer = null;
    WmiView view = marker.getView();
	
    // The first matching branch wins. An unknown view type beeps and returns null.
    if (view instanceof WmiImageView) {
      transfer = createImageTransferable((WmiImageView) view);
    } else if (view instanceof PlotView) {
      // Plot dimensions are read from the enclosing main plot view, not from the view that was
      // hit.
      PlotMainModel plotModel = (PlotMainModel)((PlotView)view).findPlotView().getModel();
      transfer = createPlotTransferable((PlotView)view, plotModel.getDimensions());
    } else if (view instanceof WmiSpreadsheetView) {
      transfer = createSpreadsheetTransferable((WmiSpreadsheetView) view);
    } else if (view instanceof WmiECTextAreaView) {
    	WmiECTextAreaView textAreaView = (WmiECTextAreaView)view;
    	transfer = createEmbeddedTextAreaTransferable(textAreaView.getSelectedText(), textAreaView.getModel(), textAreaView);
    } else if (view instanceof WmiEmbeddedComponentView) {
      transfer = createEmbeddedComponentTransferable(view.getModel(), (WmiEmbeddedComponentView)view);
    } else if (view instanceof WmiSketchView) {
    	transfer = createSketchTransferable((WmiSketchView) view);
    } else if(view instanceof WmiOleObjectView) {
      transfer = createObjectTransferable((WmiOleObjectView) view);
    } else {
    	// just a basic error condition - produce a beep
      Toolkit.getDefaultToolkit().beep();
    }
					
    return transfer;
  }
	
	/**
	 * For a single model within a math wrapper model, produce the correct XML
	 * for the selection
	 * 
	 * @param text textual representation of the initial selection
	 * @param wrapper reference to the math wrapper model
	 * @param mathModel reference to the single model
	 * @param startOffset offset of the selection into the model
	 * @param endOffset end offset of the selection into the model
	 * @return XML transfer string
	 * @throws WmiNoReadAccessException
	 */
	private static String createSingleModelMathTransfer(String text, WmiMathWrapperModel wrapper, WmiMathModel mathModel, int startOffset, int endOffset, boolean includeSemantics) throws WmiNoReadAccessException {
		StringBuffer buffer = new StringBuffer();
		WmiAttributeSet allWrapperAttributes = wrapper.getAttributesForRead();
		WmiAttributeSet allModelAttributes = mathModel.getAttributesForRead();
		WmiAttributeSet differenceAttributes = WmiAttributeComparator.subtract(allModelAttributes, allWrapperAttributes);
		String fontStyleName = (String)allWrapperAttributes.getAttribute("font_style_name");
		Enumeration modelEnum = allModelAttributes.getAttributeNames();

		// add the attributes that must always be saved, and clear those equal to their aliased value
		if(differenceAttributes != null) {
			Object name;
			Object value;
			Object aliasedValue;
			while (modelEnum.hasMoreElements()) {
				name = modelEnum.nextElement();
				value = allModelAttributes.getAttribute(name);
				if (mathModel.forceSave(name, value)) {
					// force the save
					differenceAttributes.addAttribute(name, value);
				} else {
					// get alias
					aliasedValue	= allModelAttributes.getAttribute(WmiImpliedSemantics.ATTRIBUTE_ALIAS_MAP.get(name.toString()));
					
					// if values are equal, then it makes sense to force the wrapper model to null
					if (value != null && value.equals(aliasedValue)) {
						// A null value here leaves the attribute out, since null values are
						// skipped when attributes are written.
						differenceAttributes.addAttribute(name, null);
					}
				}
			}
		}
		
		buffer.append(XML_BEGIN_PARAGRAPH + "<" + "Equation");
		if (fontStyleName == null) {
			buffer.append(">");
		} else {
			buffer.append(" " + "style" + " = \"" + fontStyleName + "\">");
		}
		
		if (mathModel instanceof WmiTextModel) {
			// force msemantics
			boolean forceSemantics = false;
			
			// Without numeric formatting, an existing msemantics attribute lets the model's own
			// dag be used. Only when that attribute is missing are the semantics rebuilt from the
			// selected sub-text.
			if (!includeSemantics) {
                forceSemantics = (mathModel.getAttributesForRead().getAttribute("Typesetting:-msemantics") == null);
                if (!forceSemantics) {
                    buffer.append(Base64Encoder.encode(DagBuilder.createDotm(WmiImpliedSemantics.getDag(mathModel, false, false, true))));
                }
			} else {
				WmiMathActionModel actionModel;
				
				if (mathModel instanceof WmiMathActionModel) {
					actionModel = (WmiMathActionModel)mathModel;
				} else {
					actionModel = (WmiMathActionModel)WmiModelSearcher.findFirstAncestor(mathModel, WmiModelSearcher.matchModelClass(WmiMathActionModel.class));
				}
				// With numeric formatting, the dag comes from the nearest numeric_formatting
				// action ancestor.
				if(actionModel != null) {
					while (actionModel != null && !actionModel.getAttributesForRead().getAttribute("actiontype").equals("tallezo:numeric_formatting")) {
						actionModel = (WmiMathActionModel)WmiModelSearcher.findFirstAncestor(actionModel, (WmiModelSearcher.matchModelClass(WmiMathActionModel.class)));
					}
					buffer.append(Base64Encoder.encode(DagBuilder.createDotm(WmiImpliedSemantics.getDag(actionModel, false, false, includeSemantics))));
				}
				else {
                    forceSemantics = (mathModel.getAttributesForRead().getAttribute("Typesetting:-msemantics") == null);
                    if (!forceSemantics) {
                        buffer.append(Base64Encoder.encode(DagBuilder.createDotm(WmiImpliedSemantics.getDag(mathModel, false, false, true))));
                    }
				}
			
			}
			
			if (forceSemantics) {
				WmiTextModel textModel = (WmiTextModel)mathModel;
				try {
					textModel = createMathTextTransfer(textModel, startOffset, endOffset);
				} catch (WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				}
				// force evaluation of msemantics 
				buffer.append(Base64Encoder.encode(DagBuilder.createDotm(WmiImpliedSemantics.getDag((WmiMathModel) textModel, false, false, includeSemantics))));
			}
		}
		else {
			buffer.append("<");
			buffer.append(mathModel.getTag());
			if (differenceAttributes != null) {
				Enumeration e = differenceAttributes.getAttributeNames();
				while (e.hasMoreElements()) {
					buffer.append(" ");
					Object key = e.nextElement();
					Object value = differenceAttributes.getAttribute(key);
					if (value != null) {
						buffer.append(key.toString());
						buffer.append("=\"");
						buffer.append(value.toString());
						buffer.append("\"");
					}
				}
			}
			buffer.append(">");
			buffer.append(WmiXMLExportFormatter.convertToXMLSafe(text));
			buffer.append("</");
			buffer.append(mathModel.getTag());
			buffer.append(">");
		}
		buffer.append("</" + "Equation");
		buffer.append(">" + XML_END_PARAGRAPH);
		
		return buffer.toString();
	}
	
	private static WmiTextModel createMathTextTransfer(WmiTextModel model, int startOffset, int endOffset) throws WmiNoReadAccessException,WmiNoWriteAccessException {
		WmiTextModel workingModel = model.createSubModel(startOffset, endOffset);
		if (model instanceof WmiMathStringModel) {
			// if this is a WmiMathStringModel, then make sure we add the left quotes and right quotes
			WmiAttributeSet attrs = model.getAttributesForRead();
			Object lquoteObj = attrs.getAttribute("lquote");
			String lquote = (lquoteObj != null) ? lquoteObj.toString() : "\"";
			Object rquoteObj = attrs.getAttribute("rquote");
			String rquote = (rquoteObj != null) ? rquoteObj.toString() : "\"";
			String modelText = model.getAllText();
			
			String origText = lquote + modelText + rquote;
			int len = origText.length();
			String workingText = origText;
			// A quote is kept only when the selection reaches that end of the quoted string.
			// Otherwise it is cleared to an empty string.
			if (startOffset == 0) {
				startOffset += lquote.length();
			} else {
				lquote = "";
			}
			if (endOffset == len) {
				endOffset -= rquote.length();
			} else {
				rquote = "";
			}
			// Here the offsets index into lquote + text + rquote. With text abc and default quotes
			// the string is "\"abc\"", length 5. A selection 0..5 becomes 1..4 and keeps both
			// quotes around abc. A selection 2..5 yields bc and drops the left quote.
			workingText = workingText.substring(startOffset, endOffset);

			// escape the contents
			int posn = workingText.indexOf('"');
			while (posn >= 0) {
				// check for the escape character
				if (posn == 0 || workingText.charAt(posn - 1) != '\\') {
					// escape the quote
					String start = workingText.substring(0, posn);
					String end = "";

					if (posn < workingText.length() - 1) {
						end = workingText.substring(posn + 1);
					}
					workingText = start + "\\\"" + end;
				}

				// look for the next quote
				posn = workingText.indexOf('"', posn + 2);
			}

			// add back in the quotes
			// there shouldn't be any errors here, but be sure...
			try {
				workingModel.replaceText(workingText, 0, workingModel.getLength());
				workingModel.addAttribute("lquote", lquote);
				workingModel.addAttribute("rquote", rquote);
			} catch (WmiModelIndexOutOfBoundsException e) {
				// Shouldn't get here - but if we do log the error
				WmiErrorLog.log(e);
			}
		}
		return workingModel;
	}

	/**
	 * For a single text model, produce the correct XML
	 * for the selection
	 * 
	 * @param text textual representation of the initial selection
	 * @param model text model
	 * @return XML transfer string
	 * @throws WmiNoReadAccessException
	 */
	private static String createSingleModelTextTransfer(String text, WmiModel model) throws WmiNoReadAccessException {
		StringBuffer buffer = new StringBuffer();
		String fontStyleName = null;
		
		// This walks up to the nearest model that names a font style.
		WmiModel tempModel = model;
		while (tempModel != null) {
			fontStyleName = (String)tempModel.getAttributesForRead().getAttribute("font_style_name");
			if(fontStyleName != null) {
				break;
			}
			tempModel = tempModel.getParent();
		}
		WmiAttributeSet fontAttributeSet = null;
		// Only attributes that differ from that named style are written on Font. With no style
		// found, Font has no attributes.
		if (fontStyleName != null && tempModel != null) {
			WmiFontAttributeSet fontStyle = tempModel.getDocument().getFontStyle(fontStyleName);
			fontAttributeSet = WmiAttributeComparator.subtract(tempModel.getAttributesForRead(), fontStyle);
		}		
		buffer.append(XML_BEGIN_WORKSHEET + XML_BEGIN_PARAGRAPH + "<" + "Font");
		if (fontAttributeSet != null) {
			Enumeration e = fontAttributeSet.getAttributeNames();
			while (e.hasMoreElements()) {
				buffer.append(" ");
				Object key = e.nextElement();
				Object value = fontAttributeSet.getAttribute(key);
				if (value != null) {
					buffer.append(key.toString());
					buffer.append("=\"");
					buffer.append(value.toString());
					buffer.append("\"");
				}
			}
		}
		buffer.append(">");
		buffer.append(WmiXMLExportFormatter.convertToXMLSafe(text));
		buffer.append("</" + "Font");
		buffer.append(">" + XML_END_PARAGRAPH + XML_END_WORKSHEET);
		return buffer.toString();
	}

	/**
	 * For a selection starting and ending between a matching set of supported
	 * elements, produce a proper Worksheet-format transfer.
	 * 
	 * @param startModel the start point for the node to render
	 * @param startOffset the initial offset into the first model
	 * @param endModel The node that identifies the end 
	 * @param endOffset The end node offset for the selection
	 * @return A transfer object containing the
	 *      representation of the selection
	 */
	private static WmiWorksheetTransfer createCompositeModelTransferable(WmiModel startModel, int startOffset, WmiModel endModel, int endOffset, WmiWorksheetView view, boolean numericFormatting, boolean withRtf) {
		
		WmiWorksheetTransfer transfer = null;
		if (startModel == null || endModel == null) { 
			return transfer;
		}
		WmiCompositeModel document = startModel.getDocument();
				
		// only a limited set of objects are supported
		WmiModel model = view.getModel();
		if (model instanceof WmiWorksheetModel) {
			WmiWorksheetModel worksheetModel = (WmiWorksheetModel)model;
			WmiModel workingModel = null;
				
			try {
				// find the nesting degree of each offset
				WmiModelPath startPath = new WmiModelPath(startModel);
				WmiModelPath endPath = new WmiModelPath(endModel);
				
				// skip past any common nodes
				int startDepth = startPath.depth();
				int endDepth = endPath.depth();
				int maxDepth = (startDepth < endDepth) ? startDepth : endDepth;
				int j = 0;
				WmiTableModel table = null;
				// Both paths are walked from the root while their indices agree. Afterwards
				// document is the deepest common composite and j is the first differing level, or
				// the level of a non-composite child. For example, paths [2,0,3] and [2,0,5] stop
				// with j = 2 and document set to child 0 of child 2.
				while (j < maxDepth) {
					int a = startPath.peek(j);
					int b = endPath.peek(j);
					if (a != b) {
						break;
					}
					
					// look for an ancestor that is a table model
					WmiModel child = document.getChild(a);
					// This keeps the nearest common table ancestor. Entering a cell clears it, so
					// a selection inside one cell is not treated as a table copy.
					if (child instanceof WmiTableModel) {
						table = (WmiTableModel)child;
					} else if (child instanceof WmiTableCellModel){
            table = null;
          }
					// if it is a composite - go down a level
					if (child instanceof WmiCompositeModel) {
						document = (WmiCompositeModel)child;
					} else {
						break;
					}
					
					j++;
				}
				
				WmiCompositeModel compositeModel = document.getParent();
				// Ensure that matrix creation selections are done properly
				if ( compositeModel instanceof WmiMathActionModel &&
				     ((WmiMathActionModel)compositeModel).getSemantics() instanceof WmiAssignedSemantics &&
				     DagUtil.isFunctionNamed(((WmiAssignedSemantics)((WmiMathActionModel)compositeModel).getSemantics()).toDag((WmiMathActionModel)compositeModel), "Matrix") ) {				
					// If the common node sits directly in an action model whose assigned semantics
					// is a Matrix call, the walk steps up one level and backs j off by one. The
					// whole matrix is then copied, not a part of it.
					document = compositeModel;
					j--; 
				}

				// Inside a common table only a cell-to-cell range or a whole-table selection
				// produces a transfer. Any other selection there returns null.
				if (table != null) {
          if (startModel instanceof WmiTableCellModel && endModel instanceof WmiTableCellModel) {
            WmiTransferModel transferModel = table.createTransferModel((WmiTableCellModel)startModel, (WmiTableCellModel)endModel);
            if (transferModel != null) {
              transfer = createTransferable(transferModel, view, withRtf);
            }

            return transfer;
          } else if (startModel instanceof WmiTableModel && endModel instanceof WmiTableModel && startModel == endModel) {
            table = (WmiTableModel)startModel;
            int columnCount = table.computeColumnCount();
            int rowCount = table.computeRowCount();
            
            WmiTransferModel transferModel = table.createTransferModel(0, rowCount - 1, 0, columnCount - 1);
            
            if (transferModel != null) {
              return createTransferable(transferModel,view,withRtf);
            }
          }
          return transfer;
				}
			
				if (workingModel == null) {
					if (isOwnTransferModel(document)) {
						workingModel = document;
					} else if (isValidTransferModelRoot(document)) {
						// make sure that we capture the whole base in the new transfer model rather
						// than part of it
						if (document.getTag() == WmiModelTag.MATH_SUBSCRIPT && document.getParent() != null) {
							WmiMathAttributeSet msemantics = (WmiMathAttributeSet)document.getAttributes();
							Object o = msemantics.getAttribute("Typesetting:-msemantics");
							if (o != null && o.toString().indexOf("atomic") > -1) {
								document = document.getParent();
							}
						}
						workingModel = new WmiTransferModel(document, startPath.peek(j), endPath.peek(j));
					}
				}
				
				// copy the contents between the two models
				if (workingModel instanceof WmiTransferModel) {
					WmiTransferModel transferModel = (WmiTransferModel)workingModel;
					WmiMathSemantics semantics = null;
					// With numeric formatting, the semantics of the nearest numeric_formatting
					// action ancestor go onto the transfer model.
					if (numericFormatting) {
						WmiMathActionModel actionModel;
						if (document instanceof WmiMathActionModel) {
							actionModel = (WmiMathActionModel)document;
						} else {
							actionModel = (WmiMathActionModel)WmiModelSearcher.findFirstAncestor(document, (WmiModelSearcher.matchModelClass(WmiMathActionModel.class)));
						}
						if(actionModel != null) {
							while (actionModel != null && !actionModel.getAttributesForRead().getAttribute("actiontype").equals("tallezo:numeric_formatting")) {
								actionModel = (WmiMathActionModel)WmiModelSearcher.findFirstAncestor(actionModel, (WmiModelSearcher.matchModelClass(WmiMathActionModel.class)));
							}
						}
						if (actionModel != null) {
							transferModel.setSemantics(actionModel.getSemantics());
						}
					}
          
          // Paths are trimmed to the offsets only without numeric formatting. With it the whole
          // range is kept.
          if(!numericFormatting) {
            trimStartPath(transferModel, startPath, j, startOffset);
            trimEndPath(transferModel, endPath, j, endOffset, startOffset);
          }
					
					Dag dag = null;
					// Only the transfer model's own tag is checked against ALLOWED_DAG_TAGS; its
					// children are not.
					if ((semantics instanceof WmiImpliedSemantics || semantics == null) && isTagAllowedForDag(transferModel)) {
						dag = WmiImpliedSemantics.getDag(transferModel, false, false, numericFormatting);
					}
					else {
						dag = transferModel.toDag();
					}

					if (dag != null) {
						transfer = createEquationTransferable(transferModel, dag, document, worksheetModel, withRtf);
					} else {
						// Without a dag the selection falls back to a full worksheet-format
						// transfer.
						transfer = createTransferable(workingModel, view, withRtf);
					}
				} else {
					transfer = createTransferable(workingModel, view, withRtf);
				}

			} catch (WmiNoReadAccessException e) {
				//Should never get here because we already got the lock.
				WmiErrorLog.log(e);
			} catch (WmiNoWriteAccessException ex) {
				//Should never get here, but make sure it is logged
				WmiErrorLog.log(ex);				
			}
		}
		
		return transfer;
	}

	/**
	 * Membership depends on the transfer model's top tag alone.
	 */
	private static boolean isTagAllowedForDag(WmiTransferModel transferModel) {
		WmiModelTag nodeTag = transferModel.getTag();
		return ALLOWED_DAG_TAGS.contains(nodeTag);
	}

	/**
	 * Create a transfer object for a given XML string
	 *
	 * @param text the string of XML for the selected region to be copied
	 * @return an appropriate data transfer object
	 */
	public static WmiWorksheetTransfer createNativeTransferable(String text) {
		WmiWorksheetTransfer transfer = new WmiWorksheetTransfer();
		transfer.addDataFlavor(NATIVE_FLAVOR, text);
		return transfer;
	}

	/**
	 * Creates an individual WmiTransfer object for a given task
	 * 
	 * @param text the XML of the task
	 * @return an appropriate data transfer object
	 */
	public static WmiWorksheetTransfer createNativeTaskTransferable(String text) {
		// Both flavors carry the same XML, so a target that only accepts the native flavor still
		// receives the task.
		WmiWorksheetTransfer transfer = new WmiWorksheetTransfer();
		transfer.addDataFlavor(NATIVE_FLAVOR, text);
		transfer.addDataFlavor(TASK_FLAVOUR, text);
		return transfer;
	}

	/**
	 * Create a transfer object for a given model.
	 *
	 * @param model the model to be copied
	 * @param sizes return parameter for the main transfer text
	 *	 The length of the text is added to the input array.
	 * @return an appropriate data transfer object
	 */
	public static WmiWorksheetTransfer createNativeTransferable(WmiModel model, int[] sizes) {
		WmiWorksheetTransfer transfer = null;
		
		if (model == null) {
			return transfer;
		}
		
		// use the formatter to produce the XML
		WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();
		formatter.setClipboardAction(true);
		formatter.enableStyleSave(false);
		StringWriter writer = new StringWriter();
		
		// Any model other than a whole worksheet is wrapped in <Worksheet>, so the XML always has
		// a single root.
		boolean insertWrapper = (model.getTag() != WmiWorksheetTag.WORKSHEET);
		
		try {
			transfer = new WmiWorksheetTransfer();
		
			Writer w = new StringWriter();

					
			// A read-access failure is rethrown to the outer catch, which logs it. In every case a
			// non-null transfer is returned, possibly without the native flavor; only a null model
			// gives null.
			try {
				if (insertWrapper) {
					w.write(XML_BEGIN_WORKSHEET);
				}
				formatter.format(w, model);
				if (insertWrapper) {
					w.write(XML_END_WORKSHEET);
				}
				String text = w.toString();
				
				transfer.addDataFlavor(NATIVE_FLAVOR, text);

				// The XML length in characters is stored here, and callers use it as the RTF size
				// check.
				if (sizes != null && sizes.length > 0) {
					sizes[0] = text.length();
				}
			}
			catch (WmiNoReadAccessException e) {
				//just rethrow
				throw e;
			}
			catch (Exception e) {
				//we can essentially ignore these, but we should log them.
				WmiErrorLog.log(e);
			}
		}
		catch (WmiNoReadAccessException e) {
			//Log it and return the transfer
			WmiErrorLog.log(e);
		}
		
		return transfer;
	}

	/**
	 * Creates a transferable from a given model
	 *
	 * @param model the model to be copied
	 * @param view the worksheet view
	 * @return an appropriate data transfer object
	 */
	public static WmiWorksheetTransfer createTransferable(WmiModel model, WmiWorksheetView view) {
		return createTransferable(model, view, true);
	}
	
	/**
	 * Creates a transferable from a given model
	 *
	 * @param model the model to be copied
	 * @param view the worksheet view
	 * @param includeRTF flag to indicate if we should generate RTF Flavour data
	 * @return an appropriate data transfer object
	 */
	public static WmiWorksheetTransfer createTransferable(WmiModel model, WmiWorksheetView view, boolean includeRTF) {
		// The native flavor is made first because its length decides whether RTF is added. Classic
		// and plain-text flavors follow; a failure in either is logged and skipped.
		WmiWorksheetTransfer transfer = null;

		int[] sizes = new int[1];
		transfer = createNativeTransferable(model, sizes);

		// Add the RTF flavour if enabled
		if (includeRTF) {
			addRTFFlavor(transfer, model, view, sizes[0]);
		}

		addClassicNativeFlavor(transfer,model);

		WmiPlainTextFormatter formatter = new WmiPlainTextFormatter();
		formatter.enablePrompts(false);
		StringWriter writer = new StringWriter();		

		try {		
			formatter.format(writer, model);
			transfer.addDataFlavor(DataFlavor.stringFlavor, writer.toString());
		}
		catch (Exception e) {
			WmiErrorLog.log(e);
		}

		return transfer;
	}

	private static void addClassicNativeFlavor(WmiWorksheetTransfer transfer, WmiModel model) {
		if (model == null || transfer == null){ 
			return;
		}
		
		WmiClassicWorksheetFormatter formatter = new WmiClassicWorksheetFormatter();
		formatter.setClipboardAction(true);
		
		try {
			StringWriter w = new StringWriter();
			formatter.format(w, model);
			String x = w.toString();
			
			transfer.addDataFlavor(CLASSIC_FLAVOR, x);		
		}
		catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		catch (Exception e) {
			//we can essentially ignore these, but we should log them.
			WmiErrorLog.log(e);
		}
	}
	


	private static void addRTFFlavor(WmiWorksheetTransfer transfer, WmiModel model, WmiWorksheetView view, int xmlSize) {
	    // RTF is produced only on Windows; on other platforms this method adds nothing.
	    if (RuntimePlatform.isWindows()) {
	        boolean skipRtf = false;

	        int copyMode = getRTFCopyMode();

	        // plots are never copied as RTF
	        WmiModelTag nodeTag = model.getTag();
	        boolean is2DPlot = nodeTag == WmiModelTag.PLOT
	                    || nodeTag == WmiWorksheetTag.EMBEDDED_PLOT_MODEL;
			
	        // Mode 0 never adds RTF, and plots never get RTF. Mode 2 with more than RTF_THRESHOLD
	        // characters of XML shows a warning and skips RTF. Other modes have no size limit.
	        skipRtf = copyMode == 0 || is2DPlot;
			
	        // in mode 2 a large copy shows a warning and skips the RTF
	        if (copyMode == 2 && xmlSize > RTF_THRESHOLD) {
	            showCopyWarning(view);
	            skipRtf = true;
	        }
			
	        if (!skipRtf) {
	            WmiSelection selection = view.getSelection();
						
	            // avoid generating this artifact when we don't need it
	            view.setSelection(null);

	            WmiModel modelForRTFCreation = model;
	            try {
	                // The RTF formatter is given a worksheet root, so any other model is wrapped
	                // as the only child of a transfer model on the view's document.
	                if (model.getTag() != WmiWorksheetTag.WORKSHEET) {
	                    WmiTransferModel m = new WmiTransferModel((WmiCompositeModel) view.getModel(), 0, 0);
	                    m.replaceFirstChild(model);
	                    modelForRTFCreation = m;
	                }
							
	                StringWriter formatterWriter = new StringWriter();
	                new WmiRTFWorksheetFormatter(view).format(formatterWriter, modelForRTFCreation);

	                if (RTF_FLAVOR != null) {
	                    // The RTF text is turned into bytes with the platform default charset and
	                    // offered as a stream.
	                    byte[] rtfOutputBytes = formatterWriter.toString().getBytes();
	                    ByteArrayInputStream rtfOutputBytesStream = new ByteArrayInputStream(rtfOutputBytes);
	                    transfer.addDataFlavor(RTF_FLAVOR, rtfOutputBytesStream);
	                } else {
	                    WmiErrorLog.log(new Exception("Unable to find RTF flavour"));
	                }
	            } catch (Exception e) {
	                // we can essentially ignore these, but we should log them.
	                WmiErrorLog.log(e);
	            }
			
	            // restore previous selection
	            view.setSelection(selection);
	        }
	    }
	}



    /**
     * @return the RTF copy mode from the user properties, 2 by default
     */
    public static int getRTFCopyMode() {
        // The mode is 2 when no user properties exist; 2 is also passed as the property's fallback
        // value.
        int copyMode = 2;
        WmiWorksheetProperties userProperties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if(userProperties != null) {
            copyMode = userProperties.getPropertyAsInt(
                    "Exports", "Copy RTF", false, 2);
        }
        return copyMode;
    }

    /**
     * Message and title are resource keys looked up in the Edit bundle.
     */
    private static void showCopyWarning(WmiWorksheetView view) {
        WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view);

        WmiDontBugMeDialog dialog = new WmiDontBugMeDialog(
                "Copy RTF",
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                window.getFrameWindow());
        dialog.setMessage("RTF_Large_Message");
        dialog.setTitle("RTF_Large_Title");
        dialog.setMessageType(105);
        dialog.setOptionType(0);
        dialog.showDialog();
    }
	
	/**
	 * Generates an equation transferable from 
	 * a dag
	 * 
	 * @param transferModel the transfer model, may be null
	 * @param dag the dag of the equation
	 * @param startModel the model used to find the math style
	 * @param worksheetModel the worksheet used for the 1D conversion
	 * @param withRtf whether to add the RTF and image flavors
	 * @return the transfer object
	 */
	private static WmiWorksheetTransfer createEquationTransferable(WmiTransferModel transferModel, Dag dag, WmiModel startModel, WmiWorksheetModel worksheetModel, boolean withRtf) throws WmiNoReadAccessException {
		String fdag = DagBuilder.createDotm(dag);
		
		// The style name comes from the nearest MATH ancestor. Without one, no style attribute is
		// written.
		if (startModel.getTag() != WmiModelTag.MATH) {
			startModel = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
		}
		
		WmiAttributeSet matrixAttrs = startModel != null ? startModel.getAttributesForRead() : null;
		String name = null;
		
		if (matrixAttrs instanceof WmiFontAttributeSet) {
			WmiFontAttributeSet fattrs = (WmiFontAttributeSet)matrixAttrs;
			name = fattrs.getStyleName();
		}
		
		WmiWorksheetTransfer transfer = new WmiWorksheetTransfer();

		StringBuffer ret = new StringBuffer();
		Base64Encoder.encode(fdag, ret);
		
		StringBuffer xmlBuffer = new StringBuffer();
		// The output shape is <Text-field><Equation style= "name">base64 of the
		// dotm</Equation></Text-field>.
		xmlBuffer.append(XML_BEGIN_PARAGRAPH + "<" + "Equation");
		if (name != null) {
			xmlBuffer.append(" ");
			xmlBuffer.append("style");
			xmlBuffer.append("= \"");
			xmlBuffer.append(name);
			xmlBuffer.append("\"");
		}
		xmlBuffer.append(">");
		xmlBuffer.append(ret);
		xmlBuffer.append("</" + "Equation");
		xmlBuffer.append(">" + XML_END_PARAGRAPH);
		
		String xml = xmlBuffer.toString();
		
		transfer.addDataFlavor(NATIVE_FLAVOR, xml);
		
		//-- create the string version of the flavor
		StringBuffer buffer = new StringBuffer();		

		Dag modelDag = DagUtil.getDisplayDataFromPrintslash(dag);
		
		WmiWorksheetModel modelForTransform = worksheetModel;
		// The kernel of the source worksheet is used when its connection is valid, otherwise the
		// application default model. If no model is found or the lock fails, the plain text stays
		// empty.
		if (modelForTransform == null || !KernelProxy.getInstance().isKernelConnectionValid(modelForTransform.getKernelID())) {
			WmiWorksheet inst = WmiWorksheet.getInstance();
			modelForTransform = inst.getDefaultModel();
		}
		
		if (modelForTransform != null) {
			boolean readLock = WmiModelLock.readLock(modelForTransform, true);
			if (readLock) {
				try {
			
					// use for Maple worksheet text
					buffer.append(Wmi2DTo1DConverter.convertTo1D(transferModel, modelForTransform, removeMCompleteDags(modelDag)));
				}
				catch(WmiNoReadAccessException e) {
					//Shouldn't get here since we got the lock.
					WmiErrorLog.log(e);
				}
				finally {
					WmiModelLock.readUnlock(modelForTransform);
				}
			}
		}
		// Carriage returns are stripped everywhere except on Mac.
		if (!RuntimePlatform.isMac()) {
            // don't let \r get in there.
            int pos = buffer.indexOf("\r");
            while (pos != -1) {
                buffer.deleteCharAt(pos);
                pos = buffer.indexOf("\r");
            }
        }

		transfer.addDataFlavor(DataFlavor.stringFlavor, buffer.toString());
		//-- end create the string version of the flavor

		WmiWorksheetView workingView = new WmiTransferWorksheetView();
		
		WmiMathDocumentModel workingDocument = (WmiMathDocumentModel)workingView.getModel();
		WmiWorksheetParser parser = new WmiWorksheetParser();
		StringReader oReader = new StringReader(xmlBuffer.toString());
		boolean writeLock = WmiModelLock.writeLock(workingDocument, true);
		if(writeLock) {			
			try {
				parser.parse(oReader, workingDocument, 0);
				
				int h = workingView.getHeight(); 
				int w = workingView.getWidth();
				
				// add in the RTF flavour if enabled
				if (withRtf) {
					// Passing 10 keeps equation copies below RTF_THRESHOLD, so the large-copy
					// warning never appears for them.
					addRTFFlavor(transfer, workingDocument, workingView, 10);

					// The image takes its size from the off-screen view after the parse has laid
					// it out.
					BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
					Graphics2D g2 = image.createGraphics();
					workingView.draw(g2, new WmiRenderContext(workingView), new Rectangle(0, 0, w, h));
					transfer.addDataFlavor(DataFlavor.imageFlavor, image);
					g2.dispose();
				}
			} catch (WmiNoReadAccessException e) {
				//can't figure what would cause this but just bail
				WmiErrorLog.log(e);				
			} catch (WmiNoWriteAccessException e) {
				//can't figure what would cause this but just bail
				WmiErrorLog.log(e);				
			} catch (WmiModelIndexOutOfBoundsException e) {
				//can't figure what would cause this but just bail
				WmiErrorLog.log(e);
			} catch (WmiParseException e) {
				//can't figure what would cause this but just bail
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.writeUnlock(workingDocument);
			}
		}
		
		return transfer;

	}

	/**
	 * For the given dag, return dag with all mcompletes removed assuming there is a dag that needs
	 * that removal lower in the tree.
	 */
	protected static Dag removeMCompleteDags(Dag modelDag) {
		// An mcomplete at the top is replaced only in the returned value. Deeper ones are replaced
		// in their parent's child array. Recursion does not enter a child that was just replaced.
		if (DagUtil.isMcomplete(modelDag)) {
			modelDag = getSemanticChild(modelDag);
		}
		else {
			Dag[] children = modelDag.getChildrenAsArray();
			
			if (children != null) {
				for (int i = 0; i < children.length; i++) {
					if (DagUtil.isMcomplete(children[i])) {
						children[i] = getSemanticChild(children[i]);
					}
					else {
						removeMCompleteDags(children[i]);
					}
				}
			}
		}
		
		return modelDag;
	}
    
	protected static Dag getSemanticChild(Dag modelDag) {
		Dag newDag = modelDag;
		Dag[] children = modelDag.getChildrenAsArray();
		// The result is child 1 of the second child, and only when the dag has at least two
		// children and that second child has length above 1. Otherwise the input is returned
		// unchanged.
		if (children != null && children.length > 1) {
			if (children[1].getLength() > 1) {
				newDag = children[1].getChild(1);
			}
		}
		return newDag;
	}

	/**
	 * Off-screen view for rendering copied equations. The fixed break width of 400 makes line
	 * breaks independent of any window. It is never autosaved.
	 */
	public static class WmiTransferWorksheetView extends WmiWorksheetView {
		private static final int EQUATION_WIDTH = 400;

		static final long serialVersionUID = 0;
		
		/**
		 * Returns the maximum permissible region break width used by
		 * the formatter for creating text breaks.
		 *
		 * @return	the maximum width used for breaking text.
		 */
		public int getBreakWidth() {
			return EQUATION_WIDTH;
		}
								
		public boolean isAutosaveable() {
			return false;
		}
		
	}

	/**
	 * Generate an image transferable from an image view
	 *
	 * @param view the image view
	 */
	private static WmiWorksheetTransfer createImageTransferable(WmiImageView view) {
		WmiWorksheetTransfer transfer = null;
        WmiModel model = view.getModel();
        try {
            WmiModelLock.readLock(model.getDocument(),true);
            RenderedImage image = view.getImage();

            if (image != null) {
                // The pixels are drawn into a new ARGB image, so the clipboard holds a separate
                // buffer from the view's image.
                BufferedImage copy = new BufferedImage(
                    image.getWidth(), image.getHeight(),
                    BufferedImage.TYPE_INT_ARGB);
                Graphics2D copyGraphics = copy.createGraphics();
                copyGraphics.drawRenderedImage(image, new AffineTransform());

                transfer = new WmiWorksheetTransfer();
                transfer.addDataFlavor(DataFlavor.imageFlavor, copy);

                copyGraphics.dispose();
            }
        } catch(WmiNoReadAccessException e) {
            //Shouldn't get here since we got the lock. If we do, the image is null	
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.readUnlock(model.getDocument());
        } 
		return transfer;
	}


	private static WmiWorksheetTransfer createObjectTransferable(WmiOleObjectView view) {
		// This always returns a transfer; when formatting fails it simply has no native flavor.
		WmiWorksheetTransfer transfer = new WmiWorksheetTransfer();
		
		WmiModel model = view.getModel();
		if (model != null) {
			// use the formatter to produce the XML
			WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();		
			Writer w = new StringWriter();
			
			try {
				w.write(XML_BEGIN_WORKSHEET);
				w.write(XML_BEGIN_PARAGRAPH);
				formatter.format(w, model);
				w.write(XML_END_PARAGRAPH);
				w.write(XML_END_WORKSHEET);
				
				String s = w.toString();				
				transfer.addDataFlavor(NATIVE_FLAVOR, s);				
			}
			catch (WmiFormatException e) {
				//can't figure what would cause this but just bail
				WmiErrorLog.log(e);
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			catch (IOException e) {
				WmiErrorLog.log(e);
			}
		}
		
		return transfer;
	}
	
	/**
	 * A method to produce a transfer object from a sketch view.
	 * 
   * @param view the sketch view
   * @return the active transfer object
   */
	private static WmiWorksheetTransfer createSketchTransferable(WmiSketchView view) {
		WmiWorksheetTransfer transfer = new WmiWorksheetTransfer();
		
		WmiModel model = view.getModel();
		if (model != null) {
			// use the formatter to produce the XML
			WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();
			Writer w = new StringWriter();
			
			try {
				w.write(XML_BEGIN_WORKSHEET);
				w.write(XML_BEGIN_PARAGRAPH);
				formatter.format(w, model);
				w.write(XML_END_PARAGRAPH);
				w.write(XML_END_WORKSHEET);
				
				String s = w.toString();				
				transfer.addDataFlavor(NATIVE_FLAVOR, s);				
			}
			catch (WmiFormatException e) {
				//can't figure what would cause this but just bail
				WmiErrorLog.log(e);
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			catch (IOException e) {
				WmiErrorLog.log(e);
			}
		}
		// The image always uses the sketch view's current size, even when the XML step failed.
		BufferedImage image = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = image.createGraphics();
		view.draw(g2, new WmiRenderContext(view.getDocumentView()), new Rectangle(0, 0, view.getWidth(), view.getHeight()));
		transfer.addDataFlavor(DataFlavor.imageFlavor, image);
		g2.dispose();			
		return transfer;
	}
	
	/**
	 * Generate a Spreadsheet transferable from a model
	 *
	 * @param view the Spreadsheet view to provide selection information
	 */
	private static WmiWorksheetTransfer createSpreadsheetTransferable(WmiSpreadsheetView view) {
		WmiWorksheetTransfer transfer = new WmiWorksheetTransfer();
		WmiModel model = view.getModel();
		boolean readLock = WmiModelLock.readLock(model, true);
		if (readLock) {
			try {

				// provide the tab-delimited selection
				String output = getTabDelimited(view);
				if (output != null) {
					transfer.addDataFlavor(DataFlavor.stringFlavor, output);

					// create a worksheet-specific representation to retain properties, formatting, etc.
					String inputString;
					WmiSpreadsheetCellAttributeSet props[];
					WmiSpreadsheetTransferData ssData;

					// The spreadsheet flavor keeps the input values, the first selected row and
					// column as origin, and per-cell attributes.
					inputString = getTabDelimitedInput(view);
					WmiSpreadsheetComponent component = view.getComponent();
					int[] rows = component.getSelectedRows();
					int[] cols = component.getSelectedColumns();

					props = getSelectedCellAttributes(view);
					ssData = new WmiSpreadsheetTransferData(inputString, rows[0], cols[0], props);

					transfer.addDataFlavor(WORKSHEET_SPREADSHEET_FLAVOR, ssData);
				}

				// The Matrix flavor is built from output values, like the plain-text flavor.
				String s = getMapleMatrix(view);
				if (s != null) {
					transfer.addDataFlavor(NATIVE_MATRIX_FLAVOR, s);
				}


			} catch(WmiNoReadAccessException e) {
				//Shouldn't get here since we got the lock.
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(model);
			}
		}

		return transfer;			
	}


	
	/**
	 * Creates a transferable from a single model.
	 *
	 * @param model the model to be copied
	 * @return an appropriate data transfer object
	 */
	private static WmiWorksheetTransfer createSingleModelTransferable(WmiModel model, int startOffset, int endOffset, WmiWorksheetView view, boolean numericFormatting, boolean withRtf) {
		WmiWorksheetTransfer transfer = null;
		
		WmiWorksheetModel workingModel = (WmiWorksheetModel)view.getModel();
		
		if (model instanceof WmiTextModel) {
			boolean readLock = WmiModelLock.readLock(model.getDocument(), true);
			
			if (readLock) { 
				try
				{
              WmiTextModel textModel = (WmiTextModel)model;
              String text = textModel.getText();
              // Out-of-range or reversed offsets leave the whole text in place.
              if ( startOffset >= 0 && endOffset >= 0 &&
                   startOffset <= endOffset && endOffset <= text.length() ) {
                text = text.substring(startOffset, endOffset);
              }
              WmiMathWrapperModel wrapper = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(model, (WmiModelSearcher.matchModelTag(WmiModelTag.MATH)));

              transfer = new WmiWorksheetTransfer();
              if (wrapper != null) {
                String nativeFlavorData = createSingleModelMathTransfer(text, wrapper, (WmiMathModel) model,
                    startOffset, endOffset, numericFormatting);
                transfer.addDataFlavor(NATIVE_FLAVOR, nativeFlavorData);

              } else {
                String nativeFlavorData = createSingleModelTextTransfer(text, model);
                transfer.addDataFlavor(NATIVE_FLAVOR, nativeFlavorData);
              }

              // The plain text is reassigned in turn by numeric formatting, string quoting and the
              // 1D conversion below, and the last assignment wins.
              if (numericFormatting) {
                WmiMathActionModel actionModel;

                if (model instanceof WmiMathActionModel) {
                  actionModel = (WmiMathActionModel) model;
                } else {
                  actionModel = (WmiMathActionModel) WmiModelSearcher.findFirstAncestor(model, (WmiModelSearcher.matchModelClass(WmiMathActionModel.class)));
                }
                if (actionModel != null) {
                  while (actionModel != null && !actionModel.getAttributesForRead().getAttribute("actiontype").equals(
                      "tallezo:numeric_formatting")) {
                    actionModel = (WmiMathActionModel) WmiModelSearcher.findFirstAncestor(actionModel, (WmiModelSearcher.matchModelClass(WmiMathActionModel.class)));
                  }
                  if (actionModel != null) {
                    WmiMathSemantics semantics = actionModel.getSemantics();
                    if (semantics instanceof WmiAssignedSemantics) {
                      text = DagBuilder.lPrint(((WmiAssignedSemantics) semantics).toDag(actionModel));
                    }
                  }
                }
              }

              if (wrapper != null && model instanceof WmiTextModel) {
                try {				
                  WmiTextModel workingText = createMathTextTransfer((WmiTextModel) model, startOffset, endOffset);

                  if (workingText instanceof WmiMathStringModel) {
                    // if this is a string represent the quotes
                    WmiAttributeSet attrs = workingText.getAttributesForRead();
                    Object lquoteObj = attrs.getAttribute("lquote");
                    Object rquoteObj = attrs.getAttribute("rquote");
                    String lquote = (lquoteObj != null) ? lquoteObj.toString() : "";
                    String rquote = (rquoteObj != null) ? rquoteObj.toString() : "";
                    text = lquote + workingText.getAllText() + rquote;
                  }
                } catch (WmiNoWriteAccessException e) {
                  WmiErrorLog.log(e);
                }
              }

              // For a math model in a worksheet, the string flavor becomes the 1D form of the
              // whole model's dag, without regard to the offsets.
              if (model instanceof WmiMathModel && 
                  model.getDocument() instanceof WmiWorksheetModel) {
                Dag modelDag = WmiImpliedSemantics.getDag((WmiMathModel)model, false, false);
                text = Wmi2DTo1DConverter.convertTo1D((WmiWorksheetModel)model.getDocument(), modelDag);
              }

              transfer.addDataFlavor(DataFlavor.stringFlavor, text);
            } catch (WmiNoReadAccessException e) {
              // Shouldn't get here since we got the lock.
              WmiErrorLog.log(e);
            } finally {
              WmiModelLock.readUnlock(model.getDocument());
            }
          }
			} else if (model instanceof WmiMathModel) {
				WmiMathModel mathModel = (WmiMathModel)model;
				Dag dag;
				boolean readLock = WmiModelLock.readLock(model.getDocument(), true);
				
				if (readLock) {
					try {
						// Without an implied-semantics dag, the model is copied through the
						// general worksheet transfer.
						dag = WmiImpliedSemantics.getDag(mathModel, false, false);

						if (dag != null) {
							transfer = createEquationTransferable(null, dag, model, workingModel, withRtf);
						} else {
							transfer = createTransferable(model, view, withRtf);
						}
					} catch(WmiNoReadAccessException e) {
						//Shouldn't get here since we got the lock.
						WmiErrorLog.log(e);
					} finally {
						if(readLock) {
							WmiModelLock.readUnlock(model.getDocument());
						}
					}
				}
			} else if (model != null) {
				// we weren't sure how to handle this case - just use the general transfer method
				transfer = createTransferable(model, view, withRtf);
			}

		return transfer;
	}

	/**
	 * Create a transfer for a table selection. A selection of the whole table copies the
	 * table model, otherwise a transfer model of the selected cells is used.
	 */
	private static WmiWorksheetTransfer createTableTransferable(WmiWorksheetInterval interval, WmiWorksheetView view) {
		WmiWorksheetTransfer transfer = null;
		if (interval.isTableSelection()) {
			int[] bounds = new int[4];
			interval.getTableBounds(bounds);
			WmiTableView table = interval.getTable();
			// The bounds are first row, last row, first column, last column. On a 3x4 table,
			// {0,2,0,3} copies the table model itself; anything smaller copies a transfer model of
			// that rectangle. A read failure leaves the result null.
			if (bounds[2] == 0 && bounds[0] == 0 && bounds[3] == table.getColumnCount() - 1 && bounds[1] == table.getRowCount() - 1) {
				transfer = createTransferable(table.getModel(), view);
			} else {
				WmiTableModel tableModel = (WmiTableModel)table.getModel();
				try {
					transfer = createTransferable(tableModel.createTransferModel(bounds[0], bounds[1], bounds[2], bounds[3]), view);
				} catch (WmiNoReadAccessException e) {
					// nothing is copied
				}
			}
		}
		return transfer;
	}

	/**
	 * Create an <code>WmiTransfer</code> object from an embedded textarea component
	 * @param selectedText the selected text, may be null
	 * @param model the model of the component
	 * @param view the view of the component
	 * @return the transfer object
	 */
	private static WmiWorksheetTransfer createEmbeddedTextAreaTransferable(String selectedText, WmiModel model, WmiECTextAreaView view) {
		WmiWorksheetTransfer transfer = null;
		
		// Selected text gives a string-only transfer; only when no text is selected is the whole
		// component copied.
		if (selectedText != null) {
			transfer = new WmiWorksheetTransfer();
			transfer.addDataFlavor(DataFlavor.stringFlavor, selectedText);
		}
		
		// if no text is returned then just cast a normal transferable so that we at least
		// get the text component
		if (transfer == null) {
			transfer = createEmbeddedComponentTransferable(model, view);
		}
		
		return transfer;
	}
	/**
	 * Creates a transferable from an embedded component.
	 *
	 * @param model the mode containing the embedded component
	 * @return an appropriate data transfer object
	 */
	private static WmiWorksheetTransfer createEmbeddedComponentTransferable(WmiModel model, WmiEmbeddedComponentView componentView) {
		WmiWorksheetTransfer transfer = new WmiWorksheetTransfer();

		if (model != null) {
			// use the formatter to produce the XML
			WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();
			Writer w = new StringWriter();
			
			try {
				boolean isCodeModel = model instanceof WmiECCodeModel;
				
				// A code model is replaced by its CODEEDITOR_EXECGROUP ancestor.
				if (isCodeModel) {
					model = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.CODEEDITOR_EXECGROUP));
				}
				
				// don't wrap the top level code model in a text-field
				w.write(XML_BEGIN_WORKSHEET);
				// Code groups are not wrapped in a plot-layout Text-field, and their output region
				// is removed after formatting.
				if (!isCodeModel) {
					w.write(XML_BEGIN_PLOT_PARAGRAPH);
				}
				formatter.format(w, model);
				if (!isCodeModel) {
					w.write(XML_END_PARAGRAPH);
				}
				w.write(XML_END_WORKSHEET);
				
				String s = w.toString();
				
				if (isCodeModel) {
					s = removeOutputRegion(s);
				}
				
				transfer.addDataFlavor(NATIVE_FLAVOR, s);
				
				// add the drawing image as an image flavour
				addImageFlavour(transfer, componentView);
				
				// when copying a math component be sure we include the math ID
				WmiAttributeSet attrs = model.getAttributesForRead();				
				// For component attribute sets, the string flavor becomes the component id
				// prefixed with %.
				if (attrs instanceof WmiEmbeddedComponentAttributeSet) {
					Object attribute = attrs.getAttribute("id");
					String id = (attribute != null) ? attribute.toString() : null;
					if (id != null) {
						transfer.addDataFlavor(DataFlavor.stringFlavor, "%" + id);
					}
				}
				
			}
			catch (WmiFormatException e) {
				//can't figure what would cause this but just bail
				WmiErrorLog.log(e);
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			catch (IOException e) {
				WmiErrorLog.log(e); 
			}
		}
		
		return transfer;
	}

	/*
	 * Get an image of the given view and add it as an image flavour
	 */
	private static void addImageFlavour(WmiWorksheetTransfer transfer, WmiEmbeddedComponentView componentView) {
		if (componentView != null) {
			BufferedImage image = new BufferedImage(componentView.getWidth(), componentView.getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2 = image.createGraphics();
			
			// Screen drawing and the selection are turned off, so the copied image carries no
			// selection highlight.
			WmiRenderContext context = new WmiRenderContext(componentView.getDocumentView());
			// this is a back buffer image - image is never displayed
			context.setScreenDraw(false);
			// to be conservative turn off the selection
			context.setSelection(null);
			
			componentView.draw(g2, context, componentView.getBounds());
			transfer.addDataFlavor(DataFlavor.imageFlavor, image);
			
			g2.dispose();
		}
	}

	private static String removeOutputRegion(String text) {
		String result = text;
		int startRemovePosn = text.indexOf("<Output>");
		// if there is no output region, don't try removing it
		if (startRemovePosn > 0) {
			int endRemovePosn = text.lastIndexOf("</Output>");
			// The added 9 is the length of "</Output>". Everything from the first <Output> to the
			// end of the last </Output> goes, including text between separate regions. For
			// example, "<a><Output>x</Output></a>" becomes "<a></a>".
			endRemovePosn += 9;
			result = text.substring(0, startRemovePosn) + text.substring(endRemovePosn);
		}
		return result;
	}
	


	/**
	 * Traverse the subset of the spreadsheet covered by the selection, and generate a string data
	 * using the cell separator and row separator. If <code>outputSwitch</code> is true,
	 * the output is provided, otherwise the input is used.
	 * 
	 * @param rowPrefix the prefix for the rows in the string generated
	 * @param rowSuffix the suffix for the rows in the string generated
	 * @param rowSep the row separator
	 * @param cellPrefix the prefix for the cells in the string generated  
	 * @param cellSuffix the suffix for the cells in the string generated 
	 * @param cellSep the cell separator
	 * @param outputSwitch specifies if the output value or input value should be copied
	 * @return a string containing the contents of the selected cells
	 * @throws WmiNoReadAccessException if the selection model cannot be read
	 */
	private static String getSpreadsheetSelection(WmiSpreadsheetView view, String rowPrefix, String rowSuffix, String rowSep,
			String cellPrefix, String cellSuffix, String cellSep, boolean outputSwitch) throws WmiNoReadAccessException {

		StringBuffer buff = new StringBuffer();
		WmiSpreadsheetComponent component = view.getComponent();
		int[] rows = component.getSelectedRows();
		int[] cols = component.getSelectedColumns();
      
      //generate the delimited string using the specified component
      for (int i = rows[0]; i <= rows[rows.length-1]; i++) {
    		buff.append(rowPrefix);
    		for (int j = cols[0]; j <= cols[cols.length-1]; j++) {
        		buff.append(cellPrefix);

				Object cell = null;
				if (outputSwitch) {
					cell = component.getOutputAt(i, j);
				} else { 
					cell = component.getInputAt(i, j);
				}

				String data = null;
				if (cell != null) {
					if (cell instanceof Dag) {
						data = DagBuilder.lPrint((Dag)cell);
					} else {
						// just take the string value of it in case we can't do better
						data = cell.toString();
					}
				} else {
					// An empty cell is written as 0, so the row and column shape is kept in every
					// delimited form.
					data = "0";
				}
				
				buff.append(data);
				buff.append(cellSuffix);
				if (j < cols[cols.length-1]) {
					buff.append(cellSep);
				}
			}
			buff.append(rowSuffix);

			if (i < rows[rows.length-1]) {
				buff.append(rowSep);
			}
		}

      return buff.toString();
	}

	/*
	 * Get the cell attributes for the selected cells
	 */
	 private static WmiSpreadsheetCellAttributeSet[] getSelectedCellAttributes(WmiSpreadsheetView view)
	 throws WmiNoReadAccessException { 
		
		WmiSpreadsheetComponent component = view.getComponent();
		WmiSpreadsheetCellAttributeSet result[] = new WmiSpreadsheetCellAttributeSet[component.getSelectedRowCount()*component.getSelectedColumnCount()];
		WmiSpreadsheetCellAttributeSet tmp;
		WmiSpreadsheetCellView cell;
 		int k = 0;
		int[] rows = component.getSelectedRows();
		int[] cols = component.getSelectedColumns();
		
		// Results are stored row by row: the index is (i - rows[0]) * columnCount + (j - cols[0]).
		// A missing cell view leaves a null entry at its index. Only alignment, background, both
		// precisions and evaluation type are copied.
		for (int i= rows[0]; i <= rows[rows.length-1]; i++) {
			for (int j = cols[0] ; j <= cols[cols.length-1]; j++) {
				cell = component.getCellAt(i, j);
				if (cell != null) {
					result[k] = new WmiSpreadsheetCellAttributeSet(null);
					tmp = (WmiSpreadsheetCellAttributeSet)cell.getModel().getAttributesForRead();
					result[k].setAlignment(tmp.getAlignment());
					result[k].setBackground(tmp.getBackground());
					result[k].setCalculationPrecision(tmp.getCalculationPrecision());
					result[k].setDisplayPrecision(tmp.getDisplayPrecision());
					result[k].setEvaluationType(tmp.getEvaluationType());
				}
				k++;
			}
		}
      return result;
	}

	/**
	 * Generate the tab-delimited output of the current spreadsheet selection 
	 * 
	 * @param view the view that contains the selection
	 * @return a string in the Spreadsheet's format
	 * @throws WmiNoReadAccessException if the document cannot be read
	 */
	protected static String getTabDelimited(WmiSpreadsheetView view) throws WmiNoReadAccessException {
		return getSpreadsheetSelection(view, "", "", "\n", "", "", "\t", true);
	}
	
	/**
	 * Generate the tab-delimited input of the current spreadsheet selection
	 * 
	 * @param view the view that contains the selection
	 * @return a string in the Spreadsheet's format
	 * @throws WmiNoReadAccessException if the document cannot be read
	 */
	protected static String getTabDelimitedInput(WmiSpreadsheetView view) throws WmiNoReadAccessException {
		return getSpreadsheetSelection(view, "", "", "\n", "", "", "\t", false);
	}

	/**
	 * Generate the Maple Matrix command for the contents of the selected spreadsheet region
	 * 
	 * @param view the view where the selection originated
	 * @return a Maple Matrix command
	 * @throws WmiNoReadAccessException if read privilege on the document is not available
	 */
	protected static String getMapleMatrix(WmiSpreadsheetView view) throws WmiNoReadAccessException {
		// Rows become <...> with cells joined by | and rows joined by a comma. The 2x2 example
		// gives "Matrix(<<1|2>,<3|4>>);".
		return "Matrix(<" + getSpreadsheetSelection(view, "<", ">", ",", "", "", "|", true) + ">);";
	}

	/**
 	 *	Wrapper class for transfering spreadsheet data internally.
	 *	The raw input data is kept, along with the origin of the selection and
	 *	the attributes of the selected cells.
	 */
	public static class WmiSpreadsheetTransferData {
		public String contents;
		public int originRow;
		public int originColumn;
		public WmiSpreadsheetCellAttributeSet[] cellProperties;
		
		protected WmiSpreadsheetTransferData(String contents, int originRow, int originColumn, WmiSpreadsheetCellAttributeSet[] cellProperties) {
			this.contents = contents;
			this.originRow = originRow;
			this.originColumn = originColumn;
			this.cellProperties = cellProperties;
		}
	}
}
