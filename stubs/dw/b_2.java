// Stand-in for XLog's LogConfiguration (renamed dw.b_2, a_2 its Builder).
package dw;

public class b_2 {
    public static class a_2 {
        private int logLevel = Integer.MIN_VALUE;

        public a_2 a(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public b_2 f() {
            return new b_2(logLevel);
        }
    }

    final int logLevel;

    b_2(int logLevel) {
        this.logLevel = logLevel;
    }
}
