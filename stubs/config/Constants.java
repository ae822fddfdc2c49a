// Stand-in for a small constants holder the code names config.Constants.
package config;

public class Constants {
    public static final String TAG = "mymanor";
}
