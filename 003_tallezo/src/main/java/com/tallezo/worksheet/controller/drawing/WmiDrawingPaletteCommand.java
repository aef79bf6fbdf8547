package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingConstants;

/**
 * Base class for the drawing palette commands.
 */
public abstract class WmiDrawingPaletteCommand extends WmiDrawingCommand
{

    /**
     * Base constructor
     * @param commandName The name of the command
     */
    protected WmiDrawingPaletteCommand(String commandName)
    {
        super(commandName);
    }

    /**
     * Executes the property command. It loads and shows the appropriate palette
     *
     * @param actionEvent the event that trigerred the execution
     * @throws NoReadAccessException If a read of the model failed
     * @throws NoWriteAccessException If a write of the model failed
     */
    @Override
    public void executeCommand(ActionEvent actionEvent) throws NoReadAccessException, NoWriteAccessException
    {
        // Subclasses choose only the palette name; the second argument is always 0 here.
        WmiShowPaletteCommand.showPalette(this.getPaletteName(), 0);
    }

    /**
     * Returns the name of the palette to be shown.
     * @return The name of the palette
     */
    protected abstract String getPaletteName();

    /**
     * Returns an <code>AbstractButton</code> that is used to represent this <code>WmiCommand</code>
     * @return an <code>Abstract</code> button
     * @param buttonIndex The location of the button in the visual representation of the command.
     * In particular, the index can be used to specify whether the button is the first of last one
     * in the toolbar.
     */
    @Override
    public AbstractButton createButton(int buttonIndex)
    {
        // The label comes from resource string 4 and sits after the icon, centred vertically.
        AbstractButton button = super.createButton(buttonIndex);
        button.setText(this.getResourceString(4));
        button.setVerticalTextPosition(SwingConstants.CENTER);
        button.setHorizontalTextPosition(SwingConstants.TRAILING);
        // Only on Mac is the label font reduced to 10 points; other platforms keep the inherited
        // font.
        if (RuntimePlatform.isMac()){
            Font font = button.getFont().deriveFont(10.0f);
            button.setFont(font);
        }
        
        return button;
    }
}
