package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.controller.metadata.WmiMetatagEditorDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

// ----------------------------------------------------------------------------
// The command displays the dialogue for setting information about the
// document such as the Title and Author. This information is set in the
// Metatags.
// ----------------------------------------------------------------------------

public class WmiWorksheetFileDocMetatag extends WmiCommand {

	private static final long serialVersionUID = 0;
	
	// Special command name
	
	public static final String COMMAND_NAME = "File.Properties";
	
	// Metatag names for attributes of item list properties.
	
	public static final String ITEM_LIST_PROPERTY = "Item_List_Property";
		
	// Default constructor
	
	public WmiWorksheetFileDocMetatag() {
		super(COMMAND_NAME);
	}
	
    protected WmiWorksheetFileDocMetatag(String commandName) {
        super(commandName);
    }
	
	// Enabled whenever there is a view
	
	public boolean isEnabled(WmiView view) {
		return view != null;
	}
	
    protected String getResourcePath() {
    	return WmiWorksheetFileCommand.RESOURCES;
    }
	
	// Display the DocMetatag dialogue for editing the data.
	
	public void doCommand(ActionEvent e) {
		// getView(e) is assumed non-null, which holds as long as the command only runs while
		// isEnabled allows it.
		WmiMathDocumentModel docModel = getView(e).getModel().getDocument();
		WmiMetatag metatag = getDocMetaTag(docModel);
		WmiMetadataManager metaManager = docModel.getMetadataManager();
		String title = getResource("Document_Properties");

		// Null when the document has no metadata manager; no dialog is shown then.
		if (metatag != null) {
			JFrame window = WmiWorksheet.getWindowFrame();
			WmiMetatagEditorDialog editor = new WmiMetatagEditorDialog(window, metaManager, metatag, false);
			editor.setLabelEditablility(false);
			
			if (title != null) {
				editor.setTitle(title);
			}
		
			// Only a confirmed edit marks the document as changed.
			if (editor.editTag()) {
				docModel.setDocumentChanged();
			}

		}
	}
	
	// ------------------------------------------------------------------------
	// Constructs the default metatag.
	// ------------------------------------------------------------------------
	
	public WmiMetatag getDocMetaTag(WmiMathDocumentModel docModel) {
		WmiMetatag result = null;
		String defaultValue = "<default>";
		WmiMetadataManager metaManager = docModel.getMetadataManager();
		
		if (metaManager != null) {
			// Document properties live in the metatag with id "0", which is created on first use.
			WmiMetatag metatag = metaManager.findMetatag("0");
			String label = "Document Properties";
			
			if (metatag == null) {
				metatag = metaManager.createMetatag("0", defaultValue, label);
			}
			
			// Each property is added with the "<default>" placeholder as its value, under a label
			// taken from the resources.
			metatag.addAttribute(getResource("Title_Property"), defaultValue);
			metatag.addAttribute(getResource("Subject_Property"), defaultValue);
			metatag.addAttribute(getResource("Author_Property"), defaultValue);
			metatag.addAttribute(getResource("Keywords_Property"), defaultValue);

			// The item-list default depends on the version the document was saved with.
			metatag.addAttribute(getResource(ITEM_LIST_PROPERTY), getDefaultItemListSetting(docModel));
      
        result = metatag;
		}
		
		return result;
	}
    
    public static String getDefaultItemListSetting(WmiMathDocumentModel docModel) {
        //by default, we want the itemlist property on for v17 and greater and off otherwise
        String version = getVersionNumber(docModel);
        boolean older;
        try {
            older = Integer.parseInt(version.trim()) < 17;
        } catch (NumberFormatException ex) {
            older = version.compareTo("17") < 0;
        }
        if (older) {
            return "false";
        }
        else {
            return "true";
        }
    }
    
    /**
    * We need to get the version number from the document so
    * that we know what the default Item Numbering setting should be.
    * 
    * @return the version (major) that was used to save the document
    */
    
   protected static String getVersionNumber(WmiMathDocumentModel docModel) {
       // Used when the lock is not granted, the attribute is missing, or the read fails; it makes
       // the item-list default "true".
       String version = "2017";
       
       // Unlock is only reached inside this block, so it always pairs with a lock that succeeded.
       if (WmiModelLock.readLock(docModel, true)) {
           try {
               WmiAttributeSet attrs = docModel.getAttributesForRead();
               if (attrs != null) {
                   Object versionNo = attrs.getAttribute("version_major");
                   if (versionNo != null) {
                       version = versionNo.toString();
                   }
               }
           } catch (WmiNoReadAccessException exception) {
               WmiErrorLog.log(exception);
               
           } finally {
               // The lock is released in finally so it is dropped even after a read error.
               WmiModelLock.readUnlock(docModel);
           }
       
       }
    return version;
   }
}
