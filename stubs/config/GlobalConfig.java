// Stand-in for a small global-state holder the code names config.GlobalConfig: set after a successful payment.
package config;

public class GlobalConfig {
    public static boolean isSucessPay;
}
