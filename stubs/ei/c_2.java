// Stand-in for XLog's Printer (renamed ei.c_2).
package ei;

public interface c_2 {
    void println(int logLevel, String tag, String msg);
}
