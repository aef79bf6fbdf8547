/*
 * Wraps one Image as clipboard transfer data that offers only the image flavor; getTransferData
 * returns the held image for that flavor and throws UnsupportedFlavorException for any other, and
 * losing clipboard ownership does nothing.
 */
package com.tallezo.worksheet.document;

import java.awt.Image;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class ImageSelection
   implements Transferable, ClipboardOwner {

   /**
    * The same static array instance is returned to every caller of getTransferDataFlavors.
    */
   private static DataFlavor[] supportedFlavors =
      {DataFlavor.imageFlavor};

   private Image image;

   public ImageSelection(Image data) {
      this.image = data;
   }

   synchronized public DataFlavor[] getTransferDataFlavors() {
      return supportedFlavors;
   }

   public boolean isDataFlavorSupported(DataFlavor df) {
      return df.equals(DataFlavor.imageFlavor);
   }

   synchronized public Object getTransferData(DataFlavor df)
      throws UnsupportedFlavorException {
      if (df.equals(DataFlavor.imageFlavor)) {
         return image;
      } else {
         throw new UnsupportedFlavorException(df);
      }
   }

   public void lostOwnership(Clipboard cb, Transferable t) {
   }

}
