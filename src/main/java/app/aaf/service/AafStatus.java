/*
 * Plain value object carrying a failure code, message and optional exception from AafErrorReporter
 * to AafManager; the no-argument constructor leaves 0 and nulls.
 */
package app.aaf.service;

public class AafStatus {

  public int code;
  public String message;
  public Exception exception;

  public AafStatus() {
  }

  public int getCode() {
    return code;
  }

  public Exception getException() {
    return exception;
  }

  public String getMessage() {
    return message;
  }

  public AafStatus(int code, String message, Exception exception) {
    this.code = code;
    this.message = message;
    this.exception = exception;
  }
}
