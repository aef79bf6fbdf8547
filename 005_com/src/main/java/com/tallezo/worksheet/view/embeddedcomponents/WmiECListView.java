/*
 * Shows a list-box embedded component as a Swing JList inside a JScrollPane and keeps the two in
 * step with the component's model attributes. createViewComponent builds the list and scroller,
 * and updateComponent then copies font, colours, enablement, visibility, items, selection and row
 * count from the attribute set while listeners are inhibited. In the other direction,
 * ECListEventListener takes user selection changes and, under the document write lock, stores the
 * sorted indices as the "selected_indices" attribute and notifies the model. The baseline offset
 * is a platform constant scaled by document zoom.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECMouseListener;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECListModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Color;
import java.awt.Font;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WmiECListView extends WmiEmbeddedComponentView
{
    /**
     * Pixel offset at 100% zoom, set once per platform in the static block and scaled in
     * getBaselineOffset.
     */
    private static int BASELINE_OFFSET;
    
    static
    {
        if (RuntimePlatform.isWindows())
        {
            WmiECListView.BASELINE_OFFSET = 6;
        }
        else if (RuntimePlatform.isMac())
        {
            WmiECListView.BASELINE_OFFSET = 6;
        }
        else
        {
            // assume Linux
            WmiECListView.BASELINE_OFFSET = 6;
        }
    }
    
    /**
     * Created only in createViewComponent; updateComponent dereferences it without a check, so
     * createViewComponent must run before any update.
     */
    private JList<String> list;
    protected JScrollPane scroller;
    
    public WmiECListView(WmiModel model, WmiMathDocumentView documentView)
    {
        this(model, documentView, null);
    }
    
    public WmiECListView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView compositeView)
    {
        super(model, documentView, compositeView);
    }

    @Override
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet ecAtts)
    {
        // A DefaultListModel is required because updateComponent casts the list's model to that
        // type.
        list = new JList<String>(new DefaultListModel<String>());
        // Records the look-and-feel font as the default before getAdjustedFont is consulted in the
        // update below.
        this.setDefaultFont(this.list.getFont());
        list.setBackground(getBackground());
        list.setForeground(ecAtts.getFontColor());
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        list.addListSelectionListener(new ECListEventListener());
        list.addMouseListener(new WmiECMouseListener(this));
        scroller = new JScrollPane(list);
        scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The first sync uses a fixed zoom of 100 rather than getComponentZoomFactor.
        updateComponent(ecAtts, 100);
        return scroller;
    }

    @Override
    protected void updateComponent() throws WmiNoReadAccessException
    {
        // Needs read access to the model attributes, and throws WmiNoReadAccessException
        // otherwise.
        updateComponent((WmiEmbeddedComponentAttributeSet) getModel().getAttributesForRead(), getComponentZoomFactor());
    }

    private void updateComponent(WmiEmbeddedComponentAttributeSet ecAtts, int zoomFactor)
    {
        // While inhibited, the selection listener ignores the events that clearing, refilling and
        // reselecting the list fire below; the inhibit is lifted near the end of this method.
        addListenerInhibit();
        synchronized(list.getTreeLock())
        {
            Font newFont = getAdjustedFont(zoomFactor);
            if (newFont != null)
            {
                list.setFont(newFont);
            }
            list.setEnabled(ecAtts.getEnabled());
            list.setVisible(ecAtts.getVisible());
            if (ecAtts.multipleSelectionEnabled())
            {
                list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            }
            else
            {
                list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            }
            list.setForeground(ecAtts.getFontColor());
            list.setBackground(getBackground());
            scroller.setBackground(getBackground());
            scroller.setVisible(ecAtts.getVisible());
            setTooltipIfChanged(ecAtts);
            
            // Update the items in the list
            DefaultListModel<String> model = (DefaultListModel<String>) list.getModel();
            // The items are rebuilt from scratch on every update, which also drops the old
            // selection before it is reapplied below.
            model.removeAllElements();
            String items[] = ecAtts.getItemList();
            if (items != null)
            {
                for(String item: items)
                {
                    model.addElement(item);
                }
            }
            
            // Update the selection
            Integer[] selection = ecAtts.getSelectedIndices();
            if (selection == null)
            {
                selection = new Integer[]{};
            }
            // Reverse the selection order before handing it to the JList
            Collections.reverse(Arrays.asList(selection));
            int iSelection[] = Stream.of(selection).mapToInt(i->i).toArray();
            list.setSelectedIndices(iSelection);
            
            // Show the requested number of rows, clamped to the item count;
            // the vertical scrollbar is hidden only when the request exceeds the item count
            int visibleRows = ecAtts.getVisibleRows();
            int itemsCount = model.size();
            // With 10 rows requested and 3 items, 3 rows show with no scrollbar; with 3 requested
            // and 10 items, 3 rows show with the scrollbar; with 5 requested and 5 items, the
            // scrollbar is still shown.
            if (visibleRows > itemsCount)
            {
                visibleRows = itemsCount;
                scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            }
            else
            {
                scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            }
            // Also false when the clamp above set visibleRows to an item count of zero.
            if (visibleRows > 0)
            {
                list.setVisibleRowCount(visibleRows);
            }
            else
            {
                // Invalid visible rows value, so force all rows to show and remove scroller
                list.setVisibleRowCount(itemsCount);
                scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            }
        }
        list.invalidate();
        list.validate();
        // getSelectedIndex gives the lowest selected index, or -1 when nothing is selected, in
        // which case the JList does not scroll.
        if (SwingUtilities.isEventDispatchThread())
        {
            list.ensureIndexIsVisible(list.getSelectedIndex());
        }
        else
        {
            // Scrolling is deferred to the event dispatch thread when the update runs on another
            // thread.
            SwingUtilities.invokeLater(() -> list.ensureIndexIsVisible(list.getSelectedIndex()));
        }
        removeListenerInhibit();
        scroller.repaint();
    }
    
    @Override
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }
    
    @Override
    protected int getBaselineOffset()
    {
        // A zoom of 150 gives 1.5 and an offset of 9; at 125 the 7.5 is truncated to 7.
        float zoom = getDocumentView().getZoomFactor() / 100f;
        return (int) (WmiECListView.BASELINE_OFFSET * zoom);
    }

    protected class ECListEventListener implements ListSelectionListener
    {
        @Override
        public void valueChanged(ListSelectionEvent e)
        {
            // Skips events fired while the user is still dragging the selection, and those caused
            // by updateComponent.
            if (!e.getValueIsAdjusting() && !getListenersInhibited())
            {
                WmiModel model = getModel();
                WmiECListModel listModel = null;
                if (model instanceof WmiECListModel)
                {
                    listModel = (WmiECListModel)model;
                }
                if (listModel != null && list!=null)
                {
                    WmiMathDocumentModel document = listModel.getDocument();
                    // The attribute is written only if the write lock is obtained; the finally
                    // block releases it even when writing fails.
                    if (WmiModelLock.writeLock(document, true))
                    {
                        try
                        {
                            Integer[] selection = IntStream.of(list.getSelectedIndices()).boxed().toArray(Integer[]::new);
                            // The stored indices are always ascending, for example a selection of
                            // [7, 1, 4] is saved as [1, 4, 7].
                            Collections.sort(Arrays.asList(selection));
                            listModel.addAttribute("selected_indices", selection);
                            // Notifies only after the new indices are stored, so listeners read
                            // the updated attribute.
                            listModel.notifySelectionChanged();
                         }
                        catch (WmiNoReadAccessException | WmiNoWriteAccessException ex)
                        {
                            WmiErrorLog.log(ex);
                        }
                        finally
                        {
                            WmiModelLock.writeUnlock(document);
                        }
                    }
                }
            }
        }
    }
}
