/*
 * Unchecked, so IrisClient can fail a future with it; the message reads as the code, a colon and
 * the platform's text.
 */
package com.valrotra.client;

/**
 * The platform's Error reply to a request: its code and its message.
 */
public class ErrorEventException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   private final String code;

   public ErrorEventException(String code, String message) {
      super(code + ": " + message);
      this.code = code;
   }

   public String getCode() {
      return code;
   }
}
