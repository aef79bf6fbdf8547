/*
 * Console form of the platform chooser. It lists the files in $INSTALLER_LOCATION_1$ and maps each
 * recognised archive name to its description. It then asks the user to pick several of them and
 * turns the picks into per-platform install flags and a total size. The picks also produce the
 * install location, all written back as installer variables.
 */
package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleAction;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.io.File;

public  class webBinChooserConsole extends CustomCodeConsoleAction{
	private File[] listOfDownloadedFiles;
	webBinChooser wbc = new webBinChooser();

	long spaceRequired=0;

	public void executeConsoleAction() throws PreviousRequestException{


		ConsoleUtils CU = (ConsoleUtils) cccp.getService(ConsoleUtils.class);

		listOfDownloadedFiles = new File(
		consoleProxy.substitute("$INSTALLER_LOCATION_1$")).listFiles();


		// Slots follow the directory listing order, not the order of packageList.
		String[] platforms = new String[listOfDownloadedFiles.length];
		for(int i=0; i<listOfDownloadedFiles.length; i++){
			for(int j=0; j<wbc.packageList.length; j++){
				if (wbc.packageList[j].equals(listOfDownloadedFiles[i].getName())){
					platforms[i] = wbc.packageDescriptions[j];
					break;
				}
			}
		}

	    int[] choices=new int[listOfDownloadedFiles.length];
	    String title = "Select Unix Platforms";
        choices=CU.createChoiceListAndGetMultipleValues(title,platforms);
        spaceRequired=0;
        // Every flag is cleared first, so platforms picked on an earlier pass through this step do
        // not stay set.
        for (int i=0;i<wbc.packageInstallerVars.length;i++)
        	cccp.setVariable(wbc.packageInstallerVars[i],"false");
        for (int i=0;i<choices.length;i++){
			for (int j=0; j<wbc.packageDescriptions.length; j++){
	        	// A choice indexes platforms, which follows the directory order, so it is matched
	        	// back to the package index by description text.
	        	if(wbc.packageDescriptions[j].equals(platforms[choices[i]])){
        			cccp.setVariable(wbc.packageInstallerVars[j],"true");
        			spaceRequired=spaceRequired+wbc.packageSizes[j];
        			break;
        		}
        	}
        }

        cccp.setVariable("$INSTALLER_LOCATION$",cccp.substitute("$INSTALLER_LOCATION_1$"));
        // The summed size is stored as a decimal string.
        cccp.setVariable("$DEVELOPER_DISK_SPACE_ADDITIONAL$",String.valueOf(spaceRequired));

 	}

	public String getTitle(){

        return "Choose Platforms";

    }


}
