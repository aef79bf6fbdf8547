package com.tallezo.worksheet.controller.format;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.controller.format.WmiFormatNumeric;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiUnitsFormatPanelView;
import com.tallezo.worksheet.view.WmiUnitsFormatPanelViewImpl;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * This class is used in the format units dialog to inject the information into the model.  This class also does
 * all the communication to the kernel to populate the combo boxes.
 */
public class WmiUnitsFormatPanel {

    /**
     * The prefixes tag the stored "displayunit" value. "system:" is followed by a system name and
     * "units:" by a unit string. An empty value means no conversion.
     */
    private static final String SYSTEM = "system";
    private static final String SYSTEM_PREFIX = SYSTEM + ":";
    private static final String UNITS = "units";
    private static final String UNIT_PREFIX = UNITS + ":";

    private final WmiUnitsFormatPanelView view;
    /**
     * This list runs parallel to the unit list combo: entry i holds the one-line printed form of
     * the unit whose icon is item i. That is how a selected index maps back to its text.
     */
    private final List<String> unitListSemantics = new ArrayList<String>();
    private final WmiAttributeSet workingSet;
    private final WmiWorksheetModel docModel;
    private final String expression;
    /**
     * This field is not final because initializeComponents clears it when the kernel offers no
     * convertible unit. Clearing it also changes what getPanel shows.
     */
    private boolean chooseUnit;


    /**
     * Creates the format units panel
     * @param attrs - AttributeSet that contains information about how the new units are to be set
     * @param model - the {@link WmiWorksheetModel} that contains the document model
     * @param expression - the expression in the document view to be formatted
     * @param chooseUnit - if the display units should allow the user to select specific units
     * @throws WmiNoReadAccessException
     */
    public WmiUnitsFormatPanel(final WmiAttributeSet attrs, final WmiWorksheetModel model, final String expression, final boolean chooseUnit) throws WmiNoReadAccessException {
            this.docModel = model;
            this.workingSet = attrs;
            this.expression = expression;
            this.chooseUnit = chooseUnit;

            this.view = new WmiUnitsFormatPanelViewImpl();
            // This call must come after every field is assigned, since it reads expression,
            // chooseUnit and the attribute set and queries the kernel.
            this.initializeComponents();
    }
    
    public WmiUnitsFormatPanelView getView() {
    	return this.view;
    }

    /**
     * function for populating the units system combo box with information from the kernel.  The kernel command is:
     * "Units:-Tools:-GetSystems();"
     * The GetSystems() returns the current unit system followed by a list of all unit systems.
     */
    private void populateUnitSystems(){
        // With no expression the systems are requested with no argument. Otherwise the expression
        // is wrapped in a list, so "x" gives "Units:-Tools:-GetSystems([x]);".
        final String exp = expression == null? "" : ("[" + expression + "]");
        WmiGetUnitInfoEvaluator evaluator = new WmiGetUnitInfoEvaluator(docModel.getKernelID(),
                docModel.getKernelListener(), "Units:-Tools:-GetSystems(" + exp + ");");
        // This blocks until the kernel answers or the two-second timeout passes. If the result is
        // not a Dag, the combo stays empty.
        evaluator.internalProcess();

        // check the results from the kernel
        Object result = evaluator.getResult();
        if( result instanceof Dag ) {
            Dag resultDag = (Dag)result;
            // make sure the list returned from the kernel is a expseq and it has an arg
            if(resultDag.getType() == 29 && resultDag.getLength() > 0){
                //the first arg in the current unit system name, the second arg is a list of all the systems
                resultDag = resultDag.getChild(0);
                if( resultDag.getType() == 20 && resultDag.getLength() > 1){
                    Dag list = resultDag.getChild(1);
                    // Only children of type 8 become combo items; others are skipped.
                    for(int i = 0; i < list.getLength(); i++){
                        //populate the units system combo box
                        if(list.getChild(i).getType() == 8){
                            this.view.getUnitSystemComboBox().addItem(list.getChild(i).getData());
                        }
                    }
                    // set the selected unit system to the current system
                    Dag selection = resultDag.getChild(0);
                    if(selection.getType() == 8){
                        this.view.getUnitSystemComboBox().setSelectedItem(selection.getData());
                    }
                }
            }
        }

        // check to see if the current displayunit is a units system
        Object displayUnitObject = this.workingSet.getAttribute("displayunit");
        // A stored "system:" value switches the radio group to the system option and overrides the
        // kernel's current system as the selection. For example, "system:SI" selects the item
        // "SI".
        if(displayUnitObject != null){
            String displayUnit = displayUnitObject.toString();
            // if the current displayunit is a system then set the panel to the default to the correct values
            if( displayUnit != null && displayUnit.startsWith(SYSTEM_PREFIX)){
                this.view.getUnitSystemButton().setSelected(true);
                this.view.getUnitSystemComboBox().setSelectedItem(displayUnit.substring(SYSTEM_PREFIX.length()));
            }
        }
    }

