/*
 * Holds a message and a record_count. Because record_count is a String, callers must parse it, and
 * handle a null or non-numeric value, before any arithmetic.
 */
package com.ixretro.database.data.logging;

public class LoggingResult {
    private String message;

    private String record_count;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRecord_count() {
        return record_count;
    }

    public void setRecord_count(String record_count) {
        this.record_count = record_count;
    }

}
