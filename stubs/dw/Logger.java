// Stand-in for XLog's Logger, reached only through dw.h_2.a(tag).f(): c logs info, b warn, e error.
package dw;

public class Logger {
    public static class Builder {
        private final String tag;

        Builder(String tag) {
            this.tag = tag;
        }

        public Logger f() {
            return new Logger(tag);
        }
    }

    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    private void print(int level, String msg) {
        if (level < h_2.config.logLevel) return;
        for (ei.c_2 printer : h_2.printers) printer.println(level, tag, msg);
    }

    public void c(String msg) {
        print(d_2.INFO, msg);
    }

    public void b(String msg) {
        print(d_2.WARN, msg);
    }

    public void e(String msg) {
        print(d_2.ERROR, msg);
    }
}
