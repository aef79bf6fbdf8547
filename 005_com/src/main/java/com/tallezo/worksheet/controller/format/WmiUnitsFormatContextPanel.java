/*
 * Builds a context panel for choosing how units appear in an execution group's output, and
 * reapplies the choice whenever a control changes. The constructor counts output regions under the
 * execution group and offers unit choice only when there is exactly one. Every option button, both
 * combo-box popups and the entry field lead to update. update has the panel verify its input,
 * marks the shared attribute set, and, if the input is valid, reformats the execution group under
 * a document write lock. workingSet is the caller's attribute set and is changed in place.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.controller.WmiContextPanelFieldFocusListener;
import com.tallezo.worksheet.controller.WmiContextPanelUpdater;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class WmiUnitsFormatContextPanel implements WmiContextPanelUpdater {

	private final WmiUnitsFormatPanel unitFormatPanel;
	/**
	 * Holds the attribute set passed in by the caller, which update writes into and then applies
	 * to the execution group.
	 */
	private final WmiAttributeSet workingSet;
	private final WmiWorksheetModel docModel;
	private final WmiExecutionGroupModel execModel;

	public WmiUnitsFormatContextPanel(WmiExecutionGroupModel execModel, WmiAttributeSet attrs, WmiWorksheetModel docModel, String expression) throws WmiNoReadAccessException {

        workingSet = attrs;
        this.docModel = docModel;
        this.execModel = execModel;

		WmiModelMatchCondition matchCondition = WmiModelSearcher.matchModelClass(WmiOutputRegionModel.class);
		List<WmiModel> outputRegions = WmiModelSearcher.collectDescendants(execModel, matchCondition);
		// Picking a unit is only offered for a single output region; e.g. two output regions give
		// chooseUnit false.
		boolean chooseUnit = outputRegions.size() == 1;

        this.unitFormatPanel = new WmiUnitsFormatPanel(attrs, docModel, expression, chooseUnit);

        // When a combo popup closes, clicking the matching option button selects that option and
        // fires its action listener, so the choice made in the list is applied at once.
        PopupMenuListener unitListListener = new PopupMenuListener(){
		
        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            	unitFormatPanel.getView().getUnitListButton().doClick();
        }

        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            }

        @Override
        public void popupMenuCanceled(PopupMenuEvent e) {
            }
        };
        
        PopupMenuListener unitSystemListener = new PopupMenuListener(){
		
        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        	    unitFormatPanel.getView().getUnitSystemButton().doClick();
        }

        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            }

        @Override
        public void popupMenuCanceled(PopupMenuEvent e) {
            }
        };
        
        // Focusing the entry field marks the entry option as chosen, so typed units belong to that
        // option.
        this.unitFormatPanel.getView().getUnitEnterField().addFocusListener(new FocusListener(){

         	@Override
			public void focusGained(FocusEvent e) {
				unitFormatPanel.getView().getUnitEnterButton().setSelected(true);
			}

			@Override
			public void focusLost(FocusEvent e) {
				
			}        	
        });
        this.unitFormatPanel.getView().getUnitEnterField().addFocusListener(
        		new WmiContextPanelFieldFocusListener(this));
        this.unitFormatPanel.getView().getUnitListComboBox().addPopupMenuListener(unitListListener);
        this.unitFormatPanel.getView().getUnitSystemComboBox().addPopupMenuListener(unitSystemListener);
        
        // Each option button and the entry field's own action all funnel into update, so any
        // change is reapplied right away.
        this.unitFormatPanel.getView().getNoConversionButton().addActionListener(e -> {update();});
        this.unitFormatPanel.getView().getUnitSystemButton().addActionListener(e -> {update();});
        this.unitFormatPanel.getView().getUnitListButton().addActionListener(e -> {update();});
        this.unitFormatPanel.getView().getUnitEnterButton().addActionListener(e -> {update();});        

        this.unitFormatPanel.getView().getUnitEnterField().addActionListener(e -> {update();});        
	}

    public JPanel getPanel() {
        return this.unitFormatPanel.getPanel();
    }

    public void update() {
      boolean isInfoVerified = this.unitFormatPanel.update();
      // This attribute is set before the verification check, so workingSet gains it even when the
      // panel rejects the input.
      workingSet.addAttribute("outputmask", "dont_change");
      
      if (isInfoVerified) {

		// The write lock covers the whole document and is released by try-with-resources; if it
		// cannot be taken, the failure is logged and no formatting happens.
		try(WmiModelLock.CloseableLock lock = WmiModelLock.writeLock(docModel))
		{
    	  WmiWorksheetFormatOutput.formatExecutionGroup(workingSet,execModel);
		}
		// writeLock failed
		catch(WmiModelLockException ex)
		{
			WmiErrorLog.log(ex);
		}
      }
    }


}
