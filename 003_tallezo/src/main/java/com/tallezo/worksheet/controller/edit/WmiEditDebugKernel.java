package com.tallezo.worksheet.controller.edit;

/**
 * Interrupts the kernel in debugging mode.
 */
public class WmiEditDebugKernel extends WmiEditInterruptKernel {

   /**
    * Creates a command with the default name.
    */
   public WmiEditDebugKernel() {
      super("Edit.DebugKernel");
   }

   /**
    * Returns whether this command interrupts in debugging mode.
    * 
    * @return always <code>true</code>.
    */
   public boolean isDebugMode() {
      // Overrides the inherited mode so the kernel interrupt runs in debugging mode.
      return true;
   }

}
