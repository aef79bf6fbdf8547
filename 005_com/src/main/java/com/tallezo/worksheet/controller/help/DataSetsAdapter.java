/*
 * Kernel adapter for one data-set search. getCommand turns the stored request's text into a
 * DataSets:-Search call capped at MAX_QUERY hits. When a real-math result event arrives, it is
 * handed to the request handler together with the original request. Error events are accepted
 * without being forwarded, and getParentListener returns the worksheet adapter given to the
 * constructor.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.Request;
import com.tallezo.client.RequestHandler;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;

public class DataSetsAdapter extends KernelAdapter {
  
  private final static int MAX_QUERY = 3;
  
  private final static String PREFIX = "DataSets:-Search(\"";
  
  /**
   * With MAX_QUERY at 3 and request text x, the full command reads
   * DataSets:-Search("x",':-maxhits' = 3, ':-output'=':-guidata');
   */
  private final static String SUFFIX = "\",':-maxhits' = " + MAX_QUERY + ", ':-output'=':-guidata');";
  
  RequestHandler requestHandler;
  Request request;
  int kernelId;
  WmiWorksheetKernelAdapter parentAdapter;
  
  public DataSetsAdapter(RequestHandler requestHandler, Request request, int kernelId, WmiWorksheetKernelAdapter parentAdapter) {
    this.requestHandler = requestHandler;
    this.kernelId = kernelId;
    this.parentAdapter = parentAdapter;
    this.request = request;
  }

  /**
   * Returns the command to execute.
   */
  public String getCommand() {
    // The request is turned into text with String.valueOf and then escaped, so it stays inside the
    // double-quoted literal that PREFIX opens.
    return PREFIX + escapeStringLiteral(String.valueOf(request.getRequest())) + SUFFIX;
  }

  /**
   * Prefixes each backslash and double quote with a backslash and copies every other character
   * unchanged, so a"b becomes a\"b and an empty string stays empty.
   */
  private static String escapeStringLiteral(String text) {
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '\\' || c == '"') {
        sb.append('\\');
      }
      sb.append(c);
    }
    return sb.toString();
  }

  public KernelListener getParentListener() {
    return parentAdapter;
  }

  public boolean processError(KernelEvent event) {
    return true;
  }

  public boolean processRealMath(KernelEvent event) {
    // The stored request travels with the event, so the handler receives both the result and the
    // query that produced it.
    this.requestHandler.handleResponse(event, request);
    return true;
  }
  
  /**
   * Value holder for one search hit; its fields are filled by the constructor and read through the
   * getters.
   */
  public static class DataSetPreview {
    public DataSetPreview(String name, String description, int kernelId, String insertCommand) {
      super();
      this.name = name;
      this.description = description;
      this.kernelId = kernelId;
      this.insertCommand = insertCommand;
    }
    
    String name;
    String description;

    String insertCommand;
    int kernelId;
    
    /**
     * @return the name
     */
    public String getName() {
      return name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
      return description;
    }

    /**
     * @return the insertCommand
     */
    public String getInsertCommand() {
      return insertCommand;
    }
    
    /**
     * @return the kernelId
     */
    public int getKernelId() {
      return kernelId;
    }
  }
}
