/*
 * Collects the HTML export settings and keeps them in the worksheet properties under the "Files"
 * section. initializeComponents loads saved values into the fields, falling back to the defaults,
 * and builds widgets preset from those fields. okAction copies the widget state back into the
 * fields and writes it to the properties, so the next dialog opens with the same choices.
 * wasCancelled stays true unless okAction runs, and in that case the getters return the values
 * loaded at construction.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogRadioButton;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * This class displays the HTML export options dialog.
 */
public class WmiHTMLFormatOptionsDialog extends WmiWorksheetDialog {

    private static final long serialVersionUID = 0L;
    
    /**
     * Returned by getResourcePath for the superclass's resource lookups.
     */
    private static final String MY_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";
    
    private static final String TITLE = "HTML_Options";
    
    /**
     * Used when there are no properties or no "HTMLImagesDir" entry; a stored empty string still
     * replaces it.
     */
    private static final String DEFAULT_IMAGE_SUBDIRECTORY = "images";

    private static final String DEFAULT_VIDEO_SUBDIRECTORY = "videos";
    
    // Has the 'Cancel' button been pushed?
    private boolean wasCancelled = true;
    
    // Should the output be formatted with HTML frames?
    private boolean useFrames = false;
    
    // Which format should be used when exporting mathematical and plotting expressions?
    // 0 = GIF, 1 = MathML presentation, 2 = MathML content, 3 = DotM
    private int mathType = 0;
    
    // The name of the image subdirectory.
    private String imageSubdirectory = DEFAULT_IMAGE_SUBDIRECTORY;

    // The name of the video subdirectory.
    private String videoSubdirectory = DEFAULT_VIDEO_SUBDIRECTORY;
        
    // Widgets.
    private WmiDialogLabel imageDirLabel;
    private WmiDialogTextField imageDirField;
    private WmiDialogLabel videoDirLabel;
    private WmiDialogTextField videoDirField;
    private WmiDialogCheckBox useFramesBox;
    private WmiDialogRadioButton mathAsGIF;
    private WmiDialogRadioButton mathAsMMLPresentation;
    private WmiDialogRadioButton mathAsMMLContent;
    private WmiDialogRadioButton mathAsDotM;

    /**
     * Constructs a new <code>WmiHTMLFormatOptionsDialog</code>.
     */
    public WmiHTMLFormatOptionsDialog() {
        super();
        // The widgets are created here before layoutDialog, because addComponents places these
        // same fields and would otherwise add nulls.
        setTitle(WmiHTMLFormatOptionsDialog.TITLE);
        initializeComponents();
        layoutDialog();
    }
    
