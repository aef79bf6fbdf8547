package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRadioButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class WmiECRadioButtonView extends WmiEmbeddedComponentView {

	/**
	 * Baseline offset in pixels at 100% zoom; the static block below sets it per platform.
	 */
	private static int BASELINE_OFFSET = 6;
	
	private ECRadioButtonItemListener itemListener = null;
	private ECRadioButtonActionListener actionListener = null;
	
	private String buttonId = "";
	private String groupName = "";

	static {
		// In order to get the component to line up nicely with the other components
		// on the same embedded component grouping, we need to adjust the relative
		// baseline of the embedded component relative to the position of the 
		// text. The offset is chosen on the basis of the runtime platform.
		
		if (RuntimePlatform.isWindows()) {
            BASELINE_OFFSET = 6;
        } else if (RuntimePlatform.isMac()) {
            BASELINE_OFFSET = 6;
        } else {
            BASELINE_OFFSET = 6;
		}
	}

	public WmiECRadioButtonView(WmiModel model, WmiMathDocumentView view) {
		this(model, view, null);
	}

	public WmiECRadioButtonView(WmiModel model, WmiMathDocumentView view, WmiCompositeView view2) {
		super(model, view, view2);
	}

	/**
	 * The caption, group and ID read here are replaced from the model attributes by
	 * updateComponent at the end of this method.
	 */
	protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet atts) {
		String text = "Radio Button";
		if (atts != null) {
			text = (String) atts.getAttribute("caption");
		}
		if (atts != null) {
			groupName = (String) atts.getAttribute("groupname");
		}
		if (atts != null) {
			buttonId = (String) atts.getAttribute("id");
		}

		// Create the button.
		JRadioButton radioButton = new JRadioButton(text);

		radioButton.setOpaque(true);
		radioButton.setBackground(this.getBackground());
		if (atts != null) {
			radioButton.setForeground(atts.getFontColor());
		}
		
		WmiECButtonGroupManager groupManager = WmiECButtonGroupManager.getButtonGroupManager();
		// Registers the button under (document view, group name, ID). updateComponent and release
		// must use the same key to remove it.
		groupManager.addButton(this.getDocumentView(), groupName, radioButton, buttonId);
		
		Font defaultFont = radioButton.getFont();
		this.setDefaultFont(defaultFont);
        
		// Create the toolkit event listeners.
        itemListener = this.new ECRadioButtonItemListener();
		actionListener = this.new ECRadioButtonActionListener(radioButton);
		
		radioButton.addActionListener(actionListener);
		radioButton.addItemListener(itemListener);

		// The zoom factor is 100 here; later updates pass the view's current zoom.
		if (atts != null) {
			this.updateComponent(radioButton, atts, 100);
		}

		return radioButton;
	}

	protected void updateComponent() throws WmiNoReadAccessException {

		WmiEmbeddedComponentAttributeSet atts = (WmiEmbeddedComponentAttributeSet) this.getModel().getAttributesForRead();
		int zoom = this.getComponentZoomFactor();

		this.updateComponent(this.getRadioButton(), atts, zoom);

	}

	private void updateComponent(JRadioButton radioButton, WmiEmbeddedComponentAttributeSet atts, int zoom) {

		// Update the attributes in view
		radioButton.setSelected(atts.getSelected());
		
		// The old group and ID are kept so a change can be detected and the button removed under
		// its old key.
		String storedButtonId = buttonId;
		String storedGroupName = groupName;
		
		
		groupName = atts.getGroupName();
		buttonId = atts.getID();
		
		// The button is removed from its old group before it is added to the new one, so it never
		// belongs to both.
		if (!groupName.equals(storedGroupName) || !buttonId.equals(storedButtonId)) {
			//Then something changed regarding the button group...
			
			WmiECButtonGroupManager groupManager = WmiECButtonGroupManager.getButtonGroupManager();
			groupManager.removeButton(this.getDocumentView(), storedGroupName, radioButton, storedButtonId);

			groupManager.addButton(this.getDocumentView(), groupName, radioButton, buttonId);
		}
		
		Font f = this.getAdjustedFont(zoom);
		if (f != null) {
			radioButton.setFont(f);
		}
		radioButton.setEnabled(atts.getEnabled());
		radioButton.setVisible(atts.getVisible());
		radioButton.setForeground(atts.getFontColor());
		radioButton.setBackground(this.getBackground());

		this.setTooltipIfChanged(atts);
		radioButton.setBorderPainted(atts.getBorderVisible());
		radioButton.setIcon(null);

		// Display the caption
		radioButton.setText(atts.getCaption());

	}

	private JRadioButton getRadioButton() {
		return (JRadioButton) this.getViewComponent();
	}

	protected boolean shouldAdjustBaseline() {
		return true;
	}

	/**
	 * Scales the offset with document zoom. For example, 6 at 150% gives 9, and the cast truncates
	 * the result.
	 */
	protected int getBaselineOffset() {
		float scaleFactor = ((float)this.getDocumentView().getZoomFactor())/100.0f;
		return (int) (BASELINE_OFFSET*scaleFactor);
	}
	
	/**
	 * Each listener is set to null after removal, so a second call does nothing for it.
	 */
	protected void releaseComponentListeners() {
		
		JRadioButton radioButton = this.getRadioButton();
		
		if (radioButton != null && itemListener != null) {
		
			radioButton.removeItemListener(itemListener);
			itemListener = null;
        
		}
		
		if (radioButton != null && actionListener != null) {
			radioButton.removeActionListener(actionListener);
			actionListener = null;
		}
		
		super.releaseComponentListeners();
		
	}
	
	/**
	 * Unregisters with the current group and ID, which match the last registration made by
	 * updateComponent.
	 */
	public void release() {
		WmiECButtonGroupManager groupManager = WmiECButtonGroupManager.getButtonGroupManager();
		groupManager.removeButton(this.getDocumentView(), groupName, this.getRadioButton(), buttonId);
		super.release();
	}
	
	
	/**
	 * Only deselection is written back here (selected=false in the model). Selection is handled by
	 * the action listener.
	 */
	protected class ECRadioButtonItemListener implements ItemListener{
        
		public ECRadioButtonItemListener() {
        }
		
        public void itemStateChanged(ItemEvent e) {
        	
        	boolean isSelected = e.getStateChange() == ItemEvent.SELECTED;
			// inhibit handling the button state while the view is updating
			if (!WmiECRadioButtonView.this.getListenersInhibited() && !isSelected) {
				WmiModel model = WmiECRadioButtonView.this.getModel();
				WmiECRadioButtonModel buttonModel = (model instanceof WmiECRadioButtonModel) ? (WmiECRadioButtonModel) model : null; 
				
				if (buttonModel != null) {
					WmiMathDocumentModel document = buttonModel.getDocument();
					if (WmiModelLock.writeLock(document, true)) {
						 
						 try {
							 // getAttributes returns the raw attribute set, setAttributes is a method on the model
							 WmiEmbeddedComponentAttributeSet atts = (WmiEmbeddedComponentAttributeSet) buttonModel.getAttributes();
							 atts.setSelected(isSelected);
							 buttonModel.setAttributes(atts);
							 
							 // setAttributes may change the size of the embedded component (the widget), therefore
							 // we must trigger an update so that the resized group is laid out properly.
							 document.update(null);
							 
						 } catch (WmiNoReadAccessException e1) {
							 // should not happen since we have the model locked
							 WmiErrorLog.log(e1);
						 } catch (WmiNoWriteAccessException e2){
							 // should not happen since we have the model locked
							 WmiErrorLog.log(e2);
						 } catch (WmiNoUpdateAccessException e3) {
							 WmiErrorLog.log(e3);
						 } finally {
							 WmiModelLock.writeUnlock(document);
						 }
					}					
				}
            }
        }
    }
	
	/**
	 * Handles a click that leaves this button selected. It clears the group in the document, then
	 * reports the click to the model.
	 */
	protected class ECRadioButtonActionListener implements ActionListener {
		
		private JRadioButton button;
		
		public ECRadioButtonActionListener (JRadioButton button) {
			this.button = button;
		}
		
		public void actionPerformed(ActionEvent e) {
			
			boolean isSelected = button.isSelected();
			
			// inhibit handling the button state while the view is updating
			if (!WmiECRadioButtonView.this.getListenersInhibited() && isSelected) {
								
				WmiModel model = WmiECRadioButtonView.this.getModel();
				WmiECRadioButtonModel buttonModel = (model instanceof WmiECRadioButtonModel) ? (WmiECRadioButtonModel) model : null; 

				
				if (buttonModel != null) {
					WmiMathDocumentModel document = buttonModel.getDocument();
					if (WmiModelLock.writeLock(document, true)) {
						 
						 try {
							 // Clearing has to come first. This button shares the group, so it is
							 // cleared too, and buttonClicked then sets its new state.
							 unselectButtonsInGroup(document);
							 
							 buttonModel.buttonClicked(button.isSelected());
							 
							 // the model change may change the size of the embedded component (the widget), therefore
							 // we must trigger an update so that the resized group is laid out properly.
							 document.update(null);
							 
						 } catch (WmiNoReadAccessException e1) {
							 // should not happen since we have the model locked
							 WmiErrorLog.log(e1);
						 } catch (WmiNoWriteAccessException e2){
							 // should not happen since we have the model locked
							 WmiErrorLog.log(e2);
						 } catch (WmiNoUpdateAccessException e3) {
							 WmiErrorLog.log(e3);
						 } finally {
							 WmiModelLock.writeUnlock(document);
						 }
					}					
				}
            }
			
		}
		
	}
   
	/**
	 * Visits every radio-button model in the document depth-first. The caller must hold the
	 * document write lock. setAttributes is called on every radio button, but only those whose
	 * group name matches are cleared. A null group clears none.
	 */
	private void unselectButtonsInGroup(WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	
    	WmiSearchVisitor visitor = new WmiSearchVisitor() {
    		
			public int visitMatch(Object matchObject) {
				
				if(matchObject instanceof WmiECRadioButtonModel) {
					WmiECRadioButtonModel radioButtonModel = (WmiECRadioButtonModel) matchObject;
	        		try {
	        			
	        			 // getAttributes returns the raw attribute set, setAttributes is a method on the model
						 WmiEmbeddedComponentAttributeSet atts = (WmiEmbeddedComponentAttributeSet) radioButtonModel.getAttributes();
						 
						 // de-select every button belonging to this button's group
						 if(groupName != null && groupName.equals(atts.getGroupName()) ) {
							 
							 atts.setSelected(false);
						 }
						 
						 radioButtonModel.setAttributes(atts);
						 
	        		} catch (WmiNoReadAccessException ex1) {
	        			
	        			 // should not happen since we have the model locked
						WmiErrorLog.log(ex1);
	        		} catch (WmiNoWriteAccessException ex2) {
	        			// should not happen since we have the model locked
						 WmiErrorLog.log(ex2);
	        		}
				}
				return 0;
			}
			
		};
		
		WmiModelSearcher.visitDepthFirst(document, WmiModelSearcher.matchAnyModelTag(new WmiModelTag[] { WmiWorksheetTag.EC_RADIOBUTTON }), visitor);
	
	}
}
