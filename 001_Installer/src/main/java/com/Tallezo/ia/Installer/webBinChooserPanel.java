package com.Tallezo.ia.Installer;

import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * One checkbox per package, with checkbox i matching index i of the webBinChooser arrays.
 */
public  class webBinChooserPanel extends CustomCodePanel{
	private JCheckBox[] unixPlatforms;
	private File[] listOfDownloadedFiles;
	private boolean inited; //Have we done the GUI components yet?
	private String dlLocation ="";
	private webBinChooser wbc = new webBinChooser();



	/**
	 * setupUI can run more than once. The directory is rescanned every time, but the widgets are
	 * built only on the first call; later calls only refresh which boxes are enabled.
	 */
	public boolean setupUI(CustomCodePanelProxy ccpp){
		File currentInstallerDir = new File(ccpp.substitute("$INSTALLER_LOCATION_1$"));

		// If the location is not a directory, the previous listing and dlLocation are kept; on the
		// first call the listing is still null and downloadExists would throw.
		if (currentInstallerDir.isDirectory()){
			listOfDownloadedFiles=currentInstallerDir.listFiles();
			dlLocation=currentInstallerDir.getAbsolutePath();
		}

		if(inited){
			updateList();
			return true; //If we've already been through setupUI before then we just want to update which files we have
		}

		inited=true;

		JPanel instructionsPanel, packagesPanel;
	    JLabel instruction;

		int i;

	    //First we will create the panel that instructions will go into on the GUI that we will add to "this"
        //This will be so that the instruction to select 1 platform will appear above selection box.
        //this uses a box layout from top to bottom
        setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
        instruction=new JLabel("Choose packages to install:");
        instruction.setBackground(getBackground());
        add(instruction);

        instructionsPanel=new JPanel();
        instructionsPanel.setLayout(new BoxLayout(instructionsPanel,BoxLayout.X_AXIS));//use box layout from left to right
        instructionsPanel.setBackground(getBackground());//set the color the same as the default background in installanywhere

        instructionsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);//makes sure it lines up with the left area
        instructionsPanel.add(instruction);

        //Second we will now create another panel a few pixels lower and below the instructions that will
        //contain the checkboxes with a titleborder for a little flair.
        packagesPanel = new JPanel();
		packagesPanel.setLayout(new BoxLayout(packagesPanel,BoxLayout.Y_AXIS));//use box layout from top to the bottom
		packagesPanel.setBackground(getBackground());//set the color the same as the default background in installanywhere
		packagesPanel.setAlignmentX(Component.LEFT_ALIGNMENT); //makes sure that it lines up with left area

		packagesPanel.setBorder(BorderFactory.createCompoundBorder(
                                BorderFactory.createTitledBorder(
                                BorderFactory.createEtchedBorder(), "Packages",
                                TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 14)),BorderFactory.createEmptyBorder(5,5,5,5)));


        //create all checkboxes but check the download dir if we can make each one selectable.
		unixPlatforms =new JCheckBox[wbc.packageDescriptions.length];
	    for (i=0;i<wbc.packageDescriptions.length;i++){
	        unixPlatforms[i]=new JCheckBox(wbc.packageDescriptions[i]);
	        unixPlatforms[i].setBackground(getBackground());
	        // A checkbox is enabled only when its archive is present in the download directory.
	        unixPlatforms[i].setEnabled(downloadExists(i));
	        packagesPanel.add(unixPlatforms[i]);
	    }




        //add the instructions panel & checkbox panel to the pane
		add(instructionsPanel);
		// Puts a fixed 10-pixel gap between the instructions and the package box.
		add(Box.createRigidArea(new Dimension(0,10)));
		add(packagesPanel); //do this last so java places spaces at the bottom and keeps everything above
		return true;
	}


	public void updateList(){

        for (int i=0;i<wbc.packageDescriptions.length;i++){
	        unixPlatforms[i].setEnabled(downloadExists(i));
		}
	}

	public boolean okToContinue(){
		long spaceRequired=0;
		// Every package variable is written on each call, "true" or "false", so an earlier choice
		// does not linger.
		for (int i=0; i<unixPlatforms.length;i++){
			if (unixPlatforms[i].isSelected()){
			  	customCodePanelProxy.setVariable(wbc.packageInstallerVars[i],"true");
			  	spaceRequired=spaceRequired+wbc.packageSizes[i];
			}
			else customCodePanelProxy.setVariable(wbc.packageInstallerVars[i],"false");
		}
		// All package sizes are positive, so a total of zero means nothing was checked.
		if (spaceRequired==0) {
			ZGStandardDialog noSelection=new ZGStandardDialog("Maple 9.5","Choose Platform","You must select at least one component to install.");
			noSelection.show();
			return false;
		}
		customCodePanelProxy.setVariable("$DEVELOPER_DISK_SPACE_ADDITIONAL$",String.valueOf(spaceRequired));
		// dlLocation is the absolute path of the directory last scanned in setupUI.
		customCodePanelProxy.setVariable("$INSTALLER_LOCATION$",dlLocation);
		return true;
	}

	public String getTitle(){
		return "Choose Platforms";
	}

	//check to see if the file that this cb represents exists in the installer folder
	public boolean downloadExists(int i){
		String thisFile=wbc.packageList[i];
	    for(int j=0;j<listOfDownloadedFiles.length;j++){
			if (thisFile.equals(this.listOfDownloadedFiles[j].getName())) return true;
		}
	    return false;
	}

}