    /**
     * Creates the panel containing the text fields.
     */
    private JPanel createFieldsPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new SpringLayout());
        panel.add(imageDirLabel);
        panel.add(imageDirField);
        panel.add(videoDirLabel);
        panel.add(videoDirField);
        // Arranges the four components into 2 rows of 2 columns, so the add order pairs each label
        // with its field: the image row first, the video row second.
        WmiSpringUtilities.makeCompactGrid(panel, 2, 2, 5, 5, 5, 5);
        return panel;
    }
    
	/**
	 * Creates the panel containing the radio buttons.
	 */
    private JPanel createRadioButtonsPanel() {
    	JPanel panel = new JPanel();
    	panel.setBorder(createTitledBorder("Save_Expressions_As"));
    	SpringLayout layout = new SpringLayout();
        panel.setLayout(layout);
        panel.add(mathAsGIF);
        panel.add(mathAsMMLPresentation);
        panel.add(mathAsMMLContent);
        panel.add(mathAsDotM);
        // Every button is inset 10 pixels from the panel's left edge.
        layout.putConstraint(SpringLayout.WEST, mathAsGIF, 10, SpringLayout.WEST, panel);
        layout.putConstraint(SpringLayout.WEST, mathAsMMLPresentation, 10, SpringLayout.WEST, panel);
        layout.putConstraint(SpringLayout.WEST, mathAsMMLContent, 10, SpringLayout.WEST, panel);
        layout.putConstraint(SpringLayout.WEST, mathAsDotM, 10, SpringLayout.WEST, panel);
        // The buttons stack downward: the first sits 10 pixels below the top, and each later one
        // sits 5 pixels below the previous one.
        layout.putConstraint(SpringLayout.NORTH, mathAsGIF, 10, SpringLayout.NORTH, panel);
        layout.putConstraint(SpringLayout.NORTH, mathAsMMLPresentation, 5, SpringLayout.SOUTH, mathAsGIF);
        layout.putConstraint(SpringLayout.NORTH, mathAsMMLContent, 5, SpringLayout.SOUTH, mathAsMMLPresentation);
        layout.putConstraint(SpringLayout.NORTH, mathAsDotM, 5, SpringLayout.SOUTH, mathAsMMLContent);
        // Tying the panel's right and bottom edges to the last button gives the panel its
        // preferred size: 90 pixels past the DotM button and 10 pixels below it.
        layout.putConstraint(SpringLayout.EAST, panel, 90, SpringLayout.EAST, mathAsDotM);
        layout.putConstraint(SpringLayout.SOUTH, panel, 10, SpringLayout.SOUTH, mathAsDotM);
    	return panel;
    }

    /**
     * Initializes the dialog's components. The initial values are read from 
     * the current <code>WmiWorksheetProperties</code> object.
     */
    private void initializeComponents() {
    	// When this is null, no properties are read or written, and every option keeps its
    	// default.
    	WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
    	
    	if(props != null) {
             String s = props.getProperty("Files", "HTMLMath", true);	        
             try {
            	 // A missing or non-numeric value throws and is ignored, leaving 0 (GIF). A
            	 // numeric value outside 0 to 3, such as "7", is kept here even though the switch
            	 // below shows GIF.
            	 mathType = Integer.parseInt(s);
             } catch(NullPointerException e) {
             } catch(NumberFormatException f) { }
            
             s = props.getProperty("Files", "HTMLFrames", true);
             if(s != null) {
                 // The comparison ignores case, so "TRUE" enables frames, while any other text
                 // such as "yes" disables them.
                 useFrames = s.toLowerCase().equals("true");
             }
    	
    		 s = props.getProperty("Files","HTMLImagesDir",true);
    		 if(s != null) {
    			 // The value is trimmed, so " img " becomes "img" and a blank entry becomes "".
    			 imageSubdirectory = s.trim();
    		 }
    		 s = props.getProperty("Files","HTMLVideosDir",true);
    		 if(s != null) {
    			 videoSubdirectory = s.trim();
    		 }
    	}
        // Create the widgets.
        mathAsGIF = createRadioButton("GIF");
        mathAsMMLPresentation = createRadioButton("Math_ML_Presentation");
        mathAsMMLContent = createRadioButton("Math_ML_Content");
        mathAsDotM = createRadioButton("DotM");
         	
        // Associate the radio buttons as a group.
        ButtonGroup group = new ButtonGroup();
        // Grouping makes the four buttons mutually exclusive, so selecting one clears the others.
        group.add(mathAsGIF);
        group.add(mathAsMMLPresentation);
        group.add(mathAsMMLContent);
        group.add(mathAsDotM);
        
        // Values 1 to 3 select their own button, and any other value selects GIF.
        switch(mathType) {
        	case 1 :
        		mathAsMMLPresentation.setSelected(true); break;
        	case 2 :
        		mathAsMMLContent.setSelected(true); break;
        	case 3 :
        		mathAsDotM.setSelected(true); break;
        	default :
        		mathAsGIF.setSelected(true);
        }

        imageDirLabel = createLabel("Image_Subdirectory");
        imageDirField = new WmiDialogTextField(15);
        imageDirField.setText(imageSubdirectory);
        // Links the label to the field it describes.
        imageDirLabel.setLabelFor(imageDirField);

        videoDirLabel = createLabel("Video_Subdirectory");
        videoDirField = new WmiDialogTextField(15);
        videoDirField.setText(videoSubdirectory);
        videoDirLabel.setLabelFor(videoDirField);
        
        // The checkbox starts in the state loaded from "HTMLFrames".
        useFramesBox = createCheckbox("Use_Frames", useFrames);
        
        createCancelButton();
        createOKButton();
    }
    
    /**
     * Returns the image subdirectory.
     */
    public String getImageSubdirectory() {
    	return imageSubdirectory;
    }
    
    /**
     * Returns the type of mathematical expression that should be exported by default.
     */
    public int getMathType() {
    	return mathType;
    }
    
    /**
     * Returns whether the output should be formatted with HTML frames.
     */
    public boolean useFrames() {
    	return useFrames;
    }
    
    /**
     * Returns <code>true</code> if the user clicked the 'Cancel' button.
     */
    public boolean wasCancelled() {
        // This becomes false only inside okAction, so closing the dialog any other way reports a
        // cancel.
        return wasCancelled;
    }
   
    /** 
     * {@inheritDoc} 
     */
    protected void addComponents() {
    	Container contentPane = getContentPane();
        JPanel fieldsPanel = createFieldsPanel();
        JPanel mathPanel = createRadioButtonsPanel();
        JPanel buttonPanel = createDefaultButtonsPanel();
        // The Y axis stacks the panels top to bottom in the order they are added below.
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
        contentPane.add(fieldsPanel);
        contentPane.add(mathPanel);
        contentPane.add(useFramesBox);
        contentPane.add(buttonPanel);
    }
    
    /** 
     * {@inheritDoc} 
     */
    protected String getResourcePath() {
        return WmiHTMLFormatOptionsDialog.MY_RESOURCES;
    }

    /**
     * {@inheritDoc}
     */
    protected void okAction() {
        wasCancelled = false;
        useFrames = useFramesBox.isSelected();
        
        // Exactly one button is selected, because the group is exclusive and initializeComponents
        // selects one, so mathType ends up between 0 and 3.
        if (mathAsGIF.isSelected()) {
        	this.mathType = 0;
        } else if (mathAsMMLPresentation.isSelected()) {
        	this.mathType = 1;
        } else if (mathAsMMLContent.isSelected()) {
        	this.mathType = 2;
        } else if (mathAsDotM.isSelected()) {
        	this.mathType = 3;
        }
        
        // Whitespace is trimmed, and a blank field stores "".
        imageSubdirectory = imageDirField.getText().trim();
        videoSubdirectory = videoDirField.getText().trim();
        
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        
        if(props != null) {
        	// The values are written in the form initializeComponents parses back: "true"/"false"
        	// and a digit from 0 to 3.
        	props.setProperty("Files","HTMLFrames",String.valueOf(useFrames),true);
        	props.setProperty("Files", "HTMLMath", String.valueOf(mathType), true);
            props.setProperty("Files","HTMLImagesDir",imageSubdirectory,true);
            props.setProperty("Files","HTMLVideosDir",videoSubdirectory,true);
        }
        // Runs last, so the fields and properties are already updated by the time the superclass
        // finishes the OK handling.
        super.okAction();
    }
}
