// Stand-in for a small global-state holder the code names config.GlobalConfig: isSucessPay, the "paid, reload" flag the shop order lists read and clear (nothing here sets it).
package config;

public class GlobalConfig {
    public static boolean isSucessPay;
}
