/*
 * Maps embedded-component tag names to builder objects and uses them to create new
 * embedded-component models for one worksheet document. The constructor fills a string-keyed table
 * with one builder per tag, and createModel(String) looks up the builder and calls it, returning
 * null when no builder is registered. Every builder is an inner class that reads the factory's
 * shared document model when it builds. Most builders only construct a model. The data-table
 * builder runs kernel evaluations and modal dialogs first, and four optional builders load their
 * model classes by reflection and are registered only when their tags exist.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.tools.dataimport.WmiDataImportDialog;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableAccessException;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableDescriptor;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCheckBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECComboBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECDialModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECLabelModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECListModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMeterModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMicrophoneModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRadioButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRotaryGaugeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECShortcutModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextFieldModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVolumeGaugeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECRTableBrowserView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECRTableSpreadsheet;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import javax.swing.JFrame;

public class WmiEmbeddedComponentFactory {

	/**
	 * Document every built model is constructed with; the data-table builder also write-locks it
	 * while editing attributes. It is set once, in the constructor.
	 */
	private WmiWorksheetModel docModel = null;
	/**
	 * Raw map from a tag's toString() form to its ECModelBuilder. Keying by string lets
	 * createModel(String) work from a plain tag name; registering the same string twice keeps only
	 * the later builder.
	 */
	private HashMap mappingTable = new HashMap();

	public WmiEmbeddedComponentFactory(WmiWorksheetModel docModel){
		// Assigned before the table is built, although builders only read it later, when
		// createModel runs.
		this.docModel = docModel;
		// createMappingTable is overridable and runs inside this constructor, so a subclass
		// override runs before that subclass's own field initializers and must not depend on them.
		createMappingTable();
	}

	/**
	 * This is called from the constructor.
	 */
	protected void createMappingTable() {
		// Each call stores a fresh builder under the tag's string form; the builders hold no state
		// of their own beyond the enclosing factory's docModel.
		addBuilderMapping(WmiWorksheetTag.EC_BUTTON, new ECButtonModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_RADIOBUTTON, new ECRadioButtonModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_TOGGLEBUTTON, new ECToggleButtonModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_COMBOBOX, new ECComboBoxModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_CHECKBOX, new ECCheckBoxModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_TEXTFIELD, new ECTextFieldModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_TEXTAREA, new ECTextAreaModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_LABEL, new ECLabelModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_SHORTCUT, new ECShortcutModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_MICROPHONE, new ECMicrophoneModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_SPEAKER, new ECSpeakerModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_LIST, new ECListModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_SLIDER, new ECSliderModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_ROTARY_GAUGE, new ECRotaryGaugeModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_VOLUME_GAUGE, new ECVolumeGaugeModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_METER, new ECMeterModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_DIAL, new ECDialModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_PLOT, new ECPlotModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_MATHCONTAINER, new ECMathContainerModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_VIDEO_PLAYER, new ECVideoPlayerModelBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_CODE, new ECCodeBuilder());
		addBuilderMapping(WmiWorksheetTag.EC_RTABLE_BROWSER, new ECRTableBrowserModelBuilder());
		
		// Optional EC tags. These are only added if they exist. 
		WmiModelTag mapleSimECModelTag = WmiWorksheetTag.getMapleSimECModelTag();
		// The optional tag accessor may return null, and only a non-null tag gets a builder.
		if (mapleSimECModelTag != null){
			addBuilderMapping(mapleSimECModelTag, new VMEmbeddedComponentBuilder());
		}
		
		// Optional EC tags. These are only added if they exist. 
		WmiModelTag hlmtecModelTag = WmiWorksheetTag.getHLMTECModelTag(); 
		if (hlmtecModelTag != null) {
			addBuilderMapping(hlmtecModelTag, new HLMTEmbeddedComponentBuilder());
			// These two lookups are by name. addBuilderMapping drops a null tag, so either button
			// builder can be left out on its own even when the main HLMT tag exists.
			addBuilderMapping(WmiWorksheetTag.getHLMTECModelTag("HLMT_ADD_PROCEDURE_BUTTON"), new HLMTAddProcedureECButtonBuilder());
			addBuilderMapping(WmiWorksheetTag.getHLMTECModelTag("HLMT_REMOVE_PROCEDURE_BUTTON"), new HLMTRemoveProcedureECButtonBuilder());
		}
	}

	/**
	 * Rules for adding a mapping are checked on the next line.
	 */
	protected void addBuilderMapping(WmiModelTag tag, ECModelBuilder builder){
		// A null tag or builder is ignored rather than stored, and nothing is returned, so a
		// caller cannot tell that a mapping was skipped.
		if (tag != null && builder != null) {
			mappingTable.put(tag.toString(), builder);
		}
	}

	/**
	 * Get the model builder. The builder is the object that creates the model and sets the
	 * attributes if they are available.
	 */
	protected ECModelBuilder getBuilder(WmiModelTag tag){
		// A null tag throws NullPointerException here, unlike the String overload, which returns
		// null.
		return getBuilder(tag.toString());
	}

	/**
	 * Get the model builder. The builder is the object that creates the model and sets the
	 * attributes if they are available.
	 */
	protected ECModelBuilder getBuilder(String tagString){
		ECModelBuilder builder = null;
		if (tagString != null) {
			// Yields null for any tag string with no registered builder.
			builder = (ECModelBuilder)mappingTable.get(tagString);
		}
		return builder;
	}

	/**
	 * Create a model of the embedded component.
	 */
	public WmiEmbeddedComponentModel createModel(String tagString){
		// Result stays null for a null or unknown tag, and also when the builder itself returns
		// null, as on a cancelled data-table dialog or a reflection failure.
		WmiEmbeddedComponentModel model = null;
		ECModelBuilder builder = getBuilder(tagString);
		if (builder != null) {
			// The cast assumes every registered builder returns a WmiEmbeddedComponentModel; a
			// builder returning another WmiModel would fail here with ClassCastException.
			model = (WmiEmbeddedComponentModel)builder.createModel();
		}
		return model;
	}

	/**
	 * Non-static inner base class, so each subclass can reach the enclosing factory's docModel
	 * without being handed it.
	 */
	private abstract class ECModelBuilder {
		public abstract WmiModel createModel();

	}

	private class ECButtonModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECButtonModel(docModel);
		}
	}

	private class ECToggleButtonModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			// Unlike most builders, it passes an extra boolean true to the model constructor; the
			// dial builder does the same.
			return new WmiECToggleButtonModel(docModel, true);
		}
	}
	
	private class ECComboBoxModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECComboBoxModel(docModel);
		}
	}

	private class ECRadioButtonModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECRadioButtonModel(docModel);
		}
	}

	private class ECCheckBoxModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECCheckBoxModel(docModel);
		}
	}

	private class ECTextFieldModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECTextFieldModel(docModel);
		}
	}
	
	private class ECTextAreaModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECTextAreaModel(docModel);
		}
	}
	
	private class ECLabelModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECLabelModel(docModel);
		}
	}
	
	private class ECShortcutModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECShortcutModel(docModel);
		}
	}
	
	private class ECMicrophoneModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECMicrophoneModel(docModel);
		}
	}
	
	private class ECSpeakerModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECSpeakerModel(docModel);
		}
	}
	
	private class ECListModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECListModel(docModel);
		}
	}
	
	private class ECSliderModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECSliderModel(docModel);
		}
	}
	
	private class ECRotaryGaugeModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECRotaryGaugeModel(docModel);
		}
	}
	
	private class ECVolumeGaugeModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECVolumeGaugeModel(docModel);
		}
	}
	
	private class ECMeterModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECMeterModel(docModel);
		}
	}
	
	private class ECDialModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			// Same extra boolean argument as the toggle-button builder.
			return new WmiECDialModel(docModel, true);
		}
	}
	
	private class ECPlotModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECPlotModel(docModel);
		}
	}
	private class ECMathContainerModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECMathContainerModel(docModel);
		}
	}
	private class ECVideoPlayerModelBuilder extends ECModelBuilder {

		public WmiModel createModel(){
			return new WmiECVideoPlayerModel(docModel);
		}
	}
	
	private class ECCodeBuilder extends ECModelBuilder{
		
		public WmiModel createModel(){
			return new WmiECCodeModel(docModel);
		}
	}
	
	/**
	 * Builds a data-table browser model only after the user picks or creates a data table through
	 * dialogs. With no accepted choice it returns null.
	 */
	private class ECRTableBrowserModelBuilder extends ECModelBuilder {
		
		/**
		 * Flow: fetch two name lists from the kernel, show the choice dialog, work out a command
		 * for the chosen path, evaluate that command to get an address, then build the model and
		 * set four attributes on it.
		 */
		public WmiModel createModel() {
			WmiECRTableBrowserModel model = null;
			
			// Get the choices for the dialog
			int kernelID = docModel.getKernelID();
			WmiWorksheetKernelAdapter kernelListener = docModel.getKernelListener();
			// The first evaluator is given an explicit command string; its parsed result becomes
			// the user-name list for the dialog.
			WmiDataTableDialog.ANamesEvaluator userNamesEvaluator = new WmiDataTableDialog.ANamesEvaluator(kernelID, kernelListener, "anames(user);");
			// internalProcess is called before getResult is read, and every evaluator in this
			// method keeps that order.
			userNamesEvaluator.internalProcess();
			String[] userNames = userNamesEvaluator.getAnamesResults((Dag)userNamesEvaluator.getResult());
			// The second evaluator uses the two-argument constructor, with no explicit command.
			WmiDataTableDialog.ANamesEvaluator anamesEvaluator = new WmiDataTableDialog.ANamesEvaluator(kernelID, kernelListener);
			anamesEvaluator.internalProcess();
			String[] anames = anamesEvaluator.getAnamesResults((Dag)anamesEvaluator.getResult());
			
			// Show the dialog
			WmiDataTableDialog dialog = new WmiDataTableDialog(userNames, anames, docModel);
			// The dialog is opened here and the code expects it to block until closed, since its
			// return value is read on the next line.
			dialog.setVisible(true);
			// A return of 0 means the user accepted; any other value skips everything below and
			// returns null.
			if (dialog.getReturn() == 0) {

				// The user has accepted the dialog. 
				String command = null;
				String rtableVariable = null;
				// 0: existing rtable, 1: new rtable, otherwise: import data
				if (dialog.getSelectedRadio() == 0){
					// For an existing table, the address command is derived from the chosen
					// variable name.
					rtableVariable = dialog.getSelectedRtable();
					command = WmiECRTableBrowserView.getAddressOfCommand(rtableVariable);
				}
				else if (dialog.getSelectedRadio() == 1){
					rtableVariable = dialog.getVariable();
					// For a new table, the dialog supplies both the variable name and the command
					// to run; that command is later evaluated and its result read as an address.
					command = dialog.getNewRTableCommand();
				}
				else{
					// Import path: command stays null unless there is an active window with a
					// worksheet view and the import is not cancelled, so either missing piece
					// silently yields no model.
					rtableVariable = dialog.getVariable();
					
					// Show the data import dialog.
					WmiWorksheetWindow parentComponent = WmiWorksheet.getInstance().getWorksheetManager().getActiveWindow();
					if (parentComponent != null) {
						WmiMathDocumentView worksheetView = parentComponent.getWorksheetView();
						if (worksheetView != null) {
							// The window is looked up again for the view and cast to JFrame to
							// parent the import dialog.
							parentComponent = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView((WmiWorksheetView)worksheetView);
							WmiDataImportDialog dataImportDialog = new WmiDataImportDialog((JFrame)parentComponent, (WmiWorksheetView)worksheetView.getDocumentView());
							// Assignment is turned off in the import dialog because this method
							// builds the assignment to rtableVariable itself.
							dataImportDialog.setAssignmentAllowed(false);
							dataImportDialog.setModal(true);
							dataImportDialog.setVisible(true);
							String importCommand = dataImportDialog.createImportCommand();
							// The literal "CANCEL" marks a cancelled import. command then stays
							// null and no model is made.
							if (!"CANCEL".equals(importCommand)){
								// Example: variable M and an import command X give the string
								// "M:=X", which the next line evaluates.
								String assignment = rtableVariable + ":=" + dataImportDialog.createImportCommand();
								new WmiDataTableDialog.ImportDataEvaluator(kernelID, kernelListener, assignment).internalProcess();
								
								// Set the command. This is the program that will get the address of this rtable.
								command = WmiECRTableBrowserView.getAddressOfCommand(rtableVariable);
							}
						}
					}
				}
				
				// Null here covers a cancelled import or a missing window or view; the method then
				// returns null.
				if (command != null){
					
					// Get the address now.
					WmiDataTableDialog.RTableEvaluator rtableEvaluator = new WmiDataTableDialog.RTableEvaluator(kernelID, kernelListener, command);
					rtableEvaluator.internalProcess();
					// The address string is parsed from the evaluated result and passed both to
					// the model and to the default-name step.
					String address = rtableEvaluator.getAddress((Dag)rtableEvaluator.getResult());
					
					// Create the model and initialize the values based on input from the user.
					model = new WmiECRTableBrowserModel(docModel, address, rtableVariable);
					// Default names depend on the table's size read at this address, so this step
					// needs the address from above.
					setDefaultRowAndColumnNames(model, address);
					setComponentId(model, dialog.getComponentName());
					setVisibleRows(model, dialog.getVisibleRows());
					setVisibleColumns(model, dialog.getVisibleColumns());
				}
			}
			return model;
		}
		
		/**
		 * Set the default row and column names. 
		 */
		protected void setDefaultRowAndColumnNames(WmiECRTableBrowserModel model, String address){
			// writeLock is called with true. If no lock is obtained, the default names are skipped
			// silently and the model is still returned.
			if (WmiModelLock.writeLock(docModel, true)){
				try {
					// The descriptor reads the table at this address. Its width sets the
					// column-name count and its height sets the row-name count.
					WmiRTableDescriptor rTableDescriptor = new WmiRTableDescriptor(docModel, address);
					WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)model.getAttributes();
					attributes.setColumnNames(WmiECRTableSpreadsheet.getDefaultNames(rTableDescriptor.getWidth()));
					attributes.setRowNames(WmiECRTableSpreadsheet.getDefaultNames(rTableDescriptor.getHeight()));
					// The edited attribute set is written back to the model so the changes take
					// effect.
					model.setAttributes(attributes);
				} 
				catch (WmiNoWriteAccessException e){
					// Access failures are logged and not rethrown, so the remaining steps in the
					// try are skipped and the method returns normally.
					WmiErrorLog.log(e);	
				}
				catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);	
				}
				catch (WmiRTableAccessException e) {
					WmiErrorLog.log(e);	
				}
				finally{
					// Unlock runs in finally only on the branch where the lock was obtained,
					// keeping lock and unlock paired even when an exception is thrown.
					WmiModelLock.writeUnlock(docModel);
				}
			}
		}
		
		/**
		 * Sets the component id.
		 */
		protected void setComponentId(WmiECRTableBrowserModel model, String componentName){
			// Same lock pattern as setDefaultRowAndColumnNames; componentName comes straight from
			// the dialog.
			if (WmiModelLock.writeLock(docModel, true)){
				try{
					model.setComponentID(componentName);
				} 
				catch (WmiNoWriteAccessException e){
					// A write-access failure is logged, and the model keeps whatever component id
					// it had.
					WmiErrorLog.log(e);	
				}
				finally{
					WmiModelLock.writeUnlock(docModel);
				}
			}
		}
		
		/**
		 * Sets the visible-row count from the dialog, using the same get, change, and write-back
		 * pattern under a write lock.
		 */
		protected void setVisibleRows(WmiECRTableBrowserModel model, int visibleRows){
			if (WmiModelLock.writeLock(docModel, true)){
				try{
					WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)model.getAttributes();
					attributes.setVisibleRows(visibleRows);
					model.setAttributes(attributes);
				} 
				catch (WmiNoWriteAccessException e){
					// Either access failure is logged and swallowed, leaving the row count unset.
					WmiErrorLog.log(e);	
				}
				catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);	
				}
				finally{
					WmiModelLock.writeUnlock(docModel);
				}
			}
		}
		
		/**
		 * Counterpart of setVisibleRows for the visible-column count.
		 */
		protected void setVisibleColumns(WmiECRTableBrowserModel model, int visibleColumns){
			if (WmiModelLock.writeLock(docModel, true)){
				try{
					WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)model.getAttributes();
					attributes.setVisibleColumns(visibleColumns);
					model.setAttributes(attributes);
				} 
				catch (WmiNoWriteAccessException e){
					// As in setVisibleRows, failures are logged and the column count is left
					// unset.
					WmiErrorLog.log(e);	
				}
				catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);	
				}
				finally{
					WmiModelLock.writeUnlock(docModel);
				}
			}
		}
		
	}

	/**
	 * Builder that is used to create Maple Sim embedded components. The Maple Sim module
	 * is an optional module
	 * 
	 */
	private class VMEmbeddedComponentBuilder extends ECModelBuilder {
		/**
		 * Fully qualified class name resolved only when createModel runs, so a missing module
		 * fails at component creation rather than at factory construction.
		 */
		private static final String VM_EC_MODEL_CLASS = "com.tallezo.visualmodeling.model.embeddedcomponents.MapleSimECModel";

		public WmiModel createModel(){
			WmiModel model = null;
			// The constructor argument array holds docModel as its only element.
			Object params[] = {docModel};
			try {
				Class componentClass = Class.forName(VM_EC_MODEL_CLASS);
				// Requires a constructor that takes exactly one WmiMathDocumentModel parameter;
				// any other signature ends in NoSuchMethodException.
				Constructor constructor = componentClass.getDeclaredConstructor(WmiMathDocumentModel.class);
				if (constructor != null) {
					// The constructed object is cast to WmiModel, and createModel(String) casts it
					// again to WmiEmbeddedComponentModel.
					model = (WmiModel)constructor.newInstance(params);
				}
			} 
			catch (ClassNotFoundException e) {
				// Each reflection failure below is logged and swallowed, and the method returns
				// null.
				WmiErrorLog.log(e);
			} 
			catch (SecurityException e) {
				WmiErrorLog.log(e);
			} 
			catch (NoSuchMethodException e) {
				WmiErrorLog.log(e);
			} 
			catch (IllegalArgumentException e) {
				WmiErrorLog.log(e);
			} 
			catch (InstantiationException e) {
				WmiErrorLog.log(e);
			} 
			catch (IllegalAccessException e) {
				WmiErrorLog.log(e);
			} 
			catch (InvocationTargetException e) {
				// A failure thrown inside the model's own constructor arrives here wrapped and is
				// logged like the others.
				WmiErrorLog.log(e);
			}      
			return model;
		}

	}
	
	/**
	 * Builder that is used to create HLMT/PKB embedded components. 
	 * The HLMT module is optional.
	 */
	private class HLMTEmbeddedComponentBuilder extends ECModelBuilder {
		/**
		 * Uses the same reflective pattern as the builder above, with a different class name.
		 */
		private static final String HLMT_EC_MODEL_CLASS = "com.tallezo.HLMT.model.pkb.HLMTPhysicalKnowledgeBaseECModel";

		public WmiModel createModel(){
			WmiModel model = null;
			Object params[] = {docModel};
			try {
				Class componentClass = Class.forName(HLMT_EC_MODEL_CLASS);
				Constructor constructor = componentClass.getDeclaredConstructor(WmiMathDocumentModel.class);
				if (constructor != null) {
					// Built reflectively with docModel as the single constructor argument.
					model = (WmiModel)constructor.newInstance(params);
				}
			} 
			catch (ClassNotFoundException e) {
				// Each failure is logged and null is returned, so createModel(String) returns null
				// for this tag.
				WmiErrorLog.log(e);
			} 
			catch (SecurityException e) {
				WmiErrorLog.log(e);
			} 
			catch (NoSuchMethodException e) {
				WmiErrorLog.log(e);
			} 
			catch (IllegalArgumentException e) {
				WmiErrorLog.log(e);
			} 
			catch (InstantiationException e) {
				WmiErrorLog.log(e);
			} 
			catch (IllegalAccessException e) {
				WmiErrorLog.log(e);
			} 
			catch (InvocationTargetException e) {
				WmiErrorLog.log(e);
			}      
			return model;
		}

	}
	
	/**
	 * Builder that is used to create the add procedure embedded component. 
	 * The HLMT module is optional.
	 */
	private class HLMTAddProcedureECButtonBuilder extends ECModelBuilder {
		/**
		 * Class name for the add-procedure button model, loaded by reflection in the same way as
		 * the builders above.
		 */
		private static final String HLMT_ADD_PROCEDURE_BUTTONL_CLASS = "com.tallezo.HLMT.model.procedures.HLMTAddProcedureECButtonModel";

		public WmiModel createModel(){
			WmiModel model = null;
			Object params[] = {docModel};
			try {
				Class componentClass = Class.forName(HLMT_ADD_PROCEDURE_BUTTONL_CLASS);
				Constructor constructor = componentClass.getDeclaredConstructor(WmiMathDocumentModel.class);
				if (constructor != null) {
					// The model is built reflectively with the same one-argument constructor
					// signature.
					model = (WmiModel)constructor.newInstance(params);
				}
			} 
			catch (ClassNotFoundException e) {
				// Failures are logged and give a null model, as in the other reflective builders.
				WmiErrorLog.log(e);
			} 
			catch (SecurityException e) {
				WmiErrorLog.log(e);
			} 
			catch (NoSuchMethodException e) {
				WmiErrorLog.log(e);
			} 
			catch (IllegalArgumentException e) {
				WmiErrorLog.log(e);
			} 
			catch (InstantiationException e) {
				WmiErrorLog.log(e);
			} 
			catch (IllegalAccessException e) {
				WmiErrorLog.log(e);
			} 
			catch (InvocationTargetException e) {
				WmiErrorLog.log(e);
			}      
			return model;
		}

	}
	
	/**
	 * Builder that is used to create the remove procedure embedded component. 
	 * The HLMT module is optional.
	 */
	private class HLMTRemoveProcedureECButtonBuilder extends ECModelBuilder {
		/**
		 * Class name for the remove-procedure button model, loaded only when a model is requested.
		 */
		private static final String HLMT_REMOVE_PROCEDURE_BUTTON_CLASS = "com.tallezo.HLMT.model.procedures.HLMTRemoveProcedureECButtonModel";

		public WmiModel createModel(){
			WmiModel model = null;
			Object params[] = {docModel};
			try {
				Class componentClass = Class.forName(HLMT_REMOVE_PROCEDURE_BUTTON_CLASS);
				Constructor constructor = componentClass.getDeclaredConstructor(WmiMathDocumentModel.class);
				if (constructor != null) {
					// The model is built reflectively with the same one-argument constructor
					// signature.
					model = (WmiModel)constructor.newInstance(params);
				}
			} 
			catch (ClassNotFoundException e) {
				// Failures are logged and give a null model, as in the other reflective builders.
				WmiErrorLog.log(e);
			} 
			catch (SecurityException e) {
				WmiErrorLog.log(e);
			} 
			catch (NoSuchMethodException e) {
				WmiErrorLog.log(e);
			} 
			catch (IllegalArgumentException e) {
				WmiErrorLog.log(e);
			} 
			catch (InstantiationException e) {
				WmiErrorLog.log(e);
			} 
			catch (IllegalAccessException e) {
				WmiErrorLog.log(e);
			} 
			catch (InvocationTargetException e) {
				WmiErrorLog.log(e);
			}      
			// Returns null if any step above failed.
			return model;
		}

	}

}
