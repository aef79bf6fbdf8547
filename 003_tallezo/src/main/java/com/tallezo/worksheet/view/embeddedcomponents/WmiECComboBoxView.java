package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.EmbeddedComponentPopupListener;
import com.tallezo.worksheet.controller.embeddedcomponents.KeyForwarder;
import com.tallezo.worksheet.model.embeddedcomponents.ComponentModel;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComboBoxModel;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Worksheet embedded combo box component view.  This view creates and manages a combo box component.
 */
public class WmiECComboBoxView extends WmiEmbeddedComponentView
{
    /**
     * Upward baseline shift in pixels at 100% zoom. It is 6 on every platform.
     */
    private static int baselineHeight;

    static
    {
        if (RuntimePlatform.isWindows())
        {
            baselineHeight = 6;
        }
        else if (RuntimePlatform.isMac())
        {
            baselineHeight = 6;
        }
        else
        {
            baselineHeight = 6;
        }
    }

    private boolean keyPending = false;
    /**
     * Static, so it is shared by all combo box views: typing in one box affects how focusLost
     * behaves in any other.
     */
    private static boolean typing = false;
    private static boolean focusRestoreInhibited = false;   // Value is not used

    public WmiECComboBoxView(ModelNode model, WmiMathDocumentView docView)
    {
        this(model, docView, null);
    }

    public WmiECComboBoxView(ModelNode model, WmiMathDocumentView docView, WmiCompositeView parentView)
    {
        super(model, docView, parentView);
    }

    /**
     * Creates the combo box and attaches its event listeners.
     *
     * @return the combo box
     */
    protected JComponent createViewComponent(ComponentModel model)
    {

        final JComboBox comboBox = new JComboBox();
        setDefaultFont(comboBox.getFont());
        comboBox.setBackground(getDocumentView().getBackground());

        // Three separate listener instances, one for each event kind. The listener class has no
        // state of its own, so they all behave alike.
        comboBox.addActionListener(new _ECComboBoxEventListener());
        comboBox.addKeyListener(new _ECComboBoxEventListener());
        comboBox.addFocusListener(new _ECComboBoxEventListener());

        updateComponent(comboBox, model, 100);

        return comboBox;
    }


    /**
     * Returns the first button child of the combo box, or null if there
     * is none.
     */
    protected JComponent getListenerAttachPoint()
    {
        // Mouse events on the combo's child button are not delivered to the combo itself, so the
        // popup listener is attached to that child as well.
        JComboBox comboBox = null;

        JComponent viewComponent = getViewComponent();
        if (viewComponent != null) {
            int count = viewComponent.getComponentCount();
            for (int i = 0; i < count; i++) {
                Component child = viewComponent.getComponent( i );
                if (child instanceof AbstractButton ) {
                    return (JComponent)child;
                }
            }
        }
        // Reached only when there is no button child, and returns null.
        return comboBox;
    }


    /**
     * Override this so we can wrap the combo box in a panel.
     */
    protected JComponent initializeComponent(ComponentModel model)
    {
        // The combo box is wrapped in a BorderLayout panel. The panel carries the view
        // back-reference and an offset equal to the resize-marker border thickness on both axes.
        JPanel panel = createContainerPanel();
        panel.setBackground(getDocumentView().getBackground());
        viewComponent = createViewComponent(model);
        if (viewComponent != null)
        {
            panel.setLayout(new BorderLayout());
            panel.add(viewComponent);
            viewComponent.setCursor(Cursor.getDefaultCursor());
            mouseListener = new EmbeddedComponentPopupListener(this);

            JComponent mouseWatchList = getListenerAttachPoint();
            if (mouseWatchList != null){
                mouseWatchList.addMouseListener(mouseListener);
                mouseWatchList.addMouseMotionListener(mouseListener);
            }
            viewComponent.addMouseListener(mouseListener);
            viewComponent.addMouseMotionListener(mouseListener);
            keyListener = new KeyForwarder(getDocumentView());
            viewComponent.addKeyListener(keyListener);
            panel.putClientProperty("__WmiView__", this);
            panel.putClientProperty("__WmiViewOffset__", new Point(getResizeMarkerBorderThickness(),
                getResizeMarkerBorderThickness()));
        }
        return panel;
    }

    /**
     * Updates the combo box from the model.
     *
     * @throws NoReadAccessException
     */
    protected void updateComponent() throws NoReadAccessException
    {
        // compute the maxZoom
        ModelNode containerModel = getModel();
        ComponentModel model =(ComponentModel)containerModel.getAttributes();
        int maxZoom = 100;
        DocumentModel docModel =containerModel.getOwner();
        if(docModel != null){
            maxZoom = docModel.getMaxSize();
        }
        JComboBox combo = getComboBox();
        updateComponent(combo, model, maxZoom);
    }

