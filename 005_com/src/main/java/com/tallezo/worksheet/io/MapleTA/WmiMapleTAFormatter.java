package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiFormatObserver;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSave;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Image;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.media.jai.JAI;
import javax.media.jai.PlanarImage;

/**
 * The Maple TA formatter, which allows exporting the interactive content
 * of a worksheet into a module that Maple TA recognizes and can use.
 */
public class WmiMapleTAFormatter extends WmiExportFormatter
{
    public static final String FILE_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

    public static final String DEFAULT_MODULE_NAME = "Maple TA Module";

    public static final String RESOURCES_DIRECTORY = "web_folders/";
    public static final String IMAGE_DIRECTORY = "images/";
    public static final String LIBRARY_DIRECTORY = "lib/";

    public static final String MANIFEST_FILE = "manifest.xml";

    private static final int LIBRARY_COPY_BUFFER_SIZE = 2048;

    public static final String MAPLE_TA_MISSING_ANSWERS_TITLE = "MapleTA_Missing_Answers_Title";
    public static final String MAPLE_TA_MISSING_ANSWERS_MESSAGE = "MapleTA_Missing_Answers_Message";

    private static HashMap wksActionTable = new HashMap();

    static {
        wksActionTable.put(WmiWorksheetTag.SECTION, new WmiMapleTASectionExportAction());
        wksActionTable.put("other", new WmiMapleTAExportAction());
    }

    /**
     * Folder in which the libraries are contained (as long as all libraries
     * that need to be included are in the same folder).
     */
    protected String libDirectory = null;

    /**
     * List of libraries to be included.
     */
    protected String libList = null;

    /**
     * The Maple TA file writer that allows the creation of a Maple TA module
     * on the fly.
     */
    protected WmiMapleTAFileWriter mapleTAWriter = null;

    /**
     * The document view associated with this formatter.
     */
    protected WmiWorksheetView docView = null;

    /**
     * A map containing pairs (filename, image) corresponding to images
     * that need to be included in the module.
     */
    private Map images = new HashMap();

    /**
     * Keeps track of the number of Maple libraries included.
     */
    private int librariesWritten = 0;
    private WmiMapleTAHTMLFormatter htmlFormatter;

    /**
     * The name of the module.
     */
    private String moduleName = DEFAULT_MODULE_NAME;

    /**
     * Constructor, that also instantiates the html formatter objects.
     * @param docView the document view to export
     */
    public WmiMapleTAFormatter(WmiWorksheetView docView)
    {
        this.docView = docView;
        htmlFormatter = new WmiMapleTAHTMLFormatter(this);
    }
    
    
    /**
     * @return module name being exported
     */
    public String getModuleName()
    {
        return moduleName;
    }
    
    /**
     *@return list of library file names
     */
    public String getLibraryNames() {
    	return libList;
    }

    /**
     * Gets the document view associated with this formatter.
     *
     * @return The document view.
     */
    public WmiWorksheetView getDocumentView()
    {
        return docView;
    }

    /**
     * Adds an image to the list of images that need to be included in the
     * module. The key in the hash map is the file reference for the image,
     * and the value is an instance of Image.
     *
     * @param key The file reference of the image.
     * @param value An instance of {@link Image}, containing the image that needs
     * to be included.
     */
    public void addImageEntry(String key, Image value)
    {
        images.put(key, value);
    }

    /**
     * Gets the embedded html formatter.
     *
     * @return Embedded html formatter.
     */
    public WmiMapleTAHTMLFormatter getHTMLFormatter()
    {
        return htmlFormatter;
    }
    
