// Stand-in for JDAddressSelector's ISelectAble (renamed chihane.jdaddressselector.d_2), as this app's fork has it.
package chihane.jdaddressselector;

public interface d_2 {
    String getName();

    int getId();

    int getIds();

    int getAreacode();

    Object getArg();
}
