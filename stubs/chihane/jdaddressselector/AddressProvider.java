// Stand-in for JDAddressSelector's AddressProvider and its AddressReceiver.
package chihane.jdaddressselector;

import java.util.List;

public interface AddressProvider {
    interface AddressReceiver {
        void send(List<ISelectAble> data);
    }

    void provideData(int currentDeep, int preId, List<List<ISelectAble>> addressList, AddressReceiver receiver);

    void selectorPosition(int position);
}
