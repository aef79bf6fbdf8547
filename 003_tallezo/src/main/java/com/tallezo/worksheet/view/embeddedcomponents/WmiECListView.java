/*
 * Presents an embedded list component as a single-selection JList backed by a DefaultListModel and
 * filled from the component model's options and value. When the user settles on an item, its text
 * is written to the model's "selecteditem" attribute under the document write lock, and change
 * listeners are notified. The private updateComponent helper inhibits the view's listeners while
 * it repopulates, so its own selection changes are not written back. createViewComponent fills the
 * list with a zoom limit of 100, while the no-argument updateComponent uses the owning document's
 * getMaxSize.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.embeddedcomponents.ComponentModel;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedListModel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Worksheet embedded list component view.
 */
public class WmiECListView extends WmiEmbeddedComponentView
{
    /**
     * Unzoomed baseline offset in pixels; all three branches of the static block set it to 6.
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

    public WmiECListView(ModelNode model, WmiMathDocumentView docView)
    {
        this(model, docView, null);
    }

    public WmiECListView(ModelNode model, WmiMathDocumentView docView, WmiCompositeView parentView)
    {
        super(model, docView, parentView);
    }

    /**
     * Creates the list and attaches its selection listener.
     *
     * @return the list
     */
    protected JComponent createViewComponent(ComponentModel model)
    {
        // The list must be backed by a DefaultListModel, because updateComponent casts the list
        // model to that type to repopulate it.
        final JList list = new JList(new DefaultListModel());
        setDefaultFont(list.getFont());
        list.setBackground(getDocumentView().getBackground());
        // With single selection, getSelectedValue in the listener is the only selected item.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setBorder(BorderFactory.createLineBorder(Color.GRAY));

        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Events fired while a selection is still being dragged are skipped; only the
                // settled selection is written.
                if (!e.getValueIsAdjusting()) {
                    // Discriminate between document edits/updates and model updates
                    if(!getListenersInhibited()) {

                        ModelNode modelNode            = WmiECListView.this.getModel();
                        EmbeddedListModel model      = (modelNode instanceof EmbeddedListModel)? (EmbeddedListModel) modelNode : null;
                        JList jList                     = WmiECListView.this.getList();

                        // Nothing is written for a non-list model, a missing JList or an empty
                        // selection, so clearing the selection never clears the model value.
                        if (model != null && jList != null && jList.getSelectedValue() != null) {
                            DocumentModel docModel      = model.getOwner();

                            // The write happens only if the document write lock is obtained.
                            // Release is in finally, and access failures go to an error dialog.
                            if(ModelLock.acquireWrite(docModel, true)){
                                try{
                                    model.setAttribute("selecteditem", jList.getSelectedValue().toString());
                                    model.notifyChange();
                                }catch(NoReadAccessException exc){
                                   ExceptionDialog.report(exc);
                                }catch(NoWriteAccessException exc){
                                   ExceptionDialog.report(exc);
                                }finally{
                                    ModelLock.releaseWrite(docModel);
                                }
                            }
                        }
                    }
                }
            }
        });

       // The first fill passes 100 as the zoom limit.
       updateComponent(list, model, 100);
       return list;
    }

    /**
     * Refreshes from the model node's attributes, using the owning document's getMaxSize as the
     * zoom limit, or 100 when there is no owner.
     */
    protected void updateComponent() throws NoReadAccessException
    {
        ModelNode containerModel = getModel();
        ComponentModel model = (ComponentModel)containerModel.getAttributes();
        int maxZoom = 100;
        DocumentModel docModel =containerModel.getOwner();
        if(docModel != null){
            maxZoom = docModel.getMaxSize();
        }
        updateComponent(getList(), model, maxZoom);

    }


    /**
     * Updates the list with the model data.
     *
     */
    private void updateComponent(JList list, ComponentModel model, int maxZoom){
        // Hook to prevent the generation of poison events when we
        // populate the newly created view.
        //
        addListenerInhibit();

        // Update model information in the view
        // ----
        synchronized(list.getTreeLock()){
            Font font = getAdjustedFont(maxZoom);
            if (font != null)
            {
                list.setFont(font);
            }

            list.setEnabled(model.isEnabled());
            list.setVisible(model.isShown());
            list.setToolTipText(model.getSourceUrl());
            // Populate from model
            DefaultListModel listModel =(DefaultListModel)list.getModel();
            // Items are cleared and re-added in option order, so a null options array leaves the
            // list empty.
            listModel.removeAllElements();
            String []strings = model.getOptions();
            if (strings != null){
                for (int i = 0; i < strings.length; i++) {
                    listModel.addElement(strings[i]);
                }
            }
            String value = model.getValue();
            if (value != null){
               // Selects the model value and scrolls it into view. This runs inside the inhibit
               // window, so the resulting selection event is not written back.
               list.setSelectedValue(value, true);
            }
        }
        list.validate();
        // Stop inhibiting the generation
        removeListenerInhibit();

    }

    private JList getList(){
        // Casts directly, so it relies on the view component being the JList built by
        // createViewComponent.
        return (JList)getViewComponent();
    }

    /**
     * Indicate that the view component should have it's baseline
     * adjusted. Lists should all be put onto the default baseline.
     *
     * @return true, since the list baselines should be adjusted.
     */
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }


    /**
     * Lists sit too low on the default baseline, so adjust them
     * back up a bit.
     *
     * @return the new baseline
     */
    protected int getBaselineOffset()
    {
        // At zoom 200 the ratio 2.0 gives 12. A fractional result such as 6 × 1.1 = 6.6 is
        // truncated to 6 by the compound assignment.
        int newBaseline = baselineHeight;

        // Compute the zoom ratio
        float zoomRatio = (float) getDocumentView().getZoomFactor() / 100f;
        newBaseline *= zoomRatio;

        return newBaseline;
    }
}
