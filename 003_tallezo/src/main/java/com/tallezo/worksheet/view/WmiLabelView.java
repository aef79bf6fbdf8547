/*
 * Lays out and draws a row's equation label in one of two forms: a text run in the document's
 * "Equation Label" style, or a laid-out math view of an output section. layoutView reads the
 * "label" and "view" attributes and picks the form. processLabel measures text and sets the view's
 * width, height and baseline; processOutput builds a child math view and switches to text when
 * that view is wider than the available break width. draw paints whichever form was chosen.
 * setPositionMarker installs a marker that treats the whole label as one unit with offset 0 on the
 * left and 1 on the right, matching getOffset.
 */
package com.tallezo.worksheet.view;

import com.tallezo.client.dag.util.DagStringifier;
import com.tallezo.mathdoc.controller.ViewScrollUtil;
import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.Titled;
import com.tallezo.mathdoc.model.math.MathCompositeModel;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.WmiViewlessPositionMarker;
import com.tallezo.mathdoc.view.math.WmiTraversableCompositeMathView;
import com.tallezo.worksheet.model.WorksheetModelType;
import com.tallezo.worksheet.model.LabelDefinition;
import com.tallezo.worksheet.model.ErrorSection;
import com.tallezo.worksheet.model.LabelElement;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A view to display the label region of a row, using the default
 * "Equation Label" style.
 * 
 *
 */
public class WmiLabelView extends WmiTraversableCompositeMathView {

    private TextStyle labelStyle = null;
    /**
     * Set by processLabel from the document's label style; draw uses it only when the label is not
     * selected.
     */
    private Color labelColor = Color.BLACK;
    /**
     * After layout, at most one of labelText and labelView remains set, and draw prefers
     * labelView.
     */
    private FontRun labelText = null;
    private WmiPositionedView labelView = null;
    private String defaultLabel = null;
    /**
     * Available line width found by processOutput; when it is smaller than the output view's
     * width, the label falls back to text.
     */
    private int breakWidth = 0;


    /**
     * Get cached and scaled font for the given DocumentModel's 'Equation Label' style definition.
     * 
     * @param doc
     * @param scale
     * @param isPrinting a flag indicating if this is printing (true) or screen view (false)
     */
    public static Font getLabelFont(DocumentModel doc, int scale, boolean isPrinting) {
        Font result = null;

        if (doc != null) {
            Titled labelDefinition = null;

            // If the read lock is not obtained or the lookup fails, the definition stays null and
            // the default text style's font is returned.
            if (ModelLock.acquireRead(doc, false)) {
                try {
                    labelDefinition = doc.getNamedElement(0, "Equation Label");
                }
                catch (NoReadAccessException nrae) {
                    // fall back to the default style below
                }
                finally {
                    ModelLock.releaseRead(doc);
                }
            }

            if (labelDefinition != null) {
                TextStyle style = new TextStyle();
                style.addAttributes(labelDefinition);

                // Get a font for this
                result = FontManager.getCachedFont(style, scale, isPrinting);
            }
        }

        // If we didn't find the style, use a default
        if (result == null) {
            result = FontManager.getCachedFont(TextStyle.DEFAULT, scale, isPrinting);
        }

        return result;
    }

    /**
     * Get color from the DocumentModel's 'Equation Label' style definition.
     * 
     * @param doc
     * @return Color
     */
    public static Color getLabelColor(DocumentModel doc) {
        Color color = null;

        if (doc != null) {
            Titled labelDefinition = null;

            if (ModelLock.acquireRead(doc, false)) {
                try {
                    labelDefinition = doc.getNamedElement(0, "Equation Label");
                }
                catch (NoReadAccessException nrae) {
                    // fall back to the default color below
                }
                finally {
                    ModelLock.releaseRead(doc);
                }
            }

            if (labelDefinition instanceof TextStyle) {
                int colorValue = ((TextStyle)labelDefinition).getForegroundColor();
                color = new Color(colorValue);
            }
        }

        // If we didn't find the style, use a default
        if (color == null) {
            color = new Color(0);
        }

        return color;
    }

