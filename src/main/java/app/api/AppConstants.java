/*
 * Holds app-wide shared values: six fixed string keys, numeric text status values "1" to "6",
 * integer state and code values, an app id, a broadcast action name, and three mutable static
 * flags.
 */
package app.api;

public class AppConstants {



    /**
     * Fixed key strings that other classes read by name; they are final, so any change here needs
     * a rebuild of every class that uses them.
     */
    public static final String KEY_A = "ca1c8a7974f1449dafa4521cec1ab4eb";
    public static final String KEY_B = "4b531dafdbd141d89603602d981804fd";
    public static final String KEY_C = "5079ad2495704a1b9c6fe9fcbca5c92d";
    public static final String KEY_D = "5bb975cb9faf494eb4f069f3b0e815d9";
    public static final String KEY_E   = "12b8e47bc19d4df9af96922d15f3dc0b";
    public static final String KEY_F   = "5bffeaa69317411081974e811fbf546e";

    public static final String STATUS_ONE   = "1";
    public static final String STATUS_TWO   = "2";
    public static final String STATUS_THREE   = "3";
    public static final String STATUS_FOUR   = "4";
    public static final String STATUS_FIVE   = "5";
    public static final String STATUS_SIX   = "6";

    /**
     * Unlike every other member, these three flags are non-final statics that start false; any
     * class may set them, and every reader then sees the last value written.
     */
    public static boolean isNotLoginJump = false;
    public static boolean isShopCart = false;
    public static boolean isSucessPay = false;

    public static final String APP_ID = "10741074";

    public static final int STATE_A = 1;
    public static final int STATE_B = 1;
    public static final int STATE_C = 2;
    public static final int STATE_D = 3;

    public static final int CODE_M = 0;
    public static final int CODE_N = 1;
    public static final int CODE_O = 13;
    public static final int CODE_P = 14;
    public static final int CODE_Q = 6;
    public static final int CODE_R = 2;
    public static final int CODE_S = 4;
    public static final int CODE_T = 0;
    public static final int CODE_U = 3;
    public static final int CODE_V = 5;
    public static final int CODE_W = 10;
    public static final int CODE_X = 9;
    public static final int CODE_Y = 6;
    public static final int CODE_Z = 4;

    /**
     * Action string for an Android broadcast; sender and receiver must use exactly this value for
     * an intent to match.
     */
    public static final String WEIXIN_RECEIVER_ACTION = "com.MyManor.Action.WeiXinReceiver";

}
