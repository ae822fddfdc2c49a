// Stand-in for XLog's LogLevel (renamed dw.d_2).
package dw;

public class d_2 {
    public static final int VERBOSE = 2, DEBUG = 3, INFO = 4, WARN = 5, ERROR = 6;

    public static String b(int logLevel) {
        switch (logLevel) {
            case VERBOSE:
                return "VERBOSE";
            case DEBUG:
                return "DEBUG";
            case INFO:
                return "INFO";
            case WARN:
                return "WARN";
            case ERROR:
                return "ERROR";
            default:
                return "LEVEL" + logLevel;
        }
    }
}
