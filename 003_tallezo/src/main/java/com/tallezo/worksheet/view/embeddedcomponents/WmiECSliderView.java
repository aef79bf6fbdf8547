/*
 * Binds an embedded slider to its component model in both directions. updateComponent copies model
 * properties onto the JSlider with listeners inhibited, and only where they differ. The change
 * listener writes the slider's value back to the model under a document write lock. isAdjusting
 * carries the model's continuous-update setting and decides whether values during a drag are
 * committed. Popup-trigger clicks go to the document view instead of the slider.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.embeddedcomponents.ComponentNode;
import com.tallezo.worksheet.model.embeddedcomponents.ComponentModel;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WmiECSliderView
    extends WmiEmbeddedComponentView
{
    private static int baselineHeight;
    /**
     * When true, every value during a drag is committed; when false, only the value at the end of
     * the drag.
     */
    private boolean isAdjusting;

    /**
     * Starting at -1, which matches neither JSlider.HORIZONTAL nor VERTICAL, makes the first
     * update always set the orientation.
     */
    int orientation = -1;
    /**
     * The last tooltip applied, so setToolTipText is called only when the source URL changes.
     */
    String toolTipText = null;
    
    public WmiECSliderView(ModelNode model, WmiMathDocumentView docView)
    {
        this(model, docView, null);
    }

    public WmiECSliderView(ModelNode model, WmiMathDocumentView docView, WmiCompositeView parent)
    {
        super(model, docView, parent);
        isAdjusting = false;
    }
    
    protected JComponent createViewComponent(ComponentModel model)
    {
        JSlider slider = new JSlider() {
            private WmiView view = null;
            
            {
                view = WmiECSliderView.this;
            }
            
            // A popup trigger never reaches the slider, so the thumb does not move. The event is
            // consumed only when a document view exists to take the request.
            protected void processMouseEvent(MouseEvent e)
            {
                if (MouseInputHelper.isPopupTrigger(e)) {
                    if (view != null) {
                        WmiMathDocumentView docView = view.getDocumentView();
                        if (docView != null) {
                            docView.notifyPopupRequest(view, e);
                            e.consume();
                        }
                    }
                } else {
                    super.processMouseEvent(e);
                }
            }
        };
        slider.setBackground(getDocumentView().getBackground());
        setDefaultFont(slider.getFont());
        slider.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e)
            {
                // While updateComponent pushes model values into the slider, its setValue calls do
                // not write back to the model.
                if (!getListenersInhibited()) {
                    JSlider slider = getSlider();

                    // With continuous update off, a drag from 3 to 7 commits only 7, once
                    // getValueIsAdjusting turns false.
                    if (slider != null && (!slider.getValueIsAdjusting() || isAdjusting)) {
                        ModelNode node = getModel();
                        ComponentNode component = null;
                        if (node instanceof ComponentNode) {
                            component = (ComponentNode)node;
                        }
                        if (component != null) {
                            DocumentModel doc = component.getDocument();
                            // When the write lock is not granted, the change is dropped. The model
                            // copy is committed only when the value differs, so no-op changes do
                            // not commit.
                            if (ModelLock.acquireWrite(doc, true)) {
                                try {
                                    int value = slider.getValue();
                                    ComponentModel newModel = (ComponentModel) component.getComponentModelCopy();

                                    if (value != newModel.getControlPosition()) {
                                        newModel.setControlPosition(value);
                                        component.setComponentModel(newModel);
                                        component.commitChanges();
                                    }
                                } catch (NoReadAccessException e1) {
                                    ExceptionDialog.report(e1);
                                } catch (NoWriteAccessException e2) {
                                    ExceptionDialog.report(e2);
                                } finally {
                                    // The lock is released even when reading or writing the model
                                    // throws.
                                    ModelLock.releaseWrite(doc);
                                }
                            }
                        }
                    }
                }
            }
        });
        
        updateComponent(slider, model);
        
        return slider;
    }

    protected void updateComponent() throws NoReadAccessException
    {
        ComponentModel model = (ComponentModel) getModel().getComponentModel();
        
        updateComponent(getSlider(), model);
    }

    private void updateComponent(JSlider slider, ComponentModel model)
    {
        addListenerInhibit();
        isAdjusting = model.isContinuousUpdate();
        slider.setEnabled(model.isEnabled());
        slider.setVisible(model.isVisible());
        
        // Minimum and maximum are set before the value, because JSlider clamps the value to the
        // current range.
        int min = model.getLowerBound();
        if (min != slider.getMinimum()) {
            slider.setMinimum(min);
        }
        int max = model.getUpperBound();
        if (max != slider.getMaximum()) {
            slider.setMaximum(max);
        }
        int value = model.getControlPosition();
        if (value != slider.getValue()) {
            slider.setValue(value);
        }
        int majorTicks = model.getMajorTickSpacing();
        // A spacing of 0 or less keeps the current ticks. Otherwise labels are regenerated at that
        // spacing, so 0–100 with spacing 25 labels 0, 25, 50, 75 and 100.
        if (majorTicks > 0 && majorTicks != slider.getMajorTickSpacing()) {
            slider.setMajorTickSpacing(majorTicks);
            slider.setLabelTable(slider.createStandardLabels(majorTicks));
        }
        int minorTicks = model.getMinorTicks();
        if (minorTicks > 0 && minorTicks != slider.getMinorTickSpacing()) {
            slider.setMinorTickSpacing(minorTicks);
        }
        boolean filled = model.isFilled();
        if (filled != slider.getPaintTrack()) {
            slider.setPaintTrack(filled);
        }
        boolean labels = model.isShowLabels();
        if (labels != slider.getPaintLabels()) {
            slider.setPaintLabels(labels);
        }
        boolean ticks = model.isShowTicks();
        if (ticks != slider.getPaintTicks()) {
            slider.setPaintTicks(ticks);
        }
        boolean snapToTicks = model.isSnapToTicks();
        if (snapToTicks != slider.getSnapToTicks()) {
            slider.setSnapToTicks(snapToTicks);
        }
        int orientationVal;
        if ( model.isVertical())
        	orientationVal = JSlider.VERTICAL;
        else
        	orientationVal = JSlider.HORIZONTAL;
        
        if (orientationVal != orientation) {
        	orientation = orientationVal;
            slider.setOrientation(orientation);
        }
        
        String newToolTip = model.getSourceUrl();
        // Updates on any change, including from a URL to null.
        if ((newToolTip != null && !newToolTip.equals(toolTipText)) || (newToolTip == null && toolTipText != null)) {
        	toolTipText = newToolTip;
        	slider.setToolTipText(toolTipText);
        }
        removeListenerInhibit();
    }
    
    private JSlider getSlider()
    {
        return (JSlider) getViewComponent();
    }
    
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }

    protected int getBaselineOffset()
    {
        // With baselineHeight 6, zoom 200 gives an offset of 12.
        float zoomFactor = getDocumentView().getZoomFactor() / 100.0f;
        return (int)(baselineHeight * zoomFactor);
    }
    
    static {
        // Each platform branch assigns the same value, 6.
        if (RuntimePlatform.isWindows()) {
            baselineHeight = 6;
        } else if (RuntimePlatform.isMac()) {
            baselineHeight = 6;
        } else {  // linux
            baselineHeight = 6;
        }
    }

}
