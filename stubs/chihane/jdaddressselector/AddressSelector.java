// Stand-in for JDAddressSelector's AddressSelector: picks one item per level, up to deep levels.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {
    private final int deep;
    private final LinearLayout view, tabs;
    private final ListView list;
    private final List<List<ISelectAble>> addressList = new ArrayList<>();
    private final ArrayList<ISelectAble> picked = new ArrayList<>();
    private AddressProvider provider;
    private OnAddressSelectedListener listener;
    private int requested;

    // The provider answers each request through this receiver; an empty answer ends the selection.
    private final AddressProvider.AddressReceiver receiver = data -> {
        if (data == null || data.isEmpty()) {
            finish();
            return;
        }
        while (addressList.size() > requested) addressList.remove(addressList.size() - 1);
        addressList.add(data);
        show(requested);
    };

    public AddressSelector(Context context, int deep) {
        this.deep = deep;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        tabs = new LinearLayout(context);
        bar.addView(tabs, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onClickCancel(v);
        });
        bar.addView(cancel);
        view.addView(bar);
        list = new ListView(context);
        view.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (300 * context.getResources().getDisplayMetrics().density)));
    }

    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        request(0, 0);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private here, while the library's getView is public and called from app code, so
     * only classes in this package, such as BottomDialog, can reach the selector's view.
     */
    View getView() {
        return view;
    }

    private void request(int level, int preId) {
        requested = level;
        provider.provideData(level, preId, addressList, receiver);
    }

    private void show(int level) {
        List<ISelectAble> items = addressList.get(level);
        List<String> names = new ArrayList<>();
        for (ISelectAble item : items) names.add(item.getName());
        list.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, v, position, id) -> {
            while (picked.size() > level) picked.remove(picked.size() - 1);
            ISelectAble item = items.get(position);
            picked.add(item);
            updateTabs();
            provider.selectorPosition(position);
            if (level + 1 >= deep) finish();
            else request(level + 1, item.getId());
        });
        updateTabs();
    }

    // One tab per picked level; a tap on it shows that level again.
    private void updateTabs() {
        tabs.removeAllViews();
        for (int i = 0; i < picked.size() && i < addressList.size(); i++) {
            TextView tab = new TextView(view.getContext());
            tab.setText(picked.get(i).getName() + "  ");
            int level = i;
            tab.setOnClickListener(v -> show(level));
            tabs.addView(tab);
        }
    }

    private void finish() {
        if (listener != null) listener.onAddressSelected(new ArrayList<>(picked));
    }
}
