/*
 * Prints a throwable's stack trace to standard error and logs the same trace as one SEVERE record
 * under the logger named for MasterRetrofitConnection.
 */
package com.zalvitro.base;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ErrorHandler {

    private static final Logger LOGGER = Logger.getLogger(MasterRetrofitConnection.class
            .getName());

    public static void log(Throwable throwable) {
        throwable.printStackTrace();

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);

        throwable.printStackTrace(printWriter);

        // Log our error
        LOGGER.log(Level.SEVERE, stringWriter.toString());
    }
}
