// Stand-in for CityPicker (com.zaaach.citypicker): a list of the located and a few major cities;
// picking one hands it to the listener, closing the list cancels.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;
import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private static final String[][] CITIES = {{"北京", "北京", "101010100"}, {"上海", "上海", "101020100"},
            {"广州", "广东", "101280101"}, {"深圳", "广东", "101280601"}, {"长沙", "湖南", "101250101"}};
    private final FragmentActivity activity;
    private LocatedCity locatedCity;
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) { this.activity = activity; }

    public static CityPicker from(FragmentActivity activity) { return new CityPicker(activity); }

    /**
     * Ignores its argument, while CityPicker uses it to turn the picker's show and hide animation
     * on or off.
     */
    public CityPicker enableAnimation(boolean enable) { return this; }

    public CityPicker setLocatedCity(LocatedCity city) { locatedCity = city; return this; }

    public CityPicker setOnPickListener(OnPickListener listener) { this.listener = listener; return this; }

    /**
     * Unlike CityPicker's full, searchable list with hot cities and a relocate button, this offers
     * only the located city and five fixed ones, and it never calls onLocate.
     */
    public void show() {
        List<City> cities = new ArrayList<>();
        if (locatedCity != null) cities.add(locatedCity);
        for (String[] c : CITIES) cities.add(new City(c[0], c[1], "", c[2]));
        CharSequence[] names = new CharSequence[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setItems(names, (d, which) -> { if (listener != null) listener.onPick(which, cities.get(which)); })
                .setOnCancelListener(d -> { if (listener != null) listener.onCancel(); })
                .show();
    }
}
