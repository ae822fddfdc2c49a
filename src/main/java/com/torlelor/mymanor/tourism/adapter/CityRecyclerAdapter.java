/*
 * Builds the flat row list of a RecyclerView city picker. The constructor walks the cities once,
 * adds a letter header wherever the first pinyin letter changes, and collects the names of cities
 * with municipality area codes as hot cities. Positions 0 and 1 hold the located-city row and the
 * hot-city grid, so every lookup into items subtracts 2. Taps reach the screen only through
 * OnCityClickListener.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.CityBean;
import com.torlelor.mymanor.tourism.holder.CharacterHolder;
import com.torlelor.mymanor.tourism.holder.CityHolder;
import com.torlelor.mymanor.tourism.holder.HotCityHolder;
import com.torlelor.mymanor.tourism.holder.LocateViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The city list: the located city, the hot cities (the municipalities in the list), then every
 * city under the letter its pinyin starts with. The cities come sorted by pinyin.
 */
public class CityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType gives the two fixed rows TYPE_LOCATE and TYPE_HOT; every other row's type
     * depends on the class of its item.
     */
    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_HOT = 1;
    private static final int TYPE_CHARACTER = 2;
    private static final int TYPE_CITY = 3;
    /**
     * Area codes whose cities go into the hot grid, matched by exact string equality with
     * getAreaCode.
     */
    private static final List<String> MUNICIPALITIES = Arrays.asList("110000", "120000", "310000", "500000");

    private Context context;
    /** Letters (String) and cities (CityBean) in list order, after the two fixed rows. */
    private List<Object> items = new ArrayList<>();
    private List<String> hotCities = new ArrayList<>();
    private String locatedCity;
    private OnCityClickListener onCityClickListener;

    public CityRecyclerAdapter(Context context, List<CityBean> cities, String locatedCity) {
        this.context = context;
        this.locatedCity = locatedCity;
        String lastLetter = null;
        if (cities != null) {
            for (CityBean city : cities) {
                String pinyin = city.getPinyin();
                // A city with no pinyin goes under "#"; otherwise its letter is the first
                // character upper-cased, so "beijing" gives "B".
                String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                // A header is added only when the letter differs from the previous city's, so each
                // letter appears once only if the input is sorted by pinyin; unsorted input
                // repeats headers.
                if (!letter.equals(lastLetter)) {
                    items.add(letter);
                    lastLetter = letter;
                }
                items.add(city);
                // Hot cities keep the order in which they appear in the city list.
                if (MUNICIPALITIES.contains(city.getAreaCode())) {
                    hotCities.add(city.getName());
                }
            }
        }
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public void updateLocateState(String city) {
        locatedCity = city;
        // Only row 0 shows the located city, so only that row is rebound.
        notifyItemChanged(0);
    }

    /**
     * The row of an index letter of the side bar ("定位" and "热门" are the two fixed rows); -1
     * when no city starts with it.
     */
    public int getPositionForSection(String section) {
        if ("定位".equals(section)) {
            return 0;
        }
        if ("热门".equals(section)) {
            return 1;
        }
        // indexOf matches only the String headers, never a CityBean; with items ["A", cityA, "B"],
        // "B" is at index 2 and becomes row 4.
        int index = items.indexOf(section);
        return index == -1 ? -1 : index + 2;
    }

    @Override
    public int getItemCount() {
        // The two fixed rows come first, then headers and cities, so null or empty cities give a
        // count of 2.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 2) {
            return position == 0 ? TYPE_LOCATE : TYPE_HOT;
        }
        // Headers are stored as String and cities as CityBean, and that class picks the row type.
        return items.get(position - 2) instanceof String ? TYPE_CHARACTER : TYPE_CITY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LOCATE:
                TextView located = cityText(context);
                located.setId(R.id.tv_located_city);
                return new LocateViewHolder(section(context, "当前定位城市", located));
            case TYPE_HOT:
                RecyclerView grid = new RecyclerView(context);
                grid.setId(R.id.recy_hot_city);
                return new HotCityHolder(section(context, "热门城市", grid), context);
            case TYPE_CHARACTER:
                TextView character = cityText(context);
                character.setId(R.id.character);
                character.setBackgroundColor(Color.parseColor("#F2F2F2"));
                character.setTextColor(Color.parseColor("#888888"));
                // Header rows drop the 44 dp minimum height from cityText, so they are only as
                // tall as their text.
                character.setMinHeight(0);
                return new CharacterHolder(character);
            default:
                TextView name = cityText(context);
                name.setId(R.id.city_name);
                return new CityHolder(name);
        }
    }

    /** A one-line city name row. */
    static TextView cityText(Context context) {
        // Sizes are in dp and are scaled by the screen density, so 44 dp at density 3 is 132 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setMinHeight((int) (44 * density));
        text.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(15);
        return text;
    }

    /** A captioned block: the caption over the given view. */
    private static LinearLayout section(Context context, String caption, View content) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = cityText(context);
        title.setText(caption);
        title.setTextColor(Color.parseColor("#888888"));
        layout.addView(title);
        layout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocateViewHolder) {
            // located is fixed when the row is bound, so a click switches between picking and
            // locating only after a rebind; updateLocateState does that through
            // notifyItemChanged(0).
            boolean located = !TextUtils.isEmpty(locatedCity);
            ((LocateViewHolder) holder).mTvLocatedCity.setText(located ? locatedCity : "点击定位");
            // The listener field is read when the tap happens, so a listener set after binding
            // still receives the click.
            holder.itemView.setOnClickListener(v -> {
                if (onCityClickListener == null) {
                    return;
                }
                if (located) {
                    onCityClickListener.onCityClick(locatedCity);
                } else {
                    onCityClickListener.onLocateClick();
                }
            });
        } else if (holder instanceof HotCityHolder) {
            ((HotCityHolder) holder).setDate(hotCities, onCityClickListener);
        } else if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).mCharater.setText((String) items.get(position - 2));
        } else {
            // The name is captured at bind time, so the click reports the city this row currently
            // shows.
            String name = ((CityBean) items.get(position - 2)).getName();
            ((CityHolder) holder).mCityName.setText(name);
            holder.itemView.setOnClickListener(v -> {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(name);
                }
            });
        }
    }

    public interface OnCityClickListener {
        void onCityClick(String name);

        void onLocateClick();
    }
}