    /**
     * The model must belong to the same document as the view given to the constructor, compared by
     * identity. The writer must be a WmiMapleTAFileWriter, because the later steps open and close
     * named entries on it.
     */
    protected void beginFormat(Writer writer, WmiModel model) throws WmiFormatException, WmiNoReadAccessException
    {
        // some validation that relies on the fact that there has to be a
        // parent hierarchy
        if (WmiMapleTAFormatter.this.docView != null) {
            if (WmiMapleTAFormatter.this.docView.getModel().getDocument() != model.getDocument()) {
                throw new IllegalArgumentException("Model must be part of the same hierarchy as the MathDocumentView " + "used for formatter initialization."); //TODO: make localized
            }
        }

        if (!(writer instanceof WmiMapleTAFileWriter)) {
            throw new IllegalArgumentException("Maple T.A. formatter supports a " + "com.tallezo.mathdoc.util.WmiMapleTAFileWriter only."); //TODO: make localized
        }
        super.beginFormat(writer, model);
        // This cast is kept after super.beginFormat, and the instanceof check above guarantees it
        // succeeds. The reference stays set until format() clears it.
        mapleTAWriter = (WmiMapleTAFileWriter)writer;
    }
    
    /**
     * @return false, forcing the formatter to ignore the default encoding for the
     * type of file that is going to be written
     */
    public boolean canSetEncoder()
    {
        return false;
    }
    
    /**
     * @return UTF-8 encoder, the only one supported by this formatter
     */
    protected AbstractStringEncoder createDefaultEncoder()
    {
        return new UTF8Encoder();
    }

    /**
     * Exports the Maple TA module and returns the appropriate
     * success message.
     *
     * @return The appropriate message result.
     * @throws WmiFormatException  when writing any data to the stream failed.
     * This exception should not happen unless the stream is somehow closed,
     * which means that this method is dependant on an IO operation occurring
     * before it.
     * @throws WmiNoReadAccessException if the worksheet cannot be read for
     * some reason.
     */
    protected int format() throws WmiFormatException, WmiNoReadAccessException
    {
        // Return codes: -2 when the options dialog is cancelled or the document is not saved. -1
        // when a lock cannot be taken or an access exception is logged. Otherwise the value from
        // formatMapleTA: 0 on success, -1 on a variable conflict.
        int result = -1;

        // Open the dialog to prompt the user for the library file names, directory and
        // module name
        WmiMapleTAFormatOptionsDialog optionsDialog = new WmiMapleTAFormatOptionsDialog();
        optionsDialog.setVisible(true);

        // Short-circuit order: the save check, which may prompt, runs only after the user has
        // confirmed the options.
        if (!optionsDialog.wasCancelled() && this.isDocumentSaved()){
            libDirectory = optionsDialog.getLibraryDirectory();
            libList = optionsDialog.getLibraryFiles();
            moduleName = optionsDialog.getModuleName();

            result = -1;
            WmiModel root = getRootModel();
            // Both the write lock and the update lock are needed because formatMapleTA updates the
            // root. They are released in reverse order in the finally block.
            if (WmiModelLock.writeLock(root, true)) {
                if (WmiModelLock.updateLock(root, true)) {
                    try {
                        result = formatMapleTA();
                    } catch (IOException ex) {
                        // I/O failures are rethrown as WmiFormatException. Access failures are
                        // only logged and leave the result at -1.
                        throwFormatException(ex);
                    } catch (WmiNoReadAccessException mnrae) {
                        WmiErrorLog.log(mnrae);
                    } catch (WmiNoWriteAccessException mnwae) {
                        WmiErrorLog.log(mnwae);
                    } catch (WmiNoUpdateAccessException mrnue) {
                        WmiErrorLog.log(mrnue);
                    } finally {
                        WmiModelLock.updateUnlock(root);
                        WmiModelLock.writeUnlock(root);
                    }
                } else {
                    WmiModelLock.writeUnlock(root);
                }
            }
            // The writer is dropped after each export, so another export needs beginFormat to set
            // it again.
            mapleTAWriter = null;
        }
        else{
        	result = -2;
        }
        return result;
    }

