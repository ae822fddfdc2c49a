// Stand-in for XLog's XLog (renamed dw.h_2): a(config, printers) is init, a(tag) starts a logger.
package dw;

public class h_2 {
    static b_2 config = new b_2(Integer.MIN_VALUE);
    static ei.c_2[] printers = {new ei.a_2()};

    public static void a(b_2 configuration, ei.c_2[] printerArray) {
        config = configuration;
        printers = printerArray;
    }

    public static Logger.Builder a(String tag) {
        return new Logger.Builder(tag);
    }
}