    /**
     * function for populating the unit list combo box with the units the expression can be converted to.
     * The kernel command is: "Units:-Tools:-CMConversionList([expression]);"
     * @return true if at least one unit was added to the list, false otherwise
     */
    private boolean populateChooseUnitCombo(){
        // This stays false when there is no expression, when the result is not a Dag, or when no
        // child has type 8 or 14.
        boolean isPopulateChooseUnit = false;

        if(this.expression != null){
            WmiGetUnitInfoEvaluator evaluator = new WmiGetUnitInfoEvaluator(docModel.getKernelID(),
                    docModel.getKernelListener(), "Units:-Tools:-CMConversionList([" + expression + "]);");
            evaluator.internalProcess();

            // check the results from the kernel
            Object result = evaluator.getResult();
            if( result instanceof Dag ) {
                Dag resultDag = (Dag)result;
                resultDag.getType();
                int dagType = resultDag.getType();
                if((dagType == 29 || dagType == 30)
                        && resultDag.getLength() > 0){
                    Dag child = resultDag.getChild(0);
                    // When the first child is itself of type 30 and non-empty, its children are
                    // listed instead of the outer ones.
                    if(child.getType() == 30 && child.getLength() > 0){
                        resultDag = child;
                    }
                    for(int i = 0; i < resultDag.getLength(); i++){
                        //populate the list of units
                        Dag unitDag = resultDag.getChild(i);
                        int type1 = unitDag.getType();

                        if(type1 == 8 || type1 == 14){
                            // The escaped inline text is what update stores after "units:". A
                            // stored value reselects a list entry only if it prints to exactly
                            // this text.
                            final WmiLPrintOptions options = new WmiLPrintOptions();
                            options.setEscapeResult(true);
                            options.setInLineIfPossible(true);
                            final String oneD = DagBuilder.lPrint(unitDag, options);
                            // The text and the icon are added together so that list indexes stay
                            // aligned with combo indexes.
                            this.unitListSemantics.add(oneD);
                            this.view.addUnitListIcon(unitDag);
                            isPopulateChooseUnit = true;
                        }
                    }
                    this.view.getUnitListComboBox().revalidate();
                    resultDag = resultDag.getChild(0);
                }
            }

            // check to see if the current displayunit is a list of unit
            Object displayUnitObject = this.workingSet.getAttribute("displayunit");
            // Only an exact match with a listed unit selects the list option. Any other "units:"
            // value is left for populateEnterUnitField to place in the text field.
            if(displayUnitObject != null){
                final String displayUnit = displayUnitObject.toString();
                // if the current displayunit is one of the listed units then select it in the panel
                if( displayUnit != null && displayUnit.startsWith(UNIT_PREFIX)){
                    String selectedItem = displayUnit.substring(UNIT_PREFIX.length());
                    for(String s: this.unitListSemantics){
                        if(selectedItem.equals(s)){
                            this.view.getUnitListButton().setSelected(true);
                            final int index = this.unitListSemantics.indexOf(displayUnit.substring(UNIT_PREFIX.length()));
                            this.view.getUnitListComboBox().setSelectedIndex(index);
                            break;
                        }
                    }
                }
            }
        }
        return isPopulateChooseUnit;
    }

    /**
     * if the current displayunit is a unit string then we need to select that panel and populate the
     * text field
     */
    private void populateEnterUnitField() {
        final Object displayUnitObject = this.workingSet.getAttribute("displayunit");
        if(displayUnitObject != null){
            final String displayUnit = displayUnitObject.toString();
            // This relies on running after populateChooseUnitCombo, so a value already matched in
            // the list is not also entered. "units:m" not found in the list puts "m" in the field.
            if(displayUnit != null && displayUnit.startsWith(UNIT_PREFIX) && !this.view.getUnitListButton().isSelected()){
                this.view.getUnitEnterButton().setSelected(true);
                this.view.setUnitEnterText(displayUnit.substring(UNIT_PREFIX.length()));
            }
        }
    }

    /**
     * initializes the components in the panel
     */
    private void initializeComponents() {

        this.view.createComponents();

        // One group keeps exactly one conversion mode selected, which the if-chains in update and
        // verifyInformation depend on.
        final ButtonGroup group = new ButtonGroup();
        group.add(this.view.getNoConversionButton());
        group.add(this.view.getUnitEnterButton());
        group.add(this.view.getUnitListButton());
        group.add(this.view.getUnitSystemButton());

        //set the default to no unit conversion
        this.view.getNoConversionButton().setSelected(true);

        // If no convertible unit was found, this becomes false, and the free-entry field is then
        // left unfilled as well.
        if(this.chooseUnit){
            this.chooseUnit = populateChooseUnitCombo();
        }

        //populate the unit system combo box
        this.populateUnitSystems();

        // populate the unit definition text field
        if(this.chooseUnit){
            this.populateEnterUnitField();
        }
    }