    /**
     * Formats the document and creates the Maple TA module.
     *
     * @return the appropriate message
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws WmiNoUpdateAccessException
     * @throws IOException
     * @throws WmiFormatException
     */
    private int formatMapleTA() throws WmiNoReadAccessException,
                                       WmiNoWriteAccessException,
                                       WmiNoUpdateAccessException,
                                       IOException,
                                       WmiFormatException
    {
        int result = 0;
        WmiModel root = getRootModel();
        // The visitor runs over the whole tree first, and the root is then updated once. This
        // relies on the locks taken in format().
        WmiWorksheetViewAssignment.WmiMapleTAVisitor makeReadVisitor = new WmiWorksheetViewAssignment.WmiMapleTAVisitor(2);
        WmiModelSearcher.visitDepthFirst(root, makeReadVisitor);
        root.update(null);
        // Everything written by preFormat and processModel goes into this question bank entry
        // until it is closed below.
        mapleTAWriter.initializeQuestionBankEntry();

        try {
            // setting the max width in the HTML formatter so that the
            // HTML will have no line breaks (as much as possible)
            int maxWidth = WmiHTMLFormatter.getMaxWidth();
            // The max width is a static, global setting, so the previous value is saved and
            // restored after processing.
            WmiHTMLFormatter.setMaxWidth(1000);

            this.preFormat();
            this.processModel(root);
            this.postFormat();

            // setting back the HTML formatter max width back to the default value
            WmiHTMLFormatter.setMaxWidth(maxWidth);

            // The question bank entry must be closed before the other entries open their own. The
            // manifest comes after the libraries because it reads librariesWritten.
            mapleTAWriter.closeEntry();
            writeAssignmentFile();
            writeLibraryFiles();
            writeImages();
            writeManifest();
            flushBuffer();
        } catch (WmiMapleTAQuestionExportAction.MapleTAVariableException e){
            WmiWorksheetMessageDialog messageDialog = new WmiWorksheetMessageDialog(FILE_RESOURCES);
            messageDialog.setTitle("MapleTA_Variable_Definition_Title");
            messageDialog.setMessage("MapleTA_Variable_Definition_Message");
            messageDialog.show();
            result = -1;
        }
        return result;
    }

    /**
     * Checks with the file save command to ensure the document was saved.
     *
     * @return true if the document is saved; otherwise false
     * @throws WmiNoReadAccessException
     */
    protected boolean isDocumentSaved() throws WmiNoReadAccessException
    {
        // The command registered as "File.Save" must be a WmiWorksheetFileSave, or this cast
        // fails.
        return ((WmiWorksheetFileSave)WmiCommand.getCommandInstance("File.Save")).ensureDocumentSavedBeforeProceeding(docView, false, "Save_Export_Prompt");
    }
    
    /**
     * @param tag
     *            The model tag.
     *
     * @return The appropriate export action.
     */
    protected WmiExportAction getFormatAction(WmiModelTag tag)
    {
        // Tags not in the table fall back to the "other" action, so with the static table this
        // never returns null.
        WmiExportAction action = (WmiExportAction)wksActionTable.get(tag);
        if (action == null) {
            action = (WmiExportAction)wksActionTable.get("other");
        }
        return action;
    }

    /**
     * @return true to ignore hidden models
     */
    public boolean ignoreHiddenModels()
    {
        return true;
    }
    
    /**
     * @return  false, the formatter does not notify of model changes
     */
    public boolean registerObserver(WmiFormatObserver observer)
    {
        return false;
    }
    
    /**
     * Post-formatting lifecycle method to clean-up.
     *
     */
    protected void postFormat() throws IOException
    {

    }
    
