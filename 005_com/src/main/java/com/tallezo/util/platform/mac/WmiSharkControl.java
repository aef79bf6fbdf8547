package com.tallezo.util.platform.mac;

/**
 * This class functions as a wrapper around the Mac OS X utility chudRemoteCtrl,
 * which starts and stops Shark profiling sessions.
 * See "man chudRemoteCtrl" for more information.
 */
public class WmiSharkControl {
    private WmiSharkControl(){

    }

    /**
     * Start a Shark session from chudRemoteCtrl, labeled untitled.
     */
    public static void start(){
        start("untitled");
    }
    
    /**
     * Start a Shark session from chudRemoteCtrl.
     * @param title the session name
     */
    public static void start(String title){
        Runtime r;
        try {
            // A null title names the session "null" via String.valueOf.
            r  = Runtime.getRuntime();
            // pass the title as a single argument so spaces or options in it are not split off
            r.exec(new String[] {"chudRemoteCtrl", "-s", String.valueOf(title)});
        } catch (Exception e) {
            // Failures such as chudRemoteCtrl missing from the PATH are only printed, never thrown
            // to the caller.
            System.err.println("** Shark Exception");
            e.printStackTrace();
        }
    }
    
    /**
     * Stop the Shark session.
     */ 
    public static void stop(){
        Runtime r;
        try {
            r  = Runtime.getRuntime();
            // Returns once the process starts; its completion and exit status are never checked.
            r.exec("chudRemoteCtrl -e"); 
        } catch (Exception e) {
            System.err.println("** Shark Exception");
            e.printStackTrace();
        }
    }
}
