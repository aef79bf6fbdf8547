/*
 * Shows a dialog that lists the legend entries under one plot legend model in a combo box and, on
 * OK, opens the popup editor for the chosen entry's drawing. addComponents collects the entry
 * models under a read lock and fills the combo box in the same order as legendObjects, so a combo
 * index is also an index into that array. It then lays out the label, combo box, message and
 * buttons on a grid. okAction maps the selected index back to the entry model, finds its view and
 * opens the editor on that view or on its first G2DDrawingContainerView descendant.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotLegendEntryModel;
import com.tallezo.mathdoc.model.plot.PlotLegendModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JComboBox;

public class PlotLegendEditDialog extends MapleDialog implements ActionListener, KeyListener
{
    // Model Components.
    private PlotLegendModel plotModel;
    /**
     * View used to reach the document model for locking and to map entry models to views in
     * okAction.
     */
    private WmiMathDocumentView documentView;

    // Data
    private AbstractPlotComponentModel[] plotItems;
    /**
     * Entry models in combo-box order; only filled when the document could be read-locked in
     * addComponents.
     */
    PlotLegendEntryModel[] legendObjects;

    // Components
    private JComboBox legendComboBox;

    public PlotLegendEditDialog(Frame parent, WmiMathDocumentView documentView, PlotLegendModel plot)
    {
        super(parent);
        setTitle("Plot.Legend.EDIT.title");
        this.plotModel = plot;
        this.documentView = documentView;
        layoutDialog();
    }

    protected void addComponents()
    {
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        this.legendComboBox = createComboBox(new String[0]);
        WmiMathDocumentModel model;
        ArrayList tmpLegends;

        // The document model is assigned inside the condition; with no view or no document,
        // nothing is added to the dialog, not even the buttons.
        if (documentView != null && (model = documentView.getModel().getDocument()) != null)
        {
            // If the read lock cannot be taken, the whole block is skipped, so the dialog gets no
            // layout and is not packed.
            if (WmiModelLock.readLock(model, true))
            {
                try
                {
                    // Every PLOT_LEGEND_ENTRY descendant of the legend model, in the order the
                    // searcher returns them; that order fixes the combo box order.
                    tmpLegends = WmiModelSearcher.collectDescendants(plotModel, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_LEGEND_ENTRY));
                    legendObjects = new PlotLegendEntryModel[tmpLegends.size()];
                    tmpLegends.toArray(legendObjects);
                    // plotItems is parallel to legendObjects: plotItems[i] is the plotted
                    // component behind legend entry i.
                    plotItems = new AbstractPlotComponentModel[legendObjects.length];
                    for (int i = 0; i < legendObjects.length; i++)
                    {
                        plotItems[i] = legendObjects[i].getEntry();
                    }

                    for (int i = 0; i < legendObjects.length; i++)
                    {
                        // The combo text for entry i is built from that entry's component, so item
                        // i and legendObjects[i] describe the same entry.
                        String legendText = PlotLegendModel.getStringFromLegend(legendObjects[i].getEntry());
                        this.legendComboBox.addItem(legendText);
                    }
                    // Registered after the items are added, so the selection change JComboBox
                    // makes while being filled does not reach actionPerformed.
                    this.legendComboBox.addActionListener(this);
                    if (legendObjects.length > 0)
                    {
                        // With no entries the selection stays at -1, which okAction's bounds check
                        // treats as nothing to edit.
                        this.legendComboBox.setSelectedIndex(0);
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    // A read failure is reported, the finally block still releases the lock, and
                    // the layout below is built with whatever items were added.
                    ExceptionDialog.report(e);
                }
                finally
                {
                    WmiModelLock.readUnlock(model);
                }

                MnemonicLabel legendLabel;
                MnemonicLabel descriptionLabel;
                GridBagConstraints gbc;

                createOKButton();
                createCancelButton();

                legendLabel = createLabel("Plot.Legend.EDIT.label-legend-object");
                descriptionLabel = createLabel("Plot.Legend.EDIT.label-legend-message");

                gbc = new GridBagConstraints();
                // 5 pixels above and below every cell; the constraints object is reused and
                // changed field by field for each component.
                gbc.insets = new Insets(5, 0, 5, 0);

                gbc.gridx = 0;
                gbc.gridy = 0;

                gbc.gridwidth = 1;
                gbc.fill = GridBagConstraints.NONE;
                gbc.anchor = GridBagConstraints.EAST;
                contentPane.add(legendLabel, gbc);

                // Row 0: label in column 0 anchored right, combo box spanning columns 1 to 3 and
                // stretched.
                gbc.gridx++;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.gridwidth = 3;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                contentPane.add(legendComboBox, gbc);

                gbc.gridx = 0;
                // Row 1: the description message spans all four columns.
                gbc.gridy++;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.gridwidth = 4;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                contentPane.add(descriptionLabel, gbc);

                gbc.gridy++;
                gbc.gridwidth = 1;
                gbc.gridx = 1;
                // Row 2: glue in column 1 takes all spare width (weight 1.0), pushing OK (column
                // 2) and Cancel (column 3) to the right edge.
                gbc.weightx = 1.0;
                gbc.anchor = GridBagConstraints.EAST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                contentPane.add(Box.createHorizontalGlue(), gbc);

                gbc.fill = GridBagConstraints.NONE;
                gbc.gridx++;
                // Weight reset to 0 so the buttons keep their preferred width and do not share the
                // extra space.
                gbc.weightx = 0.0;
                contentPane.add(okButton, gbc);

                gbc.gridx++;
                contentPane.add(cancelButton, gbc);

                pack();
            }
        }
    }

    protected void okAction()
    {
        int selectedIndex = this.legendComboBox.getSelectedIndex();
        // Guards the empty case (index -1) and any index past the entries collected in
        // addComponents.
        if (selectedIndex < legendObjects.length && selectedIndex >= 0 && legendObjects[selectedIndex] != null)
        {
            WmiView view;
            try
            {
                // Offset 0 asks for the view at the start of the entry model.
                view = WmiViewUtil.modelToView(documentView, legendObjects[selectedIndex], 0);
                // The entry's own view is used when it is a drawing container; otherwise the first
                // such container inside it, and nothing happens if neither exists.
                if (view instanceof G2DDrawingContainerView)
                {
                    ((G2DDrawingContainerView)view).createPopupEditor();
                }
                else if (view != null)
                {
                    view = WmiViewUtil.findFirstDescendantOfClass(view, G2DDrawingContainerView.class);
                    if (view != null)
                    {
                        ((G2DDrawingContainerView)view).createPopupEditor();
                    }
                }
            }
            catch (WmiNoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
            
        }

        // Runs in every case, including when no editor was opened or the view lookup failed.
        super.okAction();
    }

    /**
     * @return the resource path for this dialog
     */
    protected String getResourcePath()
    {
        return "com.tallezo.mathdoc.controller.plot.resources.Plot";
    }

    public void actionPerformed(ActionEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

}