    /**
     * Pre-formatting lifecycle method that resets the question state and
     * writes the module header.
     *
     * @throws IOException If some output error occurs.
     * @throws WmiNoReadAccessException if the worksheet cannot be read for
     * some reason.
     */
    protected void preFormat() throws IOException, WmiNoReadAccessException
    {
    	// The question counter and the assignment buffer are static in the section action. They
    	// must be reset before every export, or numbering and content would carry over from the
    	// previous export.
    	WmiMapleTASectionExportAction.resetQuestionCounter();
    	WmiMapleTASectionExportAction.initializeAssignmentBuffer();
        // Add the title to the first section: the first section
        // is considered to be the introduction, since Maple TA does
        // not support writing free-flow text outside of a question
        // section.
        writeBinary("qu.1.topic=<b>");
        writeText(moduleName);
        writeBinary("</b><br>");
        writeBinary("<i>Generated by Maple ");
        writeBinary("2017.3");
        writeBinary(".</i><br></font>@");
    }

    /**
     * Processes the models contained in the document and writes the data
     * to the specified stream.
     *
     * @param model The model whose children should be traversed, typically
     * this is the document.
     * @throws IOException If some output error occurs.
     * @throws WmiNoReadAccessException if the worksheet cannot be read for
     * some reason.
     * @throws com.tallezo.worksheet.io.MapleTA.WmiMapleTAQuestionExportAction.MapleTAVariableException
     * if the exported module would contain variables with the same name, and
     * a different value.
     */
    protected void processModel(WmiModel model) throws IOException, WmiNoReadAccessException, WmiMapleTAQuestionExportAction.MapleTAVariableException
    {
        // A hidden model is skipped together with its whole subtree.
        if (!model.isVisible() && ignoreHiddenModels()) {
            return;
        }
        WmiModelTag tag = model.getTag();
        if (tag != null) {
            boolean processChildren = false;
            WmiExportAction action = getFormatAction(tag);
            if (action != null) {
                processChildren = action.processChildModels();

                // Beginning
                action.openModel(this, model);
                // The section's result is checked right after openModel. On failure the exception
                // unwinds the traversal, so closeModel is not called for this section or its
                // ancestors.
                if (action instanceof WmiMapleTASectionExportAction) {
                    if (!((WmiMapleTASectionExportAction) action).exportSuccess()){
                        throw new WmiMapleTAQuestionExportAction.MapleTAVariableException();
                    }
                }
            }

            // Children
            if (processChildren && model instanceof WmiCompositeModel) {
                WmiCompositeModel cp = (WmiCompositeModel)model;
                // Children are exported in index order. An action whose processChildModels is
                // false writes its children itself or not at all.
                for (int i = 0; i < cp.getChildCount(); i++) {
                    WmiModel child = cp.getChild(i);
                    processModel(child);
                }
            }

            // Ending
            if (action != null) {
                action.closeModel(this, model);
            }
        }
    }
    
    /**
     * Writes the assignment.lst file, including the requested number of questions.
     *
     * @throws IOException The stream writer could not be closed properly.
     */
    private void writeAssignmentFile() throws IOException
    {

    	// The number of questions listed in the assignment comes from the worksheet model, not
    	// from the sections exported above.
    	int maxEntry;
    	try {
			maxEntry = WmiWorksheetModelUtil.getMapleTAQuestionCount((WmiWorksheetModel)this.docView.getModel());
		} catch (WmiNoReadAccessException e) {
			// On a read failure the assignment lists no questions, but its settings are still
			// written.
			maxEntry = 0;
			WmiErrorLog.log(e);
		}
    	
       
        mapleTAWriter.initializeAssignmentEntry();
        /* Pick the first 'maxEntry' entries in questionBanks.txt
         to show in the assignment. */
        for (int count = 0; count < maxEntry; ++count) {
            String sequenceNumber = Integer.toString(count);
            writeBinary(sequenceNumber + ".0.question\t" + count + "\n");
            writeBinary(sequenceNumber + ".0.topic\t0\n");
            writeBinary(sequenceNumber + ".0.testbank.name\t\"");
            writeText(moduleName);
            writeBinary("\"\n");
            writeBinary(sequenceNumber + ".weighting\t1\n");
            writeBinary(sequenceNumber + ".select\t1\n");
        }

        // These fixed settings follow the question list, one tab-separated key and value per line.
        writeBinary("address\t\n");
        writeBinary("delayedFeedback\tfalse\n");
        writeBinary("emailNotified\tfalse\n");
        writeBinary("exitText\t\n");
        writeBinary("feedbackShown\ttrue\n");
        writeBinary("gradeReported\tfalse\n");
        writeBinary("headerText\t\n" );
        writeBinary("hintsShown\ttrue\n");
        writeBinary("mode\t2\n" );
        writeBinary("name\t");
        writeText(moduleName);
        writeBinary("\n");
        writeBinary("passingScore\t-1\n");
        writeBinary("preAuthorized\tfalse\n");
        writeBinary("printable\tfalse\n");
        writeBinary("quPerPage\t1\n");
        writeBinary("reworkable\tfalse\n");
        writeBinary("scrambled\tfalse\n");
        writeBinary("timeLimit\t-1\n");
        writeBinary("weighting\t0\n" );
        mapleTAWriter.closeEntry();
    }
    