    public JPanel getPanel() {
        // The panel layout depends on chooseUnit as it stands after initialization.
        return this.view.getPanel(chooseUnit);
    }

    /**
     * set the new AttributeSet based on the current selection
     * @return true if the information was valid, false otherwise
     */
    public boolean update(){
        boolean isInfoVerified = true;

        if(this.view.getNoConversionButton().isSelected()){
            // No conversion is recorded as an empty string rather than by removing the attribute.
            this.workingSet.addAttribute("displayunit", "");
        } else if(this.view.getUnitSystemButton().isSelected() && this.view.getUnitSystemComboBox().getSelectedItem() != null ){
            this.workingSet.addAttribute("displayunit",
                    SYSTEM_PREFIX + this.view.getUnitSystemComboBox().getSelectedItem().toString());
        } else if(this.view.getUnitListButton().isSelected()){
            // The selected index is valid for unitListSemantics because both were filled in the
            // same loop.
            this.workingSet.addAttribute("displayunit", UNIT_PREFIX + this.unitListSemantics.get(
                    this.view.getUnitListComboBox().getSelectedIndex()));
        } else if(this.view.getUnitEnterButton().isSelected()){
            // The entered text is stored even when verification fails; only the return value
            // reports the failure.
            isInfoVerified = verifyInformation();
            // verify the information in the text field is valid
            this.workingSet.addAttribute("displayunit", UNIT_PREFIX + this.view.getUnitEnterField().getText());
        }
        return isInfoVerified;
    }

    /**
     * verify that the information set in the panel is valid
     * @return returns true if the information is valid, false otherwise
     */
    public boolean verifyInformation(){
        boolean valid = false;
        String convertTo = null;
        String form = null;

        if(this.expression == null){
            valid = true;
        } else if(this.view.getNoConversionButton().isSelected()){
            valid = true;
        } else if(this.view.getUnitSystemButton().isSelected()){
            if(this.view.getUnitSystemComboBox().getSelectedItem() == null){
                return false;
            }
            form = SYSTEM;
            convertTo = this.view.getUnitSystemComboBox().getSelectedItem().toString();
        } else if(this.view.getUnitListButton().isSelected()){
            form = UNITS;
            convertTo = this.unitListSemantics.get(this.view.getUnitListComboBox().getSelectedIndex());
        } else if(this.view.getUnitEnterButton().isSelected()){
            form = UNITS;
            convertTo = this.view.getUnitEnterField().getText();
        }

        final KernelConnection connection = docModel.getConnection();

        // only verify information if it is going to be used ie. a conversion is selected
        if(!valid && connection != null  && !connection.isBusy()){

            final WmiFormatNumeric.WmiFormatUnitsEvaluator evaluator = new WmiFormatNumeric.WmiFormatUnitsEvaluator(docModel.getKernelID(),
                    docModel.getKernelListener(), expression, form, convertTo);
            evaluator.process();

            Object result = evaluator.getResult();

            // A String result is treated as an error. The label then names the form and target,
            // e.g. units 'm/s'.
            if(result instanceof String){
                final StringBuilder sb = new StringBuilder();
                sb.append(form).append(" '").append(convertTo).append("'");
                this.view.getErrorLabel().setText(this.view.getStringForKey("Unit_Format_Error",
                        sb.toString()
                        )
                );

            } else {
                valid = true;
            }
            // A successful check hides any earlier error.
            this.view.getErrorLabel().setVisible(!valid);

        }
        return valid;
    }

    /**
     * a class that extends the BlockingEvaluation class that queries the kernel for unit information
     */
    private class WmiGetUnitInfoEvaluator extends BlockingEvaluation{

        final private String command;

        protected WmiGetUnitInfoEvaluator(int kernelID, KernelListener parentListener, String command) {
            super(kernelID, parentListener);
            this.command = command;
            //this keeps the view locked for at most two seconds
            this.setTimeout(2000);
        }

        @Override
        protected String getCommand() {
            return this.command;
        }
        @Override
        protected void update(){}


        @Override
        protected BlockingListener getBlockingListener() {
            return new WmiGetUnitSystemsListener(this);
        }

        /**
         * This adds nothing to BlockingListener and exists only to be returned by
         * getBlockingListener.
         */
        protected class WmiGetUnitSystemsListener extends BlockingListener{

            protected WmiGetUnitSystemsListener(BlockingEvaluation evaluator) {
                super(evaluator);
            }

        }
    }
}
