// Stand-in for a small error logger the code names errorlog.ErrorLogger: writes the throwable to logcat,
// as logging.ErrorLogger does.
package errorlog;

public class ErrorLogger extends logging.ErrorLogger {

    public static void printStackTrace(Throwable e) {
        log(e);
    }
}
