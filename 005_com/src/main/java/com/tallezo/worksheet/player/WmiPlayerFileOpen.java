package com.tallezo.worksheet.player;

import com.lowagie.text.pdf.codec.Base64;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.io.standard.WmiCompressedWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView.WmiPlayerWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Helper class that encapsulates actions to be performed when opening a Maple Player file.
 * These include opening the document and checking if it is a legitimate Player file.
 * 
 */
public class WmiPlayerFileOpen extends WmiWorksheetFileOpen implements WmiWorksheetChangeListener
{
    private static final long serialVersionUID = 1L;
    protected static final String OPEN_RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";

    public static final String COMMAND_NAME = "PlayerFile.Open";

    public static final String MRU_NAME = "PlayerMRU";
    
    // The dialog keys.
    private static final String DEFAULT_LICENSE_MESSAGE_KEY = "DefaultLicenseErrorMessage";
    private static final String DIALOG_TITLE = "LicenseErrorTitle";
    
    private static final String MP_MAPLET_CONTROL_TAG = "__MPF0001"; // Matches the KernelAdapter constant.

    /**
     * Constructor
     */
    public WmiPlayerFileOpen()
    {
        super(COMMAND_NAME);
        WmiWorksheet.getInstance().addWorksheetListener(this);
    }

    /**
     * Subclass implementations return the resource path containing resources
     * necessary for this command.
     * 
     * @return the resource path
     */
    protected String getResourcePath()
    {
        return OPEN_RESOURCES;
    }

    /**
     * Respond to the command issued.
     * 
     * @param e the event associated with this doCommand() call
     */
    public void doCommand(ActionEvent e)
    {
        WmiWorksheetView view;
        WmiView commandView;
        Object source;
        Container parent = null;
        final JFrame frame = WmiWorksheet.getWindowFrame();
        source = e.getSource();
        commandView = (source instanceof WmiView) ? (WmiView) source : null;
        view = (commandView != null) ? (WmiWorksheetView) commandView.getDocumentView() : null;
        parent = (view != null) ? view : frame;
        CHECK_PARENT: if (parent != null)
        {
            WmiPlayerFileOpen.WmiPlayerFileChooser chooser = new WmiPlayerFileOpen.WmiPlayerFileChooser(parent);
            ArrayList<File> loadableFiles = chooser.getLoadableFiles();
            if (loadableFiles != null)
            {
                for(final File file : loadableFiles)
                {
                    if(file != null && SwingUtilities.isEventDispatchThread())
                    {
                        Thread thread = new Thread(new Runnable(){

                            public void run()
                            {
                                loadPlayerFile(file);
                            }
                            
                        }, "WmiPlayerFileOpen");
                        
                        thread.start();
                        
                        break CHECK_PARENT;
                    }
                }
            }
        }
    }

    /**
     * Loads a file in as a player document.
     *
     * @param file the file to load
     */
    public static WmiMathDocumentView loadPlayerFile(File file)
    {
        WmiMathDocumentView newView = null;
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow window = getWorksheetWindow();
        if (window != null && file != null && manager != null)
        {
            WmiWorksheetWindow replaceableWindow = manager.getReplaceableWorksheet();
            if (replaceableWindow == null && !manager.isFileOpen(file.getAbsolutePath()))
            {
                window.setActiveView(createPlayerWorksheetView());
            }
        }
        final boolean isLicensed = WmiPlayerFileOpen.read(file);

        newView = loadFile(file, window, "", isLicensed);
        if (newView != null)
        {
            // It's possible that the open failed, in which case we don't want to
            // try to get the model, so we need to check for a null view.
            if(newView.getModel() != null)
            {
                WmiModel model = newView.getModel();
                if (model instanceof WmiPlayerWorksheetModel)
                {
                    ((WmiPlayerWorksheetModel) model).setLicensed(isLicensed);
                    checkMapletPermissions((WmiPlayerWorksheetModel) model);
                }
            }
            if (manager != null)
            {
                // sometimes we don't open a document, so we need to make sure that
                // we reset the replaceable worksheet if we have to.
                WmiWorksheetWindow replaceableWorksheet = manager.getReplaceableWorksheet();
                if (replaceableWorksheet != null && replaceableWorksheet instanceof WmiWorksheetFrameWindow)
                {
                    if (newView == ((WmiWorksheetFrameWindow) replaceableWorksheet).getActiveView())
                    {
                        manager.releaseReplaceableWorksheet();
                    }
                }
            }
        }

        return newView;
    }

