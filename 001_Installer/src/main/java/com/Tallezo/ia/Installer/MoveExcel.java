/*
 * Moves Excel add-in files left by earlier versions out of the system directory and a second
 * folder into OldFiles subfolders under the product's uninstall folder. install renames each
 * listed file that exists, then writes four directory paths to the uninstall log. uninstall reads
 * four strings back from that log, renames the listed files between them and deletes the
 * directories it can. install must have run first, because uninstall depends on the log data it
 * wrote.
 */
package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomError;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.IOException;

/*
* Find all the Excel dll's from previous versions of Maple and move them
* somewhere; these old files will be brought back if the product is uninstalled.
*/
public class MoveExcel extends CustomCodeAction
{
    /**
     * Names looked up in the $SYSTEM$ directory; uninstall reuses this list for its first restore
     * loop.
     */
    private String[] filesFromSystem = new String[] { "maple.dll", "maplec.dll", "nag.dll", "WMIMPLEX.dll" };
    
    /**
     * Names looked up in the $USER_MAGIC_FOLDER_2$ folder.
     */
    private String[] filesFromMacroLib = new String[] { "WMIMPLEX.cnt", "WMIMPLEX.hlp", "wmimplex.XLA" };
    
    @Override
	public void install(final InstallerProxy instProxy) throws InstallException {
        final CustomError someError = (CustomError)instProxy.getService(MoveExcel.class$com$zerog$ia$api$pub$CustomError == null ? (MoveExcel.class$com$zerog$ia$api$pub$CustomError = loadClass("com.zerog.ia.api.pub.CustomError")) : MoveExcel.class$com$zerog$ia$api$pub$CustomError);
        someError.setLogDescription("Remove previous Excel dll's.");
        // Each directory string ends with a separator so that a file name can be appended
        // directly.
        final String systemDir = instProxy.substitute("$SYSTEM$") + File.separatorChar;
        final String macroLibDir = instProxy.substitute("$USER_MAGIC_FOLDER_2$") + File.separatorChar;
        final String oldFilesSystemDir = instProxy.substitute("$USER_INSTALL_DIR$") + File.separatorChar + "Uninstall_" + instProxy.substitute("$PRODUCT_NAME$") + File.separatorChar + "OldFiles" + File.separatorChar + "System" + File.separatorChar;
        final String oldFilesMacroLibDir = instProxy.substitute("$USER_INSTALL_DIR$") + File.separatorChar + "Uninstall_" + instProxy.substitute("$PRODUCT_NAME$") + File.separatorChar + "OldFiles" + File.separatorChar + "Library" + File.separatorChar;
        final File systemDirFile = new File(oldFilesSystemDir);
        final File macroLibDirFile = new File(oldFilesMacroLibDir);
        // mkdirs creates the whole chain, including Uninstall_<product> and OldFiles, because
        // renameTo does not create missing target directories.
        systemDirFile.mkdirs();
        macroLibDirFile.mkdirs();
        for (int ii = 0; ii < this.filesFromSystem.length; ++ii) {
            final File oldFile = new File(systemDir + this.filesFromSystem[ii]);
            // Listed files that are absent are skipped, so running on a machine with none of them
            // moves nothing.
            if (oldFile.isFile()) {
                final File newFile = new File(oldFilesSystemDir + this.filesFromSystem[ii]);
                oldFile.renameTo(newFile);
                System.out.println(systemDir + this.filesFromSystem[ii] + " -> " + oldFilesSystemDir + this.filesFromSystem[ii]);
            }
        }
        for (int ii = 0; ii < this.filesFromMacroLib.length; ++ii) {
            final File oldFile = new File(macroLibDir + this.filesFromMacroLib[ii]);
            if (oldFile.isFile()) {
                final File newFile = new File(oldFilesMacroLibDir + this.filesFromMacroLib[ii]);
                oldFile.renameTo(newFile);
                System.out.println(macroLibDir + this.filesFromMacroLib[ii] + " -> " + oldFilesMacroLibDir + this.filesFromMacroLib[ii]);
            }
        }
        final DataOutput log = instProxy.getLogOutput();
        try {
            // Each path is written as its char count followed by writeChars, which emits two bytes
            // per char; for example, a 5-char path writes the int 5 and then 10 bytes.
            log.writeInt(oldFilesSystemDir.length());
            log.writeChars(oldFilesSystemDir);
            log.writeInt(systemDir.length());
            log.writeChars(systemDir);
            log.writeInt(oldFilesMacroLibDir.length());
            log.writeChars(oldFilesMacroLibDir);
            log.writeInt(macroLibDir.length());
            log.writeChars(macroLibDir);
        }
        catch (IOException ioe) {
            // An IO failure only adds an error to the log. The files already moved stay where they
            // are, and uninstall will then fail to read its strings.
            someError.appendError("Could not store directory information; there was an IO error.", (short)97);
        }
        someError.log();
    }
    