    public WmiLabelView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /**
     * Draws the superclass content first, then the label on top. The graphics color is saved and
     * restored so drawing that follows is not tinted. The child view is drawn through the render
     * path with this view's offsets pushed, while text is drawn at absolute coordinates with the
     * baseline added to y.
     */
    public void draw(Graphics g, WmiRenderPath parentRenderPath, Rectangle bounds) {
        super.draw(g, parentRenderPath, bounds);

        int x = parentRenderPath.getHorizontalOffset() + this.horizontalOffset;
        int y = parentRenderPath.getVerticalOffset() + this.verticalOffset;

        Color saveColor = g.getColor();                

        if (parentRenderPath.isMidpointSelected(this)) {            
            // View is selected, use the selection color
            WmiMathDocumentView dv = this.getDocumentView();
            if (dv != null) {
                g.setColor(dv.getColor(3));
            }
        } else {
            // View is not selected, use the label color
            g.setColor(labelColor);
        }

        if(labelView != null) {
            parentRenderPath.push(horizontalOffset, verticalOffset);
            labelView.draw(g, parentRenderPath, bounds);
            parentRenderPath.pop();
        } else if (labelText != null){
            labelText.draw(g, x, y + baseline);            
        }

        g.setColor(saveColor);
    }

    /**
     * Clears the previous result, then chooses in this order: an output section when the "view"
     * attribute equals "output" or the definition reports no output; otherwise the trimmed label
     * text, or "??" when that is empty; "??" when no definition matches. If the label attribute is
     * present but nothing was produced, its raw string is used.
     */
    public void layoutView() throws NoReadAccessException {
        if (!this.isLayoutValid()) {
            // Generate a different view
            // depending on the label type
            this.labelText = null;
            this.labelView = null;
            this.defaultLabel = null;

            ModelNode model = this.getModel();
            AttributeSet3 attrs = (model != null) ? model.getAttributeSet() : null;

            String label = null;

            if (attrs != null) {
                // These locals shadow the fields of the same name: here they hold the raw "label"
                // and "view" attribute values, while this.labelText and this.labelView hold the
                // rendered results.
                Object labelText = attrs.getValue("label");
                Object labelView = attrs.getValue("view");

                if (labelText != null) {
                    LabelDefinition definition = LabelDefinition.find(labelText.toString(), model);
                    if (definition != null) {
                        boolean showOutput = false;
                        
                        if(labelView != null) {
                            showOutput = "output".equals(labelView);
                        }                        
                        boolean hasOutput = definition.hasOutput();                        
                        ErrorSection outputSection = definition.getOutputSection();
                                                
                        // Example: with view "output" and an output section, the output is drawn;
                        // with no view attribute and a definition that has output, the label text
                        // is shown instead.
                        if (outputSection != null && (showOutput || !hasOutput)) {
                            this.processOutput(outputSection);
                        }
                        else {
                            // Use the string value
                            String trimmedText = definition.getLabelText().trim();
                            if(trimmedText.length() == 0) {
                                this.processLabel("??");
                            } else {
                                this.processLabel(trimmedText);                                
                            }
                        }
                    }
                    else {
                        // no matching definition
                        this.processLabel("??");
                    }                    
                }
                                
                // If we have text to show, then show it
                if(labelText != null && this.labelText == null && this.labelView == null){
                    this.processLabel(labelText.toString());
                }
            }           
            super.layoutView();
        }
    }
    
    /**
     * The text run's advance, height and ascent become this view's width, height and baseline, so
     * the parent lays out around the label text. The document view's model must be a
     * DocumentModel.
     */
    private void processLabel(String labelStr) throws NoReadAccessException {
        DocumentModel doc = (DocumentModel)this.getDocumentView().getModel();
        int scale = this.getCorrectedZoomFactor();
        this.labelText = FontRun.create(labelStr, 
                                        getLabelFont(doc,
                                                     scale,
                                                     this.getDocumentView().isPrintView()
                                        ),
                                        this.getDocumentView()
        );
        this.width = labelText.getAdvance();
        this.height = labelText.getHeight();
        this.baseline = labelText.getAscent();
        this.labelColor = getLabelColor(doc);
    }

    /**
     * Returns the zoom factor, scaled down to 80% when an enclosing math
     * model reduces this label.
     *
     * @throws NoReadAccessException
     */
    protected int getCorrectedZoomFactor() throws NoReadAccessException {
        // Walks up through consecutive MathCompositeModel ancestors, asking each whether it
        // reduces the child along the path, and applies the 80% reduction at most once. Examples:
        // zoom 100 gives 80, zoom 125 gives 100. The walk stops at the first ancestor that is not
        // a math composite.
        int scale = this.getZoomFactor();

        ModelNode model = this.getModel();
        int nestingLevel = 0;
        ModelNode parent = model.getParent();
        while (parent instanceof MathCompositeModel) {
            if (((MathCompositeModel)parent).reducesChild(model)) {
                scale = Math.round(scale * (float)0.8);
                break;
            }
            model = parent;
            parent = model.getParent();
        }

        return scale;
    }

