package com.tallezo.client;

import com.tallezo.util.Slashifier;

/** 
 * The KernelStartupCurrentDir is a utility class to handle the query 
 * and setting of the kernel startup current directory.
 */

public class KernelStartupCurrentDir {
  
  /** This saves the startup value. */
  private static String startingDir = null;
  
  
  /** Not an instantiatable class.*/
  private KernelStartupCurrentDir () {/*Not used, do nothing*/}
  
  /** This stores the string as the current directory used for a kernel 
   * startup.
   * @param curdir value of the current directory to set for the other kernels.*/
  public static void setCurDir (String curdir) {
    // One value shared by every kernel in this JVM.
    KernelStartupCurrentDir.startingDir = curdir;
  }
  
  public static String getCurDir() {
    return startingDir;
  }
  
  /** This generates the version of the currentdir command that can be run to 
   * set the kernels startup currentdir.  
   * @return the equivalent maple code to generate the effect of the current directory command.*/
  public static String getCurDirCommand (String curDir) {
    StringBuffer curDirCommand = new StringBuffer("currentdir(`");
    if (curDir != null) {
      curDirCommand.append(curDir);
      curDirCommand.append("`);");
      Slashifier.slashify(curDirCommand);
    }
    return curDirCommand.toString();
  }
  
  /** This invokes the maple kernel's currentdir command with the given listener.
   * Uses the KernelConnection's start dir if it has one, otherwise the 
   * Java user.dir.
   * */
  public static void invokeCurDir (KernelConnection connection, KernelListener redirectedListener) {
    String startDir = connection.getStartDir();
    // An empty start directory counts as absent and falls back to the JVM working directory.
    if (startDir == null || startDir.length() == 0) {
      startDir = System.getProperty("user.dir");
    }
    // System.getProperty may return null; in that case no command is sent.
    if (startDir != null) {
      String curDir = KernelStartupCurrentDir.getCurDirCommand(startDir);
      KernelProxy proxy = KernelProxy.getInstance();
      // Goes through the ordinary queued evaluate, so an ID not in the proxy's map raises
      // IllegalArgumentException.
      proxy.evaluate(connection.getKernelID(),redirectedListener,curDir);
    }
  }

}