    /**
     * Loads a Document Worksheet In using the Player's Model.
     * 
     * @param file the file
     * @param window the window the view will go in
     * @return the view of the new document
     */
    public static WmiMathDocumentView loadFile(File file, WmiWorksheetWindow window, String mode, boolean incrementCount)
    {
        WmiWorksheetFileOpen.OpenRunner runner = new WmiWorksheetFileOpen.OpenRunner()
        {

            public void doAfterOpen(WmiMathDocumentView newView)
            {
                // Nothing to do here with the Player
            }
        };

        return performLoad(file, window, mode, incrementCount, true, runner);
    }


    
    /**
     * Figures out of the file opened is a player file or not.
     *
     * @param file the file to check
     */
    private static boolean read(File file)
    {
        boolean isLicensed = false;
        if (file.exists())
        {
            try
            {
                if (file.getName().endsWith("maple"))
                {
                    isLicensed = true;
                }
                else
                {
                    FileInputStream inputStream = new FileInputStream(file);
                    isLicensed = prepare(inputStream);
                    inputStream.close();
                }
            }
            catch (FileNotFoundException e)
            {
                showErrorDialog();
            }
            catch (IOException e)
            {
                showErrorDialog();
            }


        }

        return isLicensed;
    }

    /**
     * Checks whether the stream carries a valid Player signature.
     *
     * @param in The inputStream.
     */
    private static boolean prepare(InputStream in)
    {
        // DES key used to sign Player files
        byte[] key = {0, 0, 0, 0, 0, 0, 0, 0};
        boolean isLicensed = false;

        try
        {
			String header = WmiCompressedWorksheetParser.getHeader(in);
			String checksum = WmiCompressedWorksheetParser.getAttribute("checksum", header);
			String signatureStr = WmiCompressedWorksheetParser.getAttribute("player", header);
			
			if (signatureStr != null && checksum != null)
			{
				byte content[] = new byte[in.available()];
				in.read(content);
				SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
				DESKeySpec keySpec = new DESKeySpec(key);
				Key signKey = kf.generateSecret(keySpec);
				Mac mac = Mac.getInstance("HmacSHA1");
				mac.init(signKey);
				mac.update(content);
				mac.update(checksum.getBytes("UTF-8"));
				byte digest[] = mac.doFinal();
				
				byte signature[] = Base64.decode(signatureStr);
				if (MessageDigest.isEqual(digest, signature))
				{
					isLicensed = true;
				}
			}
        }
        catch (IOException e)
        {
            showErrorDialog();
            isLicensed = false;
        } 
        catch (NoSuchAlgorithmException e) {
        	showErrorDialog();
        	isLicensed = false;
        } 
        catch (InvalidKeyException e) {
        	showErrorDialog();
        	isLicensed = false;
        }
        catch (InvalidKeySpecException e) {
        	showErrorDialog();
        	isLicensed = false;
        }
        return isLicensed;
    }
    
    /**
     * Show the error dialog with the correct message.
     *
     */
    private static void showErrorDialog()
    {
        WmiResourcePackage respackage = WmiResourcePackage.getResourcePackage(OPEN_RESOURCES);
        String message = respackage.getStringForKey(DEFAULT_LICENSE_MESSAGE_KEY);
        WmiMessageDialog dlg = new WmiMessageDialog(OPEN_RESOURCES);

        dlg.setMessage(message);
        dlg.setMessageType(102);
        dlg.setTitle(DIALOG_TITLE);

        dlg.show();
    }

    /**
     * Gets the most recent worksheet window, or null if the window frame is not a worksheet window.
     * 
     * @return the worksheet window
     */
    protected static WmiWorksheetWindow getWorksheetWindow()
    {
        WmiWorksheetWindow newWindow = null;

        final JFrame frame = WmiWorksheet.getWindowFrame();
        if (frame != null && frame instanceof WmiWorksheetWindow)
        {
            newWindow = (WmiWorksheetWindow) frame;
        }

        return newWindow;
    }

