// Stand-in for JDAddressSelector's AddressProvider (renamed chihane.jdaddressselector.c_2, a_2 its receiver).
package chihane.jdaddressselector;

import java.util.List;

public interface c_2 {
    interface a_2 {
        void a(List<d_2> data);
    }

    void provideData(int currentDeep, int preId, List<List<d_2>> addressList, a_2 receiver);

    void selectorPosition(int position);
}
