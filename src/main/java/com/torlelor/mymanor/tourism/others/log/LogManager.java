/*
 * Keeps one static Logger shared by all callers; setLogger replaces it for every later getLogger
 * call.
 */
package com.torlelor.mymanor.tourism.others.log;

public final class LogManager {

    private static Logger logger = new LoggerDefault();

    public static void setLogger(Logger log) {
        logger = log;
    }

    public static Logger getLogger() {
        return logger;
    }
}