    /**
     * Shows the first MATH node in the section, or "??" if there is none. The view is created with
     * this label as its parent and laid out so its size can be measured. Example: output 600 wide
     * against a break width of 500 is replaced by the expression's DAG formatted as text, and an
     * empty result falls back to defaultLabel.
     */
    private void processOutput(ErrorSection section) throws NoReadAccessException {
        this.breakWidth = 0;
        WmiEditController editController = this.getDocumentView().getViewFactory();

        MathExpression expression = (MathExpression) MathTreeUtils.findNextWithAttribute(section, WorksheetModelType.MATH);
        if (expression == null) {
            this.processLabel("??");
            return;
        }
        this.labelView = (WmiPositionedView)editController.createView(expression, this);
        if (this.labelView != null) {
            this.labelView.layoutView();

            this.breakWidth = getBreakWidth(this.labelView);

            this.height = this.labelView.getHeight();
            this.width = this.labelView.getWidth();
            this.baseline = this.labelView.getBaseline();
        }
        // With no view created, breakWidth is still 0, so any positive width also takes this text
        // path.
        if(this.breakWidth < this.width) {
            this.labelView = null;
            String label = DagStringifier.format(expression.getRootDag());
            if(label.length() > 0) {
                this.processLabel(label);
            } else {
                this.processLabel(this.defaultLabel);                
            }
        }
    }

    /**
     * Find the break width for the view.  We could be contained by a WmiTextFieldView,
     * whose width may differ from the full page width.
     *
     * @param view
     */
    private int getBreakWidth(WmiPositionedView view) {
        // The search starts at the view's parent and stops at the nearest WmiTextFieldView;
        // without one, the document view's break width is used.
        int width = 0;

        WmiCompositeView parent = view.getParentView();
        WmiTextFieldView textField = null;
        while (parent != null) {
            if (parent instanceof WmiTextFieldView) {
                textField = (WmiTextFieldView)parent;
                break;
            }
            parent = parent.getParentView();
        }

        if (textField == null) {
            width = view.getDocumentView().getBreakWidth();
        }
        else {
            width = textField.getLinebreakWidth();
        }

        return width;
    }

