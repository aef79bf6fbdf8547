/*
 * Moves code-editor text between disk and the editor through file dialogs. Import shows an open
 * dialog limited to one file and reads the chosen file whole into a String. Export shows a save
 * dialog, takes the chosen file (from getSelectedFiles on Mac, getSelectedFile elsewhere), checks
 * it with canWrite, then writes the text line by line with the platform line separator. Read and
 * write failures are logged through WmiErrorLog instead of thrown, so callers see null from a
 * failed read and no signal at all from a failed write.
 */
package com.tallezo.worksheet.components.editor;

import com.tallezo.mathdoc.dialog.WmiFileWriteChooser;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class CodeEditorFileIOHandler {

    /**
     * Returns null when the dialog is cancelled, when no file is selected, or when reading fails;
     * otherwise it returns the whole file text from readFileContents.
     */
    public static String readFileForImport(final String initialDirectory, final JFrame parent) {
        String contents = null;
        WmiWorksheetFileOpen.WmiFileOpenChooser chooser = new ImportCodeFileChooser(initialDirectory, parent);
        if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
            File selected = chooser.getSelectedFile();
            if (selected != null) {
                contents = readFileContents(selected);
            }
        }
        
        return contents;
    }
    
    
    public static String readFileContents(File file) {
        String contents = null;
        
        try {
            FileInputStream fileIn = new FileInputStream(file);
            BufferedInputStream in = new BufferedInputStream(fileIn);
            // InputStreamReader without a charset decodes with the platform default encoding, so
            // the same file can read differently on different systems.
            InputStreamReader reader = new InputStreamReader(in);
            
            StringBuffer sb = new StringBuffer();
            int c;
            // read returns -1 only at end of file, so an empty file yields an empty String, not
            // null.
            while ((c = reader.read()) != -1) {
                sb.append((char) c);
            }
            contents = sb.toString();
            // If an exception is thrown before this point, contents stays null, which is how
            // callers tell a failed read from an empty file.
            fileIn.close();
        }
        catch (FileNotFoundException ex) {
            WmiErrorLog.log(ex);
        }
        catch (IOException ioEx) {
            WmiErrorLog.log(ioEx);
        }

        return contents;
    }
    
    public static void writeStringForExport(final String content, 
                                            final String title,
                                            final JFrame parent) {
        // Delegates with no preset file name and no starting directory, so the chooser opens with
        // its own defaults.
        writeStringForExport(content, title, parent, null, null);
    }
    
    
    public static void writeStringForExport(final String content, 
                                            final String title,
                                            final JFrame parent,
                                            final String selectedFileName,
                                            final File workingDirectory) {
        
        ExportCodeFileChooser chooser = new ExportCodeFileChooser(title, parent);
        if (selectedFileName != null) {
            chooser.setSelectedFile(new File(selectedFileName));
        }
        // A working directory that is not an existing directory is ignored instead of being passed
        // to the chooser.
        if (workingDirectory != null && workingDirectory.isDirectory()) {
            chooser.setCurrentDirectory(workingDirectory);
        }
        File selected = null;
        if (chooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
            if (RuntimePlatform.isMac()) {
                // On the Mac the selection is taken from getSelectedFiles instead.
                File[] selectedFiles = chooser.getSelectedFiles();
                // A null or empty array leaves selected null, so nothing is exported.
                if (selectedFiles != null && selectedFiles.length > 0) {
                    selected = selectedFiles[0]; // only one
                }
            } else {
                selected = chooser.getSelectedFile();
            }
        }
        // selected is still null after a cancelled dialog, so cancelling writes nothing.
        if (selected != null) {
            chooser.export(content, selected);  
        } 
    }
    
    
    /**
     * Writes content with each '\n' turned into BufferedWriter.newLine(). For example "a\nb"
     * splits into ["a","b"] and is written as a, separator, b, separator, so the file always ends
     * with a separator. String.split drops trailing empty strings, so "a\n\n" writes just one
     * line.
     */
    public static void writeStringToFile(String content, File file) {
        
        // Null or empty content, or a null file, returns before the FileOutputStream is opened, so
        // an existing file is neither created nor truncated.
        if (content == null || content.length() == 0 || file == null) {
            return;
        }
        
        // RSyntaxTextArea uses '\n' as the line separator, but
        // we want to use the platform specific one.
        String [] elements = content.split("\n");
        
        try {
            // Use a buffered writer to have it flush correctly.
            FileOutputStream fileOut = new FileOutputStream(file);
            // OutputStreamWriter without a charset encodes with the platform default encoding.
            OutputStreamWriter writer = new OutputStreamWriter(fileOut);
            BufferedWriter bw = new BufferedWriter(writer);
            for (String element : elements) {
                bw.write(element);
                bw.newLine();
            }
            bw.flush();
            // Closing bw also closes writer and fileOut; closing an already closed stream has no
            // further effect, so the two later close calls change nothing.
            bw.close();
            writer.close();
            fileOut.close();
        } 
        catch (FileNotFoundException ex) {
            WmiErrorLog.log(ex);
            ex.printStackTrace();
        } 
        catch (IOException ex) {
            WmiErrorLog.log(ex);
        }
        
    }
    
    
    /**
     * Save dialog whose export writes only after canWrite accepts the target file; the third
     * argument to canWrite is false on Mac and true elsewhere.
     */
    protected static class ExportCodeFileChooser extends WmiFileWriteChooser {

        protected ExportCodeFileChooser(String title, JFrame parent) {
            super(title, parent);
        }

        public void export(String source, File file) {
            boolean isMac = RuntimePlatform.isMac();
            if (canWrite(file, true, !isMac)) {
                CodeEditorFileIOHandler.writeStringToFile(source, file);
            }
        }
    }
    
    /**
     * Open dialog limited to a single selected file, starting from the directory given to the
     * super constructor.
     */
    public static class ImportCodeFileChooser extends WmiWorksheetFileOpen.WmiFileOpenChooser {

        public ImportCodeFileChooser(final String initialDirectory, Component parent) {
            super(initialDirectory);
            this.setMultiSelectionEnabled(false);
            this.setInitialDirectory();
        }
    }
}
