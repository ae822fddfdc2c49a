// Stand-in for XLog's Flattener (renamed dx.c_2).
package dx;

public interface c_2 {
    CharSequence a(int logLevel, String tag, String message);
}