    /**
     * The marker captures the requested position as its offset and the current model and view. It
     * is installed on the document view before being shown. With no document view, an error is
     * reported and no marker is created.
     */
    public void setPositionMarker(final int position) {
  	  WmiMathDocumentView docView = this.getDocumentView();

  	  if (docView != null) {
  	      WmiViewlessPositionMarker marker = new WmiViewlessPositionMarker() {
  	          private int offset = 0;
  	          private boolean visible = false;
  	          private ModelNode model;
  	          private WmiMathDocumentView documentView;
  	          private WmiLabelView labelView;

  	          // The constructor
  	          {
  	              // The instance initializer runs when the anonymous marker is built, copying the
  	              // requested offset and the outer view and model.
  	              this.offset = position;
  	              this.documentView = docView;
  	              this.labelView = WmiLabelView.this;
  	              this.model = WmiLabelView.this.getModel();
  	          }

  	          public Rectangle getBounds() {
  	              return labelView.getBounds();
  	          }

  	          // The model offset is the marker's own 0 or 1, not a character index.
  	          public ModelPosition getModelPosition() {
  	              ModelPosition position = null;

  	              if (this.labelView != null) {
  	                  ModelNode model = this.labelView.getModel();

  	                  position = new ModelPosition(model, this.getOffset());
  	              }

  	              return position;
  	          }

  	          public WmiViewPath getViewPath() throws NoReadAccessException {
  	              return new WmiViewPath(this.labelView);
  	          }

  	          public void hide() {
  	              // Repaints a rectangle one pixel larger on every side than the label, then drops
  	              // focus and marks the marker hidden.
  	              Point point = WmiViewUtil.getAbsoluteOffset(this.labelView);

  	              this.documentView.repaint(point.x - 1,
                                              point.y - 1,
                                              this.labelView.getWidth() + 2,
                                              this.labelView.getHeight() + 2);

  	              this.documentView.setFocusedView(null);
  	              this.visible = false;
  	          }

  	          public boolean isVisible() {
  	              return this.visible;
  	          }

  	          // Draws an L shape on the label's edge pixels: the left edge and bottom for offset
  	          // 0, otherwise the right edge and bottom. Example: a label at (50,10) sized 20x12 at
  	          // offset 0 draws (50,10)-(50,21) and (50,21)-(69,21).
  	          public void paint(Graphics g) {
  	              if (this.visible) {
  	                  Point absolutePosition = WmiViewUtil.getAbsoluteOffset(this.labelView);

  	                  int xMin = absolutePosition.x;
  	                  int xMax = xMin + this.labelView.getWidth() - 1;
  	                  int yMin = absolutePosition.y;
  	                  int yMax = yMin + this.labelView.getHeight() - 1;

  	                  if (this.offset == 0) {
  	                      g.drawLine(xMin, yMin, xMin, yMax);
  	                      g.drawLine(xMin, yMax, xMax, yMax);
  	                  }
  	                  else {
  	                      g.drawLine(xMax, yMin, xMax, yMax);
  	                      g.drawLine(xMax, yMax, xMin, yMax);
  	                  }
  	              }
  	          }

  	          // Looks up the current view for the stored model at offset 0. If it is a label view,
  	          // that view is adopted and shown; any other view removes the marker from the
  	          // document.
  	          public void resync() throws NoReadAccessException {
  	              // Old view is stale
  	              // so go get a new view
                  WmiView view = WmiViewUtil.modelToView(this.documentView,
                                                              this.model, 0);

  	              if (view instanceof WmiLabelView) {
  	                  this.labelView = (WmiLabelView)view;

  	                  // Manually show it,
  	                  // in case it was invisible
  	                  this.show();
  	              }
  	              else {
  	                  // Not a label view
  	                  // give up entirely...
  	                  this.documentView.setPositionMarker(null);
  	              }
  	          }

  	          public void scrollVisible() {
  	              ViewScrollUtil.scrollRectToVisible(this.documentView, ViewScrollUtil.getViewBounds(this.labelView));
  	          }

  	          public void show() {
  	              Point point = WmiViewUtil.getAbsoluteOffset(this.labelView);

  	              this.documentView.repaint(point.x, point.y, this.labelView.getWidth(), this.labelView.getHeight());
  	              
  	              this.documentView.setFocusedView(this.labelView);
  	              this.visible = true;
  	          }

  	          /*
  	           * Tell the position marker to update its view to represent a
  	           * different model position.
  	           */
  	          public void updateMarkerPosition(ModelNode m, int level)
  	                  throws NoReadAccessException {

  	              // Make sure document view is valid, and so is model to look
  	              // for
  	              if (this.documentView != null && m != null
  	                      && !(m instanceof LabelElement)) {

                      WmiView view = WmiViewUtil.modelToView(
                              this.documentView,
                          m, level);

  	                  // Make sure view handles position marker
  	                  // before actually doing anything
  	                  if (view instanceof WmiPositionedView) {

  	                      // Adjust level to be local to the view
  	                      // in case it's a text view
  	                      if (view instanceof WmiTextView) {
  	                          level -= ((WmiTextView) view).getStartOffset();
  	                      }
  	                      ((WmiPositionedView) view).setPositionMarker(level);
  	                  }
  	                  else {
  	                      this.documentView.setPositionMarker(null);
  	                  }
  	              }
  	          }

  	          public WmiPositionedView getView() {
  	              return labelView;
  	          }

  	          public int getOffset() {
  	              return this.offset;
  	          }

  	          /**
  	           * The reference of this marker is never read-only.
  	           * 
  	           * @return false always
  	           */
  	          public boolean isReadOnly() throws NoReadAccessException {

  	              return false;
  	          }
  	      };

  	      // Installing the marker before show lets the document view treat it as current when show
  	      // sets the focused view.
  	      docView.setPositionMarker(marker);
  	      marker.show();

  	  }
  	  else {
  	      ExceptionDialog.report(new Exception("unable to find document view"));
  	  }
    }
    
    @Override
    public int getTraversalType() {
        return 1;
    }
    
    @Override
    public int getOffset(Point position) {
        return position.x > width/2 ? 1 : 0;
    }
    
}