    /**
     * Creates a player worksheet view. Internally, this creates a new kernel if needed.
     * 
     * @return the new view.
     */
    protected static WmiPlayerWorksheetView createPlayerWorksheetView()
    {
        KernelProxy proxy;
        int connectionID = WmiWorksheet.getInstance().getNextKernelId(true);
        proxy = KernelProxy.getInstance();
        boolean isTest = proxy.getKernelConnection(connectionID) == null;
        WmiPlayerWorksheetView view = new WmiPlayerWorksheetView(isTest);        
        ((WmiWorksheetModel) view.getModel()).setKernelID(connectionID);
        WmiWorksheet.createKernelIfNeeded((WmiWorksheetModel) view.getModel());        
        if(!isTest) {
        		((WmiWorksheetModel) view.getModel()).markConnected();
        }
        return view;
    }

    private static void preparePlayerDocument(WmiMathDocumentView newView)
    {
        WmiModel model = newView.getModel();
        WmiPlayerWorksheetModel playerModel = (model instanceof WmiPlayerWorksheetModel)
            ? (WmiPlayerWorksheetModel) model
            : null;
        if (playerModel != null)
        {
            // Make Maplets work.
            checkMapletPermissions(playerModel);
        }
    }

    /**
     * Checks to make sure a player file is allowed to run Maplets. If it is do that, otherwise make sure Maplets are not
     * permitted.
     * 
     * @param playerModel
     */
    public static void checkMapletPermissions(WmiPlayerWorksheetModel playerModel)
    {
        WmiMetadataManager manager;
        WmiWorksheetKernelAdapter worksheetListener = playerModel.getKernelListener();
        if (worksheetListener != null)
        {
            worksheetListener.setProcessADML(false);
        }
        if (!playerModel.isLicensed())
        {// if this isn't even a licensed file forget about this metadata stuff
            return;
        }
        manager = playerModel.getMetadataManager();
        if (manager != null)
        {
            // look up metatag "0"
            WmiMetatag executionGroupZero = manager.findMetatag("0");
            if (executionGroupZero != null)
            {
                String value = executionGroupZero.getAttribute(MP_MAPLET_CONTROL_TAG);
                if (worksheetListener != null && value != null && Boolean.TRUE.equals(Boolean.valueOf(value)))
                {
                    worksheetListener.setProcessADML(true);
                }// otherwise it is false and we should leave the default setting
            }
        }
    }

    /**
     * Called when the worksheet properties change.
     * 
     * @param event The change event
     */
    public void worksheetPropertyChange(WmiWorksheetChangeEvent event)
    {
        switch (event.getID())
        {
            case 4:
                final Object src = event.getSource();
                if (src instanceof WmiWorksheetView)
                {
                	preparePlayerDocument((WmiWorksheetView) src);
                    // Release the replaceable worksheet, since we've now opened
                    // a new
                    // view (so the user has somewhere to go), or we've determined
                    // that we should not, in fact, open the worksheet
                    WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
                    manager.releaseReplaceableWorksheet();
                }
                break;
        }
    }
    
    /**
     * WmiPlayerFileChooser is a simple subclass of the WmiFileOpenChooser that uses the
     * PlayerWindowMenu resource file in order to acquire the title and descriptions that it needs.
     */

    protected static class WmiPlayerFileChooser extends WmiWorksheetFileOpen.WmiFileOpenChooser
    {
        private static final long serialVersionUID = 0L;
        protected static final String TITLE_KEY = "Open_Title";
        protected static final String DESCRIPTION_ALL = "Maple Player Files";
        protected static final String[] ALL_FILTER = {"maple", "mw", "mwz"};

        protected WmiPlayerFileChooser(Component parent)
        {
            super(TITLE_KEY);
            setMultiSelectionEnabled(true);
            setAcceptAllFileFilterUsed(false);
            WmiFileFilter filter = new WmiFileFilter(ALL_FILTER, DESCRIPTION_ALL);
            addChoosableFileFilter(filter);
            setFileFilter(filter);
            File lastDirectory = null;
            WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
            if (properties != null)
            {
                String directory = properties.getProperty("Files", "Open", true);
                if (directory != null && directory.length() > 0)
                {
                    lastDirectory = new File(directory);
                    setCurrentDirectory(lastDirectory);
                    rescanCurrentDirectory();
                }
            }
            showOpenDialog(parent);
        }

        /**
         * Gets the name of the resource containing various strings used in this class.
         * 
         * @return the resource path
         */
        public String getResourcePath()
        {
            return OPEN_RESOURCES;
        }
    }
}
