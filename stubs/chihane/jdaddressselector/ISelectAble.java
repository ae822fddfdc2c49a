// Stand-in for JDAddressSelector's ISelectAble, as this app's fork has it.
package chihane.jdaddressselector;

public interface ISelectAble {
    String getName();

    int getId();

    int getIds();

    int getAreacode();

    Object getArg();
}