    /**
     * Copies library files from the library directory (specified in the
     * Maple T.A. options dialog) into the Maple T.A. module.
     *
     * @throws WmiFormatException An error occurred while trying to write to the
     * output stream, or a library file cannot be found.
     * @throws IOException If some output error occurs.
     */
    private void writeLibraryFiles() throws IOException, WmiFormatException
    {
        /*
         * Supports multiple libraries (based on a comma-separated
         * list) and associated indexes.
         */
        ArrayList libraryNames = new ArrayList();
        // The list is split on commas and blank items are skipped. Each ".lib" name also brings in
        // the ".ind" file with the same base name. For example, "a.lib,,b.m" gives a.lib, a.ind
        // and b.m.
        String[] paths = libList.split(",");
        for (int i = 0; i < paths.length; i++) {
            if(!paths[i].trim().equals("")) {
                libraryNames.add(paths[i]);
                if(paths[i].endsWith(".lib")){
                    int index = paths[i].indexOf(".lib");
                    libraryNames.add(paths[i].substring(0,index) + ".ind");
                }
            }
        }

        // Only files that were copied completely are counted. writeManifest uses this count to
        // decide whether to list the library folder.
        librariesWritten = 0;
        String fs = System.getProperty("file.separator");
        for (int i = 0; i < libraryNames.size(); i++) {
            try {
                // The source path is joined with the platform separator. The entry name uses only
                // the file's own name, placed under RESOURCES_DIRECTORY.
                File t = new File(libDirectory + fs + libraryNames.get(i));
                FileInputStream fis = null;
                mapleTAWriter.initializeFileEntry(RESOURCES_DIRECTORY + t.getName());

                byte[] buffer = new byte[LIBRARY_COPY_BUFFER_SIZE];
                fis = new FileInputStream(t);
                BufferedInputStream bis = new BufferedInputStream(fis, LIBRARY_COPY_BUFFER_SIZE);
                int count;
                // The file is copied in chunks of LIBRARY_COPY_BUFFER_SIZE bytes, writing only the
                // count actually read.
                while ((count = bis.read(buffer, 0, LIBRARY_COPY_BUFFER_SIZE)) != -1) {
                    mapleTAWriter.write(buffer, 0, count);
                }
                bis.close();
                mapleTAWriter.closeEntry();
                librariesWritten++;
            }
            catch (FileNotFoundException eofe) {
                WmiWorksheetMessageDialog messageDialog = new WmiWorksheetMessageDialog(FILE_RESOURCES);
                messageDialog.setTitle("File_Export");
                messageDialog.setMessage("File_Not_Found", libraryNames.get(i));
                messageDialog.show();
                throwFormatException(eofe);
            }
        }
    }
    
