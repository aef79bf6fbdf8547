package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECMouseListener;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECComboBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Embedded combo box view. The JComboBox sits inside a container panel, and each user selection is
 * written back to the model as its "selected_indices" attribute.
 */
public class WmiECComboBoxView extends WmiEmbeddedComponentView
{
	/**
	 * Baseline offset at 100% zoom, scaled by the zoom factor in getBaselineOffset().
	 */
	private static int BASELINE_OFFSET;

    // set constants for the baseline offset, used to calculate the y-offset of the view
    static
    {
        if ( RuntimePlatform.isWindows() )
        {
            BASELINE_OFFSET = 6;
        }
        else if ( RuntimePlatform.isMac() )
        {
			BASELINE_OFFSET = 6;
        }
        else
        {
            BASELINE_OFFSET = 6;
        }
    }


	/**
	 * Construct a new JComboBox view, given a model and document view.
	 *
	 * @param model A JComboBox model instance
	 * @param view A view to associate with the JComboBox component.
	 */
	public WmiECComboBoxView(WmiModel model, WmiMathDocumentView view)
	{
		this(model, view, null);
	}


	/**
	 * Construct a new JComboBox view, given a model and document view.
	 *
	 * @param model A JComboBox model instance
	 * @param view A view to associate with the JComboBox component.
	 * @param parent The composite view to which this view belongs
	 */
	public WmiECComboBoxView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent) {
		super(model, view, parent);
	}


	protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attributes)
	{
		// The action listener is attached before the first updateComponent call. Filling and
		// selecting items fires action events, which the listener inhibit inside updateComponent
		// keeps from reaching the model.
		JComboBox comboBox = new JComboBox();
        //
		// set to default font
		//
		this.setDefaultFont(comboBox.getFont());
		comboBox.setForeground(attributes.getFontColor());
		// set up the event listeners
		comboBox.addActionListener(new ECComboBoxEventListener());
		// The first build uses 100% zoom. Later calls through updateComponent() use the component
		// zoom factor.
		updateComponent(comboBox, attributes, 100);
		return comboBox;
	}


   /**
     * Returns the first button inside the combo box, to which the mouse listeners are attached.
     */
    protected JComponent getListenerAttachPoint()
    {
        // get the button child of the combo box
        JComponent input = null;
        // Returns null when there is no view component yet or it has no button child. Callers must
        // check for null.
        JComponent viewComponent = this.getViewComponent();
        if ( viewComponent != null )
        {
            int numChildren = viewComponent.getComponentCount();
            for ( int i = 0; i < numChildren; i++ )
            {
                Component comp = viewComponent.getComponent(i);
                // Only the first AbstractButton child is used. Any later buttons get no listener.
                if ( comp instanceof AbstractButton)
                {
                    input = (JComponent)comp;
                    break;
                }
            }
        }

        return input;
    }


	/**
	 * Overridden method to set up the combobox view panel and listen to events for an embedded component.
	 */
	protected JComponent initializeComponent(WmiEmbeddedComponentAttributeSet attributes)
	{
		// create a panel to hold the regular ECView component
		JPanel comboBoxContainer = createContainerPanel();
		JComponent comboBox = createViewComponent(attributes);
        // Stored before getListenerAttachPoint is called, because that method finds the combo box
        // through getViewComponent().
        this.viewComponent = comboBox;

		// With no combo box, the empty container is still returned and no listeners or client
		// properties are set.
		if (comboBox != null)
		{
			// add the combo box to the panel
			comboBoxContainer.setLayout(new BorderLayout());
			comboBoxContainer.add(comboBox);
			// use the default cursor over the combo box
			comboBox.setCursor(Cursor.getDefaultCursor());

			// create the mouse listener for this view
			this.mouseListener = new WmiECMouseListener(this);

			// the combo box button is registered with the mouse listener as well
            JComponent input = this.getListenerAttachPoint();
            // Mouse events over the button go to the button, not to the combo box. Both need the
            // listener to catch clicks anywhere on the component.
            if ( input != null )
            {
                input.addMouseListener(this.mouseListener);
			input.addMouseMotionListener(this.mouseListener);
            }


			comboBox.addMouseListener(this.mouseListener);
			comboBox.addMouseMotionListener(this.mouseListener);
			// store this view in the container
			comboBoxContainer.putClientProperty("__WmiView__", this);

			// The view is offset inside the container by the resize marker border thickness on
			// both axes.
			comboBoxContainer.putClientProperty("__WmiViewOffset__",
			                                                 new Point(this.getResizeMarkerBorderThickness(),
			                                                           this.getResizeMarkerBorderThickness()));
		}

		return comboBoxContainer;
	}


	/**
	 * Update the combobox UI element using the current zoom factor.
	 *
	 * @throws WmiNoReadAccessException See parent's description
	 */
	protected void updateComponent() throws WmiNoReadAccessException
	{
		WmiEmbeddedComponentAttributeSet att = (WmiEmbeddedComponentAttributeSet)this.getModel().getAttributesForRead();
		int zoomFactor = this.getComponentZoomFactor();
		this.updateComponent(this.getComboBox(), att, zoomFactor);
	}


    /**
     * Update the combo box UI element using the given zoom factor.
     *
     * @param comboBox The JComboBox UI component
     * @param attributes The current attribute set for the combobox
     * @param zoomFactor The zoom factor used to adjust the font
     */
    private void updateComponent(JComboBox comboBox, WmiEmbeddedComponentAttributeSet attributes, int zoomFactor)
    {
        // The listener inhibit is turned on first, so clearing, adding and selecting items below
        // do not write back to the model. It stays on through setSize and validate and is removed
        // last.
        synchronized(comboBox.getTreeLock())
        {
		this.addListenerInhibit();

		Font f = this.getAdjustedFont(zoomFactor);
		if (f != null)
		{
            comboBox.setFont(f);
		}

            comboBox.setEnabled(attributes.getEnabled());
            comboBox.setVisible(attributes.getVisible());
            comboBox.setForeground(attributes.getFontColor());
            setTooltipIfChanged(attributes);
		int i;
		String []items = attributes.getItemList();
            // The item list is rebuilt from the attributes on every update, and the selection is
            // restored afterwards.
            comboBox.removeAllItems();
            if (items != null)
		{
			for (i = 0; i < items.length; i++)
			{
                    comboBox.addItem(items[i]);
			}
		}
		// Only the first selected index is applied. A negative or out-of-range index is ignored,
		// which leaves whatever selection the combo box picked while items were added.
		Integer [] selectedIndices = attributes.getSelectedIndices();
		if (selectedIndices == null)
		{
			selectedIndices = new Integer[0];
		}
		if (selectedIndices.length > 0)
		{
			if (selectedIndices[0].intValue() >= 0 &&
                    selectedIndices[0].intValue() < comboBox.getItemCount())
			{
                    comboBox.setSelectedIndex(selectedIndices[0].intValue());
			}
		}
        }

        // Resized to its preferred size, since the font and items may have changed.
        comboBox.setSize(comboBox.getPreferredSize());
        comboBox.validate();
        removeListenerInhibit();
    }

	/**
	 * Returns the combobox component for a combobox view instance.
	 *
	 * @return A combobox UI component.
	 */
	protected JComboBox getComboBox()
	{
		// Returns null when the view component is missing or is not a JComboBox.
		JComponent comboBox = this.getViewComponent();
		JComboBox result = null;

		if (comboBox instanceof JComboBox)
		{
			result = (JComboBox)comboBox;
		}

		return result;
	}


	protected boolean shouldAdjustBaseline()
	{
		return true;
	}


	protected int getBaselineOffset()
	{
		// scale the baseline offset by the zoom factor
		float ratio = this.getDocumentView().getZoomFactor()/ 100.00f;
		// Example: 6 at 150% zoom gives 9, and at 75% zoom 4.5 truncates to 4.
		return (int)(BASELINE_OFFSET * ratio);
	}

    /**
	 * An event listener for the combo box UI component.
	 *
	 */
    protected class ECComboBoxEventListener implements ActionListener
    {
        // this one handles events
		public void actionPerformed(ActionEvent ae)
		{
			changeEvent(ae);
        }


        // Called from actionPerformed
        public void changeEvent(AWTEvent e)
		{
			// if we don't want to set any attributes, or be handling property
			// changed events, skip this
			if (WmiECComboBoxView.this.getListenersInhibited() == false)
			{
                // Reached only for user changes. Programmatic updates run with listeners
                // inhibited.
                WmiModel model = WmiECComboBoxView.this.getModel();
                WmiECComboBoxModel comboBoxModel = (model instanceof WmiECComboBoxModel) ? (WmiECComboBoxModel)model : null;
                JComboBox comboBox = WmiECComboBoxView.this.getComboBox();

				if (comboBoxModel != null && comboBox != null)
				{
                    WmiMathDocumentModel document = comboBoxModel.getDocument();
					// Gain the lock as best we can.  If we can't be sure we've got the lock,
					// re-dispatch the event.
					if (WmiModelLock.writeLock(document, false))
					{
						try
						{
                            // An index of -1 means nothing is selected, and the attribute is then
                            // set to null.
                            int i = comboBox.getSelectedIndex();
                            comboBoxModel.addAttribute("selected_indices",
                                                       i == -1 ? null : new Integer [] {new Integer(i)});
                            // The attribute is stored first, then listeners are notified, then the
                            // document is updated, all under the write lock.
                            comboBoxModel.notifySelectionChanged();
                            document.update(null);
						}
						catch (WmiNoReadAccessException ex)
						{
							WmiErrorLog.log(ex);
						}
						catch (WmiNoWriteAccessException ex)
						{
							// Don't attempt to redispatch the event.
							WmiErrorLog.log(ex);
						}
						catch (WmiNoUpdateAccessException ex)
						{
							// Don't attempt to redispatch the event.
							WmiErrorLog.log(ex);
						}
						finally
						{
							// Reached only when the write lock was acquired, so every lock is
							// released exactly once.
							WmiModelLock.writeUnlock(document);
						}
					}
					else
					{
                        // The combo box already shows the new selection. The model catches up only
                        // when the re-dispatched event gets the lock.
                        WmiEmbeddedComponentView.redispatchEvent(comboBox, e);
					}
				}
			}
		}
    }

}