    /**
     * Helper method to update the combo box with the new model data.
     *
     */
    private void updateComponent(JComboBox combo, ComponentModel model, int maxZoom){
        // Hook to prevent the generation of poison events when we
        // populate the newly created view.
        //
        synchronized(combo.getTreeLock()){
            // Removing, adding and selecting items below all fire action events. With the inhibit
            // on, changeEvent ignores them, so repopulating the view does not write back to the
            // model.
            addListenerInhibit();

            Font font = getAdjustedFont(maxZoom);
            if (font != null){
                combo.setFont(font);
            }

            combo.setEnabled(model.isEnabled());
            combo.setVisible(model.isShown());
            combo.setToolTipText(model.getSourceUrl());
            // The options are replaced wholesale. Null options leave the box empty.
            combo.removeAllItems();
            String []strings = model.getOptions();
            if (strings != null){
                for (int i = 0; i < strings.length; i++) {
                    combo.addItem(strings[i]);
                }
            }
            String value = model.getValue();
            // A null value leaves whatever selection was produced by adding the items.
            if (value != null){
                combo.setSelectedItem(value);
            }
        }
        // Size the combo box to its preferred size for the new contents.
        combo.setSize(combo.getPreferredSize());
        combo.validate();
        // The inhibit is lifted only after sizing and validation are done.
        removeListenerInhibit();
    }

    /**
     * Retrieve the combo box that is part of this view.
     */
    protected JComboBox getComboBox(){
        JComboBox comboBox = null;
        JComponent view = getViewComponent();
        if(view instanceof JComboBox){
            comboBox = (JComboBox)view;
        }
        return comboBox;
    }

    /**
     * Indicate that the view component should have it's baseline
     * adjusted. Combo boxes should all be put onto the default baseline.
     *
     * @return true, since the combo box baselines should be adjusted.
     */
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }


    /**
     * Combo boxes sit too low on the default baseline, so adjust them
     * back up a bit.
     *
     * @return the new baseline
     */
    protected int getBaselineOffset()
    {
        int newBaseline = baselineHeight;

        // Compute the zoom ratio
        float zoomRatio = (float) getDocumentView().getZoomFactor() / 100f;
        newBaseline *= zoomRatio;

        return newBaseline;
    }



    /**
     * Listens for focus, action and key events on the combo box.
     */
    protected class _ECComboBoxEventListener implements FocusListener, ActionListener, KeyListener
    {

        protected _ECComboBoxEventListener(){

        }
        public void focusGained(FocusEvent e)
        {
            // Gaining focus ends any typing state, including state left by another combo box view.
            typing = false;
        }

        /**
         * If we are typing and lose focus, attempt to return focus back
         * to the combo-box.
         *
         * @param e the <code>FocusEvent</code> that occurred
         */
        public void focusLost(FocusEvent e)
        {
            // While typing, lost focus is pulled back to the combo box. Only Enter, or regaining
            // focus, clears the typing flag and lets focus leave.
            if((typing) && (getComboBox() != null))
            {
                JComboBox combo = getComboBox();
                combo.requestFocusInWindow();
            }

        }

        /**
         * Handle changes in selection and the enter key for a drop down combo list box.
         *
         * @param event the event that fired
         */
        public void actionPerformed(ActionEvent event)
        {
            changeEvent(event);
        }

        /**
         * Marks that typing is in progress (ended by the enter key) and
         * passes the key event on to the model update.
         *
         * @param event the key event
         */
        public void keyPressed(KeyEvent event)
        {
            typing = true;
            // Enter ends typing but is still passed to changeEvent, so it commits the current
            // selection.
            if(event.getKeyCode() == KeyEvent.VK_ENTER){
                typing = false;
            }
            changeEvent(event);
        }

        public void keyReleased(KeyEvent e)
        {
        }

        public void keyTyped(KeyEvent e)
        {
        }

        /**
         * Writes the selected item to the model, applies the edit and reports failures. If the
         * write lock can't be obtained, the event is sent back to the combo box instead.
         */
        public void changeEvent(AWTEvent event){
            // Discriminate between document edits/updates and model updates
            if(!getListenersInhibited()) {

                ModelNode modelNode            = WmiECComboBoxView.this.getModel();
                EmbeddedComboBoxModel model      = (modelNode instanceof EmbeddedComboBoxModel)? (EmbeddedComboBoxModel) modelNode : null;
                JComboBox fbCombo               = getComboBox();

                if (model != null && fbCombo != null && fbCombo.getSelectedItem() != null) {
                    DocumentModel docModel      = model.getOwner();

                    // This view passes false to acquireWrite, where the list and button views pass
                    // true.
                    if(ModelLock.acquireWrite(docModel, false)){
                        try{
                            model.setAttribute("selecteditem", fbCombo.getSelectedItem().toString());
                            model.notifyChange();
                            // Unlike the list view, this path also applies the edit to the
                            // document, which can raise NoUpdateAccessException.
                            docModel.applyEdit(null);
                        }catch(NoReadAccessException exc){
                           ExceptionDialog.report(exc);
                        }catch(NoWriteAccessException exc){
                           ExceptionDialog.report(exc);
                        }catch(NoUpdateAccessException exc){
                           ExceptionDialog.report(exc);
                        }finally{
                            ModelLock.releaseWrite(docModel);
                        }
                    }else{
                        // we don't have write access, redispatch the events to the combo box
                        redispatchEvent(fbCombo, event);
                    }

            }
            }

        }

    }

}