    /**
     * Writes all images found in the current document into the Maple T.A. module.
     *
     * @throws IOException Output error.
     */
    private void writeImages() throws IOException
    {
        // insert the images, using the key to set the file name
        for (Iterator i = images.keySet().iterator(); i.hasNext();) {
            String key = (String)i.next();
            Object cur = images.get(key);
            if (cur instanceof java.awt.image.RenderedImage) {
                ParameterBlock pb = new ParameterBlock();
                mapleTAWriter.initializeFileEntry(key);
                pb.addSource(PlanarImage.wrapRenderedImage((java.awt.image.RenderedImage)cur));
                pb.add(mapleTAWriter.getOutputStream());
                pb.add("JPEG");
                JAI.create("encode", pb);
                mapleTAWriter.closeEntry();
            }

        }
    }

    /**
     * Writes the manifest (table of contents) file for the Maple T.A.
     * module.
     *
     * @throws IOException If the file could not be written for some reason.
     */
    private void writeManifest() throws IOException
    {
        // The manifest lists the module, a single question bank and a single assignment, each at a
        // fixed uri. The images folder is always listed, and the library folder only when
        // librariesWritten is above zero.
        mapleTAWriter.initializeFileEntry(MANIFEST_FILE);
        writeBinary("<edu-module>\n");
        // write out the module section
        writeBinary("<module>\n");
        writeBinary("<name>");
        writeText(moduleName);
        writeBinary("</name>\n");
        writeBinary("<description>Generated by Maple 2017.3</description>\n" );
        writeBinary("<uri></uri>\n");
        writeBinary("</module>\n");

        // write out the default question-bank
        writeBinary("<question-banks>\n");
        writeBinary("<bank>\n");
        writeBinary("<name>");
        writeText(moduleName);
        writeBinary("</name>\n");
        writeBinary("<description>Default question bank</description>\n");
        writeBinary("<uri>qbanks/qb_0</uri>\n");
        writeBinary("</bank>\n");
        writeBinary("</question-banks>\n");

        // write out the default assignment
        writeBinary("<assignments>\n");
        writeBinary("<assgn>\n");
        writeBinary("<name>");
        writeText(moduleName);
        writeBinary("</name>\n");
        writeBinary("<description>Default assignment</description>\n");
        writeBinary("<uri>assignments/asgn_0</uri>\n");
        writeBinary("</assgn>\n");
        writeBinary("</assignments>\n");

        writeBinary("<web-resources>\n");
        // write out the images folder
        writeBinary("<folder>\n");
        writeBinary("<name>web_folders/images</name>\n");
        writeBinary("<description>Images directory.</description>\n");
        writeBinary("<uri>web_folders/images</uri>\n");
        writeBinary("</folder>\n");

        // write out the library folder if at least one library file
        // was written into the module
        if (librariesWritten > 0) {
            writeBinary("<folder>\n");
            writeBinary("<name>web_folders</name>\n");
            writeBinary("<description>Maple libraries directory.</description>\n");
            writeBinary("<uri>web_folders</uri>\n");
            writeBinary("</folder>\n");
        }
        writeBinary("</web-resources>\n");

        writeBinary("</edu-module>\n");
        mapleTAWriter.closeEntry();
    }

    
    /*-
     * *****************************************************************************************************************
     * *************************************  Unsupported methods  ************************************************
     * ****************************************************************************************************************
     */
    /**
     * Not supported for Maple TA export
     */
    public void reportModelError(WmiModel model, Object error)
    {

    }

    /**
     * Not supported for Maple TA export
     */
    public void writeMathModel(WmiMathModel model) throws WmiNoReadAccessException
    {
        
    }
    
    /**
     * Not supported for Maple TA export
     */
    public void writeTextModel(WmiTextModel model) throws WmiNoReadAccessException
    {
        
    }
    
    
    /**
     * Not supported for Maple TA export
     */
    public void writeAttribute(Object key, Object value) throws IOException
    {
        
    }
}
