package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.components.CommandComboBox;
import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;

import java.awt.event.ActionEvent;
import java.util.Arrays;

public class WmiFormatFontFamily extends WmiWorksheetFormatCharacter
{
    /**
     * Set from the combo selection in doCommand and read by applyFamily during super.doCommand.
     * Those two steps must stay in that order.
     */
    private String family = "";
    
    // alphabetized array of fonts available on the system
    private String[] availableFamilies = null;
    
    public WmiFormatFontFamily()
    {
        super("Format.FontFamily");
    }
    
    public int getPriority()
    {
        return 2;
    }
    
    /**
     * Add the list of fonts to the CommandComboBox emc.  The list should be
     * in alphabetical order.
     * 
     * @param emc
     * @param targetModel
     */
    public void populateComboBox(CommandComboBox emc, ModelNode targetModel)
    {
        if( emc != null )
        {
            if (!(emc.getRenderer() instanceof FontSizedCellRenderer)) {
                emc.setRenderer(new FontSizedCellRenderer());
            }
            // Refetched on every populate. selectComboBoxItem binary-searches this array, so it
            // must stay sorted and in the same order as the combo items.
            availableFamilies = FontManager.getAvailableFonts();
            if (availableFamilies != null) {
                Arrays.sort(availableFamilies);
                int n0 = availableFamilies.length;
                for (int i = 0; i < n0; i++) {
                    emc.addItem(availableFamilies[i]);
                }
            }
        }
    }
    
    /**
     * Find and select the font family of the target model in emc, following
     * font substitutions.
     * 
     * @param emc
     * @param targetModel
     */
    public void selectComboBoxItem(CommandComboBox emc, ModelNode targetModel)
    {
        AttributeSet3 attrSet = null;
        if( emc != null && targetModel != null)
        {
            if(ModelLock.acquireRead(targetModel, false))
            {
                try
                {
                    attrSet = targetModel.getAttributes();
                }
                catch(NoReadAccessException mrae)
                {  
                }
                finally
                {
                    ModelLock.releaseRead( targetModel );
                }
            }
        }
        
        if (attrSet instanceof TextStyle)
        {
            String styleFamily = ((TextStyle)attrSet).getFontFamily();
            // Follows at most five substitution steps. It stops early when there is no substitute
            // or the family maps to itself, which also bounds cycles such as A to B to A.
            for (int i = 0; i < 5; i++)
            {
                String substitute = FontManager.getSubstitute(styleFamily);
                if (substitute != null && !substitute.equals(styleFamily))
                {
                    styleFamily = substitute;
                }
                else
                {
                    break;
                }
            }
            
            // Depends on populateComboBox having run first, because the array index equals the
            // combo index only when items were added in this sorted order. A negative result means
            // not found and leaves the selection unchanged.
            int index = Arrays.binarySearch(availableFamilies, styleFamily);
            
            if (index >= 0)
            {
                boolean prevState = emc.isIgnoringEvents();
                emc.setIgnoringEvents(true);
                emc.setSelectedIndex(index);
                emc.setIgnoringEvents(prevState);
            }
        }
    }
    
    /**
     * This method is called when the user selects a font family in the 
     * drop-down combo-box.
     * 
     * @param e - the ContextActionEvent received by the controller
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    public void doCommand(ActionEvent e) throws
        NoReadAccessException, NoWriteAccessException
    {
        ContextActionEvent cae = (e instanceof ContextActionEvent) ? (ContextActionEvent)e : null;
        if (cae != null)
        {
            // The context must be the family name as a String.
            family = (String)cae.getContext();
            super.doCommand(e);
        }
    }

    /**
     * Sets the selected family on the attribute set.
     */
    protected void applyFamily(DocumentModel worksheet, AttributeSet3 attrSet)
    {
        attrSet.setValue("family", family);
    }
}