    @Override
	public void uninstall(final UninstallerProxy up) throws InstallException {
        String systemDir = new String();
        String macroLibDir = new String();
        String oldFilesSystemDir = new String();
        String oldFilesMacroLibDir = new String();
        try {
            final DataInput log = up.getLogInput();
            // Each of the four strings is read as an int length followed by that many readChar
            // calls, matching the format written by install.
            final int systemStringLength = log.readInt();
            for (int ii = 0; ii < systemStringLength; ++ii) {
                systemDir += log.readChar();
            }
            final int macroStringLength = log.readInt();
            for (int ii = 0; ii < macroStringLength; ++ii) {
                macroLibDir += log.readChar();
            }
            final int oldFilesSystemStringLength = log.readInt();
            for (int ii = 0; ii < oldFilesSystemStringLength; ++ii) {
                oldFilesSystemDir += log.readChar();
            }
            final int oldFilesMacroStringLength = log.readInt();
            for (int ii = 0; ii < oldFilesMacroStringLength; ++ii) {
                oldFilesMacroLibDir += log.readChar();
            }
        }
        catch (Exception e) {
            System.out.println(e);
            return;
        }
        for (int ii = 0; ii < this.filesFromSystem.length; ++ii) {
            final File oldFile = new File(systemDir + this.filesFromSystem[ii]);
            // Before each rename, any file already at the target is deleted, so the rename is not
            // blocked by an existing file.
            if (oldFile.isFile()) {
                final File newFile = new File(macroLibDir + this.filesFromSystem[ii]);
                if (newFile.isFile()) {
                    newFile.delete();
                }
                oldFile.renameTo(newFile);
                System.out.println(systemDir + this.filesFromSystem[ii] + " -> " + macroLibDir + this.filesFromSystem[ii]);
            }
        }
        for (int ii = 0; ii < this.filesFromMacroLib.length; ++ii) {
            final File oldFile = new File(oldFilesSystemDir + this.filesFromMacroLib[ii]);
            if (oldFile.isFile()) {
                final File newFile = new File(oldFilesMacroLibDir + this.filesFromMacroLib[ii]);
                if (newFile.isFile()) {
                    newFile.delete();
                }
                oldFile.renameTo(newFile);
                System.out.println(oldFilesSystemDir + this.filesFromMacroLib[ii] + " -> " + oldFilesMacroLibDir + this.filesFromMacroLib[ii]);
            }
        }
        // File.delete removes a directory only when it is empty, so directories that still hold
        // files stay in place.
        final File systemDirFile = new File(systemDir);
        final File oldFilesSystemDirFile = new File(oldFilesSystemDir);
        final File oldFilesParentDirFile = new File(systemDirFile.getParent());
        systemDirFile.delete();
        oldFilesSystemDirFile.delete();
        oldFilesParentDirFile.delete();
    }
    
    @Override
	public String getInstallStatusMessage() {
        return "Removing any DLLs from previous versions";
    }
    
    @Override
	public String getUninstallStatusMessage() {
        return "Restoring DLLs from previous versions";
    }
    
    static Class class$com$zerog$ia$api$pub$CustomError;
    
    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError.
     */
    static Class loadClass(final String class1) {
		try {
			return Class.forName(class1);
		}
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
