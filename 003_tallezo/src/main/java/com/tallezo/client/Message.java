package com.tallezo.client;

/**
 * A message delivered to the clients (connection listeners) of a kernel
 * connection. It records how many clients it is to be delivered to.
 */

public class Message {
       /**
    * Creates a Message object with a name and data, to be delivered
    * to a single client.
    */
   public Message(int type, KernelConnection owner, String name, Object data,
                  Object extra) {
      this(type, owner);
      this.name = name;
      this.data = data;
      this.extra = extra;
      // Replaces the owner's client count with 1, so this message goes to a single client.
      count = 1;
   }

   /**
    * Creates a Message object whose client count is taken from the owner.
    */
   public Message(int type, KernelConnection owner) {
      this.type = type;
      this.owner = owner;
      // owner must not be null. The client count is captured here, so clients added or removed
      // later are not reflected.
      count = owner.getNumberKernelConnectionListeners();
   }
   

   /**
    * The type of the message
    */
   protected int type;

   /**
    * The owner of this message
    */
   protected KernelConnection owner;
   
   /**
    * The name that describes the data returned
    */
   protected String name = null;

   /**
    * a type specific object to return
    */
   protected Object data = null;

   /**
    * a server generated object to return
    */
   protected Object extra = null;
   
   /**
    * The number of clients waiting for this message
    * to be delivered.
    */
   protected int count = 0;
}
